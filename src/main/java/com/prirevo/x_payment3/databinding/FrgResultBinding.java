/*
 * Binds the frg_result layout's top ConstraintLayout and six views beneath it, including a Space,
 * into public fields. Each inflate method creates the layout and passes it to bind, which checks
 * each id in turn and throws a NullPointerException naming the first id it cannot find.
 */
package com.prirevo.x_payment3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prirevo.x_payment3.R;

import androidx.viewbinding.ViewBindings;

public final class FrgResultBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView FrgResultBackButton;

  @NonNull
  public final ConstraintLayout FrgResultContainer;

  @NonNull
  public final ImageView FrgResultImageV;

  @NonNull
  public final TextView FrgResultResultTV;

  @NonNull
  public final ImageView FrgResultStoreImageV;

  /**
   * A Space found by the plain id space; it is required like the others, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Space space;

  /**
   * Only bind calls this, passing the root and the six views in this parameter order.
   */
  private FrgResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView FrgResultBackButton, @NonNull ConstraintLayout FrgResultContainer,
      @NonNull ImageView FrgResultImageV, @NonNull TextView FrgResultResultTV,
      @NonNull ImageView FrgResultStoreImageV, @NonNull Space space) {
    this.rootView = rootView;
    this.FrgResultBackButton = FrgResultBackButton;
    this.FrgResultContainer = FrgResultContainer;
    this.FrgResultImageV = FrgResultImageV;
    this.FrgResultResultTV = FrgResultResultTV;
    this.FrgResultStoreImageV = FrgResultStoreImageV;
    this.space = space;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root even when a parent is given; the optional
    // addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.frg_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching the root's descendants, so a break leaves id pointing at
    // the view that was missing.
    missingId: {
      id = R.id.FrgResultBackButton;
      TextView FrgResultBackButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (FrgResultBackButton == null) {
        break missingId;
      }

      id = R.id.FrgResultContainer;
      ConstraintLayout FrgResultContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (FrgResultContainer == null) {
        break missingId;
      }

      id = R.id.FrgResultImageV;
      ImageView FrgResultImageV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (FrgResultImageV == null) {
        break missingId;
      }

      id = R.id.FrgResultResultTV;
      TextView FrgResultResultTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (FrgResultResultTV == null) {
        break missingId;
      }

      id = R.id.FrgResultStoreImageV;
      ImageView FrgResultStoreImageV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (FrgResultStoreImageV == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root is cast only after all six views are found; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new FrgResultBinding((ConstraintLayout) rootView, FrgResultBackButton, FrgResultContainer,
          FrgResultImageV, FrgResultResultTV, FrgResultStoreImageV, space);
    }
    // Turns the failing id into its resource name for the message; for example, the name ends in
    // id/FrgResultStoreImageV when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
