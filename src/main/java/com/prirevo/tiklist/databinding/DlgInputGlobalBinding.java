/*
 * Gives typed fields for the four views of the dlg_input_global layout, and static ways to get a
 * binding for it: the inflate forms build the layout, and the bind forms wrap a root view that
 * already exists. Each form goes through ViewDataBinding with that one layout id. The class is
 * abstract, so the instance returned is always a subclass, which finds the views, fills these
 * fields and implements setTitle. Only mTitle is data-bound; the other views are plain references.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prirevo.tiklist.R;

/**
 * Binding for a text-input dialog: a title, an input with its label and error, and a confirm
 * button; only the title is a variable.
 */
public abstract class DlgInputGlobalBinding extends ViewDataBinding {
  @NonNull
  public final TextView DlgInputGlobalConfirmBtn;

  @NonNull
  public final TextInputEditText DlgInputGlobalEditText;

  @NonNull
  public final TextInputLayout DlgInputGlobalInputLayout;

  @NonNull
  public final TextView DlgInputGlobalTitle;

  @Bindable
  protected String mTitle;

  protected DlgInputGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView DlgInputGlobalConfirmBtn,
      TextInputEditText DlgInputGlobalEditText,
      TextInputLayout DlgInputGlobalInputLayout,
      TextView DlgInputGlobalTitle) {
    // The subclass passes 0 as the count of observed fields, because it watches no observable
    // objects. The view references are stored as received, after the subclass has located them in
    // the tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.DlgInputGlobalConfirmBtn = DlgInputGlobalConfirmBtn;
    this.DlgInputGlobalEditText = DlgInputGlobalEditText;
    this.DlgInputGlobalInputLayout = DlgInputGlobalInputLayout;
    this.DlgInputGlobalTitle = DlgInputGlobalTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DlgInputGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default binding component. With attachToRoot false, root only supplies layout
    // parameters for the new view, and the caller adds the view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgInputGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgInputGlobalBinding>inflateInternal(inflater, R.layout.dlg_input_global, root, attachToRoot, component);
  }

  @NonNull
  public static DlgInputGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the form below with no parent, so the returned root view has no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgInputGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false: the inflated tree is returned detached.
    return ViewDataBinding.<DlgInputGlobalBinding>inflateInternal(inflater, R.layout.dlg_input_global, null, false, component);
  }

  public static DlgInputGlobalBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from dlg_input_global, the layout id passed on
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgInputGlobalBinding bind(@NonNull View view, @Nullable Object component) {
    return (DlgInputGlobalBinding)bind(component, view, R.layout.dlg_input_global);
  }
}
