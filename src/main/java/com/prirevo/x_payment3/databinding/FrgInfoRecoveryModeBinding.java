/*
 * Wraps one inflated copy of the frg_info_recovery_mode layout so callers reach its ten child
 * views through typed, final fields instead of repeated lookups. Control flows from either inflate
 * overload into bind, and from bind into the private constructor. The inflate overloads build the
 * view tree. bind then finds every child by its R.id and creates the object only when all of them
 * are present. If a child is missing, bind throws a NullPointerException that names that ID, so a
 * layout edit that drops or renames an ID fails at bind time rather than at first use.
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

import androidx.viewbinding.ViewBindings;

/**
 * Instances cannot change: every field is final and is set once by the private constructor. Only
 * bind calls that constructor, so anyone holding a binding knows every view was found.
 */
public final class FrgInfoRecoveryModeBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout. It is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView FrgInfoRecoveryModeContinueBtn;

  @NonNull
  public final TextInputEditText FrgInfoRecoveryModeEd;

  @NonNull
  public final TextView FrgInfoRecoveryModeEditNum;

  @NonNull
  public final ImageView FrgInfoRecoveryModeHeaderIc;

  @NonNull
  public final TextView FrgInfoRecoveryModeHeaderTv;

  @NonNull
  public final TextInputLayout FrgInfoRecoveryModeInputLayout;

  @NonNull
  public final ProgressBar FrgInfoRecoveryModeLoading;

  @NonNull
  public final TextView FrgInfoRecoveryModeResendCode;

  @NonNull
  public final TextView FrgInfoRecoveryModeResendCodeTimerTV;

  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to each view it
   * references in the layout rather than to a view of its own.
   */
  @NonNull
  public final Group FrgInfoRecoveryPinModeGroup;

  /**
   * Stores its arguments and checks nothing, because bind has already rejected every null before
   * calling it.
   */
  private FrgInfoRecoveryModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView FrgInfoRecoveryModeContinueBtn,
      @NonNull TextInputEditText FrgInfoRecoveryModeEd, @NonNull TextView FrgInfoRecoveryModeEditNum,
      @NonNull ImageView FrgInfoRecoveryModeHeaderIc, @NonNull TextView FrgInfoRecoveryModeHeaderTv,
      @NonNull TextInputLayout FrgInfoRecoveryModeInputLayout,
      @NonNull ProgressBar FrgInfoRecoveryModeLoading, @NonNull TextView FrgInfoRecoveryModeResendCode,
      @NonNull TextView FrgInfoRecoveryModeResendCodeTimerTV,
      @NonNull Group FrgInfoRecoveryPinModeGroup) {
    this.rootView = rootView;
    this.FrgInfoRecoveryModeContinueBtn = FrgInfoRecoveryModeContinueBtn;
    this.FrgInfoRecoveryModeEd = FrgInfoRecoveryModeEd;
    this.FrgInfoRecoveryModeEditNum = FrgInfoRecoveryModeEditNum;
    this.FrgInfoRecoveryModeHeaderIc = FrgInfoRecoveryModeHeaderIc;
    this.FrgInfoRecoveryModeHeaderTv = FrgInfoRecoveryModeHeaderTv;
    this.FrgInfoRecoveryModeInputLayout = FrgInfoRecoveryModeInputLayout;
    this.FrgInfoRecoveryModeLoading = FrgInfoRecoveryModeLoading;
    this.FrgInfoRecoveryModeResendCode = FrgInfoRecoveryModeResendCode;
    this.FrgInfoRecoveryModeResendCodeTimerTV = FrgInfoRecoveryModeResendCodeTimerTV;
    this.FrgInfoRecoveryPinModeGroup = FrgInfoRecoveryPinModeGroup;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgInfoRecoveryModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgInfoRecoveryModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when the caller asked to attach. The parent, if
    // given, only supplies layout params. The explicit addView below does the attaching, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.frg_info_recovery_mode, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgInfoRecoveryModeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Any break inside this labeled block skips the return and lands at the throw below, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.FrgInfoRecoveryModeContinueBtn;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has this ID.
      TextView FrgInfoRecoveryModeContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (FrgInfoRecoveryModeContinueBtn == null) {
        break missingId;
      }

      id = R.id.FrgInfoRecoveryModeEd;
      TextInputEditText FrgInfoRecoveryModeEd = ViewBindings.findChildViewById(rootView, id);
      if (FrgInfoRecoveryModeEd == null) {
        break missingId;
      }

      id = R.id.FrgInfoRecoveryModeEditNum;
      TextView FrgInfoRecoveryModeEditNum = ViewBindings.findChildViewById(rootView, id);
      if (FrgInfoRecoveryModeEditNum == null) {
        break missingId;
      }

      id = R.id.FrgInfoRecoveryModeHeaderIc;
      ImageView FrgInfoRecoveryModeHeaderIc = ViewBindings.findChildViewById(rootView, id);
      if (FrgInfoRecoveryModeHeaderIc == null) {
        break missingId;
      }

      id = R.id.FrgInfoRecoveryModeHeaderTv;
      TextView FrgInfoRecoveryModeHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (FrgInfoRecoveryModeHeaderTv == null) {
        break missingId;
      }

      id = R.id.FrgInfoRecoveryModeInputLayout;
      TextInputLayout FrgInfoRecoveryModeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (FrgInfoRecoveryModeInputLayout == null) {
        break missingId;
      }

      id = R.id.FrgInfoRecoveryModeLoading;
      ProgressBar FrgInfoRecoveryModeLoading = ViewBindings.findChildViewById(rootView, id);
      if (FrgInfoRecoveryModeLoading == null) {
        break missingId;
      }

      id = R.id.FrgInfoRecoveryModeResendCode;
      TextView FrgInfoRecoveryModeResendCode = ViewBindings.findChildViewById(rootView, id);
      if (FrgInfoRecoveryModeResendCode == null) {
        break missingId;
      }

      id = R.id.FrgInfoRecoveryModeResendCodeTimerTV;
      TextView FrgInfoRecoveryModeResendCodeTimerTV = ViewBindings.findChildViewById(rootView, id);
      if (FrgInfoRecoveryModeResendCodeTimerTV == null) {
        break missingId;
      }

      id = R.id.FrgInfoRecoveryPinModeGroup;
      Group FrgInfoRecoveryPinModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (FrgInfoRecoveryPinModeGroup == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the given root is not a ConstraintLayout, even
      // if every child was found.
      return new FrgInfoRecoveryModeBinding((ConstraintLayout) rootView,
          FrgInfoRecoveryModeContinueBtn, FrgInfoRecoveryModeEd, FrgInfoRecoveryModeEditNum,
          FrgInfoRecoveryModeHeaderIc, FrgInfoRecoveryModeHeaderTv, FrgInfoRecoveryModeInputLayout,
          FrgInfoRecoveryModeLoading, FrgInfoRecoveryModeResendCode,
          FrgInfoRecoveryModeResendCodeTimerTV, FrgInfoRecoveryPinModeGroup);
    }
    // getResourceName turns the numeric ID back into its package:type/name form. For example, a
    // missing input field gives a message ending in ":id/FrgInfoRecoveryModeEd". If the ID is
    // unknown to these resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
