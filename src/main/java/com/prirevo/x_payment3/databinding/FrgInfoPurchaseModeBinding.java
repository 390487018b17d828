/*
 * Binds the frg_info_purchase_mode layout to typed fields: a ConstraintLayout root, an activation
 * button text, a header text with a header container and an image, and a phone number
 * TextInputLayout with a TextInputEditText. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated view to bind. Both paths end in bind, which
 * checks six ids one after another. The first id that resolves to null stops the checks and turns
 * into a NullPointerException carrying that id's resource name, so a binding object always holds
 * six non-null views.
 */
package com.prirevo.x_payment3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prirevo.x_payment3.R;

import androidx.viewbinding.ViewBindings;

public final class FrgInfoPurchaseModeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView FrgInfoPurchaseModeActivationBtn;

  @NonNull
  public final TextView FrgInfoPurchaseModeHeader;

  @NonNull
  public final ConstraintLayout FrgInfoPurchaseModeHeaderContainer;

  @NonNull
  public final ImageView FrgInfoPurchaseModeHeaderImgV;

  @NonNull
  public final TextInputLayout FrgInfoPurchaseModePhoneNum;

  @NonNull
  public final TextInputEditText FrgInfoPurchaseModePhoneNumEt;

  /**
   * Private, so no binding can exist with a missing view; each argument comes straight from a
   * successful lookup in bind.
   */
  private FrgInfoPurchaseModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView FrgInfoPurchaseModeActivationBtn,
      @NonNull TextView FrgInfoPurchaseModeHeader,
      @NonNull ConstraintLayout FrgInfoPurchaseModeHeaderContainer,
      @NonNull ImageView FrgInfoPurchaseModeHeaderImgV,
      @NonNull TextInputLayout FrgInfoPurchaseModePhoneNum,
      @NonNull TextInputEditText FrgInfoPurchaseModePhoneNumEt) {
    this.rootView = rootView;
    this.FrgInfoPurchaseModeActivationBtn = FrgInfoPurchaseModeActivationBtn;
    this.FrgInfoPurchaseModeHeader = FrgInfoPurchaseModeHeader;
    this.FrgInfoPurchaseModeHeaderContainer = FrgInfoPurchaseModeHeaderContainer;
    this.FrgInfoPurchaseModeHeaderImgV = FrgInfoPurchaseModeHeaderImgV;
    this.FrgInfoPurchaseModePhoneNum = FrgInfoPurchaseModePhoneNum;
    this.FrgInfoPurchaseModePhoneNumEt = FrgInfoPurchaseModePhoneNumEt;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgInfoPurchaseModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgInfoPurchaseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the returned view is the layout root
    // rather than parent. It is added to parent on the next line, which then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.frg_info_purchase_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgInfoPurchaseModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.FrgInfoPurchaseModeActivationBtn;
      TextView FrgInfoPurchaseModeActivationBtn = ViewBindings.findChildViewById(rootView, id);
      if (FrgInfoPurchaseModeActivationBtn == null) {
        break missingId;
      }

      id = R.id.FrgInfoPurchaseModeHeader;
      TextView FrgInfoPurchaseModeHeader = ViewBindings.findChildViewById(rootView, id);
      if (FrgInfoPurchaseModeHeader == null) {
        break missingId;
      }

      id = R.id.FrgInfoPurchaseModeHeaderContainer;
      ConstraintLayout FrgInfoPurchaseModeHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (FrgInfoPurchaseModeHeaderContainer == null) {
        break missingId;
      }

      id = R.id.FrgInfoPurchaseModeHeaderImgV;
      ImageView FrgInfoPurchaseModeHeaderImgV = ViewBindings.findChildViewById(rootView, id);
      if (FrgInfoPurchaseModeHeaderImgV == null) {
        break missingId;
      }

      id = R.id.FrgInfoPurchaseModePhoneNum;
      // Each lookup reads the same rootView tree, so the order of these checks only decides which
      // missing id is reported first.
      TextInputLayout FrgInfoPurchaseModePhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (FrgInfoPurchaseModePhoneNum == null) {
        break missingId;
      }

      id = R.id.FrgInfoPurchaseModePhoneNumEt;
      TextInputEditText FrgInfoPurchaseModePhoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (FrgInfoPurchaseModePhoneNumEt == null) {
        break missingId;
      }

      // The cast accepts only a ConstraintLayout rootView; bind on a view of another type throws
      // ClassCastException after all six lookups succeed.
      return new FrgInfoPurchaseModeBinding((ConstraintLayout) rootView,
          FrgInfoPurchaseModeActivationBtn, FrgInfoPurchaseModeHeader,
          FrgInfoPurchaseModeHeaderContainer, FrgInfoPurchaseModeHeaderImgV,
          FrgInfoPurchaseModePhoneNum, FrgInfoPurchaseModePhoneNumEt);
    }
    // getResourceName returns the package:type/name form, for example
    // "<package>:id/FrgInfoPurchaseModePhoneNumEt" when only the edit text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
