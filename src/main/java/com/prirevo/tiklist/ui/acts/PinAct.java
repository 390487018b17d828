/*
 * Settings screen for the app PIN lock and fingerprint unlock, both kept as string prefs:
 * "APP_PIN", where an empty string means no PIN, and "FINGER_PRINT_IS_ENABLE", holding "true" or
 * "false". Turning the PIN switch on opens X_PinAct in create mode; turning it off clears both
 * prefs. onResume re-reads the prefs, so the screen shows what X_PinAct stored once it closes.
 */
package com.prirevo.tiklist.ui.acts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.databinding.ActPinBinding;
import com.prirevo.x_pin.X_PinAct;
import com.prirevo.x_utils.X_ModulesPh;

public class PinAct extends BaseAct {

    private Intent pinIntent;
    private ActPinBinding binding;

    /**
     * Read when the activity is constructed and refreshed by initFields on create and on every
     * resume.
     */
    private boolean hasPin = !X_ModulesPh.Companion.getPref("APP_PIN").equals("");
    boolean fingerPrintIsEnable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_pin);
        binding.setPinAct(this);

        pinIntent = new Intent(this, X_PinAct.class);
        pinIntent.putExtra("uiPasswordEnum", X_PinAct.PasswordEnum.CREATE_PASSWORD);

        initFields();

        fingerPrintIsEnable = Boolean.parseBoolean(X_ModulesPh.Companion.getPref("FINGER_PRINT_IS_ENABLE"));

        binding.actPinBiometricSwitchContainer.setOnClickListener(view -> switchPinBiometric(!fingerPrintIsEnable));
        binding.actPinSwitch.setOnCheckedChangeListener((compoundButton, b) -> switchPinListener(b));
        binding.actPinSwitchContainer.setOnClickListener(view -> switchPinListener(!hasPin));
        binding.actPinBiometricSwitch.setChecked(fingerPrintIsEnable);
        binding.actPinBiometricSwitch.setOnCheckedChangeListener((compoundButton, b) -> switchPinBiometric(b));
    }


    @Override
    protected void onResume() {
        super.onResume();
        initFields();
    }

    private void initFields() {
        hasPin = !X_ModulesPh.Companion.getPref("APP_PIN").equals("");
        binding.actPinChangePinContainer.setVisibility(hasPin ? View.VISIBLE : View.GONE);
        // The fingerprint row appears only when a PIN exists and X_PinAct.hasBiometrics is set.
        binding.actPinBiometricSwitchContainer.setVisibility(hasPin && X_PinAct.hasBiometrics ? View.VISIBLE : View.GONE);

        // Set after a 500 ms delay; changing the switch state fires switchPinListener through its
        // checked-change listener.
        binding.actPinSwitch.postDelayed(() -> binding.actPinSwitch.setChecked(hasPin), 500);
        binding.actPinBiometricSwitch.setChecked(Boolean.parseBoolean(X_ModulesPh.Companion.getPref("FINGER_PRINT_IS_ENABLE")));
    }


    private void switchPinBiometric(boolean isChecked) {
        TikList.doVibrate(this);
        X_ModulesPh.Companion.savePref("FINGER_PRINT_IS_ENABLE", String.valueOf(isChecked));
        fingerPrintIsEnable = isChecked;
        binding.actPinBiometricSwitch.setChecked(isChecked);
    }


    private void switchPinListener(boolean b) {
        TikList.doVibrate(this);


        // Enabling starts PIN creation only when none is stored, and marks fingerprint as enabled
        // at the same moment, before X_PinAct has stored a PIN.
        if (b) {
            if (!hasPin) {
                startActivity(pinIntent);
                X_ModulesPh.Companion.savePref("FINGER_PRINT_IS_ENABLE", String.valueOf(true));
            }
        } else {
            // Disabling clears the fingerprint flag and the PIN, then hides the rows that depend
            // on a PIN.
            X_ModulesPh.Companion.savePref("FINGER_PRINT_IS_ENABLE", String.valueOf(false));
            X_ModulesPh.Companion.savePref("APP_PIN", "");
            binding.actPinChangePinContainer.setVisibility(View.GONE);
            binding.actPinBiometricSwitchContainer.setVisibility(View.GONE);

            // Read back from storage, so it is false after the clear above and the switch follows
            // it.
            hasPin = !X_ModulesPh.Companion.getPref("APP_PIN").equals("");
            binding.actPinSwitch.setChecked(hasPin);
        }
    }


    /**
     * Reuses the create-mode intent, so changing the PIN runs the same flow as setting a new one.
     */
    public void changePinListener(View view) {
        startActivity(pinIntent);
    }


}
