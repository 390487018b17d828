/*
 * Shows a Settings object in the pop_language_and_calendar views and forwards a tap on the
 * start-day container to PopLanguageAndCalendar. setSetting and setPopLanguageAndCalendar each set
 * their own bit in mDirtyFlags under the lock and request a rebind. executeBindings takes and
 * clears the bits. When the setting bit or the initial bit is present, it turns the Settings
 * language, calendar and week start into strings through static lookups on Settings.Language,
 * Settings.Calendar and Settings.WeekDays, and writes them to four text views. The listener is
 * attached only on a full bind, and the click handler reads the current PopLanguageAndCalendar
 * when tapped.
 */
package com.prirevo.tiklist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.ui.popups.setting.PopLanguageAndCalendar;

public class PopLanguageAndCalendarBindingImpl extends PopLanguageAndCalendarBinding implements com.prirevo.tiklist.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 6 to 11, which hold the title, two containers and three titles;
        // slots 1 to 5 are the views with expressions, and slot 0 is the root.
        sViewsWithIds.put(R.id.pop_language_and_calendar_title, 6);
        sViewsWithIds.put(R.id.pop_language_and_calendar_language_picker_container, 7);
        sViewsWithIds.put(R.id.pop_language_and_calendar_language_picker_title, 8);
        sViewsWithIds.put(R.id.pop_language_and_calendar_calendar_picker_container, 9);
        sViewsWithIds.put(R.id.pop_language_and_calendar_calendar_picker_title, 10);
        sViewsWithIds.put(R.id.pop_language_and_calendar_start_day_from_title, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public PopLanguageAndCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexed 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopLanguageAndCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor order differs from slot order; for example, slot 9 is the calendar picker
        // container and slot 3 the start-day container that gets the click listener.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears tags on the root and on the five views that carry expressions once mapping is
        // done.
        this.popLanguageAndCalendarCalendarPickerDescription.setTag(null);
        this.popLanguageAndCalendarLanguagePickerDescriptionTextView.setTag(null);
        this.popLanguageAndCalendarStartDayFromContainer.setTag(null);
        this.popLanguageAndCalendarStartDayFromDescription.setTag(null);
        this.popLanguageAndCalendarStartDayFromType.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one created, and _internalCallbackOnClick does not look at the
        // id.
        mCallback3 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x5 and 0x4 tests, so a full invalidation
                // recomputes every text and re-attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 29 goes to setSetting and id 17 to setPopLanguageAndCalendar; any other id returns
        // false and changes nothing.
        if (29 == variableId) {
            setSetting((Settings) variable);
        }
        else if (17 == variableId) {
            setPopLanguageAndCalendar((PopLanguageAndCalendar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable Settings Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            // Bit 0x1 selects the text refresh in executeBindings but not the listener block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setPopLanguageAndCalendar(@Nullable PopLanguageAndCalendar PopLanguageAndCalendar) {
        this.mPopLanguageAndCalendar = PopLanguageAndCalendar;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so a new
            // PopLanguageAndCalendar updates no view; the click handler picks it up at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PopLanguageAndCalendar popLanguageAndCalendar = mPopLanguageAndCalendar;
        // popLanguageAndCalendar != null
        boolean popLanguageAndCalendarJavaLangObjectNull = false;



        // A null PopLanguageAndCalendar makes the tap do nothing.
        popLanguageAndCalendarJavaLangObjectNull = (popLanguageAndCalendar) != (null);
        if (popLanguageAndCalendarJavaLangObjectNull) {


            popLanguageAndCalendar.startDayOfTheWeekDialog();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen as one locked step, so bits set later wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Settings setting = mSetting;
        int weekStartValue = 0;
        java.lang.String calendarValueStartPlusEndJavaLangObjectNullString = null;
        java.lang.String languageValue = null;
        java.lang.String languageValueStr = null;
        java.lang.String calendarValueStr = null;
        com.prirevo.tiklist.logic.models.Settings.Language languageValueValue = null;
        com.prirevo.tiklist.logic.models.Settings.WeekDays weekStartValueValue = null;
        java.lang.String weekStartValueStr = null;
        java.lang.String calendarValueStartPlusEnd = null;
        com.prirevo.tiklist.logic.models.Settings.Calendar calendarValueValue = null;
        java.lang.String calendarValue = null;

        // 0x5 is the setting bit plus the initial bit; for example, flags of 0x2 alone skip every
        // block below.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null Settings all three enum values stay null, so weekStartValue stays 0
                // and the two strings stay null; the static lookups below still run on those
                // defaults.
                if (setting != null) {
                    // read setting.weekStart
                    weekStartValueValue = setting.getWeekStart();
                    // read setting.language
                    languageValueValue = setting.getLanguage();
                    // read setting.calendar
                    calendarValueValue = setting.getCalendar();
                }


                // Each enum is unwrapped only when present, otherwise the 0 or null default is
                // kept.
                if (weekStartValueValue != null) {
                    // read setting.weekStart.value()
                    weekStartValue = weekStartValueValue.value();
                }


                if (languageValueValue != null) {
                    // read setting.language.value()
                    languageValue = languageValueValue.value();
                }
                if (calendarValueValue != null) {
                    // read setting.calendar.value()
                    calendarValue = calendarValueValue.value();
                }


                // read Settings.WeekDays.getWeekdayStr(weekStart.value())
                weekStartValueStr = com.prirevo.tiklist.logic.models.Settings.WeekDays.getWeekdayStr(weekStartValue);
                // read Settings.Language.getLanguageStr(language.value())
                languageValueStr = com.prirevo.tiklist.logic.models.Settings.Language.getLanguageStr(languageValue);
                // read Settings.Calendar.getCalendarStr(calendar.value())
                calendarValueStr = com.prirevo.tiklist.logic.models.Settings.Calendar.getCalendarStr(calendarValue);


                // Together with the next step this wraps the calendar name in parentheses, so a
                // calendarValueStr of X becomes (X); string concatenation turns a null
                // calendarValueStr into the word null between them.
                calendarValueStartPlusEnd = ("(") + (calendarValueStr);


                calendarValueStartPlusEndJavaLangObjectNullString = (calendarValueStartPlusEnd) + (")");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The calendar name is written twice: plain on the calendar picker and in parentheses
            // on the start-day type text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popLanguageAndCalendarCalendarPickerDescription, calendarValueStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popLanguageAndCalendarLanguagePickerDescriptionTextView, languageValueStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popLanguageAndCalendarStartDayFromDescription, weekStartValueStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popLanguageAndCalendarStartDayFromType, calendarValueStartPlusEndJavaLangObjectNullString);
        }
        // The listener is attached only on the initial bind or after invalidateAll, since
        // mCallback3 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.popLanguageAndCalendarStartDayFromContainer.setOnClickListener(mCallback3);
        }
    }
    // dirty flags: 0x1L setting, 0x2L popLanguageAndCalendar, 0x4L initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
