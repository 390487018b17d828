/*
 * Boots the app and holds process-wide static state and helpers. onCreate sets up the Realm
 * database with its schema migrations, makes sure a Settings record exists and initialises
 * preferences. It then fills in app identity and store, followed by notifications, analytics,
 * media folders and cleanup; each step relies on fields set by the ones before it. The static
 * helpers for dates, digits, rating, analytics events, confirm dialogs and vibration read the
 * Settings record and the static fields filled here, so they assume onCreate has already run.
 */
package com.prirevo.tiklist;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.prirevo.tiklist.backup_manager.GoogleDriveBackupActivity;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.NotificationManager;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.logic.service.TikListNotificationPublisher;
import com.prirevo.tiklist.notification.NotificationUtils;
import com.prirevo.tiklist.ui.acts.BaseAct;
import com.prirevo.tiklist.ui.acts.MainAct;
import com.prirevo.x_payment3.models.License;
import com.prirevo.x_payment3.models.Payment;
import com.prirevo.x_payment3.models.enums.AppModuleType;
import com.prirevo.x_payment3.models.enums.Store;
import com.prirevo.x_utils.X_App;
import com.prirevo.x_utils.X_Date;
import com.prirevo.x_utils.X_LanguageHelper;
import com.prirevo.x_utils.X_LatestChanged;
import com.prirevo.x_utils.X_ModulesPh;
import com.prirevo.x_utils.X_Utils;
import com.prirevo.x_utils.enums.FirebaseEventType;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmSchema;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class TikList extends Application {

    /**
     * The media directory holds the item image and voice files that deleteUnusedFiles prunes and
     * the PNG conversion scans. All three directories are assigned in onCreate and are null before
     * it.
     */
    public static File appMediaDirectory, appDocumentDirectory, appCacheDirectory;
    public static NotificationManager notificationManager = new NotificationManager();
    public static NotificationUtils notificationUtils;
    public static TikList application;

    public static String appVersion, appID;
    public static String os = "android";
    public static String deviceID;
    public static boolean appIsForeground = false;

    /**
     * Built once by initRealm and also installed as Realm's default configuration; code elsewhere
     * opens Realm instances with it.
     */
    public static RealmConfiguration realmConfig;
    public static Payment xPayment;
    /**
     * Set by initStore. It picks the branch in rateUs and getBase64 and is sent as the source id
     * to analytics and X_App.
     */
    public static Store appSource;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;

        // Forces light mode for the whole app, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // initRealm must come before initSetting, since initSetting opens Realm with realmConfig
        // and the PreferenceHelper.init it calls reads the Settings record. initStore must run
        // before the later lines that call appSource.getIdStr().
        initRealm(this);
        initSetting();
        Item.watchForWidget();
        // Fills appVersion, deviceID and appID, which the X_App call further down passes on.
        initAppConfig();
        initStore();

        notificationUtils = new NotificationUtils(this, MainAct.class, getResources().getString(R.string.app_name), R.drawable.ic_baseline_newspaper_24, getResources().getString(R.string.channel_name_main), TikListNotificationPublisher.class);

        // When an activation license exists, its mobile number is stored as TX_USER_NUMBER, the
        // value later sent to analytics, X_App and fireBaseEventHandler.
        if (License.Companion.getLicense(AppModuleType.APP_ACTIVATION) != null) {
            X_ModulesPh.Companion.savePref("TX_USER_NUMBER", (License.Companion.getLicense(AppModuleType.APP_ACTIVATION).getMobile()));
        }
        setAppRunningCount();

        X_Utils.Companion.firebaseAnalitycsHandling(getBaseContext(), appSource.getIdStr(), "", License.Companion.isLicenseValid(AppModuleType.APP_ACTIVATION), X_ModulesPh.Companion.getPref("TX_USER_NUMBER"));

        // The directories are assigned here because deleteUnusedFiles and the PNG conversion below
        // both list appMediaDirectory.
        appMediaDirectory = new File(getFilesDir(), "media");
        appCacheDirectory = getCacheDir();
        appDocumentDirectory = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "TikList");


        if (!appMediaDirectory.exists()) {
            appMediaDirectory.mkdirs();
        }

        if (!appDocumentDirectory.exists()) {
            appDocumentDirectory.mkdirs();
        }

        // Cleanup runs before conversion, so PNG files that no item references are already deleted
        // when the conversion scans the folder.
        deleteUnusedFiles();
        checkAndConvertPngToJpgOnGoogleDriveRecovery();

        new X_App(appID, appSource.getIdStr(), appVersion, deviceID, X_ModulesPh.Companion.getPref("TX_USER_NUMBER"), os);

        // These point Apache POI's StAX factory lookups at the Aalto implementations. They are JVM
        // system properties, so they apply to the whole process.
        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory",
                "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory",
                "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory",
                "com.fasterxml.aalto.stax.EventFactoryImpl");

    }

    /**
     * Runs only while GOOGLE_DRIVE_RECOVERY_PNG_CONVERT_FLAG reads "true". It pairs every item
     * that has images with every media file whose name contains ".png". When the name equals the
     * item's first image and the file exists, the item's image list is replaced, inside a
     * transaction, by a list built from resizeToJpg's result. For example, an item whose first
     * image is a.png, with a.png on disk, gets the converted name and is queued. Queued items are
     * saved together, and the flag is then reset to "false" so the pass does not run again on the
     * next start.
     */
    private void checkAndConvertPngToJpgOnGoogleDriveRecovery() {
        if (Boolean.parseBoolean(PreferenceHelper.getSetting(PreferenceHelper.GOOGLE_DRIVE_RECOVERY_PNG_CONVERT_FLAG))) {
            ArrayList<String> fileName = new ArrayList<>(Arrays.asList(appMediaDirectory.list()));

            ArrayList<Item> imageList = Item.getAllHasImage();

            Realm realm = Realm.getInstance(realmConfig);
            RealmList<Item> list = new RealmList<>();

            for (int m = 0; m < imageList.size(); m++) {
                Item item = imageList.get(m);
                for (int l = 0; l < fileName.size(); l++) {
                    String imageItemName = fileName.get(l);
                    if (imageItemName.contains(".png")) {
                        try {
                            if (!item.getImages().isEmpty() && item.getImages().get(0).equals(imageItemName)) {
                                File file = new File(appMediaDirectory, item.getImages().get(0));
                                if (file.exists()) {
                                    realm.executeTransaction(realm1 -> {
                                        item.setImages(new RealmList<>(GoogleDriveBackupActivity.Companion.resizeToJpg(file)));
                                    });
                                    list.add(item);
                                }
                            }

                        } catch (Exception e) {
                            // A failure on one name moves on to the next file name; items already
                            // converted stay queued.
                            continue;
                        }
                    }
                }
            }
            Item.insertOrUpdate(list, false);
            PreferenceHelper.setSetting(PreferenceHelper.GOOGLE_DRIVE_RECOVERY_PNG_CONVERT_FLAG, String.valueOf(false));
        }
    }

    public interface AcceptDialogCallBack {
        void onConfirm();

        void onCancel();
    }

    /**
     * Falls back to GooglePlay when the installer app for the chosen store is not installed;
     * GooglePlay itself needs no check.
     */
    private void checkStore() {
        switch (TikList.appSource) {
            case GooglePlay:
                break;
            case Bazaar:
                if (!X_Utils.Companion.appInstalledOrNot(this, "com.farsitel.bazaar"))
                    TikList.appSource = Store.GooglePlay;
                break;
            case Myket:
                if (!X_Utils.Companion.appInstalledOrNot(this, "ir.mservices.market"))
                    TikList.appSource = Store.GooglePlay;
                break;
            case CharKhoone:
                if (!X_Utils.Companion.appInstalledOrNot(this, "net.jhoobin.jhub.charkhune"))
                    TikList.appSource = Store.GooglePlay;
                break;
        }
    }

    /**
     * Deletes media files that no item references, so only orphaned names are removed.
     */
    private void deleteUnusedFiles() {
        // Clears cache files first, passing the helper an empty list.
        X_Utils.Companion.deleteCacheFiles(this, new ArrayList<>());

        // A file counts as an image if its name contains ".png" or ".jpg" anywhere, and as a voice
        // if it contains ".mp3".
        ArrayList<String> fileName = new ArrayList<>(Arrays.asList(appMediaDirectory.list()));

        // Each result holds two name lists, at index 0 and index 1, and a file is kept if it
        // appears in either list of its kind. For example, photo.jpg on disk that is in neither
        // image list gets deleted.
        ArrayList<ArrayList<String>> images = Item.getAllImages();
        ArrayList<ArrayList<String>> voices = Item.getAllVoices();

        ArrayList<String> allImagesOnVirtualHaveOneImage = images.get(0);
        ArrayList<String> allImagesOnVirtualHaveMoreThanOneImage = images.get(1);

        ArrayList<String> allVoicesOnVirtualHaveOneVoice = voices.get(0);
        ArrayList<String> allVoicesOnVirtualHaveMoreThanOneVoice = voices.get(1);

        try {
            for (int i = 0; i < fileName.size(); i++) {
                String name = fileName.get(i);
                File file;

                if (name.contains(".png") || name.contains(".jpg")) {
                    // A name counts as in use if it appears in the single-use list or in the
                    // multi-use list.
                    if (!allImagesOnVirtualHaveMoreThanOneImage.contains(name) && (!allImagesOnVirtualHaveOneImage.contains(name))) {
                        file = new File(appMediaDirectory.getAbsolutePath(), name);
                        Log.i("shouldDeleteImages", file.getName() + " (Deleted!)");
                        file.delete();
                    }
                }

                if (name.contains(".mp3")) {
                    if (!allVoicesOnVirtualHaveMoreThanOneVoice.contains(name) && (!allVoicesOnVirtualHaveOneVoice.contains(name))) {
                        file = new File(appMediaDirectory.getAbsolutePath(), name);
                        Log.i("shouldDeleteVoices", file.getName() + " (Deleted!)");
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            // An exception ends the loop for all remaining files; only its message, or "Nothing"
            // when it has none, is logged.
            Log.e("deleteUnusedFiles", e.getMessage() != null ? e.getMessage() : "Nothing");
        }
    }

    /**
     * Shows the change log from the Persian asset when the language is FA and from the English
     * asset otherwise. If the asset cannot be opened, the stack trace is printed and nothing is
     * shown.
     */
    public void versionContainer(Context context) {
        try {
            InputStream in_s = (Settings.getSetting().getLanguage() == Settings.Language.FA ? context.getResources().getAssets().open("latestChangeJson.json") : context.getResources().getAssets().open("latestChangeJsonEn.json"));
            X_LatestChanged latestChanged = new X_LatestChanged(context, in_s);
            latestChanged.show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the public key string resource for appSource's store; the GooglePlay case assigns
     * none.
     */
    public String getBase64() {
        String s = "";
        switch (appSource) {
            case GooglePlay:
                break;
            case CharKhoone:
                s = getString(R.string.publicKeyCharKhoone);
                break;
            case Myket:
                s = getString(R.string.publicKeyMyket);
                break;
            case Bazaar:
                s = getString(R.string.publicKeyBazaar);
                break;
        }
        return s;
    }

    private void setAppRunningCount() {
        // Adds one to the stored run counter and keeps it as text, so "4" becomes "5".
        X_ModulesPh.Companion.savePref("APP_RUN_COUNT", String.valueOf(Integer.parseInt(X_ModulesPh.Companion.getPref("APP_RUN_COUNT")) + 1));
    }

    /**
     * If the package lookup fails, appVersion keeps its previous value, which is null for a static
     * field never set, while deviceID and appID are still assigned.
     */
    private void initAppConfig() {
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // X_Utils builds this from the app name followed by an underscore.
        deviceID = X_Utils.Companion.macAddressHandling(getResources().getString(R.string.app_name) + "_");
        appID = getResources().getString(R.string.appID);
    }

    /**
     * Always selects GooglePlay.
     */
    private void initStore() {
        TikList.appSource = Store.GooglePlay;
    }

    /**
     * The Gregorian calendar uses d_MMMM_yyyy, and any other calendar falls through to the Persian
     * type with yyyy_MM_dd. The locale comes from the language value, and BaseAct.context supplies
     * the context, so that field must be set before this is called.
     */
    public static String getDefaultFormattedDateStr(long timeToFormat) {
        Settings.Calendar calendar = Settings.getSetting().getCalendar();

        X_Date.DateType dateType;
        X_Date.DateFormat dateFormat;

        switch (calendar) {
            case Gregorian:
                dateType = X_Date.DateType.Gregorian;
                dateFormat = X_Date.DateFormat.d_MMMM_yyyy;
                break;
            default:
                dateType = X_Date.DateType.Persian;
                dateFormat = X_Date.DateFormat.yyyy_MM_dd;
        }

        return X_Date.getDate(BaseAct.context, new Locale(Settings.getSetting().getLanguage().value()), null, dateType, timeToFormat, dateFormat).getFormattedStr();
    }

    /**
     * Bazaar opens an edit intent aimed at its own package, and Myket opens its comment page.
     * GooglePlay runs the in-app review flow. Only after a successful request and a finished flow,
     * and only when openStore is true, does it open the Play listing; if no app handles the market
     * URI, it opens the web page instead. Stores with no case, and a failed review request, do
     * nothing.
     */
    public static void rateUs(Activity mAct, boolean openStore) {
        switch (appSource) {
            case Bazaar:
                Intent intent = new Intent(Intent.ACTION_EDIT);
                intent.setData(Uri.parse("bazaar://details?id=" + mAct.getPackageName()));
                intent.setPackage("com.farsitel.bazaar");
                mAct.startActivity(intent);
                break;
            case Myket:
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setData(Uri.parse("myket://comment?id=" + mAct.getPackageName()));
                mAct.startActivity(intent1);
                break;
            case GooglePlay:
                ReviewManager mReviewManager;

                mReviewManager = ReviewManagerFactory.create(mAct);
                mReviewManager.requestReviewFlow()
                        .addOnCompleteListener(request -> {
                            if (request.isSuccessful())
                                mReviewManager.launchReviewFlow(mAct, request.getResult()).addOnCompleteListener(task2 -> {
                                    if (openStore) try {
                                        mAct.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mAct.getPackageName())));
                                    } catch (ActivityNotFoundException e) {
                                        mAct.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mAct.getPackageName())));
                                    }
                                });
                        });
        }
    }

    /**
     * Converts digits by language: "fa" gives Persian digits, "ar" gives Arabic digits, and any
     * other value gives English digits.
     */
    public static String getLocaledDigits(String digits) {
        String lang = Settings.getSetting().getLanguage().value();
        if (lang.equals("fa")) digits = X_LanguageHelper.toPersianDigit(digits);
        else if (lang.equals("ar")) digits = X_LanguageHelper.toArabicDigit(digits);
        else digits = X_LanguageHelper.toEnglishDigit(digits);

        return digits;
    }

    /**
     * Logs an event named after the enum constant, with the store source, the stored user number
     * and the app version as parameters.
     */
    public static void fireBaseEventHandler(Context mContext, FirebaseEventType eventType) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        Bundle params = new Bundle();

        params.putString("source", TikList.appSource.getIdStr());
        params.putString("username", X_ModulesPh.Companion.getPref("TX_USER_NUMBER"));
        params.putString("version", TikList.appVersion);

        mFirebaseAnalytics.logEvent(eventType.name(), params);
    }

    /**
     * Builds the dialog but does not show it, so the caller must call show(). Each button runs its
     * callback first and then dismisses the dialog.
     */
    public static Dialog acceptDialog(Context mContext, String title, String massage, String cancelText, String confirmText, AcceptDialogCallBack callBack) {
        Dialog dialog = new Dialog(mContext, R.style.Theme_AppCompat_Light_Dialog_Alert);
        dialog.setContentView(R.layout.alert_dialog);

        TextView titleDialog = dialog.findViewById(R.id.titleTextView);
        TextView massageDialog = dialog.findViewById(R.id.massageTextView);
        TextView cancel = dialog.findViewById(R.id.cancelTextView);
        TextView confirm = dialog.findViewById(R.id.confirmTextView);
        titleDialog.setText(title);
        massageDialog.setText(massage);
        cancel.setText(cancelText);
        confirm.setText(confirmText);

        cancel.setOnClickListener(v -> {
            callBack.onCancel();
            dialog.dismiss();
        });

        confirm.setOnClickListener(v -> {
            callBack.onConfirm();
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * On API 29 and later the amplitude is fixed at 2 on the 1 to 255 scale; earlier versions use
     * the device's default amplitude.
     */
    public static void doVibrate(Context mContext) {
        Vibrator v = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 45 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            v.vibrate(VibrationEffect.createOneShot(45, 2));
        else
            v.vibrate(VibrationEffect.createOneShot(45, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    /**
     * Builds the configuration at schema version 4 with a stepwise migration and allows writes on
     * the UI thread. The file is compacted with this configuration before it becomes Realm's
     * default.
     */
    public static void initRealm(Context mContext) {
        Realm.init(mContext);
        realmConfig = new RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .schemaVersion(4L)
                .migration((realm, oldVersion, newVersion) -> {
                    RealmSchema schema = realm.getSchema();

                    // Each block raises oldVersion, so every later block also runs. For example, a
                    // file at version 1 gains group_uuid, then fills it with "" as version 2, then
                    // gets the version 3 fields.
                    if (oldVersion == 1) {
                        schema.get("Item").addField("group_uuid", String.class);
                        oldVersion++;
                    }
                    if (oldVersion == 2) {
                        schema.get("Item").transform(obj -> obj.set("group_uuid", ""));
                        oldVersion++;
                    }
                    // Each addField is followed by a transform that gives existing rows a starting
                    // value, such as notificationDuration 6000 and showNotification true.
                    if (oldVersion == 3) {
                        schema.get("List").addField("sound", String.class);
                        schema.get("List").transform(obj -> obj.setString("sound", ""));

                        schema.get("List").addField("hasVibrate", Boolean.class);
                        schema.get("List").transform(obj -> obj.setBoolean("hasVibrate", false));

                        schema.get("List").addField("notificationDuration", Long.class);
                        schema.get("List").transform(obj -> obj.setLong("notificationDuration", 6000L));

                        schema.get("List").addField("showNotification", Boolean.class);
                        schema.get("List").transform(obj -> obj.setBoolean("showNotification", true));

                        schema.get("Settings").addField("sound", String.class);
                        schema.get("Settings").transform(obj -> obj.setString("sound", ""));

                        schema.get("Settings").addField("hasVibrate", Boolean.class);
                        schema.get("Settings").transform(obj -> obj.setBoolean("hasVibrate", false));

                        schema.get("Settings").addField("notificationDuration", Long.class);
                        schema.get("Settings").transform(obj -> obj.setLong("notificationDuration", 6000L));

                        schema.get("Item").addField("metaData", String.class);
                        schema.get("Item").transform(obj -> obj.setString("metaData", ""));
                    }
                }).build();
        Realm.compactRealm(realmConfig);
        Realm.setDefaultConfiguration(realmConfig);
    }


    /**
     * Inserts a default Settings record when none exists, then initialises PreferenceHelper, which
     * reads that record.
     */
    private void initSetting() {
        if (Settings.getSetting() == null) {
            Settings setting = new Settings();
            Realm realmInstance = Realm.getInstance(TikList.realmConfig);
            realmInstance.executeTransaction(r -> r.insert(setting));
        }

        PreferenceHelper.init(this);
    }

}
