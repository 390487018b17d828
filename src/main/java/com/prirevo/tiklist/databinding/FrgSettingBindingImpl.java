/*
 * Binds the settings screen layout to a SettingFrg. The constructor locates 44 views once and
 * hands them to the FrgSettingBinding base. It then wires thirteen rows and buttons to click
 * listeners, and every listener funnels into _internalCallbackOnClick with its own source number.
 * The fragment is kept in mSettingFrg and read only when a click arrives, so a click while it is
 * null does nothing. mDirtyFlags is the state shared between the setters and executeBindings.
 * invalidateAll sets bit 0x2, and that is the only bit executeBindings acts on: it attaches the
 * listeners and picks the rate-us row's visibility from TikList.appSource.
 */
package com.prirevo.tiklist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.generated.callback.OnClickListener;
import com.prirevo.tiklist.ui.frgments.SettingFrg;
import com.prirevo.x_payment3.models.enums.Store;

/**
 * Implements OnClickListener.Listener so that each OnClickListener built in the constructor can
 * call back into this object's _internalCallbackOnClick with the number it was given.
 */
public class FrgSettingBindingImpl extends FrgSettingBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts whose bindings need to be mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array for views that are found by id.
     * Slots 14 to 43 come from here. Slots 0 to 13 are the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frgSettingHeaderConstraint, 14);
        sViewsWithIds.put(R.id.frgSettingBuyCompleteVersionLayout, 15);
        sViewsWithIds.put(R.id.frgSettingIcPremium, 16);
        sViewsWithIds.put(R.id.frgSettingPremiumBoxTextview2, 17);
        sViewsWithIds.put(R.id.frgSettingScrollView, 18);
        sViewsWithIds.put(R.id.frgSettingOtherAppsContainer, 19);
        sViewsWithIds.put(R.id.frgSettingDakhlokharjIcon, 20);
        sViewsWithIds.put(R.id.frgSettingKalabanIcon, 21);
        sViewsWithIds.put(R.id.frgSettingYadavarcheckIcon, 22);
        sViewsWithIds.put(R.id.frgSettingGoogleAccountTitle, 23);
        sViewsWithIds.put(R.id.frgSettingGoogleAccountDescriptionTextView, 24);
        sViewsWithIds.put(R.id.frgSettingNotificationsTitle, 25);
        sViewsWithIds.put(R.id.frgSettingNotificationsDescriptionTextView, 26);
        sViewsWithIds.put(R.id.frgSettingCalendarAndLanguageTitle, 27);
        sViewsWithIds.put(R.id.frgSettingCalendarAndLanguageDescriptionTextView, 28);
        sViewsWithIds.put(R.id.frgSettingThemeTitle, 29);
        sViewsWithIds.put(R.id.frgSettingThemeDescriptionTextView, 30);
        sViewsWithIds.put(R.id.frgSettingPassCodeTitle, 31);
        sViewsWithIds.put(R.id.frgSettingPassCodeDescriptionTextView, 32);
        sViewsWithIds.put(R.id.frgSettingDataTitle, 33);
        sViewsWithIds.put(R.id.frgSettingDataDescriptionTextView, 34);
        sViewsWithIds.put(R.id.frgSettingSupportTitle, 35);
        sViewsWithIds.put(R.id.frgSettingSupportDescriptionTextView, 36);
        sViewsWithIds.put(R.id.frgSettingRateUsTitle, 37);
        sViewsWithIds.put(R.id.frgSettingRateUsDescriptionTextView, 38);
        sViewsWithIds.put(R.id.frgSettingBatteryOptimizationTitle, 39);
        sViewsWithIds.put(R.id.frgSettingBatteryOptimizationDescriptionTextView, 40);
        sViewsWithIds.put(R.id.frgSettingVersionContainer, 41);
        sViewsWithIds.put(R.id.frgSettingVersionTitle, 42);
        sViewsWithIds.put(R.id.frgSettingVersionDescriptionTextView, 43);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 4 of the bindings array; it has no public field in the base class but receives the
     * listener that calls otherAppOnClick.
     */
    @NonNull
    private final ConstraintLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener is final, built once in the constructor and attached in executeBindings; none
     * of them holds the fragment itself.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the root once and fills an array of 44 slots, some from binding tags and
     * slots 14 to 43 through sViewsWithIds. The private constructor then unpacks that array.
     */
    public FrgSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because this binding observes no fields (onFieldChange always returns
     * false). The casted slots are positional, so their order must match the base constructor's
     * parameter order, and each slot must hold the cast view type.
     */
    private FrgSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ScrollView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[22]
            );
        // Resets the tag to null on each view that mapBindings found by its tag; the views found
        // through sViewsWithIds are left untouched.
        this.frgSettingBatteryOptimizationContainer.setTag(null);
        this.frgSettingCalendarAndLanguageContainer.setTag(null);
        this.frgSettingCloseOtherApps.setTag(null);
        this.frgSettingClosePremium.setTag(null);
        this.frgSettingDataContainer.setTag(null);
        this.frgSettingGoogleAccountContainer.setTag(null);
        this.frgSettingKnowMoreBtn.setTag(null);
        this.frgSettingNotificationsContainer.setTag(null);
        this.frgSettingPassCodeContainer.setTag(null);
        this.frgSettingRateUsContainer.setTag(null);
        this.frgSettingSupportContainer.setTag(null);
        this.frgSettingThemeContainer.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 3);
        // A listener's number is its field suffix minus 36, and that number picks the case in
        // _internalCallbackOnClick. For example, mCallback37 gets 1 (closeBtnPremium), mCallback39
        // above gets 3 (closeOtherAppsContainer) and mCallback49 gets 13
        // (batteryOptimizationContainer).
        mCallback47 = new OnClickListener(this, 11);
        mCallback43 = new OnClickListener(this, 7);
        mCallback42 = new OnClickListener(this, 6);
        mCallback48 = new OnClickListener(this, 12);
        mCallback44 = new OnClickListener(this, 8);
        mCallback49 = new OnClickListener(this, 13);
        mCallback37 = new OnClickListener(this, 1);
        mCallback45 = new OnClickListener(this, 9);
        mCallback40 = new OnClickListener(this, 4);
        mCallback38 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 10);
        mCallback41 = new OnClickListener(this, 5);
        // Runs last, so the first binding pass finds every listener field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (30 == variableId) {
            setSettingFrg((SettingFrg) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingFrg(@Nullable SettingFrg SettingFrg) {
        this.mSettingFrg = SettingFrg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits that survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewsVisibilityForCustomVariable0 = 0;
        // Bit 0x2 is set only by invalidateAll, so the store check runs on a full invalidation and
        // not after setSettingFrg.
        long dirtyFlagsAppSource = dirtyFlags & 0x2L;
        if((dirtyFlagsAppSource) != 0) {
            // the rate-us entry is hidden in CharKhoone builds
            boolean customVariable0Tmp0 = (TikList.appSource) == (Store.CharKhoone);
            // The 0x8 or 0x4 bit only records the chosen branch in the local copy; the visibility
            // value is set on the next line.
            dirtyFlags |= customVariable0Tmp0 ? 0x8L : 0x4L;
            // The enum references are compared with ==. When appSource equals that store value the
            // row becomes View.GONE; any other value, including null, gives View.VISIBLE.
            viewsVisibilityForCustomVariable0 = customVariable0Tmp0 ? View.GONE : View.VISIBLE;
        }

        // Listeners are attached only on a full invalidation, which the constructor triggers. They
        // are final and never replaced, so attaching them again is needed only after another
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.frgSettingBatteryOptimizationContainer.setOnClickListener(mCallback49);
            this.frgSettingCalendarAndLanguageContainer.setOnClickListener(mCallback43);
            this.frgSettingCloseOtherApps.setOnClickListener(mCallback39);
            this.frgSettingClosePremium.setOnClickListener(mCallback37);
            this.frgSettingDataContainer.setOnClickListener(mCallback46);
            this.frgSettingGoogleAccountContainer.setOnClickListener(mCallback41);
            this.frgSettingKnowMoreBtn.setOnClickListener(mCallback38);
            this.frgSettingNotificationsContainer.setOnClickListener(mCallback42);
            this.frgSettingPassCodeContainer.setOnClickListener(mCallback45);
            this.frgSettingRateUsContainer.setOnClickListener(mCallback48);
            // Visibility is recomputed only in this block, so a later change to TikList.appSource
            // appears only after invalidateAll runs again.
            this.frgSettingRateUsContainer.setVisibility(viewsVisibilityForCustomVariable0);
            this.frgSettingSupportContainer.setOnClickListener(mCallback47);
            this.frgSettingThemeContainer.setOnClickListener(mCallback44);
            this.mboundView4.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the number each listener was built with; a number with no case falls
        // through and nothing happens.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // SettingFrg != null
                boolean SettingFrgJavaLangObjectNull = false;
                // SettingFrg
                SettingFrg SettingFrg = mSettingFrg;


                // When no fragment is set, the click is dropped and nothing else is done.
                SettingFrgJavaLangObjectNull = (SettingFrg) != (null);
                if (SettingFrgJavaLangObjectNull) {




                    SettingFrg.closeBtnPremium();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // SettingFrg != null
                boolean SettingFrgJavaLangObjectNull = false;
                // SettingFrg
                SettingFrg SettingFrg = mSettingFrg;


                SettingFrgJavaLangObjectNull = (SettingFrg) != (null);
                if (SettingFrgJavaLangObjectNull) {




                    // Source 2 comes from mCallback38 on frgSettingKnowMoreBtn.
                    SettingFrg.showPayment();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // SettingFrg != null
                boolean SettingFrgJavaLangObjectNull = false;
                // SettingFrg
                SettingFrg SettingFrg = mSettingFrg;


                SettingFrgJavaLangObjectNull = (SettingFrg) != (null);
                if (SettingFrgJavaLangObjectNull) {




                    // Source 3 comes from mCallback39 on frgSettingCloseOtherApps.
                    SettingFrg.closeOtherAppsContainer();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // SettingFrg != null
                boolean SettingFrgJavaLangObjectNull = false;
                // SettingFrg
                SettingFrg SettingFrg = mSettingFrg;


                SettingFrgJavaLangObjectNull = (SettingFrg) != (null);
                if (SettingFrgJavaLangObjectNull) {




                    // Source 4 comes from mCallback40 on the unnamed layout at slot 4
                    // (mboundView4).
                    SettingFrg.otherAppOnClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // SettingFrg != null
                boolean SettingFrgJavaLangObjectNull = false;
                // SettingFrg
                SettingFrg SettingFrg = mSettingFrg;


                SettingFrgJavaLangObjectNull = (SettingFrg) != (null);
                if (SettingFrgJavaLangObjectNull) {




                    // Source 5 comes from mCallback41, which is attached to
                    // frgSettingGoogleAccountContainer, so that row calls backupContainer.
                    SettingFrg.backupContainer();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // SettingFrg != null
                boolean SettingFrgJavaLangObjectNull = false;
                // SettingFrg
                SettingFrg SettingFrg = mSettingFrg;


                SettingFrgJavaLangObjectNull = (SettingFrg) != (null);
                if (SettingFrgJavaLangObjectNull) {




                    SettingFrg.notificationsContainer();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // SettingFrg != null
                boolean SettingFrgJavaLangObjectNull = false;
                // SettingFrg
                SettingFrg SettingFrg = mSettingFrg;


                SettingFrgJavaLangObjectNull = (SettingFrg) != (null);
                if (SettingFrgJavaLangObjectNull) {




                    // Source 7 comes from mCallback43 on the calendar-and-language container.
                    SettingFrg.languageAndCalendarContainer();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // SettingFrg != null
                boolean SettingFrgJavaLangObjectNull = false;
                // SettingFrg
                SettingFrg SettingFrg = mSettingFrg;


                SettingFrgJavaLangObjectNull = (SettingFrg) != (null);
                if (SettingFrgJavaLangObjectNull) {




                    SettingFrg.themeContainer();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // SettingFrg != null
                boolean SettingFrgJavaLangObjectNull = false;
                // SettingFrg
                SettingFrg SettingFrg = mSettingFrg;


                SettingFrgJavaLangObjectNull = (SettingFrg) != (null);
                if (SettingFrgJavaLangObjectNull) {




                    SettingFrg.passCodeContainer();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // SettingFrg != null
                boolean SettingFrgJavaLangObjectNull = false;
                // SettingFrg
                SettingFrg SettingFrg = mSettingFrg;


                SettingFrgJavaLangObjectNull = (SettingFrg) != (null);
                if (SettingFrgJavaLangObjectNull) {




                    SettingFrg.dataContainer();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // SettingFrg != null
                boolean SettingFrgJavaLangObjectNull = false;
                // SettingFrg
                SettingFrg SettingFrg = mSettingFrg;


                SettingFrgJavaLangObjectNull = (SettingFrg) != (null);
                if (SettingFrgJavaLangObjectNull) {




                    SettingFrg.supportContainer();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // SettingFrg != null
                boolean SettingFrgJavaLangObjectNull = false;
                // SettingFrg
                SettingFrg SettingFrg = mSettingFrg;


                SettingFrgJavaLangObjectNull = (SettingFrg) != (null);
                if (SettingFrgJavaLangObjectNull) {




                    // Source 12 comes from mCallback48 on the rate-us row, which receives no
                    // touches while executeBindings has set it to View.GONE.
                    SettingFrg.rateUsContainer();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // SettingFrg != null
                boolean SettingFrgJavaLangObjectNull = false;
                // SettingFrg
                SettingFrg SettingFrg = mSettingFrg;


                SettingFrgJavaLangObjectNull = (SettingFrg) != (null);
                if (SettingFrgJavaLangObjectNull) {




                    // Source 13 comes from mCallback49 on the battery optimization container.
                    SettingFrg.batteryOptimizationContainer();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
