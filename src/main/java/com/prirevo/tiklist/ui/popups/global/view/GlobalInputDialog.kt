/*
 * Builds a full-width dialog on a data-bound layout with the given title, button text, hint and
 * prefilled text. The button routes through confirm, which either sets the layout's error and
 * stays open, or dismisses and hands the text to onConfirm.
 */
package com.prirevo.tiklist.ui.popups.global.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prirevo.tiklist.R
import com.prirevo.tiklist.databinding.DlgInputGlobalBinding

/**
 * Asks for one line of text under a title; an empty answer shows the error instead of closing.
 */
class GlobalInputDialog(
    context: Context,
    title: String,
    button: String,
    text: String,
    label: String,
    private val error: String,
    private val onConfirm: OnConfirmListener
) : Dialog(context, R.style.CustomDialogTheme) {

    fun interface OnConfirmListener {
        fun onConfirm(text: String)
    }

    private val binding = DlgInputGlobalBinding.inflate(LayoutInflater.from(context))

    init {
        binding.title = title
        binding.DlgInputGlobalConfirmBtn.text = button
        binding.DlgInputGlobalInputLayout.hint = label
        binding.DlgInputGlobalEditText.setText(text)
        binding.DlgInputGlobalConfirmBtn.setOnClickListener { confirm() }
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun confirm() {
        // Trimmed, so an answer of only spaces counts as empty and a valid answer arrives without
        // outer spaces.
        val text = binding.DlgInputGlobalEditText.text.toString().trim()
        if (text.isEmpty()) {
            binding.DlgInputGlobalInputLayout.error = error
        } else {
            dismiss()
            onConfirm.onConfirm(text)
        }
    }
}
