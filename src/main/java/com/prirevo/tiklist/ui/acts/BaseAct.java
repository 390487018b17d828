/*
 * Base for the app's activities. It applies the saved language and theme before each screen is
 * built, tracks whether the app is in the foreground, and asks for the PIN after the app stays in
 * the background. onStop arms a 30-second timer, and onResume cancels it and opens the PIN screen
 * if it already ran out. The static context and font point at the most recently created activity
 * and its loaded font.
 */
package com.prirevo.tiklist.ui.acts;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.ui.ChangeTheme;
import com.prirevo.x_pin.X_PinAct;
import com.prirevo.x_utils.X_ModulesPh;

import java.util.Calendar;
import java.util.Locale;

public abstract class BaseAct extends AppCompatActivity {

    public static BaseAct context;
    public static Typeface font;
    private boolean showPin = false;
    /**
     * The total is 30 s and the tick interval is far longer, so onFinish after 30 s, which sets
     * showPin, is the only effect.
     */
    private CountDownTimer pinTimer = new CountDownTimer(30000, 10000000) {
        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
            showPin = true;
        }
    };

    /**
     * Opens X_PinAct in enter-password mode when the APP_PIN preference holds a value; otherwise
     * it does nothing.
     */
    public static void checkPin(Context context) {
        if (!X_ModulesPh.Companion.getPref("APP_PIN").equals("")) {
            Intent i = new Intent(context, X_PinAct.class);
            i.putExtra("uiPasswordEnum", X_PinAct.PasswordEnum.ENTER_PASSWORD);
            context.startActivity(i);
        }
    }

    /**
     * Rewrites the given context's resource configuration in place with the saved language.
     */
    public static void localization(Context context) {
        Resources ressources = context.getResources();
        DisplayMetrics dm = ressources.getDisplayMetrics();
        Configuration config = ressources.getConfiguration();
        config.setLocale(new Locale(Settings.getSetting().getLanguage().value()));
        ressources.updateConfiguration(config, dm);
    }

    /**
     * Also sets the JVM default Locale, then returns a configuration context so that this
     * activity's resources resolve in the saved language.
     */
    private Context updateBaseContextLocale(Context context) {

        String language = Settings.getSetting().getLanguage().value();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        return updateResourcesLocale(context, locale);

    }

    private Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return new ContextWrapper(context);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // setTheme calls below come before super.onCreate so that the chosen style applies before
        // any view is inflated.
        Locale.setDefault(new Locale(Settings.getSetting().getLanguage().value()));
        Calendar c = Calendar.getInstance();

        // With follow-system on, the device's night flag decides (the application's configuration:
        // the app's night mode NO keeps this activity's own at day); an undefined one sets no theme.
        if (Settings.getSetting().isOs_in_dark_mode()) {
            switch (getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    setTheme(R.style.Dark);
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    ChangeTheme.onActivityCreateSetTheme(this);
                    break;
            }
        } else {
            // Auto-dark covers hours 20 through 8. At 8:30 the hour is 8, so Dark applies; at 9:00
            // the saved theme applies.
            if (Settings.getSetting().isAutoDark() && (c.get(Calendar.HOUR_OF_DAY) >= 20 || c.get(Calendar.HOUR_OF_DAY) <= 8)) {
                setTheme(R.style.Dark);
            } else {
                ChangeTheme.onActivityCreateSetTheme(this);
            }
        }

        super.onCreate(savedInstanceState);
        BaseAct.localization(this);
        context = this;
        font = Typeface.createFromAsset(getAssets(), "fonts/app_font.ttf");


    }

    @Override
    protected void onPause() {
        super.onPause();

        TikList.appIsForeground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A flag raised by the PIN screen finishes the first activity that resumes, and the flag
        // is then reset.
        if (X_PinAct.closeApp) {
            this.finish();
            X_PinAct.closeApp = false;
        }

        // The locale is reapplied on every resume, since the default locale is process-wide.
        Locale.setDefault(new Locale(Settings.getSetting().getLanguage().value()));

        pinTimer.cancel();

        // This is set only when this activity's own timer ran out while the activity was stopped.
        if (showPin) {
            checkPin(this);
            showPin = false;
        }


        TikList.appIsForeground = true;

    }

    @Override
    public void onStart() {
        try {
            super.onStart();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Moving between activities keeps the timer off. The old activity's onPause clears the
        // flag, the new one's onResume sets it again, and only then does the old one's onStop run.
        if (!TikList.appIsForeground && !X_PinAct.inPassAct) {
            pinTimer.start();
        }
    }

}
