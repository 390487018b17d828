/*
 * Gives typed access to the pop_support layout: a title plus three ConstraintLayout sections. Each
 * section has a title text, and the FAQ and email sections each add a description text. It also
 * keeps a PopSupport reference in mPopSupport: the setter is left abstract for a subclass, and the
 * getter returns the field. Instances come from inflate or bind, which route to the
 * ViewDataBinding helpers with R.layout.pop_support. The nine view fields are fixed once in the
 * constructor.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.ui.popups.setting.PopSupport;

public abstract class PopSupportBinding extends ViewDataBinding {
  /**
   * Chat section; unlike the FAQ and email sections, it has no description field.
   */
  @NonNull
  public final ConstraintLayout popSupportChatContainer;

  @NonNull
  public final TextView popSupportChatTitle;

  @NonNull
  public final ConstraintLayout popSupportFrequentlyAskedQuestionsContainer;

  @NonNull
  public final TextView popSupportFrequentlyAskedQuestionsDescription;

  @NonNull
  public final TextView popSupportFrequentlyAskedQuestionsTitle;

  @NonNull
  public final ConstraintLayout popSupportSendEmailContainer;

  @NonNull
  public final TextView popSupportSendEmailDescriptionTextView;

  @NonNull
  public final TextView popSupportSendEmailTitle;

  @NonNull
  public final TextView popSupportTitle;

  /**
   * Null until something assigns it; getPopSupport returns this field as it is.
   */
  protected PopSupport mPopSupport;

  protected PopSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout popSupportChatContainer, TextView popSupportChatTitle,
      ConstraintLayout popSupportFrequentlyAskedQuestionsContainer,
      TextView popSupportFrequentlyAskedQuestionsDescription,
      TextView popSupportFrequentlyAskedQuestionsTitle, ConstraintLayout popSupportSendEmailContainer,
      TextView popSupportSendEmailDescriptionTextView, TextView popSupportSendEmailTitle,
      TextView popSupportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popSupportChatContainer = popSupportChatContainer;
    this.popSupportChatTitle = popSupportChatTitle;
    this.popSupportFrequentlyAskedQuestionsContainer = popSupportFrequentlyAskedQuestionsContainer;
    this.popSupportFrequentlyAskedQuestionsDescription = popSupportFrequentlyAskedQuestionsDescription;
    this.popSupportFrequentlyAskedQuestionsTitle = popSupportFrequentlyAskedQuestionsTitle;
    this.popSupportSendEmailContainer = popSupportSendEmailContainer;
    this.popSupportSendEmailDescriptionTextView = popSupportSendEmailDescriptionTextView;
    this.popSupportSendEmailTitle = popSupportSendEmailTitle;
    this.popSupportTitle = popSupportTitle;
  }

  /**
   * Implemented by a subclass, and the argument may be null.
   */
  public abstract void setPopSupport(@Nullable PopSupport popSupport);

  @Nullable
  public PopSupport getPopSupport() {
    // Returns null if no PopSupport has been stored yet.
    return mPopSupport;
  }

  @NonNull
  public static PopSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component on. The view joins root only if attachToRoot is true.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PopSupportBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Uses the two-argument overload, so the tree has no parent and stays detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PopSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_support by resource id and casts the result to PopSupportBinding.
    return ViewDataBinding.<PopSupportBinding>inflateInternal(inflater, R.layout.pop_support, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSupportBinding>inflateInternal(inflater, R.layout.pop_support, null, false, component);
  }

  public static PopSupportBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PopSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must come from pop_support.
    return (PopSupportBinding)bind(component, view, R.layout.pop_support);
  }
}
