/*
 * Declares the view holder for the frg_setting layout: final fields for its views, plus a nullable
 * SettingFrg variable. Most setting rows appear as a ConstraintLayout container with a title
 * TextView and a description TextView. Every static inflate and bind method reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.frg_setting, which creates the concrete
 * subclass and hands the looked-up views to the protected constructor. The SettingFrg is read
 * through getSettingFrg and stored by the abstract setSettingFrg, so how it reaches the views is
 * up to the subclass. The overloads that take no component pass DataBindingUtil's default
 * component along.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.prirevo.tiklist.ui.frgments.SettingFrg;

/**
 * Kept abstract so the concrete class supplies setSettingFrg and the binding logic; inflate and
 * bind return this type, so callers need not name the concrete class.
 */
public abstract class FrgSettingBinding extends ViewDataBinding {

    /**
     * The BatteryOptimization trio sets the row pattern repeated below: a container, a description
     * TextView and a title TextView. All of them are assigned once in the constructor and are
     * non-null after inflate or bind.
     */
    @NonNull
    public final ConstraintLayout frgSettingBatteryOptimizationContainer;

    @NonNull
    public final TextView frgSettingBatteryOptimizationDescriptionTextView;

    @NonNull
    public final TextView frgSettingBatteryOptimizationTitle;

    /**
     * Stands apart from the rows: a ConstraintLayout with no title or description pair among these
     * fields.
     */
    @NonNull
    public final ConstraintLayout frgSettingBuyCompleteVersionLayout;

    @NonNull
    public final ConstraintLayout frgSettingCalendarAndLanguageContainer;

    @NonNull
    public final TextView frgSettingCalendarAndLanguageDescriptionTextView;

    @NonNull
    public final TextView frgSettingCalendarAndLanguageTitle;

    /**
     * frgSettingCloseOtherApps and frgSettingClosePremium are plain ImageViews. This class
     * attaches no listeners to them, so any click handling belongs to the code holding the
     * binding.
     */
    @NonNull
    public final ImageView frgSettingCloseOtherApps;

    @NonNull
    public final ImageView frgSettingClosePremium;

    /**
     * This and the fields frgSettingIcPremium, frgSettingKalabanIcon and
     * frgSettingYadavarcheckIcon are typed as CardView, so callers get the card methods without
     * casting.
     */
    @NonNull
    public final CardView frgSettingDakhlokharjIcon;

    @NonNull
    public final ConstraintLayout frgSettingDataContainer;

    @NonNull
    public final TextView frgSettingDataDescriptionTextView;

    @NonNull
    public final TextView frgSettingDataTitle;

    @NonNull
    public final ConstraintLayout frgSettingGoogleAccountContainer;

    @NonNull
    public final TextView frgSettingGoogleAccountDescriptionTextView;

    @NonNull
    public final TextView frgSettingGoogleAccountTitle;

    /**
     * Typed as a TextView despite its name, so code must treat it as text and not as a layout
     * container.
     */
    @NonNull
    public final TextView frgSettingHeaderConstraint;

    @NonNull
    public final CardView frgSettingIcPremium;

    @NonNull
    public final CardView frgSettingKalabanIcon;

    @NonNull
    public final ImageView frgSettingKnowMoreBtn;

    @NonNull
    public final ConstraintLayout frgSettingNotificationsContainer;

    @NonNull
    public final TextView frgSettingNotificationsDescriptionTextView;

    @NonNull
    public final TextView frgSettingNotificationsTitle;

    /**
     * Unlike most containers here, this one has no matching title or description TextView field.
     */
    @NonNull
    public final ConstraintLayout frgSettingOtherAppsContainer;

    @NonNull
    public final ConstraintLayout frgSettingPassCodeContainer;

    @NonNull
    public final TextView frgSettingPassCodeDescriptionTextView;

    @NonNull
    public final TextView frgSettingPassCodeTitle;

    /**
     * A lone TextView with no container or partner field in this class.
     */
    @NonNull
    public final TextView frgSettingPremiumBoxTextview2;

    @NonNull
    public final ConstraintLayout frgSettingRateUsContainer;

    @NonNull
    public final TextView frgSettingRateUsDescriptionTextView;

    @NonNull
    public final TextView frgSettingRateUsTitle;

    /**
     * Typed as ScrollView, so scroll methods are available on it without a cast.
     */
    @NonNull
    public final ScrollView frgSettingScrollView;

    @NonNull
    public final ConstraintLayout frgSettingSupportContainer;

    @NonNull
    public final TextView frgSettingSupportDescriptionTextView;

    @NonNull
    public final TextView frgSettingSupportTitle;

    @NonNull
    public final ConstraintLayout frgSettingThemeContainer;

    @NonNull
    public final TextView frgSettingThemeDescriptionTextView;

    @NonNull
    public final TextView frgSettingThemeTitle;

    @NonNull
    public final ConstraintLayout frgSettingVersionContainer;

    @NonNull
    public final TextView frgSettingVersionDescriptionTextView;

    @NonNull
    public final TextView frgSettingVersionTitle;

    @NonNull
    public final CardView frgSettingYadavarcheckIcon;

    /**
     * Backing store for the settingFrg variable, protected so the concrete class can write it. It
     * is null until setSettingFrg runs, and the binding holds this reference for as long as the
     * binding itself is kept.
     */
    protected SettingFrg mSettingFrg;

    protected FrgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout frgSettingBatteryOptimizationContainer,
        TextView frgSettingBatteryOptimizationDescriptionTextView,
        TextView frgSettingBatteryOptimizationTitle,
        ConstraintLayout frgSettingBuyCompleteVersionLayout,
        ConstraintLayout frgSettingCalendarAndLanguageContainer,
        TextView frgSettingCalendarAndLanguageDescriptionTextView,
        TextView frgSettingCalendarAndLanguageTitle, ImageView frgSettingCloseOtherApps,
        ImageView frgSettingClosePremium, CardView frgSettingDakhlokharjIcon,
        ConstraintLayout frgSettingDataContainer, TextView frgSettingDataDescriptionTextView,
        TextView frgSettingDataTitle, ConstraintLayout frgSettingGoogleAccountContainer,
        TextView frgSettingGoogleAccountDescriptionTextView, TextView frgSettingGoogleAccountTitle,
        TextView frgSettingHeaderConstraint, CardView frgSettingIcPremium,
        CardView frgSettingKalabanIcon, ImageView frgSettingKnowMoreBtn,
        ConstraintLayout frgSettingNotificationsContainer,
        TextView frgSettingNotificationsDescriptionTextView,
        TextView frgSettingNotificationsTitle, ConstraintLayout frgSettingOtherAppsContainer,
        ConstraintLayout frgSettingPassCodeContainer,
        TextView frgSettingPassCodeDescriptionTextView, TextView frgSettingPassCodeTitle,
        TextView frgSettingPremiumBoxTextview2, ConstraintLayout frgSettingRateUsContainer,
        TextView frgSettingRateUsDescriptionTextView, TextView frgSettingRateUsTitle,
        ScrollView frgSettingScrollView, ConstraintLayout frgSettingSupportContainer,
        TextView frgSettingSupportDescriptionTextView, TextView frgSettingSupportTitle,
        ConstraintLayout frgSettingThemeContainer, TextView frgSettingThemeDescriptionTextView,
        TextView frgSettingThemeTitle, ConstraintLayout frgSettingVersionContainer,
        TextView frgSettingVersionDescriptionTextView, TextView frgSettingVersionTitle,
        CardView frgSettingYadavarcheckIcon) {
        // The base constructor records the component, the root view and the observed local field
        // count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.frgSettingBatteryOptimizationContainer = frgSettingBatteryOptimizationContainer;
        this.frgSettingBatteryOptimizationDescriptionTextView = frgSettingBatteryOptimizationDescriptionTextView;
        this.frgSettingBatteryOptimizationTitle = frgSettingBatteryOptimizationTitle;
        this.frgSettingBuyCompleteVersionLayout = frgSettingBuyCompleteVersionLayout;
        this.frgSettingCalendarAndLanguageContainer = frgSettingCalendarAndLanguageContainer;
        this.frgSettingCalendarAndLanguageDescriptionTextView = frgSettingCalendarAndLanguageDescriptionTextView;
        this.frgSettingCalendarAndLanguageTitle = frgSettingCalendarAndLanguageTitle;
        this.frgSettingCloseOtherApps = frgSettingCloseOtherApps;
        this.frgSettingClosePremium = frgSettingClosePremium;
        this.frgSettingDakhlokharjIcon = frgSettingDakhlokharjIcon;
        this.frgSettingDataContainer = frgSettingDataContainer;
        this.frgSettingDataDescriptionTextView = frgSettingDataDescriptionTextView;
        this.frgSettingDataTitle = frgSettingDataTitle;
        this.frgSettingGoogleAccountContainer = frgSettingGoogleAccountContainer;
        this.frgSettingGoogleAccountDescriptionTextView = frgSettingGoogleAccountDescriptionTextView;
        this.frgSettingGoogleAccountTitle = frgSettingGoogleAccountTitle;
        this.frgSettingHeaderConstraint = frgSettingHeaderConstraint;
        this.frgSettingIcPremium = frgSettingIcPremium;
        this.frgSettingKalabanIcon = frgSettingKalabanIcon;
        this.frgSettingKnowMoreBtn = frgSettingKnowMoreBtn;
        this.frgSettingNotificationsContainer = frgSettingNotificationsContainer;
        this.frgSettingNotificationsDescriptionTextView = frgSettingNotificationsDescriptionTextView;
        this.frgSettingNotificationsTitle = frgSettingNotificationsTitle;
        this.frgSettingOtherAppsContainer = frgSettingOtherAppsContainer;
        this.frgSettingPassCodeContainer = frgSettingPassCodeContainer;
        this.frgSettingPassCodeDescriptionTextView = frgSettingPassCodeDescriptionTextView;
        this.frgSettingPassCodeTitle = frgSettingPassCodeTitle;
        this.frgSettingPremiumBoxTextview2 = frgSettingPremiumBoxTextview2;
        this.frgSettingRateUsContainer = frgSettingRateUsContainer;
        this.frgSettingRateUsDescriptionTextView = frgSettingRateUsDescriptionTextView;
        this.frgSettingRateUsTitle = frgSettingRateUsTitle;
        this.frgSettingScrollView = frgSettingScrollView;
        this.frgSettingSupportContainer = frgSettingSupportContainer;
        this.frgSettingSupportDescriptionTextView = frgSettingSupportDescriptionTextView;
        this.frgSettingSupportTitle = frgSettingSupportTitle;
        this.frgSettingThemeContainer = frgSettingThemeContainer;
        this.frgSettingThemeDescriptionTextView = frgSettingThemeDescriptionTextView;
        this.frgSettingThemeTitle = frgSettingThemeTitle;
        this.frgSettingVersionContainer = frgSettingVersionContainer;
        this.frgSettingVersionDescriptionTextView = frgSettingVersionDescriptionTextView;
        this.frgSettingVersionTitle = frgSettingVersionTitle;
        this.frgSettingYadavarcheckIcon = frgSettingYadavarcheckIcon;
    }

    /**
     * Returns null until setSettingFrg has stored a fragment.
     */
    @Nullable
    public SettingFrg getSettingFrg() {
        return mSettingFrg;
    }

    /**
     * Left abstract, so the concrete binding class decides how a new SettingFrg reaches the views.
     */
    public abstract void setSettingFrg(@Nullable SettingFrg settingFrg);

    @NonNull
    public static FrgSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component so that any binding adapters it provides
        // apply when inflating this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.frg_setting into root when attachToRoot is true, and
        // otherwise uses root only for layout parameters; it returns the binding for the new view
        // tree.
        return ViewDataBinding.<FrgSettingBinding>inflateInternal(inflater, com.prirevo.tiklist.R.layout.frg_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FrgSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<FrgSettingBinding>inflateInternal(inflater, com.prirevo.tiklist.R.layout.frg_setting, null, false, component);
    }

    /**
     * Use bind when a frg_setting view tree already exists; it yields a binding over those views
     * instead of inflating new ones.
     */
    public static FrgSettingBinding bind(@NonNull View view) {
        // The component-free bind also delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited static bind returns a general ViewDataBinding,
        // and the layout id lets the lookup match the view to frg_setting.
        return (FrgSettingBinding)bind(component, view, com.prirevo.tiklist.R.layout.frg_setting);
    }
}
