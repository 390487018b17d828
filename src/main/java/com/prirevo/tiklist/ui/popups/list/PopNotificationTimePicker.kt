/*
 * Loads 60 two-digit labels into both wheels and preselects positions derived from the given
 * duration in milliseconds. On confirm it passes the two selected positions to the listener, then
 * dismisses; because of the labels, these positions equal minutes and seconds.
 */
package com.prirevo.tiklist.ui.popups.list

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prirevo.tiklist.R
import com.prirevo.tiklist.databinding.PopNotificationTimePickerBinding
import com.prirevo.tiklist.ui.acts.BaseAct
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Picks how long an alarm sounds, as minutes and seconds (0 to 59 each); confirm hands both to
 * the listener.
 */
class PopNotificationTimePicker(
    context: Context,
    duration: Long,
    private val listener: (Long, Long) -> Unit
) : Dialog(context, R.style.CustomDialogTheme) {

    private val binding = PopNotificationTimePickerBinding.inflate(LayoutInflater.from(context))

    init {
        // Exposes this dialog to the layout's bindings, through which the public confirmListener
        // can be reached.
        binding.popNotificationTimePicker = this
        // Labels "00" to "59" in order, so a wheel position is also its number.
        val values = (0..59).map { String.format(Locale.getDefault(), "%02d", it) }
        binding.PopNotificationTimePickerMinuteWheelPicker.data = values
        binding.PopNotificationTimePickerSecondWheelPicker.data = values
        binding.PopNotificationTimePickerMinuteWheelPicker.setTypeface(BaseAct.font)
        binding.PopNotificationTimePickerSecondWheelPicker.setTypeface(BaseAct.font)
        // Whole minutes are clamped to 0..59; 3,725,000 ms is 62 minutes, so the wheel shows 59.
        binding.PopNotificationTimePickerMinuteWheelPicker.setSelectedItemPosition(
            TimeUnit.MILLISECONDS.toMinutes(duration).toInt().coerceIn(0, 59))
        // The seconds left over after whole minutes; the same 3,725,000 ms gives 5.
        binding.PopNotificationTimePickerSecondWheelPicker.setSelectedItemPosition(
            (TimeUnit.MILLISECONDS.toSeconds(duration) % 60).toInt())
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun confirmListener() {
        listener(
            binding.PopNotificationTimePickerMinuteWheelPicker.currentItemPosition.toLong(),
            binding.PopNotificationTimePickerSecondWheelPicker.currentItemPosition.toLong()
        )
        dismiss()
    }
}
