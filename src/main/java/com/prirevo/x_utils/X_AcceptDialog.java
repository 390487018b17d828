package com.prirevo.x_utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.prirevo.x_utils.databinding.XPopAllwaysDenyBinding;

import java.util.Objects;

/**
 * A dialog that displays a title, description, and action buttons based on the provided parameters.
 * The dialog configuration is based on whether it has one button, two buttons, or callbacks.
 *
 * @property binding Provides access to the views in the dialog.
 */
public final class X_AcceptDialog extends Dialog {


    private XPopAllwaysDenyBinding binding;

    /**
     * Initializes a new instance of the [X_AcceptDialog] class with two buttons and a [AcceptDialogVoidCallBack] for responses.
     *
     * @param context Context used to create the dialog.
     * @param titleStr The title of the dialog.
     * @param description Description text for the dialog.
     * @param cancelBtnStr Text for the cancel button.
     * @param acceptBtnStr Text for the accept button.
     * @param acceptDialogVoidCallBack Callback triggered when the user interacts with either button.
     * @param twoButtonsVisible Not used.
     */
    public X_AcceptDialog(@NonNull Context context,
                          @NonNull String titleStr,
                          @NonNull String description,
                          @NonNull String cancelBtnStr,
                          @NonNull String acceptBtnStr,
                          @NonNull AcceptDialogVoidCallBack acceptDialogVoidCallBack,
                          boolean twoButtonsVisible) {
        // The theme is applied before any window feature or content is set, since
        // requestWindowFeature must run before setContentView or the platform throws.
        super(context, R.style.CustomDialogTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Initialize binding with the dialog layout
        binding = XPopAllwaysDenyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Tapping outside closes the dialog without calling either callback, so callers cannot
        // rely on receiving accept or cancel for every showing.
        setCanceledOnTouchOutside(true);
        // Clearing the window background lets the layout's own shape show; otherwise the theme's
        // default frame would draw behind it.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = getWindow();
        if (window != null) {
            // Width comes from a dimension resource and height wraps the content, so long
            // descriptions grow the dialog vertically rather than being clipped to a fixed height.
            window.setLayout(context.getResources().getDimensionPixelSize(R.dimen.dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.popAlwaysDenyTitle.setText(titleStr);
        binding.popAlwaysDenyDescription.setText(description);
        binding.popAllwaysDenyCancel.setText(cancelBtnStr);
        binding.popAllwaysDenyGoToSetting.setText(acceptBtnStr);
        // The dialog is dismissed before the callback runs, so a callback that opens another
        // dialog or screen does not have this one still on top.
        binding.popAllwaysDenyGoToSetting.setOnClickListener(view -> {
            dismiss();
            acceptDialogVoidCallBack.accept();

        });
        binding.popAllwaysDenyCancel.setOnClickListener(view -> {
            dismiss();
            acceptDialogVoidCallBack.cancel();
        });
    }

    /**
     * Initializes a new instance of the [X_AcceptDialog] class with two buttons and a [AcceptDialogBooleanCallBack] for responses.
     *
     * @param context Context used to create the dialog.
     * @param titleStr The title of the dialog.
     * @param description Description text for the dialog.
     * @param cancelBtnStr Text for the cancel button.
     * @param acceptBtnStr Text for the accept button.
     * @param acceptDialogBooleanCallBack Callback triggered when the user interacts with either button.
     * @param twoButtonsVisible Not used.
     */
    public X_AcceptDialog(@NonNull Context context,
                          @NonNull String titleStr,
                          @NonNull String description,
                          @NonNull String cancelBtnStr,
                          @NonNull String acceptBtnStr,
                          @NonNull AcceptDialogBooleanCallBack acceptDialogBooleanCallBack,
                          boolean twoButtonsVisible) {
        super(context, R.style.CustomDialogTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = XPopAllwaysDenyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = getWindow();
        if (window != null) {
            window.setLayout(context.getResources().getDimensionPixelSize(R.dimen.dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.popAlwaysDenyTitle.setText(titleStr);
        binding.popAlwaysDenyDescription.setText(description);
        binding.popAllwaysDenyCancel.setText(cancelBtnStr);
        binding.popAllwaysDenyGoToSetting.setText(acceptBtnStr);
        // The boolean results of accept and cancel are discarded; returning true or false has no
        // effect on closing, which always happens first.
        binding.popAllwaysDenyGoToSetting.setOnClickListener(view -> {
            dismiss();
            acceptDialogBooleanCallBack.accept();
        });
        binding.popAllwaysDenyCancel.setOnClickListener(view -> {
            dismiss();
            acceptDialogBooleanCallBack.cancel();
        });
    }

    /**
     * Initializes a new instance of the [X_AcceptDialog] class with only one button.
     *
     * @param context Context used to create the dialog.
     * @param titleStr The title of the dialog.
     * @param description Description text for the dialog.
     * @param acceptBtnStr Text for the dialog's single button.
     * @param oneButtonVisible Not used.
     */
    public X_AcceptDialog(@NonNull Context context,
                          @NonNull String titleStr,
                          @NonNull String description,
                          @NonNull String acceptBtnStr,
                          boolean oneButtonVisible) {
        // The single-button form hides the cancel button and its divider, leaving only the accept
        // button, which just closes the dialog.
        super(context, R.style.CustomDialogTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = XPopAllwaysDenyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = getWindow();
        if (window != null) {
            window.setLayout(context.getResources().getDimensionPixelSize(R.dimen.dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.popAlwaysDenyTitle.setText(titleStr);
        binding.popAlwaysDenyDescription.setText(description);
        binding.popAllwaysDenyGoToSetting.setText(acceptBtnStr);
        // The single button's text is forced to black, overriding the layout colour;
        // setAcceptTextColor can change it after construction.
        binding.popAllwaysDenyGoToSetting.setTextColor(context.getResources().getColor(android.R.color.black));
        // GONE rather than INVISIBLE so the hidden button takes no space and the accept button can
        // fill the row.
        binding.popAllwaysDenyCancel.setVisibility(View.GONE);
        binding.popAllwaysDenyBtnBorder.setVisibility(View.GONE);
        binding.popAllwaysDenyGoToSetting.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Callback interface for handling button interactions in [X_AcceptDialog].
     *
     * @see AcceptDialogVoidCallBack
     * @see AcceptDialogBooleanCallBack
     */
    public interface AcceptDialogVoidCallBack {
        void cancel();

        void accept();
    }

    /**
     * Callback interface for handling button interactions with [X_AcceptDialog], returning boolean responses.
     *
     * @see AcceptDialogVoidCallBack
     * @see AcceptDialogBooleanCallBack
     */
    public interface AcceptDialogBooleanCallBack {
        boolean cancel();

        boolean accept();
    }

    @NonNull
    public final XPopAllwaysDenyBinding getBinding() {
        return binding;
    }

    /**
     * Replacing the binding does not re-run setContentView or reattach listeners, so the new
     * binding's views are not the ones on screen.
     */
    public final void setBinding(@NonNull XPopAllwaysDenyBinding binding) {
        this.binding = binding;
    }

    /**
     * Sets the text color of the accept button.
     *
     * @param color The desired color for the text in the accept button.
     */
    public final void setAcceptTextColor(int color) {
        // Applies to the accept button in every form, including the single-button form where it is
        // the only button.
        binding.popAllwaysDenyGoToSetting.setTextColor(color);
    }
}
