/*
 * Holds one column's header name, which only the constructor sets.
 */
package com.prirevo.x_csv_xlsx_helper.models;

public class X_Column {
    private String name;
    private int index;

    public X_Column(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
