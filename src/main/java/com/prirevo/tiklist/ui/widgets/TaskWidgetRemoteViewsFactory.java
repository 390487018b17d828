/*
 * Supplies the rows of the task widget's list. onDataSetChanged reloads up to three pending,
 * non-deleted tasks due after now, nearest first, as detached copies kept in items, and getCount
 * and getViewAt read only that list. Each row uses the layout matching the language setting, shows
 * priority and attachment icons, and colours and words the due date. It also carries two fill-in
 * intents that TaskWidgetProvider.onReceive handles. The constructor keeps only the context; the
 * intent is not read.
 */
package com.prirevo.tiklist.ui.widgets;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.x_utils.X_Calendar;
import com.prirevo.x_utils.X_Date;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class TaskWidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Null until onDataSetChanged first runs, then replaced on each reload.
     */
    private ArrayList<Item> items;
    private Context mContext;

    public TaskWidgetRemoteViewsFactory(Context context, Intent intent) {
        mContext = context;
    }

    @Override
    public void onCreate() {


    }

    @Override
    public void onDataSetChanged() {
        // The factory is called over binder from the widget host. Clearing the calling identity
        // makes the database read run under this app's own identity, and the token restores the
        // caller's identity afterwards.
        final long token = Binder.clearCallingIdentity();
        if (items != null) {
            items.clear();
        }
        items = getThreeUnCheckedNearestItems();
        Binder.restoreCallingIdentity(token);

    }

    /**
     * Returns detached copies, so the rows stay readable after the Realm is closed in the finally
     * block.
     */
    private ArrayList<Item> getThreeUnCheckedNearestItems() {
        Realm realmObj = Realm.getInstance(TikList.realmConfig);
        try {
            // Keeps non-deleted Pending tasks whose due date is still ahead, sorts them by due
            // date ascending and takes the first three. A task due in one hour comes before one
            // due tomorrow, and an overdue one is excluded.
            RealmResults<Item> realmData = realmObj.where(Item.class).equalTo("isDeleted", false).equalTo("status", Item.Status.Pending.value()).greaterThan("duedate", Calendar.getInstance().getTimeInMillis()).sort("duedate", Sort.ASCENDING).limit(3).findAll();
            return new ArrayList<>(realmObj.copyFromRealm(realmData));
        } finally {
            realmObj.close();
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {
        // Ranges from zero to three, matching the query limit.
        return items.size();
    }

    @Override
    public RemoteViews getViewAt(int index) {
        // Returns no view for an invalid position instead of indexing the list.
        if (index == AdapterView.INVALID_POSITION) return null;
        Item item = items.get(index);
        RemoteViews remoteViews;

        switch (Settings.getSetting().getLanguage()) {
            // EN uses the left-to-right row layout; every other language uses the default row
            // layout.
            case EN -> remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.recycle_row_note_ltr_widget);
            default -> remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.recycle_row_note_widget);
        }
        remoteViews.setTextViewText(R.id.title_task_single_note_tv, item.getTitle());
        remoteViews.setImageViewResource(R.id.unCheckOrCheck_img, item.getStatus() == Item.Status.Done ? R.drawable.unchehck_blue : R.drawable.unchehck_line);
        switch (item.getPriority()) {
            case Urgent -> remoteViews.setImageViewResource(R.id.icon_priority_img, R.drawable.urgent1);
            case Important -> remoteViews.setImageViewResource(R.id.icon_priority_img, R.drawable.important1);
            default -> remoteViews.setImageViewResource(R.id.icon_priority_img, R.drawable.normal1);
        }

        // Normal priority hides the icon, so only Urgent and Important tasks show one.
        remoteViews.setViewVisibility(R.id.icon_priority_img, (item.getPriority() == Item.Priority.Normal) ? View.GONE : View.VISIBLE);
        remoteViews.setViewVisibility(R.id.iconRepeat, (item.getRepeat() == Item.Repeat.Never) ? View.GONE : View.VISIBLE);
        remoteViews.setViewVisibility(R.id.iconImage, item.getImages().size() > 0 ? View.VISIBLE : View.GONE);
        remoteViews.setViewVisibility(R.id.iconRecord, item.getVoices().size() > 0 ? View.VISIBLE : View.GONE);
        // The location icon shows for any non-empty location string.
        remoteViews.setViewVisibility(R.id.iconLocation, !item.getLocation().equals("") ? View.VISIBLE : View.GONE);

        // Done tasks and tasks already past due get a red date. The second case arises because
        // rows are queried as upcoming, but their due time can pass before the next reload.
        if (item.getStatus() == Item.Status.Done) {
            remoteViews.setTextColor(R.id.date_tv, TikList.application.getResources().getColor(R.color.colorRed));
        } else if (Calendar.getInstance().getTimeInMillis() > item.getDueDate()) {
            remoteViews.setTextColor(R.id.date_tv, TikList.application.getResources().getColor(R.color.colorRed));
        } else {
            remoteViews.setTextColor(R.id.date_tv, TikList.application.getResources().getColor(R.color.colorOnDateText));
        }

        String dateTimeStr;
        X_Date.DateType dateType;

        switch (Settings.getSetting().getCalendar()) {
            case Gregorian -> dateType = X_Date.DateType.Gregorian;
            default -> dateType = X_Date.DateType.Persian;
        }

        // The locale is built from the language setting's value and used for both the date and the
        // elapsed-time text.
        Locale locale = new Locale(Settings.getSetting().getLanguage().value());
        dateTimeStr = X_Date.getDate(TikList.application, locale, null, dateType, item.getDueDate(), X_Date.DateFormat.d_MMMM_yyyy).getFormattedStr();
        long nowInMillis = Calendar.getInstance().getTimeInMillis();
        if (nowInMillis > item.getDueDate()) {
            // 86400000 ms is one day. A task overdue by three hours gets text down to hours and
            // minutes, while one overdue by two days gets only years, months, weeks and days.
            boolean calculateTime = (nowInMillis - item.getDueDate()) < 86400000L;
            dateTimeStr += "\n" + X_Calendar.calculatePersianDiff(nowInMillis, item.getDueDate(), false, calculateTime).format(locale, calculateTime ? X_Calendar.DateDiffFormat.Year_Month_Week_Day_Hour_Minute : X_Calendar.DateDiffFormat.Year_Month_Week_Day, X_Calendar.AncoreMode.Ago_va_Remaining, true);
        }

        remoteViews.setTextViewText(R.id.date_tv, dateTimeStr);
        // Fill-in intents are merged into the provider's broadcast template: the whole row sends
        // START_APP and the check image sends DONE_CLICK, each with the task's uuid.
        final Intent CardIntent = new Intent(TaskWidgetProvider.START_APP);
        CardIntent.putExtra(TaskWidgetProvider.TASK_ID, item.getUuid());
        remoteViews.setOnClickFillInIntent(R.id.item_view_widget, CardIntent);

        final Intent DoneIntent = new Intent(TaskWidgetProvider.DONE_CLICK);
        DoneIntent.putExtra(TaskWidgetProvider.TASK_ID, item.getUuid());
        remoteViews.setOnClickFillInIntent(R.id.unCheckOrCheck_img, DoneIntent);
        return remoteViews;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the widget host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int i) {
        // Ids are list positions, which change on every reload, so hasStableIds reports false.
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
