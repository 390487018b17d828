/*
 * Exposes the views of the pop_notification_time_picker layout as typed fields and holds the
 * PopNotificationTimePicker that the layout's click handlers call. Callers get an instance in one
 * of two ways: inflate builds a new view tree from the layout, and bind wraps a tree that already
 * exists. Both paths end in the ViewDataBinding helpers with the same layout id. The concrete
 * subclass fills the five view fields once in its constructor and implements the setter, while the
 * getter here reads the shared protected field.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.ui.popups.list.PopNotificationTimePicker;

public abstract class PopNotificationTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView PopNotificationTimePickerCancelText;

  @NonNull
  public final TextView PopNotificationTimePickerConfirmText;

  @NonNull
  public final WheelPicker PopNotificationTimePickerMinuteWheelPicker;

  @NonNull
  public final WheelPicker PopNotificationTimePickerSecondWheelPicker;

  @NonNull
  public final TextView PopNotificationTimePickerTitle;

  /**
   * Written by the subclass's setPopNotificationTimePicker. The click callbacks read it at the
   * moment of a click, so it may stay null until a picker is attached.
   */
  protected PopNotificationTimePicker mPopNotificationTimePicker;

  protected PopNotificationTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView PopNotificationTimePickerCancelText,
      TextView PopNotificationTimePickerConfirmText, WheelPicker PopNotificationTimePickerMinuteWheelPicker,
      WheelPicker PopNotificationTimePickerSecondWheelPicker, TextView PopNotificationTimePickerTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PopNotificationTimePickerCancelText = PopNotificationTimePickerCancelText;
    this.PopNotificationTimePickerConfirmText = PopNotificationTimePickerConfirmText;
    this.PopNotificationTimePickerMinuteWheelPicker = PopNotificationTimePickerMinuteWheelPicker;
    this.PopNotificationTimePickerSecondWheelPicker = PopNotificationTimePickerSecondWheelPicker;
    this.PopNotificationTimePickerTitle = PopNotificationTimePickerTitle;
  }

  public abstract void setPopNotificationTimePicker(
      @Nullable PopNotificationTimePicker popNotificationTimePicker);

  @Nullable
  public PopNotificationTimePicker getPopNotificationTimePicker() {
    // Returns null until a picker has been set.
    return mPopNotificationTimePicker;
  }

  @NonNull
  public static PopNotificationTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component looked up here is not kept: null goes on as the component. The view
    // joins root only when attachToRoot is true.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PopNotificationTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload below, so the tree is built with no parent and stays
    // detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PopNotificationTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and casts the result to this binding type, passing the
    // caller's component through.
    return ViewDataBinding.<PopNotificationTimePickerBinding>inflateInternal(inflater, R.layout.pop_notification_time_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopNotificationTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopNotificationTimePickerBinding>inflateInternal(inflater, R.layout.pop_notification_time_picker, null, false, component);
  }

  public static PopNotificationTimePickerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PopNotificationTimePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast holds only if the view really comes
    // from pop_notification_time_picker.
    return (PopNotificationTimePickerBinding)bind(component, view, R.layout.pop_notification_time_picker);
  }
}
