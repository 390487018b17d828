/*
 * Connects the pop_notification views to a Settings model and a PopNotification click handler. The
 * constructor maps the inflated hierarchy into an array, hands the views to
 * PopNotificationBinding, creates five numbered click callbacks and marks everything dirty. The
 * setters record which variable changed in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those flags under the object lock and updates only the views tied to the dirty
 * bits. Clicks come back through _internalCallbackOnClick, which uses the callback number to
 * choose the handler method.
 */
package com.prirevo.tiklist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.generated.callback.OnClickListener;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.ui.popups.setting.PopNotification;

public class PopNotificationBindingImpl
  extends PopNotificationBinding
  implements OnClickListener.Listener
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view IDs to array slots 8 to 17. These views carry no binding expression and are found by
   * ID, while slots 0 to 7 are found by their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Bit 1 marks a Settings change, bit 2 a PopNotification change and bit 4 a full invalidation.
   * The constructor's invalidateAll replaces the initial -1 with 4.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;
  /**
   * There is one listener per clickable row, each tagged with the number that
   * _internalCallbackOnClick switches on.
   */
  private final View.OnClickListener mCallback32;
  private final View.OnClickListener mCallback33;
  private final View.OnClickListener mCallback34;
  private final View.OnClickListener mCallback35;
  private final View.OnClickListener mCallback36;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.popNotificationsTitle, 8);
    sViewsWithIds.put(R.id.popNotificationsDesc, 9);
    sViewsWithIds.put(R.id.popNotificationsDefaultAlarmTimeTitle, 10);
    sViewsWithIds.put(R.id.popNotificationsDefaultAlarmTimeDescriptionTextView, 11);
    sViewsWithIds.put(R.id.popNotificationsRepeatAlertTitle, 12);
    sViewsWithIds.put(R.id.PopNotificationSlcSoundTitle, 13);
    sViewsWithIds.put(R.id.PopNotificationSlcSoundDesc, 14);
    sViewsWithIds.put(R.id.PopNotificationVibratorTitle, 15);
    sViewsWithIds.put(R.id.PopNotificationDurationOfAlarmTitle, 16);
    sViewsWithIds.put(R.id.PopNotificationDurationOfAlarmValue, 17);
  }
  
  public PopNotificationBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // mapBindings fills an 18-element array: slot 0 is the root, slots 1 to 7 are tagged views and
    // slots 8 to 17 are the views listed in sViewsWithIds.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 18, null, sViewsWithIds));
  }
  
  private PopNotificationBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Array slots feed the constructor in field order. For example, slot 7 is the
    // duration-of-alarm container and slot 3 is the repeat-alert description.
    super(paramDataBindingComponent, paramView, 0, (ConstraintLayout)paramArrayOfObject[7], (TextView)paramArrayOfObject[16], (TextView)paramArrayOfObject[17], (ConstraintLayout)paramArrayOfObject[4], (TextView)paramArrayOfObject[14], (TextView)paramArrayOfObject[13], (ConstraintLayout)paramArrayOfObject[5], (SwitchCompat)paramArrayOfObject[6], (TextView)paramArrayOfObject[15], (ConstraintLayout)paramArrayOfObject[1], (TextView)paramArrayOfObject[11], (TextView)paramArrayOfObject[10], (TextView)paramArrayOfObject[9], (ConstraintLayout)paramArrayOfObject[2], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[12], (TextView)paramArrayOfObject[8]);
    // The tags on the tagged views are cleared once the views have been found, so they no longer
    // carry binding markers.
    PopNotificationDurationOfAlarmContainer.setTag(null);
    PopNotificationSlcSound.setTag(null);
    PopNotificationVibratorContainer.setTag(null);
    PopNotificationVibratorSwitch.setTag(null);
    mboundView0 = (ConstraintLayout)paramArrayOfObject[0];
    mboundView0.setTag(null);
    popNotificationsDefaultAlarmTimeContainer.setTag(null);
    popNotificationsRepeatAlertContainer.setTag(null);
    popNotificationsRepeatAlertDescription.setTag(null);
    setRootTag(paramView);
    // These numbers match the branches of _internalCallbackOnClick: 1 is the default alarm time
    // row, 2 the repeat alert row, 3 the SlcSound row, 4 the vibrator row and 5 the
    // duration-of-alarm row.
    mCallback35 = new OnClickListener(this, 4);
    mCallback33 = new OnClickListener(this, 2);
    mCallback36 = new OnClickListener(this, 5);
    mCallback34 = new OnClickListener(this, 3);
    mCallback32 = new OnClickListener(this, 1);
    // Sets bit 4 so that the first executeBindings attaches the listeners and fills the Settings
    // views, even before any variable is set.
    invalidateAll();
  }
  
  /**
   * Each number runs one handler method. Every branch reads mPopNotification into a local first
   * and does nothing when it is null.
   */
  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView)
  {
    if (paramInt != 1)
    {
      if (paramInt != 2)
      {
        if (paramInt != 3)
        {
          if (paramInt != 4)
          {
            if (paramInt == 5)
            {
              PopNotification localPopNotification = mPopNotification;
              if (localPopNotification != null) {
                localPopNotification.dueTimeDialog();
              }
            }
          }
          else
          {
            // The vibrator row passes the inverse of the current flag, so with hasVibrate true it
            // calls switchVibrator(false). If either variable is null, the click is dropped.
            Settings localSettings = mSetting;
            PopNotification localPopNotification = mPopNotification;
            if ((localPopNotification != null) && (localSettings != null)) {
              localPopNotification.switchVibrator(localSettings.getHasVibrate() ^ true);
            }
          }
        }
        else
        {
          PopNotification localPopNotification = mPopNotification;
          if (localPopNotification != null) {
            localPopNotification.slcSoundListener();
          }
        }
      }
      else
      {
        PopNotification localPopNotification = mPopNotification;
        if (localPopNotification != null) {
          localPopNotification.repeatAlertDialog();
        }
      }
    }
    else
    {
      PopNotification localPopNotification = mPopNotification;
      if (localPopNotification != null) {
        localPopNotification.defaultAlertTimeDialog();
      }
    }
  }
  
  @Override
  protected void executeBindings()
  {
    long l;
    // The flags are copied and cleared under the lock, so a setter running at the same time sets
    // bits for the next pass instead of losing them.
    synchronized (this)
    {
      l = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Settings localSettings = mSetting;
    // Mask 5 selects bits 1 and 4. For example, after only setSetting, l is 1, and 1 & 5 = 1, so
    // the switch and text update while the listener block (bit 4) is skipped.
    long lSettingDirty = l & 5L;
    Settings.Snooze localSnooze = null;
    String localSnoozeStr = null;
    boolean bool;
    // Bit 2 is outside the mask because a new PopNotification needs no view update; the clicks
    // read mPopNotification when they happen.
    if (lSettingDirty != 0L)
    {
      Boolean localBoolean;
      if (localSettings != null)
      {
        localSnooze = localSettings.getSnooze();
        localBoolean = localSettings.getHasVibrate();
      }
      else
      {
        // With no model, localSnooze stays null and is passed as is to getSnoozeStr. safeUnbox
        // turns the null Boolean into false.
        localBoolean = null;
      }
      localSnoozeStr = Settings.Snooze.getSnoozeStr(localSnooze);
      bool = ViewDataBinding.safeUnbox(localBoolean);
    }
    else
    {
      bool = false;
    }
    // Listeners are attached only on a full invalidation because the callback objects never
    // change.
    if ((l & 4L) != 0L)
    {
      PopNotificationDurationOfAlarmContainer.setOnClickListener(mCallback36);
      PopNotificationSlcSound.setOnClickListener(mCallback34);
      PopNotificationVibratorContainer.setOnClickListener(mCallback35);
      popNotificationsDefaultAlarmTimeContainer.setOnClickListener(mCallback32);
      popNotificationsRepeatAlertContainer.setOnClickListener(mCallback33);
    }
    if (lSettingDirty != 0L)
    {
      CompoundButtonBindingAdapter.setChecked(PopNotificationVibratorSwitch, bool);
      TextViewBindingAdapter.setText(popNotificationsRepeatAlertDescription, localSnoozeStr);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs the flag. Bit 4 alone already runs both blocks, because the
      // Settings mask also includes it.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramLocalFieldId, Object paramObject, int paramFieldId)
  {
    // The binding was built with zero local fields, so there are no observed fields to react to.
    // Views refresh only through the setters or invalidateAll.
    return false;
  }
  
  @Override
  public void setPopNotification(PopNotification paramPopNotification)
  {
    mPopNotification = paramPopNotification;
    synchronized (this)
    {
      mDirtyFlags |= 2L;
    }
    // Notifies listeners with id 18, the same id that setVariable routes to this setter.
    // requestRebind then schedules executeBindings.
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  
  @Override
  public void setSetting(Settings paramSettings)
  {
    mSetting = paramSettings;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  
  /**
   * Routes by variable id: 29 goes to setSetting and 18 to setPopNotification. Any other id
   * returns false. A value of the wrong type fails at the cast.
   */
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    if (29 == paramInt)
    {
      setSetting((Settings)paramObject);
    }
    else
    {
      if (18 != paramInt) {
        return false;
      }
      setPopNotification((PopNotification)paramObject);
    }
    return true;
  }
}
