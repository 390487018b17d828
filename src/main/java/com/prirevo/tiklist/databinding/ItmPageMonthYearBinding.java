/*
 * Gives typed, non-null access to the 12 RoundedTextView cells of the itm_page_month_year layout.
 * It also offers static factories that inflate that layout or wrap an existing view. The public
 * overloads call DataBindingUtil.getDefaultComponent() and forward a null component to the
 * deprecated ones, which pass R.layout.itm_page_month_year to inflateInternal or bind. A subclass
 * such as ItmPageMonthYearBindingImpl supplies the views to the protected constructor.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView;

public abstract class ItmPageMonthYearBinding extends ViewDataBinding {
  @NonNull
  public final RoundedTextView TitleTxtV1;

  @NonNull
  public final RoundedTextView TitleTxtV10;

  @NonNull
  public final RoundedTextView TitleTxtV11;

  @NonNull
  public final RoundedTextView TitleTxtV12;

  @NonNull
  public final RoundedTextView TitleTxtV2;

  @NonNull
  public final RoundedTextView TitleTxtV3;

  @NonNull
  public final RoundedTextView TitleTxtV4;

  @NonNull
  public final RoundedTextView TitleTxtV5;

  @NonNull
  public final RoundedTextView TitleTxtV6;

  @NonNull
  public final RoundedTextView TitleTxtV7;

  @NonNull
  public final RoundedTextView TitleTxtV8;

  @NonNull
  public final RoundedTextView TitleTxtV9;

  /**
   * Parameters follow the string order of the names (1, 10, 11, 12, 2 … 9), so the 5th view
   * parameter is TitleTxtV2. All share one type, so a misordered call compiles but wires fields to
   * the wrong cells.
   */
  protected ItmPageMonthYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedTextView TitleTxtV1, RoundedTextView TitleTxtV10, RoundedTextView TitleTxtV11,
      RoundedTextView TitleTxtV12, RoundedTextView TitleTxtV2, RoundedTextView TitleTxtV3,
      RoundedTextView TitleTxtV4, RoundedTextView TitleTxtV5, RoundedTextView TitleTxtV6,
      RoundedTextView TitleTxtV7, RoundedTextView TitleTxtV8, RoundedTextView TitleTxtV9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TitleTxtV1 = TitleTxtV1;
    this.TitleTxtV10 = TitleTxtV10;
    this.TitleTxtV11 = TitleTxtV11;
    this.TitleTxtV12 = TitleTxtV12;
    this.TitleTxtV2 = TitleTxtV2;
    this.TitleTxtV3 = TitleTxtV3;
    this.TitleTxtV4 = TitleTxtV4;
    this.TitleTxtV5 = TitleTxtV5;
    this.TitleTxtV6 = TitleTxtV6;
    this.TitleTxtV7 = TitleTxtV7;
    this.TitleTxtV8 = TitleTxtV8;
    this.TitleTxtV9 = TitleTxtV9;
  }

  @NonNull
  public static ItmPageMonthYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls DataBindingUtil.getDefaultComponent() before delegating; the deprecated overloads taking a component skip that call.
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component; the next overload supplies a null root and attachToRoot false,
    // leaving the root detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItmPageMonthYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItmPageMonthYearBinding>inflateInternal(inflater, R.layout.itm_page_month_year, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root; in every other
   * case the caller attaches it.
   */
  @NonNull
  public static ItmPageMonthYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItmPageMonthYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItmPageMonthYearBinding>inflateInternal(inflater, R.layout.itm_page_month_year, root, attachToRoot, component);
  }

  public static ItmPageMonthYearBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItmPageMonthYearBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItmPageMonthYearBinding)bind(component, view, R.layout.itm_page_month_year);
  }
}
