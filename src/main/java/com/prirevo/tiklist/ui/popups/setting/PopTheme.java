/*
 * A settings dialog where the user picks one of three themes and toggles two dark-mode switches,
 * writing each change into a shared Settings object inside a Realm transaction and rebinding the
 * layout to it. Picking a theme goes through a second picker dialog built by showThemeSlcDialog,
 * and nightModeDialog serves both switches. A change that needs a new look calls
 * ChangeTheme.recreate and sets static flags on MainAct. When MainAct.slcTheme is set, the
 * constructor opens the picker again and clears the flag, so the picker reappears once for a later
 * PopTheme.
 */
package com.prirevo.tiklist.ui.popups.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.databinding.PopThemeBinding;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.ui.ChangeTheme;
import com.prirevo.tiklist.ui.acts.MainAct;

import io.realm.Realm;

import java.util.Calendar;

public class PopTheme extends Dialog {
    private Context context;
    /**
     * The one Settings instance every handler edits in place inside a transaction and then hands
     * back to the binding so the layout shows the new values.
     */
    private Settings settings;
    private PopThemeBinding binding;
    private Realm realm;

    public PopTheme(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;

        // Every write in this dialog goes through this instance, opened with the app's Realm
        // configuration.
        realm = Realm.getInstance(TikList.realmConfig);
        settings = Settings.getSetting();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_theme, null, false);
        setContentView(binding.getRoot());
        // Both the dialog and the settings go to the binding so layout expressions can read values
        // and call back into this class.
        binding.setPopTheme(this);
        binding.setSettings(settings);

        // A null callback means a pick made from here never calls onSelected and never sets
        // MainAct.isChangeTheme.
        binding.popThemeMainThemeContainer.setOnClickListener(v -> {
            showThemeSlcDialog(null);
        });
        // Theme buttons set slcTheme just before recreating, so a PopTheme built after that opens
        // the picker straight away; clearing the flag limits this to one time.
        if (MainAct.slcTheme) {
            showThemeSlcDialog(null);
            MainAct.slcTheme = false;
        }

        binding.popThemeSwitchDarkThemeSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            nightModeDialog(DarkModeEnum.AUTO_DARK_MODE, b);
        });
        binding.popThemeCheckOsDarkThemeSwitch.setOnCheckedChangeListener((compoundButton, b) -> nightModeDialog(DarkModeEnum.OS_DARK_MODE, b));
    }

    /**
     * Closes the given picker dialog first and then this dialog.
     */
    private void dismissDefaultThemeDialog(Dialog dialog) {
        dialog.dismiss();
        dismiss();
    }

    private void dismissClassicThemeDialog(Dialog dialog) {
        dialog.dismiss();
        dismiss();
    }

    private void dismissDarkThemeDialog(Dialog dialog) {
        dialog.dismiss();
        dismiss();
    }

    /**
     * Applies a change to one dark-mode switch, id saying which switch and aBoolean its new
     * checked state.
     */
    public void nightModeDialog(DarkModeEnum id, boolean aBoolean) {
        // The binding sets each switch to the stored value, which calls this again; that is no change.
        if (aBoolean == (id == DarkModeEnum.AUTO_DARK_MODE ? settings.isAutoDark() : settings.isOs_in_dark_mode()))
            return;
        // Placed after the guard so only a real change vibrates.
        TikList.doVibrate(context);
        switch (id) {
            case AUTO_DARK_MODE:
                Calendar calendar = Calendar.getInstance();

                // Hours 9 to 19 count as day. At 14:00, or with the Dark theme already stored, the
                // value is only saved; at 21:00 with the Default theme the else branch also
                // recreates. Hours 8 and 20 fall into the else branch.
                if ((calendar.get(Calendar.HOUR_OF_DAY) < 20 && calendar.get(Calendar.HOUR_OF_DAY) > 8) ||
                        settings.getTheme().equals(Settings.Theme.Dark)) {
                    realm.executeTransaction(realm -> {
                        settings.setAutoDark(aBoolean);
                        realm.insertOrUpdate(settings);
                    });
                    binding.setSettings(settings);
                } else {

                    realm.executeTransaction(realm -> {
                        settings.setAutoDark(aBoolean);
                        realm.insertOrUpdate(settings);
                    });
                    binding.setSettings(settings);

                    // Runs 600 ms later, after the value has been written and rebound; the MainAct
                    // flags are set right after the recreate call inside the delayed task.
                    new Handler().postDelayed(() -> {
                        ChangeTheme.recreate((Activity) context);
                        MainAct.darkModeSlc = true;
                        MainAct.mainActIsRecreated = true;
                    }, 600);

                }
                break;
            case OS_DARK_MODE:
                //region //Night mode
                int currentNightMode = context.getApplicationContext().getResources().getConfiguration().uiMode
                        & Configuration.UI_MODE_NIGHT_MASK;
                // Only UI_MODE_NIGHT_YES does anything; NO and undefined leave the theme as it is.
                switch (currentNightMode) {
                    case Configuration.UI_MODE_NIGHT_NO:
                        // Night mode is not active, we're using the light theme
                        break;
                    case Configuration.UI_MODE_NIGHT_YES:
                        // Night mode is active, we're using dark theme
                        if (!settings.getTheme().equals(Settings.Theme.Dark)) {
                            new Handler().postDelayed(() -> {
                                ChangeTheme.recreate((Activity) context);
                                MainAct.darkModeSlc = true;
                                MainAct.mainActIsRecreated = true;
                            }, 600);
                        }
                        break;
                }
                //endregion
                realm.executeTransaction(realm -> {
                    settings.setOs_in_dark_mode(aBoolean);
                    realm.insertOrUpdate(settings);
                });
                binding.setSettings(settings);
                break;
        }
    }

    /**
     * Builds and shows the theme picker; onThemeSelected may be null, and then no callback is
     * made.
     */
    public void showThemeSlcDialog(OnThemeSelected onThemeSelected) {
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(R.layout.pop_slc_theme);
        ConstraintLayout cl_default = dialog.findViewById(R.id.pop_slc_theme_default_btn);
        ConstraintLayout cl_classic = dialog.findViewById(R.id.pop_slc_theme_classic_btn);
        ConstraintLayout cl_dark = dialog.findViewById(R.id.pop_slc_theme_dark_btn);
        TextView automode_text = dialog.findViewById(R.id.pop_slc_theme_auto_mode_text);

        // Reads a fresh Settings.getSetting() rather than the field; otherwise the label keeps the
        // visibility set in the layout.
        if (Settings.getSetting().isAutoDark())
            automode_text.setVisibility(View.VISIBLE);

        cl_default.setOnClickListener(view -> {
            // Choosing the theme already stored does nothing. Otherwise recreate is called first,
            // then the callback, then the new theme is written and the buttons are highlighted
            // again.
            if (!settings.getTheme().equals(Settings.Theme.Default)) {
                ChangeTheme.recreate((Activity) context);
                MainAct.slcTheme = true;
                MainAct.mainActIsRecreated = true;

                // isChangeTheme is set only when a callback was given.
                if (onThemeSelected != null) {
                    onThemeSelected.onSelected();
                    MainAct.isChangeTheme = true;
                }

                realm.executeTransaction(realm -> {
                    settings.setTheme(Settings.Theme.Default);
                    realm.insertOrUpdate(settings);
                });
                binding.setSettings(settings);

                // The chosen button gets the primary border and the other two the alt border; the
                // classic and dark handlers follow the same pattern.
                cl_default.setBackgroundResource(R.drawable.shape_border8_more_curve_primary);
                cl_classic.setBackgroundResource(R.drawable.shape_border8_more_curve_alt);
                cl_dark.setBackgroundResource(R.drawable.shape_border8_more_curve_alt);
            }
        });

        cl_classic.setOnClickListener(view -> {
            if (!settings.getTheme().equals(Settings.Theme.Classic)) {
                ChangeTheme.recreate((Activity) context);
                MainAct.mainActIsRecreated = true;
                MainAct.slcTheme = true;

                if (onThemeSelected != null) {
                    onThemeSelected.onSelected();
                    MainAct.isChangeTheme = true;
                }

                realm.executeTransaction(realm -> {
                    settings.setTheme(Settings.Theme.Classic);
                    realm.insertOrUpdate(settings);
                });
                binding.setSettings(settings);

                cl_default.setBackgroundResource(R.drawable.shape_border8_more_curve_alt);
                cl_classic.setBackgroundResource(R.drawable.shape_border8_more_curve_primary);
                cl_dark.setBackgroundResource(R.drawable.shape_border8_more_curve_alt);
            }
        });

        cl_dark.setOnClickListener(view -> {
            if (!settings.getTheme().equals(Settings.Theme.Dark)) {
                ChangeTheme.recreate((Activity) context);
                MainAct.slcTheme = true;
                MainAct.mainActIsRecreated = true;

                if (onThemeSelected != null) {
                    onThemeSelected.onSelected();
                    MainAct.isChangeTheme = true;
                }

                realm.executeTransaction(realm -> {
                    settings.setTheme(Settings.Theme.Dark);
                    realm.insertOrUpdate(settings);
                });
                binding.setSettings(settings);

                cl_default.setBackgroundResource(R.drawable.shape_border8_more_curve_alt);
                cl_classic.setBackgroundResource(R.drawable.shape_border8_more_curve_alt);
                cl_dark.setBackgroundResource(R.drawable.shape_border8_more_curve_primary);
            }
        });

        // The first highlight comes from the stored theme, and any value not matched here is shown
        // as Default.
        switch (settings.getTheme()) {
            case Classic:
                cl_default.setBackgroundResource(R.drawable.shape_border8_more_curve_alt);
                cl_classic.setBackgroundResource(R.drawable.shape_border8_more_curve_primary);
                cl_dark.setBackgroundResource(R.drawable.shape_border8_more_curve_alt);
                break;
            case Dark:
                cl_default.setBackgroundResource(R.drawable.shape_border8_more_curve_alt);
                cl_classic.setBackgroundResource(R.drawable.shape_border8_more_curve_alt);
                cl_dark.setBackgroundResource(R.drawable.shape_border8_more_curve_primary);
                break;
            case Default:
            default:
                cl_default.setBackgroundResource(R.drawable.shape_border8_more_curve_primary);
                cl_classic.setBackgroundResource(R.drawable.shape_border8_more_curve_alt);
                cl_dark.setBackgroundResource(R.drawable.shape_border8_more_curve_alt);
                break;
        }

        // Posting with zero delay shows the picker on a later pass of the thread's message loop,
        // so when this is called from the constructor it shows only after the constructor has
        // finished.
        new Handler().postDelayed(() -> dialog.show(), 0);
    }

    //region ENUM
    public enum DarkModeEnum {
        /**
         * Tells nightModeDialog which switch fired: the time-based auto dark switch or the system
         * dark-mode switch.
         */
        AUTO_DARK_MODE,
        OS_DARK_MODE
    }
    //endregion

    //region INTERFACE
    public interface OnThemeSelected {
        /**
         * Called when a theme other than the stored one is picked, after recreate and before the
         * new theme is saved.
         */
        void onSelected();
    }
    //endregion
}
