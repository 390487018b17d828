/*
 * Turns a list of task items into a landscape A4 PDF in a "Pdf" folder under the app's document
 * directory, then hands the file path to a callback. generate sets up the page and fonts and
 * decides the layout direction, then calls createHeader, createTable and createDetail, in that
 * order, on one shared Document. createTable must run before createDetail because it fills
 * doneTaskCount and pendingTaskCount, which the summary prints. The fonts, localeIsPersian and the
 * Document are instance fields shared by the builders and by the inner page-event class, which
 * draws a footer with the page number on each page. checkLanguage converts digits in counts, dates
 * and page numbers to the digit set of the chosen app language.
 */
package com.prirevo.tiklist.logic.export;

import android.content.Context;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;
import com.prirevo.persiandate.PersianDate;
import com.prirevo.persiandate.PersianDateFormat;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.x_utils.X_LanguageHelper;
import com.prirevo.x_utils.X_Utils;

import io.realm.RealmResults;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ItemsPDF {

    private Context context;
    private Document document = new Document();
    private String exportFileName;
    /**
     * Items to export. createHeader reads the category from the first element, so it relies on
     * generate having rejected a null or empty list.
     */
    private RealmResults<Item> item;
    /**
     * True when the app language is FA or AR, and set inside generate before any builder runs.
     * Every table switches its run direction, its column width order and its font choice on this
     * flag.
     */
    private boolean localeIsPersian;
    /**
     * All four are loaded from the same font file by generateFont and stay null until then. If one
     * load throws, the fonts not yet assigned stay null.
     */
    private BaseFont regularBaseFont = null, boldBaseFont = null, sfBaseFont = null, tahomaBaseFont = null;
    /**
     * Background of the task table's column-title row.
     */
    private BaseColor backgroundHeaderTable = new BaseColor(249, 249, 249);
    /**
     * Filled only by createTable's loop and read by createDetail. They are never reset, so they
     * depend on createTable running exactly once before createDetail.
     */
    private int doneTaskCount = 0, pendingTaskCount = 0;

    public ItemsPDF(Context context, String exportFileName, RealmResults<Item> item) {
        this.context = context;
        this.exportFileName = exportFileName;
        this.item = item;
    }

    /**
     * Picks the digit set from the app language: Persian digits for FA and AF, Arabic digits for
     * AR, and Western digits for EN and TR. Any other language returns the text unchanged. Only
     * digits are meant to change, so a string such as "3 task" keeps its words and gets only its
     * number rewritten.
     */
    private String checkLanguage(String text) {
        switch (Settings.getSetting().getLanguage()) {
            case FA:
                return X_LanguageHelper.toPersianDigit(text);
            case EN:
                return X_LanguageHelper.toEnglishDigit(text);
            case AR:
                return X_LanguageHelper.toArabicDigit(text);
            case AF:
                return X_LanguageHelper.toPersianDigit(text);
            case TR:
                return X_LanguageHelper.toEnglishDigit(text);
            default:
                return text;
        }
    }

    /**
     * IDENTITY_H is iText's Unicode horizontal encoding, which non-Latin scripts need. The true
     * flag embeds the font in the PDF. Errors are only printed, so Fonts built later can end up
     * with a null base font.
     */
    private void generateFont() {
        try {
            regularBaseFont = BaseFont.createFont("assets/fonts/font_regular.ttf", BaseFont.IDENTITY_H, true);
            sfBaseFont = BaseFont.createFont("assets/fonts/font_regular.ttf", BaseFont.IDENTITY_H, true);
            boldBaseFont = BaseFont.createFont("assets/fonts/font_regular.ttf", BaseFont.IDENTITY_H, true);
            tahomaBaseFont = BaseFont.createFont("assets/fonts/font_regular.ttf", BaseFont.IDENTITY_H, true);
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Summary block of three rows: total, done and pending. Each row adds three cells in order: an
     * empty spacer, the "N task" value and its label. PdfPTable fills rows three cells at a time,
     * so the order of the addCell calls fixes the layout.
     */
    private void createDetail() {

        Font fontRegular = new Font(regularBaseFont, 14.0f);
        Font fontBold = new Font(sfBaseFont, 14.0f);

        try {

            PdfPTable table = new PdfPTable(3);
            table.setWidths(new int[]{80, 10, 10});
            table.setWidthPercentage(100);
            // The run direction and the width order below are both chosen by localeIsPersian. The
            // non-Persian array is the Persian one reversed, to match the opposite run direction,
            // so the two have to be changed together.
            table.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_LTR : PdfWriter.RUN_DIRECTION_RTL);

            if (localeIsPersian)
                table.setWidths(new int[]{70, 15, 15});
            else
                table.setWidths(new int[]{15, 15, 70});

            // A top padding of 50 on the first row's cells puts space between the task table and
            // the summary. Later rows use 5.
            PdfPCell cell8 = new PdfPCell();
            cell8.setBorder(Rectangle.NO_BORDER);
            cell8.setPaddingTop(50);
            table.addCell(cell8);

            // The total is the size of the item list, not a sum of the two counters. With 12 items
            // it prints "12" plus the task word, in the language's digits.
            PdfPCell cell7 = new PdfPCell(new Phrase(checkLanguage(item.size() + " " + context.getResources().getString(R.string.task)), localeIsPersian ? fontRegular : fontBold));
            cell7.setBorder(Rectangle.NO_BORDER);
            cell7.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell7.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
            cell7.setPaddingTop(50);
            table.addCell(cell7);

            PdfPCell cell6 = new PdfPCell(new Phrase(context.getResources().getString(R.string.count), localeIsPersian ? fontRegular : fontBold));
            cell6.setBorder(Rectangle.NO_BORDER);
            cell6.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell6.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
            cell6.setPaddingTop(50);
            table.addCell(cell6);

            PdfPCell cell5 = new PdfPCell();
            cell5.setBorder(Rectangle.NO_BORDER);
            cell5.setPaddingTop(5);
            table.addCell(cell5);

            // Read from the counter that createTable filled. If createTable failed partway, this
            // shows only the items it got through.
            PdfPCell cell4 = new PdfPCell(new Phrase(checkLanguage(doneTaskCount + " " + context.getResources().getString(R.string.task)), localeIsPersian ? fontRegular : fontBold));
            cell4.setBorder(Rectangle.NO_BORDER);
            cell4.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell4.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
            cell4.setPaddingTop(5);
            table.addCell(cell4);

            PdfPCell cell3 = new PdfPCell(new Phrase(context.getResources().getString(R.string.done), localeIsPersian ? fontRegular : fontBold));
            cell3.setBorder(Rectangle.NO_BORDER);
            cell3.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell3.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
            cell3.setPaddingTop(5);
            table.addCell(cell3);

            PdfPCell cell2 = new PdfPCell();
            cell2.setBorder(Rectangle.NO_BORDER);
            cell2.setPaddingTop(5);
            table.addCell(cell2);

            PdfPCell cell1 = new PdfPCell(new Phrase(checkLanguage(pendingTaskCount + " " + context.getResources().getString(R.string.task)), localeIsPersian ? fontRegular : fontBold));
            cell1.setBorder(Rectangle.NO_BORDER);
            cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell1.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
            cell1.setPaddingTop(5);
            table.addCell(cell1);

            PdfPCell cell0 = new PdfPCell(new Phrase(context.getResources().getString(R.string.pending), localeIsPersian ? fontRegular : fontBold));
            cell0.setBorder(Rectangle.NO_BORDER);
            cell0.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell0.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
            cell0.setPaddingTop(5);
            table.addCell(cell0);

            document.add(table);

        } catch (Exception e) {
            // Any exception lands here before document.add, so the summary table is simply left
            // out of the file.
            e.getStackTrace();
        }

    }

    /**
     * A single-column heading block: the checklist title at 18 pt, a category line at 11 pt, then
     * an empty cell whose bottom padding of 22 adds space before the task table. Unlike the other
     * tables, its cells always use right-to-left run direction, whatever the language.
     */
    private void createHeader() {

        Font specialFont = new Font(tahomaBaseFont, 18.0f);
        Font fontName = new Font(tahomaBaseFont, 11.0f);

        try {

            PdfPTable table = new PdfPTable(1);
            table.setWidthPercentage(100);

            PdfPCell cell1 = new PdfPCell(new Phrase(context.getResources().getString(R.string.checklist), specialFont));
            cell1.setPaddingBottom(8);
            cell1.setBorder(Rectangle.NO_BORDER);
            cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell1.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            table.addCell(cell1);

            // Only the first item's parent title is shown, so the heading names one category for
            // the whole list.
            PdfPCell cell2 = new PdfPCell(new Phrase(context.getResources().getString(R.string.category_word) + " " + item.get(0).getParent().getTitle(), fontName));
            cell2.setPaddingBottom(22);
            cell2.setBorder(Rectangle.NO_BORDER);
            cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell2.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            table.addCell(cell2);

            PdfPCell cell3 = new PdfPCell();
            cell3.setPaddingBottom(22);
            cell3.setBorder(Rectangle.NO_BORDER);
            cell3.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell3.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            table.addCell(cell3);

            document.add(table);

        } catch (Exception e) {
            // An exception here leaves the heading out, while generate goes on to the table.
            e.getStackTrace();
        }
    }

    /**
     * Task table with seven columns. setHeaderRows(1) makes iText repeat the column-title row at
     * the top of every page the table runs onto. The cells of each row are added in a fixed order:
     * tag, priority, repeat, reminder, due date, title and row number. Both width arrays give
     * title 30, reminder 18 and due 12, with the Persian array mirrored by the other. The loop
     * also counts done and pending items for createDetail.
     */
    private void createTable() {

        Font fontRegular = new Font(regularBaseFont, 11.0f);
        Font fontBold = new Font(sfBaseFont, 11.0f);
        Font fontUser = new Font(tahomaBaseFont, 11.0f);


        try {

            PdfPTable table = new PdfPTable(7);
            table.setWidthPercentage(100);

            if (localeIsPersian)
                table.setWidths(new int[]{10, 10, 10, 18, 12, 30, 10});
            else
                table.setWidths(new int[]{10, 30, 12, 18, 10, 10, 10});

            table.setHeaderRows(1);
            table.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_LTR : PdfWriter.RUN_DIRECTION_RTL);


            // Title cells carry only top and bottom borders on a grey background. Title and number
            // are left-aligned, and the rest are centered.
            PdfPCell columnTitle1 = new PdfPCell(new Phrase(context.getResources().getString(R.string.tag), localeIsPersian ? fontRegular : fontBold));
            columnTitle1.setPaddingBottom(8);
            columnTitle1.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
            columnTitle1.setBackgroundColor(backgroundHeaderTable);
            columnTitle1.setHorizontalAlignment(Element.ALIGN_CENTER);
            columnTitle1.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
            table.addCell(columnTitle1);

            PdfPCell columnTitle2 = new PdfPCell(new Phrase(context.getResources().getString(R.string.priority), localeIsPersian ? fontRegular : fontBold));
            columnTitle2.setPaddingBottom(8);
            columnTitle2.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
            columnTitle2.setBackgroundColor(backgroundHeaderTable);
            columnTitle2.setHorizontalAlignment(Element.ALIGN_CENTER);
            columnTitle2.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
            table.addCell(columnTitle2);

            PdfPCell columnTitle3 = new PdfPCell(new Phrase(context.getResources().getString(R.string.repeat), localeIsPersian ? fontRegular : fontBold));
            columnTitle3.setPaddingBottom(8);
            columnTitle3.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
            columnTitle3.setBackgroundColor(backgroundHeaderTable);
            columnTitle3.setHorizontalAlignment(Element.ALIGN_CENTER);
            columnTitle3.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
            table.addCell(columnTitle3);

            PdfPCell columnTitle4 = new PdfPCell(new Phrase(context.getResources().getString(R.string.reminder), localeIsPersian ? fontRegular : fontBold));
            columnTitle4.setPaddingBottom(8);
            columnTitle4.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
            columnTitle4.setBackgroundColor(backgroundHeaderTable);
            columnTitle4.setHorizontalAlignment(Element.ALIGN_CENTER);
            columnTitle4.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
            table.addCell(columnTitle4);

            PdfPCell columnTitle5 = new PdfPCell(new Phrase(context.getResources().getString(R.string.due), localeIsPersian ? fontRegular : fontBold));
            columnTitle5.setPaddingBottom(8);
            columnTitle5.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
            columnTitle5.setBackgroundColor(backgroundHeaderTable);
            columnTitle5.setHorizontalAlignment(Element.ALIGN_CENTER);
            columnTitle5.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
            table.addCell(columnTitle5);

            PdfPCell columnTitle6 = new PdfPCell(new Phrase(context.getResources().getString(R.string.title), localeIsPersian ? fontRegular : fontBold));
            columnTitle6.setPaddingBottom(8);
            columnTitle6.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
            columnTitle6.setBackgroundColor(backgroundHeaderTable);
            columnTitle6.setHorizontalAlignment(Element.ALIGN_LEFT);
            columnTitle6.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
            table.addCell(columnTitle6);

            PdfPCell columnTitle7 = new PdfPCell(new Phrase(context.getResources().getString(R.string.number), localeIsPersian ? fontRegular : fontBold));
            columnTitle7.setPaddingBottom(8);
            columnTitle7.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
            columnTitle7.setPaddingRight(10);
            columnTitle7.setBackgroundColor(backgroundHeaderTable);
            columnTitle7.setHorizontalAlignment(Element.ALIGN_LEFT);
            columnTitle7.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
            table.addCell(columnTitle7);


            // Each item adds seven cells, plus an eighth full-width cell when it has a
            // description, so each table row stays complete.
            for (int i = 0; i < item.size(); i++) {
                Item currentItem = item.get(i);
                // Any status other than Done is counted as pending, so the two counters always add
                // up to item.size().
                if (currentItem.getStatus() == Item.Status.Done)
                    doneTaskCount++;
                else
                    pendingTaskCount++;


                PdfPCell cell_tag = new PdfPCell(new Phrase(Item.Tag.getTagStr(currentItem.getColor()), localeIsPersian ? fontRegular : fontBold));
                cell_tag.setPaddingBottom(8);
                // An item with a description gets no bottom border on its seven cells. Its note
                // row below draws the line instead, so the item and its note read as one block.
                // getDescription() must not be null here, or equals throws and the whole table is
                // lost.
                cell_tag.setBorder(currentItem.getDescription().equals("") ? Rectangle.BOTTOM : Rectangle.NO_BORDER);
                cell_tag.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell_tag.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
                table.addCell(cell_tag);

                PdfPCell cell_priority = new PdfPCell(new Phrase(Item.Priority.getPriorityStr(currentItem.getPriority()), localeIsPersian ? fontRegular : fontBold));
                cell_priority.setPaddingBottom(8);
                cell_priority.setBorder(currentItem.getDescription().equals("") ? Rectangle.BOTTOM : Rectangle.NO_BORDER);
                cell_priority.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell_priority.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
                table.addCell(cell_priority);

                PdfPCell cell_repeat = new PdfPCell(new Phrase(checkLanguage(currentItem.getRepeatStr(currentItem.getRepeat(), true)), localeIsPersian ? fontRegular : fontBold));
                cell_repeat.setPaddingBottom(8);
                cell_repeat.setBorder(currentItem.getDescription().equals("") ? Rectangle.BOTTOM : Rectangle.NO_BORDER);
                cell_repeat.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell_repeat.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
                table.addCell(cell_repeat);

                PdfPCell cell_reminder = new PdfPCell(new Phrase(checkLanguage(Item.getReminderFormattedStr(currentItem.getReminder())), localeIsPersian ? fontRegular : fontBold));
                cell_reminder.setPaddingBottom(8);
                cell_reminder.setBorder(currentItem.getDescription().equals("") ? Rectangle.BOTTOM : Rectangle.NO_BORDER);
                cell_reminder.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell_reminder.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
                table.addCell(cell_reminder);

                String date;
                // A due date of 0 means none is set and shows "-". Otherwise the value is used as
                // epoch milliseconds.
                if (currentItem.getDueDate() != 0) {
                    // The calendar setting, not the language, picks between Persian-calendar
                    // formatting and Gregorian year/month/day. SimpleDateFormat uses the device's
                    // default time zone.
                    if (Settings.getSetting().getCalendar() == Settings.Calendar.Persian) {
                        PersianDate pCal = new PersianDate(Long.valueOf(currentItem.getDueDate()));
                        PersianDateFormat format = new PersianDateFormat("Y/n/d");
                        date = format.format(pCal);
                    } else {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                        Date cCal = new Date(currentItem.getDueDate());
                        date = format.format(cCal);
                    }
                } else {
                    date = "-";
                }

                PdfPCell cell_dueDate = new PdfPCell(new Phrase(checkLanguage(date), localeIsPersian ? fontRegular : fontBold));
                cell_dueDate.setPaddingBottom(8);
                cell_dueDate.setBorder(currentItem.getDescription().equals("") ? Rectangle.BOTTOM : Rectangle.NO_BORDER);
                cell_dueDate.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell_dueDate.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
                table.addCell(cell_dueDate);

                // User-entered title and note text always use the tahoma-based font and is not
                // passed through checkLanguage, so its digits stay as typed.
                PdfPCell cell_item = new PdfPCell(new Phrase(currentItem.getTitle(), fontUser));
                cell_item.setPaddingBottom(8);
                cell_item.setBorder(currentItem.getDescription().equals("") ? Rectangle.BOTTOM : Rectangle.NO_BORDER);
                cell_item.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell_item.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
                table.addCell(cell_item);

                // The row number is the 1-based position in the list, so the first item shows 1.
                PdfPCell cell_order = new PdfPCell(new Phrase(checkLanguage(String.valueOf(i + 1)), localeIsPersian ? fontRegular : fontBold));
                cell_order.setPaddingBottom(8);
                cell_order.setBorder(currentItem.getDescription().equals("") ? Rectangle.BOTTOM : Rectangle.NO_BORDER);
                cell_order.setPaddingRight(10);
                cell_order.setHorizontalAlignment(Element.ALIGN_LEFT);
                cell_order.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
                table.addCell(cell_order);


                if (!currentItem.getDescription().equals("")) {
                    PdfPCell cell_description = new PdfPCell(new Phrase(context.getResources().getString(R.string.note) + " " + currentItem.getDescription(), fontUser));
                    cell_description.setPaddingBottom(8);
                    cell_description.setBorder(Rectangle.BOTTOM);
                    // Spans all seven columns, so the note takes a full row of its own beneath its
                    // item.
                    cell_description.setColspan(7);
                    cell_description.setPaddingRight(10);
                    cell_description.setHorizontalAlignment(Element.ALIGN_LEFT);
                    cell_description.setRunDirection(localeIsPersian ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR);
                    table.addCell(cell_description);
                }

            }

            // Added only after the loop, so an exception on any item drops the whole table, even
            // though the counters may already have moved.
            document.add(table);

        } catch (Exception e) {
            e.getStackTrace();
        }

    }

    /**
     * Builds the PDF in the fixed order header, task table, summary, then passes the absolute path
     * to the callback. An empty or null list calls onFailed, then shows its own toast.
     * Failures to open the file or the document call onFailed. Exceptions inside the three builder
     * methods are caught there, so a broken section still leads to onPdfGenerated. The Document is
     * a field, so each instance supports one call.
     */
    public void generate(final PdfCallBack pdfCallBack) {
        if (item == null || item.size() == 0) {
            pdfCallBack.onFailed();
            X_Utils.customToast(context, context.getResources().getString(R.string.items_empty), X_Utils.ToastType.FAILED, X_Utils.ToastGravity.CENTER);
            return;
        }

        try {
            document.addAuthor("Checklist Studio");
            document.setPageSize(PageSize.A4.rotate());
            // Left 15, right 15, top 20 and bottom 25 points. The footer placement in onEndPage is
            // worked out from these values.
            document.setMargins(15, 15, 20, 25);
            generateFont();
            // Must be set before the builders and the page event read it. Only FA and AR count as
            // Persian here, although checkLanguage also gives AF Persian digits.
            localeIsPersian = Settings.getSetting().getLanguage() == Settings.Language.FA || Settings.getSetting().getLanguage() == Settings.Language.AR;

            // Its Font fields capture the base fonts when it is constructed, so it has to be
            // created after generateFont. Created earlier, it would hold null base fonts.
            HeaderFooterPageEvent event = new HeaderFooterPageEvent(context);

            // The result of mkdirs is ignored. If the folder cannot be made, FileOutputStream
            // throws FileNotFoundException, which ends in onFailed.
            File mediaStorageDir = new File(TikList.appDocumentDirectory, "Pdf");
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }

            // Opening a FileOutputStream truncates any existing file of the same name, so
            // exporting again under that name replaces the earlier PDF.
            File pdf_file = new File(mediaStorageDir, exportFileName + ".pdf");

            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(pdf_file.getAbsolutePath()));
            // Registered before document.open so that every page, the first included, gets a
            // footer when it ends.
            writer.setPageEvent(event);

            document.open();
            createHeader();

            createTable();
            createDetail();

            // Closing ends the last page, which fires onEndPage once more, then finishes writing
            // the file. The path is reported only after that.
            document.close();
            pdfCallBack.onPdfGenerated(pdf_file.getAbsolutePath());

        } catch (DocumentException | FileNotFoundException e) {
            pdfCallBack.onFailed();
        }
    }

    /**
     * Exactly one method is called per generate call on the paths above. onPdfGenerated receives
     * the absolute file path, while onFailed gives no reason.
     */
    public interface PdfCallBack {
        void onPdfGenerated(String path);

        void onFailed();
    }


    /**
     * An inner, non-static class, so it reads the outer instance's base fonts, localeIsPersian and
     * checkLanguage.
     */
    class HeaderFooterPageEvent extends PdfPageEventHelper {

        private Context context;
        /**
         * Built from the outer base fonts when the event object is constructed, not on each page.
         */
        Font fontRegular = new Font(regularBaseFont, 8.0f);
        Font fontBold = new Font(sfBaseFont, 8.0f);

        HeaderFooterPageEvent(Context context) {
            super();
            this.context = context;
        }

        @Override
        public void onEndPage(PdfWriter writer, Document document) {

            // A text cell with a fixed height of 22 and no border, aligned to the bottom so it
            // sits on the footer's baseline.
            PdfPCell footerLeft = new PdfPCell(new Phrase(context.getResources().getString(R.string.footer_left), localeIsPersian ? fontRegular : fontBold));
            footerLeft.setVerticalAlignment(Rectangle.ALIGN_BOTTOM);
            footerLeft.setHorizontalAlignment(Element.ALIGN_LEFT);
            footerLeft.setPaddingRight(20f);
            footerLeft.setBorder(Rectangle.NO_BORDER);
            footerLeft.setFixedHeight(22);

            // writer.getPageNumber() is the page now ending, so page 3 shows the page-number word
            // followed by 3 in the language's digits.
            PdfPCell footerRight = new PdfPCell(new Phrase(checkLanguage(context.getResources().getString(R.string.page_number) + " " + writer.getPageNumber()), localeIsPersian ? fontRegular : fontBold));
            footerRight.setVerticalAlignment(Rectangle.ALIGN_BOTTOM);
            footerRight.setHorizontalAlignment(Element.ALIGN_RIGHT);
            footerRight.setPaddingLeft(20f);
            footerRight.setBorder(Rectangle.NO_BORDER);
            footerRight.setFixedHeight(22);

            PdfPTable footerTable = new PdfPTable(2);
            // writeSelectedRows places the table at absolute coordinates, which requires a total
            // width. Here it is the full landscape A4 width, not the width between the margins.
            footerTable.setTotalWidth(PageSize.A4.rotate().getWidth());
            footerTable.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);

            PdfPCell cell_space = new PdfPCell();
            cell_space.setBorder(Rectangle.NO_BORDER);
            cell_space.setFixedHeight(22);

            footerTable.addCell(footerLeft);
            footerTable.addCell(footerRight);
            // With margins of 15 and 25, x = left(15) - 30 = (15 + 15) - 30 = 0, so the footer
            // starts at the page's left edge. y = bottom(25 - 15) = 25 + 10 = 35 is the top of the
            // 22-point row, so the row spans 35 down to 13 points. Rows 0 to -1 means all rows of
            // the table.
            footerTable.writeSelectedRows(0, -1, document.left(document.leftMargin()) - 30, document.bottom(document.bottomMargin() - 15), writer.getDirectContent());

        }

    }

}
