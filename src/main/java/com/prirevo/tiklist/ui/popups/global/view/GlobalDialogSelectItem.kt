/*
 * The init block inflates a data-bound layout, sets its title and gives its RecyclerView an inner
 * adapter that reads straight from the items list passed in, so the rows follow that list's order
 * and size. Each bind sets the item on the row binding and applies pending bindings at once. It
 * then sets text colour, check icon and click listener by hand.
 */
package com.prirevo.tiklist.ui.popups.global.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevo.tiklist.R
import com.prirevo.tiklist.databinding.DlgGlobalSlcItemBinding
import com.prirevo.tiklist.databinding.ItmSlcGlobalBinding
import com.prirevo.tiklist.ui.popups.global.model.GlobalSelectItem

/**
 * A titled list of choices; tapping one closes the dialog and runs its callback. The row whose id
 * is checkedId shows a check mark.
 */
class GlobalDialogSelectItem(
    context: Context,
    title: String,
    private val checkedId: Int = NONE,
    private val items: ArrayList<GlobalSelectItem>
) : Dialog(context, R.style.CustomDialogTheme) {

    companion object {
        val defaultColor: Int = R.color.global_item_text
        /**
         * Passing -1 as checkedId marks no row, as long as no item uses -1 as its id.
         */
        val NONE: Int = -1
    }

    init {
        val binding = DlgGlobalSlcItemBinding.inflate(LayoutInflater.from(context))
        binding.setTitle(title)
        binding.DlgGlobalSlcItemRV.layoutManager = LinearLayoutManager(context)
        binding.DlgGlobalSlcItemRV.adapter = Adapter()
        setContentView(binding.root)
        // Applied after setContentView: full width, with the height wrapping the rows.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        inner class Holder(val binding: ItmSlcGlobalBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItmSlcGlobalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.item = item
            holder.binding.executePendingBindings()
            // color is a resource id resolved here; null falls back to defaultColor.
            holder.binding.ItmSlcGlobalTV.setTextColor(ContextCompat.getColor(context, item.color ?: defaultColor))
            // INVISIBLE keeps the icon's space, so row text lines up whether the row is checked or
            // not.
            holder.binding.ItmSlcGlobalIC.visibility = if (item.id == checkedId) View.VISIBLE else View.INVISIBLE
            holder.binding.ItmSlcGlobalParent.setOnClickListener {
                // Dismissed before the callback, so a callback that opens another dialog finds
                // this one already closed.
                dismiss()
                item.onClick.onClick()
            }
        }
    }
}
