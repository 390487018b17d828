/*
 * Abstract binding for the main screen layout. It exposes the bottom navigation view and the frame
 * layout that hosts content, plus one bindable MainAct variable read through getMainAct.
 * Subclasses decide how setMainAct affects rebinding. The static inflate and bind methods resolve
 * to R.layout.act_main, and the overloads without a component delegate with null.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.ui.acts.MainAct;

public abstract class ActMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView actMainBottomNavigation;

  @NonNull
  public final FrameLayout actMainNavigationFrameLayout;

  /**
   * Holds the activity passed to setMainAct. It stays null until set, and getMainAct returns it as
   * is.
   */
  @Bindable
  protected MainAct mMainAct;

  protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView actMainBottomNavigation, FrameLayout actMainNavigationFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actMainBottomNavigation = actMainBottomNavigation;
    this.actMainNavigationFrameLayout = actMainNavigationFrameLayout;
  }

  /**
   * Abstract so the concrete binding controls whether a new value marks bindings dirty.
   */
  public abstract void setMainAct(@Nullable MainAct mainAct);

  @Nullable
  public MainAct getMainAct() {
    return mMainAct;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component fetched here is discarded, and null is passed on instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the inflated root stays detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, null, false, component);
  }

  public static ActMainBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id ties the cast to act_main.
    return (ActMainBinding)bind(component, view, R.layout.act_main);
  }
}
