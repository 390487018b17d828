/*
 * Backs a list widget of upcoming tasks and handles the broadcasts its rows send. onUpdate
 * attaches TaskWidgetRemoteViewsService as the list's adapter, sets the empty-view text by
 * language and registers a mutable broadcast template pointing back at this provider. Rows fill
 * that template with START_APP or DONE_CLICK plus TASK_ID, and onReceive either opens MainAct or
 * toggles the task's status. sendRefreshBroadcast and DONE_CLICK both end in
 * notifyAppWidgetViewDataChanged, which makes the list's factory reload its rows.
 */
package com.prirevo.tiklist.ui.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.logic.service.TaskWidgetRemoteViewsService;
import com.prirevo.tiklist.ui.acts.MainAct;

import io.realm.Realm;

public class TaskWidgetProvider extends AppWidgetProvider {
    /**
     * These actions are set by the rows' fill-in intents; TASK_ID carries the task's uuid as a
     * string extra.
     */
    public static final String DONE_CLICK = "DONE_CLICK";
    public static final String START_APP = "START_APP";
    public static final String TASK_ID = "TASK_ID";

    /**
     * Sends an update broadcast addressed to this provider only, which onReceive turns into a data
     * reload for every placed instance of the widget.
     */
    public static void sendRefreshBroadcast(Context context) {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.setComponent(new ComponentName(context, TaskWidgetProvider.class));
        context.sendBroadcast(intent);
    }


    public TaskWidgetProvider() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with no action skip the custom handling but still reach super.onReceive
        // below.
        if (intent.getAction() != null) {
            AppWidgetManager gm = AppWidgetManager.getInstance(context);
            ComponentName cn = new ComponentName(context, TaskWidgetProvider.class);

            switch (intent.getAction()) {
                case AppWidgetManager.ACTION_APPWIDGET_UPDATE:
                    // Invalidates the list for all widget ids of this provider, so the host asks
                    // the factory to query again.
                    gm.notifyAppWidgetViewDataChanged(gm.getAppWidgetIds(cn), R.id.item_lv_widget);
                    break;
                case START_APP: {
                    Intent i = new Intent(context, MainAct.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
                    // receiver context rather than an activity.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra(TASK_ID, intent.getStringExtra(TASK_ID));
                    context.startActivity(i);
                    break;
                }
                case DONE_CLICK: {

                    // Loads the task by the uuid taken from the row's fill-in intent.
                    Item item = Item.getItemById(intent.getStringExtra(TASK_ID));
                    Realm realm = Realm.getInstance(TikList.realmConfig);
                    realm.executeTransaction(transactionRealm -> {
                        // Flips Done back to Pending and any other status to Done, then writes the
                        // item within the same transaction.
                        item.setStatus((item.getStatus() == Item.Status.Done) ? Item.Status.Pending : Item.Status.Done);
                        transactionRealm.insertOrUpdate(item);
                        // as the list's tick: a done task must no longer fire its reminders
                        TikList.notificationManager.scheduleAllTaskNotifications();
                    });
                    // After this reload, the factory's Pending-only query leaves out a task that
                    // is now marked Done.
                    gm.notifyAppWidgetViewDataChanged(gm.getAppWidgetIds(cn), R.id.item_lv_widget);
                    break;
                }
            }
        }
        // Always called, so standard widget broadcasts still dispatch to onUpdate and the other
        // callbacks.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(),
                    R.layout.widget_task);
            Intent intent = new Intent(context, TaskWidgetRemoteViewsService.class);
            // The list's rows come from the service's factory, not from this method.
            views.setRemoteAdapter(R.id.item_lv_widget, intent);
            //No Item widget empty view.
            switch (Settings.getSetting().getLanguage()) {
                case EN -> views.setTextViewText(R.id.note_widget_empty_item_tv, "No uncompleted items found");
                // Every language other than EN gets this fixed localized string.
                default -> views.setTextViewText(R.id.note_widget_empty_item_tv, "\u0647\u06cc\u0686 \u0622\u06cc\u062a\u0645 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u0647 \u0646\u0632\u062f\u06cc\u06a9\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f");
            }
            PendingIntent pendingIntent;

            Intent intent1 = new Intent(context, TaskWidgetProvider.class);
            // The template must stay mutable so the rows' fill-in intents can set action and extras
            pendingIntent = PendingIntent.getBroadcast(context, 0,
                    intent1, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
            // A collection takes a single template. Each row's fill-in intent supplies the action
            // and TASK_ID that onReceive switches on.
            views.setPendingIntentTemplate(R.id.item_lv_widget, pendingIntent);
            // Tapping the title opens MainAct with no action or extras.
            views.setOnClickPendingIntent(R.id.note_widget_title_tv,
                    PendingIntent.getActivity(context, 0,
                            new Intent(context, MainAct.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));


            // Shown in place of the list whenever the adapter reports zero rows.
            views.setEmptyView(R.id.item_lv_widget, R.id.note_widget_empty_item_tv);
            // Instruct the widget manager to update the corresponding widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
