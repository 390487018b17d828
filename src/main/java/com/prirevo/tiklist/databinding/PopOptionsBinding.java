/*
 * Holds typed references to the views of the pop_options layout: a title, a selection text, a
 * delete-all text, a cancel text and three plain View lines. The layout declares no variables, so
 * there is no setter or getter. The binding wires no listeners itself, so any behaviour on these
 * views has to be set up through the public fields. Instances come from inflate on a
 * LayoutInflater, or from bind on a tree already inflated from pop_options.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.prirevo.tiklist.R;

public abstract class PopOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView PopOptionsCancel;

  @NonNull
  public final TextView PopOptionsDeleteAll;

  /**
   * Typed as plain View, so only generic View calls are available without a cast; the same holds
   * for the other two lines.
   */
  @NonNull
  public final View PopOptionsLine1;

  @NonNull
  public final View PopOptionsLine2;

  @NonNull
  public final View PopOptionsLine3;

  @NonNull
  public final TextView PopOptionsSelection;

  @NonNull
  public final TextView PopOptionsTitle;

  protected PopOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView PopOptionsCancel, TextView PopOptionsDeleteAll, View PopOptionsLine1,
      View PopOptionsLine2, View PopOptionsLine3, TextView PopOptionsSelection, TextView PopOptionsTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PopOptionsCancel = PopOptionsCancel;
    this.PopOptionsDeleteAll = PopOptionsDeleteAll;
    this.PopOptionsLine1 = PopOptionsLine1;
    this.PopOptionsLine2 = PopOptionsLine2;
    this.PopOptionsLine3 = PopOptionsLine3;
    this.PopOptionsSelection = PopOptionsSelection;
    this.PopOptionsTitle = PopOptionsTitle;
  }

  @NonNull
  public static PopOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component on. The view joins root only if attachToRoot is true.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PopOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Builds the tree with no parent and leaves it detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PopOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_options by resource id and casts the result to PopOptionsBinding.
    return ViewDataBinding.<PopOptionsBinding>inflateInternal(inflater, R.layout.pop_options, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopOptionsBinding>inflateInternal(inflater, R.layout.pop_options, null, false, component);
  }

  public static PopOptionsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PopOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from pop_options for this cast to hold.
    return (PopOptionsBinding)bind(component, view, R.layout.pop_options);
  }
}
