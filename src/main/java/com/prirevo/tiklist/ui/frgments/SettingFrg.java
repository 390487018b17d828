/*
 * Settings screen that hands itself to its data binding, whose public no-argument methods open the
 * matching popups or activities. onCreateView sets language-dependent visuals and the version
 * text, then observes the settings LiveData so onChanged fills in the language, calendar and theme
 * descriptions. It also reads static flags on MainAct to reopen the theme, language or app-data
 * popup, clearing flags after showing. onResume refreshes the PIN status and the signed-in Google
 * account text each time the screen returns.
 */
package com.prirevo.tiklist.ui.frgments;

import static android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.backup_manager.GoogleDriveBackupActivity;
import com.prirevo.tiklist.databinding.FrgSettingBinding;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.logic.viewmodels.SettingFrgVM;
import com.prirevo.tiklist.ui.acts.AccountAct;
import com.prirevo.tiklist.ui.acts.MainAct;
import com.prirevo.tiklist.ui.acts.PinAct;
import com.prirevo.tiklist.ui.popups.setting.PopAppData;
import com.prirevo.tiklist.ui.popups.setting.PopLanguageAndCalendar;
import com.prirevo.tiklist.ui.popups.setting.PopNotification;
import com.prirevo.tiklist.ui.popups.setting.PopSupport;
import com.prirevo.tiklist.ui.popups.setting.PopTheme;
import com.prirevo.x_other_apps.X_OtherAppsAct;
import com.prirevo.x_payment3.interfaces.PurchaseResult;
import com.prirevo.x_payment3.models.License;
import com.prirevo.x_payment3.models.Product;
import com.prirevo.x_payment3.models.enums.AppModuleType;
import com.prirevo.x_payment3.models.enums.Store;
import com.prirevo.x_utils.X_ModulesPh;
import com.prirevo.x_utils.X_Utils;
import com.prirevo.x_utils.enums.FirebaseEventType;

import java.util.ArrayList;

public class SettingFrg extends Fragment implements Observer<Settings> {

    private Context context;
    private FrgSettingBinding binding;
    private SettingFrgVM settingFrgVM;
    /**
     * Observed with the view lifecycle owner, so updates stop when the fragment's view is
     * destroyed.
     */
    private LiveData<Settings> settingsLiveData;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.frg_setting, container, false);
        settingFrgVM = new ViewModelProvider(this)
                .get(SettingFrgVM.class);
        // Exposes this fragment to the layout so its public container methods can be bound to
        // views.
        binding.setSettingFrg(this);

        // The other-apps panel is shown only for Farsi; closeOtherAppsContainer can collapse it
        // afterwards.
        binding.frgSettingOtherAppsContainer.setVisibility(
                (Settings.getSetting().getLanguage() == Settings.Language.FA) ?
                        View.VISIBLE
                        : View.GONE);

        initObserver();
        // Picks the know-more image by language; any language without a case, Farsi included, uses
        // the default drawable.
        switch (Settings.getSetting().getLanguage()) {

            case EN:
                binding.frgSettingKnowMoreBtn.setImageResource(R.drawable.ic_setting_know_more_en);
                break;
            case TR:
                binding.frgSettingKnowMoreBtn.setImageResource(R.drawable.ic_setting_know_more_tr);
                break;
            case AR:
                binding.frgSettingKnowMoreBtn.setImageResource(R.drawable.ic_setting_know_more_ar);
                break;
            default:
                binding.frgSettingKnowMoreBtn.setImageResource(R.drawable.ic_setting_know_more);
                break;
        }

        checkPremiumVersion();
        // Must run after the binding exists, because the popups open on the attached context while
        // this screen is being built.
        checkThemeAndLanguageAndResetSetting();

        binding.frgSettingVersionContainer.setOnClickListener(view -> TikList.application.versionContainer(context));

        binding.frgSettingVersionDescriptionTextView.setText(getVersionStr());

        TikList.fireBaseEventHandler(context, FirebaseEventType.xSettingsOpen);

        return binding.getRoot();
    }

    private void checkPremiumVersion() {

        binding.frgSettingBuyCompleteVersionLayout.setVisibility(License.Companion.isLicenseValid(AppModuleType.APP_ACTIVATION) ?
                View.GONE
                : View.VISIBLE);
    }

    private void checkThemeAndLanguageAndResetSetting() {
        // Either flag opens the theme popup, but only darkModeSlc is cleared here; slcTheme is
        // left unchanged.
        if (MainAct.slcTheme || MainAct.darkModeSlc) {

            new PopTheme(context).show();
            MainAct.darkModeSlc = false;
        }

        if (MainAct.changeLanguage) {

            new PopLanguageAndCalendar(context).show();
            MainAct.changeLanguage = false;
        }

        if (MainAct.resetSetting) {

            new PopAppData(context).show();
            MainAct.resetSetting = false;
        }
    }

    /**
     * Called from the buy panel; a successful purchase rechecks the license and hides the panel.
     */
    public void showPayment() {
        TikList.xPayment.showPayment(context, AppModuleType.APP_ACTIVATION, new PurchaseResult() {
            @Override
            public void onPurchaseSuccess(ArrayList<License> arrayList, Product product, boolean b) {
                checkPremiumVersion();
            }

            @Override
            public void onPurchaseFailed(String s) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshed on every resume, so PIN or fingerprint changes made in PinAct show once the
        // user returns.
        binding.frgSettingPassCodeDescriptionTextView.setText(getPinDesc());

        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        // With no signed-in Google account, the fallback resource string is shown instead of an
        // email.
        binding.frgSettingGoogleAccountDescriptionTextView.setText(account != null ? account.getEmail() : getResources().getString(R.string.setting_already_account_connected));
    }

    private String getPinDesc() {

        // A non-empty PIN with the fingerprint flag "true" gives the fingerprint text, a non-empty
        // PIN without it gives the active text, and an empty PIN gives the inactive text whatever
        // the fingerprint flag says.
        boolean isPinEmpty = X_ModulesPh.Companion.getPref("APP_PIN").equals("");
        boolean isBioIsEnable = Boolean.parseBoolean(X_ModulesPh.Companion.getPref("FINGER_PRINT_IS_ENABLE"));
        return !isPinEmpty && isBioIsEnable ? getResources().getString(R.string.setting_pass_code_item_description_active_finger_print)
                : !isPinEmpty ? getResources().getString(R.string.setting_pass_code_item_description_active)
                : getResources().getString(R.string.setting_pass_code_item_description_n_active);
    }

    private String getVersionStr() {

        // The localized version digits are followed by the store name in the current locale,
        // separated by one space.
        return TikList.getLocaledDigits(TikList.appVersion) + " " + Store.Companion.getNameWithLocale(context, TikList.appSource);
    }

    @Override
    public void onChanged(Settings settings) {

        initFields(settings);
    }

    private void initFields(Settings setting) {

        // The language and calendar enums are turned into display strings through their int values
        // and joined as "language - calendar".
        String calendarAndLanguage = Settings.Language.getLanguageStr(setting.getLanguage().value())
                + " - "
                + Settings.Calendar.getCalendarStr(setting.getCalendar().value());

        binding.frgSettingCalendarAndLanguageDescriptionTextView.setText(calendarAndLanguage);

        binding.frgSettingThemeDescriptionTextView.setText(Settings.Theme.getThemeStr(setting.getTheme()));
    }

    private void initObserver() {

        // Asks the view model to check its data before the settings LiveData is fetched and
        // observed.
        settingFrgVM.checkData();
        settingsLiveData = settingFrgVM.getSetting();
        settingsLiveData.observe(getViewLifecycleOwner(), this);
    }

    public void passCodeContainer() {
        startActivity(new Intent(context, PinAct.class));
    }

    public void notificationsContainer() {
        // The cast requires the attached context to be an AppCompatActivity, otherwise it throws
        // ClassCastException; the popup is shown as a fragment tagged "NotificationSetting".
        new PopNotification(context).show(((AppCompatActivity) context).getSupportFragmentManager(), "NotificationSetting");
    }

    public void dataContainer() {
        new PopAppData(context).show();
    }

    public void languageAndCalendarContainer() {
        new PopLanguageAndCalendar(context).show();
    }

    public void themeContainer() {
        new PopTheme(context).show();
    }

    public void rateUsContainer() {
        TikList.rateUs(requireActivity(), false);
    }

    public void backupContainer() {
        startActivity(new Intent(requireContext(), GoogleDriveBackupActivity.class));
    }


    public void accountContainer() {
        startActivity(new Intent(context, AccountAct.class));
    }

    public void supportContainer() {
        new PopSupport(context).show();
    }


    public void otherAppOnClick() {

        Intent intent = new Intent(context, X_OtherAppsAct.class);
        // Passes the app's source id string under "APP_SOURCE", then logs the open event after the
        // activity start is requested.
        intent.putExtra("APP_SOURCE", TikList.appSource.getIdStr());
        startActivity(intent);
        TikList.fireBaseEventHandler(context, FirebaseEventType.xTXAppOpen);
    }

    public void batteryOptimizationContainer() {
        Intent intent = new Intent();
        // Opens the system battery-optimisation settings directly, without the exception handling
        // used in ListsFrg.
        intent.setAction(ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        startActivity(intent);
    }

    /**
     * Collapses only the view; checkPremiumVersion shows the panel again whenever the view is
     * recreated without a valid license.
     */
    public void closeBtnPremium() {

        X_Utils.Companion.collapseAnimate(binding.frgSettingBuyCompleteVersionLayout);
    }

    public void closeOtherAppsContainer() {

        X_Utils.Companion.collapseAnimate(binding.frgSettingOtherAppsContainer);
    }
}
