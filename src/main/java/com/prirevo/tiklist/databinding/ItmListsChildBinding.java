/*
 * Declares the binding contract for one child row built from itm_lists_child. It exposes four
 * public views and two variables, a Long child count and a List model, whose setters subclasses
 * implement. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.itm_lists_child and casts the result to this type. The overloads without a
 * component pass null for it.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.logic.models.List;

import me.grantland.widget.AutofitTextView;

public abstract class ItmListsChildBinding extends ViewDataBinding {

  /**
   * Protected so the subclass setters can write them; the getters return the last value set, which
   * is null until a setter runs.
   */
  protected Long mChildsCount;
  protected List mList;
  @NonNull
  public final AutofitTextView itmListChildTitle;
  @NonNull
  public final TextView itmListsChildItemCount;
  @NonNull
  public final ConstraintLayout itmListsChildParent;
  @NonNull
  public final ImageView itmListsChildStarImage;

  /**
   * The subclass locates the four views and passes them in, and they are stored as final fields;
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ItmListsChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutofitTextView itmListChildTitle, TextView itmListsChildItemCount,
      ConstraintLayout itmListsChildParent, ImageView itmListsChildStarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itmListChildTitle = itmListChildTitle;
    this.itmListsChildItemCount = itmListsChildItemCount;
    this.itmListsChildParent = itmListsChildParent;
    this.itmListsChildStarImage = itmListsChildStarImage;
  }

  public abstract void setChildsCount(@Nullable Long childsCount);

  @Nullable
  public Long getChildsCount() {
    return mChildsCount;
  }

  public abstract void setList(@Nullable List list);

  @Nullable
  public List getList() {
    return mList;
  }

  /**
   * Follows LayoutInflater's rules for root and attachToRoot, then passes a null component to the
   * four-argument overload.
   */
  @NonNull
  public static ItmListsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItmListsChildBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItmListsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItmListsChildBinding)inflateInternal(inflater, R.layout.itm_lists_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItmListsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItmListsChildBinding)inflateInternal(inflater, R.layout.itm_lists_child, null, false, component);
  }

  /**
   * Binds a view that was already inflated from itm_lists_child instead of inflating a new one.
   */
  public static ItmListsChildBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItmListsChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItmListsChildBinding)bind(component, view, R.layout.itm_lists_child);
  }
}
