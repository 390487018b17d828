package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.prirevo.tiklist.R;

/**
 * Binding for the date picker layout. Every view field is final and NonNull, so the layout must
 * contain each of these views.
 */
public abstract class XDatePickerBinding extends ViewDataBinding {

  /** The view pager. */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 DayViewPager;

  /** The left icon. */
  @NonNull
  public final android.widget.ImageView LeftIcon;

  /** The Loading. */
  @NonNull
  public final ProgressBar Loading;

  /** The arrow. */
  @NonNull
  public final android.widget.ImageView MonthAndYearArrow;

  /** The right icon. */
  @NonNull
  public final android.widget.ImageView RightIcon;

  /** The title txt v. */
  @NonNull
  public final TextView TitleTxtV;

  /** The week days container. */
  @NonNull
  public final android.widget.LinearLayout WeekDaysContainer;

  /** The x date picker header container. */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout xDatePickerHeaderContainer;

  /** The x date picker root. */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout xDatePickerRoot;

  /*
   * Inflates the layout within the specified parent and binds it.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   *
   * @param parent The parent into which the view is inflated.
   *
   * @param attachToParent Whether to attach the inflated view to the parent.
   *
   * @return The binding for the inflated view.
   */
  @NonNull
  public static XDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Both the parent and no-parent overloads call DataBindingUtil.getDefaultComponent() before delegating, so any new public
    // entry point added here should keep that call first.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /*
   * Inflates the layout within the specified parent and binds it using the
   * given binding component.
   */
  @Deprecated
  @NonNull
  public static XDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource id is fixed; inflateInternal inflates that layout and returns its
    // binding, which this method casts to XDatePickerBinding.
    return (XDatePickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.x_date_picker, parent, attachToParent, component);
  }

  /*
   * Inflates the layout without a parent and binds it.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   *
   * @return The binding for the inflated view.
   */
  @NonNull
  public static XDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root is not attached to anything and its
    // layout params come only from the layout itself.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /*
   * Inflates the layout without a parent and binds it using the given
   * binding component.
   */
  @Deprecated
  @NonNull
  public static XDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The attachToParent argument is always false here because there is no parent to attach to.
    return (XDatePickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.x_date_picker, null, false, component);
  }

  /*
   * Binds the given root View.
   *
   * @param view The root View.
   *
   * @return The binding for the view.
   */
  @NonNull
  public static XDatePickerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /*
   * Binds the given root View using the given binding component.
   *
   * @param view The root View.
   *
   * @param component The binding component to use.
   *
   * @return The binding for the view.
   */
  @Deprecated
  @NonNull
  public static XDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The same layout id as inflate must be passed, or the view would be bound against the wrong
    // layout.
    return (XDatePickerBinding) ViewDataBinding.bind(component, view, R.layout.x_date_picker);
  }

  /*
   * Keeps references to the bound views.
   */
  protected XDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 DayViewPager, android.widget.ImageView LeftIcon,
      ProgressBar Loading, android.widget.ImageView MonthAndYearArrow,
      android.widget.ImageView RightIcon, TextView TitleTxtV,
      android.widget.LinearLayout WeekDaysContainer,
      androidx.constraintlayout.widget.ConstraintLayout xDatePickerHeaderContainer,
      androidx.constraintlayout.widget.ConstraintLayout xDatePickerRoot) {
    // The superclass receives the component, root and local field count before any view reference
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.DayViewPager = DayViewPager;
    this.LeftIcon = LeftIcon;
    this.Loading = Loading;
    this.MonthAndYearArrow = MonthAndYearArrow;
    this.RightIcon = RightIcon;
    this.TitleTxtV = TitleTxtV;
    this.WeekDaysContainer = WeekDaysContainer;
    this.xDatePickerHeaderContainer = xDatePickerHeaderContainer;
    this.xDatePickerRoot = xDatePickerRoot;
  }
}
