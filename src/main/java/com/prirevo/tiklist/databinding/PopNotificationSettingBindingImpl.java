/*
 * Connects the pop_notification_setting views to one PopNotificationSetting object, which is both
 * the click handler and the holder of the list item shown. The constructor maps the inflated
 * hierarchy, hands the views up, creates five numbered click callbacks and invalidates everything.
 * setPopNotificationSetting marks bit 1 and requests a rebind. executeBindings then reads
 * getListItem() and sets the vibrator and show-notification switches. Clicks return through
 * _internalCallbackOnClick, which calls back into the same object.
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

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.generated.callback.OnClickListener;
import com.prirevo.tiklist.logic.models.List;
import com.prirevo.tiklist.ui.popups.list.PopNotificationSetting;

public class PopNotificationSettingBindingImpl
  extends PopNotificationSettingBinding
  implements OnClickListener.Listener
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view IDs to array slots 8 to 14 for views found by ID. Slots 0 to 7 are the root and the
   * tagged views.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Bit 1 marks a new PopNotificationSetting and bit 2 a full invalidation. The constructor's
   * invalidateAll replaces the initial -1 with 2.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;
  /**
   * There is one listener per clickable view, numbered for _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback10;
  private final View.OnClickListener mCallback11;
  private final View.OnClickListener mCallback12;
  private final View.OnClickListener mCallback8;
  private final View.OnClickListener mCallback9;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.PopNotificationSettingTitle, 8);
    sViewsWithIds.put(R.id.PopNotificationSettingSlcSoundTitle, 9);
    sViewsWithIds.put(R.id.PopNotificationSettingSlcSoundDesc, 10);
    sViewsWithIds.put(R.id.PopNotificationSettingVibratorTitle, 11);
    sViewsWithIds.put(R.id.PopNotificationSettingDurationOfAlarmTitle, 12);
    sViewsWithIds.put(R.id.PopNotificationSettingDurationOfAlarmValue, 13);
    sViewsWithIds.put(R.id.PopNotificationSettingShowNotificationTitle, 14);
  }
  
  public PopNotificationSettingBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // mapBindings fills a 15-element array: slot 0 is the root, slots 1 to 7 are tagged views and
    // slots 8 to 14 come from sViewsWithIds.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 15, null, sViewsWithIds));
  }
  
  private PopNotificationSettingBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Array slots feed the constructor in field order. For example, slot 1 is the SlcSound row,
    // slot 3 the vibrator switch and slot 7 the test view.
    super(paramDataBindingComponent, paramView, 0, (ConstraintLayout)paramArrayOfObject[4], (TextView)paramArrayOfObject[12], (TextView)paramArrayOfObject[13], (ConstraintLayout)paramArrayOfObject[5], (SwitchCompat)paramArrayOfObject[6], (TextView)paramArrayOfObject[14], (ConstraintLayout)paramArrayOfObject[1], (TextView)paramArrayOfObject[10], (TextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[7], (TextView)paramArrayOfObject[8], (ConstraintLayout)paramArrayOfObject[2], (SwitchCompat)paramArrayOfObject[3], (TextView)paramArrayOfObject[11]);
    // The tags on the tagged views are cleared once the views have been found.
    PopNotificationSettingDurationOfAlarmContainer.setTag(null);
    PopNotificationSettingShowNotificationContainer.setTag(null);
    PopNotificationSettingShowNotificationSwitch.setTag(null);
    PopNotificationSettingSlcSound.setTag(null);
    PopNotificationSettingTest.setTag(null);
    PopNotificationSettingVibratorContainer.setTag(null);
    PopNotificationSettingVibratorSwitch.setTag(null);
    mboundView0 = (ConstraintLayout)paramArrayOfObject[0];
    mboundView0.setTag(null);
    setRootTag(paramView);
    // These numbers match the click branches: 1 is the SlcSound row, 2 the vibrator row, 3 the
    // duration-of-alarm row, 4 the show-notification row and 5 the test view.
    mCallback11 = new OnClickListener(this, 4);
    mCallback8 = new OnClickListener(this, 1);
    mCallback12 = new OnClickListener(this, 5);
    mCallback10 = new OnClickListener(this, 3);
    mCallback9 = new OnClickListener(this, 2);
    // Sets bit 2 so that the first pass attaches the listeners and fills the switches, even with
    // no variable set.
    invalidateAll();
  }
  
  /**
   * Each number runs one method on mPopNotificationSetting. It is read into a local first, and
   * nothing happens if it is null.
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
              PopNotificationSetting localPopNotificationSetting = mPopNotificationSetting;
              if (localPopNotificationSetting != null) {
                localPopNotificationSetting.testSoundListener();
              }
            }
          }
          else
          {
            // The show-notification row toggles using the list item's current flag. With
            // showNotification false, it calls switchShowNotification(true). A missing list item
            // drops the click.
            PopNotificationSetting localPopNotificationSetting = mPopNotificationSetting;
            if (localPopNotificationSetting != null)
            {
              List localList = localPopNotificationSetting.getListItem();
              if (localList != null) {
                localPopNotificationSetting.switchShowNotification(localList.getShowNotification() ^ true);
              }
            }
          }
        }
        else
        {
          PopNotificationSetting localPopNotificationSetting = mPopNotificationSetting;
          if (localPopNotificationSetting != null) {
            localPopNotificationSetting.dueTimeDialog();
          }
        }
      }
      else
      {
        // The vibrator row likewise calls changeVibrator with the inverse of the list item's
        // hasVibrate flag, and only when both the object and its list item exist.
        PopNotificationSetting localPopNotificationSetting = mPopNotificationSetting;
        if (localPopNotificationSetting != null)
        {
          List localList = localPopNotificationSetting.getListItem();
          if (localList != null) {
            localPopNotificationSetting.changeVibrator(localList.getHasVibrate() ^ true);
          }
        }
      }
    }
    else
    {
      PopNotificationSetting localPopNotificationSetting = mPopNotificationSetting;
      if (localPopNotificationSetting != null) {
        localPopNotificationSetting.slcSoundListener();
      }
    }
  }
  
  @Override
  protected void executeBindings()
  {
    long l;
    // The flags are copied and cleared under the lock, so a concurrent setter's bit lands in the
    // next pass.
    synchronized (this)
    {
      l = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PopNotificationSetting localPopNotificationSetting = mPopNotificationSetting;
    // Mask 3 covers bits 1 and 2. For example, after only setPopNotificationSetting, l is 1, so 1
    // & 3 = 1 and both switches update, while 1 & 2 = 0 leaves the listeners as they are.
    long lListItemDirty = l & 0x3;
    boolean boolHasVibrate;
    boolean boolShowNotification;
    if (lListItemDirty != 0L)
    {
      Boolean localHasVibrate = null;
      List localList;
      if (localPopNotificationSetting != null) {
        localList = localPopNotificationSetting.getListItem();
      } else {
        // A null object or a null list item leaves both Booleans null, and safeUnbox turns each
        // into false, so both switches show unchecked.
        localList = null;
      }
      Boolean localShowNotification;
      if (localList != null)
      {
        localHasVibrate = localList.getHasVibrate();
        localShowNotification = localList.getShowNotification();
      }
      else
      {
        localShowNotification = null;
      }
      boolHasVibrate = ViewDataBinding.safeUnbox(localHasVibrate);
      boolShowNotification = ViewDataBinding.safeUnbox(localShowNotification);
    }
    else
    {
      boolHasVibrate = false;
      boolShowNotification = false;
    }
    // Listeners are attached only on a full invalidation because the callback objects never
    // change.
    if ((l & 0x2) != 0L)
    {
      PopNotificationSettingDurationOfAlarmContainer.setOnClickListener(mCallback10);
      PopNotificationSettingShowNotificationContainer.setOnClickListener(mCallback11);
      PopNotificationSettingSlcSound.setOnClickListener(mCallback8);
      PopNotificationSettingTest.setOnClickListener(mCallback12);
      PopNotificationSettingVibratorContainer.setOnClickListener(mCallback9);
    }
    if (lListItemDirty != 0L)
    {
      CompoundButtonBindingAdapter.setChecked(PopNotificationSettingShowNotificationSwitch, boolShowNotification);
      CompoundButtonBindingAdapter.setChecked(PopNotificationSettingVibratorSwitch, boolHasVibrate);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any nonzero bit means executeBindings still has work to do.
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
      // Assigns rather than ORs the flag. Bit 2 alone runs both blocks, because mask 3 includes
      // it.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramLocalFieldId, Object paramObject, int paramFieldId)
  {
    // With zero local fields, nothing is observed. A change inside the list item reaches the
    // switches only when setPopNotificationSetting or invalidateAll is called again.
    return false;
  }
  
  @Override
  public void setPopNotificationSetting(PopNotificationSetting paramPopNotificationSetting)
  {
    mPopNotificationSetting = paramPopNotificationSetting;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    // Notifies listeners with id 19, the id setVariable routes here, then schedules
    // executeBindings.
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  
  /**
   * Only variable id 19 is accepted, and it is forwarded to setPopNotificationSetting. Any other
   * id returns false, and a value of the wrong type fails at the cast.
   */
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    if (19 != paramInt) {
      return false;
    }
    setPopNotificationSetting((PopNotificationSetting)paramObject);
    return true;
  }
}
