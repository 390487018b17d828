/*
 * Builds a one-sheet spreadsheet from a list of items through X_CSV_XLSX_Writer and reports the
 * written file's path through CsvCallBack; separately, shareCsv offers a file at a given path
 * through a share chooser. Each item becomes one row of eight text cells whose headers come from
 * string resources, with the sheet laid out right to left when the language setting is Persian or
 * Arabic. The path passed to onCsvGenerated is the kind of path shareCsv expects.
 */
package com.prirevo.tiklist.logic.export;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import androidx.core.content.FileProvider;

import com.prirevo.persiandate.PersianDate;
import com.prirevo.persiandate.PersianDateFormat;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.x_csv_xlsx_helper.X_CSV_XLSX_Writer;
import com.prirevo.x_csv_xlsx_helper.interfaces.WriteCallBack;
import com.prirevo.x_csv_xlsx_helper.models.X_CellStruct;
import com.prirevo.x_csv_xlsx_helper.models.X_Column;
import com.prirevo.x_csv_xlsx_helper.models.X_Row;
import com.prirevo.x_csv_xlsx_helper.models.X_Sheet;
import com.prirevo.x_utils.X_Utils;

import io.realm.RealmResults;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

public class ItemsCSV {
    private Context context;
    private String exportFileName;
    /**
     * These results are read only when generate runs, so the rows reflect their contents at that
     * moment.
     */
    private RealmResults<Item> items;

    //-----------------------------------------------------------
    public ItemsCSV(Context context, String exportFileName, RealmResults<Item> items) {
        this.context = context;
        this.exportFileName = exportFileName;
        this.items = items;
    }

    //-----------------------------------------------------------
    public static void shareCsv(Context context, String fileName) {
        // Installs a VM policy built with no detections, replacing whatever VM policy the process
        // had before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent intentShare = new Intent(Intent.ACTION_SEND);
        // The authority is the package name plus ".provider", which has to match a FileProvider
        // declared for the app whose paths cover this file.
        Uri path = FileProvider.getUriForFile(context,
                context.getPackageName() + ".provider",
                new File(fileName));

        intentShare.putExtra(Intent.EXTRA_STREAM, path);
        intentShare.setType("text/csv");
        // Lets the receiving app read the content URI it is handed.
        intentShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intentShare, "Share by"));
    }

    //-----------------------------------------------------------
    public void generate(CsvCallBack callBack) {
        // With no items, onFailed runs first and a failure toast follows; no folder or file is
        // created.
        if (items.size() > 0) {
            // Output goes to a Csv folder under the app's document directory, created along with
            // its parents if missing.
            File fileDir = new File(TikList.appDocumentDirectory, "Csv");
            if (!fileDir.exists()) fileDir.mkdirs();

            final X_CSV_XLSX_Writer writer = new X_CSV_XLSX_Writer(this.exportFileName);
            X_Sheet sheet = new X_Sheet(context.getString(R.string.csv_sheet_name));
            sheet.setSetRightToLeft(Settings.getSetting().getLanguage() == Settings.Language.FA ||
                    Settings.getSetting().getLanguage() == Settings.Language.AR);

            X_Column[] columns = new X_Column[]{
                    new X_Column(context.getResources().getString(R.string.csv_col_number)),
                    new X_Column(context.getResources().getString(R.string.csv_col_title)),
                    new X_Column(context.getResources().getString(R.string.csv_col_due_date)),
                    new X_Column(context.getResources().getString(R.string.csv_col_reminder)),
                    new X_Column(context.getResources().getString(R.string.csv_col_repeat)),
                    new X_Column(context.getResources().getString(R.string.csv_col_priority)),
                    new X_Column(context.getResources().getString(R.string.csv_col_color)),
                    new X_Column(context.getResources().getString(R.string.csv_col_description))
            };

            sheet.setColumns(new ArrayList<>(Arrays.asList(columns)));

            ArrayList<X_Row> rows = new ArrayList<>();

            String dueDate;
            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);

                dueDate = "-";
                // A due date of 0 means none and shows as "-"; otherwise it is formatted
                // year/month/day in the calendar chosen in settings.
                if (item.getDueDate() != 0) {
                    if (Settings.getSetting().getCalendar() == Settings.Calendar.Persian) {
                        PersianDateFormat df = new PersianDateFormat("Y/n/d");
                        dueDate = df.format(new PersianDate(item.getDueDate()));
                    } else {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
                        dueDate = df.format(new Date(item.getDueDate()));
                    }
                }


                // The first cell is the 1-based position, so the item at index 0 is numbered 1;
                // the other cells follow the header order above.
                X_CellStruct[] cells = new X_CellStruct[]{
                        new X_CellStruct((i + 1) + "", 0),
                        new X_CellStruct(item.getTitle(), 0),
                        new X_CellStruct(dueDate, 0),
                        new X_CellStruct(Item.getReminderFormattedStr(item.getReminder()), 0),
                        new X_CellStruct(item.getRepeatStr(item.getRepeat(), true), 0),
                        new X_CellStruct(Item.Priority.getPriorityStr(item.getPriority()), 0),
                        new X_CellStruct(Item.Tag.getTagStr(item.getColor()), 0),
                        new X_CellStruct(item.getDescription(), 0)
                };
                ArrayList<X_CellStruct> cols = new ArrayList<>(Arrays.asList(cells));
                rows.add(new X_Row(cols));
            }

            sheet.setRows(rows);
            // The writer gets a single-sheet list and the folder; the finished file's absolute
            // path reaches onCsvGenerated, and a write error becomes onFailed.
            writer.makeExcelFile
                    (new ArrayList<>(Collections.singletonList(sheet)),
                            fileDir.getAbsolutePath(),
                            new WriteCallBack() {
                                @Override
                                public void writingCompleted(File file) {
                                    callBack.onCsvGenerated(file.getAbsolutePath());
                                }

                                @Override
                                public void writingFailed(Exception e) {
                                    callBack.onFailed();
                                }
                            });
        }else{
            callBack.onFailed();
            X_Utils.customToast(context,context.getResources().getString(R.string.csv_no_items), X_Utils.ToastType.FAILED, X_Utils.ToastGravity.CENTER);
        }
    }

    //-----------------------------------------------------------
    public interface CsvCallBack {
        /**
         * Receives the absolute path of the written file.
         */
        void onCsvGenerated(String path);

        /**
         * Called when writing fails or when there are no items to export.
         */
        void onFailed();
    }


}
