/*
 * Hosts the payment flow's fragments under a header that shows the app's icon, name, version and
 * source store. onCreate applies the saved locale, hands this activity to Payment, and picks the
 * first fragment from the intent extra that Companion.getActivity sets. The choice falls back to
 * StoreWaiting. replaceFragment pushes every fragment, including the first one, onto the back
 * stack, and the back callback decides from that count whether to pop a level or close the screen.
 * Payment's context is set again on each resume.
 */
package com.prirevo.x_payment3.views;

import kotlin.text.StringsKt;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prirevo.x_payment3.R;
import com.prirevo.x_payment3.databinding.ActPaymentBinding;
import com.prirevo.x_payment3.models.Payment;
import com.prirevo.x_payment3.models.enums.PaymentFragments;
import com.prirevo.x_payment3.models.enums.Store;
import com.prirevo.x_payment3.views.fragment.InfoRecoveryModeFrg;
import com.prirevo.x_payment3.views.fragment.StoreWaiting;
import com.prirevo.x_utils.X_LanguageHelper;
import com.prirevo.x_utils.X_ModulesPh;
import com.prirevo.x_utils.X_Utils;

import java.io.Serializable;
import java.util.Objects;

public final class PaymentAct extends AppCompatActivity {

    public static final String KEY_PAYMENT_FRG = "KEY_PAYMENT_FRG";
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // This runs before super.onCreate and before inflation, so any locale change it makes is
        // already in place when resources are read.
        X_Utils.Companion.applyLanguage(this, X_ModulesPh.Companion.getPref("APP_LOCALE"));

        super.onCreate(savedInstanceState);

        final ActPaymentBinding binding = ActPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Payment.Companion.setCtx(this);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_status));
        // The base padding is captured once because the listener can run many times. Reading the
        // view's current padding inside it would stack the inset again on every dispatch.
        final int paddingTop = binding.ActPaymentHeader.getPaddingTop();

        ViewCompat.setOnApplyWindowInsetsListener(
                binding.ActPaymentHeader,
                (v, windowInsets) -> {
                    Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(
                            v.getPaddingLeft(),
                            insets.top + paddingTop,
                            v.getPaddingRight(),
                            v.getPaddingBottom());
                    // Returning the insets without consuming them lets child views still receive
                    // them.
                    return windowInsets;
                });

        binding.ActPaymentAppIconImgV.setImageResource(Payment.Companion.getIconResourceId());
        // The header string carries three placeholders. The version is converted to Persian digits
        // only when the stored locale is "fa", so "1.2" keeps its numerals under any other locale.
        binding.ActPaymentHeaderDescriptionTV.setText(
                getString(R.string.payment_header_description)
                        .replace("#app_name#", Payment.Companion.getAppName())
                        .replace("#app_version#", Objects.equals(X_ModulesPh.Companion.getPref("APP_LOCALE"), "fa") ? X_LanguageHelper.Companion.toPersianDigit(Payment.Companion.getAppVersion()) : Payment.Companion.getAppVersion())
                        .replace("#app_source#", Store.Companion.getNameWithLocale(this, Payment.Companion.getAppSource()))
        );

        // A missing extra, or any value other than INFO_RECOVERY_MODE, starts the flow on
        // StoreWaiting.
        final Serializable paymentFrg = getIntent().getSerializableExtra(KEY_PAYMENT_FRG);
        if (paymentFrg != null) {
            if (paymentFrg == PaymentFragments.INFO_RECOVERY_MODE) replaceFragment(new InfoRecoveryModeFrg());
            else replaceFragment(new StoreWaiting());
        } else replaceFragment(new StoreWaiting());

        getOnBackPressedDispatcher().addCallback(
                this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // Two or fewer back stack entries close the screen; deeper stacks pop one level.
                        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                            // The first fragment is an entry of its own, so a count of 2 means
                            // only one screen was pushed on top of it, and back leaves the
                            // activity.
                            if (getSupportFragmentManager().getBackStackEntryCount() == 2) finish();
                            else getSupportFragmentManager().popBackStack();
                        } else finish();
                    }
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        Payment.Companion.setCtx(this);
    }

    /**
     * Each call adds to the back stack, and the back handler counts those entries. The entry name
     * is the simple class name: "com.prirevo.x_payment3.views.fragment.StoreWaiting" becomes
     * "StoreWaiting", and a name with no dot is kept whole.
     */
    public final void replaceFragment(@NonNull Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.ActPaymentHostFragmentContainer, fragment);
        String name = fragment.getClass().getName();
        transaction.addToBackStack(StringsKt.substringAfterLast(name, ".", name));
        transaction.commit();
    }

    /**
     * The private constructor leaves the static Companion field as the only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The enum is stored under KEY_PAYMENT_FRG, which is the key onCreate reads to choose the
         * first fragment.
         */
        public final Intent getActivity(Context context, @NonNull PaymentFragments paymentFrg) {
            final Intent intent = new Intent(context, PaymentAct.class);
            intent.putExtra(KEY_PAYMENT_FRG, paymentFrg);
            return intent;
        }
    }
}
