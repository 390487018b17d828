/*
 * Exposes the three views of the pop_resize_image_progress layout as final fields: a centre
 * ImageView, a ProgressBar and a TextView. The subclass constructor fills them once. There are no
 * layout variables, so any change to the progress or the text has to be made through these fields.
 * Instances come from inflate, which creates the tree from the layout, or from bind, which wraps
 * an existing tree. Both end in the ViewDataBinding helpers with
 * R.layout.pop_resize_image_progress.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.prirevo.tiklist.R;

public abstract class PopResizeImageProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView popResizeImageProgressCenterImage;

  /**
   * The binding itself never sets the range or the value of this bar.
   */
  @NonNull
  public final ProgressBar popResizeImageProgressProgressbar;

  @NonNull
  public final TextView popResizeImageProgressText;

  protected PopResizeImageProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView popResizeImageProgressCenterImage,
      ProgressBar popResizeImageProgressProgressbar, TextView popResizeImageProgressText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popResizeImageProgressCenterImage = popResizeImageProgressCenterImage;
    this.popResizeImageProgressProgressbar = popResizeImageProgressProgressbar;
    this.popResizeImageProgressText = popResizeImageProgressText;
  }

  @NonNull
  public static PopResizeImageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component on. The view is attached to root only when attachToRoot is true.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PopResizeImageProgressBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument overload, giving a detached tree with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PopResizeImageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_resize_image_progress by resource id and casts the result to this binding type.
    return ViewDataBinding.<PopResizeImageProgressBinding>inflateInternal(inflater, R.layout.pop_resize_image_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopResizeImageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopResizeImageProgressBinding>inflateInternal(inflater, R.layout.pop_resize_image_progress, null, false, component);
  }

  public static PopResizeImageProgressBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PopResizeImageProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from pop_resize_image_progress for this cast to succeed.
    return (PopResizeImageProgressBinding)bind(component, view, R.layout.pop_resize_image_progress);
  }
}
