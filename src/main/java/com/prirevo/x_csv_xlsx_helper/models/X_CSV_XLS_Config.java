/*
 * Holds two read limits: a file-size bound that defaults to 1024 and a row-count bound that
 * defaults to 500. The setters replace the values without any range checks.
 */
package com.prirevo.x_csv_xlsx_helper.models;

public class X_CSV_XLS_Config {

    private long fileSize = 1024l;
    private long allowedRowCount = 500;

    public long getAllowedRowCount() {
        return allowedRowCount;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setAllowedRowCount(long allowedRowCount) {
        this.allowedRowCount = allowedRowCount;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
