/*
 * Maps a stored currency index to a currency type, looks up its symbol and full name in string
 * resources, and formats numbers with that label. The string overload of getCurrency turns
 * localized digits into ASCII, strips commas and parses, then hands the Double to the numeric
 * overload. The numeric overload picks a formatting locale from the currency and appends the
 * chosen label. getCurrentCurrency and isPersian read the "CASH_TYPE_INDEX" preference on every
 * call, while a Currency resolves its two names once, when it is built.
 */
package com.prirevo.x_utils

import android.content.Context
import java.util.Locale

@Suppress("unused")
class X_CurrencyManager(val context: Context) {
    /**
     * Each id equals the preference index that getCurrentCurrency maps to this type, e.g. index 5
     * gives TRY; isPersian treats 0 and 1 as Persian.
     */
    enum class CurrencyType(val id: Int) {
        Rial(0),
        Toman(1),
        AED(2),
        USD(3),
        EUR(4),
        TRY(5),
        CNY(6),
        AFN(7),
        GBP(8),
        JPY(9),
        IQD(10),
        CAD(11);

        /**
         * Number of fraction digits: 0 for Rial and Toman, 2 for every other type.
         */
        fun toFixed(): Int {
            return when (this) {
                Rial, Toman -> {
                    0
                }
                else -> {
                    2
                }
            }
        }

        /**
         * Short returns the symbol resource, Full the full-name resource, None an empty string.
         * The locale argument reaches only the Rial and Toman full names through
         * X_Utils.getLocalizationStr; every other lookup uses context.getString and follows the
         * context's own configuration.
         */
        fun getLocalizedName(
            context: Context,
            currencyForm: CurrencyForm,
            locale: Locale = Locale.getDefault()
        ): String {
            var res: String? = null
            when (currencyForm) {
                CurrencyForm.Short -> {
                    res = when (this) {
                        Rial -> context.getString(R.string.rial_symbol)
                        Toman -> context.getString(R.string.toman_symbol)
                        AED -> context.getString(R.string.aed_symbol)
                        USD -> context.getString(R.string.usd_symbol)
                        EUR -> context.getString(R.string.eur_symbol)
                        TRY -> context.getString(R.string.tryy_symbol)
                        CNY -> context.getString(R.string.cny_symbol)
                        AFN -> context.getString(R.string.afn_symbol)
                        GBP -> context.getString(R.string.gbp_symbol)
                        JPY -> context.getString(R.string.jpy_symbol)
                        IQD -> context.getString(R.string.iqd_symbol)
                        CAD -> context.getString(R.string.cad_symbol)
                    }
                }
                CurrencyForm.Full -> {
                    res = when (this) {
                        Rial -> X_Utils.getLocalizationStr(context, R.string.rial_full, locale)
                        Toman -> X_Utils.getLocalizationStr(context, R.string.toman_full, locale)
                        AED -> context.getString(R.string.aed_full)
                        USD -> context.getString(R.string.usd_full)
                        EUR -> context.getString(R.string.eur_full)
                        TRY -> context.getString(R.string.tryy_full)
                        CNY -> context.getString(R.string.cny_full)
                        AFN -> context.getString(R.string.afn_full)
                        GBP -> context.getString(R.string.gbp_full)
                        JPY -> context.getString(R.string.jpy_full)
                        IQD -> context.getString(R.string.iqd_full)
                        CAD -> context.getString(R.string.cad_full)
                    }
                }
                CurrencyForm.None -> {
                    res = ""
                }
            }
            return res
        }
    }

    enum class CurrencyForm {
        None, Short, Full
    }

    /**
     * Keeps the parsed number in raw; getCurrency fills separated with the formatted text and does
     * not set rawStr.
     */
    class CurrencyResult(val raw: Double) {
        var separated: String = ""
        var rawStr: String = ""
    }

    /**
     * Both names are resolved eagerly at construction from the given context and locale, so
     * reassigning currencyType or mContext later does not update them.
     */
    class Currency(
        var mContext: Context,
        var currencyType: CurrencyType,
        locale: Locale = Locale.getDefault()
    ) {
        var currencyFullName: String =
            currencyType.getLocalizedName(mContext, CurrencyForm.Full, locale)
        var currencySymbol: String =
            currencyType.getLocalizedName(mContext, CurrencyForm.Short, locale)

    }

    /**
     * True only for index 0 (Rial) or 1 (Toman), the same two types that getCurrency formats with
     * the "fa" locale.
     */
    val isPersian: Boolean
        get() {
            when (X_ModulesPh.getPref("CASH_TYPE_INDEX").toInt()) {
                0, 1 -> return true
                else -> return false
            }
        }

    /**
     * Builds a new Currency on every call; any index outside 0..11 falls back to Rial.
     */
    fun getCurrentCurrency(locale: Locale = Locale.getDefault()): Currency {
        return when (X_ModulesPh.getPref("CASH_TYPE_INDEX").toInt()) {
            0 -> Currency(context, CurrencyType.Rial, locale)
            1 -> Currency(context, CurrencyType.Toman, locale)
            2 -> Currency(context, CurrencyType.AED, locale)
            3 -> Currency(context, CurrencyType.USD, locale)
            4 -> Currency(context, CurrencyType.EUR, locale)
            5 -> Currency(context, CurrencyType.TRY, locale)
            6 -> Currency(context, CurrencyType.CNY, locale)
            7 -> Currency(context, CurrencyType.AFN, locale)
            8 -> Currency(context, CurrencyType.GBP, locale)
            9 -> Currency(context, CurrencyType.JPY, locale)
            10 -> Currency(context, CurrencyType.IQD, locale)
            11 -> Currency(context, CurrencyType.CAD, locale)
            else -> Currency(context, CurrencyType.Rial, locale)
        }

    }

    /**
     * A default currency argument calls getCurrentCurrency, so it reflects the preference at call
     * time.
     */
    fun getCurrency(
        currValue: String,
        currencyForm: CurrencyForm,
        currency: Currency = getCurrentCurrency()
    ): CurrencyResult {
        val currEnglish = X_LanguageHelper.toEnglishDigit(currValue)
        val currValEnglish = currEnglish.replace(",", "").toDouble()
        return getCurrency(
            currValEnglish,
            currencyForm,
            currency
        )
    }

    fun getCurrency(
        currencyVal: Double,
        currencyForm: CurrencyForm,
        currency: Currency = getCurrentCurrency()
    ): CurrencyResult {
        val result = CurrencyResult(currencyVal)
        // The formatting locale depends on the currency, not on the device: "fa" for Rial and
        // Toman, "en" for the rest.
        val locale = (if ((currency.currencyType == CurrencyType.Rial) || (currency.currencyType == CurrencyType.Toman)) {"fa"} else {"en"})
        when (currencyForm) {
            CurrencyForm.None -> {
                // None yields only the grouped number; Full and Short append a space and then the
                // full name or symbol, e.g. 1500.0 with USD Short gives the grouped number, a
                // space and the usd_symbol string.
                result.separated = X_Utils.getDecimalFormat(result.raw, true, locale)
            }
            CurrencyForm.Full -> {
                result.separated =
                    X_Utils.getDecimalFormat(result.raw, true, locale) + " " + currency.currencyFullName
            }
            CurrencyForm.Short -> {
                result.separated =
                    X_Utils.getDecimalFormat(result.raw, true, locale) + " " + currency.currencySymbol
            }
        }
        return result
    }


}
