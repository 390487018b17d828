/*
 * Lists the backup metadata entries passed in the launching intent and lets the user delete them
 * from Drive. The activity and the adapter share one ArrayList, so a change to an entry's
 * isSelected flag or to the list itself is what the adapter redraws. The options button opens
 * either a general options sheet or a remove-selected sheet. Both lead to a confirmation sheet
 * that deletes the marked entries. Back either ends the process, leaves selection mode, or falls
 * through to the default back handling.
 */
package com.prirevo.tiklist.backup_manager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prirevo.tiklist.R
import com.prirevo.tiklist.databinding.ActRecoveryBinding
import com.prirevo.tiklist.databinding.PopOptionsBinding
import com.prirevo.tiklist.ui.acts.BaseAct
import com.prirevo.x_backup_manager.X_GoogleMetaData
import com.prirevo.x_backup_manager.X_GoogleServices
import com.prirevo.x_bottomsheet.X_BottomSheet
import com.prirevo.x_bottomsheet.model.X_BottomSheetTextView
import com.prirevo.x_utils.X_LanguageHelper
import com.prirevo.x_utils.X_Utils
import kotlin.system.exitProcess

class RecoveryActivity : BaseAct() {
    private lateinit var binding : ActRecoveryBinding

    private lateinit var recyclerView: RecyclerView
    private lateinit var recoveryAdapter: RecoveryAdapter

    private lateinit var metadataArrayList : ArrayList<X_GoogleMetaData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActRecoveryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        // The list must be read before initRecycler below, because the adapter is built over this
        // same instance. The !! throws if the extra is missing.
        metadataArrayList = intent.getParcelableArrayListExtra<X_GoogleMetaData>("metadataArrayList")!!

        binding.actRecoveryOptionBtn.setOnClickListener {
            // Once at least one entry is selected, the button offers removal of the selection.
            // Otherwise it shows the general options.
            if (recoveryAdapter.selectedCount >= 1)
                removeMultipleBottomSheet().show()
            else
                optionsDialog().show()
        }
        initRecycler()

        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val myApplication = GoogleDriveBackupActivity
                    // The flag lives on GoogleDriveBackupActivity and is reset before closing, so
                    // it does not stay set for later back presses.
                    if (myApplication.mustCloseApp) {
                        myApplication.mustCloseApp = false
                        (context as Activity).finishAffinity()
                        exitProcess(0)
                    } else {
                        // In selection mode, back only clears the selection instead of leaving the screen
                        var flag = false
                        // Each entry is unselected and redrawn only while selection mode is on.
                        // Outside selection mode the loop changes nothing.
                        for (i in metadataArrayList.indices) {
                            if (recoveryAdapter.isSelectedMode) {
                                flag = true
                                metadataArrayList[i].isSelected = false
                                recoveryAdapter.notifyItemChanged(i)
                            }
                        }
                        // Covers an empty list, where the loop never runs but selection mode still
                        // has to count as handled.
                        if (recoveryAdapter.isSelectedMode)
                            flag = true

                        recoveryAdapter.initSelectedMode(false)
                        if (flag.not()) {
                            // Disabling this callback before dispatching lets the dispatcher use
                            // the next handler instead of calling this one again. Re-enabling it
                            // keeps later back presses intercepted.
                            this.isEnabled = false
                            onBackPressedDispatcher.onBackPressed()
                            this.isEnabled = true
                        }
                    }
                }
            }
        )
    }

    fun init() {
        recyclerView = findViewById(R.id.actRecovery_recycler)
    }

    private fun initRecycler() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recoveryAdapter = RecoveryAdapter(this, metadataArrayList)
        recyclerView.adapter = recoveryAdapter
        recyclerView.setHasFixedSize(true)
    }

    private fun optionsDialog(): com.google.android.material.bottomsheet.BottomSheetDialog {
        val optionsBinding = PopOptionsBinding.inflate(layoutInflater)
        val dialog = com.google.android.material.bottomsheet.BottomSheetDialog(this)
        dialog.setCanceledOnTouchOutside(true)
        // Window features have to be requested before content is set, so this call must stay ahead
        // of setContentView.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(optionsBinding.root)
        optionsBinding.apply {
            PopOptionsSelection.setOnClickListener {
                recoveryAdapter.initSelectedMode(true)
                dialog.dismiss()
            }
            PopOptionsDeleteAll.setOnClickListener {
                // Marking every entry as selected makes the confirmation's deletion loop take the
                // whole list. The full size is passed only for the message text.
                for (i in metadataArrayList.indices)
                    metadataArrayList[i].isSelected = true
                removeWarningDialog(this@RecoveryActivity, metadataArrayList.size).show()
                dialog.dismiss()
            }
            PopOptionsCancel.setOnClickListener { dialog.dismiss() }
        }
        dialog.setOnShowListener {
            val bottomSheetDialog = it as com.google.android.material.bottomsheet.BottomSheetDialog
            // design_bottom_sheet is the Material container inside the dialog. Forcing it to
            // STATE_EXPANDED shows all options at once instead of the collapsed peek height.
            val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!).setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        return dialog
    }

    private fun removeMultipleBottomSheet(): X_BottomSheet {
        val bottomSheet = X_BottomSheet(this, null)
        val targetView = X_BottomSheetTextView(this, resources.getString(R.string.fabOpt_delete_all),
            View.OnClickListener {
                // The confirmation is told how many entries are currently selected.
                removeWarningDialog(this@RecoveryActivity, recoveryAdapter.selectedCount).show()
                bottomSheet.dismiss()
            },
            null,
            false,
            "RemoveSelected",
            18f,
            R.color.crimsonRed
        )

        bottomSheet.setHeaderText(resources.getString(R.string.recover_backup_dialog))
        bottomSheet.setHeaderTextColor(resources.getColor(R.color.crimsonRed))
        bottomSheet.setHasEditText(false)
        bottomSheet.setHasDescription(false)
        bottomSheet.setTargetTextViews(arrayListOf(targetView))

        return bottomSheet
    }

    /**
     * Builds the confirmation sheet. The size argument only fills the message text; which entries
     * get deleted is decided by their isSelected flags or, for a one-entry list, by that single
     * entry.
     */
    private fun removeWarningDialog(mContext: Context, size: Int): X_BottomSheet {
        val bottomSheet = X_BottomSheet(mContext, null)
        val targetView = X_BottomSheetTextView(mContext, mContext.resources.getString(R.string.remove_pop_confirm),
            View.OnClickListener {
                if (metadataArrayList.size > 1) {
                    // The explicit iterator lets entries be removed during the walk without a
                    // ConcurrentModificationException. Each selected entry leaves the local list
                    // right after its delete call is issued.
                    val iter = metadataArrayList.iterator()
                    while (iter.hasNext()) {
                        val metadata = iter.next()
                        if (metadata.isSelected) {
                            X_GoogleServices.driveServiceHelper?.deleteBackupFile(this, metadata.fileID)
                            iter.remove()
                        }
                    }
                    recoveryAdapter.initSelectedMode(false)
                } else if (metadataArrayList.isNotEmpty()) {
                    // With a single backup left, the entry is removed from the list only inside
                    // the callback that addOnSuccessListener attaches to the delete call, so the list keeps it until
                    // that callback runs. If driveServiceHelper is null, the list is left
                    // unchanged.
                    X_GoogleServices.driveServiceHelper
                        ?.deleteBackupFile(this, metadataArrayList[0].fileID)
                        ?.addOnSuccessListener {
                            // Runs only after Drive reports success, then redraws the whole list.
                            metadataArrayList.remove(metadataArrayList[0])
                            recoveryAdapter.notifyDataSetChanged()
                        }
                }

                // The toast is shown in every branch once the delete calls have been issued.
                val msg = getString(R.string.remove_success_all)
                X_Utils.customToast(
                    mContext,
                    msg, X_Utils.ToastType.NORMAL, X_Utils.ToastGravity.CENTER
                )
                bottomSheet.dismiss()
            },
            null,
            false,
            "Remove",
            18f,
            R.color.crimsonRed
        )

        // Every '#' in the template is replaced by size. The template is chosen by list length,
        // not by size. For example, with 5 entries and 2 selected, the selected-entries title is
        // used with "2".
        val pref = Regex("#").replace(
            if (metadataArrayList.size > 1)
                mContext.resources.getString(R.string.remove_which_selected_pop_title)
            else mContext.resources.getString(R.string.remove_which_pop_title)
            , size.toString()
        )

        bottomSheet.setHasHeader(false)
        bottomSheet.setHasEditText(false)
        // The message is passed through X_LanguageHelper.toPersianDigit before it is shown.
        bottomSheet.setDescriptionText(X_LanguageHelper.toPersianDigit(pref))
        bottomSheet.setTargetTextViews(arrayListOf(targetView))

        return bottomSheet
    }
}
