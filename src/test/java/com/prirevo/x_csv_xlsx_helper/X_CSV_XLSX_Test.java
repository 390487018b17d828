/*
 * Tests write spreadsheet files with X_CSV_XLSX_Writer and then reopen them to check what landed
 * on disk. The shared callback `keep` stores each finished file in `written`, and each test reads
 * that field right after a write call, so the tests expect the callback to have run before the
 * call returns. The first test writes one 200-row sheet through both Excel paths and inspects the
 * last row with Apache POI. The second writes a CSV with awkward text and reads it back into Note
 * objects by title.
 */
package com.prirevo.x_csv_xlsx_helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prirevo.x_csv_xlsx_helper.enums.FileType;
import com.prirevo.x_csv_xlsx_helper.enums.ReadException;
import com.prirevo.x_csv_xlsx_helper.interfaces.ReadCallBack;
import com.prirevo.x_csv_xlsx_helper.interfaces.WriteCallBack;
import com.prirevo.x_csv_xlsx_helper.models.X_CellStruct;
import com.prirevo.x_csv_xlsx_helper.models.X_Column;
import com.prirevo.x_csv_xlsx_helper.models.X_Row;
import com.prirevo.x_csv_xlsx_helper.models.X_Sheet;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** The spreadsheet helper's writer and reader, on the files they make. */
@RunWith(RobolectricTestRunner.class)
public class X_CSV_XLSX_Test {

    /**
     * The field names match the titles the CSV test reads by, and the test checks each field
     * against the column with that title.
     */
    public static class Note {
        String name, note;
    }

    /**
     * Robolectric's application cache directory, where both tests write their files.
     */
    private final File dir = RuntimeEnvironment.getApplication().getCacheDir();
    /**
     * Replaced on every successful write, so a caller that needs an earlier file must copy it out
     * first.
     */
    private File written;

    private final WriteCallBack keep = new WriteCallBack() {
        @Override
        public void writingFailed(Exception exception) {
            // Throwing here turns a failed write into a failed test rather than leaving a stale
            // `written` behind.
            throw new AssertionError(exception);
        }

        @Override
        public void writingCompleted(File file) {
            written = file;
        }
    };

    private static X_CellStruct cell(String value, int type, HorizontalAlignment alignment) {
        X_CellStruct cell = new X_CellStruct(value, type);
        cell.setAlignment(alignment);
        return cell;
    }

    @Test
    public void numberAndColourCellsKeepTheirAlignmentAndShareTheirStyles() throws Exception {
        X_Sheet sheet = new X_Sheet("Sheet");
        sheet.setColumns(new ArrayList<>(Arrays.asList(new X_Column("Count"), new X_Column("Colour"))));
        ArrayList<X_Row> rows = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            rows.add(new X_Row(new ArrayList<>(Arrays.asList(cell(String.valueOf(i), X_CellStruct.INTEGER, HorizontalAlignment.LEFT),
                    cell("#f00", X_CellStruct.STRING, HorizontalAlignment.RIGHT)))));
        }
        sheet.setRows(rows);
        new X_CSV_XLSX_Writer("book").makeExcelFile(new ArrayList<>(Arrays.asList(sheet)), dir.getPath(), keep);
        // The streamed file is kept aside because the batch write below replaces `written`.
        File streamed = written;
        new X_CSV_XLSX_Writer("batch").makeExcelFileBatch(sheet, dir.getPath(), keep);

        for (File file : new File[]{streamed, written}) {
            try (XSSFWorkbook book = new XSSFWorkbook(file)) {
                // Row 0 holds the titles, so the last data row (i = 199) sits at index 200.
                Cell count = book.getSheetAt(0).getRow(200).getCell(0), colour = book.getSheetAt(0).getRow(200).getCell(1);
                assertEquals(199, count.getNumericCellValue(), 0);
                // A format of "0" shows that the INTEGER cell was stored as a whole number, not as
                // text.
                assertEquals("0", count.getCellStyle().getDataFormatString());
                assertEquals(HorizontalAlignment.LEFT, count.getCellStyle().getAlignment());
                // "#f00" is short hex, so each digit is doubled: f becomes ff (255), and 0 becomes
                // 00 for green and blue.
                assertArrayEquals(new byte[]{(byte) 255, 0, 0}, ((XSSFCellStyle) colour.getCellStyle()).getFillForegroundColorColor().getRGB());
                assertEquals(HorizontalAlignment.RIGHT, colour.getCellStyle().getAlignment());
                // Fewer than 10 styles for 400 styled cells shows that cells with the same type
                // and alignment reuse one style.
                assertTrue(book.getNumCellStyles() < 10);
            }
        }
    }

    @Test
    public void aCsvWithCommasAndQuotesReadsBackByItsTitlesInAnyOrder() {
        ArrayList<ArrayList<String>> rows = new ArrayList<>();
        // The comma, the quotes and the newline all fall inside one field, so it only reads back
        // whole if the writer quotes and escapes it.
        rows.add(new ArrayList<>(Arrays.asList("Eggs, milk and \"bread\"\nfor Sunday", "Shopping")));
        // The header lists note before name, while the reader asks for name before note, so the
        // values must be matched by title and not by position.
        new X_CSV_XLSX_Writer("notes").makeCsvFile(new String[]{"note", "name"}, rows, dir.getPath(), keep);

        ArrayList<Note> read = new ArrayList<>();
        new X_CSV_XLSX_Reader(RuntimeEnvironment.getApplication(), FileType.CSV, written, null)
                .readData(Note.class, Arrays.asList("name", "note"), null, new ArrayList<>(), new ReadCallBack<Note>() {
                    @Override
                    public void fetchFailed(ReadException readException) {
                        throw new AssertionError(readException);
                    }

                    @Override
                    public void fetchSuccess(ArrayList<ArrayList<Note>> data, ArrayList<String> titles) {
                        read.addAll(data.get(0));
                    }

                    @Override
                    public boolean isValid(Note note, int rowNumber) {
                        // Every row is accepted, so the count below measures only what the reader
                        // parsed.
                        return true;
                    }
                });
        // Exactly one Note shows that the header line was not read as data and the embedded
        // newline did not split the record.
        assertEquals(1, read.size());
        assertEquals("Shopping", read.get(0).name);
        assertEquals("Eggs, milk and \"bread\"\nfor Sunday", read.get(0).note);
    }
}
