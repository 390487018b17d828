/*
 * Gives typed access to the four views of the pop_quick_add_task layout: an EditText, a check
 * ImageView and two LinearLayout containers. No layout variable is declared, so the class only
 * stores the views its subclass passes to the constructor and offers static factories. inflate
 * builds a new tree from the layout, and bind wraps an existing one. Each of them routes to the
 * ViewDataBinding helpers with R.layout.pop_quick_add_task.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.prirevo.tiklist.R;

public abstract class PopQuickAddTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView popQuickAddTaskCheckIc;

  /**
   * The binding neither reads nor writes the text in this field.
   */
  @NonNull
  public final EditText popQuickAddTaskEt;

  @NonNull
  public final LinearLayout popQuickAddTaskMenuBtn;

  @NonNull
  public final LinearLayout popQuickAddTaskSubmitContainer;

  protected PopQuickAddTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView popQuickAddTaskCheckIc, EditText popQuickAddTaskEt, LinearLayout popQuickAddTaskMenuBtn,
      LinearLayout popQuickAddTaskSubmitContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popQuickAddTaskCheckIc = popQuickAddTaskCheckIc;
    this.popQuickAddTaskEt = popQuickAddTaskEt;
    this.popQuickAddTaskMenuBtn = popQuickAddTaskMenuBtn;
    this.popQuickAddTaskSubmitContainer = popQuickAddTaskSubmitContainer;
  }

  @NonNull
  public static PopQuickAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component on. root is used as the parent, and the view is attached only when
    // attachToRoot is true.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PopQuickAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Calls the two-argument overload, so there is no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PopQuickAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_quick_add_task by resource id and casts the result to this binding type.
    return ViewDataBinding.<PopQuickAddTaskBinding>inflateInternal(inflater, R.layout.pop_quick_add_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopQuickAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopQuickAddTaskBinding>inflateInternal(inflater, R.layout.pop_quick_add_task, null, false, component);
  }

  public static PopQuickAddTaskBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PopQuickAddTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view has to come from pop_quick_add_task.
    return (PopQuickAddTaskBinding)bind(component, view, R.layout.pop_quick_add_task);
  }
}
