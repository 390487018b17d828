/*
 * A dialog edits the notification settings of one list and stores each change the moment it is
 * made. The vibration switch, the show switch, the duration picker and both sound pickers all go
 * through save. save runs the change inside a Realm transaction, writes the list, redraws the
 * shown values and then reschedules the task notifications, in that order. A picked sound comes
 * back through an activity-result launcher and is first copied into the app's own files, and only
 * a copy that succeeds is stored. The test button shows a notification built from the current
 * title, sound and vibration.
 */
package com.prirevo.tiklist.ui.popups.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.prirevo.tiklist.R
import com.prirevo.tiklist.TikList
import com.prirevo.tiklist.databinding.PopNotificationSettingBinding
import com.prirevo.tiklist.logic.models.List
import com.prirevo.tiklist.notification.NotificationUtils
import com.prirevo.tiklist.ui.popups.global.model.GlobalSelectItem
import com.prirevo.tiklist.ui.popups.global.view.GlobalDialogSelectItem
import io.realm.Realm
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The notification settings of one list: its alarm sound, vibration, how long the alarm sounds,
 * whether it is shown at all, and a test of the result.
 */
class PopNotificationSetting(private val mContext: Context, val listItem: List) : DialogFragment() {

    companion object {
        /**
         * Subfolder of filesDir that holds the copied sounds; createFileByUri creates it when
         * needed.
         */
        val NOTIFICATION_SOUND_DIR_NAME = "NotificationSound"
        const val NOTIFICATION_ID_TEST = 1001

        /**
         * Copies the sound at the uri into the app's sound folder, under fileName or the sound's
         * own name, and gives the copy's path; null when it can't be read.
         */
        fun createFileByUri(uri: Uri, context: Context, fileName: String?): String? {
            // The name is the given fileName, else the provider's display name, else the uri's
            // last path segment. File(it).name keeps only the last part, so "a/b.mp3" becomes
            // "b.mp3", directly inside the sound folder. If all three are null, the method returns
            // null.
            val name = fileName ?: (context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
                ?: uri.lastPathSegment)?.let { File(it).name } ?: return null
            val dir = File(context.filesDir, NOTIFICATION_SOUND_DIR_NAME)
            dir.mkdirs()
            // The output stream truncates an existing file, so picking a sound with the same name
            // again overwrites the earlier copy.
            val file = File(dir, name)
            return try {
                // A null input stream returns null before the path is reached; an exception while
                // reading or writing also gives null.
                context.contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                } ?: return null
                file.absolutePath
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Used when the system recreates the dialog, after a rotation for example: a blank one for a
     * new list. MainAct then removes it, as it does every fragment that the system restores.
     */
    constructor() : this(TikList.application, List())

    private lateinit var binding: PopNotificationSettingBinding

    /**
     * The storage picker puts the chosen item's uri in the result intent's data; a cancel or a
     * missing uri changes nothing.
     */
    private val selectSound = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) result.data?.data?.let { updateSound(createFileByUri(it, mContext, null)) }
    }

    private val selectRingtone = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The ringtone picker returns its choice as an extra rather than as data; no uri means
            // nothing is saved.
            result.data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                ?.let { updateSound(createFileByUri(it, mContext, null)) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding.popNotificationSetting exposes this fragment to the layout's binding
        // expressions.
        binding = PopNotificationSettingBinding.inflate(LayoutInflater.from(mContext))
        binding.popNotificationSetting = this
        binding.PopNotificationSettingTitle.text = listItem.title
        showValues()
        return binding.root
    }

    private fun showValues() {
        binding.PopNotificationSettingSlcSoundDesc.text =
            if (listItem.sound.isNullOrEmpty()) mContext.getString(R.string.select_sound) else File(listItem.sound).name
        // A null duration shows as "00:00". For example, 90500 ms gives 1 minute and 90 % 60 = 30
        // seconds, which shows as "01:30".
        val duration = listItem.notificationDuration ?: 0L
        binding.PopNotificationSettingDurationOfAlarmValue.text = String.format(
            "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration), TimeUnit.MILLISECONDS.toSeconds(duration) % 60
        )
        // Re-evaluates every binding expression, so fields of listItem shown by the layout reflect
        // the value just saved.
        binding.invalidateAll()
    }

    private fun save(change: () -> Unit) {
        // change runs inside the transaction, so it can set fields whether or not listItem is a
        // managed Realm object.
        Realm.getInstance(TikList.realmConfig).executeTransaction {
            change()
            it.insertOrUpdate(listItem)
        }
        showValues()
        // Rescheduling comes after the write, so the scheduling reads the new settings.
        TikList.notificationManager.scheduleAllTaskNotifications()
    }

    private fun updateSound(path: String?) {
        // A null path from a failed copy leaves the stored sound as it was.
        if (path != null) save { listItem.sound = path }
    }

    fun switchShowNotification(show: Boolean) = save { listItem.showNotification = show }

    fun changeVibrator(vibrate: Boolean) = save { listItem.hasVibrate = vibrate }

    fun dueTimeDialog() {
        // The duration is stored in milliseconds: 2 minutes and 15 seconds gives (120 + 15) * 1000
        // = 135000.
        PopNotificationTimePicker(mContext, listItem.notificationDuration ?: 0L) { minutes, seconds ->
            save { listItem.notificationDuration = (minutes * 60 + seconds) * 1000 }
        }.show()
    }

    fun slcSoundListener() {
        GlobalDialogSelectItem(mContext, getString(R.string.select_alarm_sound), GlobalDialogSelectItem.NONE, arrayListOf(
            GlobalSelectItem(0, getString(R.string.select_system_alarm)) {
                // A null existing uri opens the picker with nothing preselected.
                selectRingtone.launch(Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, null as Parcelable?))
            },
            GlobalSelectItem(1, getString(R.string.select_mobile_storage)) {
                selectSound.launch(Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI))
            }
        )).show()
    }

    fun testSoundListener() {
        // hasVibrate == true turns a null value into false.
        NotificationUtils.createNotificationAndShown(
            mContext, mContext.getString(R.string.preview_notification_content), listItem.title,
            listItem.sound, listItem.hasVibrate == true
        )
    }
}
