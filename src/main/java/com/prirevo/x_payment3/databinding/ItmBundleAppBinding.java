/*
 * Binds the itm_bundle_app layout: its top ConstraintLayout plus an AppCompatButton, an ImageView
 * and three TextViews, each held in a public final field. Both inflate overloads feed bind, which
 * fetches five views by id and throws on the first one that is absent.
 */
package com.prirevo.x_payment3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prirevo.x_payment3.R;

import androidx.viewbinding.ViewBindings;

public final class ItmBundleAppBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton ItmBundleAppsDownloadBtn;

  @NonNull
  public final TextView itmBundleAppDescriptionTV;

  @NonNull
  public final ImageView itmBundleAppImgV;

  @NonNull
  public final TextView itmBundleAppStatusTV;

  @NonNull
  public final TextView itmBundleAppTitleTV;

  /**
   * Private; bind supplies the root and five views positionally, and three of them are TextViews,
   * so only the argument order in bind keeps them apart.
   */
  private ItmBundleAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton ItmBundleAppsDownloadBtn,
      @NonNull TextView itmBundleAppDescriptionTV, @NonNull ImageView itmBundleAppImgV,
      @NonNull TextView itmBundleAppStatusTV, @NonNull TextView itmBundleAppTitleTV) {
    this.rootView = rootView;
    this.ItmBundleAppsDownloadBtn = ItmBundleAppsDownloadBtn;
    this.itmBundleAppDescriptionTV = itmBundleAppDescriptionTV;
    this.itmBundleAppImgV = itmBundleAppImgV;
    this.itmBundleAppStatusTV = itmBundleAppStatusTV;
    this.itmBundleAppTitleTV = itmBundleAppTitleTV;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmBundleAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmBundleAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root; attachToParent true then adds
    // it to parent, which must not be null.
    View root = inflater.inflate(R.layout.itm_bundle_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmBundleAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; a null result breaks to the error path with that id.
    missingId: {
      id = R.id.ItmBundleAppsDownloadBtn;
      AppCompatButton ItmBundleAppsDownloadBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (ItmBundleAppsDownloadBtn == null) {
        break missingId;
      }

      id = R.id.itmBundleAppDescriptionTV;
      TextView itmBundleAppDescriptionTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itmBundleAppDescriptionTV == null) {
        break missingId;
      }

      id = R.id.itmBundleAppImgV;
      ImageView itmBundleAppImgV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itmBundleAppImgV == null) {
        break missingId;
      }

      id = R.id.itmBundleAppStatusTV;
      TextView itmBundleAppStatusTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itmBundleAppStatusTV == null) {
        break missingId;
      }

      id = R.id.itmBundleAppTitleTV;
      TextView itmBundleAppTitleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itmBundleAppTitleTV == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new ItmBundleAppBinding((ConstraintLayout) rootView, ItmBundleAppsDownloadBtn,
          itmBundleAppDescriptionTV, itmBundleAppImgV, itmBundleAppStatusTV, itmBundleAppTitleTV);
    }
    // Names the missing view by its resource name and throws, so callers never get a binding with
    // an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
