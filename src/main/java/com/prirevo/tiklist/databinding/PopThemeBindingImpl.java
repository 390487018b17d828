/*
 * Connects the theme popup layout to a Settings object and a PopTheme controller. executeBindings
 * copies three values from Settings into the views: the theme name goes into the main description
 * text and the two dark-mode flags into the two switches. It also attaches click listeners to the
 * two switch containers. A click reads the current flag, negates it and passes it, with the
 * matching DarkModeEnum, to PopTheme.nightModeDialog. All pending work is tracked in one
 * dirty-flag word guarded by synchronized(this).
 */
package com.prirevo.tiklist.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevo.tiklist.BR;
import com.prirevo.tiklist.R;

/**
 * The two listeners get source ids 1 and 2, which pick the case in _internalCallbackOnClick.
 */
public class PopThemeBindingImpl extends PopThemeBinding implements com.prirevo.tiklist.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 12 of the bindings array belong to views with only a plain id. Slots 0 to 5
        // hold the root and the five views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pop_theme_title, 6);
        sViewsWithIds.put(R.id.pop_theme_main_theme_container, 7);
        sViewsWithIds.put(R.id.pop_theme_main_theme_title, 8);
        sViewsWithIds.put(R.id.pop_theme_switch_dark_theme_title, 9);
        sViewsWithIds.put(R.id.pop_theme_switch_dark_theme_description, 10);
        sViewsWithIds.put(R.id.pop_theme_check_os_dark_theme_title, 11);
        sViewsWithIds.put(R.id.pop_theme_check_os_dark_theme_description, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // listeners
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Bit 0x1 tracks PopTheme, 0x2 tracks Settings and 0x4 marks a full rebind. The start value
     * -1L keeps everything pending until invalidateAll sets the word to 0x4.
     */
    private long mDirtyFlags = -1L;

    @SuppressLint("UnsafeOptInUsageError")
    public PopThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the slot count, one slot for each indexed view from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private PopThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popThemeCheckOsDarkThemeContainer.setTag(null);
        this.popThemeCheckOsDarkThemeSwitch.setTag(null);
        this.popThemeMainThemeDescriptionTextView.setTag(null);
        this.popThemeSwitchDarkThemeContainer.setTag(null);
        this.popThemeSwitchDarkThemeSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which attaches the listeners and fills the views from
        // Settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Recognises BR.popTheme and BR.settings. Any other id returns false and changes nothing.
        if (BR.popTheme == variableId) {
            setPopTheme((com.prirevo.tiklist.ui.popups.setting.PopTheme) variable);
        }
        else if (BR.settings == variableId) {
            setSettings((com.prirevo.tiklist.logic.models.Settings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPopTheme(@Nullable com.prirevo.tiklist.ui.popups.setting.PopTheme PopTheme) {
        // Bit 0x1 is in neither mask that executeBindings tests, so a new PopTheme updates no
        // view. Clicks read mPopTheme when they happen.
        this.mPopTheme = PopTheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.popTheme);
        super.requestRebind();
    }
    public void setSettings(@Nullable com.prirevo.tiklist.logic.models.Settings Settings) {
        // Bit 0x2 falls inside the 0x6 mask, so the next pass refreshes the theme text and both
        // switches. It leaves the listeners alone, because 0x2 & 0x4 is 0.
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.settings);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed (the local field count is 0). Changes made
        // inside the Settings object therefore appear only after setSettings or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter that runs during this pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevo.tiklist.logic.models.Settings settings = mSettings;
        java.lang.String settingsThemeStr = null;
        boolean settingsOsInDarkMode = false;
        boolean settingsAutoDark = false;
        com.prirevo.tiklist.logic.models.Settings.Theme settingsGetTheme = null;

        // Mask 0x6 matches a new Settings or a full rebind. With settings null, the values keep
        // their defaults: theme null and both flags false, and getThemeStr is still called with
        // that null theme.
        if ((dirtyFlags & 0x6L) != 0) {
                if (settings != null) {
                    // read settings.theme
                    settingsGetTheme = settings.getTheme();
                    // read settings.osInDarkMode
                    settingsOsInDarkMode = settings.isOs_in_dark_mode();

                    // read settings.autoDark
                    settingsAutoDark = settings.isAutoDark();
                }

                // read com.prirevo.tiklist.logic.models.Settings.Theme.getThemeStr(settings.theme)
                settingsThemeStr = com.prirevo.tiklist.logic.models.Settings.Theme.getThemeStr(settingsGetTheme);
        }

        // Listeners are attached only on a full rebind and stay in place after that.
        if ((dirtyFlags & 0x4L) != 0) {

            this.popThemeCheckOsDarkThemeContainer.setOnClickListener(mCallback31);
            this.popThemeSwitchDarkThemeContainer.setOnClickListener(mCallback30);
        }

        // This uses the same 0x6 mask as the reads above, so the views are written only in passes
        // that recomputed their values. A null settings leaves both switches unchecked.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.popThemeCheckOsDarkThemeSwitch, settingsOsInDarkMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popThemeMainThemeDescriptionTextView, settingsThemeStr);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.popThemeSwitchDarkThemeSwitch, settingsAutoDark);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the switch-dark-theme container and 2 is the check-OS container. Both
        // cases need PopTheme and Settings to be set, and if either is null the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // settings.autoDark
                boolean settingsAutoDark = false;
                // settings
                com.prirevo.tiklist.logic.models.Settings settings = mSettings;
                // !settings.autoDark
                boolean settingsAutoDarkSettingsAutoDark = false;
                // popTheme != null&& settings != null
                boolean PopThemeSettingsJavaLangObjectNullAndJavaLangObjectNull = false;
                // popTheme != null
                boolean PopThemeJavaLangObjectNull = false;
                // popTheme
                com.prirevo.tiklist.ui.popups.setting.PopTheme PopTheme = mPopTheme;

                // The flag is read from Settings at click time, not taken from the last bound
                // value.
                PopThemeJavaLangObjectNull = (PopTheme) != (null);
                PopThemeSettingsJavaLangObjectNullAndJavaLangObjectNull = (PopThemeJavaLangObjectNull) && ((settings) != (null));
                if (PopThemeSettingsJavaLangObjectNullAndJavaLangObjectNull) {

                    // read settings.autoDark
                    settingsAutoDark = settings.isAutoDark();
                    // read !settings.autoDark
                    settingsAutoDarkSettingsAutoDark = !settingsAutoDark;

                    // Passes the requested new state: if autoDark is true, false is sent. The
                    // switch itself is not touched here; it follows Settings at the next rebind.
                    PopTheme.nightModeDialog(com.prirevo.tiklist.ui.popups.setting.PopTheme.DarkModeEnum.AUTO_DARK_MODE, settingsAutoDarkSettingsAutoDark);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // settings.osInDarkMode
                boolean settingsOsInDarkMode = false;
                // settings
                com.prirevo.tiklist.logic.models.Settings settings = mSettings;
                // popTheme != null&& settings != null
                boolean PopThemeSettingsJavaLangObjectNullAndJavaLangObjectNull = false;
                // !settings.osInDarkMode
                boolean settingsOsInDarkModeSettingsOsInDarkMode = false;
                // popTheme != null
                boolean PopThemeJavaLangObjectNull = false;
                // popTheme
                com.prirevo.tiklist.ui.popups.setting.PopTheme PopTheme = mPopTheme;

                PopThemeJavaLangObjectNull = (PopTheme) != (null);
                PopThemeSettingsJavaLangObjectNullAndJavaLangObjectNull = (PopThemeJavaLangObjectNull) && ((settings) != (null));
                if (PopThemeSettingsJavaLangObjectNullAndJavaLangObjectNull) {

                    // read settings.osInDarkMode
                    settingsOsInDarkMode = settings.isOs_in_dark_mode();
                    // read !settings.osInDarkMode
                    settingsOsInDarkModeSettingsOsInDarkMode = !settingsOsInDarkMode;

                    // Same pattern for the OS setting: with osInDarkMode false, true is sent
                    // together with OS_DARK_MODE.
                    PopTheme.nightModeDialog(com.prirevo.tiklist.ui.popups.setting.PopTheme.DarkModeEnum.OS_DARK_MODE, settingsOsInDarkModeSettingsOsInDarkMode);
                }
                break;
            }
        }
    }
}
