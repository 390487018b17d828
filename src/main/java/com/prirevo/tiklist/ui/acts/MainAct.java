/*
 * Hosts the app's main screen: a bottom navigation bar that swaps the lists, calendar and settings
 * fragments inside one container, plus the work done at start-up and on each resume. onCreate
 * builds the shared payment object, the first-run setup dialog, the fragments, shortcuts, update
 * and rate-us checks, version migrations and the back-press handling. onResume reacts to launch
 * intents (push extras, shortcuts, widget task ids, a payment deep link) and removes each extra
 * once handled, so repeated resumes do not repeat the action. Static flags let other screens tell
 * a recreated instance to reopen settings, rebuild the calendar or skip the PIN check. The saved
 * version preferences must be read by the migration in changeRepeatApproach before checkAppVersion
 * overwrites them.
 */
package com.prirevo.tiklist.ui.acts;

import static com.prirevo.tiklist.logic.models.Item.getItemById;
import static com.prirevo.tiklist.logic.models.Settings.Theme.getThemeStr;
import static com.prirevo.tiklist.logic.models.Settings.getSetting;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.prirevo.tiklist.PreferenceHelper;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.databinding.ActMainBinding;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.logic.models.Settings.Calendar;
import com.prirevo.tiklist.logic.models.Settings.Theme;
import com.prirevo.tiklist.ui.btm_sh.TaskPreviewBtmSh;
import com.prirevo.tiklist.ui.frgments.CalendarFrg;
import com.prirevo.tiklist.ui.frgments.ItemsListFrg;
import com.prirevo.tiklist.ui.frgments.ListsFrg;
import com.prirevo.tiklist.ui.frgments.SettingFrg;
import com.prirevo.tiklist.ui.popups.list.PopNotificationSetting;
import com.prirevo.tiklist.ui.popups.public_pops.PopQuickAddTask;
import com.prirevo.tiklist.ui.popups.setting.PopLanguageAndCalendar;
import com.prirevo.tiklist.ui.popups.setting.PopTheme;
import com.prirevo.tiklist.ui.popups.task.PopAddTask;
import com.prirevo.tiklist.ui.widgets.DayWidgetProvider;
import com.prirevo.x_api.CompareType;
import com.prirevo.x_api.X_Apis;
import com.prirevo.x_backup_manager.X_BackupManager;
import com.prirevo.x_backup_manager.X_GoogleMetaData;
import com.prirevo.x_backup_manager.X_GoogleServices;
import com.prirevo.x_notification.X_NotificationPublisher;
import com.prirevo.x_notification.X_NotificationUtils;
import com.prirevo.x_payment3.interfaces.PurchaseResult;
import com.prirevo.x_payment3.models.License;
import com.prirevo.x_payment3.models.Payment;
import com.prirevo.x_payment3.models.Product;
import com.prirevo.x_payment3.models.enums.AppModuleType;
import com.prirevo.x_utils.X_Dialog;
import com.prirevo.x_utils.X_ModulesPh;
import com.prirevo.x_utils.X_PermissionHelper;
import com.prirevo.x_utils.X_Utils;
import com.prirevo.x_utils.enums.FirebaseEventType;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class MainAct extends BaseAct implements BottomNavigationView.OnNavigationItemSelectedListener {

    ActMainBinding binding;
    /**
     * Static, so the values outlive a recreated instance and other screens can set them. onCreate
     * opens the settings tab when slcTheme, darkModeSlc, changeLanguage or resetSetting is true,
     * and the calendar tab rebuilds its fragment when changeStartWeekAndCalendar is true.
     */
    public static boolean isChangeTheme,slcTheme,darkModeSlc,changeLanguage,resetSetting,mainActIsRecreated,changeStartWeekAndCalendar;
    /**
     * calendarFrg is kept for the activity's life and only shown or hidden; lastFrg is whatever
     * fragmentManager last displayed, and is the one removed on the next switch.
     */
    private Fragment lastFrg,calendarFrg;
    public static Dialog firstPageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_main);
        // The payment object is stored in a static on TikList, so every screen that reads
        // TikList.xPayment uses the instance built here; its notification helper targets MainAct
        // and X_NotificationPublisher.
        TikList.xPayment = new Payment(this, R.drawable.ic_stroopwafel_icon, TikList.appID, TikList.appSource, TikList.appVersion,
                getResources().getString(R.string.app_name), TikList.application.getBase64(), new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.packages))),
                new Locale("fa"), new X_NotificationUtils(MainAct.this, MainAct.class,getResources().getString(R.string.app_name), R.drawable.ic_stroopwafel_logo_without_name,
                getResources().getString(R.string.channel_desc), X_NotificationPublisher.class), true);
        //set the default sound for notification
        PopNotificationSetting.Companion.createFileByUri(Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.default_notification_sound),MainAct.this, "زنگ پیشفرض.mp3");
        // Theme and language are copied into the shared module preferences as strings; DARK_THEME
        // becomes "true" only for the Dark theme.
        X_ModulesPh.Companion.savePref("DARK_THEME", String.valueOf(getSetting().getTheme() == Theme.Dark));
        X_ModulesPh.Companion.savePref("APP_LOCALE", getSetting().getLanguage().value());
        // parseBoolean yields false for an unset or non-"true" value, so the setup dialog shows
        // until the flag is stored as "true"; building the dialog stores it, and its language and
        // theme callbacks set it back to "false" so the next onCreate shows it again.
        if (!Boolean.parseBoolean(PreferenceHelper.getSetting("POP_LANGUAGE_SELECTED_IS_SHOWN"))) {
            changeLanguageAndCalendarDialog().show();
        } else {
            TikList.notificationUtils.setAppName(context, getResources().getString(R.string.app_name));
        }
        //security
        if (!mainActIsRecreated) {
            // When mainActIsRecreated is true on entry the PIN check is skipped for this one
            // creation only, since the next line clears the flag.
            checkPin(MainAct.this);
        }
        mainActIsRecreated = false;
        binding.actMainBottomNavigation.setOnNavigationItemSelectedListener(this);
        initFrgs();
        checkOnNotificationClick();
        initDefaultNotificationSettingSound();
        // Clicking the settings item's view goes through onNavigationItemSelected, so the settings
        // fragment is shown again after any of these flags was set before this instance was
        // created.
        if (slcTheme || darkModeSlc || changeLanguage || resetSetting) {
            binding.actMainBottomNavigation.findViewById(R.id.btmNavSetting).callOnClick();
        }
        // The start event and the dynamic shortcuts are handled off the main thread.
        new Thread(() -> {
            TikList.fireBaseEventHandler(MainAct.this, FirebaseEventType.xAppStart);
            initShortcut();
        }).start();

        // Every fragment the manager holds, including the ones just added by initFrgs, is run
        // through remove() and committed with commit().
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        // checkUpdate
        X_Apis.Companion.checkUpdate(this, TikList.appID, TikList.appSource.getIdStr(), String.valueOf(20000003), CompareType.VersionCode, jsonObject -> {
            try {
                if (jsonObject.getInt("status") == 0) {
                    if (jsonObject.getBoolean("need_update")) {
                        X_Dialog.Companion.updateDialog(this, jsonObject.getString("app_source"), jsonObject.getString("latest_version_name"), getString(R.string.change_log), jsonObject.getString("update_link")).show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Must run before checkAppVersion, which overwrites APP_VERSION_CODE at its end; in the
        // other order the migration would read the current code and never run.
        changeRepeatApproach();
        checkAppVersion();
        // Every task notification is scheduled again on a background thread at each creation.
        new Thread(() -> {
            TikList.notificationManager.scheduleAllTaskNotifications();
        }).start();
        //rate us
        if (Integer.parseInt(X_ModulesPh.Companion.getPref("APP_RUN_COUNT")) == 1) {
            PreferenceHelper.setSetting("APP_INSTALLED_AT", String.valueOf(System.currentTimeMillis()));
        }
        long installDate = Long.parseLong(PreferenceHelper.getSetting("APP_INSTALLED_AT"));
        // Example: installed 15 days ago gives a diff of 1,296,000,000 ms, toDays returns 15,
        // which is at least 14, so the prompt shows once and RATE_US_SHOWN stops it later; toDays
        // truncates, so 13.9 days counts as 13.
        if (installDate != 0) {
            boolean rateUsIsShow = Boolean.parseBoolean(PreferenceHelper.getSetting("RATE_US_SHOWN"));
            long diff = (System.currentTimeMillis() - installDate);
            long diffDays = TimeUnit.MILLISECONDS.toDays(diff);
            if (diffDays >= 14 && !rateUsIsShow) {
                TikList.rateUs(MainAct.this, false);
                PreferenceHelper.setSetting("RATE_US_SHOWN", String.valueOf(true));
            }
        }
        // The messaging token is only logged; a failure logs a warning and returns.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.w("firebase:", "Fetching FCM registration token failed", task.getException());
                return;
            }
            Log.d("firebase:", task.getResult());
        });
        // POST_NOTIFICATIONS is a runtime permission from API 33 on, so the helper is built only
        // there, with an empty grant callback; the reference is not kept.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            X_PermissionHelper permissionHelper = new X_PermissionHelper(this,
                    getString(R.string.notification_permission),
                    getString(R.string.give_permission_notification),
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    () -> {},
                    null,
                    null,
                    null
            );
        }
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            private boolean doubleBackToExitPressedOnce = false;

            // Back is handled in priority order: inside the item list it first leaves select mode,
            // then search mode, then advanced search, and only then returns to the lists screen;
            // elsewhere it first returns to the lists tab and only on that tab counts toward exit.
            @Override
            public void handleOnBackPressed() {
                if (ItemsListFrg.itemListIsAlive) {
                    if (ItemsListFrg.isSelectMode) {
                        ItemsListFrg.isSelectMode = false;
                        ItemsListFrg.cancelSelectedMode();
                    } else if (ItemsListFrg.isSearchMode) {
                        ItemsListFrg.cancelSearchMode(MainAct.this);
                        ItemsListFrg.handleSearchBox();
                    } else if (ItemsListFrg.isAdvancedSearchMode) {
                        ItemsListFrg.isAdvancedSearchMode = false;
                        ((ItemsListFrg) lastFrg).handleAdvancedSearchUi();
                    } else {
                        fragmentManager(new ListsFrg());
                        ItemsListFrg.itemListIsAlive = false;
                    }
                } else {

                    if (binding.actMainBottomNavigation.getSelectedItemId() != binding.actMainBottomNavigation.getMenu().findItem(R.id.btmNavTikList).getItemId()) {
                        binding.actMainBottomNavigation.getMenu().findItem(R.id.btmNavTikList).setChecked(true);
                        fragmentManager(new ListsFrg());
                    } else {
                        // A second press within 3000 ms disables this callback and dispatches back
                        // again, so the next handler or the default finish runs; otherwise the
                        // flag is set, a toast shown and the flag cleared after 3 seconds.
                        if (doubleBackToExitPressedOnce) {
                            setEnabled(false);
                            getOnBackPressedDispatcher().onBackPressed();
                            return;
                        }
                        doubleBackToExitPressedOnce = true;
                        X_Utils.customToast(MainAct.this, getResources().getString(R.string.toast_ext), X_Utils.ToastType.NORMAL, X_Utils.ToastGravity.CENTER);
                        new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce = false, 3000L);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each destroy pushes a refresh to every placed day widget through updateWidget.
        updateWidget();
    }

    private boolean doubleBackToExitPressedOnce = false;

    /**
     * Runs only with a valid activation license and a signed-in Google account; the database file
     * and the media folder are passed to the backup manager, and the stored auto-backup preference
     * decides its mode.
     */
    private void autoBackup() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(MainAct.this);
        if (License.Companion.isLicenseValid(AppModuleType.APP_ACTIVATION) && account != null) {
            X_BackupManager x_backupManager = new X_BackupManager(MainAct.this, getFilesDir().getPath() + "/" + getString(R.string.database_name), new ArrayList<String>(Collections.singleton(getString(R.string.database_name))), "", getString(R.string.app_file_name), TikList.appVersion, ".Tik", null, getFilesDir().getPath() + "/media", Boolean.parseBoolean(X_ModulesPh.Companion.getPref("GOOGLE_DRIVE_AUTO_BACKUP")));
            // Called before autoBackup on the next line, which reads
            // X_GoogleServices.driveServiceHelper.
            new X_GoogleServices(this, getResources().getString(R.string.default_web_client_id)).getCredential(account);
            x_backupManager.autoBackup(X_GoogleServices.driveServiceHelper, X_ModulesPh.Companion.getPref("BACKUP_LAST_TIME"), X_ModulesPh.Companion.getPref("BACKUP_PERIOD"), string -> {
                // On success the time is stored, then the Drive listing is filtered to names
                // ending in "_AUTO_android.Tik"; if their count exceeds BACKUP_MAXIMUM_FILE_COUNT,
                // only the last entry of that list is deleted, so with a maximum of 5 and 7 such
                // files one is removed per run and 6 remain.
                X_ModulesPh.Companion.savePref("BACKUP_LAST_TIME", String.valueOf((new Date()).getTime()));
                x_backupManager.listBackupFiles(X_GoogleServices.driveServiceHelper, metaList -> {
                    final List<X_GoogleMetaData> filteredList = new ArrayList<>();
                    for (int i = 0; i < metaList.size(); i++) {
                        if (metaList.get(i).getTitle().endsWith("_AUTO_android.Tik")) {
                            filteredList.add(metaList.get(i));
                        }
                    }
                    int maximumSize = Integer.parseInt(X_ModulesPh.Companion.getPref("BACKUP_MAXIMUM_FILE_COUNT"));
                    if (filteredList.size() > maximumSize) {
                        X_GoogleServices.driveServiceHelper.deleteBackupFile(this, filteredList.get(filteredList.size() - 1).getFileID());
                    }
                });
            }, exception -> {
            }, false);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returns true in every case so the tapped item is drawn as selected.
        switch (item.getItemId()) {
            case R.id.btmNavTikList:
                fragmentManager(new ListsFrg());
                break;
            case R.id.btmNavCalendar:
                // A changed calendar type or week start is applied by building a new calendar
                // fragment before showing it, once per change.
                if (changeStartWeekAndCalendar) {
                    recreateCalendar();
                    changeStartWeekAndCalendar = false;
                }
                fragmentManager(calendarFrg);
                break;
            case R.id.btmNavSetting:
                fragmentManager(new SettingFrg());
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * The calendar fragment is kept and toggled with show()/hide(), while other tabs are added fresh
     * under their class name; lastFrg always ends as the fragment just shown.
     */
    public void fragmentManager(Fragment frgNavigate) {
        // Cases: to the calendar, it is shown and the previous fragment removed unless it was the
        // calendar; from the calendar to another tab, the calendar is hidden and the new one
        // added; between other tabs the old is removed and the new added. Since callers pass new
        // instances, the identity check only skips a repeat of the same object.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transAction = fragmentManager.beginTransaction();
        if (frgNavigate instanceof CalendarFrg) {
            transAction.show(calendarFrg);
            if (!(lastFrg instanceof CalendarFrg)) {
                transAction.remove(lastFrg);
            }
        } else {
            if (lastFrg instanceof CalendarFrg) {
                transAction.hide(calendarFrg);
                transAction.add(R.id.actMainFragment, frgNavigate, frgNavigate.getClass().getName());
            } else {
                if (lastFrg != frgNavigate) {
                    transAction.remove(lastFrg);
                    transAction.add(R.id.actMainFragment, frgNavigate, frgNavigate.getClass().getName());
                }
            }
        }
        lastFrg = frgNavigate;
        transAction.commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updates the activity's intent so checkOnNotificationClick and the next onResume read the
        // extras of the new launch rather than the first one.
        setIntent(intent);
        checkOnNotificationClick();
    }

    private void checkOnNotificationClick() {
        // A task id under the notification bundle key means the launch came from a tapped task
        // notification; the task is looked up and opened in a preview bottom sheet.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString(TikList.notificationUtils.getNOTIFICATION_BUNDLE()) != null) {
            Log.i("Test", "NotificationTappedTaskID:" + getIntent().getExtras().getString(TikList.notificationUtils.getNOTIFICATION_BUNDLE()));
            Item preparedTask = getItemById(getIntent().getExtras().getString(TikList.notificationUtils.getNOTIFICATION_BUNDLE()));
            new TaskPreviewBtmSh(MainAct.this, preparedTask, true).show(getSupportFragmentManager(), "TaskPreviewBtmSh");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoBackup checks the license again itself, so this outer check only avoids the call.
        if (License.Companion.isLicenseValid(AppModuleType.APP_ACTIVATION)) {
            autoBackup();
        }

        // Push extras are keyed by string resources; an onClick link is opened directly and takes
        // precedence, otherwise the title, body and link go into the push popup.
        if (getIntent().getStringExtra(getString(R.string.title)) != null) {
            if (getIntent().getStringExtra(getString(R.string.onClick)) != null)
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra(getString(R.string.onClick)))));
            else
                firebasePushPop(MainAct.this, getIntent().getStringExtra(getString(R.string.title)),
                        getIntent().getStringExtra(getString(R.string.body)), getIntent().getStringExtra(getString(R.string.link)));
            // The title extra is removed so a later resume does not open the push again.
            getIntent().removeExtra(getString(R.string.title));
        }

        if (getIntent().hasExtra("shortcut")) {
            // Values come from the dynamic shortcuts in initShortcut; any other value matches no
            // case, and the extra is removed in every case.
            switch (getIntent().getStringExtra("shortcut")) {
                case "shortcut_add_item":
                    new PopQuickAddTask(MainAct.this, null, null).show();
                    break;
                case "shortcut_add_list":
                    ListsFrg.addListDialog(MainAct.this, null, null).show();
                    break;
            }
            getIntent().removeExtra("shortcut");
        }
        if (getIntent().getAction() != null) {
            switch (getIntent().getAction()) {
                case "AddTaskAction":
                    fragmentManager(new ListsFrg());
                    new PopQuickAddTask(MainAct.this, null, null).show();
                    // The action is cleared so a later resume does not open quick add again.
                    getIntent().setAction(null);
                    break;
            }
        }
        // A widget launch carries TASK_ID; the task is looked up and opened in the task editor
        // under its parent, then the extra is removed so it opens once.
        if (getIntent().hasExtra("TASK_ID")) {
            Item mainItem = getItemById(getIntent().getStringExtra("TASK_ID"));
            new PopAddTask(MainAct.this, mainItem.getParent(), mainItem, false, null, null).show(getSupportFragmentManager(), "task_from_widget");
            getIntent().removeExtra("TASK_ID");
        }
        handleScheme();
    }

    public void firebasePushPop(Context context, String title, String body, String link) {
        // Posted to the UI thread so the dialog can be built even when called from another thread;
        // the open button does nothing when link is null.
        runOnUiThread(() -> {
            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.pop_firebase_push);
            TextView txtTitle = dialog.findViewById(R.id.txtPushPopTitle);
            TextView txtBody = dialog.findViewById(R.id.txtPushPopBody);
            TextView txtOpen = dialog.findViewById(R.id.txtPushPopOpen);
            txtTitle.setText(title);
            txtBody.setText(body);
            txtOpen.setOnClickListener(view -> {
                if (link != null) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                }
            });
            dialog.show();
        });
    }

    private void handleScheme() {
        // A data URI with query parameter open=payment opens the activation purchase screen; a
        // successful purchase rebuilds the fragments.
        if (getIntent().getData() != null && "payment".equals(getIntent().getData().getQueryParameter("open"))) {
            TikList.xPayment.showPayment(this, AppModuleType.APP_ACTIVATION, new PurchaseResult() {
                @Override
                public void onPurchaseSuccess(ArrayList<License> licenses, Product product, boolean isSubActive) {
                    initFrgs();
                }

                @Override
                public void onPurchaseFailed(String failedReason) {
                }
            });
        }
    }

    /**
     * The setup dialog is kept in the static firstPageDialog so other code can reach it; its
     * labels start from the current language, calendar and theme settings.
     */
    private Dialog changeLanguageAndCalendarDialog() {
        firstPageDialog = new Dialog(MainAct.this, R.style.MAIN);
        firstPageDialog.setContentView(R.layout.layout_pop_setup_list);
        TextView txtLanguage = firstPageDialog.findViewById(R.id.txtSetupPopLanguage);
        TextView txtCalendar = firstPageDialog.findViewById(R.id.txtSetupPopCalendar);
        TextView txtTheme = firstPageDialog.findViewById(R.id.txtSetupPopTheme);
        TextView txtOK = firstPageDialog.findViewById(R.id.txtSetupPopOK);
        txtLanguage.setText(getResources().getString(R.string.tik_list_app_language));
        txtCalendar.setText(getSetting().getCalendar() == Calendar.Persian ? getResources().getString(R.string.persian_calendar_name) : getResources().getString(R.string.gregorian_calendar_name));
        txtTheme.setText(getThemeStr(getSetting().getTheme()));
        PopLanguageAndCalendar p = new PopLanguageAndCalendar(MainAct.this);
        txtLanguage.setOnClickListener(v -> p.languageDialog(() -> {
            changeLanguage = false;
            PreferenceHelper.setSetting("POP_LANGUAGE_SELECTED_IS_SHOWN", "false");
        }));
        // After the calendar dialog closes, the label is refreshed from the stored setting and the
        // calendar-change flag cleared.
        txtCalendar.setOnClickListener(v -> p.calendarDialog(() -> {
            changeStartWeekAndCalendar = false;
            txtCalendar.setText(getSetting().getCalendar() == Calendar.Persian ? getResources().getString(R.string.persian_calendar_name) : getResources().getString(R.string.gregorian_calendar_name));
        }));
        PopTheme popTheme = new PopTheme(MainAct.this);
        txtTheme.setOnClickListener(view -> {
            popTheme.showThemeSlcDialog(() -> {
                slcTheme = false;
                PreferenceHelper.setSetting("POP_LANGUAGE_SELECTED_IS_SHOWN", "false");
            });
        });
        // When isChangeTheme is set, the theme selector opens at once over the setup dialog, and
        // the flag is cleared so it opens only once.
        if (isChangeTheme) {
            popTheme.showThemeSlcDialog(() -> {
                slcTheme = false;
                PreferenceHelper.setSetting("POP_LANGUAGE_SELECTED_IS_SHOWN", "false");
            });
            isChangeTheme = false;
        }
        txtOK.setOnClickListener(view -> {
            // After 400 ms the default lists are created if no list exists, then the dialog closes
            // 300 ms later, so it stays open about 700 ms after OK.
            new Handler().postDelayed(() -> {
                if (com.prirevo.tiklist.logic.models.List.getAll().size() == 0) {
                    generateFirstLists();
                }
                TikList.notificationUtils.setAppName(context, getResources().getString(R.string.app_name));
                new Handler().postDelayed(() -> firstPageDialog.dismiss(), 300);
            }, 400);
        });
        // Stored while building, before the dialog is shown; a later language or theme callback
        // resets it to "false".
        PreferenceHelper.setSetting("POP_LANGUAGE_SELECTED_IS_SHOWN", "true");
        return firstPageDialog;
    }

    private void generateFirstLists() {
        // Runs only on the first app run and not for a recreated instance, so reopening the setup
        // dialog later adds no lists.
        if (Integer.parseInt(X_ModulesPh.Companion.getPref("APP_RUN_COUNT")) == 1 && !mainActIsRecreated) {
            Realm realm = Realm.getInstance(TikList.realmConfig);
            // Both lists get the default sound path and a notification channel keyed by their
            // titles, and are saved in one transaction; only the second is starred.
            realm.executeTransaction(r -> {
                com.prirevo.tiklist.logic.models.List firstList = new com.prirevo.tiklist.logic.models.List();
                firstList.setSound(context.getFilesDir().toString() + "/NotificationSound/زنگ پیشفرض.mp3");
                firstList.setTitle(getResources().getString(R.string.first_list));
                firstList.setStarred(false);
                TikList.notificationUtils.createChannelIDs(firstList.getTitle(),true, Color.RED, Uri.parse(getSetting().getNotificationAlert()));
                com.prirevo.tiklist.logic.models.List secondList = new com.prirevo.tiklist.logic.models.List();
                secondList.setSound(context.getFilesDir().toString() + "/NotificationSound/زنگ پیشفرض.mp3");
                secondList.setTitle(getResources().getString(R.string.second_list));
                secondList.setStarred(true);
                TikList.notificationUtils.createChannelIDs(secondList.getTitle(),true, Color.RED, Uri.parse(getSetting().getNotificationAlert()));
                r.insertOrUpdate(firstList);r.insertOrUpdate(secondList);
            });
        }
    }

    private void initFrgs() {
        // The calendar is added and hidden in one transaction and the lists fragment added in
        // another; both use their class names as tags, and lastFrg starts as the lists fragment so
        // the first switch removes it.
        calendarFrg = new CalendarFrg();
        lastFrg = new ListsFrg();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().add(R.id.actMainFragment, calendarFrg, calendarFrg.getClass().getName()).hide(calendarFrg).commit();
        fragmentManager.beginTransaction().add(R.id.actMainFragment, lastFrg, lastFrg.getClass().getName()).commit();
    }

    private void initShortcut() {
        ShortcutManager shortcutManager = (ShortcutManager) getSystemService(SHORTCUT_SERVICE);
        List<ShortcutInfo> shortcutInfoList = new ArrayList<>();
        // ShortcutInfo rejects intents without an action, so "open" is set; it matches no case in
        // onResume's action switch, and the shortcut extra drives the behaviour.
        Intent intent1 = new Intent(this, MainAct.class);
        intent1.putExtra("shortcut", "shortcut_add_list");
        intent1.setAction("open");
        Intent intent2 = new Intent(this, MainAct.class);
        intent2.putExtra("shortcut", "shortcut_add_item");
        intent2.setAction("open");
        // The ids "list" and "item" identify the shortcuts, and setDynamicShortcuts replaces any
        // set published earlier.
        shortcutInfoList.add(new ShortcutInfo.Builder(this, "list")
                .setShortLabel(getResources().getString(R.string.add_list))
                .setLongLabel(getResources().getString(R.string.add_list_desc))
                .setDisabledMessage(getResources().getString(R.string.shortcut_info))
                .setIcon(Icon.createWithResource(this, R.drawable.ic_stroopwafel_logo))
                .setIntent(intent1)
                .build());
        shortcutInfoList.add(new ShortcutInfo.Builder(this, "item")
                .setShortLabel(getResources().getString(R.string.add_quick_task))
                .setLongLabel(getResources().getString(R.string.add_quick_task_desc))
                .setDisabledMessage(getResources().getString(R.string.shortcut_info))
                .setIcon(Icon.createWithResource(this, R.drawable.ic_stroopwafel_logo))
                .setIntent(intent2)
                .build());
        shortcutManager.setDynamicShortcuts(shortcutInfoList);
    }

    private void recreateCalendar() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transAction = fragmentManager.beginTransaction();
        // The old calendar is removed in its own commit and the new one added hidden in a second,
        // so fragmentManager can show it right after.
        transAction.remove(calendarFrg).commit();
        calendarFrg=new CalendarFrg();
        FragmentTransaction transAction2 = fragmentManager.beginTransaction();
        transAction2.add(R.id.actMainFragment, calendarFrg, calendarFrg.getClass().getName()).hide(calendarFrg).commit();
    }

    private void updateWidget() {
        // Collects every placed instance of the day widget and broadcasts a standard update intent
        // for all those ids.
        Intent i = new Intent(this, DayWidgetProvider.class);
        i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int ids[] = AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(this, DayWidgetProvider.class));
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        sendBroadcast(i);
    }

    private void initDefaultNotificationSettingSound() {
        Realm realm = Realm.getInstance(TikList.realmConfig);
        Settings setting = getSetting();
        // Only an empty stored sound is replaced, with the path of the file name passed to
        // createFileByUri in onCreate; a sound the user chose is kept.
        if (setting.getSound().isEmpty()) {
            realm.executeTransaction(r -> {
                setting.setSound(context.getFilesDir().toString() + "/NotificationSound/زنگ پیشفرض.mp3");
                r.insertOrUpdate(setting);
            });
        }
    }

    private void changeRepeatApproach() {
        // An empty stored code means no earlier version was recorded, so there is nothing to
        // migrate.
        String savedVersionCode = X_ModulesPh.Companion.getPref("APP_VERSION_CODE");
        if (!savedVersionCode.isEmpty()) {
            // Both bounds must hold; since 10030000 is below 20000003 the second bound decides, so
            // a stored code of 10020000 migrates and 10030000 does not.
            if (20000003 > Integer.parseInt(savedVersionCode) && Integer.parseInt(savedVersionCode) < 10030000) {
                // Active repeating tasks, all but Never and not deleted, are walked in due-date
                // order; items with a repeat end rebuild their children, the rest reapply their
                // own repeat value, and the children are then saved.
                Iterable<Item> repeatedItems = (Iterable<Item>) Realm.getInstance(TikList.realmConfig).where(Item.class).notEqualTo("repeat", Item.Repeat.Never.value()).equalTo("isDeleted", false).findAll().sort("duedate");
                for (Item item : repeatedItems) {
                    if (item.hasRepeatEnd()) {
                        item.manageRepeatChildren();
                    }else {
                        item.setRepeat(item.getRepeat());
                    }
                    Item.insertOrUpdate(item.getRepeatChildren(),true);
                }
            }
        }
    }

    private void checkAppVersion() {
        String savedVersion = X_ModulesPh.Companion.getPref("APP_VERSION");
        String savedVersionCode = X_ModulesPh.Companion.getPref("APP_VERSION_CODE");
        // Skipped when neither version was stored, so a fresh install only records the current
        // values at the end.
        if (!savedVersion.isEmpty() || !savedVersionCode.isEmpty()) {
            // Both comparisons are on strings, character by character: "1.7" against a stored
            // "1.6" is positive, as is the constant code against a smaller stored code of equal
            // length.
            if (TikList.appVersion.compareTo(savedVersion) > 0 || String.valueOf(20000003).compareTo(savedVersionCode) > 0) {
                // add version specific changes here
                if (TikList.appVersion.equals("1.7")) {
                    // For version "1.7" every notification channel is deleted and all task
                    // notifications rescheduled, then every list and the settings get the default
                    // sound and vibration on.
                    NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    for (NotificationChannel channel : mNotificationManager.getNotificationChannels()) {
                        mNotificationManager.deleteNotificationChannel(channel.getId());
                    }
                    TikList.notificationManager.scheduleAllTaskNotifications();
                    Realm.getInstance(TikList.realmConfig).executeTransaction(r -> {
                        for (com.prirevo.tiklist.logic.models.List l : (Iterable<com.prirevo.tiklist.logic.models.List>) com.prirevo.tiklist.logic.models.List.getAll()) {
                            l.setSound(context.getFilesDir().toString() + "/NotificationSound/زنگ پیشفرض.mp3");
                            l.setHasVibrate(true);
                        }
                        Settings setting = getSetting();
                        setting.setHasVibrate(true);
                        r.insertOrUpdate(setting);
                    });
                }
                // Runs for any newer version, after the version-specific steps.
                TikList.application.versionContainer(MainAct.this);
            }
        }
        // The current name and code are stored on every start, which is why changeRepeatApproach
        // must read APP_VERSION_CODE before this runs.
        X_ModulesPh.Companion.savePref("APP_VERSION", TikList.appVersion);
        X_ModulesPh.Companion.savePref("APP_VERSION_CODE", String.valueOf(20000003));
    }
}
