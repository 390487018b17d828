/*
 * Gives typed, non-null access to the 42 RoundedTextView cells of the itm_page_day layout. It also
 * offers static factories that either inflate that layout or wrap a view tree that is already
 * inflated. The public inflate and bind overloads call DataBindingUtil.getDefaultComponent() and
 * then forward a null component to their deprecated twins. Those twins pass R.layout.itm_page_day
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class is abstract: a subclass
 * such as ItmPageDayBindingImpl finds the views and hands them to the protected constructor, which
 * stores each one in a final field once.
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

public abstract class ItmPageDayBinding extends ViewDataBinding {
  /**
   * Fields are declared in string order of their names (1, 10, 11 … 19, 2, 20 …), not numeric
   * order. The constructor parameters follow the same order, so the field list and the parameter
   * list must change together.
   */
  @NonNull
  public final RoundedTextView TitleTxtV1;

  @NonNull
  public final RoundedTextView TitleTxtV10;

  @NonNull
  public final RoundedTextView TitleTxtV11;

  @NonNull
  public final RoundedTextView TitleTxtV12;

  @NonNull
  public final RoundedTextView TitleTxtV13;

  @NonNull
  public final RoundedTextView TitleTxtV14;

  @NonNull
  public final RoundedTextView TitleTxtV15;

  @NonNull
  public final RoundedTextView TitleTxtV16;

  @NonNull
  public final RoundedTextView TitleTxtV17;

  @NonNull
  public final RoundedTextView TitleTxtV18;

  @NonNull
  public final RoundedTextView TitleTxtV19;

  @NonNull
  public final RoundedTextView TitleTxtV2;

  @NonNull
  public final RoundedTextView TitleTxtV20;

  @NonNull
  public final RoundedTextView TitleTxtV21;

  @NonNull
  public final RoundedTextView TitleTxtV22;

  @NonNull
  public final RoundedTextView TitleTxtV23;

  @NonNull
  public final RoundedTextView TitleTxtV24;

  @NonNull
  public final RoundedTextView TitleTxtV25;

  @NonNull
  public final RoundedTextView TitleTxtV26;

  @NonNull
  public final RoundedTextView TitleTxtV27;

  @NonNull
  public final RoundedTextView TitleTxtV28;

  @NonNull
  public final RoundedTextView TitleTxtV29;

  @NonNull
  public final RoundedTextView TitleTxtV3;

  @NonNull
  public final RoundedTextView TitleTxtV30;

  @NonNull
  public final RoundedTextView TitleTxtV31;

  @NonNull
  public final RoundedTextView TitleTxtV32;

  @NonNull
  public final RoundedTextView TitleTxtV33;

  @NonNull
  public final RoundedTextView TitleTxtV34;

  @NonNull
  public final RoundedTextView TitleTxtV35;

  @NonNull
  public final RoundedTextView TitleTxtV36;

  @NonNull
  public final RoundedTextView TitleTxtV37;

  @NonNull
  public final RoundedTextView TitleTxtV38;

  @NonNull
  public final RoundedTextView TitleTxtV39;

  @NonNull
  public final RoundedTextView TitleTxtV4;

  @NonNull
  public final RoundedTextView TitleTxtV40;

  @NonNull
  public final RoundedTextView TitleTxtV41;

  @NonNull
  public final RoundedTextView TitleTxtV42;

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
   * Each view arrives as a separate parameter in the same string order as the fields, so a caller
   * must line them up by position: the 12th view parameter is TitleTxtV2, not TitleTxtV12. All the
   * views share one type, so passing them in numeric order would still compile but would wire
   * every field to the wrong cell.
   */
  protected ItmPageDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedTextView TitleTxtV1, RoundedTextView TitleTxtV10, RoundedTextView TitleTxtV11,
      RoundedTextView TitleTxtV12, RoundedTextView TitleTxtV13, RoundedTextView TitleTxtV14,
      RoundedTextView TitleTxtV15, RoundedTextView TitleTxtV16, RoundedTextView TitleTxtV17,
      RoundedTextView TitleTxtV18, RoundedTextView TitleTxtV19, RoundedTextView TitleTxtV2,
      RoundedTextView TitleTxtV20, RoundedTextView TitleTxtV21, RoundedTextView TitleTxtV22,
      RoundedTextView TitleTxtV23, RoundedTextView TitleTxtV24, RoundedTextView TitleTxtV25,
      RoundedTextView TitleTxtV26, RoundedTextView TitleTxtV27, RoundedTextView TitleTxtV28,
      RoundedTextView TitleTxtV29, RoundedTextView TitleTxtV3, RoundedTextView TitleTxtV30,
      RoundedTextView TitleTxtV31, RoundedTextView TitleTxtV32, RoundedTextView TitleTxtV33,
      RoundedTextView TitleTxtV34, RoundedTextView TitleTxtV35, RoundedTextView TitleTxtV36,
      RoundedTextView TitleTxtV37, RoundedTextView TitleTxtV38, RoundedTextView TitleTxtV39,
      RoundedTextView TitleTxtV4, RoundedTextView TitleTxtV40, RoundedTextView TitleTxtV41,
      RoundedTextView TitleTxtV42, RoundedTextView TitleTxtV5, RoundedTextView TitleTxtV6,
      RoundedTextView TitleTxtV7, RoundedTextView TitleTxtV8, RoundedTextView TitleTxtV9) {
    // Java requires the super call first. _localFieldCount is the number of observed local fields,
    // and ItmPageDayBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.TitleTxtV1 = TitleTxtV1;
    this.TitleTxtV10 = TitleTxtV10;
    this.TitleTxtV11 = TitleTxtV11;
    this.TitleTxtV12 = TitleTxtV12;
    this.TitleTxtV13 = TitleTxtV13;
    this.TitleTxtV14 = TitleTxtV14;
    this.TitleTxtV15 = TitleTxtV15;
    this.TitleTxtV16 = TitleTxtV16;
    this.TitleTxtV17 = TitleTxtV17;
    this.TitleTxtV18 = TitleTxtV18;
    this.TitleTxtV19 = TitleTxtV19;
    this.TitleTxtV2 = TitleTxtV2;
    this.TitleTxtV20 = TitleTxtV20;
    this.TitleTxtV21 = TitleTxtV21;
    this.TitleTxtV22 = TitleTxtV22;
    this.TitleTxtV23 = TitleTxtV23;
    this.TitleTxtV24 = TitleTxtV24;
    this.TitleTxtV25 = TitleTxtV25;
    this.TitleTxtV26 = TitleTxtV26;
    this.TitleTxtV27 = TitleTxtV27;
    this.TitleTxtV28 = TitleTxtV28;
    this.TitleTxtV29 = TitleTxtV29;
    this.TitleTxtV3 = TitleTxtV3;
    this.TitleTxtV30 = TitleTxtV30;
    this.TitleTxtV31 = TitleTxtV31;
    this.TitleTxtV32 = TitleTxtV32;
    this.TitleTxtV33 = TitleTxtV33;
    this.TitleTxtV34 = TitleTxtV34;
    this.TitleTxtV35 = TitleTxtV35;
    this.TitleTxtV36 = TitleTxtV36;
    this.TitleTxtV37 = TitleTxtV37;
    this.TitleTxtV38 = TitleTxtV38;
    this.TitleTxtV39 = TitleTxtV39;
    this.TitleTxtV4 = TitleTxtV4;
    this.TitleTxtV40 = TitleTxtV40;
    this.TitleTxtV41 = TitleTxtV41;
    this.TitleTxtV42 = TitleTxtV42;
    this.TitleTxtV5 = TitleTxtV5;
    this.TitleTxtV6 = TitleTxtV6;
    this.TitleTxtV7 = TitleTxtV7;
    this.TitleTxtV8 = TitleTxtV8;
    this.TitleTxtV9 = TitleTxtV9;
  }

  /**
   * Inflates itm_page_day with no parent, so the returned binding's root is detached and the
   * caller must add it to a ViewGroup itself.
   */
  @NonNull
  public static ItmPageDayBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() is called before delegating here, but not in the deprecated overload that takes a
    // component.
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component; the two-argument overload then supplies a null root and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  /**
   * Used by callers that pass their own component object, which is handed unchanged to
   * inflateInternal along with the layout id.
   */
  @NonNull
  @Deprecated
  public static ItmPageDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItmPageDayBinding>inflateInternal(inflater, R.layout.itm_page_day, null, false, component);
  }

  /**
   * root and attachToRoot follow LayoutInflater rules. With a non-null root and attachToRoot true,
   * the inflated tree is added to root; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItmPageDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItmPageDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItmPageDayBinding>inflateInternal(inflater, R.layout.itm_page_day, root, attachToRoot, component);
  }

  public static ItmPageDayBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItmPageDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, with the layout id passed so the
    // view is bound as itm_page_day.
    return (ItmPageDayBinding)bind(component, view, R.layout.itm_page_day);
  }
}
