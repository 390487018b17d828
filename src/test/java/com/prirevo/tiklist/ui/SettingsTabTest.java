/*
 * Checks the settings tab: the PIN lock, the dark theme chosen automatically or from the system,
 * and the language. Before each test a lifecycle callback records every main screen created after
 * the first, so a test can count recreations and read the newest screen, then the settings tab is
 * opened. Theme and language changes are given up to twenty and two seconds of looper time to
 * recreate the screen. The default time zone is saved and restored, since the night test replaces
 * it.
 */
package com.prirevo.tiklist.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.ui.acts.MainAct;
import com.prirevo.tiklist.ui.acts.PinAct;
import com.prirevo.x_pin.X_PinAct;
import com.prirevo.x_utils.X_ModulesPh;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SettingsTabTest extends AppScreen {

    /**
     * Filled by the callback registered below, which comes after the inherited setup has built
     * act, so it holds only later main screens: recreations or ones built in a test.
     */
    private final java.util.List<MainAct> created = new ArrayList<>();
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void countMainScreens() {
        TikList.application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { if (a instanceof MainAct) created.add((MainAct) a); }
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            public void onActivityDestroyed(Activity a) {}
        });
        // Every test starts on the settings tab.
        click(R.id.btmNavSetting);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void aPinMadeOnThePinScreenIsAskedOnTheNextOpenAndAWrongOneRefused() {
        click(R.id.frgSettingPassCodeContainer);
        ActivityController<PinAct> pinSettings = Robolectric.buildActivity(PinAct.class, shadowOf(act).getNextStartedActivity()).setup();
        pinSettings.get().findViewById(R.id.act_pin_switch_container).performClick();
        ActivityController<X_PinAct> create = pinScreen(shadowOf(pinSettings.get()).getNextStartedActivity());
        keys(create.get(), "1234");
        // The four digits are stored as the APP_PIN preference, and the create screen finishes.
        assertEquals("1234", X_ModulesPh.Companion.getPref("APP_PIN"));
        assertTrue(create.get().isFinishing());

        ActivityController<MainAct> reopened = Robolectric.buildActivity(MainAct.class).setup();
        Intent asked = shadowOf(reopened.get()).getNextStartedActivity();
        // A fresh main screen must ask for the PIN first, starting the PIN screen in enter mode.
        assertEquals(X_PinAct.PasswordEnum.ENTER_PASSWORD, asked.getSerializableExtra("uiPasswordEnum"));
        ActivityController<X_PinAct> enter = pinScreen(asked);
        keys(enter.get(), "4321");
        // A wrong code leaves the PIN screen open, and the right one then closes it.
        assertFalse(enter.get().isFinishing());
        keys(enter.get(), "1234");
        assertTrue(enter.get().isFinishing());
        // The four screens this test built are paused, stopped and destroyed in turn.
        for (ActivityController<?> screen : java.util.Arrays.asList(enter, create, pinSettings, reopened))
            screen.pause().stop().destroy();
    }

    @Test
    public void autoDarkAtNightDarkensWithOneRecreate() {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Picks a zone whose local hour is 22. The offset in hours is ((22 − utcHour + 36) % 24) −
        // 12, kept between −12 and 11: at 03 UTC, 55 % 24 = 7, less 12 gives −5, and 3 − 5 is 22
        // the day before.
        TimeZone.setDefault(new SimpleTimeZone(((22 - utcHour + 36) % 24 - 12) * 3600000, "night"));
        click(R.id.frgSettingThemeContainer);
        click(R.id.pop_theme_switch_dark_theme_container);
        assertDarkAfterOneRecreate();
    }

    @Test
    @Config(qualifiers = "night")
    public void followingTheSystemAtNightDarkensWithOneRecreate() {
        click(R.id.frgSettingThemeContainer);
        click(R.id.pop_theme_check_os_dark_theme_container);
        assertDarkAfterOneRecreate();
    }

    @Test
    public void choosingEnglishOrPersianShowsTheScreenInThatLanguage() {
        language(R.id.dialog_language_english_layout);
        // header reads the newest created screen, so each language change must recreate the main
        // screen.
        assertEquals("Settings", header());
        language(R.id.dialog_language_farsi_layout);
        assertEquals("تنظیمات", header());
    }

    @Test
    public void aLanguageTappedAndCancelledIsNotSavedByALaterSave() {
        act.findViewById(R.id.frgSettingCalendarAndLanguageContainer).performClick();
        idle();
        View picker = view(R.id.pop_language_and_calendar_language_picker_container);
        picker.performClick();
        click(R.id.dialog_language_english_layout);
        click(R.id.dialog_language_cancel);
        picker.performClick();
        click(R.id.dialog_language_save);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Cancelling must discard the tapped choice: the later save keeps the language as FA and
        // recreates nothing.
        assertEquals(Settings.Language.FA, Settings.getSetting().getLanguage());
        assertTrue(created.isEmpty());
    }

    private void assertDarkAfterOneRecreate() {
        // Exactly one recreation, and its theme's text_color must resolve to the dark text color.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(1, created.size());
        TypedValue text = new TypedValue();
        created.get(0).getTheme().resolveAttribute(R.attr.text_color, text, true);
        assertEquals(ContextCompat.getColor(act, R.color.dark_text), text.data);
    }

    private void language(int choice) {
        // After a recreation, act is the old screen, so the newest one is tapped.
        MainAct screen = created.isEmpty() ? act : created.get(created.size() - 1);
        screen.findViewById(R.id.frgSettingCalendarAndLanguageContainer).performClick();
        idle();
        click(R.id.pop_language_and_calendar_language_picker_container);
        click(choice);
        click(R.id.dialog_language_save);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private String header() {
        return ((TextView) created.get(created.size() - 1).findViewById(R.id.frgSettingHeaderConstraint)).getText().toString();
    }

    private static ActivityController<X_PinAct> pinScreen(Intent intent) {
        assertEquals(X_PinAct.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(X_PinAct.class, intent).setup();
    }

    /** Taps the digit keys, then waits the second the screen takes to answer. */
    private static void keys(X_PinAct pin, String digits) {
        // Each digit key is found by its tag, the digit itself, anywhere in the window.
        for (char digit : digits.toCharArray()) pin.getWindow().getDecorView().findViewWithTag(String.valueOf(digit)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
