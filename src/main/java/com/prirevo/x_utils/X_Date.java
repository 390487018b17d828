/*
 * Formats a millisecond timestamp as a Gregorian or Persian calendar date, localizing the digits
 * to the locale's language and, for Persian dates, the month and day names as well. getDate takes
 * a constant from the DateFormat enum. Gregorian dates go through Calendar and SimpleDateFormat.
 * Persian dates map each constant to a PersianDateFormat pattern. For "en", "tr" and "ar", Persian
 * month and day names are replaced with string resources that getStringResourceByName loads under
 * the requested locale. The result is a DateResult that carries the original timestamp and the
 * formatted text.
 */
package com.prirevo.x_utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.prirevo.persiandate.PersianDate;
import com.prirevo.persiandate.PersianDateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class X_Date {

    /**
     * Each constant's text is the SimpleDateFormat pattern for Gregorian output, so the pattern
     * decides the order and not the name; yyyy_MMMM_dd_Space, for example, prints the day first.
     * The Persian branch switches on the constant itself, and only its name checks read this text.
     */
    public enum DateFormat {

        yyyyMMdd("yyyyMMdd"),
        yyyy_MM_dd("yyyy/MM/dd"),
        yyyy_MM_dd_Space("yyyy MM dd"),
        yyyy_MM_dd_HH_mm("yyyy/MM/dd HH:mm"),
        yyyy_MM_dd_HH_mm_Space("yyyy MM dd HH mm"),
        yyyy_MMMM_dd("yyyy/MMMM/dd"),
        yyyy_MMMM_dd_Space("dd MMMM yyyy"),
        d_MMMM_yyyy("d MMMM yyyy"),
        d_MMMM_yyyy_HH_mm("d MMMM yyyy HH:mm"),
        MMMM_yyyy("MMMM_yyyy"),
        DayofWeekNumber("u"),
        DayofWeekName("EEEE"),
        HH_mm("HH:mm"),
        HHmm("HHmm"),
        yyyyMMddHHmm("yyyyMMddHHmm"),
        yyyy("yyyy"),
        dd("dd"),
        MM("MM"),
        MMMM("MMMM");

        String format;

        DateFormat(String format) {
            this.format = format;
        }

        public String getFormat() {
            return format;
        }
    }

    public enum DateType {

        Persian(0), Gregorian(1);

        private int id;

        DateType(int id) {
            this.id = id;
        }
    }

    /**
     * formattedStr stays null unless getDate sets it. That happens for languages other than fa,
     * en, tr and ar in the Persian and day-number branches, and whenever Persian formatting
     * throws.
     */
    public static class DateResult {

        private String formattedStr;

        private long dateTimestamp;

        public DateResult(long dateTimestamp) {
            this.dateTimestamp = dateTimestamp;
        }

        public long getDateTimestamp() {
            return dateTimestamp;
        }

        public String getFormattedStr() {
            return formattedStr;
        }

        public void setDateTimestamp(long dateTimestamp) {
            this.dateTimestamp = dateTimestamp;
        }

        public void setFormattedStr(String formattedStr) {
            this.formattedStr = formattedStr;
        }
    }

    /**
     * dateFormat and type must be non-null, since both are dereferenced or switched on. context is
     * used only when Persian month or day names are looked up for en, tr or ar.
     */
    public static DateResult getDate(Context context, Locale locale, TimeZone timeZone, DateType type, long timeStamp, DateFormat dateFormat) {

        DateResult dateResult = new DateResult(timeStamp);

        Locale mLocale = (locale == null) ? Locale.getDefault() : locale;
        // A null zone means the device's own zone; the zone is applied to the Gregorian calendar
        // and formatter, but not to the Persian formatter below.
        timeZone = (timeZone == null) ? TimeZone.getDefault() : timeZone;

        switch (type) {
            case Gregorian:

                Calendar calendar = Calendar.getInstance(timeZone);
                calendar.setTime(new Date(dateResult.getDateTimestamp()));

                // Calendar.DAY_OF_WEEK counts Sunday as 1 through Saturday as 7, unlike
                // SimpleDateFormat's "u", which counts Monday as 1. A Monday timestamp therefore
                // yields "2" here, written in the digits of the locale's language.
                if (dateFormat.getFormat().equals(DateFormat.DayofWeekNumber.getFormat())) {

                    switch (mLocale.getLanguage()) {
                        case "fa":
                            dateResult.setFormattedStr(X_LanguageHelper.toPersianDigit(String.valueOf(calendar.get(Calendar.DAY_OF_WEEK))));
                            break;
                        case "en":
                        case "tr":
                            dateResult.setFormattedStr(X_LanguageHelper.toEnglishDigit(String.valueOf(calendar.get(Calendar.DAY_OF_WEEK))));
                            break;
                        case "ar":
                            dateResult.setFormattedStr(X_LanguageHelper.toArabicDigit(String.valueOf(calendar.get(Calendar.DAY_OF_WEEK))));
                            break;
                    }
                } else {
                    // The formatter gets the same zone as the calendar so the printed wall time
                    // follows the requested zone; timestamp 0 with UTC and HH_mm gives "00:00".
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat.getFormat(), mLocale);
                    sdf.setTimeZone(timeZone);

                    dateResult.setFormattedStr(sdf.format(calendar.getTime()));
                }
                break;


            case Persian:

                PersianDateFormat pdFormat = null;

                // Every constant has a case, so the default branch only fires if a new constant is
                // added without a Persian pattern, and then every Persian call for it throws.
                switch (dateFormat) {
                    case yyyyMMdd:
                        pdFormat = new PersianDateFormat("Ymd");
                        break;
                    case yyyy_MM_dd:
                        pdFormat = new PersianDateFormat("Y/m/d");
                        break;
                    case yyyy_MM_dd_Space:
                        pdFormat = new PersianDateFormat("Y m d");
                        break;
                    case yyyy_MM_dd_HH_mm:
                        pdFormat = new PersianDateFormat("Y/m/d H:i");
                        break;
                    case yyyy_MM_dd_HH_mm_Space:
                        pdFormat = new PersianDateFormat("Y m d H i");
                        break;
                    case yyyy_MMMM_dd:
                        pdFormat = new PersianDateFormat("Y/F/d");
                        break;
                    case yyyy_MMMM_dd_Space:
                        pdFormat = new PersianDateFormat("Y F d");
                        break;
                    case d_MMMM_yyyy:
                        pdFormat = new PersianDateFormat("j F Y");
                        break;
                    case d_MMMM_yyyy_HH_mm:
                        pdFormat = new PersianDateFormat("H:i - j F Y");
                        break;
                    case MMMM_yyyy:
                        pdFormat = new PersianDateFormat("F_Y");
                        break;
                    case DayofWeekNumber:
                        pdFormat = new PersianDateFormat("w");
                        break;
                    case DayofWeekName:
                        pdFormat = new PersianDateFormat("l");
                        break;
                    case HH_mm:
                        pdFormat = new PersianDateFormat("H:i");
                        break;
                    case HHmm:
                        pdFormat = new PersianDateFormat("Hi");
                        break;
                    case yyyyMMddHHmm:
                        pdFormat = new PersianDateFormat("YmdHi");
                        break;
                    case yyyy:
                        pdFormat = new PersianDateFormat("Y");
                        break;
                    case dd:
                        pdFormat = new PersianDateFormat("d");
                        break;
                    case MM:
                        pdFormat = new PersianDateFormat("m");
                        break;
                    case MMMM:
                        pdFormat = new PersianDateFormat("F");
                        break;
                    default:
                        throw new RuntimeException("Date Format Not Available");
                }

                // Any exception here, including a failed resource lookup, is swallowed, and
                // formattedStr is left null.
                try {
                    PersianDate persianDate = new PersianDate(dateResult.getDateTimestamp());
                    // This first rendering is the text that the en and tr branch edits; fa formats
                    // the date again and keeps the library's own names.
                    String formatted = pdFormat.format(persianDate);

                    switch (mLocale.getLanguage()) {
                        case "fa":
                            dateResult.setFormattedStr(X_LanguageHelper.toPersianDigit(pdFormat.format(new PersianDate(dateResult.getDateTimestamp()))));
                            break;
                        case "ar":
                            // Only formats whose pattern contains "MMMM" print a month name.
                            // d_MMMM_yyyy qualifies; yyyy_MM_dd does not. Month 7 looks up the
                            // resource "M7_P".
                            if (dateFormat.getFormat().contains(DateFormat.MMMM.getFormat())) {
                                String monthName = getStringResourceByName(context, mLocale, "M" + persianDate.getMonth() + "_P");
                                formatted = pdFormat.format(persianDate).replace(persianDate.monthName(), monthName);
                            }

                            // Each replacement starts again from a fresh format rather than from
                            // the previous one. This works because no DateFormat pattern contains
                            // both "MMMM" and "EEEE".
                            if (dateFormat.getFormat().contains(DateFormat.DayofWeekName.getFormat())) {
                                // Day names come from resources named "D" plus the library's
                                // day-of-week number, for example "D3".
                                String dayName = getStringResourceByName(context, mLocale, "D" + persianDate.dayOfWeek());
                                formatted = pdFormat.format(persianDate).replace(persianDate.dayName(), dayName);
                            }

                            dateResult.setFormattedStr(X_LanguageHelper.toArabicDigit(formatted));

                            break;
                        case "en":
                        case "tr":

                            // Here the month and day replacements are chained on the same string,
                            // so a format holding both names would get both replaced.
                            if (dateFormat.getFormat().contains(DateFormat.MMMM.getFormat())) {


                                String monthName = getStringResourceByName(context, mLocale, "M" + persianDate.getMonth() + "_P");
                                formatted = formatted.replace(persianDate.monthName(), monthName);
                            }

                            if (dateFormat.getFormat().contains(DateFormat.DayofWeekName.getFormat())) {
                                String dayName = getStringResourceByName(context, mLocale, "D" + persianDate.dayOfWeek());
                                formatted = formatted.replace(persianDate.dayName(), dayName);
                            }

                            dateResult.setFormattedStr(X_LanguageHelper.toEnglishDigit(formatted));
                            break;
                    }
                } catch (Exception ignored) {

                }
                break;
        }

        return dateResult;
    }

    public static String getStringResourceByName(Context context, Locale locale, String aString) {

        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // Works on a copy of the context's Configuration, so the requested locale stays out of
        // the context's own Configuration object.
        configuration.locale = locale;
        // A Resources object built over the app's assets with the copied configuration resolves
        // strings from the resource set that matches the requested locale, whatever the context's
        // current locale is.
        Resources customResources = new Resources(context.getAssets(), new DisplayMetrics(), configuration);

        // getIdentifier returns 0 when no string of that name exists. getString(0) then throws
        // Resources.NotFoundException, which getDate's catch turns into a null result.
        int resId = customResources.getIdentifier(aString, "string", context.getPackageName());

        return customResources.getString(resId);
    }

}
