/*
 * Declares the binding contract for a section header row built from itm_lists_parent. It exposes a
 * root ConstraintLayout, the TextView that shows the title and a String parentTitle variable whose
 * setter subclasses implement. Every static inflate and bind overload resolves to
 * ViewDataBinding's inflateInternal or bind with that layout and casts the result to this type.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.prirevo.tiklist.R;

public abstract class ItmListsParentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout itmListsParentRoot;
  @NonNull
  public final TextView itmListsParentText;
  /**
   * Written by the subclass setter and returned by getParentTitle; it stays null until the setter
   * runs.
   */
  protected String mParentTitle;

  /**
   * Stores the two views the subclass located and forwards _localFieldCount unchanged to
   * ViewDataBinding.
   */
  protected ItmListsParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itmListsParentRoot, TextView itmListsParentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itmListsParentRoot = itmListsParentRoot;
    this.itmListsParentText = itmListsParentText;
  }

  public abstract void setParentTitle(@Nullable String parentTitle);

  @Nullable
  public String getParentTitle() {
    return mParentTitle;
  }

  /**
   * Follows LayoutInflater's rules for root and attachToRoot and passes a null component to the
   * four-argument overload.
   */
  @NonNull
  public static ItmListsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItmListsParentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItmListsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItmListsParentBinding)inflateInternal(inflater, R.layout.itm_lists_parent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItmListsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItmListsParentBinding)inflateInternal(inflater, R.layout.itm_lists_parent, null, false, component);
  }

  /**
   * Binds a view that was already inflated from itm_lists_parent.
   */
  public static ItmListsParentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItmListsParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItmListsParentBinding)bind(component, view, R.layout.itm_lists_parent);
  }
}
