/*
 * Abstract binding for the recovery screen layout. It exposes the header, footer, option button,
 * list RecyclerView and header title as final fields, set once in the constructor. Static inflate
 * and bind methods resolve to R.layout.act_recovery. Overloads without a component delegate with
 * null, and ViewDataBinding returns the binding registered for that layout, cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prirevo.tiklist.R;

public abstract class ActRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actRecoveryFooter;

  @NonNull
  public final ConstraintLayout actRecoveryHeader;

  @NonNull
  public final ImageView actRecoveryOptionBtn;

  @NonNull
  public final RecyclerView actRecoveryRecyclerView;

  /**
   * The name does not match this screen's other field prefixes, but it is the field callers use to
   * reach the header title text.
   */
  @NonNull
  public final TextView reportActivityHeaderTitle;

  protected ActRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actRecoveryFooter, ConstraintLayout actRecoveryHeader,
      ImageView actRecoveryOptionBtn, RecyclerView actRecoveryRecyclerView,
      TextView reportActivityHeaderTitle) {
    // The local field count sizes the base class's slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actRecoveryFooter = actRecoveryFooter;
    this.actRecoveryHeader = actRecoveryHeader;
    this.actRecoveryOptionBtn = actRecoveryOptionBtn;
    this.actRecoveryRecyclerView = actRecoveryRecyclerView;
    this.reportActivityHeaderTitle = reportActivityHeaderTitle;
  }

  @NonNull
  public static ActRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component fetched here is discarded, and the delegated call receives null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActRecoveryBinding>inflateInternal(inflater, R.layout.act_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static ActRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the inflated root stays detached with no parent layout params.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActRecoveryBinding>inflateInternal(inflater, R.layout.act_recovery, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static ActRecoveryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the fixed layout id act_recovery.
    return (ActRecoveryBinding)bind(component, view, R.layout.act_recovery);
  }
}
