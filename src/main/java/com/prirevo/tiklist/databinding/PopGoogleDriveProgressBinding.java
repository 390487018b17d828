/*
 * Holds the progress bar, centre image and text view of the pop_google_drive_progress layout. It
 * offers static factories that inflate that layout or bind to a view already inflated from it,
 * each ending in ViewDataBinding.inflateInternal or the library's bind with
 * R.layout.pop_google_drive_progress. No bound variable is declared, so callers change what these
 * views show directly through the public fields.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.prirevo.tiklist.R;

public abstract class PopGoogleDriveProgressBinding extends ViewDataBinding {
  @NonNull
  public final NumberProgressBar popGoogleDriveProgressProgressbar;

  @NonNull
  public final ImageView popGoogleDriveProgressTCenterImage;

  @NonNull
  public final TextView popGoogleDriveProgressText;

  /**
   * Stores the three views in the order given; the caller must pass the progress bar, image and
   * text in that order.
   */
  protected PopGoogleDriveProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberProgressBar popGoogleDriveProgressProgressbar,
      ImageView popGoogleDriveProgressTCenterImage, TextView popGoogleDriveProgressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popGoogleDriveProgressProgressbar = popGoogleDriveProgressProgressbar;
    this.popGoogleDriveProgressTCenterImage = popGoogleDriveProgressTCenterImage;
    this.popGoogleDriveProgressText = popGoogleDriveProgressText;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated layout is added to it, and the
   * default binding component is used.
   */
  @NonNull
  public static PopGoogleDriveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopGoogleDriveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopGoogleDriveProgressBinding>inflateInternal(inflater, R.layout.pop_google_drive_progress, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, leaving placement of the root view to the caller.
   */
  @NonNull
  public static PopGoogleDriveProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopGoogleDriveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopGoogleDriveProgressBinding>inflateInternal(inflater, R.layout.pop_google_drive_progress, null, false, component);
  }

  /**
   * The view is expected to be the root of a pop_google_drive_progress hierarchy, since the
   * overload below casts the result to this type.
   */
  public static PopGoogleDriveProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopGoogleDriveProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopGoogleDriveProgressBinding)bind(component, view, R.layout.pop_google_drive_progress);
  }
}
