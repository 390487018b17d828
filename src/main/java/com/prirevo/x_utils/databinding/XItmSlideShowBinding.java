/*
 * Binds the x_itm_slide_show layout: a TouchImageView and a ProgressBar under a ConstraintLayout
 * root. inflate builds the tree and hands its root to bind, which resolves both children by id and
 * keeps them in public final fields; a missing child makes bind throw a NullPointerException
 * carrying its resource name.
 */
package com.prirevo.x_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;
import com.prirevo.x_utils.R;

public final class XItmSlideShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchImageView XItmSlideShowImage;

  @NonNull
  public final ProgressBar XItmSlideShowProgressBar;

  private XItmSlideShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView XItmSlideShowImage, @NonNull ProgressBar XItmSlideShowProgressBar) {
    this.rootView = rootView;
    this.XItmSlideShowImage = XItmSlideShowImage;
    this.XItmSlideShowProgressBar = XItmSlideShowProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XItmSlideShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root: null parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XItmSlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.x_itm_slide_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XItmSlideShowBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out so its id can be reported.
    int id;
    missingId: {
      // The image is checked before the progress bar, so if both are absent the message names
      // XItmSlideShowImage.
      id = R.id.XItmSlideShowImage;
      TouchImageView XItmSlideShowImage = ViewBindings.findChildViewById(rootView, id);
      if (XItmSlideShowImage == null) {
        break missingId;
      }

      id = R.id.XItmSlideShowProgressBar;
      ProgressBar XItmSlideShowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (XItmSlideShowProgressBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new XItmSlideShowBinding((ConstraintLayout) rootView, XItmSlideShowImage,
          XItmSlideShowProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
