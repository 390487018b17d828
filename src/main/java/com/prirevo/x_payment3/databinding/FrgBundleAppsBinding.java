/*
 * View binding for the frg_bundle_apps layout, holding its ConstraintLayout root together with a
 * continue button text, a RecyclerView, a title image and a title text. inflate builds the view
 * tree and delegates to bind. bind resolves the four child ids in the order the fields are
 * declared and returns a binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class FrgBundleAppsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView FrgBundleAppsContinueBtn;

  @NonNull
  public final RecyclerView FrgBundleAppsRecyclerView;

  @NonNull
  public final ImageView FrgBundleAppsTitleImgV;

  @NonNull
  public final TextView FrgBundleAppsTitleTV;

  /**
   * Only bind calls this constructor, after all four views have been found non-null.
   */
  private FrgBundleAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView FrgBundleAppsContinueBtn,
      @NonNull RecyclerView FrgBundleAppsRecyclerView, @NonNull ImageView FrgBundleAppsTitleImgV,
      @NonNull TextView FrgBundleAppsTitleTV) {
    this.rootView = rootView;
    this.FrgBundleAppsContinueBtn = FrgBundleAppsContinueBtn;
    this.FrgBundleAppsRecyclerView = FrgBundleAppsRecyclerView;
    this.FrgBundleAppsTitleImgV = FrgBundleAppsTitleImgV;
    this.FrgBundleAppsTitleTV = FrgBundleAppsTitleTV;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgBundleAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgBundleAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params sized for it. Attachment happens
    // below, so inflate's result is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.frg_bundle_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgBundleAppsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.FrgBundleAppsContinueBtn;
      // findChildViewById searches the views under rootView, not rootView itself, so none of these
      // ids may belong to the root.
      TextView FrgBundleAppsContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (FrgBundleAppsContinueBtn == null) {
        break missingId;
      }

      id = R.id.FrgBundleAppsRecyclerView;
      RecyclerView FrgBundleAppsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (FrgBundleAppsRecyclerView == null) {
        break missingId;
      }

      id = R.id.FrgBundleAppsTitleImgV;
      ImageView FrgBundleAppsTitleImgV = ViewBindings.findChildViewById(rootView, id);
      if (FrgBundleAppsTitleImgV == null) {
        break missingId;
      }

      id = R.id.FrgBundleAppsTitleTV;
      TextView FrgBundleAppsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (FrgBundleAppsTitleTV == null) {
        break missingId;
      }

      return new FrgBundleAppsBinding((ConstraintLayout) rootView, FrgBundleAppsContinueBtn,
          FrgBundleAppsRecyclerView, FrgBundleAppsTitleImgV, FrgBundleAppsTitleTV);
    }
    // For example, a layout without the recycler view fails here with the id name of
    // FrgBundleAppsRecyclerView, even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
