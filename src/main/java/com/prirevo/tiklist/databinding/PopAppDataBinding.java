/*
 * Holds the views of the pop_app_data layout: a title and three setting rows, each a
 * ConstraintLayout container with a title and a description TextView. It also holds one bindable
 * PopAppData variable. Inflate and bind create or wrap the layout. The variable is written only
 * through the abstract setPopAppData, which the concrete subclass uses to send row clicks to
 * PopAppData.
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
import com.prirevo.tiklist.ui.popups.setting.PopAppData;

public abstract class PopAppDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout popDataDeleteCompletedTasksContainer;

  @NonNull
  public final TextView popDataDeleteCompletedTasksDescriptionTv;

  @NonNull
  public final TextView popDataDeleteCompletedTasksTitle;

  @NonNull
  public final ConstraintLayout popDataDeleteSettingContainer;

  @NonNull
  public final TextView popDataDeleteSettingDescription;

  @NonNull
  public final TextView popDataDeleteSettingTitle;

  @NonNull
  public final ConstraintLayout popDataResetSettingContainer;

  @NonNull
  public final TextView popDataResetSettingDescriptionTextView;

  @NonNull
  public final TextView popDataResetSettingTitle;

  @NonNull
  public final TextView popDataTitle;

  /**
   * Backs the BR.popAppData variable. It is null until setPopAppData runs, and writes should go
   * through that setter so that dirty flags and change notices stay in step.
   */
  @Bindable
  protected PopAppData mPopAppData;

  /**
   * Positional like every binding constructor: the three containers and their six texts share
   * types, so a swapped argument still compiles.
   */
  protected PopAppDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout popDataDeleteCompletedTasksContainer,
      TextView popDataDeleteCompletedTasksDescriptionTv, TextView popDataDeleteCompletedTasksTitle,
      ConstraintLayout popDataDeleteSettingContainer, TextView popDataDeleteSettingDescription,
      TextView popDataDeleteSettingTitle, ConstraintLayout popDataResetSettingContainer,
      TextView popDataResetSettingDescriptionTextView, TextView popDataResetSettingTitle,
      TextView popDataTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popDataDeleteCompletedTasksContainer = popDataDeleteCompletedTasksContainer;
    this.popDataDeleteCompletedTasksDescriptionTv = popDataDeleteCompletedTasksDescriptionTv;
    this.popDataDeleteCompletedTasksTitle = popDataDeleteCompletedTasksTitle;
    this.popDataDeleteSettingContainer = popDataDeleteSettingContainer;
    this.popDataDeleteSettingDescription = popDataDeleteSettingDescription;
    this.popDataDeleteSettingTitle = popDataDeleteSettingTitle;
    this.popDataResetSettingContainer = popDataResetSettingContainer;
    this.popDataResetSettingDescriptionTextView = popDataResetSettingDescriptionTextView;
    this.popDataResetSettingTitle = popDataResetSettingTitle;
    this.popDataTitle = popDataTitle;
  }

  /**
   * Concrete bindings must store the value, flag it dirty and notify listeners; null is accepted
   * and turns clicks on the rows into no-ops.
   */
  public abstract void setPopAppData(@Nullable PopAppData popAppData);

  @Nullable
  public PopAppData getPopAppData() {
    // Returns the field as last set, or null before any set.
    return mPopAppData;
  }

  @NonNull
  public static PopAppDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process default component, the one set through
    // DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopAppDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopAppDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pop_app_data; a non-null root supplies layout params, and
    // attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<PopAppDataBinding>inflateInternal(inflater, R.layout.pop_app_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopAppDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, as in the one-argument overload.
    return ViewDataBinding.<PopAppDataBinding>inflateInternal(inflater, R.layout.pop_app_data, null, false, component);
  }

  public static PopAppDataBinding bind(@NonNull View view) {
    // The view should be the root of a view tree inflated from pop_app_data.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAppDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while the layout id stays pop_app_data.
    return (PopAppDataBinding)bind(component, view, R.layout.pop_app_data);
  }
}
