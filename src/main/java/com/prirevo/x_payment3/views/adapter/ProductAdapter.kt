/*
 * Uses each product's type id as its view type, inflates one of three row bindings from it and
 * binds the row. Plain and bundle rows share bindCommon for texts, prices and ribbon, and bundle
 * rows also load an image. Google rows show the title and price as given. Each row's click calls
 * the listener method for its holder.
 */
package com.prirevo.x_payment3.views.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.prirevo.x_payment3.databinding.ItmPaymantBundleBinding
import com.prirevo.x_payment3.databinding.ItmPaymentGoogleBinding
import com.prirevo.x_payment3.databinding.ItmPaymentPrdBinding
import com.prirevo.x_payment3.interfaces.ProductItemClickListener
import com.prirevo.x_payment3.models.Payment
import com.prirevo.x_payment3.models.Product
import com.prirevo.x_payment3.models.Product.ProductTYPE
import com.prirevo.x_utils.X_CurrencyManager.Currency
import com.prirevo.x_utils.X_CurrencyManager.CurrencyForm
import com.prirevo.x_utils.X_CurrencyManager.CurrencyType

/**
 * Lists the products, one row layout per product type; a tap goes to the listener method of that
 * type.
 */
class ProductAdapter(
    private val mContext: Context,
    private val products: ArrayList<Product>,
    private val listener: ProductItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ProductVH(val binding: ItmPaymentPrdBinding) : RecyclerView.ViewHolder(binding.root)
    inner class BundleVH(val binding: ItmPaymantBundleBinding) : RecyclerView.ViewHolder(binding.root)
    inner class GoogleVH(val binding: ItmPaymentGoogleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = products.size

    /**
     * Any id other than the bundle and Google ones gets the plain product row in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = products[position].type.id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        return when (viewType) {
            ProductTYPE.BundleProduct.id -> BundleVH(ItmPaymantBundleBinding.inflate(inflater, parent, false))
            ProductTYPE.GoogleIAP.id -> GoogleVH(ItmPaymentGoogleBinding.inflate(inflater, parent, false))
            else -> ProductVH(ItmPaymentPrdBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val prd = products[position]
        when (holder) {
            is ProductVH -> with(holder.binding) {
                bindCommon(prd, ItmPrdTitle, ItmPrdDescription, ItmPrdPrice, ItmPrdPercentPrice, ItmPrdRibbonTV)
                root.setOnClickListener { listener.onProductClicked(prd) }
            }

            is BundleVH -> with(holder.binding) {
                bindCommon(prd, ItmBundleTitle, ItmBundleDescription, ItmBundlePrice, ItmBundlePercentPrice, ItmBundleRibbonTV)
                // Loads the first bundle item's image only when one exists and isn't empty.
                prd.bundle.firstOrNull()?.image?.takeIf { it.isNotEmpty() }
                    ?.let { Picasso.get().load(it).into(ItmBundleImageImgV) }
                root.setOnClickListener { listener.onBundleProductClicked(prd) }
            }

            is GoogleVH -> with(holder.binding) {
                ItmGoogleTitle.text = prd.title
                // Google prices are shown as they are, without the rial to Toman conversion.
                ItmGooglePrice.text = prd.price
                root.setOnClickListener { listener.onGoogleProductClicked(prd) }
            }
        }
    }

    private fun bindCommon(
        prd: Product, title: TextView, description: TextView, price: TextView,
        strikeThrough: TextView, ribbon: TextView
    ) {
        title.text = prd.title
        // An empty colour keeps the layout's own text colour.
        prd.titleColor.takeIf { it.isNotEmpty() }?.let { title.setTextColor(color(it)) }
        description.text = prd.description
        prd.descriptionColor.takeIf { it.isNotEmpty() }?.let { description.setTextColor(color(it)) }
        price.text = currency(prd.price)

        // Hidden when the text is blank or parses to zero, so "0" and "0.0" hide it. Text that
        // isn't a number stays visible and is shown as it is.
        strikeThrough.isVisible = prd.strikeThroughText.isNotBlank() && prd.strikeThroughText.toDoubleOrNull() != 0.0
        strikeThrough.text = currency(prd.strikeThroughText)
        // The flag is OR-ed into the existing flags, so other paint flags stay set.
        strikeThrough.paintFlags = strikeThrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        ribbon.isVisible = prd.ribbon.isNotEmpty()
        ribbon.text = prd.ribbon
        // Ribbon colours are parsed even when the ribbon is hidden, and Color.parseColor throws on
        // a string that isn't a colour, so these fields must hold valid values.
        ribbon.setBackgroundColor(color(prd.ribbonBackColor))
        ribbon.setTextColor(color(prd.ribbonTitleColor))
    }

    // Prices are in rials and shown in Toman, as PayFrg does; text that is no number is shown as it is.
    private fun currency(value: String): String = value.toDoubleOrNull()?.let {
        // Division by 10 turns rials into Toman: "250000" becomes 25000.0 before it is formatted
        // and separated.
        Payment.xCurrency.getCurrency(it / 10, CurrencyForm.Full, Currency(mContext, CurrencyType.Toman)).separated
    } ?: value

    // Server colours come with or without the leading '#'.
    private fun color(value: String): Int = Color.parseColor(if (value.startsWith("#")) value else "#$value")
}
