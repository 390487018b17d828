/*
 * Checks a list's export end to end. exportList stores the tasks, opens the list, its options and
 * the export dialog, and each test then taps the PDF or spreadsheet button. The written file is
 * read back from the app's document directory: the PDF with the com.lowagie reader and text
 * extractor, the workbook with Apache POI. The tests also check that the loader is gone and which
 * activity the export starts next: the document viewer, the share chooser, or none for an empty
 * list.
 */
package com.prirevo.tiklist.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.github.barteksc.pdfviewer.PDFView;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.List;
import com.prirevo.x_utils.activity.X_DocumentViewerAct;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.Normalizer;

/** A list's export, from its options: PDF (then the viewer) and spreadsheet. */
@RunWith(RobolectricTestRunner.class)
public class ExportTest extends AppScreen {

    /** Opens a list with the tasks, then its options' export dialog. */
    private void exportList(String... titles) {
        // The list's title names the exported file, Home.pdf or Home.xlsx, so the paths read back
        // below depend on it.
        List list = storedList("Home");
        for (String title : titles) {
            Item item = new Item();
            item.setTitle(title);
            item.setParent(list);
            Item.insertOrUpdate(item, false);
        }
        idle();
        tapText("Home");
        click(R.id.frgItemsListOptionBtn);
        tapText(act.getString(R.string.itemListMoreExportButton));
    }

    /**
     * Only dialogs still showing that hold the progress bar count; dismissed ones stay in the
     * shown history and are skipped.
     */
    private static boolean loaderShowing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.progressBar) != null) return true;
        }
        return false;
    }

    @Test
    public void thePdfHoldsTheTasksAndTheViewerShowsItsPages() throws Exception {
        exportList("Milk", "Bread", "Eggs");
        click(R.id.export_dialog_pdf_btn);
        // Checked right after the click, so the export and the closing of its loader must already
        // be over by then.
        assertFalse(loaderShowing());

        File pdf = new File(TikList.appDocumentDirectory, "Pdf/Home.pdf");
        PdfReader reader = new PdfReader(pdf.getPath());
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        for (String title : new String[]{"Home", "Milk", "Bread", "Eggs"}) {
            assertTrue(title + " in " + text, text.contains(title));
        }
        // Persian words come out in their shaped letters and drawn order, right to left
        String persian = new StringBuilder(Normalizer.normalize(text, Normalizer.Form.NFKC)).reverse().toString();
        // The count label from the resources is looked for in that restored text, so the Persian
        // table header must be on page one.
        assertTrue(persian.contains(act.getString(R.string.count)));

        // After the PDF is written, the app starts the viewer with the file's absolute path as an
        // extra; the same intent then builds the viewer.
        Intent toViewer = shadowOf(act).getNextStartedActivity();
        assertEquals(pdf.getAbsolutePath(), toViewer.getStringExtra(X_DocumentViewerAct.FILE_PATH_KEY));
        X_DocumentViewerAct viewer = Robolectric.buildActivity(X_DocumentViewerAct.class, toViewer).setup().get();
        idle();
        PDFView pages = viewer.findViewById(R.id.act_document_viewer_pdf_view);
        // The viewer must report as many pages as the reader found, and its first child must hold
        // at least one view.
        assertEquals(reader.getNumberOfPages(), pages.getPageCount());
        assertTrue(((ViewGroup) pages.getChildAt(0)).getChildCount() > 0);
    }

    @Test
    public void theSpreadsheetHasAHeaderAndARowPerTask() throws Exception {
        exportList("Milk", "Bread", "Eggs");
        click(R.id.export_dialog_csv_btn);
        assertFalse(loaderShowing());

        try (XSSFWorkbook book = new XSSFWorkbook(new File(TikList.appDocumentDirectory, "Csv/Home.xlsx"))) {
            Sheet sheet = book.getSheetAt(0);
            // Four rows are a header plus the three tasks; column 1 holds the titles in the order
            // stored, Milk in row 1 and Eggs in row 3.
            assertEquals(4, sheet.getPhysicalNumberOfRows());
            assertEquals("Milk", sheet.getRow(1).getCell(1).getStringCellValue());
            assertEquals("Eggs", sheet.getRow(3).getCell(1).getStringCellValue());
        }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(act).getNextStartedActivity().getAction());
    }

    @Test
    public void anEmptyListsPdfExportClosesItsLoader() {
        exportList();
        click(R.id.export_dialog_pdf_btn);
        assertFalse(loaderShowing());
        // With no tasks the loader still closes, and no viewer is started.
        assertNull(shadowOf(act).getNextStartedActivity());
    }
}
