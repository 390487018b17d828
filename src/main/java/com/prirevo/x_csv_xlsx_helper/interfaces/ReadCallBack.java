/*
 * Caller-supplied hooks for a read: a failure code, or the parsed rows with their column names,
 * plus a per-field validity test.
 */
package com.prirevo.x_csv_xlsx_helper.interfaces;

import com.prirevo.x_csv_xlsx_helper.enums.ReadException;

import java.util.ArrayList;

public interface ReadCallBack<T> {
    void fetchFailed(ReadException readException);
    void fetchSuccess(ArrayList<ArrayList<T>> rows, ArrayList<String> columns);
    boolean isValid(T field, int rowNumber);
}
