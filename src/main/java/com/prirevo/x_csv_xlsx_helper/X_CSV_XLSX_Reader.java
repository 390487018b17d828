/*
 * Reads a CSV or XLSX spreadsheet into lists of typed objects. Each constructor first copies the
 * source into a fixed-name file in the app's cache directory, with one name per file type, so
 * readData works only from that copy, and a second reader of the same type overwrites it. readData
 * checks the copy's size and turns a CSV into a one-sheet in-memory workbook. For each sheet it
 * does not skip, it maps the first row to column titles and each later row to a JSON object keyed
 * by those titles, which Gson turns into the target type. The results, or one failure code, go to
 * the ReadCallBack.
 */
package com.prirevo.x_csv_xlsx_helper;

import com.opencsv.CSVReader;

import com.opencsv.exceptions.CsvException;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.GsonBuilder;
import com.prirevo.x_csv_xlsx_helper.enums.FileType;
import com.prirevo.x_csv_xlsx_helper.enums.ReadException;
import com.prirevo.x_csv_xlsx_helper.exceptions.FileSizeException;
import com.prirevo.x_csv_xlsx_helper.exceptions.RowExceedException;
import com.prirevo.x_csv_xlsx_helper.interfaces.ReadCallBack;
import com.prirevo.x_csv_xlsx_helper.models.X_CSV_XLS_Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.IteratorUtils;
import org.apache.commons.io.FileUtils;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class X_CSV_XLSX_Reader {

    private File _file;
    private FileType _fileType;
    private static final String CSV_FILE_NAME = "UserCsv.csv";
    private static final String XLSX_FILE_NAME = "UserXlsx.xlsx";
    /**
     * Default limits, replaced only when a non-null config is passed in.
     */
    private X_CSV_XLS_Config _config = new X_CSV_XLS_Config();


    public X_CSV_XLSX_Reader(Context context, FileType fileType, File file, X_CSV_XLS_Config config) {
        String targetFileName = "";
        // Any type other than CSV is treated as XLSX and cached under the XLSX name.
        if (fileType == FileType.CSV)
            targetFileName = CSV_FILE_NAME;
        else
            targetFileName = XLSX_FILE_NAME;
        // The copy is made here at construction, so later changes to the source file are not seen
        // by readData.
        _file = createCsvCacheFromFile(context, file, targetFileName);
        _fileType = fileType;
        if (config != null)
            _config = config;
    }

    public X_CSV_XLSX_Reader(Context context, FileType fileType, InputStream inputStream, X_CSV_XLS_Config config) {

        String targetFileName = "";
        if (fileType == FileType.CSV)
            targetFileName = CSV_FILE_NAME;
        else
            targetFileName = XLSX_FILE_NAME;

        _file = createCsvCacheFromInputStream(context, inputStream, targetFileName);
        _fileType = fileType;
        if (config != null)
            _config = config;
    }

    /**
     * Copy errors are only printed; the returned file may then be empty or incomplete, and a later
     * read reports that as a failure.
     */
    private File createCsvCacheFromFile(Context context, File file, String targetName) {
        File returnFile = new File(context.getCacheDir(), targetName);
        try {
            // Creates the cache file, or empties an existing one, before the copy.
            new FileOutputStream(returnFile).close();
            FileUtils.copyFile(file, returnFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnFile;
    }

    private File createCsvCacheFromInputStream(Context context, InputStream inputStream, String targetName) {
        File returnFile = new File(context.getCacheDir(), targetName);

        try {
            // createNewFile does nothing when the file already exists; the FileOutputStream below
            // truncates it in either case.
            returnFile.createNewFile();
            try (OutputStream outputStream = new FileOutputStream(returnFile)) {
                int read;
                byte[] bytes = new byte[4096];
                // Copies in 4096-byte chunks until read returns -1 at the end of the stream. After
                // a full copy the input stream is closed here, so the caller cannot reuse it.
                while ((read = inputStream.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, read);
                }
                outputStream.flush();
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return returnFile;
    }

    private void checkFileSizeValidation() throws FileSizeException {

        // Integer division rounds down, so a 1,500-byte file counts as 1 KB. The file fails only
        // when its size is strictly greater than the configured whole-kilobyte limit.
        final long fileSizeInKB = _file.length() / 1024;
        if (fileSizeInKB > _config.getFileSize())
            throw new FileSizeException();
    }

    private void checkRowCountsValidation(Iterator<Row> iterator) throws RowExceedException {
        // Counting drains the iterator, so readData passes a fresh one here and takes another for
        // the real read. Every present row is counted, the title row included.
        int row_count = IteratorUtils.toList(iterator).size();
        if (row_count > _config.getAllowedRowCount())
            throw new RowExceedException();
    }


    /**
     * Parses the cached file as CSV whatever the file type, and logs each row under the tag "Test"
     * as one line with its fields joined by "-".
     */
    public void logContent() {
        try {

            List<String[]> allData = new CSVReader(new FileReader(_file)).readAll();
            List<String> allLines = new ArrayList<>();
            for (String[] line : allData) {
                String definedLine = TextUtils.join("-", line);
                allLines.add(definedLine);
            }

            Log.i("Test", TextUtils.join("\n", allLines));

        } catch (IOException | CsvException e) {
            e.printStackTrace();
        }
    }

    /**
     * header lists the allowed column titles, adapterType optionally overrides Gson's mapping for
     * type, and skipSheetIndex holds zero-based sheet positions to leave out. On success,
     * fetchSuccess gets one list per kept sheet and the matching sheet names, in workbook order.
     */
    public <T> void readData(Class<T> type, List<String> header, TypeAdapter adapterType, ArrayList<Integer> skipSheetIndex, ReadCallBack<T> readCallBack) {
        ArrayList<ArrayList<T>> data = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        // Parsing is lenient either way; with an adapter, a new builder registers it for exactly
        // the target class.
        Gson gson = new GsonBuilder().setLenient().create();
        if (adapterType != null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(type, adapterType);
            gson = gsonBuilder.setLenient().create();
        }


        try {

            checkFileSizeValidation();
            XSSFWorkbook wb;
            if (_fileType == FileType.CSV) {
                // A CSV becomes a single sheet with every field stored as a text cell, so both
                // formats share the sheet loop below. CSV values therefore reach Gson as JSON
                // strings.
                wb = new XSSFWorkbook();
                Sheet csvSheet = wb.createSheet();
                List<String[]> csvRows;
                try (CSVReader csvReader = new CSVReader(new FileReader(_file))) {
                    csvRows = csvReader.readAll();
                }
                for (int r = 0; r < csvRows.size(); r++) {
                    Row csvRow = csvSheet.createRow(r);
                    for (int c = 0; c < csvRows.get(r).length; c++)
                        csvRow.createCell(c).setCellValue(csvRows.get(r)[c]);
                }
            } else {
                OPCPackage opcPackage = OPCPackage.open(_file);
                wb = new XSSFWorkbook(opcPackage);
            }

            // Counts every sheet, skipped or not, so skipSheetIndex entries are positions in the
            // workbook.
            int sheetCounter = 0;
            for (Iterator<Sheet> it = wb.sheetIterator(); it.hasNext(); ) {
                final ArrayList<T> sheetContent = new ArrayList<>();

                XSSFSheet sheet = (XSSFSheet) it.next();
                if (!skipSheetIndex.isEmpty() && skipSheetIndex.contains(sheetCounter)) {
                    sheetCounter++;
                    continue;
                }

                titles.add(sheet.getSheetName());

                // The sheet fails with RowExceedException when it has more rows than the config
                // allows. The exception is caught below, and its own ReadException is reported.
                checkRowCountsValidation(sheet.rowIterator());

                JSONArray array = new JSONArray();
                // the title in row 0 of each column, so the columns may come in any order
                String[] columnTitles = new String[header.size()];
                Iterator<Row> rowIterator = sheet.rowIterator();
                // Counts rows taken from the iterator rather than sheet row numbers, so the first
                // present row is treated as the title row.
                int counter = 0;
                while (rowIterator.hasNext()) {

                    JSONObject jsonObject = new JSONObject();

                    org.apache.poi.ss.usermodel.Row row = rowIterator.next();
                    Iterator<Cell> cellIterator = row.cellIterator();


                    // the first row holds the column titles, each must be a known header
                    if (counter == 0) {
                        while (cellIterator.hasNext()) {

                            Cell cell = cellIterator.next();

                            // The match uses the cell's string form, so a header entry must equal
                            // it exactly, including case and spacing. An unknown title ends the
                            // whole read with CONTENT_ERROR, and no sheet is delivered.
                            if (!header.contains(cell.toString())) {
                                Log.i("Test", cell.toString() + " Not Found");
                                readCallBack.fetchFailed(ReadException.CONTENT_ERROR);
                                return;
                            }
                            // A title cell at column index header.size() or beyond throws
                            // ArrayIndexOutOfBoundsException, which is reported as CONTENT_ERROR.
                            // Columns that have no title cell stay null.
                            columnTitles[cell.getColumnIndex()] = cell.toString();
                        }
                    } else {
                        while (cellIterator.hasNext()) {

                            XSSFCell cell = (XSSFCell) cellIterator.next();

                            // The field name is the column's title in row 0. A cell beyond
                            // header.size() throws IndexOutOfBoundsException, which is reported as
                            // CONTENT_ERROR.
                            String cellName = columnTitles[cell.getColumnIndex()];
                            // Booleans and numbers keep their JSON type, so a numeric 3 arrives as
                            // 3.0. A formula cell gives its raw stored value as text and an error
                            // cell gives an empty string. Every other type, STRING and BLANK
                            // included, goes through getStringCellValue.
                            switch (cell.getCellType()) {
                                case BOOLEAN: {
                                    jsonObject.put(cellName, cell.getBooleanCellValue());
                                    break;
                                }
                                case NUMERIC: {
                                    jsonObject.put(cellName, cell.getNumericCellValue());
                                    break;
                                }
                                case FORMULA: {
                                    jsonObject.put(cellName, cell.getRawValue());
                                    break;
                                }
                                case ERROR: {
                                    jsonObject.put(cellName, "");
                                    break;
                                }
                                default: {
                                    jsonObject.put(cellName, cell.getStringCellValue());
                                    break;
                                }
                            }
                        }
                        // Every data row adds one object, and a row with no cells adds an empty
                        // one.
                        array.put(jsonObject);
                    }

                    counter++;
                }


                // isValid receives 1-based positions among the data rows, so the first row under
                // the titles is 1. Items it rejects are dropped without stopping the read.
                for (int i = 0; i < array.length(); i++) {
                    // getString yields the object's JSON text, which Gson then parses into the
                    // target type.
                    T item = gson.fromJson(array.getString(i), type);
                    if (readCallBack.isValid(item, i + 1))
                        sheetContent.add(item);
                }
                // Added even when empty, so data and titles keep the same length and stay in step.
                data.add(sheetContent);

                sheetCounter++;
            }

            readCallBack.fetchSuccess(data, titles);

        } catch (IOException e) {
            e.printStackTrace();
            readCallBack.fetchFailed(ReadException.ACCESS_ERROR);
        } catch (InvalidFormatException | JSONException | CsvException e) {
            e.printStackTrace();
            readCallBack.fetchFailed(ReadException.APP_ERROR);
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            e.printStackTrace();
            readCallBack.fetchFailed(ReadException.CONTENT_ERROR);
        } catch (RowExceedException e) {
            e.printStackTrace();
            readCallBack.fetchFailed(e.getReadException());
        } catch (FileSizeException e) {
            e.printStackTrace();
            readCallBack.fetchFailed(e.getReadException());
        }
    }



}
