/*
 * Abstract binding for the PIN settings screen layout. It exposes nine views: two switches with
 * their containers and titles, the change-PIN container and title, and the header. It also holds
 * one bindable PinAct variable read through getPinAct. The static inflate and bind methods resolve
 * to R.layout.act_pin. Overloads without a component pass null to the deprecated ones, and the
 * concrete subclass decides what setPinAct triggers.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.ui.acts.PinAct;

public abstract class ActPinBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat actPinBiometricSwitch;

  @NonNull
  public final ConstraintLayout actPinBiometricSwitchContainer;

  @NonNull
  public final TextView actPinBiometricSwitchTitle;

  @NonNull
  public final ConstraintLayout actPinChangePinContainer;

  @NonNull
  public final TextView actPinChangePinTitle;

  @NonNull
  public final ConstraintLayout actPinHeaderConstraint;

  @NonNull
  public final SwitchCompat actPinSwitch;

  @NonNull
  public final ConstraintLayout actPinSwitchContainer;

  @NonNull
  public final TextView actPinSwitchTitle;

  /**
   * Read by the concrete binding when the change-PIN container is clicked, so the value current at
   * click time is used. It is null until setPinAct is called.
   */
  @Bindable
  protected PinAct mPinAct;

  protected ActPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat actPinBiometricSwitch, ConstraintLayout actPinBiometricSwitchContainer,
      TextView actPinBiometricSwitchTitle, ConstraintLayout actPinChangePinContainer,
      TextView actPinChangePinTitle, ConstraintLayout actPinHeaderConstraint,
      SwitchCompat actPinSwitch, ConstraintLayout actPinSwitchContainer,
      TextView actPinSwitchTitle) {
    // The local field count is the number of observed fields; ActPinBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actPinBiometricSwitch = actPinBiometricSwitch;
    this.actPinBiometricSwitchContainer = actPinBiometricSwitchContainer;
    this.actPinBiometricSwitchTitle = actPinBiometricSwitchTitle;
    this.actPinChangePinContainer = actPinChangePinContainer;
    this.actPinChangePinTitle = actPinChangePinTitle;
    this.actPinHeaderConstraint = actPinHeaderConstraint;
    this.actPinSwitch = actPinSwitch;
    this.actPinSwitchContainer = actPinSwitchContainer;
    this.actPinSwitchTitle = actPinSwitchTitle;
  }

  /**
   * Implemented by the concrete binding, which marks its pinAct bit dirty and requests a rebind.
   */
  public abstract void setPinAct(@Nullable PinAct pinAct);

  @Nullable
  public PinAct getPinAct() {
    return mPinAct;
  }

  @NonNull
  public static ActPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component fetched here is discarded, and null goes to the delegated call.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPinBinding>inflateInternal(inflater, R.layout.act_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActPinBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPinBinding>inflateInternal(inflater, R.layout.act_pin, null, false, component);
  }

  public static ActPinBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the fixed layout id act_pin.
    return (ActPinBinding)bind(component, view, R.layout.act_pin);
  }
}
