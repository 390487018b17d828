/*
 * Checked exception tied to the ROW_EXCEED constant.
 */
package com.prirevo.x_csv_xlsx_helper.exceptions;

import com.prirevo.x_csv_xlsx_helper.enums.ReadException;

public class RowExceedException extends Exception {

    private ReadException readException = ReadException.ROW_EXCEED;

    /**
     * Ignores any message given to the superclass and always returns the fixed ROW_EXCEED text.
     */
    @Override
    public String getMessage() {
        return readException.getExceptionDesc();
    }

    public ReadException getReadException() {
        return readException;
    }
}
