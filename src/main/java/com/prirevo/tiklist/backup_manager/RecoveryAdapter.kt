/*
 * Shows Google Drive backup entries in a RecyclerView and runs the actions on each one: restore,
 * rename and delete. Each row binds one X_GoogleMetaData, and its taps open bottom sheets that are
 * built fresh on every call. Restore and tap-to-select first need a valid activation license.
 * Rename and delete change metadataArrayList in place. isSelectedMode and selectedCount hold the
 * multi-selection state that removeWarningDialog relies on. A restore downloads the backup into
 * the local database folder, then shows a result dialog whose OK button ends the process.
 */
package com.prirevo.tiklist.backup_manager

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirevo.persiandate.PersianDate
import com.prirevo.persiandate.PersianDateFormat
import com.prirevo.tiklist.PreferenceHelper
import com.prirevo.tiklist.R
import com.prirevo.tiklist.TikList
import com.prirevo.tiklist.databinding.ItmRecoveryBinding
import com.prirevo.tiklist.logic.models.Settings
import com.prirevo.x_backup_manager.X_BackupManager
import com.prirevo.x_backup_manager.X_GoogleMetaData
import com.prirevo.x_backup_manager.X_GoogleServices
import com.prirevo.x_bottomsheet.X_BottomSheet
import com.prirevo.x_bottomsheet.model.X_BottomSheetTextView
import com.prirevo.x_payment3.models.License
import com.prirevo.x_payment3.models.enums.AppModuleType
import com.prirevo.x_utils.X_LanguageHelper
import com.prirevo.x_utils.X_ModulesPh
import com.prirevo.x_utils.X_Utils
import com.prirevo.x_utils.X_Utils.Companion.customToast
import com.prirevo.x_utils.X_Utils.ToastGravity
import com.prirevo.x_utils.X_Utils.ToastType

import java.util.Arrays

import kotlin.system.exitProcess

/**
 * metadataArrayList is kept by reference and is not copied, so removals and title changes made
 * here also show in the caller's list.
 */
class RecoveryAdapter(private val context: Context, private val metadataArrayList: ArrayList<X_GoogleMetaData>) : RecyclerView.Adapter<RecoveryAdapter.RecoveryViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    /**
     * When true, rows show checkboxes and a tap toggles selection instead of opening the restore
     * sheet. Set it through initSelectedMode so the count and flags are reset as well.
     */
    var isSelectedMode = false
    /**
     * Counts the items whose isSelected is true. handleSelectedArray updates it after each flip,
     * and initSelectedMode and a multi-item delete set it back to 0.
     */
    var selectedCount = 0

    override fun onBindViewHolder(holder: RecoveryViewHolder, position: Int) {
        holder.setData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecoveryViewHolder {
        return RecoveryViewHolder(ItmRecoveryBinding.inflate(inflater, parent, false))
    }

    /**
     * Builds the dialog that reports the restore result, with red text on failure. Its context
     * must be an Activity, or the cast in the OK handler throws ClassCastException.
     */
    private fun completeDialog(context: Context, isSuccess: Boolean): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_complete)
        // The window background is made transparent, so only the shape drawn by the layout is
        // visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val tvOk = dialog.window!!.decorView.findViewById<TextView>(R.id.dialogCompleteBtnOk)
        val tvContent = dialog.window!!.decorView.findViewById<TextView>(R.id.dialogCompleteMessage)
        if (isSuccess) {
            tvContent.setText(R.string.message_recovery_success)
        } else {
            tvContent.setText(R.string.message_recovery_failed)
            tvContent.setTextColor(Color.RED)
        }

        // OK finishes every activity in the task and exits with status 0, so the process ends
        // after every restore attempt, successful or not.
        tvOk.setOnClickListener {
            dialog.dismiss()
            (context as Activity).finishAffinity()
            exitProcess(0)
        }

        return dialog
    }

    /**
     * Builds the rename sheet. Its single save button renames the Drive file and updates the row.
     */
    private fun editNameBottomSheet(data: X_GoogleMetaData): X_BottomSheet {
        val mBottomSheet = X_BottomSheet(context, null)
        val btnSave = X_BottomSheetTextView(
            context,
            context.resources.getString(R.string.change_name),
            { v ->
                var newName = mBottomSheet.editText.text.toString()
                // The ".Tik" suffix is added only when it is missing, so "daily" becomes
                // "daily.Tik" and "daily.Tik" stays as it is. The check is case-sensitive, so
                // "daily.tik" becomes "daily.tik.Tik".
                if (!newName.endsWith(".Tik")) {
                    newName += ".Tik"
                }

                // The Drive rename runs asynchronously. Success and failure each only show a
                // toast. With no driveServiceHelper, the ?. chain skips the request and both
                // toasts.
                X_GoogleServices.driveServiceHelper?.updateBackupFile(context, data.fileID, newName)
                    ?.addOnSuccessListener(
                        { r -> customToast(context, context.resources.getString(
                            R.string.name_updated_successfully
                        ), ToastType.SUCCESS, ToastGravity.CENTER) }
                    )?.addOnFailureListener(
                        { e ->
                            customToast(context, context.resources.getString(R.string.error_refresh_name), ToastType.FAILED, ToastGravity.CENTER)
                        }
                    )

                // The local title and the list refresh happen right after the request starts,
                // without waiting for its outcome.
                data.title = newName
                notifyDataSetChanged()
                mBottomSheet.dismiss()
            },
            null,
            false,
            "ChangeName",
            18f,
            R.color.backup_sheet_confirm
        )
        mBottomSheet.setHasHeader(false)
        mBottomSheet.setEditTextExtraLabelText(context.resources.getString(R.string.file_name))
        val message = context.resources.getString(R.string.enter_a_new_file_name_for_this_backup)
        // The first "#" in the localized message is replaced with the current title.
        mBottomSheet.setDescriptionText(
            message.replaceFirst("#".toRegex(), data.title)
        )
        mBottomSheet.setEditTextText(data.title)
        mBottomSheet.setTargetTextViews(ArrayList(listOf(btnSave)))
        return mBottomSheet
    }

    /**
     * Call this only after isSelected has been flipped, because it reads the new value: true adds
     * one to selectedCount and false takes one away.
     */
    private fun handleSelectedArray(data: X_GoogleMetaData) {
        if (data.isSelected) {
            selectedCount++
        } else {
            selectedCount--
        }
    }

    /**
     * Builds the per-item options sheet. One listener serves all three buttons and branches on the
     * clicked view's tag. The branch strings match the tag strings given to the three buttons
     * below.
     */
    private fun itemOptionsBottomSheet(data: X_GoogleMetaData): X_BottomSheet {
        val mBottomSheet = X_BottomSheet(context, null)
        val mClick = View.OnClickListener { v ->
            when (v.tag.toString()) {

                "Recover" -> {
                    // Without a valid activation license, the payment screen opens and the options
                    // sheet stays open.
                    if (License.isLicenseValid(AppModuleType.APP_ACTIVATION)) {
                        recoveryWarningBottomSheet(data).show()
                        mBottomSheet.dismiss()
                    }else{
                        TikList.xPayment.showPayment(context, AppModuleType.APP_ACTIVATION, null)
                    }
                }

                "ChangeName" -> {
                    editNameBottomSheet(data).show()
                    mBottomSheet.dismiss()
                }

                "Remove" -> {
                    // removeWarningDialog deletes every selected item when more than one is
                    // selected, not only this one.
                    removeWarningDialog(data).show()
                    mBottomSheet.dismiss()
                }
            }
        }
        val btnRecovery = X_BottomSheetTextView(
            context,
            context.resources.getString(R.string.backup_recovery),
            mClick,
            null,
            false,
            "Recover",
            18f,
            R.color.backup_sheet_option
        )
        val btnChangeName = X_BottomSheetTextView(
            context,
            context.resources.getString(R.string.change_name),
            mClick,
            null,
            false,
            "ChangeName",
            18f,
            R.color.backup_sheet_option
        )
        val btnRemove = X_BottomSheetTextView(
            context,
            context.resources.getString(R.string.remove_backup),
            mClick,
            null,
            false,
            "Remove",
            18f,
            R.color.backup_sheet_warning
        )

        mBottomSheet.headerText = data.title
        mBottomSheet.headerTextColor = context.resources.getColor(R.color.backup_sheet_warning)

        mBottomSheet.setHasEditText(false)
        mBottomSheet.setDescriptionText(context.resources.getString(R.string.select_one_of_the_following_options))
        mBottomSheet.setTargetTextViews(ArrayList(Arrays.asList(btnRecovery, btnChangeName, btnRemove)))
        return mBottomSheet
    }

    /**
     * Builds the confirmation sheet. Its button downloads the chosen backup and replaces the local
     * database with it.
     */
    private fun recoveryWarningBottomSheet(data: X_GoogleMetaData): X_BottomSheet {
        val mBottomSheet = X_BottomSheet(context, null)
        val btnOk = X_BottomSheetTextView(
            context,
            this@RecoveryAdapter.context.resources.getString(R.string.recovery),
            {
                // These four names are passed to downloadAndReplaceBackupFile as its exclude list.
                val excludeFileNames = ArrayList<String>()
                excludeFileNames.add(context.resources.getString(R.string.setting_file_name))
                excludeFileNames.add(context.resources.getString(R.string.history_file_name))
                excludeFileNames.add("APP_PIN")
                excludeFileNames.add("BACKUP_LAST_TIME")

                // The target is the database folder inside the app's internal files directory. The
                // same folder name is also passed as the single entry of the folder list.
                val backupPath = context.filesDir.path + "/" + context.getString(R.string.dir_database_folder_name)
                val manager = X_BackupManager(
                    context, backupPath, arrayListOf(
                        context.getString(R.string.dir_database_folder_name)
                    ), "", context.getString(R.string.db_file_name), TikList.appVersion, ".Tik",
                    null, context.filesDir.path + "/media", X_ModulesPh.getPref("GOOGLE_DRIVE_AUTO_BACKUP").toBoolean()
                )
                // The progress dialog gets its percentage from downloader.progress in the first
                // callback.
                val dialog = GoogleDriveBackupActivity.ProgressDialog(context, true)
                dialog.show()
                // The callbacks are progress, success and failure, in that order. Success waits
                // 1000 ms on the main looper, then closes the progress dialog, shows the success
                // dialog, and sets the PNG-convert preference and mustCloseApp. Failure closes the
                // progress dialog at once and shows the failure dialog.
                manager.downloadAndReplaceBackupFile(
                    X_GoogleServices.driveServiceHelper!!, data, excludeFileNames,
                    { downloader ->
                        dialog.setNumberProgressBar(downloader.progress)

                    }, { o ->
                        Handler(Looper.getMainLooper()).postDelayed({
                            dialog.dismiss()
                            completeDialog(context, true).show()

                            PreferenceHelper.setSetting("GOOGLE_DRIVE_RECOVERY_PNG_CONVERT_FLAG", "true")

                            GoogleDriveBackupActivity.mustCloseApp = true
                        }, 1000)
                    }, { e ->
                        dialog.dismiss()
                        completeDialog(context, false).show()
                    })
                // This sheet closes as soon as the download starts, and the progress dialog takes
                // its place.
                mBottomSheet.dismiss()
            },
            null,
            false,
            "Recover",
            18f,
            R.color.backup_sheet_confirm
        )


        mBottomSheet.setHasHeader(false)
        mBottomSheet.setHasEditText(false)
        mBottomSheet.setDescriptionText(context.resources.getString(R.string.select_one_of_the_following_options))
        mBottomSheet.setTargetTextViews(ArrayList(listOf(btnOk)))
        return mBottomSheet
    }

    /**
     * Builds the delete confirmation. How many items it deletes depends on selectedCount when the
     * button is pressed.
     */
    private fun removeWarningDialog(data: X_GoogleMetaData): X_BottomSheet {
        val mBottomSheet = X_BottomSheet(this@RecoveryAdapter.context, null)

        val btnOk = X_BottomSheetTextView(
            context,
            this@RecoveryAdapter.context.resources.getString(R.string.backup_remove_confirm),
            {
                // With two or more selected, every item flagged isSelected is sent for deletion
                // and is dropped from the list at once, without waiting for Drive. With zero or
                // one selected, only data is deleted, and it leaves the list only after Drive
                // reports success.
                if (selectedCount > 1) {
                    val iter = metadataArrayList.iterator()
                    while (iter.hasNext()) {
                        val metaData = iter.next()
                        if (metaData.isSelected) {
                            X_GoogleServices.driveServiceHelper?.deleteBackupFile(context, metaData.fileID)
                                ?.addOnSuccessListener({ r -> notifyDataSetChanged()
                                })
                            // Removing through the iterator lets the loop go on. Calling
                            // metadataArrayList.remove inside this loop would throw
                            // ConcurrentModificationException.
                            iter.remove()
                        }
                    }
                    selectedCount = 0
                    notifyDataSetChanged()
                } else {
                    X_GoogleServices.driveServiceHelper?.deleteBackupFile(context, data.fileID)
                        ?.addOnSuccessListener({ r -> metadataArrayList.remove(data)
                            notifyDataSetChanged()
                        })
                }
                // The toast shows as soon as the requests start, whatever the Drive calls later
                // return.
                customToast(
                    context,
                    context.getString(R.string.successfully_deleted_backup),
                    ToastType.NORMAL,
                    ToastGravity.CENTER
                )

                mBottomSheet.dismiss()
            },
            null,
            false,
            "Remove",
            18f,
            R.color.backup_sheet_warning
        )


        // The text is chosen by count. For example, with 3 selected the plural message has its
        // first "#" replaced with "3", and the digits are then converted to Persian.
        val message: String = if (selectedCount > 1) {
            this@RecoveryAdapter.context.resources.getString(R.string.you_are_going_to_delete_s_selected_backups)
        } else {
            this@RecoveryAdapter.context.resources.getString(R.string.you_are_going_to_delete_backup)
        }
        val descText = message.replaceFirst("#".toRegex(), selectedCount.toString())

        mBottomSheet.setHasHeader(false)
        mBottomSheet.setHasEditText(false)
        mBottomSheet.setDescriptionText(X_LanguageHelper.toPersianDigit(descText))
        mBottomSheet.setTargetTextViews(ArrayList(listOf(btnOk)))
        return mBottomSheet
    }

    override fun getItemCount(): Int {
        return metadataArrayList.size
    }

    /**
     * Returning the position gives each row its own view type. RecyclerView pools holders by type,
     * so a holder is never reused for a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Every mode change clears the count and each item's isSelected flag, so no item stays
     * checked while the count starts again from 0.
     */
    fun initSelectedMode(isSelectedMode: Boolean) {
        this.isSelectedMode = isSelectedMode
        selectedCount = 0
        metadataArrayList.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }


    /**
     * currMetaData is set on each bind, and every listener in init reads it, so the listeners
     * always act on the item bound most recently.
     */
    inner class RecoveryViewHolder(val binding: ItmRecoveryBinding) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var currMetaData: X_GoogleMetaData
        private val formatter = PersianDateFormat("Y/m/d")

        init {
            binding.itemRecoverySwipeDelete.setOnClickListener {
                removeWarningDialog(currMetaData).show()
            }

            binding.itemRecoverySwipeOption.setOnClickListener {
                itemOptionsBottomSheet(currMetaData).show()
            }

            // A checkbox click is forwarded to the surface click, so selection toggling happens in
            // one place. notifyItemChanged then rebinds the box from isSelected.
            binding.itemRecoveryCheckBox.setOnClickListener {
                binding.itemRecoveryRoot.surfaceView.callOnClick()
            }

            // The license check comes first. In selection mode a tap flips this item, updates the
            // count and rebinds only this row. Otherwise it opens the restore confirmation.
            binding.itemRecoveryRoot.surfaceView.setOnClickListener {
                if (License.isLicenseValid(AppModuleType.APP_ACTIVATION)) {
                    if (isSelectedMode) {
                        currMetaData.isSelected = !currMetaData.isSelected
                        handleSelectedArray(currMetaData)
                        notifyItemChanged(adapterPosition)
                    } else {
                        recoveryWarningBottomSheet(currMetaData).show()
                    }
                }else{
                    TikList.xPayment.showPayment(context, AppModuleType.APP_ACTIVATION, null)
                }
            }

            // A long press turns on selection mode, which resets selectedCount to 0 and rebinds
            // every row, then marks this item so the count starts at 1. Returning true consumes the
            // event, so no click follows when the finger is lifted.
            binding.itemRecoveryRoot.surfaceView.setOnLongClickListener {
                initSelectedMode(true)
                currMetaData.isSelected = true
                handleSelectedArray(currMetaData)
                true
            }
        }

        fun setData(position: Int) {
            // Farsi and Arabic interfaces get Persian digits for the size and date text.
            val isPersian = Settings.getSetting().language == Settings.Language.FA || Settings.getSetting().language == Settings.Language.AR
            currMetaData = metadataArrayList[position]


            binding.itemRecoveryMetaDataName.text = currMetaData.title
            binding.itemRecoveryMetaDataSize.text = if (isPersian) X_LanguageHelper.toPersianDigit(X_Utils.byteToMb(currMetaData.fileSize.toDouble())) else X_Utils.byteToMb(currMetaData.fileSize.toDouble())

            // CHECK IS TODAY OR NOT
            val createdTime = PersianDate(currMetaData.createdTime)
            // Both dates are compared as formatted Y/m/d strings, so any backup from the current
            // calendar day shows the "today" label, whatever its time of day.
            val dateStr = if (formatter.format(createdTime) == formatter.format(PersianDate())) this@RecoveryAdapter.context.resources.getString(R.string.today) else formatter.format(createdTime)

            binding.itemRecoveryMetaDataDate.text = if (isPersian) X_LanguageHelper.toPersianDigit(dateStr) else dateStr

            // The checkbox is shown only in selection mode, and its checked state always comes
            // from the item's isSelected flag.
            binding.itemRecoveryCheckBox.visibility = if (isSelectedMode) View.VISIBLE else View.GONE
            binding.itemRecoveryCheckBox.isChecked = currMetaData.isSelected
        }
    }
}
