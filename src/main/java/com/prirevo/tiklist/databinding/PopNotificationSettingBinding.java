/*
 * Gives named access to the views of the pop_notification_setting layout and holds one bound
 * variable, a PopNotificationSetting. That object both receives row clicks and supplies the list
 * item whose flags set the two switches. Instances come from the static bind or inflate methods,
 * each of which reaches ViewDataBinding with R.layout.pop_notification_setting and casts the
 * result. The variable is kept in a protected field and is written only by the setter that
 * PopNotificationSettingBindingImpl provides.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.ui.popups.list.PopNotificationSetting;

public abstract class PopNotificationSettingBinding
  extends ViewDataBinding
{
  /**
   * The views are public and final, fixed once by the constructor. The four ConstraintLayout
   * fields and PopNotificationSettingTest are the views that PopNotificationSettingBindingImpl
   * makes clickable.
   */
  public final ConstraintLayout PopNotificationSettingDurationOfAlarmContainer;
  public final TextView PopNotificationSettingDurationOfAlarmTitle;
  public final TextView PopNotificationSettingDurationOfAlarmValue;
  public final ConstraintLayout PopNotificationSettingShowNotificationContainer;
  public final SwitchCompat PopNotificationSettingShowNotificationSwitch;
  public final TextView PopNotificationSettingShowNotificationTitle;
  public final ConstraintLayout PopNotificationSettingSlcSound;
  public final TextView PopNotificationSettingSlcSoundDesc;
  public final TextView PopNotificationSettingSlcSoundTitle;
  public final TextView PopNotificationSettingTest;
  public final TextView PopNotificationSettingTitle;
  public final ConstraintLayout PopNotificationSettingVibratorContainer;
  public final SwitchCompat PopNotificationSettingVibratorSwitch;
  public final TextView PopNotificationSettingVibratorTitle;
  /**
   * This is both the click target and the source of the list item. While it is null, clicks are
   * ignored and both switches are shown unchecked.
   */
  protected PopNotificationSetting mPopNotificationSetting;
  
  /**
   * Receives the views already located by the implementing class in field order, and passes the
   * component, root view and local-field count to ViewDataBinding.
   */
  protected PopNotificationSettingBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramDurationOfAlarmContainer, TextView paramDurationOfAlarmTitle, TextView paramDurationOfAlarmValue, ConstraintLayout paramShowNotificationContainer, SwitchCompat paramShowNotificationSwitch, TextView paramShowNotificationTitle, ConstraintLayout paramSlcSound, TextView paramSlcSoundDesc, TextView paramSlcSoundTitle, TextView paramTest, TextView paramTitle, ConstraintLayout paramVibratorContainer, SwitchCompat paramVibratorSwitch, TextView paramVibratorTitle)
  {
    super(paramObject, paramView, paramInt);
    PopNotificationSettingDurationOfAlarmContainer = paramDurationOfAlarmContainer;
    PopNotificationSettingDurationOfAlarmTitle = paramDurationOfAlarmTitle;
    PopNotificationSettingDurationOfAlarmValue = paramDurationOfAlarmValue;
    PopNotificationSettingShowNotificationContainer = paramShowNotificationContainer;
    PopNotificationSettingShowNotificationSwitch = paramShowNotificationSwitch;
    PopNotificationSettingShowNotificationTitle = paramShowNotificationTitle;
    PopNotificationSettingSlcSound = paramSlcSound;
    PopNotificationSettingSlcSoundDesc = paramSlcSoundDesc;
    PopNotificationSettingSlcSoundTitle = paramSlcSoundTitle;
    PopNotificationSettingTest = paramTest;
    PopNotificationSettingTitle = paramTitle;
    PopNotificationSettingVibratorContainer = paramVibratorContainer;
    PopNotificationSettingVibratorSwitch = paramVibratorSwitch;
    PopNotificationSettingVibratorTitle = paramVibratorTitle;
  }
  
  /**
   * Binds an already inflated pop_notification_setting view, passing null as the component.
   */
  public static PopNotificationSettingBinding bind(View paramView)
  {
    DataBindingUtil.getDefaultComponent();
    return bind(paramView, null);
  }
  
  /**
   * The cast assumes that the binding created for R.layout.pop_notification_setting is of this
   * type.
   */
  @Deprecated
  public static PopNotificationSettingBinding bind(View paramView, Object paramObject)
  {
    return (PopNotificationSettingBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.pop_notification_setting);
  }
  
  /**
   * Inflates with no parent and no attach, so the root's layout params are not resolved against a
   * parent.
   */
  public static PopNotificationSettingBinding inflate(LayoutInflater paramLayoutInflater)
  {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, null);
  }
  
  /**
   * When paramBoolean is true, the root is added to paramViewGroup. When it is false, the parent
   * only supplies layout params.
   */
  public static PopNotificationSettingBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }
  
  @Deprecated
  public static PopNotificationSettingBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    return (PopNotificationSettingBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.pop_notification_setting, paramViewGroup, paramBoolean, paramObject);
  }
  
  /**
   * Behaves like the four-argument form with a null parent and attach set to false.
   */
  @Deprecated
  public static PopNotificationSettingBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject)
  {
    return (PopNotificationSettingBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.pop_notification_setting, null, false, paramObject);
  }
  
  /**
   * Returns the object last passed to setPopNotificationSetting, or null.
   */
  public PopNotificationSetting getPopNotificationSetting()
  {
    return mPopNotificationSetting;
  }
  
  /**
   * Implementations store the object and schedule a rebind that reads its list item into the two
   * switches.
   */
  public abstract void setPopNotificationSetting(PopNotificationSetting paramPopNotificationSetting);
}
