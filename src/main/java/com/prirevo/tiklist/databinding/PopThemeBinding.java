/*
 * Declares the binding for the theme popup layout. It holds final references to the layout's
 * twelve views and the two bindable inputs, PopTheme and Settings. Its static factories either
 * inflate the pop_theme layout or attach to a view already inflated from it. The concrete subclass
 * supplies the setters, which store an input and schedule a rebind. The getters here only return
 * the stored fields, which stay null until a setter runs.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.ui.popups.setting.PopTheme;

public abstract class PopThemeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout popThemeCheckOsDarkThemeContainer;

  @NonNull
  public final TextView popThemeCheckOsDarkThemeDescription;

  @NonNull
  public final SwitchCompat popThemeCheckOsDarkThemeSwitch;

  @NonNull
  public final TextView popThemeCheckOsDarkThemeTitle;

  @NonNull
  public final ConstraintLayout popThemeMainThemeContainer;

  @NonNull
  public final TextView popThemeMainThemeDescriptionTextView;

  @NonNull
  public final TextView popThemeMainThemeTitle;

  @NonNull
  public final ConstraintLayout popThemeSwitchDarkThemeContainer;

  @NonNull
  public final TextView popThemeSwitchDarkThemeDescription;

  @NonNull
  public final SwitchCompat popThemeSwitchDarkThemeSwitch;

  @NonNull
  public final TextView popThemeSwitchDarkThemeTitle;

  @NonNull
  public final TextView popThemeTitle;

  /**
   * The concrete binding's click handlers read this field when a click happens. It is null until
   * setPopTheme runs.
   */
  @Bindable
  protected PopTheme mPopTheme;

  /**
   * Source of the theme text and of both switch states. While it is null, both switches are shown
   * unchecked.
   */
  @Bindable
  protected Settings mSettings;

  protected PopThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout popThemeCheckOsDarkThemeContainer,
      TextView popThemeCheckOsDarkThemeDescription, SwitchCompat popThemeCheckOsDarkThemeSwitch,
      TextView popThemeCheckOsDarkThemeTitle, ConstraintLayout popThemeMainThemeContainer,
      TextView popThemeMainThemeDescriptionTextView, TextView popThemeMainThemeTitle,
      ConstraintLayout popThemeSwitchDarkThemeContainer,
      TextView popThemeSwitchDarkThemeDescription, SwitchCompat popThemeSwitchDarkThemeSwitch,
      TextView popThemeSwitchDarkThemeTitle, TextView popThemeTitle) {
    // _localFieldCount is the number of observable fields the subclass watches. The theme popup
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.popThemeCheckOsDarkThemeContainer = popThemeCheckOsDarkThemeContainer;
    this.popThemeCheckOsDarkThemeDescription = popThemeCheckOsDarkThemeDescription;
    this.popThemeCheckOsDarkThemeSwitch = popThemeCheckOsDarkThemeSwitch;
    this.popThemeCheckOsDarkThemeTitle = popThemeCheckOsDarkThemeTitle;
    this.popThemeMainThemeContainer = popThemeMainThemeContainer;
    this.popThemeMainThemeDescriptionTextView = popThemeMainThemeDescriptionTextView;
    this.popThemeMainThemeTitle = popThemeMainThemeTitle;
    this.popThemeSwitchDarkThemeContainer = popThemeSwitchDarkThemeContainer;
    this.popThemeSwitchDarkThemeDescription = popThemeSwitchDarkThemeDescription;
    this.popThemeSwitchDarkThemeSwitch = popThemeSwitchDarkThemeSwitch;
    this.popThemeSwitchDarkThemeTitle = popThemeSwitchDarkThemeTitle;
    this.popThemeTitle = popThemeTitle;
  }

  /**
   * Implementations store the value, which may be null, and schedule a rebind.
   */
  public abstract void setPopTheme(@Nullable PopTheme popTheme);

  @Nullable
  public PopTheme getPopTheme() {
    return mPopTheme;
  }

  public abstract void setSettings(@Nullable Settings settings);

  @Nullable
  public Settings getSettings() {
    return mSettings;
  }

  @NonNull
  public static PopThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pop_theme and returns its binding. The two-argument overload below passes
    // no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<PopThemeBinding>inflateInternal(inflater, R.layout.pop_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopThemeBinding>inflateInternal(inflater, R.layout.pop_theme, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view came from pop_theme, so the binding found for it is a
    // PopThemeBinding.
    return (PopThemeBinding)bind(component, view, R.layout.pop_theme);
  }
}
