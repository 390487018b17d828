/*
 * Draws a home-screen widget showing today's weekday, day number, and month with year, plus a
 * badge summing up the tasks in today's interval. onUpdate runs once per widget id. The three date
 * strings, formatted by the calendar chosen in Settings, are rendered to bitmaps with the bundled
 * fonts. manageBadgeColor then sets the badge from the Item query, and two click areas get
 * activity PendingIntents carrying different actions. Each step pushes the accumulated RemoteViews
 * to AppWidgetManager, so every later push resends everything set before it.
 */
package com.prirevo.tiklist.ui.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.prirevo.persiandate.PersianDate;
import com.prirevo.persiandate.PersianDateFormat;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.ui.acts.MainAct;
import com.prirevo.x_utils.X_LanguageHelper;
import com.prirevo.x_utils.X_Utils;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DayWidgetProvider extends AppWidgetProvider {
    /**
     * Both actions launch MainAct and are set as the intent action, so the two click targets
     * produce intents that can be told apart.
     */
    public final static String Action_Add_Task = "AddTaskAction";
    public final static String Action_Normal = "NormalAction";

    public DayWidgetProvider() {
        super();
    }

    /**
     * Returns today's day of month as text. The calendar setting picks the formatter, and if the
     * setting matches neither case the empty string is returned.
     */
    private String getDayOfMonthStr() {
        String result = "";
        switch (Settings.getSetting().getCalendar()) {
            case Persian: {
                PersianDateFormat persianDateFormat = new PersianDateFormat("d");
                PersianDate persianDate = new PersianDate();
                result = persianDateFormat.format(persianDate);
                // The Persian branch converts the formatted number to Persian digits before
                // returning it.
                result = X_LanguageHelper.Companion.toPersianDigit(result);
            }
            break;
            case Gregorian: {
                SimpleDateFormat sp = new SimpleDateFormat("EEEE");
                // The "EEEE" pattern given to the constructor is replaced here, so the output is
                // the zero-padded day, for example "05" on the fifth, in the default locale.
                sp.applyPattern("dd");
                result = sp.format(Calendar.getInstance().getTime());
            }
        }
        return result;
    }

    private String getDayOfWeekStr() {
        String result = "";
        switch (Settings.getSetting().getCalendar()) {
            case Persian: {
                PersianDateFormat persianDateFormat = new PersianDateFormat("l");
                PersianDate today = new PersianDate();
                // This branch returns the library's output for pattern "l" without the digit
                // conversion the other two helpers apply.
                result = persianDateFormat.format(today);
            }
            break;
            case Gregorian: {
                SimpleDateFormat sp = new SimpleDateFormat("EEEE");
                // Formats the full weekday name in the device's default locale, for example
                // "Monday".
                result = sp.format(Calendar.getInstance().getTime());

            }
        }
        return result;
    }

    private String getMonthAndYearStr() {
        String result = "";
        switch (Settings.getSetting().getCalendar()) {
            case Persian: {
                // Gives the year and then the month name; the year's digits are converted to
                // Persian digits two lines below.
                PersianDateFormat persianDateFormat = new PersianDateFormat("Y F");
                PersianDate today = new PersianDate();
                result = persianDateFormat.format(today);
                result = X_LanguageHelper.Companion.toPersianDigit(result);
            }
            break;
            case Gregorian: {
                SimpleDateFormat sp = new SimpleDateFormat("EEEE");
                // Replaces the constructor's pattern, giving the full month name, a space and a
                // four-digit year.
                sp.applyPattern("MMMM yyyy");
                result = sp.format(Calendar.getInstance().getTime());

            }
        }
        return result;

    }

    /**
     * Builds a MainAct launch intent tagged with the given action. Both callers pass request code
     * 0, but the two PendingIntents stay separate because intent matching compares the action.
     */
    private PendingIntent getPendingIntent(Context context, String Action) {
        Intent intent = new Intent(context, MainAct.class);
        intent.setAction(Action);
        // From API level S a mutability flag is required, so FLAG_IMMUTABLE is combined with
        // FLAG_UPDATE_CURRENT; older versions pass no flags.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : 0;
        PendingIntent pintent = PendingIntent.getActivity(context, 0, intent, flag);
        return pintent;

    }

    /**
     * Shows or hides the badge according to the Items found between the two bounds returned by
     * getDayInterval.
     */
    private void manageBadgeColor(RemoteViews views) {
        long[] dayInterval = X_Utils.Companion.getDayInterval();
        RealmResults<Item> items = Item.getItemsInSpecificPeriod(new Long[]{dayInterval[0], dayInterval[1]});
        boolean isAllDone = true;
        for (Item item : items) {
            if (item.getStatus() != Item.Status.Done) {
                // Any item that is not Done clears the flag, and once false it stays false. For
                // example, three items with one still pending give the red-points drawable.
                isAllDone &= false;
            }
        }
        // With no items the loop never runs and isAllDone stays true, but this check hides the
        // badge instead of showing the check icon.
        if (items.size() > 0) {
            views.setViewVisibility(R.id.CirclularBadgeWidget, View.VISIBLE);
            views.setImageViewResource(R.id.CirclularBadgeWidget, isAllDone ? R.drawable.ic_notebook_check_mack : R.drawable.ic_complete_red_points);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            views.setViewVisibility(R.id.CirclularBadgeWidget, View.INVISIBLE);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // A fresh RemoteViews is built for each id, so nothing carries over between widget
            // instances.
            RemoteViews views = new RemoteViews(context.getPackageName(),
                    R.layout.day_widget_2);
            // Both typefaces are loaded from assets again for every widget id.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/font_regular.ttf");
            Typeface typefaceBold = Typeface.createFromAsset(context.getAssets(), "fonts/font_bold.ttf");
            float bigSize = context.getResources().getDimension(R.dimen.widget_day_day_number_size);
            float smallSize = context.getResources().getDimension(R.dimen.widget_day_day_name_size);

            // The text is drawn into a bitmap because RemoteViews offers no way to set a custom
            // Typeface on a TextView. All three lines share the same dark colour.
            views.setImageViewBitmap(R.id.NameWidget, X_Utils.Companion.getBitmapFromText(getDayOfWeekStr(), Color.parseColor("#121212"), smallSize, typeface));
            // These intermediate updates, like the final update at the end of the loop, target
            // only the single current id.
            appWidgetManager.updateAppWidget(appWidgetId, views);

            // Only the day number uses the bold font and the larger dimension.
            views.setImageViewBitmap(R.id.NumberWidget, X_Utils.Companion.getBitmapFromText(getDayOfMonthStr(), Color.parseColor("#121212"), bigSize, typefaceBold));
            appWidgetManager.updateAppWidget(appWidgetId, views);

            views.setImageViewBitmap(R.id.MonthYearWidget, X_Utils.Companion.getBitmapFromText(getMonthAndYearStr(), Color.parseColor("#121212"), smallSize, typeface));
            appWidgetManager.updateAppWidget(appWidgetId, views);

            // The badge's visibility and icon depend on today's items, so they are recomputed on
            // every update.
            manageBadgeColor(views);
            appWidgetManager.updateAppWidget(appWidgetId, views);

            // The top area and the main layout both open MainAct, each with its own action from
            // getPendingIntent.
            views.setOnClickPendingIntent(R.id.layoutTop, getPendingIntent(context, Action_Add_Task));
            views.setOnClickPendingIntent(R.id.Linear_widget, getPendingIntent(context, Action_Normal));
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onDisabled(Context context) {
    }

    /**
     * Holds no state and has no members beyond its two constructors; its single instance is
     * created in the static block below.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }

    static {
        // Assigning a static final field before its declaration is allowed inside a static
        // initializer; null is passed as the marker argument.
        Companion = new DayWidgetProvider.Companion(null);
    }

    public static final DayWidgetProvider.Companion Companion;
}
