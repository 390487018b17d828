/*
 * Wraps the view tree of the frg_payment_online_approach layout in one object whose public fields
 * reach sixteen of its views directly. Callers get an instance in one of two ways: by inflating
 * the layout through an inflate method, or by handing an already inflated root to bind. Both paths
 * end in bind, which looks up every required view by id and fails fast if any is absent. The root
 * must be a ConstraintLayout, and the private constructor only stores what bind has found, so
 * every field is non-null once an instance exists.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prirevo.x_payment3.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

public final class FrgPaymentOnlineApproachBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is set once by the constructor and never reassigned; bind checks
   * all sixteen lookups for null before constructing, so none of them can be null here.
   */
  @NonNull
  public final TextView FrgPaymentOnlineApproachAcceptTV;

  @NonNull
  public final ConstraintLayout FrgPaymentOnlineApproachBankContainer;

  @NonNull
  public final TextView FrgPaymentOnlineApproachBankDescriptionTV;

  @NonNull
  public final TextView FrgPaymentOnlineApproachBankHeaderTV;

  @NonNull
  public final ImageView FrgPaymentOnlineApproachBankIc;

  /**
   * The layout element behind this id must be net.cachapa's ExpandableLayout or a subclass of it,
   * otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableLayout FrgPaymentOnlineApproachExpandableLayout;

  @NonNull
  public final TextView FrgPaymentOnlineApproachHeader;

  @NonNull
  public final ImageView FrgPaymentOnlineApproachHeaderIc;

  @NonNull
  public final ProgressBar FrgPaymentOnlineApproachLoading;

  @NonNull
  public final ConstraintLayout FrgPaymentOnlineApproachTransferContainer;

  @NonNull
  public final TextView FrgPaymentOnlineApproachTransferDescriptionTV;

  /**
   * Holds the Material text field, while the input layout field further down holds a
   * TextInputLayout; bind looks up each of them separately by its own id.
   */
  @NonNull
  public final TextInputEditText FrgPaymentOnlineApproachTransferEt;

  @NonNull
  public final TextView FrgPaymentOnlineApproachTransferHeaderTV;

  @NonNull
  public final ImageView FrgPaymentOnlineApproachTransferIc;

  @NonNull
  public final TextInputLayout FrgPaymentOnlineApproachTransferInputLayout;

  @NonNull
  public final TextView FrgPaymentOnlineApproachVpnWarning;

  /**
   * Private so that only bind creates instances; the arguments are positional, so the call in bind
   * must follow this parameter order exactly, or views of the same type would land in the wrong
   * fields without any error.
   */
  private FrgPaymentOnlineApproachBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView FrgPaymentOnlineApproachAcceptTV,
      @NonNull ConstraintLayout FrgPaymentOnlineApproachBankContainer,
      @NonNull TextView FrgPaymentOnlineApproachBankDescriptionTV,
      @NonNull TextView FrgPaymentOnlineApproachBankHeaderTV,
      @NonNull ImageView FrgPaymentOnlineApproachBankIc,
      @NonNull ExpandableLayout FrgPaymentOnlineApproachExpandableLayout,
      @NonNull TextView FrgPaymentOnlineApproachHeader,
      @NonNull ImageView FrgPaymentOnlineApproachHeaderIc,
      @NonNull ProgressBar FrgPaymentOnlineApproachLoading,
      @NonNull ConstraintLayout FrgPaymentOnlineApproachTransferContainer,
      @NonNull TextView FrgPaymentOnlineApproachTransferDescriptionTV,
      @NonNull TextInputEditText FrgPaymentOnlineApproachTransferEt,
      @NonNull TextView FrgPaymentOnlineApproachTransferHeaderTV,
      @NonNull ImageView FrgPaymentOnlineApproachTransferIc,
      @NonNull TextInputLayout FrgPaymentOnlineApproachTransferInputLayout,
      @NonNull TextView FrgPaymentOnlineApproachVpnWarning) {
    this.rootView = rootView;
    this.FrgPaymentOnlineApproachAcceptTV = FrgPaymentOnlineApproachAcceptTV;
    this.FrgPaymentOnlineApproachBankContainer = FrgPaymentOnlineApproachBankContainer;
    this.FrgPaymentOnlineApproachBankDescriptionTV = FrgPaymentOnlineApproachBankDescriptionTV;
    this.FrgPaymentOnlineApproachBankHeaderTV = FrgPaymentOnlineApproachBankHeaderTV;
    this.FrgPaymentOnlineApproachBankIc = FrgPaymentOnlineApproachBankIc;
    this.FrgPaymentOnlineApproachExpandableLayout = FrgPaymentOnlineApproachExpandableLayout;
    this.FrgPaymentOnlineApproachHeader = FrgPaymentOnlineApproachHeader;
    this.FrgPaymentOnlineApproachHeaderIc = FrgPaymentOnlineApproachHeaderIc;
    this.FrgPaymentOnlineApproachLoading = FrgPaymentOnlineApproachLoading;
    this.FrgPaymentOnlineApproachTransferContainer = FrgPaymentOnlineApproachTransferContainer;
    this.FrgPaymentOnlineApproachTransferDescriptionTV = FrgPaymentOnlineApproachTransferDescriptionTV;
    this.FrgPaymentOnlineApproachTransferEt = FrgPaymentOnlineApproachTransferEt;
    this.FrgPaymentOnlineApproachTransferHeaderTV = FrgPaymentOnlineApproachTransferHeaderTV;
    this.FrgPaymentOnlineApproachTransferIc = FrgPaymentOnlineApproachTransferIc;
    this.FrgPaymentOnlineApproachTransferInputLayout = FrgPaymentOnlineApproachTransferInputLayout;
    this.FrgPaymentOnlineApproachVpnWarning = FrgPaymentOnlineApproachVpnWarning;
  }

  /**
   * Returns the top-level view that was passed to bind; every public field refers to a view found
   * beneath it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; without a parent, LayoutInflater does
   * not turn the root's XML layout attributes into layout params.
   */
  @NonNull
  public static FrgPaymentOnlineApproachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPaymentOnlineApproachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that LayoutInflater returns the inflated root rather than
    // the parent; a non-null parent still lets the root's layout params be built for that parent
    // type.
    View root = inflater.inflate(R.layout.frg_payment_online_approach, parent, false);
    // Attaching is done by hand afterwards, so a caller that passes true must also pass a non-null
    // parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required view is missing from the inflated layout, bind throws, so inflate never
    // returns a partly filled binding.
    return bind(root);
  }

  /**
   * Accepts a root view inflated elsewhere; it must be a ConstraintLayout and contain a view of
   * the expected class for each of the sixteen ids below.
   */
  @NonNull
  public static FrgPaymentOnlineApproachBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives a break and can name the view
    // that was not found.
    int id;
    // A break out of this block is the only way to reach the error path below; finishing the block
    // always returns.
    missingId: {
      // The id is stored before each lookup, so after a failed lookup it still holds the id that
      // failed; lookups run in this order, so only the first missing view is reported.
      id = R.id.FrgPaymentOnlineApproachAcceptTV;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself; a view of another class under this id makes the cast throw
      // ClassCastException instead of yielding null.
      TextView FrgPaymentOnlineApproachAcceptTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (FrgPaymentOnlineApproachAcceptTV == null) {
        break missingId;
      }

      id = R.id.FrgPaymentOnlineApproachBankContainer;
      ConstraintLayout FrgPaymentOnlineApproachBankContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (FrgPaymentOnlineApproachBankContainer == null) {
        break missingId;
      }

      id = R.id.FrgPaymentOnlineApproachBankDescriptionTV;
      TextView FrgPaymentOnlineApproachBankDescriptionTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (FrgPaymentOnlineApproachBankDescriptionTV == null) {
        break missingId;
      }

      id = R.id.FrgPaymentOnlineApproachBankHeaderTV;
      TextView FrgPaymentOnlineApproachBankHeaderTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (FrgPaymentOnlineApproachBankHeaderTV == null) {
        break missingId;
      }

      id = R.id.FrgPaymentOnlineApproachBankIc;
      ImageView FrgPaymentOnlineApproachBankIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (FrgPaymentOnlineApproachBankIc == null) {
        break missingId;
      }

      id = R.id.FrgPaymentOnlineApproachExpandableLayout;
      ExpandableLayout FrgPaymentOnlineApproachExpandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (FrgPaymentOnlineApproachExpandableLayout == null) {
        break missingId;
      }

      id = R.id.FrgPaymentOnlineApproachHeader;
      TextView FrgPaymentOnlineApproachHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (FrgPaymentOnlineApproachHeader == null) {
        break missingId;
      }

      id = R.id.FrgPaymentOnlineApproachHeaderIc;
      ImageView FrgPaymentOnlineApproachHeaderIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (FrgPaymentOnlineApproachHeaderIc == null) {
        break missingId;
      }

      id = R.id.FrgPaymentOnlineApproachLoading;
      ProgressBar FrgPaymentOnlineApproachLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (FrgPaymentOnlineApproachLoading == null) {
        break missingId;
      }

      id = R.id.FrgPaymentOnlineApproachTransferContainer;
      ConstraintLayout FrgPaymentOnlineApproachTransferContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (FrgPaymentOnlineApproachTransferContainer == null) {
        break missingId;
      }

      id = R.id.FrgPaymentOnlineApproachTransferDescriptionTV;
      TextView FrgPaymentOnlineApproachTransferDescriptionTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (FrgPaymentOnlineApproachTransferDescriptionTV == null) {
        break missingId;
      }

      id = R.id.FrgPaymentOnlineApproachTransferEt;
      TextInputEditText FrgPaymentOnlineApproachTransferEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (FrgPaymentOnlineApproachTransferEt == null) {
        break missingId;
      }

      id = R.id.FrgPaymentOnlineApproachTransferHeaderTV;
      TextView FrgPaymentOnlineApproachTransferHeaderTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (FrgPaymentOnlineApproachTransferHeaderTV == null) {
        break missingId;
      }

      id = R.id.FrgPaymentOnlineApproachTransferIc;
      ImageView FrgPaymentOnlineApproachTransferIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (FrgPaymentOnlineApproachTransferIc == null) {
        break missingId;
      }

      id = R.id.FrgPaymentOnlineApproachTransferInputLayout;
      TextInputLayout FrgPaymentOnlineApproachTransferInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (FrgPaymentOnlineApproachTransferInputLayout == null) {
        break missingId;
      }

      id = R.id.FrgPaymentOnlineApproachVpnWarning;
      TextView FrgPaymentOnlineApproachVpnWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (FrgPaymentOnlineApproachVpnWarning == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException if the root is not a ConstraintLayout, and
      // this check happens only after all sixteen lookups have succeeded.
      return new FrgPaymentOnlineApproachBinding((ConstraintLayout) rootView,
          FrgPaymentOnlineApproachAcceptTV, FrgPaymentOnlineApproachBankContainer,
          FrgPaymentOnlineApproachBankDescriptionTV, FrgPaymentOnlineApproachBankHeaderTV,
          FrgPaymentOnlineApproachBankIc, FrgPaymentOnlineApproachExpandableLayout,
          FrgPaymentOnlineApproachHeader, FrgPaymentOnlineApproachHeaderIc,
          FrgPaymentOnlineApproachLoading, FrgPaymentOnlineApproachTransferContainer,
          FrgPaymentOnlineApproachTransferDescriptionTV, FrgPaymentOnlineApproachTransferEt,
          FrgPaymentOnlineApproachTransferHeaderTV, FrgPaymentOnlineApproachTransferIc,
          FrgPaymentOnlineApproachTransferInputLayout, FrgPaymentOnlineApproachVpnWarning);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/entry name, so if the third lookup fails the name ends in
    // id/FrgPaymentOnlineApproachBankDescriptionTV.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException rather than by returning null, so a non-null result from
    // bind always carries every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
