/*
 * Holds direct references to the seven views of the pop_date_picker layout and to the
 * PopDatePicker bound to it. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or the library's bind with R.layout.pop_date_picker, together with a binding component, which is
 * the default one unless a caller passes its own. The setter for the bound PopDatePicker is
 * abstract, so a subclass decides how a new value marks the binding dirty; the getter only reads
 * the protected field.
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
import com.prirevo.tiklist.ui.popups.public_pops.PopDatePicker;

public abstract class PopDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView popDatePickerCancelTextView;

  @NonNull
  public final TextView popDatePickerConfirmTextView;

  @NonNull
  public final WheelPicker popDatePickerDayWheelPicker;

  @NonNull
  public final TextView popDatePickerHeader;

  @NonNull
  public final WheelPicker popDatePickerMonthWheelPicker;

  @NonNull
  public final TextView popDatePickerTodayTv;

  @NonNull
  public final WheelPicker popDatePickerYearWheelPicker;

  /**
   * Written only through setPopDatePicker and null until a caller binds one; the subclass reads it
   * for the header title and again at each tap.
   */
  @Bindable
  protected PopDatePicker mPopDatePicker;

  /**
   * Views are stored in the order they are passed, and several parameters share a type, so two
   * swapped TextView or WheelPicker arguments would still compile.
   */
  protected PopDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popDatePickerCancelTextView, TextView popDatePickerConfirmTextView,
      WheelPicker popDatePickerDayWheelPicker, TextView popDatePickerHeader,
      WheelPicker popDatePickerMonthWheelPicker, TextView popDatePickerTodayTv,
      WheelPicker popDatePickerYearWheelPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popDatePickerCancelTextView = popDatePickerCancelTextView;
    this.popDatePickerConfirmTextView = popDatePickerConfirmTextView;
    this.popDatePickerDayWheelPicker = popDatePickerDayWheelPicker;
    this.popDatePickerHeader = popDatePickerHeader;
    this.popDatePickerMonthWheelPicker = popDatePickerMonthWheelPicker;
    this.popDatePickerTodayTv = popDatePickerTodayTv;
    this.popDatePickerYearWheelPicker = popDatePickerYearWheelPicker;
  }

  /**
   * PopDatePickerBindingImpl stores the value, raises its dirty bit under the lock and requests a
   * rebind.
   */
  public abstract void setPopDatePicker(@Nullable PopDatePicker popDatePicker);

  @Nullable
  public PopDatePicker getPopDatePicker() {
    return mPopDatePicker;
  }

  /**
   * Uses the library's default component; when attachToRoot is true the inflated layout is added
   * to root, and root may be null.
   */
  @NonNull
  public static PopDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopDatePickerBinding>inflateInternal(inflater, R.layout.pop_date_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static PopDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopDatePickerBinding>inflateInternal(inflater, R.layout.pop_date_picker, null, false, component);
  }

  /**
   * Expects a view whose hierarchy was inflated from pop_date_picker, since the two-argument
   * overload casts the result to this type.
   */
  public static PopDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDatePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopDatePickerBinding)bind(component, view, R.layout.pop_date_picker);
  }
}
