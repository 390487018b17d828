/*
 * Wraps one row's cell list. The getter returns that same list, so changes made through it show up
 * in the row.
 */
package com.prirevo.x_csv_xlsx_helper.models;

import java.util.ArrayList;

public class X_Row {
    private int rowIndex;
    private ArrayList<X_CellStruct> cellData;

    public X_Row(ArrayList<X_CellStruct> cellData) {
        this.cellData = cellData;
    }

    public ArrayList<X_CellStruct> getCellData() {
        return cellData;
    }


}
