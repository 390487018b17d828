/*
 * Holds the app's user preferences as one Realm-persisted record and converts its stored
 * primitives to and from typed enums. Enum-valued options are stored as their value() strings or
 * numbers, and each getter rebuilds the enum through a static lookup that falls back to a default
 * on null or unknown input. Static helpers open a Realm from TikList.realmConfig and fetch the
 * stored Settings, either the first record directly or all records wrapped in RealmLiveData. The
 * week start is kept twice, once for the Persian calendar and once for the others, and the
 * calendar field decides which copy is read or written, so the calendar should be set before the
 * week start. The nested enums' Str helpers turn values into localized labels through
 * BaseAct.context resources.
 */
package com.prirevo.tiklist.logic.models;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.db.RealmLiveData;
import com.prirevo.tiklist.ui.acts.BaseAct;
import com.prirevo.tiklist.ui.x_date_picker.xDatePicker;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class Settings extends RealmObject {
    /**
     * String constants equal to the names of the sound, hasVibrate and notificationDuration
     * fields.
     */
    public static final String SOUND = "sound";
    public static final String HAS_VIBRATE = "hasVibrate";
    public static final String NOTIFICATION_DURATION = "notificationDuration";
    /**
     * Primary key; each constructed instance gets a fresh random UUID string.
     */
    @PrimaryKey
    private String uuid;
    private long default_duetime;
    private String notification_alert;
    private long snooze;
    private String language;
    /**
     * Stored as a Calendar value() string and read through getCalendar, which maps null or unknown
     * text to Persian.
     */
    private String calendar;
    /**
     * Week-start index used only while the calendar is Persian; week_start_gregorian serves
     * Ghamari and Gregorian alike.
     */
    private int week_start_shamsi;
    private int week_start_gregorian;
    private String theme;
    private boolean auto_dark;
    private boolean os_in_dark_mode;
    private String sound;
    /**
     * Boxed, unlike the other fields, so callers that unbox getHasVibrate or
     * getNotificationDuration must handle a null set through the setters.
     */
    private Boolean hasVibrate;
    private Long notificationDuration;

    public Settings() {
        uuid = UUID.randomUUID().toString();

        // 36,000,000 ms is 10 hours.
        default_duetime = 36000000L;
        // Stored as the URI string of the system's default notification sound, which
        // getNotificationAlertName can turn into a title.
        notification_alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString();
        snooze = Snooze.Disable.value();
        language = Language.FA.value();
        calendar = Calendar.Persian.value();
        // Both week-start copies begin at Saturday, whose index is 0.
        week_start_shamsi = week_start_gregorian = WeekDays.Saturday.value();
        theme = Theme.Default.value();
        auto_dark = false;
        os_in_dark_mode = false;
        sound = "";
        hasVibrate = true;
        notificationDuration = 6000L;

    }

    /**
     * Each call opens a Realm with TikList.realmConfig and wraps the results of a query for every
     * Settings record, not only the first, in RealmLiveData.
     */
    public static RealmLiveData<Settings> getLiveSetting() {
        Realm realm = Realm.getInstance(TikList.realmConfig);
        return new RealmLiveData<>(realm.where(Settings.class).findAll());
    }

    /**
     * Resolves a ringtone URI string to its display title, returning an empty string when
     * RingtoneManager cannot build a Ringtone for it.
     */
    public static String getNotificationAlertName(String notification_alert) {
        Ringtone ringtone = RingtoneManager.getRingtone(TikList.application, Uri.parse(notification_alert));
        if (ringtone == null) {
            return "";
        }
        return ringtone.getTitle(TikList.application);
    }

    /**
     * Returns the first Settings record, or null when none is stored; the result is a managed
     * Realm object, so its setters must run inside a write transaction.
     */
    public static Settings getSetting() {
        Realm realm = Realm.getInstance(TikList.realmConfig);
        return realm.where(Settings.class).findFirst();
    }

    public Calendar getCalendar() {
        return Calendar.getCalendar(calendar);
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar.value();
    }

    public long getDefaultDueTime() {
        return default_duetime;
    }

    public void setDefaultDueTime(long default_duetime) {
        this.default_duetime = default_duetime;
    }

    public Boolean getHasVibrate() {
        return hasVibrate;
    }

    public void setHasVibrate(Boolean hasVibrate) {
        this.hasVibrate = hasVibrate;
    }

    public Language getLanguage() {
        return Language.getLanguage(language);
    }

    public void setLanguage(Language language) {
        this.language = language.value();
    }

    public String getNotificationAlert() {
        return notification_alert;
    }

    public void setNotificationAlert(String notification_alert) {
        this.notification_alert = notification_alert;
    }

    public Long getNotificationDuration() {
        return notificationDuration;
    }

    public void setNotificationDuration(Long notificationDuration) {
        this.notificationDuration = notificationDuration;
    }

    public Snooze getSnooze() {
        return Snooze.getSnooze(snooze);
    }

    public void setSnooze(Snooze snooze) {
        this.snooze = snooze.value();
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public Theme getTheme() {
        return Theme.getTheme(theme);
    }

    public void setTheme(Theme theme) {
        // Sets the date picker's reset flag on every call, before the theme is stored, even when
        // the theme is unchanged.
        xDatePicker.Companion.setResetData(true);
        this.theme = theme.value();
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Reads week_start_shamsi only for Persian; Ghamari and Gregorian share week_start_gregorian.
     * Example: calendar "gregorian" with week_start_gregorian 1 gives Sunday.
     */
    public WeekDays getWeekStart() {
        return WeekDays.getWeekday(getCalendar() == Calendar.Persian ? week_start_shamsi : week_start_gregorian);
    }

    /**
     * Writes only the copy for the current calendar, so calling this before setCalendar stores the
     * day under the old calendar.
     */
    public void setWeekStart(WeekDays weekStart) {
        if (getCalendar() == Calendar.Persian) {
            this.week_start_shamsi = weekStart.value();
        } else {
            this.week_start_gregorian = weekStart.value();
        }
    }

    public boolean isAutoDark() {
        return auto_dark;
    }

    public void setAutoDark(boolean auto_dark) {
        this.auto_dark = auto_dark;
    }

    public boolean isOs_in_dark_mode() {
        return os_in_dark_mode;
    }

    public void setOs_in_dark_mode(boolean os_in_dark_mode) {
        this.os_in_dark_mode = os_in_dark_mode;
    }

    /**
     * Snooze intervals in milliseconds; position gives each option's order, from 0 for Disable to
     * 5 for TwoHour.
     */
    public enum Snooze {
        Disable(0, 0),
        TenMinutes(1, 600000L),
        ThirtyMinutes(2, 1800000L),
        FortyFiveMinutes(3, 2700000L),
        OneHour(4, 3600000),
        /**
         * 2 * 3600000 is 7,200,000 ms, which still fits in an int.
         */
        TwoHour(5, 2 * 3600000);

        private int position;
        private long snooze;

        Snooze(int position, long snooze) {
            this.position = position;
            this.snooze = snooze;
        }

        /**
         * Casts to int before matching; every listed interval fits, and any other value, including
         * 0, gives Disable. Example: 1800000 returns ThirtyMinutes.
         */
        public static Snooze getSnooze(long snooze) {
            switch ((int) snooze) {
                case 7200000:
                    return Snooze.TwoHour;
                case 3600000:
                    return Snooze.OneHour;
                case 2700000:
                    return Snooze.FortyFiveMinutes;
                case 1800000:
                    return Snooze.ThirtyMinutes;
                case 600000:
                    return Snooze.TenMinutes;
            }
            return Snooze.Disable;
        }

        /**
         * Maps each interval to its label resource; Disable and anything unmatched use
         * R.string.disable.
         */
        public static String getSnoozeStr(Snooze snooze) {
            switch (snooze) {
                case TwoHour:
                    return BaseAct.context.getResources().getString(R.string._2_hours);
                case OneHour:
                    return BaseAct.context.getResources().getString(R.string._1_hour);
                case FortyFiveMinutes:
                    return BaseAct.context.getResources().getString(R.string._45_minutes);
                case ThirtyMinutes:
                    return BaseAct.context.getResources().getString(R.string._30_minutes);
                case TenMinutes:
                    return BaseAct.context.getResources().getString(R.string._10_minutes);
            }
            return BaseAct.context.getResources().getString(R.string.disable);
        }

        public int getPosition() {
            return position;
        }

        public long value() {
            return snooze;
        }
    }

    public enum Theme {
        Default("default"),
        Dark("dark"),
        Classic("classic");

        private String theme;

        Theme(String theme) {
            this.theme = theme;
        }

        /**
         * Null or any string other than "classic" or "dark" yields Default.
         */
        public static Theme getTheme(String theme) {
            if (theme != null) {
                switch (theme) {
                    case "classic":
                        return Classic;
                    case "dark":
                        return Dark;
                }
                return Default;
            } else {
                return Default;
            }
        }

        public static String getThemeStr(Theme theme) {
            switch (theme) {
                case Classic:
                    return BaseAct.context.getResources().getString(R.string.classic);
                case Dark:
                    return BaseAct.context.getResources().getString(R.string.dark);
                default:
                    return BaseAct.context.getResources().getString(R.string._default);
            }
        }

        public String value() {
            return theme;
        }
    }

    public enum Language {
        EN("en"),
        FA("fa"),
        AF("af"),
        AR("ar"),
        TR("tr");

        private String language;

        Language(String language) {
            this.language = language;
        }

        /**
         * Null or an unknown code falls back to FA, which is also the constructor's default.
         */
        public static Language getLanguage(String language) {
            if (language != null)
                switch (language) {
                    case "en":
                        return Language.EN;
                    case "af":
                        return Language.AF;
                    case "ar":
                        return Language.AR;
                    case "fa":
                        return Language.FA;
                    case "tr":
                        return Language.TR;
                }
            return Language.FA;
        }

        /**
         * Unlike getLanguage, this switches on the raw string, so null throws
         * NullPointerException; "fa" and any unknown code share the farsi label.
         */
        public static String getLanguageStr(String language) {
            switch (language) {
                case "en":
                    return BaseAct.context.getResources().getString(R.string.english);
                case "af":
                    return BaseAct.context.getResources().getString(R.string.afrikan);
                case "ar":
                    return BaseAct.context.getResources().getString(R.string.arabic);
                case "tr":
                    return BaseAct.context.getResources().getString(R.string.turkey);
            }
            return BaseAct.context.getResources().getString(R.string.farsi);
        }

        public String value() {
            return language;
        }
    }

    public enum Calendar {
        Persian("persian"),
        Ghamari("ghamari"),
        Gregorian("gregorian");
        private String calendar;

        Calendar(String calendar) {
            this.calendar = calendar;
        }

        /**
         * Null or unknown text yields Persian, matching the constructor's default.
         */
        public static Calendar getCalendar(String calendar) {
            if (calendar != null)
                switch (calendar) {
                    case "ghamari":
                        return Calendar.Ghamari;
                    case "gregorian":
                        return Calendar.Gregorian;
                }
            return Calendar.Persian;
        }

        /**
         * A null argument throws NullPointerException from the string switch; "persian" and
         * unknown text get the shamsi label.
         */
        public static String getCalendarStr(String calendar) {
            switch (calendar) {
                case "ghamari":
                    return BaseAct.context.getResources().getString(R.string.lunar);
                case "gregorian":
                    return BaseAct.context.getResources().getString(R.string.gregory);
            }
            return BaseAct.context.getResources().getString(R.string.shamsi);
        }

        public String value() {
            return calendar;
        }
    }

    public enum WeekDays {
        /**
         * Calendar.Persian.value() maps back to Persian, so the condition holds and Saturday's
         * index is 0.
         */
        Saturday(Calendar.getCalendar(Calendar.Persian.value()) == Calendar.Persian ? 0 : 7),
        Sunday(1),
        Monday(2),
        Tuesday(3),
        Wednesday(4),
        Thursday(5),
        Friday(6);

        private int weekDayIndex;

        WeekDays(int weekDayIndex) {
            this.weekDayIndex = weekDayIndex;
        }

        /**
         * Indexes 1 to 6 map to Sunday through Friday; 0, 7 and any other number give Saturday.
         */
        public static WeekDays getWeekday(int weekDayIndex) {
            switch (weekDayIndex) {
                case 1:
                    return WeekDays.Sunday;
                case 2:
                    return WeekDays.Monday;
                case 3:
                    return WeekDays.Tuesday;
                case 4:
                    return WeekDays.Wednesday;
                case 5:
                    return WeekDays.Thursday;
                case 6:
                    return WeekDays.Friday;
            }
            return WeekDays.Saturday;
        }

        /**
         * Takes a raw index rather than a WeekDays; unmatched numbers, 0 included, give the
         * Saturday label.
         */
        public static String getWeekdayStr(int weekday) {
            switch (weekday) {
                case 6:
                    return BaseAct.context.getResources().getString(R.string.friday);
                case 5:
                    return BaseAct.context.getResources().getString(R.string.thursday);
                case 4:
                    return BaseAct.context.getResources().getString(R.string.wednesday);
                case 3:
                    return BaseAct.context.getResources().getString(R.string.tuesday);
                case 2:
                    return BaseAct.context.getResources().getString(R.string.monday);
                case 1:
                    return BaseAct.context.getResources().getString(R.string.sunday);
            }
            return BaseAct.context.getResources().getString(R.string.saturday);
        }

        public int value() {
            return weekDayIndex;
        }
    }
}
