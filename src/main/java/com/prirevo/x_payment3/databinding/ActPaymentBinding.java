/*
 * Typed view references for the act_payment layout: a ConstraintLayout root with an app icon and
 * its card, a header with a description text, a fragment container and one more text view. Both
 * inflate overloads inflate the layout and pass the result to bind. bind looks up the six child
 * ids in order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find. The constructor is private, so bind is the only way to obtain an instance.
 */
package com.prirevo.x_payment3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.prirevo.x_payment3.R;

import androidx.viewbinding.ViewBindings;

public final class ActPaymentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ActPaymentAppIconImgV;

  @NonNull
  public final CardView ActPaymentAppIconImgVCardView;

  @NonNull
  public final ConstraintLayout ActPaymentHeader;

  @NonNull
  public final TextView ActPaymentHeaderDescriptionTV;

  @NonNull
  public final FragmentContainerView ActPaymentHostFragmentContainer;

  @NonNull
  public final TextView textView;

  /**
   * All fields are final and set once here, so the references stay fixed for the binding's life.
   */
  private ActPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ActPaymentAppIconImgV,
      @NonNull CardView ActPaymentAppIconImgVCardView, @NonNull ConstraintLayout ActPaymentHeader,
      @NonNull TextView ActPaymentHeaderDescriptionTV,
      @NonNull FragmentContainerView ActPaymentHostFragmentContainer, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ActPaymentAppIconImgV = ActPaymentAppIconImgV;
    this.ActPaymentAppIconImgVCardView = ActPaymentAppIconImgVCardView;
    this.ActPaymentHeader = ActPaymentHeader;
    this.ActPaymentHeaderDescriptionTV = ActPaymentHeaderDescriptionTV;
    this.ActPaymentHostFragmentContainer = ActPaymentHostFragmentContainer;
    this.textView = textView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because passing true would make inflate return
    // the parent and bind would then search the wrong view. Attaching by hand afterwards keeps
    // root as the layout's own root.
    View root = inflater.inflate(R.layout.act_payment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ActPaymentAppIconImgV;
      ImageView ActPaymentAppIconImgV = ViewBindings.findChildViewById(rootView, id);
      if (ActPaymentAppIconImgV == null) {
        break missingId;
      }

      id = R.id.ActPaymentAppIconImgVCardView;
      CardView ActPaymentAppIconImgVCardView = ViewBindings.findChildViewById(rootView, id);
      if (ActPaymentAppIconImgVCardView == null) {
        break missingId;
      }

      id = R.id.ActPaymentHeader;
      ConstraintLayout ActPaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (ActPaymentHeader == null) {
        break missingId;
      }

      id = R.id.ActPaymentHeaderDescriptionTV;
      TextView ActPaymentHeaderDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (ActPaymentHeaderDescriptionTV == null) {
        break missingId;
      }

      id = R.id.ActPaymentHostFragmentContainer;
      FragmentContainerView ActPaymentHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (ActPaymentHostFragmentContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; a view of any other type throws
      // ClassCastException here.
      return new ActPaymentBinding((ConstraintLayout) rootView, ActPaymentAppIconImgV,
          ActPaymentAppIconImgVCardView, ActPaymentHeader, ActPaymentHeaderDescriptionTV,
          ActPaymentHostFragmentContainer, textView);
    }
    // getResourceName gives the full name, so a missing textView is reported as "Missing required
    // view with ID: <package>:id/textView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
