/*
 * Describes one sheet: its name, its column headers, its rows, and a right-to-left flag that
 * starts as false.
 */
package com.prirevo.x_csv_xlsx_helper.models;

import java.util.ArrayList;

public class X_Sheet {
    private String name;
    private ArrayList<X_Column> columns;
    private ArrayList<X_Row> rows;
    /**
     * Boxed Boolean, so a call to setSetRightToLeft(null) stores null. Any caller that unboxes the
     * value would then throw.
     */
    private Boolean setRightToLeft = false;

    public X_Sheet(String name) {
        this.name = name;
    }

    /**
     * Null until setColumns runs. The stored list itself is returned, not a copy, and the same
     * holds for getRows.
     */
    public ArrayList<X_Column> getColumns() {
        return columns;
    }

    public String getName() {
        return name;
    }

    public ArrayList<X_Row> getRows() {
        return rows;
    }

    public Boolean getSetRightToLeft() {
        return setRightToLeft;
    }


    public void setColumns(ArrayList<X_Column> columns) {
        this.columns = columns;
    }

    public void setRows(ArrayList<X_Row> rows) {
        this.rows = rows;
    }

    public void setSetRightToLeft(Boolean setRightToLeft) {
        this.setRightToLeft = setRightToLeft;
    }

}
