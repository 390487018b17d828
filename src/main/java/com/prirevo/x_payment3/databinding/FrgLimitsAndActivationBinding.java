/*
 * Binds the ten child views of the frg_limits_and_activation layout to public final fields, so
 * callers get typed references from a single lookup pass. The inflate overloads create the view
 * tree and hand its root to bind. bind resolves each child by ID in a fixed order and builds the
 * binding only after the last one is found. The root must be a ConstraintLayout, and getRoot
 * returns it. A missing child stops the pass with a NullPointerException naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prirevo.x_payment3.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned only through the private constructor, which bind reaches
 * solely after all ten lookups succeed. No instance can exist with a null view.
 */
public final class FrgLimitsAndActivationBinding {
  /**
   * Holds the same object passed to bind, narrowed to ConstraintLayout. It is reachable only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView FrgLimitsAndActivationActivateButton;

  @NonNull
  public final TextView FrgLimitsAndActivationAlreadyPurchased;

  /**
   * Three of the fields (this one, the RV container and btmInAppMessagingParentLayout) are
   * ConstraintLayouts nested below the root. Each comes from its own ID lookup, separate from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout FrgLimitsAndActivationFeaturesContainer;

  @NonNull
  public final ConstraintLayout FrgLimitsAndActivationFeaturesRVContainer;

  /**
   * Only this reference to the list is held here. Its adapter and layout manager are not set in
   * this file.
   */
  @NonNull
  public final RecyclerView FrgLimitsAndActivationFeaturesRecyclerView;

  @NonNull
  public final TextView FrgLimitsAndActivationFeaturesTitle;

  @NonNull
  public final ImageView FrgLimitsAndActivationIc;

  @NonNull
  public final ImageView FrgLimitsAndActivationSupportImgV;

  @NonNull
  public final TextView FrgLimitsAndActivationSupportTimeTV;

  /**
   * The field name is the camelCase form of the snake_case ID btm_in_app_messaging_parent_layout.
   * Renaming that ID in the layout changes both this field and the R.id used in bind.
   */
  @NonNull
  public final ConstraintLayout btmInAppMessagingParentLayout;

  /**
   * Copies each argument into its field without checks. Callers outside bind cannot reach it
   * because it is private.
   */
  private FrgLimitsAndActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView FrgLimitsAndActivationActivateButton,
      @NonNull TextView FrgLimitsAndActivationAlreadyPurchased,
      @NonNull ConstraintLayout FrgLimitsAndActivationFeaturesContainer,
      @NonNull ConstraintLayout FrgLimitsAndActivationFeaturesRVContainer,
      @NonNull RecyclerView FrgLimitsAndActivationFeaturesRecyclerView,
      @NonNull TextView FrgLimitsAndActivationFeaturesTitle,
      @NonNull ImageView FrgLimitsAndActivationIc,
      @NonNull ImageView FrgLimitsAndActivationSupportImgV,
      @NonNull TextView FrgLimitsAndActivationSupportTimeTV,
      @NonNull ConstraintLayout btmInAppMessagingParentLayout) {
    this.rootView = rootView;
    this.FrgLimitsAndActivationActivateButton = FrgLimitsAndActivationActivateButton;
    this.FrgLimitsAndActivationAlreadyPurchased = FrgLimitsAndActivationAlreadyPurchased;
    this.FrgLimitsAndActivationFeaturesContainer = FrgLimitsAndActivationFeaturesContainer;
    this.FrgLimitsAndActivationFeaturesRVContainer = FrgLimitsAndActivationFeaturesRVContainer;
    this.FrgLimitsAndActivationFeaturesRecyclerView = FrgLimitsAndActivationFeaturesRecyclerView;
    this.FrgLimitsAndActivationFeaturesTitle = FrgLimitsAndActivationFeaturesTitle;
    this.FrgLimitsAndActivationIc = FrgLimitsAndActivationIc;
    this.FrgLimitsAndActivationSupportImgV = FrgLimitsAndActivationSupportImgV;
    this.FrgLimitsAndActivationSupportTimeTV = FrgLimitsAndActivationSupportTimeTV;
    this.btmInAppMessagingParentLayout = btmInAppMessagingParentLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLimitsAndActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root then has no
    // parent-derived layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLimitsAndActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root itself. When
    // a parent is given, it only supplies layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.frg_limits_and_activation, parent, false);
    // When this flag is true, parent must not be null: a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLimitsAndActivationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block works as a single exit: a break from any check falls through to the throw
    // below, and the return is reached only when no check breaks.
    missingId: {
      id = R.id.FrgLimitsAndActivationActivateButton;
      // Each lookup searches below rootView and yields null when no descendant carries the ID.
      // Once a check fails, none of the later IDs is looked up.
      TextView FrgLimitsAndActivationActivateButton = ViewBindings.findChildViewById(rootView, id);
      if (FrgLimitsAndActivationActivateButton == null) {
        break missingId;
      }

      id = R.id.FrgLimitsAndActivationAlreadyPurchased;
      TextView FrgLimitsAndActivationAlreadyPurchased = ViewBindings.findChildViewById(rootView, id);
      if (FrgLimitsAndActivationAlreadyPurchased == null) {
        break missingId;
      }

      id = R.id.FrgLimitsAndActivationFeaturesContainer;
      ConstraintLayout FrgLimitsAndActivationFeaturesContainer = ViewBindings.findChildViewById(rootView, id);
      if (FrgLimitsAndActivationFeaturesContainer == null) {
        break missingId;
      }

      id = R.id.FrgLimitsAndActivationFeaturesRVContainer;
      ConstraintLayout FrgLimitsAndActivationFeaturesRVContainer = ViewBindings.findChildViewById(rootView, id);
      if (FrgLimitsAndActivationFeaturesRVContainer == null) {
        break missingId;
      }

      id = R.id.FrgLimitsAndActivationFeaturesRecyclerView;
      RecyclerView FrgLimitsAndActivationFeaturesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (FrgLimitsAndActivationFeaturesRecyclerView == null) {
        break missingId;
      }

      id = R.id.FrgLimitsAndActivationFeaturesTitle;
      TextView FrgLimitsAndActivationFeaturesTitle = ViewBindings.findChildViewById(rootView, id);
      if (FrgLimitsAndActivationFeaturesTitle == null) {
        break missingId;
      }

      id = R.id.FrgLimitsAndActivationIc;
      ImageView FrgLimitsAndActivationIc = ViewBindings.findChildViewById(rootView, id);
      if (FrgLimitsAndActivationIc == null) {
        break missingId;
      }

      id = R.id.FrgLimitsAndActivationSupportImgV;
      ImageView FrgLimitsAndActivationSupportImgV = ViewBindings.findChildViewById(rootView, id);
      if (FrgLimitsAndActivationSupportImgV == null) {
        break missingId;
      }

      id = R.id.FrgLimitsAndActivationSupportTimeTV;
      TextView FrgLimitsAndActivationSupportTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (FrgLimitsAndActivationSupportTimeTV == null) {
        break missingId;
      }

      id = R.id.btm_in_app_messaging_parent_layout;
      ConstraintLayout btmInAppMessagingParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmInAppMessagingParentLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups are non-null. The cast throws a ClassCastException when
      // the root handed to bind is not a ConstraintLayout.
      return new FrgLimitsAndActivationBinding((ConstraintLayout) rootView,
          FrgLimitsAndActivationActivateButton, FrgLimitsAndActivationAlreadyPurchased,
          FrgLimitsAndActivationFeaturesContainer, FrgLimitsAndActivationFeaturesRVContainer,
          FrgLimitsAndActivationFeaturesRecyclerView, FrgLimitsAndActivationFeaturesTitle,
          FrgLimitsAndActivationIc, FrgLimitsAndActivationSupportImgV,
          FrgLimitsAndActivationSupportTimeTV, btmInAppMessagingParentLayout);
    }
    // id is the last value assigned before the break. For example, if only the support image is
    // missing, the message ends with ":id/FrgLimitsAndActivationSupportImgV". An ID that these
    // resources do not know makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
