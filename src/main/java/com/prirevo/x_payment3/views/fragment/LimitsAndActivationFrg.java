/*
 * A bottom sheet that shows a title and a scrolling list of feature strings, with two buttons that
 * lead into the payment screen. Both buttons dismiss the sheet and start PaymentAct, one with
 * STORE_WAITING and the other with INFO_RECOVERY_MODE, which decides the fragment PaymentAct opens
 * first. The nested adapter reads the sheet's own list of strings, one row per entry.
 */
package com.prirevo.x_payment3.views.fragment;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevo.x_payment3.R;
import com.prirevo.x_payment3.databinding.FrgLimitsAndActivationBinding;
import com.prirevo.x_payment3.databinding.ItmFeatureBinding;
import com.prirevo.x_payment3.models.enums.PaymentFragments;
import com.prirevo.x_payment3.views.PaymentAct;

import java.util.ArrayList;

public final class LimitsAndActivationFrg extends BottomSheetDialog {

    private final Context mContext;
    private final String title;
    /**
     * This holds the caller's list object itself, not a copy, and the adapter reads it whenever it
     * binds.
     */
    private final ArrayList<String> featuresStringArray;

    public LimitsAndActivationFrg(
            @NonNull Context mContext,
            @NonNull String title,
            @NonNull ArrayList<String> featuresStringArray
    ) {
        super(mContext, R.style.CustomBottomSheetDialogTheme);
        this.mContext = mContext;
        this.title = title;
        this.featuresStringArray = featuresStringArray;

        // The layout is inflated with no parent because the dialog has no container at this point,
        // and setContentView attaches it.
        FrgLimitsAndActivationBinding binding = FrgLimitsAndActivationBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());

        binding.FrgLimitsAndActivationFeaturesTitle.setText(title);
        binding.FrgLimitsAndActivationFeaturesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        OverScrollDecoratorHelper.setUpOverScroll(binding.FrgLimitsAndActivationFeaturesRecyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        binding.FrgLimitsAndActivationFeaturesRecyclerView.setAdapter(new FeatureAdapter());

        binding.FrgLimitsAndActivationActivateButton.setOnClickListener(v -> {
            // The sheet is dismissed before the activity starts, so it does not stay open behind
            // the payment screen.
            dismiss();
            mContext.startActivity(PaymentAct.Companion.getActivity(mContext, PaymentFragments.STORE_WAITING));
        });

        binding.FrgLimitsAndActivationAlreadyPurchased.setOnClickListener(v -> {
            dismiss();
            mContext.startActivity(PaymentAct.Companion.getActivity(mContext, PaymentFragments.INFO_RECOVERY_MODE));
        });
    }

    public final ArrayList<String> getFeaturesStringArray() {
        return featuresStringArray;
    }

    public final Context getMContext() {
        return mContext;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The sheet opens fully expanded on every start, rather than in a peeked state, so the
        // whole list and both buttons are reachable.
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * As an inner class, the adapter reaches the enclosing dialog's inflater and its feature list.
     */
    public final class FeatureAdapter extends RecyclerView.Adapter<FeatureAdapter.FeatureVH> {

        @NonNull
        @Override
        public FeatureVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItmFeatureBinding binding = ItmFeatureBinding.inflate(getLayoutInflater(), parent, false);
            return new FeatureVH(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull FeatureVH holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            // The row count follows the list size, so an empty list shows only the title and the
            // buttons.
            return getFeaturesStringArray().size();
        }

        public final class FeatureVH extends RecyclerView.ViewHolder {

            private final ItmFeatureBinding binding;

            public FeatureVH(@NonNull ItmFeatureBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public final void bind(int position) {
                // The position maps straight to an index in the list, giving one string per row.
                binding.ItmFeatureTV.setText(featuresStringArray.get(position));
            }
        }

    }

}
