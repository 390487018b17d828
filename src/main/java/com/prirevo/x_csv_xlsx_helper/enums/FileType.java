/*
 * Tags the two file formats a caller can pick: CSV or XLSX.
 */
package com.prirevo.x_csv_xlsx_helper.enums;

public enum FileType {
    CSV, XLSX;
}
