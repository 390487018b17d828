/*
 * Binds the x_custom_toast layout, a ConstraintLayout root holding one description TextView. bind
 * looks up only that TextView and reuses the root as customToastLayoutRoot, so a failed lookup can
 * only name custom_toast_description.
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

public final class XCustomToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customToastDescription;

  /**
   * Same object as the root, not found by id.
   */
  @NonNull
  public final ConstraintLayout customToastLayoutRoot;

  private XCustomToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customToastDescription,
      @NonNull ConstraintLayout customToastLayoutRoot) {
    this.rootView = rootView;
    this.customToastDescription = customToastDescription;
    this.customToastLayoutRoot = customToastLayoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.x_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XCustomToastBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.custom_toast_description;
      TextView customToastDescription = ViewBindings.findChildViewById(rootView, id);
      if (customToastDescription == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException before the missing-view message
      // can be built.
      ConstraintLayout customToastLayoutRoot = (ConstraintLayout) rootView;

      return new XCustomToastBinding((ConstraintLayout) rootView, customToastDescription,
          customToastLayoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
