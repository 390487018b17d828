/*
 * Runs the Google Drive backup screen. Creating it starts a Google sign-in request. A successful
 * sign-in, arriving through the callback or through onActivityResult, stores the account, builds
 * the X_BackupManager and switches the layout to its signed-in state. Manual backups pass through
 * manualBackupListener, which checks that no backup is running, then the license, then the
 * network; it may first re-encode every item image on a worker thread before uploading. After an
 * upload succeeds, one automatic backup is removed from Drive if there are more than the
 * configured maximum. Auto-backup, period and maximum-count choices live in X_ModulesPh
 * preferences under string keys and are mirrored in the labels, while the shared
 * X_BackupManager.backupProgress LiveData drives the progress bar and locks the backup buttons.
 */
package com.prirevo.tiklist.backup_manager

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prirevo.persiandate.PersianDate
import com.prirevo.persiandate.PersianDateFormat
import com.prirevo.tiklist.PreferenceHelper
import com.prirevo.tiklist.R
import com.prirevo.tiklist.TikList
import com.prirevo.tiklist.databinding.ActGoogleDriveBackupBinding
import com.prirevo.tiklist.databinding.PopGoogleDriveProgressBinding
import com.prirevo.tiklist.databinding.PopResizeImageProgressBinding
import com.prirevo.tiklist.logic.models.Item
import com.prirevo.tiklist.logic.models.Settings
import com.prirevo.tiklist.ui.acts.BaseAct
import com.prirevo.x_backup_manager.X_BackupManager
import com.prirevo.x_backup_manager.X_GoogleMetaData
import com.prirevo.x_backup_manager.X_GoogleServices
import com.prirevo.x_payment3.models.License
import com.prirevo.x_payment3.models.enums.AppModuleType
import com.prirevo.x_utils.X_AcceptDialog
import com.prirevo.x_utils.X_Dialog
import com.prirevo.x_utils.X_LanguageHelper
import com.prirevo.x_utils.X_ModulesPh
import com.prirevo.x_utils.X_Utils
import com.prirevo.x_utils.activity.X_CameraAct

import io.realm.Realm
import io.realm.RealmList

import java.io.File
import java.util.ArrayList
import java.util.Date

import kotlin.math.ceil

/**
 * Also acts as the X_GoogleServices auth callback receiver, so sign-in and sign-out results reach
 * this activity's UI methods.
 */
class GoogleDriveBackupActivity: BaseAct(), X_GoogleServices.GoogleAuthCallbacks{
    /**
     * Request code passed to requestSignIn and matched again in onActivityResult.
     */
    private val RQ_SIGN_IN: Int = 1
    lateinit var binding: ActGoogleDriveBackupBinding
    /**
     * Created in onCreate before any listener can use it.
     */
    private lateinit var googleServices: X_GoogleServices
    /**
     * Only assigned in signInSuccessfully; recovery reaches it only after checking account, which
     * is set in the same method.
     */
    private lateinit var backupManager: X_BackupManager
    /**
     * Stays null until a sign-in succeeds; the recovery button uses it as its signed-in check.
     */
    private var account: GoogleSignInAccount? = null
    /**
     * Written from both the resize worker thread and the UI thread; null means no resize dialog is
     * showing.
     */
    private var resizeDialog: ResizeImageProgress? = null

    companion object{
        var mustCloseApp: Boolean = false
        /**
         * Re-encodes one image file as a JPEG in the same folder and returns the new file name,
         * for example "photo.png" becomes "photo.jpg". A name without a dot makes substring(0, -1)
         * throw.
         */
        fun resizeToJpg(image: File): String {
            val imageDir: String = image.parentFile.absolutePath
            val imageName: String = image.name
            // Tries the orientation-aware loader first and falls back to a plain decode; the !!
            // throws if that decode also returns null.
            val bitmap: Bitmap = try {
                X_CameraAct.getPortraitBitmap(image)
            } catch (ex: Exception) {
                X_Utils.convertFileToBitmap(image.absolutePath)!!
            }
            // The bitmap is already in memory, so deleting first lets a source that is already
            // ".jpg" be rewritten under the same name.
            image.delete()
            // Passes 900 to X_Utils.getResizedBitmap, then writes JPEG at quality 85.
            val resizedBitmap: Bitmap = X_Utils.getResizedBitmap(bitmap, 900)
            val newImageName: String = imageName.substring(0, imageName.lastIndexOf(".")) + ".jpg"
            X_Utils.convertBitmapToFile(resizedBitmap, imageDir, newImageName, Bitmap.CompressFormat.JPEG, 85)
            return newImageName
        }
    }

    /**
     * Runs on every successful sign-in. Each call rebuilds the backup manager for the database
     * file named by backup_database_name under filesDir, with ".Tik" as the extension and
     * filesDir/media as the media folder.
     */
    override fun signInSuccessfully(googleAccount: GoogleSignInAccount) {
        account = googleAccount
        googleServices.getCredential(googleAccount)
        backupManager = X_BackupManager(this, filesDir.path + "/" + getString(R.string.backup_database_name), arrayListOf(getString(R.string.backup_database_name)), "", getString(R.string.backup_uri_android), TikList.appVersion, ".Tik", null, filesDir.path + "/media", false)
        // A missing email shows as an empty string in the connected label.
        signInUI(googleAccount.email ?: "")
    }

    /**
     * Only a toast; the layout stays in its signed-out state.
     */
    override fun signInFailed() {X_Utils.customToast(this, getString(R.string.google_user_sign_in_failed), X_Utils.ToastType.NORMAL, X_Utils.ToastGravity.CENTER)}

    override fun signOutFailed() {}

    /**
     * Clears the shared Drive helper before reverting the layout to signed out.
     */
    override fun signOutSuccessfully() {
        X_GoogleServices.driveServiceHelper = null
        signOutUI()
    }

    /**
     * The callbacks are attached before requestSignIn so that a result delivered straight to the
     * callback reaches this activity. The preference-based UI is set up after the sign-in request
     * is sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActGoogleDriveBackupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        googleServices = X_GoogleServices(this, resources.getString(R.string.default_web_client_id))
        googleServices.googleAuthCallbacks = this
        googleServices.requestSignIn(RQ_SIGN_IN)
        init()
        initLastBackupDate()
        setListener()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RQ_SIGN_IN) {
            // Resolving the account is asynchronous, so a success reaches signInSuccessfully later
            // and a failure reaches signInFailed.
            if (resultCode == RESULT_OK && data != null) GoogleSignIn.getSignedInAccountFromIntent(data).addOnSuccessListener { googleSignInAccount -> signInSuccessfully(googleSignInAccount) }.addOnFailureListener { signInFailed() }
            else X_Utils.customToast(this, getString(R.string.backup_unsuccessful), X_Utils.ToastType.NORMAL, X_Utils.ToastGravity.CENTER)
            // The loading spinner is hidden as soon as the result arrives, before the account task
            // completes.
            binding.actGoogleDriveBackupLoadingProgress.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun init(){
        // Any stored value other than "true" (case-insensitive) leaves the switch off.
        binding.actGoogleDriveBackupAutomaticBackupSwitch.isChecked = (X_ModulesPh.getPref("GOOGLE_DRIVE_AUTO_BACKUP").toBoolean())
        binding.actGoogleDriveBackupInProgressProgressbar.max = 100

        // An unknown or missing period leaves the label as the layout defines it.
        when(X_ModulesPh.getPref("BACKUP_PERIOD")){
            "Daily" -> binding.actGoogleDriveBackupAutomaticPeriodBackupText.text = getString(R.string.gds_daily)
            "Weekly" -> binding.actGoogleDriveBackupAutomaticPeriodBackupText.text = getString(R.string.gds_weekly)
            "Monthly" -> binding.actGoogleDriveBackupAutomaticPeriodBackupText.text = getString(R.string.gds_monthly)
        }

        // Any value other than "10", "50" or "5", including a missing one, is shown as one. These
        // strings match what maximumFileCountDialog saves.
        binding.actGoogleDriveBackupMaximumBackupsTextView.text = when (X_ModulesPh.getPref("BACKUP_MAXIMUM_FILE_COUNT")) {
            "10" -> getString(R.string.ten)
            "50" -> getString(R.string.fifty)
            "5" -> getString(R.string.five)
            else -> getString(R.string.one)
        }

        // Without a valid activation license the user is told activation is required, the switch
        // is forced back off, and no preference is written.
        binding.actGoogleDriveBackupAutomaticBackupSwitch.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            if (!License.isLicenseValid(AppModuleType.APP_ACTIVATION)) {
                X_AcceptDialog(this, getString(R.string.activation_required), getString(R.string.app_activation_required_message), getString(R.string.lm_you_know_it), false).show()
                binding.actGoogleDriveBackupAutomaticBackupSwitch.isChecked = false
                return@setOnCheckedChangeListener
            }
            X_ModulesPh.savePref("GOOGLE_DRIVE_AUTO_BACKUP", isChecked.toString())
            // Toggling the switch also resets BACKUP_LAST_TIME to now, the same key
            // initLastBackupDate reads.
            X_ModulesPh.savePref("BACKUP_LAST_TIME", Date().time.toString())
        }

        // A non-null value means a backup is running. It is treated as a fraction of completion:
        // 0.423 gives ceil(57.7) = 58 remaining, so the bar shows 100 - 58 = 42.
        X_BackupManager.backupProgress.observe(this) { value: Double? ->
            if (value != null) {
                val progressMax = binding.actGoogleDriveBackupInProgressProgressbar.max
                val currentProgress: Int = (progressMax - ceil((1 - value) * 100)).toInt()
                binding.actGoogleDriveBackupInProgressProgressbar.progress = currentProgress
                binding.actGoogleDriveBackupInProgressContainer.visibility = View.VISIBLE
                // Both manual backup buttons are dimmed and disabled while progress is reported.
                binding.actGoogleDriveBackupManualBackupContainer.isEnabled = false
                binding.actGoogleDriveBackupManualBackupContainer.alpha = 0.5f
                binding.actGoogleDriveBackupManualBackupWithMediaContainer.isEnabled = false
                binding.actGoogleDriveBackupManualBackupWithMediaContainer.alpha = 0.5f
            } else {
                // On null, the controls come back 500 ms later so the final bar state stays
                // visible for a moment.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.actGoogleDriveBackupInProgressContainer.visibility = View.GONE
                    binding.actGoogleDriveBackupManualBackupContainer.isEnabled = true
                    binding.actGoogleDriveBackupManualBackupContainer.alpha = 1F
                    binding.actGoogleDriveBackupManualBackupWithMediaContainer.isEnabled = true
                    binding.actGoogleDriveBackupManualBackupWithMediaContainer.alpha = 1F
                }, 500L)
            }
        }
    }

    private fun setListener(){
        // Tapping the connect text sends the same sign-in request onCreate sends.
        binding.actGoogleDriveBackupConnectTextContainer.setOnClickListener { googleServices.requestSignIn(RQ_SIGN_IN) }
        binding.actGoogleDriveBackBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.actGoogleDriveBackupPeriodBackupContainer.setOnClickListener { autoBackupPeriodDialog().show() }
        binding.actGoogleDriveSignOut.setOnClickListener { signOutPopup().show() }
        binding.actGoogleDriveBackupMaximumBackupsContainer.setOnClickListener { maximumFileCountDialog().show() }
        binding.actGoogleDriveBackupManualBackupContainer.setOnClickListener { manualBackupListener(false) }
        binding.actGoogleDriveBackupManualBackupWithMediaContainer.setOnClickListener { manualBackupListener(true) }

        // Recovery needs the network and a signed-in account, and each missing condition stops
        // with its own message before the spinner appears.
        binding.actGoogleDriveBackupRecoveryTextContainer.setOnClickListener {
            if (!X_Utils.isNetworkAvailability(this)) {
                X_Dialog.makeMessageDialog(this, X_Dialog.MessageDialogTypes.ERROR, getString(R.string.network_unavailable), getString(R.string.ok), "", TikList.appSource.getIdStr(), false).show()
                return@setOnClickListener
            }
            if (account == null) {
                X_Utils.customToast(this, getString(R.string.backup_google_drive_sign_account), X_Utils.ToastType.NORMAL, X_Utils.ToastGravity.CENTER)
                return@setOnClickListener
            }
            binding.actGoogleDriveBackupLoadingProgress.visibility = View.VISIBLE
            backupManager.listBackupFiles(
                X_GoogleServices.driveServiceHelper!!,
                object : X_BackupManager.GoogleDriveGetFilesCallBack {
                    override fun call(returnedMetaDataArray: ArrayList<X_GoogleMetaData>) {
                        // Opens RecoveryActivity once, with the whole returned list, as soon as
                        // any title ends in ".Tik". A non-empty list with no such title opens
                        // nothing and only hides the spinner.
                        if (returnedMetaDataArray.size > 0) {
                            for (i in 0 until returnedMetaDataArray.size) {
                                if (returnedMetaDataArray[i].title.endsWith(".Tik")) {
                                    val intent = Intent(this@GoogleDriveBackupActivity, RecoveryActivity::class.java)
                                    intent.putParcelableArrayListExtra("metadataArrayList", returnedMetaDataArray)
                                    startActivity(intent)
                                    break
                                }
                            }
                        } else {
                            val message = resources.getString(R.string.zero_backup)
                            val title = resources.getString(R.string.backup_original_file_not_found)
                            val button = resources.getString(R.string.accept)
                            // An empty list shows an accept dialog; the spinner is hidden in both
                            // branches.
                            X_AcceptDialog(this@GoogleDriveBackupActivity, message, title, button, false).show()
                        }
                        binding.actGoogleDriveBackupLoadingProgress.visibility = View.GONE
                    }
                }
            )
        }
    }

    /**
     * "0" is the only value that skips the label; any other value must parse as a Long of epoch
     * milliseconds, or toLong throws.
     */
    private fun initLastBackupDate() {
        val lastBackupTime = X_ModulesPh.getPref("BACKUP_LAST_TIME")
        if (lastBackupTime != "0") {
            var shouldConvert = false
            // Persian digits are used only when the app language is FA or AR.
            if (Settings.getSetting().language == Settings.Language.FA || Settings.getSetting().language == Settings.Language.AR) shouldConvert = true
            // Formats the time as a Persian (Shamsi) date using the library pattern shown, then
            // puts it in place of "#" in the resource string.
            val shamsiDate = PersianDateFormat("H:i Y/m/d").format(PersianDate(lastBackupTime.toLong()))
            val text = getString(R.string.gds_last_backup_on).replace("#", shamsiDate)
            binding.actGoogleDriveBackupLastBackupDateTextView.text = if (shouldConvert) X_LanguageHelper.toPersianDigit(text) else text
        }
    }

    /**
     * Bottom sheet for the automatic backup period. One listener dispatches by view id; each
     * choice saves the same "Daily", "Weekly" or "Monthly" string that init maps back to a label,
     * then closes the sheet.
     */
    private fun autoBackupPeriodDialog() = BottomSheetDialog(this).apply {
        setCanceledOnTouchOutside(true)
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.pop_backup_period)

        val daily = window!!.decorView.findViewById<TextView>(R.id.dialogBackupPeriod_dailyBtn)
        val weekly = window!!.decorView.findViewById<TextView>(R.id.dialogBackupPeriod_weeklyBtn)
        val monthly = window!!.decorView.findViewById<TextView>(R.id.dialogBackupPeriod_monthlyBtn)
        val cancel = window!!.decorView.findViewById<TextView>(R.id.dialogBackupPeriod_cancelBtn)

        val onClickListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.dialogBackupPeriod_dailyBtn -> {
                    X_ModulesPh.savePref("BACKUP_PERIOD", "Daily")
                    binding.actGoogleDriveBackupAutomaticPeriodBackupText.text = getString(R.string.gds_daily)
                    dismiss()
                }
                R.id.dialogBackupPeriod_weeklyBtn -> {
                    X_ModulesPh.savePref("BACKUP_PERIOD", "Weekly")
                    binding.actGoogleDriveBackupAutomaticPeriodBackupText.text = getString(R.string.gds_weekly)
                    dismiss()
                }
                R.id.dialogBackupPeriod_monthlyBtn -> {
                    X_ModulesPh.savePref("BACKUP_PERIOD", "Monthly")
                    binding.actGoogleDriveBackupAutomaticPeriodBackupText.text = getString(R.string.gds_monthly)
                    dismiss()
                }
                R.id.dialogBackupPeriod_cancelBtn -> dismiss()
            }
        }
        daily.setOnClickListener(onClickListener)
        weekly.setOnClickListener(onClickListener)
        monthly.setOnClickListener(onClickListener)
        cancel.setOnClickListener(onClickListener)

        // Open the bottom sheet fully expanded
        setOnShowListener {
            // design_bottom_sheet is the Material container view of the sheet, and its behavior is
            // what controls the expanded state.
            val sheet = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)!!
            val sheetBehavior = BottomSheetBehavior.from(sheet as FrameLayout)
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Guards run in a fixed order: a non-null backupProgress means a backup is already running, so
     * the tap is ignored; an invalid license opens the payment screen; no network shows an error
     * dialog.
     */
    private fun manualBackupListener(hostImage: Boolean) {
        if (X_BackupManager.backupProgress.value != null) return
        if (!License.isLicenseValid(AppModuleType.APP_ACTIVATION)) {
            TikList.xPayment.showPayment(this, AppModuleType.APP_ACTIVATION, null)
            return
        }
        if (!X_Utils.isNetworkAvailability(this)) {
            X_Dialog.makeMessageDialog(this, X_Dialog.MessageDialogTypes.ERROR, getString(R.string.network_unavailable), getString(R.string.ok), "", TikList.appSource.getIdStr(), false).show()
            return
        }
        if (hostImage) {
            // With media, the images are re-encoded first and the upload starts only in the resize
            // callback.
            resizeImages(this) { backupAndSendFileToGoogleDrive(true) }
            // The flag is set as soon as the resize thread starts, not when it finishes.
            PreferenceHelper.setSetting("RESIZE_IMAGE_FLAG", "true")
        } else backupAndSendFileToGoogleDrive(false)

    }

    /**
     * Starts the upload through the backup manager, passing a success callback, a failure callback
     * and whether media files are included. Success clears cached files, records now as the last
     * backup time, refreshes the label, and then lists the Drive files.
     */
    private fun backupAndSendFileToGoogleDrive(includeFiles: Boolean) =
        backupManager.backupAndSendFileToGoogleDrive(
            X_GoogleServices.driveServiceHelper!!,
            {
                X_Utils.deleteCacheFiles(this, ArrayList())
                X_ModulesPh.savePref("BACKUP_LAST_TIME", Date().time.toString())
                initLastBackupDate()
                // Remove one automatic backup from Drive once the configured maximum is exceeded
                backupManager.listBackupFiles(
                    X_GoogleServices.driveServiceHelper!!,
                    object : X_BackupManager.GoogleDriveGetFilesCallBack {
                        override fun call(returnedMetaDataArray: ArrayList<X_GoogleMetaData>) {
                            val listsForTikListFiles = ArrayList<X_GoogleMetaData>()
                            for (i in 0 until returnedMetaDataArray.size) {
                                // Only titles containing "_AUTO_android.Tik" count toward the
                                // limit, so manual backups are never trimmed here.
                                if (returnedMetaDataArray[i].title.contains("_AUTO_android" + ".Tik")) {
                                    listsForTikListFiles.add(returnedMetaDataArray[i])
                                }
                            }
                            // toInt throws if the stored maximum is not numeric; the dialog only
                            // saves "1", "5", "10" or "50".
                            val maximumFilesCount = X_ModulesPh.getPref("BACKUP_MAXIMUM_FILE_COUNT").toInt()
                            // At most one file is deleted per backup: with a maximum of 5 and 8
                            // automatic files, only the last entry is removed, leaving 7. Which
                            // file is last depends on the order listBackupFiles returns.
                            if (listsForTikListFiles.size > maximumFilesCount) X_GoogleServices.driveServiceHelper?.deleteBackupFile(
                                this@GoogleDriveBackupActivity,
                                listsForTikListFiles[listsForTikListFiles.size - 1].fileID
                            )
                        }
                    }
                )
            },
            {
                // The failure callback only shows a toast; BACKUP_LAST_TIME keeps its old value.
                X_Utils.customToast(
                    this,
                    resources.getString(R.string.backup_unsuccessful),
                    X_Utils.ToastType.FAILED,
                    X_Utils.ToastGravity.CENTER
                )
            },
            includeFiles
        )

    /**
     * Bottom sheet for the maximum number of automatic backups; it works like the period sheet.
     * The saved strings are the ones init and the trimming step in backupAndSendFileToGoogleDrive
     * read back.
     */
    private fun maximumFileCountDialog() = BottomSheetDialog(this).apply {
        setCanceledOnTouchOutside(true)
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.pop_maximum_backup_file_count)

        val one = window!!.decorView.findViewById<TextView>(R.id.popMaximum_oneBtn)
        val five = window!!.decorView.findViewById<TextView>(R.id.popMaximum_fiveBtn)
        val ten = window!!.decorView.findViewById<TextView>(R.id.popMaximum_tenBtn)
        val fifty = window!!.decorView.findViewById<TextView>(R.id.popMaximum_fiftyBtn)
        val cancel = window!!.decorView.findViewById<TextView>(R.id.popMaximum_cancelBtn)

        val onClickListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.popMaximum_oneBtn -> {
                    X_ModulesPh.savePref("BACKUP_MAXIMUM_FILE_COUNT", "1")
                    binding.actGoogleDriveBackupMaximumBackupsTextView.text = getString(R.string.one)
                    dismiss()
                }
                R.id.popMaximum_fiveBtn -> {
                    X_ModulesPh.savePref("BACKUP_MAXIMUM_FILE_COUNT", "5")
                    binding.actGoogleDriveBackupMaximumBackupsTextView.text = getString(R.string.five)
                    dismiss()
                }
                R.id.popMaximum_tenBtn -> {
                    X_ModulesPh.savePref("BACKUP_MAXIMUM_FILE_COUNT", "10")
                    binding.actGoogleDriveBackupMaximumBackupsTextView.text = getString(R.string.ten)
                    dismiss()
                }
                R.id.popMaximum_fiftyBtn -> {
                    X_ModulesPh.savePref("BACKUP_MAXIMUM_FILE_COUNT", "50")
                    binding.actGoogleDriveBackupMaximumBackupsTextView.text = getString(R.string.fifty)
                    dismiss()
                }
                R.id.popMaximum_cancelBtn -> dismiss()
            }
        }
        one.setOnClickListener(onClickListener)
        five.setOnClickListener(onClickListener)
        ten.setOnClickListener(onClickListener)
        fifty.setOnClickListener(onClickListener)
        cancel.setOnClickListener(onClickListener)

        // Open the bottom sheet fully expanded
        setOnShowListener {
            val sheet = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)!!
            val sheetBehavior = BottomSheetBehavior.from(sheet as FrameLayout)
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Sign-out confirmation. The UI changes only when googleServices reports the result through
     * signOutSuccessfully.
     */
    private fun signOutPopup() = Dialog(this).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.pop_google_sign_out)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val cancelBtn = window!!.decorView.findViewById<TextView>(R.id.google_sign_out_cancel)
        val okBtn = window!!.decorView.findViewById<TextView>(R.id.google_sign_out_submit)

        cancelBtn.setOnClickListener { dismiss() }
        okBtn.setOnClickListener {
            googleServices.signOut()
            dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun signInUI(gmail: String) {
        binding.actGoogleDriveBackupManualBackupContainer.visibility = View.VISIBLE
        binding.actGoogleDriveBackupManualBackupWithMediaContainer.visibility = View.VISIBLE
        binding.actGoogleDriveBackupSignInFooterContainer.visibility = View.VISIBLE
        binding.actGoogleDriveBackupSettingsTitleText.visibility = View.VISIBLE
        binding.actGoogleDriveBackupConnectNotConnectedBorder.visibility = View.GONE
        binding.actGoogleDriveBackupConnectConnectedBorder.visibility = View.VISIBLE
        binding.actGoogleDriveBackupConnectText.text = getString(R.string.google_account_connected).replace("#", gmail)
    }

    /**
     * Exact reverse of signInUI: the backup controls are hidden and the not-connected border and
     * text are restored.
     */
    private fun signOutUI() {
        binding.actGoogleDriveBackupManualBackupContainer.visibility = View.GONE
        binding.actGoogleDriveBackupManualBackupWithMediaContainer.visibility = View.GONE
        binding.actGoogleDriveBackupSignInFooterContainer.visibility = View.GONE
        binding.actGoogleDriveBackupSettingsTitleText.visibility = View.GONE
        binding.actGoogleDriveBackupConnectNotConnectedBorder.visibility = View.VISIBLE
        binding.actGoogleDriveBackupConnectConnectedBorder.visibility = View.GONE
        binding.actGoogleDriveBackupConnectText.setText(R.string.google_account_not_connected)
    }

    // Converts every item image to a resized JPEG on a worker thread, then runs onDone on the main thread
    private fun resizeImages(context: Context?, onDone: () -> Unit) {
        try {
            object: Thread(){
                override fun run() {
                    // The item query runs on the worker thread so the UI thread is not blocked.
                    val allItemsHasImage = Item.getAllHasImage()
                    // The progress dialog is created only when there is a context and at least one
                    // item with an image.
                    if (context != null && !allItemsHasImage.isEmpty() ){
                        (context as AppCompatActivity).runOnUiThread {
                            // resizeDialog is assigned inside runOnUiThread, so progress updates
                            // are skipped until the UI thread has run this block.
                            resizeDialog = ResizeImageProgress(context, allItemsHasImage.size)
                            resizeDialog?.show()
                        }
                    } else resizeDialog = null
                    // A Realm instance opened on this thread, because Realm instances cannot be
                    // shared across threads; it is closed after the save below.
                    val realm = Realm.getInstance(TikList.realmConfig)
                    val updatedItems = RealmList<Item>()
                    for ((index, item) in allItemsHasImage.withIndex()) {
                        if (resizeDialog != null) (context as AppCompatActivity?)?.runOnUiThread {
                            resizeDialog?.setProgress(index + 1)
                        }
                        // Every image of each item is converted, and the list is replaced below.
                        val oldImage = item.images[0]
                        // Items whose first image entry is null are left unchanged and are not
                        // added to updatedItems.
                        if (oldImage != null) {

                            realm.executeTransaction {
                                // Each entry maps to the new JPEG name, or to "" when the entry is
                                // null or its file is missing, so positions in the list are kept.
                                val newImages = item.images.map { image ->
                                    val oldImageFile = File(TikList.appMediaDirectory, image ?: "")
                                    if (image != null && oldImageFile.exists()) resizeToJpg(oldImageFile)
                                    else ""
                                }
                                // Replacing the list inside executeTransaction is needed because
                                // Realm allows managed objects to change only within a write
                                // transaction.
                                item.images = RealmList<String>(*newImages.toTypedArray())
                            }
                            updatedItems.add(item)
                        }
                    }
                    Item.insertOrUpdate(updatedItems, false)
                    realm.close()
                    // After a 500 ms delay on the main thread, onDone runs and starts the upload
                    // in manualBackupListener, and then the resize dialog is closed.
                    android.os.Handler(Looper.getMainLooper()).postDelayed({
                        onDone.invoke()
                        if (resizeDialog != null) (context as AppCompatActivity).runOnUiThread {
                            resizeDialog?.dismiss()
                            resizeDialog = null
                        }
                    }, 500L)
                }
            }.start()
        } catch (e: Exception){}
    }

    /**
     * Non-cancelable dialog that counts through the images being resized. Its views are inflated
     * on the UI thread because it is constructed from the worker thread.
     */
    private class ResizeImageProgress(var mContext: Context, var allImagesSize: Int) : Dialog(mContext) {
        lateinit var binding: PopResizeImageProgressBinding
        init {
            (mContext as AppCompatActivity).runOnUiThread {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                binding = PopResizeImageProgressBinding.inflate(layoutInflater)
                setContentView(binding.root)
                window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCancelable(false)
                setProgress(0)
            }
        }

        /**
         * Always posts to the UI thread, so it can be called from the worker thread.
         */
        fun setProgress(progress: Int) {
            (mContext as Activity).runOnUiThread {
                binding.popResizeImageProgressText.text = mContext.getString(R.string.processing_image_count, progress, allImagesSize)
                // Integer percentage: image 3 of 12 gives 3 * 100 / 12 = 25. Zero is
                // special-cased, and a dialog is only created with a non-zero total.
                binding.popResizeImageProgressProgressbar.progress = if (progress != 0) progress * 100 / allImagesSize else 0
            }
        }
    }

    /**
     * Non-cancelable Drive progress dialog. isRestore picks the recovery title or the backup
     * title.
     */
    class ProgressDialog(private var mContext: Context, isRestore: Boolean) : Dialog(mContext) {
        var binding: PopGoogleDriveProgressBinding
        init {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = PopGoogleDriveProgressBinding.inflate(layoutInflater)
            setContentView(binding.root)
            window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            binding.popGoogleDriveProgressText.text = mContext.getString(if (isRestore) R.string.recovery_in_progress else R.string.backup_google_drive)
            binding.popGoogleDriveProgressProgressbar.max = 100
        }

        /**
         * Uses the same fraction mapping as the activity's bar: 0.5 gives 100 - ceil(50) = 50. The
         * value is computed on the calling thread, and only the view update is posted to the UI
         * thread.
         */
        fun setNumberProgressBar(progress: Double) {
            val progressMax = binding.popGoogleDriveProgressProgressbar.max
            val currentProgress: Int = progressMax - ceil((1 - progress) * 100).toInt()
            (mContext as Activity).runOnUiThread { binding.popGoogleDriveProgressProgressbar.progress = currentProgress }
        }
    }
}
