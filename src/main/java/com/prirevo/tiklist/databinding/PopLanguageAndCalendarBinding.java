/*
 * Holds eleven views of the pop_language_and_calendar layout plus two bound objects, a
 * PopLanguageAndCalendar and a Settings. It offers static factories that inflate the layout or
 * attach to a view already inflated from it. Both setters are abstract, so a subclass decides how
 * setting either object marks the binding dirty, while the getters only read the protected fields.
 * Each factory hands R.layout.pop_language_and_calendar to ViewDataBinding.inflateInternal or
 * bind, together with a binding component that is the default one unless a caller passes its own.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.ui.popups.setting.PopLanguageAndCalendar;

public abstract class PopLanguageAndCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout popLanguageAndCalendarCalendarPickerContainer;

  @NonNull
  public final TextView popLanguageAndCalendarCalendarPickerDescription;

  @NonNull
  public final TextView popLanguageAndCalendarCalendarPickerTitle;

  @NonNull
  public final ConstraintLayout popLanguageAndCalendarLanguagePickerContainer;

  @NonNull
  public final TextView popLanguageAndCalendarLanguagePickerDescriptionTextView;

  @NonNull
  public final TextView popLanguageAndCalendarLanguagePickerTitle;

  @NonNull
  public final ConstraintLayout popLanguageAndCalendarStartDayFromContainer;

  @NonNull
  public final TextView popLanguageAndCalendarStartDayFromDescription;

  @NonNull
  public final TextView popLanguageAndCalendarStartDayFromTitle;

  @NonNull
  public final TextView popLanguageAndCalendarStartDayFromType;

  @NonNull
  public final TextView popLanguageAndCalendarTitle;

  /**
   * Read when the start-day container is tapped; if it is null, the tap does nothing.
   */
  @Bindable
  protected PopLanguageAndCalendar mPopLanguageAndCalendar;

  /**
   * Source of the language, calendar and week-start texts the subclass writes; if it is null,
   * those texts come from the lookups' handling of 0 and null inputs.
   */
  @Bindable
  protected Settings mSetting;

  /**
   * Three ConstraintLayout containers and eight TextViews are stored in the order passed, so two
   * swapped arguments of the same type would still compile and wire the wrong view.
   */
  protected PopLanguageAndCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ConstraintLayout popLanguageAndCalendarCalendarPickerContainer,
      TextView popLanguageAndCalendarCalendarPickerDescription,
      TextView popLanguageAndCalendarCalendarPickerTitle,
      ConstraintLayout popLanguageAndCalendarLanguagePickerContainer,
      TextView popLanguageAndCalendarLanguagePickerDescriptionTextView,
      TextView popLanguageAndCalendarLanguagePickerTitle,
      ConstraintLayout popLanguageAndCalendarStartDayFromContainer,
      TextView popLanguageAndCalendarStartDayFromDescription,
      TextView popLanguageAndCalendarStartDayFromTitle,
      TextView popLanguageAndCalendarStartDayFromType, TextView popLanguageAndCalendarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popLanguageAndCalendarCalendarPickerContainer = popLanguageAndCalendarCalendarPickerContainer;
    this.popLanguageAndCalendarCalendarPickerDescription = popLanguageAndCalendarCalendarPickerDescription;
    this.popLanguageAndCalendarCalendarPickerTitle = popLanguageAndCalendarCalendarPickerTitle;
    this.popLanguageAndCalendarLanguagePickerContainer = popLanguageAndCalendarLanguagePickerContainer;
    this.popLanguageAndCalendarLanguagePickerDescriptionTextView = popLanguageAndCalendarLanguagePickerDescriptionTextView;
    this.popLanguageAndCalendarLanguagePickerTitle = popLanguageAndCalendarLanguagePickerTitle;
    this.popLanguageAndCalendarStartDayFromContainer = popLanguageAndCalendarStartDayFromContainer;
    this.popLanguageAndCalendarStartDayFromDescription = popLanguageAndCalendarStartDayFromDescription;
    this.popLanguageAndCalendarStartDayFromTitle = popLanguageAndCalendarStartDayFromTitle;
    this.popLanguageAndCalendarStartDayFromType = popLanguageAndCalendarStartDayFromType;
    this.popLanguageAndCalendarTitle = popLanguageAndCalendarTitle;
  }

  /**
   * PopLanguageAndCalendarBindingImpl stores the value, raises bit 0x2 and requests a rebind.
   */
  public abstract void setPopLanguageAndCalendar(@Nullable PopLanguageAndCalendar popLanguageAndCalendar);

  @Nullable
  public PopLanguageAndCalendar getPopLanguageAndCalendar() {
    return mPopLanguageAndCalendar;
  }

  /**
   * PopLanguageAndCalendarBindingImpl stores the value, raises bit 0x1 and requests a rebind,
   * which refreshes the four description texts.
   */
  public abstract void setSetting(@Nullable Settings setting);

  @Nullable
  public Settings getSetting() {
    return mSetting;
  }

  /**
   * root may be null; with attachToRoot true, the inflated layout is added to it.
   */
  @NonNull
  public static PopLanguageAndCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLanguageAndCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopLanguageAndCalendarBinding>inflateInternal(inflater, R.layout.pop_language_and_calendar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root view.
   */
  @NonNull
  public static PopLanguageAndCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLanguageAndCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopLanguageAndCalendarBinding>inflateInternal(inflater, R.layout.pop_language_and_calendar, null, false, component);
  }

  /**
   * The view is expected to come from pop_language_and_calendar, since the overload below casts
   * the result to this type.
   */
  public static PopLanguageAndCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLanguageAndCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopLanguageAndCalendarBinding)bind(component, view, R.layout.pop_language_and_calendar);
  }
}
