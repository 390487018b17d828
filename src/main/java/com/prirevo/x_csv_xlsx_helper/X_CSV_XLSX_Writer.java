/*
 * Writes tabular data to disk as a CSV file, as one XLSX workbook, or, above BATCH_SIZE rows, as
 * several XLSX files packed into a zip. The name given to the constructor sits in one field that
 * each method extends with its suffix in place, so later calls on the same writer see the changed
 * name. The XLSX paths turn each sheet into a header row of column names followed by one row per
 * X_Row. Each cell is styled by its X_CellStruct: a number with a no-decimal format, a hex colour
 * as a solid fill, or plain text. Each of the three make methods reports through a WriteCallBack,
 * calling writingFailed and returning at the first IOException.
 */
package com.prirevo.x_csv_xlsx_helper;

import org.zeroturnaround.zip.ZipUtil;

import android.text.TextUtils;

import com.prirevo.x_csv_xlsx_helper.interfaces.WriteCallBack;
import com.prirevo.x_csv_xlsx_helper.models.X_CellStruct;
import com.prirevo.x_csv_xlsx_helper.models.X_Row;
import com.prirevo.x_csv_xlsx_helper.models.X_Sheet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellUtil;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;

public class X_CSV_XLSX_Writer {
    /**
     * Base name of the output. A missing suffix is appended to this field itself: "report" becomes
     * "report.csv" after makeCsvFile, and a later makeExcelFile makes it "report.csv.xlsx".
     */
    private String targetFileName;

    /**
     * Rows per file in makeExcelFileBatch, so 7,000 rows give files of 3,000, 3,000 and 1,000
     * rows.
     */
    private static final int BATCH_SIZE = 3000;
    /**
     * Default width of every column, in characters as Sheet.setDefaultColumnWidth counts them.
     */
    private static final int COLUMN_WIDTH = 15;

    /**
     * Expects a leading '#'. For 3 digits, each digit stands doubled, so "#f00" gives red 255, as
     * "#ff0000" does. Any other length leaves black (0,0,0).
     */
    private byte[] getRGBFromStr(String HEX) {
        byte[] rgb = new byte[3];
        String cleanHex = HEX.substring(1);
        if (cleanHex.length() == 3) {
            // 17 is 0x11, so the product repeats the digit. The byte cast keeps the low 8 bits, so
            // 255 is stored as the byte -1 with the same bits.
            rgb[0] = (byte) (Integer.parseInt(cleanHex.substring(0, 1), 16) * 17);
            rgb[1] = (byte) (Integer.parseInt(cleanHex.substring(1, 2), 16) * 17);
            rgb[2] = (byte) (Integer.parseInt(cleanHex.substring(2, 3), 16) * 17);
        } else if (cleanHex.length() == 6) {
            rgb[0] = (byte) Integer.parseInt(cleanHex.substring(0, 2), 16);
            rgb[1] = (byte) Integer.parseInt(cleanHex.substring(2, 4), 16);
            rgb[2] = (byte) Integer.parseInt(cleanHex.substring(4, 6), 16);
        }
        return rgb;
    }

    /**
     * Joins the values with commas. A value that holds a comma, a quote or a line break is put in
     * quotes, with its own quotes doubled, so that it stays in its column.
     */
    private static String csvRow(List<String> values) {
        ArrayList<String> fields = new ArrayList<>();
        for (String value : values) {
            // String.valueOf turns a null value into the text "null".
            String field = String.valueOf(value);
            // For example, 1,5 becomes "1,5" and a"b becomes "a""b". A field with none of these
            // characters is kept as it is.
            fields.add(field.matches("(?s).*[,\"\r\n].*") ? "\"" + field.replace("\"", "\"\"") + "\"" : field);
        }
        return TextUtils.join(",", fields);
    }

    public X_CSV_XLSX_Writer(String target) {
        targetFileName = target;
    }

    public void makeCsvFile(String[] columns, List<ArrayList<String>> dataRows, String targetPath, WriteCallBack writeCallBack) {


        if (!targetFileName.endsWith(".csv"))
            targetFileName += ".csv";

        File tempFile = new File(targetPath, targetFileName);

        // An existing file is not deleted; the FileOutputStream below truncates it, so the new
        // content replaces the old.
        if (!tempFile.exists()) {
            try {

                tempFile.createNewFile();

            } catch (IOException e) {
                writeCallBack.writingFailed(e);
                e.printStackTrace();
                return;
            }
        }

        // The whole file is built as one string in memory: the column names first, then one line
        // per data row, each ending in "\n". Rows need not match the header's length.
        String result = csvRow(Arrays.asList(columns)) + "\n";

        for (ArrayList<String> data : dataRows)
            result += csvRow(data) + "\n";


        try (FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {

            // OutputStreamWriter uses the platform default charset, which is UTF-8 on Android.
            // Closing it flushes the buffered text before the stream is closed.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
            outputStreamWriter.write(result);
            outputStreamWriter.close();

        } catch (IOException e) {
            writeCallBack.writingFailed(e);
            e.printStackTrace();
            return;
        }

        writeCallBack.writingCompleted(tempFile);
    }

    public void makeExcelFile(List<X_Sheet> sheetList, String targetPath, WriteCallBack writeCallBack) {

        // An empty list is rejected before any file is created.
        if (sheetList.isEmpty()) {
            writeCallBack.writingFailed(new Exception("We must have one sheet at least!"));
            return;
        }

        if (!targetFileName.endsWith(".xlsx"))
            targetFileName += ".xlsx";

        File tempFile = new File(targetPath, targetFileName);

        if (!tempFile.exists()) {
            try {
                tempFile.createNewFile();
            } catch (IOException e) {

                writeCallBack.writingFailed(e);
                e.printStackTrace();
                return;
            }
        }

        // SXSSFWorkbook keeps only a window of recent rows in memory and streams older ones to
        // temporary storage, which keeps large sheets off the heap.
        Workbook workbook = new SXSSFWorkbook();


        for (X_Sheet sheet : sheetList) {

            org.apache.poi.ss.usermodel.Sheet workSheet = workbook.createSheet(sheet.getName());
            workSheet.setDefaultColumnWidth(COLUMN_WIDTH);
            workSheet.setRightToLeft(sheet.getSetRightToLeft());

            org.apache.poi.ss.usermodel.Row header = workSheet.createRow(0);

            for (int i = 0; i < sheet.getColumns().size(); i++)
                header.createCell(i).setCellValue(sheet.getColumns().get(i).getName());

            // Data rows start at index 1 under the header, so X_Row k of the list lands at sheet
            // row k + 1.
            for (int i = 1; i <= sheet.getRows().size(); i++) {
                org.apache.poi.ss.usermodel.Row row = workSheet.createRow(i);
                List<X_CellStruct> cellDataList = sheet.getRows().get(i - 1).getCellData();

                for (int j = 0; j < cellDataList.size(); j++) {
                    Cell cell = row.createCell(j);
                    // Alignment is set on every cell, even one that is left empty.
                    CellUtil.setAlignment(cell, cellDataList.get(j).getAlignment());
                    X_CellStruct cellData = cellDataList.get(j);

                    // An empty string value leaves the cell with only its alignment: no value, no
                    // number format and no fill. Because this test comes first, a numeric cell
                    // also needs a non-empty string value.
                    if (!cellData.getStringValue().isEmpty())

                        if (cellData.getFieldType() != 0) {
                            //Number
                            DataFormat dataFormat = workbook.createDataFormat();
                            // The "0" format shows numbers without decimals; the stored double
                            // keeps full precision. CellUtil keeps the cell's alignment and reuses
                            // a style that matches, so cells share styles.
                            CellUtil.setCellStyleProperty(cell, CellUtil.DATA_FORMAT, dataFormat.getFormat("0"));
                            // The number written comes from getDoubleValue, not from the string
                            // tested above.
                            cell.setCellValue(cellData.getDoubleValue());


                        } else if (cellData.getStringValue().matches("^#[0-9a-f]{3}([0-9a-f]{3})?$")) {//String And Color

                            // Only lowercase hex of three or six digits after '#' counts as a
                            // colour, so "#FFF" or "#abcd" is written as text. A colour cell gets
                            // a fill but no text value.
                            HashMap<String, Object> style = new HashMap<>();
                            XSSFColor color = new XSSFColor();
                            color.setRGB(getRGBFromStr(cellData.getStringValue()));
                            style.put(CellUtil.FILL_FOREGROUND_COLOR_COLOR, color);
                            // the index the style reports for this colour, so that CellUtil finds
                            // the style again for the next cell of the same colour and alignment
                            style.put(CellUtil.FILL_FOREGROUND_COLOR, color.getIndex());
                            // The solid pattern is what makes the foreground colour show as the
                            // cell fill.
                            style.put(CellUtil.FILL_PATTERN, FillPatternType.SOLID_FOREGROUND);

                            CellUtil.setCellStyleProperties(cell, style);
                        } else {// String and Other String
                            cell.setCellValue(cellData.getStringValue());
                        }
                }
            }


        }

        // The file is opened only after every sheet has been filled.
        try (FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {

            workbook.write(fileOutputStream);
            fileOutputStream.close();


        } catch (IOException e) {
            writeCallBack.writingFailed(e);
            e.printStackTrace();
            return;
        }


        writeCallBack.writingCompleted(tempFile);
    }

    public void makeExcelFileBatch(X_Sheet mainSheet, String targetPath, WriteCallBack writeCallBack) {

        // Cuts the rows into lists of BATCH_SIZE, and the last list takes the rest, so 3,001 rows
        // give 3,000 and 1.
        ArrayList<ArrayList<X_Row>> splitSheets = new ArrayList();
        ArrayList<X_Row> dataRows = new ArrayList();

        for (int read = 1; read <= mainSheet.getRows().size(); ++read) {
            dataRows.add(mainSheet.getRows().get(read - 1));
            // At exactly 6,000 rows both tests hold at once, yet the batch is added only once.
            if (read % BATCH_SIZE == 0 || read == mainSheet.getRows().size()) {
                splitSheets.add(new ArrayList<>(dataRows));
                dataRows.clear();
            }
        }

        // With one batch the workbook goes straight to a file under targetPath. With more, each
        // batch gets its own numbered file in a folder that is then zipped. With no rows there is
        // no batch and no file, and writingCompleted receives null.
        boolean multiple = splitSheets.size() > 1;

        File saveDir = null;
        File tempFile = null;
        if (multiple) {
            // The folder is named before the loop appends ".xlsx". "report" gives folder report,
            // files "report 1.xlsx" and "report 2.xlsx", and "report.zip"; "report.xlsx" gives
            // folder "report.xlsx" and "report.xlsx.zip".
            saveDir = new File(targetPath, targetFileName);
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
        }

        int fileNumber = 1;
        while (fileNumber <= splitSheets.size()) {

            if (multiple) {
                if (!targetFileName.endsWith(".xlsx"))
                    targetFileName += ".xlsx";

                tempFile = new File(saveDir, targetFileName.replace(".xlsx", " " + fileNumber + ".xlsx"));

                if (!tempFile.exists()) {
                    try {
                        tempFile.createNewFile();
                    } catch (IOException e) {
                        writeCallBack.writingFailed(e);
                        e.printStackTrace();
                        return;
                    }
                }
            } else {
                if (!targetFileName.endsWith(".xlsx"))
                    targetFileName += ".xlsx";

                // In the single-batch case saveDir holds the output file itself, not a folder.
                saveDir = new File(targetPath, targetFileName);

                if (!saveDir.exists()) {
                    try {
                        saveDir.createNewFile();
                    } catch (IOException e) {
                        writeCallBack.writingFailed(e);
                        e.printStackTrace();
                        return;
                    }
                }
            }

            try {

                // A new in-memory workbook for each batch, so every file gets its own sheet with
                // the same name, settings and header row.
                org.apache.poi.xssf.usermodel.XSSFWorkbook workbook = new org.apache.poi.xssf.usermodel.XSSFWorkbook();
                XSSFSheet sheet = workbook.createSheet(mainSheet.getName());
                sheet.setDefaultColumnWidth(COLUMN_WIDTH);
                sheet.setRightToLeft(mainSheet.getSetRightToLeft());

                // A newly created sheet has no row 0, so the header is always built here.
                XSSFRow header = sheet.getRow(0);

                if (sheet.getRow(0) == null) {
                    header = sheet.createRow(0);

                    for (int i = 0; i < mainSheet.getColumns().size(); i++)
                        header.createCell(i).setCellValue(mainSheet.getColumns().get(i).getName());
                }

                // Row numbering restarts at 1 in each file, under that file's own header.
                for (int i = 1; i <= splitSheets.get(fileNumber - 1).size(); i++) {
                    org.apache.poi.ss.usermodel.Row row = sheet.createRow(i);
                    List<X_CellStruct> cellDataList = splitSheets.get(fileNumber - 1).get(i - 1).getCellData();

                    for (int j = 0; j < cellDataList.size(); j++) {

                        XSSFCell cell = (XSSFCell) row.createCell(j);
                        CellUtil.setAlignment(cell, cellDataList.get(j).getAlignment());
                        X_CellStruct cellData = cellDataList.get(j);

                        // The same per-cell rules as in makeExcelFile: empty string, then number,
                        // then colour, then text.
                        if (!cellData.getStringValue().isEmpty())

                            if (cellData.getFieldType() != 0) {
                                //Number
                                DataFormat dataFormat = workbook.createDataFormat();
                                CellUtil.setCellStyleProperty(cell, CellUtil.DATA_FORMAT, dataFormat.getFormat("0"));
                                cell.setCellValue(cellData.getDoubleValue());


                            } else if (cellData.getStringValue().matches("^#[0-9a-f]{3}([0-9a-f]{3})?$")) {//String And Color

                                HashMap<String, Object> style = new HashMap<>();
                                XSSFColor color = new XSSFColor();
                                color.setRGB(getRGBFromStr(cellData.getStringValue()));
                                style.put(CellUtil.FILL_FOREGROUND_COLOR_COLOR, color);
                                style.put(CellUtil.FILL_FOREGROUND_COLOR, color.getIndex());
                                style.put(CellUtil.FILL_PATTERN, FillPatternType.SOLID_FOREGROUND);

                                CellUtil.setCellStyleProperties(cell, style);
                            } else {

                                // String and Other String
                                cell.setCellValue(cellData.getStringValue());
                            }
                    }
                }

                // Writes to the numbered file when the rows were split, otherwise to the single
                // target file.
                try (FileOutputStream fileOutputStream = new FileOutputStream((multiple) ? tempFile : saveDir)) {

                    workbook.write(fileOutputStream);
                    fileOutputStream.close();


                }

            } catch (IOException e) {
                writeCallBack.writingFailed(e);
                e.printStackTrace();
                return;
            }

            fileNumber++;
        }

        File zipFile = null;
        if (multiple) {
            // The zip sits beside the folder and is named after the folder with ".zip" added.
            zipFile = new File(saveDir.getParent(), saveDir.getName() + ".zip");

            ZipUtil.pack(saveDir, zipFile);

            saveDir.delete();
        }


        // The callback gets the zip when the rows were split, otherwise the single xlsx file.
        writeCallBack.writingCompleted(multiple ? zipFile : saveDir);
    }

}
