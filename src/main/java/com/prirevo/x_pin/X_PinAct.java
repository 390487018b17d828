/*
 * A four-digit PIN screen that either checks entered digits against the "APP_PIN" preference or
 * saves a new PIN, chosen by the "uiPasswordEnum" extra or, without one, by whether a PIN is
 * saved. Key taps go through onClick into checkPassword, which builds the entry, redraws the four
 * indicators and acts once four characters are in. After four wrong entries the next full entry
 * starts a countdown ban. onDestroy keeps the remaining time and the moment of leaving in
 * preferences, and checkTimerShowing turns them back into a ban on resume. In enter mode a
 * biometric prompt can unlock instead, and a static helper builds the dialog that deletes the PIN
 * or reopens this screen to set a new one.
 */
package com.prirevo.x_pin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.prirevo.lib_modules.R;
import com.prirevo.tiklist.ui.acts.BaseAct;
import com.prirevo.x_utils.X_AcceptDialog;
import com.prirevo.x_utils.X_LanguageHelper;
import com.prirevo.x_utils.X_ModulesPh;
import com.prirevo.x_utils.X_Utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class X_PinAct extends BaseAct implements View.OnClickListener {

    private ImageView fingerPrintImageView;
    private TextView exitTextView, timerTextView;
    private View indicatorView1, indicatorView2, indicatorView3, indicatorView4;
    /**
     * Set in initComponents. onBackPressed, checkPassword and onResume branch on it, so it must be
     * set before they run.
     */
    private PasswordEnum enumResult;

    /**
     * Characters typed so far. checkPassword grows it, the delete key shortens it and
     * clearPassword empties it. Its length decides how many indicators are full.
     */
    private String password;

    private X_AcceptDialog acceptDialog;

    /**
     * Ban length in milliseconds, 20 s. checkTimerShowing also uses this value as the marker for
     * no ban pending.
     */
    private long defaultTimer = 20000;
    /**
     * Remaining ban time in milliseconds. Each countdown tick updates it so onDestroy can save
     * what is left.
     */
    private long banTimer;
    /**
     * Wrong four-digit entries since the last ban. At 4, the next complete entry starts the ban
     * instead of being compared.
     */
    private int inCorrectPasswordCount = 0;

    /**
     * Set by the first back press in enter mode and cleared 3000 ms later by a posted Runnable.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Static, so a value set by one instance is seen by later instances in the same process.
     */
    public static Boolean hasBiometrics = true; //check is there any biometrics is open in phone or not
    /**
     * Boolean.valueOf gives true only for the text "true" in any letter case, so a missing or
     * different preference value turns the prompt off. It is read when the class is initialised.
     */
    public static Boolean canUseBiometrics = Boolean.valueOf(X_ModulesPh.Companion.getPref("FINGER_PRINT_IS_ENABLE")); // check can we use biometrics or not
    /**
     * Static flag, set to true on each resume and to false just before finishWithDelay finishes.
     */
    public static boolean inPassAct = true;
    /**
     * Set to true when a second back press within 3 s leaves the enter screen.
     */
    public static boolean closeApp = false;

    /**
     * Builds the PIN options dialog but does not show it; the caller must call show(). darkTheme
     * picks the style, and the callback may be null.
     */
    public static Dialog editOrDeletePinDialog(Context context, PinOptionDialogCallBack pinOptionDialogCallBack, boolean darkTheme) {
        Dialog dialog = new Dialog(context, darkTheme ? R.style.dialog_dark_theme : R.style.dialog_default_theme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_edit_or_delete_pass);

        ConstraintLayout deletePasswordLayout = dialog.findViewById(R.id.pop_edit_or_delete_password_delete_password_layout);
        ConstraintLayout resetPasswordLayout = dialog.findViewById(R.id.pop_edit_or_delete_password_reset_password_layout);
        ConstraintLayout cancelLayout = dialog.findViewById(R.id.pop_edit_or_delete_password_cancel_layout);


        // A transparent background and a full-width, content-height window leave only the layout's
        // own drawables visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        deletePasswordLayout.setOnClickListener(v -> {
            // initComponents reads an empty APP_PIN as no PIN, so the next start of this screen
            // without an extra opens in create mode.
            X_ModulesPh.Companion.savePref("APP_PIN", "");
            X_Utils.Companion.customToast(context, "عملیات حذف پین با موفقیت انجام شد.", X_Utils.ToastType.SUCCESS, X_Utils.ToastGravity.CENTER);
            if (pinOptionDialogCallBack != null)
                pinOptionDialogCallBack.onDelete();
            dialog.dismiss();
        });

        resetPasswordLayout.setOnClickListener(v -> {
            // Opens this screen in create mode. Because a PIN already exists there, saving
            // overwrites APP_PIN and the toast reports an edit.
            Intent pinIntent = new Intent(context, X_PinAct.class);
            pinIntent.putExtra("uiPasswordEnum", PasswordEnum.CREATE_PASSWORD);
            context.startActivity(pinIntent);
            if (pinOptionDialogCallBack != null)
                pinOptionDialogCallBack.onEdit();
            dialog.dismiss();
        });

        cancelLayout.setOnClickListener(v -> dialog.dismiss());


        return dialog;
    }

    /**
     * Both callbacks run before the dialog is dismissed: onDelete after the PIN is cleared, onEdit
     * after the create screen is started.
     */
    public interface PinOptionDialogCallBack {
        void onDelete();

        void onEdit();
    }

    @Override
    public void onBackPressed() {
        // if password isn't empty in createPassword mode show notice dialog otherwise finish activity
        if (password.length() > 0 && enumResult.equals(PasswordEnum.CREATE_PASSWORD)) {
            // Leaving create mode with digits typed asks for confirmation first; accepting
            // finishes without saving anything.
            acceptDialog = new X_AcceptDialog(this, getResources().getString(R.string.pop_exit_notice), getResources().getString(R.string.pop_exit_title),
                    getResources().getString(R.string.pop_exit_no),
                    getResources().getString(R.string.pop_exit_yes), new X_AcceptDialog.AcceptDialogVoidCallBack() {
                @Override
                public void accept() {
                    acceptDialog.dismiss();
                    finish();
                }

                @Override
                public void cancel() {
                    acceptDialog.dismiss();
                }
            }, Boolean.parseBoolean(X_ModulesPh.Companion.getPref("DARK_THEME")));
            acceptDialog.show();
            // on a second back press within 3 seconds close the app, otherwise show a toast
        } else if (enumResult.equals(PasswordEnum.ENTER_PASSWORD)) {
            // This is a second press inside the 3 s window, so the activity goes back and closeApp
            // is set; the toast below still shows.
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                closeApp = true;
            }
            doubleBackToExitPressedOnce = true;
            Toast.makeText(this, getResources().getString(R.string.on_back_press_for_exit), Toast.LENGTH_SHORT).show();
            // Example: presses 2 s apart leave the screen, while presses 4 s apart only show the
            // toast twice.
            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 3000);
        } else
            super.onBackPressed();
    }

    /**
     * Appends one key's text to the entry. Nothing is compared or saved until the entry is exactly
     * 4 characters long.
     */
    public void checkPassword(String password) {
        // when is enterPassword enum check user inputted password with savedPassword parameter or finish activity
        // and when is createPassword enum set new password
        switch (enumResult) {
            case ENTER_PASSWORD:
                String savedPassword = X_ModulesPh.Companion.getPref("APP_PIN");
                this.password = this.password.concat(password);
                indicatorHandling(true);
                // The test is for exactly 4. During a ban, further keys push the entry past 4, so
                // nothing is checked until scheduleTimer's onFinish clears it.
                if (this.password.length() == 4) {
                    // This branch runs for the fifth full entry after four wrong ones, or for the
                    // placeholder entry from checkTimerShowing. No comparison is made; the ban
                    // starts.
                    if (inCorrectPasswordCount == 4) {
                        scheduleTimer();
                    } else {
                        if (this.password.equals(savedPassword))
                            finishWithDelay(1000);
                        else {
                            // On a wrong PIN: shake the indicators, count the miss, paint all four
                            // in the wrong-input look, empty the entry, then after one second
                            // redraw them empty.
                            shake(R.id.act_pass_indicators_container);
                            inCorrectPasswordCount++;
                            indicatorHandling(false);
                            clearPassword();
                            // A 1000 ms timer with a 1000 ms interval is used only for its
                            // onFinish, as a one-second delay.
                            new CountDownTimer(1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    indicatorHandling(true);
                                }
                            }.start();
                        }
                    }
                }
                break;
            case CREATE_PASSWORD:
                this.password = this.password.concat(password);
                indicatorHandling(true);
                if (this.password.length() == 4) {
                    // APP_PIN is read before the save below, so the toast says "created" when none
                    // was saved and "edited" otherwise.
                    X_Utils.Companion.customToast(this, X_ModulesPh.Companion.getPref("APP_PIN").equals("") ?
                            getResources().getString(R.string.password_act_toasts_password_created) : getResources().getString(R.string.setting_activity_password_edited), X_Utils.ToastType.SUCCESS, X_Utils.ToastGravity.CENTER);
                    X_ModulesPh.Companion.savePref("APP_PIN", this.password);
                    finishWithDelay(1000);
                }
                break;
        }
    }

    /**
     * Rebuilds a ban that was running when the activity was last destroyed, from the BAN_TIMER and
     * SAVED_LAST_PIN_TIME preferences that onDestroy wrote.
     */
    public void checkTimerShowing() {
        boolean shouldShowTimer;
        // getting passed time
        long lastPinTime = System.currentTimeMillis() - Long.valueOf(X_ModulesPh.Companion.getPref("SAVED_LAST_PIN_TIME"));
        // check if savedBanTimer is uninitialized(<1999) set defaultTimer(20000) as bannedTimer or saved bannedTimer
        banTimer = (Long.valueOf(X_ModulesPh.Companion.getPref("BAN_TIMER")) <= 1999) ? defaultTimer : Long.valueOf(X_ModulesPh.Companion.getPref("BAN_TIMER"));
        // if savedBanTimer has been reached set defaultTimer(20000) as bannedTimer or subtract the passed time from banTimer
        banTimer = (banTimer == defaultTimer || banTimer <= lastPinTime) ? defaultTimer : banTimer - lastPinTime;
        // check if timerView should be showing and start countdown timer and continue process
        shouldShowTimer = (banTimer != defaultTimer);
        // Example: BAN_TIMER 12000 saved 5000 ms ago gives 7000, a 7 s ban; saved 15000 ms ago it
        // gives the 20000 marker; a saved 0 or 20000 also gives 20000. This is saved before
        // checkPassword because scheduleTimer reads its countdown length from it.
        X_ModulesPh.Companion.savePref("BAN_TIMER", String.valueOf(banTimer));
        if (shouldShowTimer) {
            // With the entry empty, forcing the count to 4 and sending four placeholder characters
            // makes checkPassword reach its ban branch.
            inCorrectPasswordCount = 4;
            checkPassword("AAAA");
        }
    }

    public void clearPassword() {
        password = "";
    }

    /**
     * Creates a prompt on a new single-thread executor on each call. Its callbacks run on that
     * thread, hence runOnUiThread for the view change. The prompt is shown only when both static
     * flags are true.
     */
    public void fingerPrintHandling() {

        ExecutorService executor = Executors.newSingleThreadExecutor();
        BiometricPrompt biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {

            // when biometrics are unavailable hide the fingerprint button
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // In BiometricPrompt these codes are ERROR_HW_UNAVAILABLE, ERROR_NO_BIOMETRICS and
                // ERROR_HW_NOT_PRESENT. Other errors, such as a user cancel, leave the button in
                // place.
                if (errorCode == 1 || errorCode == 11 || errorCode == 12) {
                    hasBiometrics = false;
                    runOnUiThread(() -> fingerPrintImageView.setVisibility(View.GONE));
                }
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }

            // when user unlocked with biometrics close this activity
            @Override
            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // Success finishes the activity at once, without the one-second delay used after a
                // typed PIN.
                new Thread(() -> finish()).start();
            }
        });
        if (hasBiometrics && canUseBiometrics)
            biometricPrompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                    .setTitle("Biometric login for my app")
                    .setSubtitle("Log in using your biometric credential")
                    .setNegativeButtonText("Cancel")
                    .build());
    }

    /**
     * Closes the screen after timer milliseconds. With a 1000 ms interval, only onFinish does any
     * work, and it clears inPassAct first.
     */
    public void finishWithDelay(int timer) {
        new CountDownTimer(timer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                inPassAct = false;
                finish();
            }
        }.start();
    }

    /**
     * During a ban, the countdown text takes the place of the four indicators; false restores
     * them.
     */
    public void handleTimerUi(Boolean shouldTimerBeVisible) {
        timerTextView.setVisibility(shouldTimerBeVisible ? View.VISIBLE : View.GONE);
        indicatorView1.setVisibility(shouldTimerBeVisible ? View.GONE : View.VISIBLE);
        indicatorView2.setVisibility(shouldTimerBeVisible ? View.GONE : View.VISIBLE);
        indicatorView3.setVisibility(shouldTimerBeVisible ? View.GONE : View.VISIBLE);
        indicatorView4.setVisibility(shouldTimerBeVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * true fills as many indicators as the entry has characters, e.g. "12" fills the first two.
     * false paints all four in the wrong-input look whatever the length.
     */
    public void indicatorHandling(Boolean shouldBeFull) {
        if (shouldBeFull) {
            indicatorView1.setBackgroundResource(password.length() >= 1 ? R.drawable.sh_password_full_indicator : R.drawable.sh_password_empty_indicator);
            indicatorView2.setBackgroundResource(password.length() >= 2 ? R.drawable.sh_password_full_indicator : R.drawable.sh_password_empty_indicator);
            indicatorView3.setBackgroundResource(password.length() >= 3 ? R.drawable.sh_password_full_indicator : R.drawable.sh_password_empty_indicator);
            indicatorView4.setBackgroundResource(password.length() >= 4 ? R.drawable.sh_password_full_indicator : R.drawable.sh_password_empty_indicator);
        } else {
            indicatorView1.setBackgroundResource(R.drawable.sh_password_wrong_input_indicator);
            indicatorView2.setBackgroundResource(R.drawable.sh_password_wrong_input_indicator);
            indicatorView3.setBackgroundResource(R.drawable.sh_password_wrong_input_indicator);
            indicatorView4.setBackgroundResource(R.drawable.sh_password_wrong_input_indicator);
        }
    }

    /**
     * Needs the views found in onCreate. The fingerprint button visibility set here is what
     * onResume checks before prompting again.
     */
    public void initComponents() {
        // when initializing this activity check intent and get activity goal
        enumResult = (PasswordEnum) getIntent().getSerializableExtra("uiPasswordEnum");
        if (enumResult == null) // without a goal in the intent ask for the saved pin, or create one when none is saved
            enumResult = X_ModulesPh.Companion.getPref("APP_PIN").equals("") ? PasswordEnum.CREATE_PASSWORD : PasswordEnum.ENTER_PASSWORD;
        // Starts with an empty entry, which the placeholder path in checkTimerShowing relies on.
        clearPassword();
        if (enumResult.equals(PasswordEnum.ENTER_PASSWORD))
            fingerPrintHandling();
        // create ui comparable with enumResult set order
        switch (enumResult) {
            case ENTER_PASSWORD:
                fingerPrintImageView.setVisibility(hasBiometrics && canUseBiometrics ? View.VISIBLE : View.GONE);
                exitTextView.setVisibility(View.GONE);
                break;
            case CREATE_PASSWORD:
                fingerPrintImageView.setVisibility(View.GONE);
                exitTextView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The exit, delete and fingerprint views are matched by id. Every other clicked view
        // counts as a key, and its tag as text is passed to checkPassword.
        int id = v.getId();
        if (id == R.id.act_pass_exit_textview) { // if user clicked exit textView back press
            onBackPressed();
        } else if (id == R.id.act_pass_delete_textview) { // if user tapped delete button substring last character of password and set new string to password property
            // Deleting from an empty entry leaves it empty.
            password = password.length() > 0 ? password.substring(0, password.length() - 1) : password;
            indicatorHandling(true);
        } else if (id == R.id.act_pass_finger_print_image_view) { // if user tapped fingerPrint fire authentication
            fingerPrintHandling();
        } else {
            checkPassword(String.valueOf(v.getTag()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pass);

        // Views are looked up before initComponents, which sets their visibility.
        indicatorView1 = findViewById(R.id.act_pass_indicator1);
        indicatorView2 = findViewById(R.id.act_pass_indicator2);
        indicatorView3 = findViewById(R.id.act_pass_indicator3);
        indicatorView4 = findViewById(R.id.act_pass_indicator4);
        fingerPrintImageView = findViewById(R.id.act_pass_finger_print_image_view);
        exitTextView = findViewById(R.id.act_pass_exit_textview);
        timerTextView = findViewById(R.id.act_pass_ban_textview);
        TextView deleteTextView = findViewById(R.id.act_pass_delete_textview);

        exitTextView.setOnClickListener(this);
        fingerPrintImageView.setOnClickListener(this);
        deleteTextView.setOnClickListener(this);

        initComponents();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // save banTimer and last exit time for calculating ban time when activity recreated during password banning timer
        X_ModulesPh.Companion.savePref("BAN_TIMER", String.valueOf(banTimer));
        // checkTimerShowing subtracts the time saved here. A banTimer of 0, as in create mode
        // where nothing sets it, is saved and later read as no ban, since it is at most 1999.
        X_ModulesPh.Companion.savePref("SAVED_LAST_PIN_TIME", String.valueOf(System.currentTimeMillis()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        inPassAct = true;
        // Runs on every resume in enter mode, after onCreate has set enumResult.
        if (enumResult.equals(PasswordEnum.ENTER_PASSWORD))
            checkTimerShowing(); //check if user has any wrong input before closing act and calculate timer if it should be shown or not
        // Prompts again only when initComponents left the fingerprint button visible.
        if (fingerPrintImageView.getVisibility() == View.VISIBLE) {
            fingerPrintHandling();
        }
    }

    /**
     * Counts down from the BAN_TIMER preference that checkTimerShowing saved, ticking once a
     * second.
     */
    public void scheduleTimer() {
        // show timer and start countdownTimer view
        handleTimerUi(true);
        new CountDownTimer(Long.valueOf(X_ModulesPh.Companion.getPref("BAN_TIMER")), 1000) {
            @Override
            public void onTick(long millisUntilFinish) {
                // add remaining seconds to textView string and set bannedTime to show when activity recreate
                String timerText = String.format(getResources().getString(R.string.password_act_cont_enter_password), X_ModulesPh.Companion.getPref("APP_LOCALE").equals("fa") ? Integer.valueOf(X_LanguageHelper.toPersianDigit(String.valueOf(millisUntilFinish / 1000))) : millisUntilFinish / 1000);
                // Remaining time is kept for onDestroy; the text above shows it in whole seconds,
                // e.g. 7400 ms as 7.
                banTimer = millisUntilFinish;
                timerTextView.setText(timerText);
                // The fingerprint button cannot be tapped during the ban.
                fingerPrintImageView.setClickable(false);
            }

            @Override
            public void onFinish() {
                // reset enterPassActivity and set initial properties
                inCorrectPasswordCount = 0;
                clearPassword();
                // Saving the 20000 ms marker makes a later resume find no ban.
                X_ModulesPh.Companion.savePref("BAN_TIMER", String.valueOf(defaultTimer));
                fingerPrintImageView.setClickable(true);
                handleTimerUi(false);
                indicatorHandling(true);
            }
        }.start();
    }

    /**
     * Plays the shake once, for 600 ms, on the view with the given id.
     */
    public void shake(int id) {
        YoYo.with(Techniques.Shake)
                .duration(600)
                .repeat(0)
                .playOn(findViewById(id));
    }

    /**
     * The two screen modes, passed in the serializable "uiPasswordEnum" extra.
     */
    public enum PasswordEnum {
        ENTER_PASSWORD,
        CREATE_PASSWORD
    }
}
