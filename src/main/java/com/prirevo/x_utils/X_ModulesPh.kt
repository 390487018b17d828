/*
 * Keeps app settings as strings in SharedPreferences, split between one shared file and a
 * per-profile file for the keys in perProfilesFields. init must run before anything else. It opens
 * the shared file, stores the context and profile name, and writes the locale and theme passed to
 * it. It then fills every known key that is missing or blank with its default, and rewrites
 * "0"/"1" in four flag keys as "false"/"true". After that, savePref and getPref choose the file
 * for a key on every call by checking perProfilesFields, and getPref falls back to the same
 * defaults.
 */
package com.prirevo.x_utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

class X_ModulesPh {

    companion object {

        /**
         * Each public key name has a private default below, and getDefaultValues maps keys to
         * those defaults; every value, numeric or boolean, is stored as text.
         */
        const val xUserNumber = "TX_USER_NUMBER"
        private const val xUserNumber_DV = ""

        const val appRunCount = "APP_RUN_COUNT"
        private const val appRunCount_DV = "0"

        const val appVersion = "APP_VERSION"
        private const val appVersion_DV = ""

        const val appVersionCode = "APP_VERSION_CODE"
        private const val appVersionCode_DV = ""

        const val deviceGeneratedUuid = "DEVICE_GENERATED_UUID"
        private const val deviceGeneratedUuid_DV = ""

        const val appPin = "APP_PIN"
        private const val appPin_DV = ""

        const val iranianStorePurchaseToken = "IRANIAN_STORE_PURCHASE_TOKEN"
        private const val iranianStorePurchaseToken_DV = ""

        const val savedLastPinTime = "SAVED_LAST_PIN_TIME"
        private const val savedLastPinTime_DV = "0"

        const val banTimer = "BAN_TIMER"
        private const val banTimer_DV = "20000"

        const val darkTheme = "DARK_THEME"
        private const val darkMode_DV = "false"

        const val datePickerMode = "DATE_PICKER_MODE"
        private const val datePickerMode_DV = "SELECT"

        const val appLocale = "APP_LOCALE"
        private const val appLocale_DV = "fa"

        const val fingerPrintIsEnable = "FINGER_PRINT_IS_ENABLE"
        private const val fingerPrintIsEnable_DV = "true"

        const val helpShown = "HELP_SHOWN"
        private const val helpShown_DV = "false"

        const val backupMaximumFileCount = "BACKUP_MAXIMUM_FILE_COUNT"
        private const val backupMaximumFileCount_DV = "5"

        const val backupPeriod = "BACKUP_PERIOD"
        private const val backupPeriod_DV = "Daily"

        const val googleDriveAutoBackup = "GOOGLE_DRIVE_AUTO_BACKUP"
        private const val googleDriveAutoBackup_DV = "true"

        const val backupImage = "BACKUP_IMAGE"
        private const val backupImage_DV = "false"

        const val backupLastTime = "BACKUP_LAST_TIME"
        private const val backupLastTime_DV = "0"

        const val cashTypeIndex = "CASH_TYPE_INDEX"
        private const val cashTypeIndex_DV = "0"


        /**
         * Set by init and used to open the profile file on every per-profile read and write, so
         * such a call before init fails on an uninitialized lateinit property.
         */
        lateinit var context : Context

        /**
         * Read only while perProfilesFields is non-empty, and init empties that list when this is
         * null.
         */
        var profileFileName: String? = null

        /**
         * Keys kept in the profile file instead of the shared one; savePref, getPref and checkPref
         * all test membership here, so adding a key moves both its reads and its writes.
         */
        val perProfilesFields = arrayListOf(
            cashTypeIndex,
            googleDriveAutoBackup,
            backupImage,
            backupPeriod,
            backupMaximumFileCount,
            backupLastTime,
        )

        lateinit var sharedPreferences: SharedPreferences
        /**
         * Created once in init and reused by every shared-file write.
         */
        lateinit var editor: SharedPreferences.Editor

        /**
         * Order matters: the editor must exist before the first savePref, and the list must be
         * cleared before the checkPref calls so they never open a profile file under a null name.
         */
        fun init(
            context: Context,
            sharedFileName: String,
            appLocaleStr: String,
            isDarkMode: Boolean,
            profileFileName: String? = null){

            sharedPreferences = context.getSharedPreferences(sharedFileName, 0)
            editor = sharedPreferences.edit()

            this.context = context
            this.profileFileName = profileFileName

            // These two keys are overwritten from the arguments on every init, while the keys
            // checked below are written only when missing or blank.
            savePref(appLocale, appLocaleStr)
            savePref(darkTheme, isDarkMode.toString())

            // without a profile file every field lives in the shared file, so the per-profile list is cleared
            if (profileFileName == null) perProfilesFields.clear()

            checkPref(cashTypeIndex)
            checkPref(appRunCount)
            checkPref(helpShown)
            checkPref(appPin)
            checkPref(fingerPrintIsEnable)
            checkPref(appVersion)
            checkPref(appVersionCode)
            checkPref(xUserNumber)
            checkPref(googleDriveAutoBackup)
            checkPref(backupImage)
            checkPref(backupPeriod)
            checkPref(backupMaximumFileCount)
            checkPref(backupLastTime)
            checkPref(banTimer)
            checkPref(savedLastPinTime)
            checkPref(deviceGeneratedUuid)
            checkPref(datePickerMode)
            checkPref(iranianStorePurchaseToken)

            // Runs after the checkPref calls, so each key already holds a value; "0" becomes
            // "false", "1" becomes "true", and any other text stays as it is.
            checkBooleanValues(helpShown)
            checkBooleanValues(fingerPrintIsEnable)
            checkBooleanValues(googleDriveAutoBackup)
            checkBooleanValues(backupImage)


        }

        private fun checkBooleanValues(fieldName: String){
            val preference = getPref(fieldName)
            if (preference == "0") {
                savePref(fieldName, "false")
            } else if (preference == "1") {
                savePref(fieldName, "true")
            }
        }

        /**
         * A key that holds non-blank text is never changed here.
         */
        private fun checkPref(fieldName: String){
            // Per-profile keys are read from the profile file, the same file savePref writes them
            // to.
            val prefs = if (perProfilesFields.contains(fieldName))
                context.getSharedPreferences(profileFileName, MODE_PRIVATE)
            else
                sharedPreferences
            val result = prefs.getString(fieldName, null)
            // For example, a banTimer with no stored value gets "20000", a stored "35000" is kept,
            // and a backupPeriod holding only spaces is reset to "Daily".
            if (!prefs.contains(fieldName) || result == null || result.isBlank()){
                savePref(fieldName, getDefaultValues(fieldName))
            }
            // Applies any edits still pending on the shared editor; profile writes are applied by
            // their own editor in saveProfilePref.
            editor.apply()
        }


        /**
         * Unknown keys yield the empty string, so getPref on an unlisted key returns "" when
         * nothing is stored.
         */
        private fun getDefaultValues(item: String) = when (item) {
            xUserNumber -> xUserNumber_DV
            appRunCount -> appRunCount_DV
            appVersion -> appVersion_DV
            appVersionCode -> appVersionCode_DV
            appPin -> appPin_DV
            iranianStorePurchaseToken -> iranianStorePurchaseToken_DV
            deviceGeneratedUuid -> deviceGeneratedUuid_DV
            savedLastPinTime -> savedLastPinTime_DV
            banTimer -> banTimer_DV
            darkTheme -> darkMode_DV
            datePickerMode -> datePickerMode_DV
            appLocale -> appLocale_DV
            fingerPrintIsEnable -> fingerPrintIsEnable_DV
            helpShown -> helpShown_DV
            backupMaximumFileCount -> backupMaximumFileCount_DV
            backupPeriod -> backupPeriod_DV
            googleDriveAutoBackup -> googleDriveAutoBackup_DV
            backupImage -> backupImage_DV
            backupLastTime -> backupLastTime_DV
            cashTypeIndex -> cashTypeIndex_DV
            else -> ""
        }

        @JvmStatic
        @SuppressLint("CommitPrefEdits")
        fun savePref(fieldName: String, value: String) {
            if (perProfilesFields.contains(fieldName)){
                saveProfilePref(fieldName, value)
            } else {
                editor.putString(fieldName, value)
                editor.apply()
            }
        }

        private fun saveProfilePref(fieldName: String, value: String) {
            // Uses a new editor on the profile file, because the shared editor writes to the other
            // file.
            val editor = context.getSharedPreferences(profileFileName, MODE_PRIVATE).edit()
            editor.putString(fieldName, value).apply()
        }

        @JvmStatic
        fun getPref(fieldName: String): String {
            // The profile branch replaces a null or blank value with the default, but the shared
            // branch returns a stored blank as it is and uses the default only when the key is
            // absent.
            return if (perProfilesFields.contains(fieldName))
                getProfilePref(fieldName)!!
            else
                sharedPreferences.getString(fieldName, getDefaultValues(fieldName))!!
        }

        private fun getProfilePref(fieldName: String): String? {
            val profileSharedPref = context.getSharedPreferences(profileFileName, MODE_PRIVATE)
            var result: String? = profileSharedPref.getString(fieldName, null)
            if (result == null || result.isBlank()) result = getDefaultValues(fieldName)

            return result
        }
    }


}
