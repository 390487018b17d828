/*
 * Gives named access to the views of the pop_notification layout and holds its two bound
 * variables: a PopNotification handler that receives row clicks and a Settings model whose values
 * fill views. Callers get an instance from the static bind or inflate methods. Each of those ends
 * in ViewDataBinding.bind or inflateInternal with R.layout.pop_notification and casts the result.
 * The variables live in protected fields, are read through getters and are written only by the
 * setters that PopNotificationBindingImpl supplies.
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
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.ui.popups.setting.PopNotification;

public abstract class PopNotificationBinding
  extends ViewDataBinding
{
  /**
   * The views are public and final because the constructor fixes them for the life of the binding.
   * The five ConstraintLayout fields are the rows that PopNotificationBindingImpl makes clickable.
   */
  public final ConstraintLayout PopNotificationDurationOfAlarmContainer;
  public final TextView PopNotificationDurationOfAlarmTitle;
  public final TextView PopNotificationDurationOfAlarmValue;
  public final ConstraintLayout PopNotificationSlcSound;
  public final TextView PopNotificationSlcSoundDesc;
  public final TextView PopNotificationSlcSoundTitle;
  public final ConstraintLayout PopNotificationVibratorContainer;
  public final SwitchCompat PopNotificationVibratorSwitch;
  public final TextView PopNotificationVibratorTitle;
  /**
   * This is the click target. It is null until setPopNotification runs, and while it is null every
   * row click is ignored.
   */
  protected PopNotification mPopNotification;
  /**
   * This model supplies the snooze text and the vibrate flag. When it is null, the vibrator switch
   * is shown unchecked.
   */
  protected Settings mSetting;
  public final ConstraintLayout popNotificationsDefaultAlarmTimeContainer;
  public final TextView popNotificationsDefaultAlarmTimeDescriptionTextView;
  public final TextView popNotificationsDefaultAlarmTimeTitle;
  public final TextView popNotificationsDesc;
  public final ConstraintLayout popNotificationsRepeatAlertContainer;
  public final TextView popNotificationsRepeatAlertDescription;
  public final TextView popNotificationsRepeatAlertTitle;
  public final TextView popNotificationsTitle;
  
  /**
   * Receives the views already located by the implementing class in field order, and passes the
   * component, root view and local-field count to ViewDataBinding.
   */
  protected PopNotificationBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramDurationOfAlarmContainer, TextView paramDurationOfAlarmTitle, TextView paramDurationOfAlarmValue, ConstraintLayout paramSlcSound, TextView paramSlcSoundDesc, TextView paramSlcSoundTitle, ConstraintLayout paramVibratorContainer, SwitchCompat paramVibratorSwitch, TextView paramVibratorTitle, ConstraintLayout paramDefaultAlarmTimeContainer, TextView paramDefaultAlarmTimeDescriptionTextView, TextView paramDefaultAlarmTimeTitle, TextView paramDesc, ConstraintLayout paramRepeatAlertContainer, TextView paramRepeatAlertDescription, TextView paramRepeatAlertTitle, TextView paramTitle)
  {
    super(paramObject, paramView, paramInt);
    PopNotificationDurationOfAlarmContainer = paramDurationOfAlarmContainer;
    PopNotificationDurationOfAlarmTitle = paramDurationOfAlarmTitle;
    PopNotificationDurationOfAlarmValue = paramDurationOfAlarmValue;
    PopNotificationSlcSound = paramSlcSound;
    PopNotificationSlcSoundDesc = paramSlcSoundDesc;
    PopNotificationSlcSoundTitle = paramSlcSoundTitle;
    PopNotificationVibratorContainer = paramVibratorContainer;
    PopNotificationVibratorSwitch = paramVibratorSwitch;
    PopNotificationVibratorTitle = paramVibratorTitle;
    popNotificationsDefaultAlarmTimeContainer = paramDefaultAlarmTimeContainer;
    popNotificationsDefaultAlarmTimeDescriptionTextView = paramDefaultAlarmTimeDescriptionTextView;
    popNotificationsDefaultAlarmTimeTitle = paramDefaultAlarmTimeTitle;
    popNotificationsDesc = paramDesc;
    popNotificationsRepeatAlertContainer = paramRepeatAlertContainer;
    popNotificationsRepeatAlertDescription = paramRepeatAlertDescription;
    popNotificationsRepeatAlertTitle = paramRepeatAlertTitle;
    popNotificationsTitle = paramTitle;
  }
  
  /**
   * Binds an already inflated pop_notification view without a DataBindingComponent, by passing
   * null.
   */
  public static PopNotificationBinding bind(View paramView)
  {
    DataBindingUtil.getDefaultComponent();
    return bind(paramView, null);
  }
  
  /**
   * The cast assumes that the binding ViewDataBinding.bind creates for R.layout.pop_notification
   * is of this type.
   */
  @Deprecated
  public static PopNotificationBinding bind(View paramView, Object paramObject)
  {
    return (PopNotificationBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.pop_notification);
  }
  
  /**
   * Inflates with no parent and no attach, so the root's layout params are not resolved against
   * any parent.
   */
  public static PopNotificationBinding inflate(LayoutInflater paramLayoutInflater)
  {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, null);
  }
  
  /**
   * When paramBoolean is true, the inflated root is added to paramViewGroup. When it is false, the
   * parent only supplies layout params.
   */
  public static PopNotificationBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }
  
  @Deprecated
  public static PopNotificationBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    return (PopNotificationBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.pop_notification, paramViewGroup, paramBoolean, paramObject);
  }
  
  /**
   * Behaves like the four-argument form with a null parent and attach set to false.
   */
  @Deprecated
  public static PopNotificationBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject)
  {
    return (PopNotificationBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.pop_notification, null, false, paramObject);
  }
  
  /**
   * Returns the handler last passed to setPopNotification, or null if none has been set.
   */
  public PopNotification getPopNotification()
  {
    return mPopNotification;
  }
  
  public Settings getSetting()
  {
    return mSetting;
  }
  
  public abstract void setPopNotification(PopNotification paramPopNotification);
  
  /**
   * Implementations store the model and schedule a rebind that refreshes the vibrator switch and
   * the repeat-alert text.
   */
  public abstract void setSetting(Settings paramSettings);
}
