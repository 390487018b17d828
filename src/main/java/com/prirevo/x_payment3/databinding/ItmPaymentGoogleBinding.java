/*
 * Binds the item layout R.layout.itm_payment_google to the fields ItmGooglePrice and
 * ItmGoogleTitle. inflate creates the view and passes its root to bind, which looks both views up
 * by id. If either is missing, bind throws a NullPointerException naming the first one missing, so
 * a constructed instance never has a null field.
 */
package com.prirevo.x_payment3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirevo.x_payment3.R;

import androidx.viewbinding.ViewBindings;

public final class ItmPaymentGoogleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ItmGooglePrice;

  @NonNull
  public final TextView ItmGoogleTitle;

  private ItmPaymentGoogleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ItmGooglePrice, @NonNull TextView ItmGoogleTitle) {
    this.rootView = rootView;
    this.ItmGooglePrice = ItmGooglePrice;
    this.ItmGoogleTitle = ItmGoogleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmPaymentGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmPaymentGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params on the root; the optional
    // addView then attaches it, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.itm_payment_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmPaymentGoogleBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control leaves this block with id naming the missing view; price is
    // checked before title, so a layout missing both reports the price.
    missingId: {
      id = R.id.ItmGooglePrice;
      TextView ItmGooglePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ItmGooglePrice == null) {
        break missingId;
      }

      id = R.id.ItmGoogleTitle;
      TextView ItmGoogleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ItmGoogleTitle == null) {
        break missingId;
      }

      return new ItmPaymentGoogleBinding((ConstraintLayout) rootView, ItmGooglePrice, ItmGoogleTitle
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
