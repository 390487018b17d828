/*
 * Two-step license recovery screen: the user enters a phone number, which is checked against a
 * regex and sent to PaymentApis.getLicenses, and a code-0 reply switches the page to PIN mode,
 * where initUI automatically requests an SMS code and starts a 60-second resend countdown.
 * Submitting the PIN calls verifySMS, and if the reply is approved, every license from the saved
 * getLicenses reply is reactivated one request at a time, with results sent to Payment's
 * purchase-result listener. currPageMode, userPhone, inProgress and getLicenseResultJson are the
 * state shared between initUI, the text watcher and the click handler. Every network callback hops
 * back to the UI thread through Payment.runOnUiThread before touching views.
 */
package com.prirevo.x_payment3.views.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.prirevo.x_payment3.R;
import com.prirevo.x_payment3.api.PaymentApis;
import com.prirevo.x_payment3.databinding.FrgInfoRecoveryModeBinding;
import com.prirevo.x_payment3.interfaces.HttpListener;
import com.prirevo.x_payment3.models.License;
import com.prirevo.x_payment3.models.Payment;
import com.prirevo.x_utils.X_LanguageHelper;
import com.prirevo.x_utils.X_Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

/**
 * Serves as its own TextWatcher for the input field and its own click listener for the continue,
 * resend and edit-number views, branching on the view id and the current page mode.
 */
public final class InfoRecoveryModeFrg extends Fragment implements TextWatcher, View.OnClickListener {

    /**
     * Assigned in onCreateView and read later by the countdown timer and by network callbacks, so
     * those must run only after the view has been created.
     */
    FrgInfoRecoveryModeBinding binding;

    /**
     * Captured in onAttach so callbacks that finish after a network round trip can still reach
     * resources, toasts and the UI thread.
     */
    Context mContext;

    private TextInputLayout inputLayout;
    private TextInputEditText inputEditText;

    /**
     * Set just before a getLicenses, verifySMS or reactivation request starts and cleared in their
     * callbacks, so repeated taps on continue are ignored while a request is pending.
     */
    boolean inProgress;

    public enum PageMode {
        EnterPhone,
        EnterPin
    }

    /**
     * Decides which branch initUI, afterTextChanged and onClick take; it starts at EnterPhone and
     * changes only after a successful license fetch or an edit-number tap.
     */
    private PageMode currPageMode = PageMode.EnterPhone;

    /**
     * Holds the phone number in English digits, kept current by afterTextChanged, and is used for
     * the regex check, every API call, and the "#" placeholder in the PIN-mode texts.
     */
    private String userPhone = "";

    /**
     * Keeps the getLicenses reply from the phone step so its "licenses" array can be read once the
     * SMS code is approved.
     */
    private JSONObject getLicenseResultJson = new JSONObject();

    /**
     * Runs for 60000 ms with a tick every 1000 ms; onTick shows the whole seconds left, so 42500
     * ms remaining is displayed as 42 in Persian digits, and onFinish re-enables the resend link
     * and hides the counter.
     */
    private final CountDownTimer resendCodeTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onFinish() {
            binding.FrgInfoRecoveryModeResendCode.setEnabled(true);
            binding.FrgInfoRecoveryModeResendCode.setTextColor(mContext.getResources().getColor(R.color.payment_blue));
            binding.FrgInfoRecoveryModeResendCodeTimerTV.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.FrgInfoRecoveryModeResendCodeTimerTV.setVisibility(View.VISIBLE);
            binding.FrgInfoRecoveryModeResendCodeTimerTV.setText(X_LanguageHelper.Companion.toPersianDigit(String.valueOf(millisUntilFinished / 1000)));
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Called from onCreateView, after a successful license fetch, and after an edit-number tap, so
     * it re-registers listeners and redraws the page for the current mode each time.
     */
    private void initUI() {
        binding.FrgInfoRecoveryModeContinueBtn.setOnClickListener(this);
        binding.FrgInfoRecoveryModeResendCode.setOnClickListener(this);
        binding.FrgInfoRecoveryModeEditNum.setOnClickListener(this);
        // Pressing Done on the keyboard closes it and clicks continue, so keyboard submission goes
        // through the same checks as a button tap.
        binding.FrgInfoRecoveryModeEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    X_Utils.Companion.closeKeyboard(requireActivity());
                    binding.FrgInfoRecoveryModeContinueBtn.performClick();
                    return true;
                }
                return false;
            }
        });

        switch (currPageMode) {

            case EnterPhone:
                binding.FrgInfoRecoveryModeHeaderTv.setText(getString(R.string.please_enter_phone_recovery_mode));
                binding.FrgInfoRecoveryPinModeGroup.setVisibility(View.GONE);

                // inputLayout and inputEditText must already be assigned from the binding before
                // this runs.
                inputLayout.setHint(getString(R.string.phone_number_title));

                // Shows the number kept in userPhone, so returning from PIN mode puts the earlier
                // number back in the field.
                inputEditText.setText(userPhone);
                inputEditText.addTextChangedListener(this);
                break;

            case EnterPin:
                // The "#" in the string resource is replaced with userPhone, and the whole
                // sentence is then converted to Persian digits.
                binding.FrgInfoRecoveryModeHeaderTv.setText(X_LanguageHelper.Companion.toPersianDigit(getString(R.string.enter_your_received_pin).replace("#", userPhone)));
                // Clears the phone number out of the field for PIN entry; the watcher from phone
                // mode is still attached, but for empty text it only clears the error and returns.
                inputEditText.setText("");
                inputLayout.setError(null);
                inputLayout.setHint(getString(R.string.activation_code_title));
                binding.FrgInfoRecoveryModeEditNum.setText(X_LanguageHelper.Companion.toPersianDigit(getString(R.string.edit_phone_number).replace("#", userPhone)));
                binding.FrgInfoRecoveryPinModeGroup.setVisibility(View.VISIBLE);

                //auto Generate Pin
                binding.FrgInfoRecoveryModeResendCode.callOnClick();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The error is cleared on every edit, including when the field becomes empty.
        inputLayout.setError(null);

        if (s == null || s.length() <= 0)
            return;

        // Detached while the text is rewritten below, since setText would otherwise call
        // afterTextChanged again from inside itself; it is attached again at the end.
        inputEditText.removeTextChangedListener(this);

        switch (currPageMode) {

            case EnterPhone:
                // Shows typed digits in Persian form and then moves the caret to the end, because
                // setText resets the selection.
                String untagged_phone = X_LanguageHelper.Companion.toPersianDigit(s.toString());
                inputEditText.setText(untagged_phone);
                inputEditText.setSelection(untagged_phone.length());

                // Stores the English-digit form, which is what phoneMatchesRegex and the API calls
                // receive.
                userPhone = X_LanguageHelper.Companion.toEnglishDigit(s.toString());
                break;

            case EnterPin:
                break;
        }

        inputEditText.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == null)
            return;

        // Continue does nothing while a request is pending; in phone mode a number that fails the
        // regex only puts an error on the input layout.
        if (v.getId() == binding.FrgInfoRecoveryModeContinueBtn.getId()) {

            if (!inProgress) {
                switch (currPageMode) {
                    case EnterPhone:
                        if (X_Utils.Companion.phoneMatchesRegex(userPhone)) {
                            binding.FrgInfoRecoveryModeLoading.setVisibility(View.VISIBLE);
                            inProgress = true;

                            PaymentApis.Companion.getLicenses(userPhone, new HttpListener() {
                                @Override
                                public void onFailure(String message) {
                                    // Callbacks may arrive off the main thread, so view changes
                                    // are posted to the UI thread; the lambda returns
                                    // Unit.INSTANCE because the helper takes a Kotlin function.
                                    Payment.Companion.runOnUiThread(mContext, () -> {
                                        binding.FrgInfoRecoveryModeLoading.setVisibility(View.GONE);
                                        inProgress = false;

                                        X_Utils.Companion.customToast(mContext, mContext.getString(R.string.error_in_fetching_products), X_Utils.ToastType.FAILED, X_Utils.ToastGravity.CENTER);
                                        return Unit.INSTANCE;
                                    });
                                }

                                @Override
                                public void onResponse(JSONObject jsonResponse, int responseCode) {
                                    Payment.Companion.runOnUiThread(mContext, () -> {
                                        try {
                                            // Code 0 saves the reply and moves to PIN mode, where
                                            // initUI requests the SMS code; a negative code shows
                                            // an error toast and stays on the phone page.
                                            if (responseCode == 0) {
                                                binding.FrgInfoRecoveryModeLoading.setVisibility(View.GONE);
                                                inProgress = false;
                                                getLicenseResultJson = jsonResponse;

                                                currPageMode = PageMode.EnterPin;
                                                initUI();
                                            } else if (responseCode < 0) {
                                                String errorEnglish = jsonResponse.has("error") ? jsonResponse.getString("error") : null;
                                                String errorPersian = jsonResponse.has("error_fa") ? jsonResponse.getString("error_fa") : null;

                                                binding.FrgInfoRecoveryModeLoading.setVisibility(View.GONE);
                                                inProgress = false;

                                                // The Persian error is preferred, then the English
                                                // one, then a generic failure text; for example
                                                // {"error":"x","error_fa":""} shows "x".
                                                X_Utils.Companion.customToast(mContext, errorPersian != null && errorPersian.length() != 0 ? errorPersian : errorEnglish != null && errorEnglish.length() != 0 ? errorEnglish : mContext.getString(R.string.recovery_license_failed), X_Utils.ToastType.FAILED, X_Utils.ToastGravity.CENTER);
                                            }
                                        } catch (JSONException e) {
                                            // A JSONException here escapes as an unchecked
                                            // exception from the UI-thread callback.
                                            throw new RuntimeException(e);
                                        }
                                        return Unit.INSTANCE;
                                    });
                                }

                            });
                        } else {
                            inputLayout.setError(getString(R.string.phone_number_error_message));
                        }
                        break;

                    case EnterPin:
                        if (!inProgress) {

                            String pin = String.valueOf(binding.FrgInfoRecoveryModeEd.getText());

                            // An empty PIN shows a plain hint toast and sends no request.
                            if (pin.length() > 0) {
                                binding.FrgInfoRecoveryModeLoading.setVisibility(View.VISIBLE);
                                inProgress = true;

                                PaymentApis.Companion.verifySMS(pin, userPhone, new HttpListener() {
                                    @Override
                                    public void onFailure(String message) {
                                        Payment.Companion.runOnUiThread(mContext, () -> {
                                            binding.FrgInfoRecoveryModeLoading.setVisibility(View.GONE);
                                            inProgress = false;

                                            // A verifySMS transport failure is reported through
                                            // the purchase-result listener, not by a toast.
                                            Payment.Companion.getPurchaseResult().onPurchaseFailed(getString(R.string.frg_error_server_error_text));
                                            return Unit.INSTANCE;
                                        });
                                    }

                                    @Override
                                    public void onResponse(JSONObject jsonResponse, int responseCode) {
                                        Payment.Companion.runOnUiThread(mContext, () -> {
                                            try {
                                                if (responseCode == 0) {
                                                    // getBoolean throws when "approved" is absent, and
                                                    // that ends in the RuntimeException below.
                                                    boolean approved = jsonResponse.getBoolean("approved");

                                                    if (approved) {
                                                        // The licenses come from the phone-step reply saved
                                                        // in getLicenseResultJson, not from the verifySMS
                                                        // reply.
                                                        ArrayList<License> licenses = License.Companion.convertJsonArrayToLicenseArray(getLicenseResultJson.getJSONArray("licenses"));

                                                        // Shared by all reactivation callbacks started in
                                                        // the loop, so it collects every license reactivated
                                                        // so far.
                                                        JSONArray array = new JSONArray();

                                                        // One reactivateLicense request starts per license,
                                                        // without waiting for the one before it to finish.
                                                        for (License license : licenses) {
                                                            PaymentApis.Companion.reactivateLicense(license.getId(), userPhone, new HttpListener() {
                                                                @Override
                                                                public void onFailure(String message) {
                                                                    Payment.Companion.runOnUiThread(mContext, () -> {
                                                                        binding.FrgInfoRecoveryModeLoading.setVisibility(View.GONE);
                                                                        inProgress = false;

                                                                        Payment.Companion.getPurchaseResult().onPurchaseFailed(getString(R.string.frg_error_server_error_text));
                                                                        return Unit.INSTANCE;
                                                                    });
                                                                }

                                                                @Override
                                                                public void onResponse(JSONObject jsonResponse, int responseCode) {
                                                                    Payment.Companion.runOnUiThread(mContext, () -> {
                                                                        try {
                                                                            if (responseCode == 0) {
                                                                                Gson gson = new Gson();
                                                                                // Each reactivated license is marked verified and
                                                                                // added to the shared array, and onPurchaseSuccess
                                                                                // receives the whole list so far; with three
                                                                                // licenses the listener is called with lists of 1, 2
                                                                                // and 3 entries, in the order the replies arrive.
                                                                                license.setVerified(true);

                                                                                array.put(gson.toJson(license));

                                                                                Payment.Companion.getPurchaseResult().onPurchaseSuccess(License.Companion.convertJsonArrayToLicenseArray(array), null, false);

                                                                            } else {
                                                                                // A non-zero code picks its toast text in the same
                                                                                // order: error_fa, then error, then the generic
                                                                                // recovery failure text.
                                                                                X_Utils.Companion.customToast(mContext, jsonResponse.getString("error_fa") != null && jsonResponse.getString("error_fa").length() != 0 ? jsonResponse.getString("error_fa") : jsonResponse.getString("error") != null && jsonResponse.getString("error").length() != 0 ? jsonResponse.getString("error") : mContext.getString(R.string.recovery_license_failed), X_Utils.ToastType.FAILED, X_Utils.ToastGravity.CENTER);

                                                                            }
                                                                        } catch (JSONException e) {
                                                                            throw new RuntimeException(e);
                                                                        }
                                                                        // Runs after every reactivation reply, so the
                                                                        // loading view is hidden and continue is re-enabled
                                                                        // as soon as the first reply arrives, even if others
                                                                        // are still pending.
                                                                        binding.FrgInfoRecoveryModeLoading.setVisibility(View.GONE);
                                                                        inProgress = false;
                                                                        return Unit.INSTANCE;
                                                                    });
                                                                }
                                                            });
                                                        }
                                                    }
                                                } else {
                                                    // A verified-but-not-approved reply only hides the
                                                    // loading view; no message is shown.
                                                    binding.FrgInfoRecoveryModeLoading.setVisibility(View.GONE);
                                                    inProgress = false;
                                                }
                                            } catch (JSONException e) {
                                                throw new RuntimeException(e);
                                            }
                                            return Unit.INSTANCE;
                                        });
                                    }
                                });

                            } else {
                                X_Utils.Companion.customToast(mContext, mContext.getString(R.string.please_enter_pin), X_Utils.ToastType.NORMAL, X_Utils.ToastGravity.CENTER);
                            }
                        }
                        break;
                }
            }
        } else if (v.getId() == binding.FrgInfoRecoveryModeResendCode.getId()) {
            // Asks for an SMS code for userPhone; a failure or a non-zero reply shows a toast, and
            // a success shows nothing.
            PaymentApis.Companion.generateSMS(userPhone, new HttpListener() {
                @Override
                public void onFailure(String message) {
                    Payment.Companion.runOnUiThread(mContext, () -> {
                        X_Utils.Companion.customToast(mContext, mContext.getString(R.string.get_activation_code_error), X_Utils.ToastType.FAILED, X_Utils.ToastGravity.CENTER);
                        return Unit.INSTANCE;
                    });
                }

                @Override
                public void onResponse(JSONObject jsonResponse, int responseCode) {
                    Payment.Companion.runOnUiThread(mContext, () -> {
                        if (responseCode != 0) {
                            X_Utils.Companion.customToast(mContext, mContext.getString(R.string.get_activation_code_error), X_Utils.ToastType.FAILED, X_Utils.ToastGravity.CENTER);
                        }
                        return Unit.INSTANCE;
                    });
                }
            });
            // Cancelling first makes a repeated click restart the countdown from 60 seconds
            // instead of running two timers.
            resendCodeTimer.cancel();
            resendCodeTimer.start();

            // The link stays disabled and gray until the timer's onFinish restores it.
            binding.FrgInfoRecoveryModeResendCode.setEnabled(false);
            binding.FrgInfoRecoveryModeResendCode.setTextColor(getResources().getColor(R.color.gray_3));
        } else if (v.getId() == binding.FrgInfoRecoveryModeEditNum.getId()) {
            // The countdown stops so that onFinish and onTick do not act on the phone page, and
            // initUI then redraws that page.
            resendCodeTimer.cancel();
            currPageMode = PageMode.EnterPhone;
            initUI();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FrgInfoRecoveryModeBinding.inflate(inflater, container, false);

        // Both input references are cached before initUI, which reads them in either mode.
        inputEditText = binding.FrgInfoRecoveryModeEd;
        inputEditText.setText(Payment.Companion.getUserPhone());

        inputLayout = binding.FrgInfoRecoveryModeInputLayout;

        initUI();

        return binding.getRoot();
    }
}
