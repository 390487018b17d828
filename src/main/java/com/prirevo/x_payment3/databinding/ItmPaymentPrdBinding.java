/*
 * Binds the product item layout R.layout.itm_payment_prd to five typed views: a description, a
 * percent price, a price, a ribbon and a title. Both inflate overloads end in bind, which finds
 * every view by id under the root. It returns a binding only when all five exist. Otherwise it
 * throws a NullPointerException with the resource name of the first missing id, checked in the
 * order the fields are declared.
 */
package com.prirevo.x_payment3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirevo.x_payment3.R;

import androidx.viewbinding.ViewBindings;

public final class ItmPaymentPrdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, so the layout must hold that class
   * or a subclass at this id.
   */
  @NonNull
  public final AppCompatTextView ItmPrdDescription;

  @NonNull
  public final TextView ItmPrdPercentPrice;

  @NonNull
  public final TextView ItmPrdPrice;

  @NonNull
  public final TextView ItmPrdRibbonTV;

  @NonNull
  public final TextView ItmPrdTitle;

  private ItmPaymentPrdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ItmPrdDescription, @NonNull TextView ItmPrdPercentPrice,
      @NonNull TextView ItmPrdPrice, @NonNull TextView ItmPrdRibbonTV,
      @NonNull TextView ItmPrdTitle) {
    this.rootView = rootView;
    this.ItmPrdDescription = ItmPrdDescription;
    this.ItmPrdPercentPrice = ItmPrdPercentPrice;
    this.ItmPrdPrice = ItmPrdPrice;
    this.ItmPrdRibbonTV = ItmPrdRibbonTV;
    this.ItmPrdTitle = ItmPrdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmPaymentPrdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmPaymentPrdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params come from the parent, then added only if asked; asking
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.itm_payment_prd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmPaymentPrdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ItmPrdDescription;
      // A view of the wrong class at this id fails the cast with ClassCastException rather than
      // raising the missing-view error below.
      AppCompatTextView ItmPrdDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ItmPrdDescription == null) {
        break missingId;
      }

      id = R.id.ItmPrdPercentPrice;
      TextView ItmPrdPercentPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ItmPrdPercentPrice == null) {
        break missingId;
      }

      id = R.id.ItmPrdPrice;
      TextView ItmPrdPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ItmPrdPrice == null) {
        break missingId;
      }

      id = R.id.ItmPrdRibbonTV;
      TextView ItmPrdRibbonTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ItmPrdRibbonTV == null) {
        break missingId;
      }

      id = R.id.ItmPrdTitle;
      TextView ItmPrdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ItmPrdTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItmPaymentPrdBinding((ConstraintLayout) rootView, ItmPrdDescription,
          ItmPrdPercentPrice, ItmPrdPrice, ItmPrdRibbonTV, ItmPrdTitle);
    }
    // Reached only through a break, so id always holds the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
