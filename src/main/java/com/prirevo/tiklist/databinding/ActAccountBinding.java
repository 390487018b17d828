/*
 * Abstract base for the act_account layout. It holds the views found by id and the accountAct
 * variable, while a subclass supplies setAccountAct and the binding work. The static inflate and
 * bind methods hand the layout id to ViewDataBinding, which builds the concrete instance through
 * the registered data-binding mapper. The overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.ui.acts.AccountAct;

/**
 * Typed holder for act_account: the Google sign-in button, the sign-out row and the description,
 * with a bindable reference to the hosting AccountAct.
 */
public abstract class ActAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView actAccountDescription;

  @NonNull
  public final ImageView actAccountSignGoogleIcon;

  @NonNull
  public final ConstraintLayout actAccountSignOutContainer;

  @NonNull
  public final TextView actAccountSignOutTv;

  /**
   * Protected so the subclass setter can store it; getAccountAct returns it unchanged.
   */
  @Bindable
  protected AccountAct mAccountAct;

  /**
   * The views arrive already looked up by the subclass and are assigned once to final fields.
   */
  protected ActAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actAccountDescription,
      ImageView actAccountSignGoogleIcon,
      ConstraintLayout actAccountSignOutContainer,
      TextView actAccountSignOutTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actAccountDescription = actAccountDescription;
    this.actAccountSignGoogleIcon = actAccountSignGoogleIcon;
    this.actAccountSignOutContainer = actAccountSignOutContainer;
    this.actAccountSignOutTv = actAccountSignOutTv;
  }

  public abstract void setAccountAct(@Nullable AccountAct accountAct);

  @Nullable
  public AccountAct getAccountAct() {
    return mAccountAct;
  }

  @NonNull
  public static ActAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAccountBinding>inflateInternal(inflater, R.layout.act_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root element have no parent to
    // apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActAccountBinding>inflateInternal(inflater, R.layout.act_account, null, false, component);
  }

  /**
   * Meant for a view already inflated from act_account; the result is cast to this type.
   */
  public static ActAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAccountBinding)bind(component, view, R.layout.act_account);
  }
}
