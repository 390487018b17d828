/*
 * Binds the frg_product_list layout: inflate or bind returns an object whose eight public fields
 * hold the views that bind found. Both inflate overloads delegate to bind, which looks up each
 * view by id in a fixed order and throws on the first one missing, naming it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prirevo.x_payment3.R;

import androidx.viewbinding.ViewBindings;

public final class FrgProductListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView FrgProductListCallSupportTV;

  @NonNull
  public final ProgressBar FrgProductListProductPB;

  /**
   * The RecyclerView class comes from androidx.recyclerview; bind only finds the view, and no
   * adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView FrgProductListProductRecycler;

  /**
   * From here on the field names are camelCase forms of snake_case ids such as
   * frg_product_list_call_description, so searching the layout XML by field name will not find
   * them; the first three fields match their ids exactly.
   */
  @NonNull
  public final TextView frgProductListCallDescription;

  @NonNull
  public final ImageView frgProductListCallImgV;

  @NonNull
  public final ImageView frgProductListHeaderIc;

  @NonNull
  public final TextView frgProductListHeaderTv;

  @NonNull
  public final ConstraintLayout frgProductListSupportContainer;

  /**
   * The parameter order must match the positional call in bind; several parameters share the types
   * TextView and ImageView, so a mismatch would still compile and silently swap views.
   */
  private FrgProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView FrgProductListCallSupportTV, @NonNull ProgressBar FrgProductListProductPB,
      @NonNull RecyclerView FrgProductListProductRecycler,
      @NonNull TextView frgProductListCallDescription, @NonNull ImageView frgProductListCallImgV,
      @NonNull ImageView frgProductListHeaderIc, @NonNull TextView frgProductListHeaderTv,
      @NonNull ConstraintLayout frgProductListSupportContainer) {
    this.rootView = rootView;
    this.FrgProductListCallSupportTV = FrgProductListCallSupportTV;
    this.FrgProductListProductPB = FrgProductListProductPB;
    this.FrgProductListProductRecycler = FrgProductListProductRecycler;
    this.frgProductListCallDescription = frgProductListCallDescription;
    this.frgProductListCallImgV = frgProductListCallImgV;
    this.frgProductListHeaderIc = frgProductListHeaderIc;
    this.frgProductListHeaderTv = frgProductListHeaderTv;
    this.frgProductListSupportContainer = frgProductListSupportContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is the new root, then attaches it below only if asked;
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frg_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgProductListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the message after a break can name the missing view.
    int id;
    missingId: {
      // Lookups run top to bottom and each one overwrites id first, so a failure reports the
      // earliest absent view in this order.
      id = R.id.FrgProductListCallSupportTV;
      TextView FrgProductListCallSupportTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (FrgProductListCallSupportTV == null) {
        break missingId;
      }

      id = R.id.FrgProductListProductPB;
      ProgressBar FrgProductListProductPB = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (FrgProductListProductPB == null) {
        break missingId;
      }

      id = R.id.FrgProductListProductRecycler;
      RecyclerView FrgProductListProductRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (FrgProductListProductRecycler == null) {
        break missingId;
      }

      // Snake_case resource id, mapped to the camelCase field frgProductListCallDescription.
      id = R.id.frg_product_list_call_description;
      TextView frgProductListCallDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (frgProductListCallDescription == null) {
        break missingId;
      }

      id = R.id.frg_product_list_call_img_v;
      ImageView frgProductListCallImgV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (frgProductListCallImgV == null) {
        break missingId;
      }

      id = R.id.frg_product_list_header_ic;
      ImageView frgProductListHeaderIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (frgProductListHeaderIc == null) {
        break missingId;
      }

      id = R.id.frg_product_list_header_tv;
      TextView frgProductListHeaderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (frgProductListHeaderTv == null) {
        break missingId;
      }

      id = R.id.frg_product_list_support_container;
      ConstraintLayout frgProductListSupportContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (frgProductListSupportContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FrgProductListBinding((ConstraintLayout) rootView, FrgProductListCallSupportTV,
          FrgProductListProductPB, FrgProductListProductRecycler, frgProductListCallDescription,
          frgProductListCallImgV, frgProductListHeaderIc, frgProductListHeaderTv,
          frgProductListSupportContainer);
    }
    // getResourceName gives a name such as package:id/frg_product_list_header_tv for the failing
    // id, and the NullPointerException carries it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
