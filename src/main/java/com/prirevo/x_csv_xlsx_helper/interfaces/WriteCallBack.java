/*
 * Receives the outcome of a write: the exception on failure, or the written file on success.
 */
package com.prirevo.x_csv_xlsx_helper.interfaces;

import java.io.File;

public interface WriteCallBack {
    void writingFailed(Exception exception);
    void writingCompleted(File file);
}
