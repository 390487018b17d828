package com.prirevo.x_pin;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.prirevo.tiklist.R;
import com.prirevo.x_utils.X_ModulesPh;

/**
 * PIN screen, started with extra "uiPasswordEnum". ENTER_PASSWORD asks for the four digits kept
 * in pref "APP_PIN", or for the fingerprint while "FINGER_PRINT_IS_ENABLE" is on; CREATE_PASSWORD
 * takes four digits twice and saves them. Four wrong entries lock the keypad for 20 s, also
 * across restarts ("BAN_TIMER" holds what is left at "SAVED_LAST_PIN_TIME").
 */
public class X_PinAct extends AppCompatActivity implements View.OnClickListener {

    public enum PasswordEnum {ENTER_PASSWORD, CREATE_PASSWORD}

    /** False once the device turned out to have no usable biometrics. */
    public static Boolean hasBiometrics = true;
    public static boolean inPassAct = true;
    /** Set by a double back press on the enter screen; the activity below then finishes. */
    public static boolean closeApp = false;

    private static final long BAN = 20000;

    private PasswordEnum mode;
    private String password = "", firstPassword;
    private int wrongCount;
    private long banLeft;
    private CountDownTimer banTimer;
    private boolean backPressedOnce;
    private TextView title, ban, option;
    private ViewGroup dots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_act_pin);
        title = findViewById(R.id.x_act_pin_title);
        ban = findViewById(R.id.x_act_pin_ban);
        option = findViewById(R.id.x_act_pin_option);
        dots = findViewById(R.id.x_act_pin_dots);
        ViewGroup keypad = findViewById(R.id.x_act_pin_keypad);
        for (int i = 0; i < keypad.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) keypad.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) row.getChildAt(j).setOnClickListener(this);
        }

        mode = (PasswordEnum) getIntent().getSerializableExtra("uiPasswordEnum");
        if (mode == null)
            mode = X_ModulesPh.Companion.getPref("APP_PIN").equals("") ? PasswordEnum.CREATE_PASSWORD : PasswordEnum.ENTER_PASSWORD;
        title.setText(mode == PasswordEnum.ENTER_PASSWORD ? R.string.x_pin_enter : R.string.x_pin_create);
        showDots(false);

        if (mode == PasswordEnum.CREATE_PASSWORD) {
            option.setText(R.string.x_pin_cancel);
        } else {
            hasBiometrics = BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
            boolean useFingerPrint = hasBiometrics && Boolean.parseBoolean(X_ModulesPh.Companion.getPref("FINGER_PRINT_IS_ENABLE"));
            option.setText(R.string.x_pin_fingerprint);
            option.setVisibility(useFingerPrint ? View.VISIBLE : View.INVISIBLE);
            if (useFingerPrint) fingerPrint();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        inPassAct = true;
        if (mode == PasswordEnum.ENTER_PASSWORD && banTimer == null) {
            long left = Long.parseLong(X_ModulesPh.Companion.getPref("BAN_TIMER"))
                    - (System.currentTimeMillis() - Long.parseLong(X_ModulesPh.Companion.getPref("SAVED_LAST_PIN_TIME")));
            if (left > 0) startBan(left);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        X_ModulesPh.Companion.savePref("BAN_TIMER", String.valueOf(banTimer != null ? banLeft : 0));
        X_ModulesPh.Companion.savePref("SAVED_LAST_PIN_TIME", String.valueOf(System.currentTimeMillis()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (banTimer != null) banTimer.cancel();
    }

    @Override
    public void onBackPressed() {
        if (mode == PasswordEnum.CREATE_PASSWORD) {
            super.onBackPressed();
        } else if (backPressedOnce) {
            closeApp = true;
            super.onBackPressed();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, R.string.x_pin_back_again, Toast.LENGTH_SHORT).show();
            new Handler(Looper.getMainLooper()).postDelayed(() -> backPressedOnce = false, 3000);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.x_act_pin_option) {
            if (mode == PasswordEnum.CREATE_PASSWORD) finish();
            else if (banTimer == null) fingerPrint();
        } else if (id == R.id.x_act_pin_delete) {
            if (password.length() > 0 && password.length() < 4) password = password.substring(0, password.length() - 1);
            showDots(false);
        } else if (banTimer == null && password.length() < 4) {
            password += v.getTag();
            showDots(false);
            if (password.length() == 4) checkPassword();
        }
    }

    private void checkPassword() {
        if (mode == PasswordEnum.ENTER_PASSWORD) {
            if (password.equals(X_ModulesPh.Companion.getPref("APP_PIN"))) unlock();
            else wrong();
        } else if (firstPassword == null) {
            firstPassword = password;
            password = "";
            title.setText(R.string.x_pin_repeat);
            showDots(false);
        } else if (password.equals(firstPassword)) {
            X_ModulesPh.Companion.savePref("APP_PIN", password);
            Toast.makeText(this, R.string.x_pin_saved, Toast.LENGTH_SHORT).show();
            unlock();
        } else {
            firstPassword = null;
            title.setText(R.string.x_pin_create);
            wrong();
        }
    }

    /** Red dots and a shake, cleared after a second. */
    private void wrong() {
        showDots(true);
        ObjectAnimator.ofFloat(dots, "translationX", 0, 30, -30, 20, -20, 10, -10, 0).setDuration(600).start();
        if (mode == PasswordEnum.ENTER_PASSWORD && ++wrongCount >= 4) startBan(BAN);
        dots.postDelayed(() -> {
            password = "";
            showDots(false);
        }, 1000);
    }

    private void showDots(boolean wrong) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            int color = wrong ? R.color.x_pin_wrong : i < password.length() ? R.color.x_pin_full : R.color.x_pin_empty;
            dots.getChildAt(i).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, color)));
        }
    }

    private void startBan(long millis) {
        wrongCount = 0;
        banLeft = millis;
        dots.setVisibility(View.GONE);
        ban.setVisibility(View.VISIBLE);
        banTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                banLeft = millisUntilFinished;
                ban.setText(getString(R.string.x_pin_wait, millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                banTimer = null;
                ban.setVisibility(View.GONE);
                dots.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void fingerPrint() {
        new BiometricPrompt(this, ContextCompat.getMainExecutor(this), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                if (errorCode == BiometricPrompt.ERROR_HW_UNAVAILABLE || errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS || errorCode == BiometricPrompt.ERROR_HW_NOT_PRESENT) {
                    hasBiometrics = false;
                    option.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                unlock();
            }
        }).authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.x_pin_finger_title))
                .setNegativeButtonText(getString(R.string.x_pin_use_pin))
                .build());
    }

    private void unlock() {
        inPassAct = false;
        finish();
    }
}
