/*
 * Binds the itm_feature layout, a ConstraintLayout root holding one required TextView, through the
 * same inflate-then-bind path as the other bindings.
 */
package com.prirevo.x_payment3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prirevo.x_payment3.R;

import androidx.viewbinding.ViewBindings;

public final class ItmFeatureBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ItmFeatureTV;

  /**
   * Only bind calls this, after the single lookup has succeeded.
   */
  private ItmFeatureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ItmFeatureTV) {
    this.rootView = rootView;
    this.ItmFeatureTV = ItmFeatureTV;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.itm_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path can name it; if ItmFeatureTV is absent from
      // the layout, bind throws instead of returning.
      id = R.id.ItmFeatureTV;
      TextView ItmFeatureTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ItmFeatureTV == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new ItmFeatureBinding((ConstraintLayout) rootView, ItmFeatureTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
