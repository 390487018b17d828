/*
 * Shows a settings popup for language, calendar and first day of the week. Each choice opens a
 * small dialog and edits a pending value held in a field. The Settings object is changed in a
 * Realm transaction only when that dialog's save button is pressed, and the binding is then
 * refreshed. Saving also sets static flags on MainAct so it can react later. A language change
 * additionally recreates the activity, refreshes the task widget and stores the locale preference.
 */
package com.prirevo.tiklist.ui.popups.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.aigestudio.wheelpicker.WheelPicker;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.databinding.PopLanguageAndCalendarBinding;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.ui.ChangeTheme;
import com.prirevo.tiklist.ui.acts.BaseAct;
import com.prirevo.tiklist.ui.acts.MainAct;
import com.prirevo.tiklist.ui.widgets.TaskWidgetProvider;
import com.prirevo.tiklist.ui.x_date_picker.xDatePicker;
import com.prirevo.x_utils.X_ModulesPh;

import io.realm.Realm;

public class PopLanguageAndCalendar extends Dialog {

    private Context context;
    /**
     * Pending choices, read once at construction and reloaded from settings each time their dialog
     * opens; settings is the object the binding shows and the save handlers write back.
     */
    private Settings.Language language = Settings.getSetting().getLanguage();
    private Settings.Calendar calendar = Settings.getSetting().getCalendar();
    private Settings settings = Settings.getSetting();
    /**
     * Pending week start, set when the week dialog opens and updated by the wheel picker.
     */
    private Settings.WeekDays weekDays;
    private Realm realm;
    private PopLanguageAndCalendarBinding binding;

    public PopLanguageAndCalendar(Context context) {
        super(context, R.style.pops_theme);
        this.context = context;
        // One Realm instance serves all three save handlers for the life of the popup.
        realm = Realm.getInstance(TikList.realmConfig);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.pop_language_and_calendar, null, false);
        setContentView(binding.getRoot());
        binding.setPopLanguageAndCalendar(this);
        binding.setSetting(settings);

        // Opened from the popup itself, so no callback is passed; callers elsewhere can pass one
        // to be told of a save.
        binding.popLanguageAndCalendarLanguagePickerContainer.setOnClickListener(view -> languageDialog(null));
        binding.popLanguageAndCalendarCalendarPickerContainer.setOnClickListener(view -> calendarDialog(null));
    }

    /**
     * Static entry that lets other classes apply the Farsi choice to a given popup instance; v is
     * passed along but not read.
     */
    public static void selectFarsiLanguage(PopLanguageAndCalendar popLanguageAndCalendar, ImageView farsiSelect, ImageView englishSelect, ImageView turkishSelect, ImageView arabicSelect, View v) {
        popLanguageAndCalendar.applyFarsiLanguage(farsiSelect, englishSelect, turkishSelect, arabicSelect, v);
    }

    private void applyFarsiLanguage(ImageView farsiSelect, ImageView englishSelect, ImageView turkishSelect, ImageView arabicSelect, View v) {
        // Only the pending value and the check icons change; nothing is stored until the language
        // dialog's save button is pressed.
        language = Settings.Language.FA;

        farsiSelect.setVisibility(View.VISIBLE);
        englishSelect.setVisibility(View.GONE);
        turkishSelect.setVisibility(View.GONE);
        arabicSelect.setVisibility(View.GONE);
    }

    public interface CalendarCallBack {
        void onSubmit();
    }

    public interface LanguageCallBack {
        void onSubmit();
    }

    /**
     * Builds and shows the calendar chooser; cb, when not null, runs after the calendar has been
     * saved and before the dialog closes.
     */
    public void calendarDialog(CalendarCallBack cb) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(R.layout.dialog_calendar);

        ConstraintLayout persianCalendarLayout, gregorianCalendarLayout, ghamariCalendarLayout;
        ImageView persianCalendarIcon, gregorianCalendarIcon;
        TextView cancelBtn, calendarSaveBtn;

        persianCalendarLayout = dialog.findViewById(R.id.dialog_calendar_persian_layout);
        gregorianCalendarLayout = dialog.findViewById(R.id.dialog_calendar_gregorian_layout);
        ghamariCalendarLayout = dialog.findViewById(R.id.dialog_calendar_ghamari_layout);

        persianCalendarIcon = dialog.findViewById(R.id.dialog_calendar_persian_icon);
        gregorianCalendarIcon = dialog.findViewById(R.id.dialog_calendar_gregorian_icon);

        cancelBtn = dialog.findViewById(R.id.dialog_calendar_cancel);
        calendarSaveBtn = dialog.findViewById(R.id.dialog_calendar_save);

        // Selecting a row only changes the pending calendar and which check icon is visible.
        persianCalendarLayout.setOnClickListener(view -> {
            calendar = Settings.Calendar.Persian;
            persianCalendarIcon.setVisibility(View.VISIBLE);
            gregorianCalendarIcon.setVisibility(View.GONE);
        });

        gregorianCalendarLayout.setOnClickListener(view -> {
            calendar = Settings.Calendar.Gregorian;
            persianCalendarIcon.setVisibility(View.GONE);
            gregorianCalendarIcon.setVisibility(View.VISIBLE);
        });

        // The Ghamari row cannot be chosen; tapping it only vibrates.
        ghamariCalendarLayout.setOnClickListener(view -> {
            TikList.doVibrate(context);
        });

        calendarSaveBtn.setOnClickListener(view -> {
            // Writes the pending calendar into settings and upserts it, then rebinds so the popup
            // shows the new value.
            realm.executeTransaction(realm12 -> {
                settings.setCalendar(calendar);
                realm12.insertOrUpdate(settings);
            });
            binding.setSetting(settings);

            MainAct.changeStartWeekAndCalendar = true;

            if (cb != null)
                cb.onSubmit();

            dialog.dismiss();
        });

        //mark the currently selected item
        calendar = settings.getCalendar();
        // Because calendar was just reloaded from settings, a choice left by an earlier cancelled
        // dialog is dropped; any stored value other than Gregorian or Ghamari checks Persian,
        // while Ghamari leaves the icons as the layout defines them.
        switch (settings.getCalendar()) {
            default:
                persianCalendarIcon.setVisibility(View.VISIBLE);
                gregorianCalendarIcon.setVisibility(View.GONE);
                break;
            case Gregorian:
                persianCalendarIcon.setVisibility(View.GONE);
                gregorianCalendarIcon.setVisibility(View.VISIBLE);
                break;
            case Ghamari:
                break;
        }

        cancelBtn.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Builds and shows the language chooser; back, when not null, runs only if the saved language
     * differs from the stored one.
     */
    public void languageDialog(LanguageCallBack back) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(R.layout.dialog_language);


        ConstraintLayout farsiLanguageLayout;
        ConstraintLayout englishLanguageLayout;
        ConstraintLayout turkishLanguageLayout;
        ConstraintLayout arabicLanguageLayout;
        ImageView farsiLanguageIcon;
        ImageView englishLanguageIcon;
        ImageView turkishLanguageIcon;
        ImageView arabicLanguageIcon;
        TextView cancelBtn, languageSaveBtn;

        farsiLanguageLayout = dialog.findViewById(R.id.dialog_language_farsi_layout);
        englishLanguageLayout = dialog.findViewById(R.id.dialog_language_english_layout);
        turkishLanguageLayout = dialog.findViewById(R.id.dialog_language_turkish_layout);
        arabicLanguageLayout = dialog.findViewById(R.id.dialog_language_arabic_layout);

        farsiLanguageIcon = dialog.findViewById(R.id.dialog_language_farsi_icon);
        englishLanguageIcon = dialog.findViewById(R.id.dialog_language_english_icon);
        turkishLanguageIcon = dialog.findViewById(R.id.dialog_language_turkish_icon);
        arabicLanguageIcon = dialog.findViewById(R.id.dialog_language_arabic_icon);

        cancelBtn = dialog.findViewById(R.id.dialog_language_cancel);
        languageSaveBtn = dialog.findViewById(R.id.dialog_language_save);

        //mark the currently selected item
        language = settings.getLanguage();
        // language is reloaded first so an unsaved pick from a cancelled dialog is discarded; FA
        // and any unlisted value check Farsi, and AF leaves the icons unchanged.
        switch (settings.getLanguage()) {
            default:
                farsiLanguageIcon.setVisibility(View.VISIBLE);
                englishLanguageIcon.setVisibility(View.GONE);
                turkishLanguageIcon.setVisibility(View.GONE);
                arabicLanguageIcon.setVisibility(View.GONE);
                break;
            case TR:
                farsiLanguageIcon.setVisibility(View.GONE);
                englishLanguageIcon.setVisibility(View.GONE);
                turkishLanguageIcon.setVisibility(View.VISIBLE);
                arabicLanguageIcon.setVisibility(View.GONE);
                break;
            case AF:
                break;
            case AR:
                farsiLanguageIcon.setVisibility(View.GONE);
                englishLanguageIcon.setVisibility(View.GONE);
                turkishLanguageIcon.setVisibility(View.GONE);
                arabicLanguageIcon.setVisibility(View.VISIBLE);
                break;
            case EN:
                farsiLanguageIcon.setVisibility(View.GONE);
                englishLanguageIcon.setVisibility(View.VISIBLE);
                turkishLanguageIcon.setVisibility(View.GONE);
                arabicLanguageIcon.setVisibility(View.GONE);
                break;
        }


        // The Farsi row gets its own listener object that receives this popup and all four check
        // icons.
        farsiLanguageLayout.setOnClickListener(new PopLanguageClickListener(this, farsiLanguageIcon, englishLanguageIcon, turkishLanguageIcon, arabicLanguageIcon));

        englishLanguageLayout.setOnClickListener(view -> {
            language = Settings.Language.EN;
            farsiLanguageIcon.setVisibility(View.GONE);
            englishLanguageIcon.setVisibility(View.VISIBLE);
            turkishLanguageIcon.setVisibility(View.GONE);
            arabicLanguageIcon.setVisibility(View.GONE);
        });

        // The Turkish and Arabic rows cannot be chosen; tapping them only vibrates.
        turkishLanguageLayout.setOnClickListener(view -> TikList.doVibrate(context));
        arabicLanguageLayout.setOnClickListener(view -> TikList.doVibrate(context));

        languageSaveBtn.setOnClickListener(view -> {
            // Saving the language already stored only closes the dialog, with no recreate,
            // broadcast or write.
            if (!settings.getLanguage().equals(language)) {
                MainAct.changeLanguage = true;
                MainAct.mainActIsRecreated = true;

                // Recreation, the callback and the widget refresh are started before the new
                // language is written in the transaction below.
                ChangeTheme.recreate((Activity) context);

                if (back != null)
                    back.onSubmit();

                TaskWidgetProvider.sendRefreshBroadcast(context);

                // The date picker reset flag is set in the same transaction that stores the new
                // language.
                realm.executeTransaction(realm12 -> {
                    settings.setLanguage(language);
                    xDatePicker.Companion.setResetData(true);
                    realm12.insertOrUpdate(settings);
                });

                // The locale preference is read back from the stored Settings after the
                // transaction, so it holds the value that was saved.
                X_ModulesPh.Companion.savePref("APP_LOCALE", Settings.getSetting().getLanguage().value());
                binding.setSetting(settings);
            }
            dialog.dismiss();
        });

        cancelBtn.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Builds and shows a wheel picker for the first day of the week; saving stores the pending
     * weekDays and sets the same MainAct flag as a calendar change.
     */
    public void startDayOfTheWeekDialog() {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(R.layout.dialog_start_day_of_the_week);

        TextView cancelBtn, saveBtn;
        cancelBtn = dialog.findViewById(R.id.dialog_start_day_of_the_week_cancel);
        saveBtn = dialog.findViewById(R.id.dialog_start_day_of_the_week_save);

        WheelPicker wheelPicker = dialog.findViewById(R.id.main_pattern_wheel_picker);

        wheelPicker.setTypeface(BaseAct.font);

        weekDays = settings.getWeekStart();
        // The stored weekday's value is used directly as the wheel position, e.g. value 2 selects
        // the third row; getWeekday maps a position back to a weekday.
        int value = weekDays.value();

        wheelPicker.setSelectedItemPosition(value);
        wheelPicker.setOnItemSelectedListener((picker, data, position) -> weekDays = Settings.WeekDays.getWeekday(position));

        // If the wheel was never moved, weekDays still holds the stored weekday and saving writes
        // it back unchanged.
        saveBtn.setOnClickListener(view -> {
            realm.executeTransaction(realm12 -> {
                settings.setWeekStart(weekDays);
                realm12.insertOrUpdate(settings);
            });

            binding.setSetting(settings);

            MainAct.changeStartWeekAndCalendar = true;
            dialog.dismiss();
        });

        cancelBtn.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }
}
