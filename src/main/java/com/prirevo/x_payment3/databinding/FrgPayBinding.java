/*
 * Holds typed references to the nineteen child views of the frg_pay layout, resolved once so
 * callers do not look them up again. Either inflate overload builds the view tree and passes its
 * root to bind. bind checks each child ID in a fixed sequence and calls the private constructor
 * only when every one is found. The root itself must be a ConstraintLayout, exposed by getRoot.
 * The first missing child in that sequence produces a NullPointerException carrying the child's
 * resource name, so a broken layout fails as soon as it is bound.
 */
package com.prirevo.x_payment3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prirevo.x_payment3.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only by bind, and all fields are final. Once a binding exists, each of the
 * nineteen view fields refers to a view found under the root, and none of them can be reassigned.
 */
public final class FrgPayBinding {
  /**
   * The object bind was given, held as ConstraintLayout after the cast in bind. It is private and
   * read through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout nested inside the root, found by its own ID. It is distinct from
   * rootView even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout FrgPayContainer;

  @NonNull
  public final TextView FrgPayContainerDiscountCodeTv;

  @NonNull
  public final TextView FrgPayContainerDiscountCodeValueTv;

  @NonNull
  public final TextView FrgPayContainerHeaderTv;

  @NonNull
  public final TextView FrgPayContainerPayableTv;

  @NonNull
  public final TextView FrgPayContainerPayableValueTv;

  @NonNull
  public final TextView FrgPayContainerPriceTv;

  @NonNull
  public final TextView FrgPayContainerPriceValueTv;

  /**
   * As a ConstraintLayout Group, its visibility setting is applied to the views it references in
   * the layout, so hiding it hides those views together.
   */
  @NonNull
  public final Group FrgPayDiscountGP;

  /**
   * The edit field is bound separately from its TextInputLayout below. Text is read from this
   * field, while hint and error display belong to the layout wrapper.
   */
  @NonNull
  public final TextInputEditText FrgPayDiscountInp;

  @NonNull
  public final TextInputLayout FrgPayDiscountInpLayout;

  @NonNull
  public final TextView FrgPayDiscountSubmitPinCode;

  @NonNull
  public final TextView FrgPayDiscountTv;

  /**
   * This view comes from the net.cachapa.expandablelayout library, which shows or hides its child
   * by animating between expanded and collapsed states. Only the reference is held here.
   */
  @NonNull
  public final ExpandableLayout FrgPayExpandableLayout;

  @NonNull
  public final TextView FrgPayGoToPaymentBtn;

  @NonNull
  public final ImageView FrgPayHeaderIc;

  @NonNull
  public final TextView FrgPayHeaderTv;

  /**
   * The progress bar is bound like the other views. This file does not change its visibility.
   */
  @NonNull
  public final ProgressBar FrgPayPB;

  @NonNull
  public final TextView FrgPayRoles;

  /**
   * Takes nineteen views plus the root in a fixed order that must match the call in bind. Because
   * several arguments share the TextView type, swapping two of them would still compile but bind
   * the wrong views.
   */
  private FrgPayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout FrgPayContainer,
      @NonNull TextView FrgPayContainerDiscountCodeTv,
      @NonNull TextView FrgPayContainerDiscountCodeValueTv,
      @NonNull TextView FrgPayContainerHeaderTv, @NonNull TextView FrgPayContainerPayableTv,
      @NonNull TextView FrgPayContainerPayableValueTv, @NonNull TextView FrgPayContainerPriceTv,
      @NonNull TextView FrgPayContainerPriceValueTv, @NonNull Group FrgPayDiscountGP,
      @NonNull TextInputEditText FrgPayDiscountInp,
      @NonNull TextInputLayout FrgPayDiscountInpLayout,
      @NonNull TextView FrgPayDiscountSubmitPinCode, @NonNull TextView FrgPayDiscountTv,
      @NonNull ExpandableLayout FrgPayExpandableLayout, @NonNull TextView FrgPayGoToPaymentBtn,
      @NonNull ImageView FrgPayHeaderIc, @NonNull TextView FrgPayHeaderTv,
      @NonNull ProgressBar FrgPayPB, @NonNull TextView FrgPayRoles) {
    this.rootView = rootView;
    this.FrgPayContainer = FrgPayContainer;
    this.FrgPayContainerDiscountCodeTv = FrgPayContainerDiscountCodeTv;
    this.FrgPayContainerDiscountCodeValueTv = FrgPayContainerDiscountCodeValueTv;
    this.FrgPayContainerHeaderTv = FrgPayContainerHeaderTv;
    this.FrgPayContainerPayableTv = FrgPayContainerPayableTv;
    this.FrgPayContainerPayableValueTv = FrgPayContainerPayableValueTv;
    this.FrgPayContainerPriceTv = FrgPayContainerPriceTv;
    this.FrgPayContainerPriceValueTv = FrgPayContainerPriceValueTv;
    this.FrgPayDiscountGP = FrgPayDiscountGP;
    this.FrgPayDiscountInp = FrgPayDiscountInp;
    this.FrgPayDiscountInpLayout = FrgPayDiscountInpLayout;
    this.FrgPayDiscountSubmitPinCode = FrgPayDiscountSubmitPinCode;
    this.FrgPayDiscountTv = FrgPayDiscountTv;
    this.FrgPayExpandableLayout = FrgPayExpandableLayout;
    this.FrgPayGoToPaymentBtn = FrgPayGoToPaymentBtn;
    this.FrgPayHeaderIc = FrgPayHeaderIc;
    this.FrgPayHeaderTv = FrgPayHeaderTv;
    this.FrgPayPB = FrgPayPB;
    this.FrgPayRoles = FrgPayRoles;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attachToParent false, so the result is
    // detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false for attachToRoot whatever the caller asked, so the returned view is the
    // inflated root and never the parent. The parent only contributes layout params, and addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.frg_pay, parent, false);
    // Precondition: attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed check jump straight to the throw after it. The return
    // inside is reached only when all nineteen lookups succeed.
    missingId: {
      id = R.id.FrgPayContainer;
      // findChildViewById looks only among descendants of rootView and returns null when none has
      // the ID. The order of the checks decides which ID is reported when several are missing.
      ConstraintLayout FrgPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (FrgPayContainer == null) {
        break missingId;
      }

      id = R.id.FrgPayContainerDiscountCodeTv;
      TextView FrgPayContainerDiscountCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (FrgPayContainerDiscountCodeTv == null) {
        break missingId;
      }

      id = R.id.FrgPayContainerDiscountCodeValueTv;
      TextView FrgPayContainerDiscountCodeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (FrgPayContainerDiscountCodeValueTv == null) {
        break missingId;
      }

      id = R.id.FrgPayContainerHeaderTv;
      TextView FrgPayContainerHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (FrgPayContainerHeaderTv == null) {
        break missingId;
      }

      id = R.id.FrgPayContainerPayableTv;
      TextView FrgPayContainerPayableTv = ViewBindings.findChildViewById(rootView, id);
      if (FrgPayContainerPayableTv == null) {
        break missingId;
      }

      id = R.id.FrgPayContainerPayableValueTv;
      TextView FrgPayContainerPayableValueTv = ViewBindings.findChildViewById(rootView, id);
      if (FrgPayContainerPayableValueTv == null) {
        break missingId;
      }

      id = R.id.FrgPayContainerPriceTv;
      TextView FrgPayContainerPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (FrgPayContainerPriceTv == null) {
        break missingId;
      }

      id = R.id.FrgPayContainerPriceValueTv;
      TextView FrgPayContainerPriceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (FrgPayContainerPriceValueTv == null) {
        break missingId;
      }

      id = R.id.FrgPayDiscountGP;
      Group FrgPayDiscountGP = ViewBindings.findChildViewById(rootView, id);
      if (FrgPayDiscountGP == null) {
        break missingId;
      }

      // If both this input and FrgPayRoles were missing, the message would name this input,
      // because its check comes earlier and stops the pass.
      id = R.id.FrgPayDiscountInp;
      TextInputEditText FrgPayDiscountInp = ViewBindings.findChildViewById(rootView, id);
      if (FrgPayDiscountInp == null) {
        break missingId;
      }

      id = R.id.FrgPayDiscountInpLayout;
      TextInputLayout FrgPayDiscountInpLayout = ViewBindings.findChildViewById(rootView, id);
      if (FrgPayDiscountInpLayout == null) {
        break missingId;
      }

      id = R.id.FrgPayDiscountSubmitPinCode;
      TextView FrgPayDiscountSubmitPinCode = ViewBindings.findChildViewById(rootView, id);
      if (FrgPayDiscountSubmitPinCode == null) {
        break missingId;
      }

      id = R.id.FrgPayDiscountTv;
      TextView FrgPayDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (FrgPayDiscountTv == null) {
        break missingId;
      }

      id = R.id.FrgPayExpandableLayout;
      ExpandableLayout FrgPayExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (FrgPayExpandableLayout == null) {
        break missingId;
      }

      id = R.id.FrgPayGoToPaymentBtn;
      TextView FrgPayGoToPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (FrgPayGoToPaymentBtn == null) {
        break missingId;
      }

      id = R.id.FrgPayHeaderIc;
      ImageView FrgPayHeaderIc = ViewBindings.findChildViewById(rootView, id);
      if (FrgPayHeaderIc == null) {
        break missingId;
      }

      id = R.id.FrgPayHeaderTv;
      TextView FrgPayHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (FrgPayHeaderTv == null) {
        break missingId;
      }

      id = R.id.FrgPayPB;
      ProgressBar FrgPayPB = ViewBindings.findChildViewById(rootView, id);
      if (FrgPayPB == null) {
        break missingId;
      }

      id = R.id.FrgPayRoles;
      TextView FrgPayRoles = ViewBindings.findChildViewById(rootView, id);
      if (FrgPayRoles == null) {
        break missingId;
      }

      // All lookups succeeded by this point. The cast throws a ClassCastException when the root
      // passed to bind is not a ConstraintLayout, even though every child was found.
      return new FrgPayBinding((ConstraintLayout) rootView, FrgPayContainer,
          FrgPayContainerDiscountCodeTv, FrgPayContainerDiscountCodeValueTv,
          FrgPayContainerHeaderTv, FrgPayContainerPayableTv, FrgPayContainerPayableValueTv,
          FrgPayContainerPriceTv, FrgPayContainerPriceValueTv, FrgPayDiscountGP, FrgPayDiscountInp,
          FrgPayDiscountInpLayout, FrgPayDiscountSubmitPinCode, FrgPayDiscountTv,
          FrgPayExpandableLayout, FrgPayGoToPaymentBtn, FrgPayHeaderIc, FrgPayHeaderTv, FrgPayPB,
          FrgPayRoles);
    }
    // Converts the ID that failed into its package:type/name string. For example, a missing
    // progress bar yields a message ending in ":id/FrgPayPB". If the ID is not known to these
    // resources, getResourceName throws Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
