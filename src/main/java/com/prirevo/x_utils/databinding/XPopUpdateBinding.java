/*
 * Binds the x_pop_update layout: four TextViews and an ImageView under a ConstraintLayout root.
 * inflate builds the tree and passes its root to bind, which resolves the five children by id in a
 * fixed order and, once all are found, stores them in public final fields for callers. A missing
 * child makes bind throw a NullPointerException naming the first id it could not resolve.
 */
package com.prirevo.x_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevo.x_utils.R;

public final class XPopUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogUpdateCancel;

  @NonNull
  public final TextView dialogUpdateDescription;

  @NonNull
  public final TextView dialogUpdateTitle;

  /**
   * The only ImageView here; the other four children are TextViews.
   */
  @NonNull
  public final ImageView dialogUpdateTitleIcon;

  @NonNull
  public final TextView dialogUpdateUpdate;

  private XPopUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogUpdateCancel, @NonNull TextView dialogUpdateDescription,
      @NonNull TextView dialogUpdateTitle, @NonNull ImageView dialogUpdateTitleIcon,
      @NonNull TextView dialogUpdateUpdate) {
    this.rootView = rootView;
    this.dialogUpdateCancel = dialogUpdateCancel;
    this.dialogUpdateDescription = dialogUpdateDescription;
    this.dialogUpdateTitle = dialogUpdateTitle;
    this.dialogUpdateTitleIcon = dialogUpdateTitleIcon;
    this.dialogUpdateUpdate = dialogUpdateUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XPopUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XPopUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, not the inflater, so a true flag needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.x_pop_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XPopUpdateBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out so its id can be reported.
    int id;
    missingId: {
      // Checks go cancel, description, title, title icon, update; with title and update both
      // absent, the search stops at dialog_update_title and only it is reported.
      id = R.id.dialog_update_cancel;
      TextView dialogUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateCancel == null) {
        break missingId;
      }

      id = R.id.dialog_update_description;
      TextView dialogUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateDescription == null) {
        break missingId;
      }

      id = R.id.dialog_update_title;
      TextView dialogUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateTitle == null) {
        break missingId;
      }

      id = R.id.dialog_update_title_icon;
      ImageView dialogUpdateTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateTitleIcon == null) {
        break missingId;
      }

      id = R.id.dialog_update_update;
      TextView dialogUpdateUpdate = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateUpdate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root type throws ClassCastException
      // instead of returning a binding.
      return new XPopUpdateBinding((ConstraintLayout) rootView, dialogUpdateCancel,
          dialogUpdateDescription, dialogUpdateTitle, dialogUpdateTitleIcon, dialogUpdateUpdate);
    }
    // Turns the id from the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
