/*
 * Checked exception tied to the FILE_SIZE constant.
 */
package com.prirevo.x_csv_xlsx_helper.exceptions;

import com.prirevo.x_csv_xlsx_helper.enums.ReadException;

public class FileSizeException extends Exception {

    private ReadException readException = ReadException.FILE_SIZE;

    /**
     * Ignores any message given to the superclass and always returns the fixed FILE_SIZE text.
     */
    @Override
    public String getMessage() {
        return readException.getExceptionDesc();
    }

    public ReadException getReadException() {
        return readException;
    }
}
