/*
 * A fragment that shows the result of a payment step and colours it by outcome. Success uses a
 * check icon, green text and a hidden store logo. Failure uses an error icon, error-coloured text
 * and a visible store logo. The message has the localized store name filled in, and the back
 * button closes the whole hosting activity.
 */
package com.prirevo.x_payment3.views.fragment;

import androidx.annotation.NonNull;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prirevo.x_payment3.R;
import com.prirevo.x_payment3.databinding.FrgResultBinding;
import com.prirevo.x_payment3.models.Payment;
import com.prirevo.x_payment3.models.enums.Store;

public final class ResultFrg extends Fragment {

    private Context mContext;

    private final boolean isSuccess;
    private final String resultText;

    public ResultFrg(boolean isSuccess, @NonNull String resultText) {
        this.isSuccess = isSuccess;
        this.resultText = resultText;
    }

    public final String getResultText() {
        return resultText;
    }

    public final boolean isSuccess() {
        return isSuccess;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The attached context is kept so that onCreateView can look up the localized store name.
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final FrgResultBinding binding = FrgResultBinding.inflate(inflater, container, false);

        // The boolean becomes 1 or 0, so exactly one of the two branches runs.
        switch (isSuccess ? 1 : 0) {
            case 1:
                binding.FrgResultImageV.setBackgroundResource(R.drawable.ic_result_success_check);

                binding.FrgResultResultTV.setTextColor(getResources().getColor(R.color.green_theme));

                binding.FrgResultStoreImageV.setVisibility(View.GONE);

                break;
            case 0:
                binding.FrgResultImageV.setBackgroundResource(R.drawable.ic_result_failed);

                binding.FrgResultResultTV.setTextColor(getResources().getColor(R.color.error));

                binding.FrgResultStoreImageV.setVisibility(View.VISIBLE);
                break;
        }

        // Every "#" in the text is replaced, so a message such as "Pay through #" becomes "Pay
        // through " followed by the store's localized name.
        binding.FrgResultResultTV.setText(resultText.replace("#", Store.Companion.getNameWithLocale(mContext, Payment.Companion.getAppSource())));
        // A switch expression over an enum with no default must cover every constant, so these
        // four cases are all the Store values. The logo is set even on success, where its view
        // stays hidden.
        binding.FrgResultStoreImageV.setImageResource(
                switch (Payment.Companion.getAppSource()) {
                    case Bazaar -> R.drawable.img_logo_bazaar;
                    case Myket -> R.drawable.img_logo_myket;
                    case CharKhoone -> R.drawable.img_logo_charkhoone;
                    case GooglePlay -> R.drawable.img_logo_google_play;
                }
        );

        // This finishes the activity instead of popping the back stack, which leaves the payment
        // flow entirely.
        binding.FrgResultBackButton.setOnClickListener(v -> requireActivity().finish());

        return binding.getRoot();
    }
}
