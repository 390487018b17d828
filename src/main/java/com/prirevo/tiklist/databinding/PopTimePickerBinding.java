/*
 * Declares the binding for the time picker popup. It holds final references to four text views,
 * two WheelPicker views and one bindable PopTimePicker. Its static factories either inflate the
 * pop_time_picker layout or bind a view already inflated from it. The concrete subclass implements
 * setPopTimePicker, and getPopTimePicker returns the stored field, which is null until that setter
 * runs.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.ui.popups.public_pops.PopTimePicker;

public abstract class PopTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView popDefaultAlertTimeCancelTextView;

  @NonNull
  public final TextView popDefaultAlertTimeConfirmTextView;

  @NonNull
  public final TextView popDefaultAlertTimeCurrentTimeTextView;

  @NonNull
  public final TextView popDefaultAlertTimeTitle;

  @NonNull
  public final WheelPicker popStartDayOfTheWeekHourWheelPicker;

  @NonNull
  public final WheelPicker popStartDayOfTheWeekMinWheelPicker;

  /**
   * Used for the title text and for all three click actions; it may be null.
   */
  @Bindable
  protected PopTimePicker mPopTimePicker;

  protected PopTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popDefaultAlertTimeCancelTextView, TextView popDefaultAlertTimeConfirmTextView,
      TextView popDefaultAlertTimeCurrentTimeTextView, TextView popDefaultAlertTimeTitle,
      WheelPicker popStartDayOfTheWeekHourWheelPicker,
      WheelPicker popStartDayOfTheWeekMinWheelPicker) {
    // The layout passes 0 local fields, because nothing inside PopTimePicker is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.popDefaultAlertTimeCancelTextView = popDefaultAlertTimeCancelTextView;
    this.popDefaultAlertTimeConfirmTextView = popDefaultAlertTimeConfirmTextView;
    this.popDefaultAlertTimeCurrentTimeTextView = popDefaultAlertTimeCurrentTimeTextView;
    this.popDefaultAlertTimeTitle = popDefaultAlertTimeTitle;
    this.popStartDayOfTheWeekHourWheelPicker = popStartDayOfTheWeekHourWheelPicker;
    this.popStartDayOfTheWeekMinWheelPicker = popStartDayOfTheWeekMinWheelPicker;
  }

  /**
   * Implementations store the value and schedule a rebind, so the title is refreshed.
   */
  public abstract void setPopTimePicker(@Nullable PopTimePicker popTimePicker);

  @Nullable
  public PopTimePicker getPopTimePicker() {
    return mPopTimePicker;
  }

  @NonNull
  public static PopTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot follow the usual LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopTimePickerBinding>inflateInternal(inflater, R.layout.pop_time_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<PopTimePickerBinding>inflateInternal(inflater, R.layout.pop_time_picker, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from pop_time_picker.
    return (PopTimePickerBinding)bind(component, view, R.layout.pop_time_picker);
  }
}
