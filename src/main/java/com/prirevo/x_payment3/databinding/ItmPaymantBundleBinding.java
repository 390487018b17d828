/*
 * Ties the payment bundle item layout to typed view fields. inflate builds the view tree from
 * R.layout.itm_paymant_bundle and hands its root to bind. bind looks up seven required child views
 * by id and only then builds the object through the private constructor. A missing view stops
 * binding with a NullPointerException naming that id, so any instance a caller holds has every
 * field non-null.
 */
package com.prirevo.x_payment3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirevo.x_payment3.R;

import androidx.viewbinding.ViewBindings;

public final class ItmPaymantBundleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ItmBundleDescription;

  @NonNull
  public final ImageView ItmBundleImageImgV;

  @NonNull
  public final TextView ItmBundlePercentPrice;

  @NonNull
  public final TextView ItmBundlePrice;

  @NonNull
  public final TextView ItmBundleRibbonTV;

  @NonNull
  public final TextView ItmBundleTitle;

  /**
   * The layout's Barrier is exposed too, although it is a ConstraintLayout helper rather than a
   * content view.
   */
  @NonNull
  public final Barrier imageBarrier;

  private ItmPaymantBundleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ItmBundleDescription, @NonNull ImageView ItmBundleImageImgV,
      @NonNull TextView ItmBundlePercentPrice, @NonNull TextView ItmBundlePrice,
      @NonNull TextView ItmBundleRibbonTV, @NonNull TextView ItmBundleTitle,
      @NonNull Barrier imageBarrier) {
    this.rootView = rootView;
    this.ItmBundleDescription = ItmBundleDescription;
    this.ItmBundleImageImgV = ItmBundleImageImgV;
    this.ItmBundlePercentPrice = ItmBundlePercentPrice;
    this.ItmBundlePrice = ItmBundlePrice;
    this.ItmBundleRibbonTV = ItmBundleRibbonTV;
    this.ItmBundleTitle = ItmBundleTitle;
    this.imageBarrier = imageBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmPaymantBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmPaymantBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params, then attaches
    // by hand below; the returned root is therefore always the item itself and never the parent.
    View root = inflater.inflate(R.layout.itm_paymant_bundle, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmPaymantBundleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // missing. Lookups run in field order, so only the first missing view is reported: if
    // ItmBundlePrice is absent, id holds R.id.ItmBundlePrice and the ribbon, title and barrier are
    // never looked up.
    missingId: {
      id = R.id.ItmBundleDescription;
      TextView ItmBundleDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ItmBundleDescription == null) {
        break missingId;
      }

      id = R.id.ItmBundleImageImgV;
      ImageView ItmBundleImageImgV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ItmBundleImageImgV == null) {
        break missingId;
      }

      id = R.id.ItmBundlePercentPrice;
      TextView ItmBundlePercentPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ItmBundlePercentPrice == null) {
        break missingId;
      }

      id = R.id.ItmBundlePrice;
      TextView ItmBundlePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ItmBundlePrice == null) {
        break missingId;
      }

      id = R.id.ItmBundleRibbonTV;
      TextView ItmBundleRibbonTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ItmBundleRibbonTV == null) {
        break missingId;
      }

      id = R.id.ItmBundleTitle;
      TextView ItmBundleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ItmBundleTitle == null) {
        break missingId;
      }

      id = R.id.image_barrier;
      Barrier imageBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItmPaymantBundleBinding((ConstraintLayout) rootView, ItmBundleDescription,
          ItmBundleImageImgV, ItmBundlePercentPrice, ItmBundlePrice, ItmBundleRibbonTV,
          ItmBundleTitle, imageBarrier);
    }
    // Turns the numeric id into its full resource name, so the message names the view instead of
    // giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
