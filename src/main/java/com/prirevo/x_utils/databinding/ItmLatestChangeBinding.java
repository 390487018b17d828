/*
 * Binds the itm_latest_change layout: inflate builds the view tree and bind looks up its two
 * children, a border view and a title TextView. bind throws if either id is missing, so code
 * holding this binding can use the fields without null checks.
 */
package com.prirevo.x_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirevo.x_utils.R;

import androidx.viewbinding.ViewBindings;

public final class ItmLatestChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itmLatestChangeBorder;

  @NonNull
  public final TextView itmLatestChangeTitle;

  /**
   * Private, so every instance comes through bind after each view has been found.
   */
  private ItmLatestChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itmLatestChangeBorder, @NonNull TextView itmLatestChangeTitle) {
    this.rootView = rootView;
    this.itmLatestChangeBorder = itmLatestChangeBorder;
    this.itmLatestChangeTitle = itmLatestChangeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmLatestChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmLatestChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.itm_latest_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmLatestChangeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Checks run in field order, border then title, so the first missing id is the one reported.
    missingId: {
      id = R.id.itm_latest_change_border;
      View itmLatestChangeBorder = ViewBindings.findChildViewById(rootView, id);
      if (itmLatestChangeBorder == null) {
        break missingId;
      }

      id = R.id.itm_latest_change_title;
      TextView itmLatestChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itmLatestChangeTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ItmLatestChangeBinding((ConstraintLayout) rootView, itmLatestChangeBorder,
          itmLatestChangeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
