/*
 * Abstract binding for the map screen layout. It exposes five views as final fields, set once in
 * the constructor. Static inflate and bind methods all resolve to R.layout.act_google_map. The
 * overloads without a component call the deprecated ones with null.
 * ViewDataBinding.inflateInternal or bind then returns the binding registered for that layout,
 * cast to this type.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.prirevo.tiklist.R;

public abstract class ActGoogleMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout googleMapActHeaderLayout;

  @NonNull
  public final ImageView googleMapActPinImage;

  @NonNull
  public final TextView googleMapActSaveText;

  @NonNull
  public final ImageView googleMapActShareBtn;

  @NonNull
  public final Guideline horizontalGuideLine;

  protected ActGoogleMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout googleMapActHeaderLayout, ImageView googleMapActPinImage,
      TextView googleMapActSaveText, ImageView googleMapActShareBtn, Guideline horizontalGuideLine) {
    // The local field count sizes the base class's table of observed fields;
    // ActGoogleMapBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.googleMapActHeaderLayout = googleMapActHeaderLayout;
    this.googleMapActPinImage = googleMapActPinImage;
    this.googleMapActSaveText = googleMapActSaveText;
    this.googleMapActShareBtn = googleMapActShareBtn;
    this.horizontalGuideLine = horizontalGuideLine;
  }

  @NonNull
  public static ActGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The return value is discarded, and the delegated call passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGoogleMapBinding>inflateInternal(inflater, R.layout.act_google_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the new root is not attached anywhere and gets no layout params
    // from a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActGoogleMapBinding>inflateInternal(inflater, R.layout.act_google_map, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActGoogleMapBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActGoogleMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from act_google_map, because the layout id passed along is
    // fixed to that layout.
    return (ActGoogleMapBinding)bind(component, view, R.layout.act_google_map);
  }
}
