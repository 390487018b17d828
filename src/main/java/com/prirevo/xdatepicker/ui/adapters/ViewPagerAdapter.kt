/*
 * Feeds a RecyclerView with one calendar page per X_Page, drawn either as a 42-cell day grid or as
 * a 12-cell month/year grid, chosen by calendarViewType. Day pages are filled in two stages. An
 * AsyncBind task first builds or refreshes the page's day list from the picker's dayStatusHash on
 * a thread pool. Then, back on the main thread and after a 100 ms delay, it writes text, colours,
 * status bullets and click listeners into the cells. Month/year pages are filled directly in bind.
 * Clicks read a 1-based index from the cell's tag, move the selection flag within that page's list
 * and report the item to xDatePicker.xDatePicker.
 */
package com.prirevo.xdatepicker.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.prirevo.xdatepicker.R
import com.prirevo.xdatepicker.logic.model.RoundedTextView
import com.prirevo.xdatepicker.logic.model.X_Day
import com.prirevo.xdatepicker.logic.model.X_MonthAndYear
import com.prirevo.xdatepicker.logic.model.X_Page
import com.prirevo.xdatepicker.xDatePicker

import java.util.Locale

/**
 * Every page in fragmentArray is drawn with the same view type; switchBetweenCalendarViews
 * replaces the mode and the list together.
 */
class ViewPagerAdapter(
    var context: Context,
    var calendarViewType: xDatePicker.CalendarViewType,
    var fragmentArray: ArrayList<X_Page>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return fragmentArray.size
    }

    /**
     * The page timestamp serves as the item id, so two pages with equal timestamps would share an
     * id.
     */
    override fun getItemId(position: Int): Long {
        return fragmentArray[position].timestamp
    }

    /**
     * The type depends only on calendarViewType, never on position; month and year views both map
     * to the 12-cell layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (calendarViewType) {
            xDatePicker.CalendarViewType.DayOnlyView -> DayMode
            xDatePicker.CalendarViewType.MonthOnlyView, xDatePicker.CalendarViewType.YearOnlyView -> MonthAndYearMode
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DayPageVH -> holder.bind(position)
            is MonthAndYearVH -> holder.bind(position)
        }
    }

    /**
     * Any unrecognised type value falls back to the day layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MonthAndYearMode -> MonthAndYearVH(parent)
            DayMode -> DayPageVH(parent)
            else -> DayPageVH(parent)
        }
    }

    /**
     * Ignores the argument and always enables stable ids, so a caller cannot turn them off; the
     * shown code never calls it itself.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    /**
     * Since getItemViewType may now return a different value, the full rebind lets RecyclerView
     * bind each page with the holder class for the new mode.
     */
    fun switchBetweenCalendarViews(
        calendarViewType: xDatePicker.CalendarViewType,
        fragmentArray: ArrayList<X_Page>
    ) {
        this.calendarViewType = calendarViewType
        this.fragmentArray = fragmentArray
        notifyDataSetChanged()
    }

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private val MonthAndYearMode = 1
    private val DayMode = 2

    @SuppressLint("StaticFieldLeak")
    inner class DayPageVH(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        constructor(parent: ViewGroup) : this(
            LayoutInflater.from(context).inflate(
                R.layout.itm_page_day,
                parent, false
            )
        )

        lateinit var allTxtV: ArrayList<RoundedTextView>
        lateinit var frg: X_Page
        /**
         * Task currently filling this holder's cells, kept so that a rebind can cancel it.
         */
        var bindTask: AsyncBind? = null

        /**
         * Looks up the 42 cells on every bind and leaves the cell drawing to AsyncBind rather than
         * doing it here.
         */
        fun bind(position: Int) {
            frg = fragmentArray[position]

            allTxtV = arrayListOf<RoundedTextView>(
                itemView.findViewById(R.id.TitleTxtV_1),
                itemView.findViewById(R.id.TitleTxtV_2),
                itemView.findViewById(R.id.TitleTxtV_3),
                itemView.findViewById(R.id.TitleTxtV_4),
                itemView.findViewById(R.id.TitleTxtV_5),
                itemView.findViewById(R.id.TitleTxtV_6),
                itemView.findViewById(R.id.TitleTxtV_7),
                itemView.findViewById(R.id.TitleTxtV_8),
                itemView.findViewById(R.id.TitleTxtV_9),
                itemView.findViewById(R.id.TitleTxtV_10),
                itemView.findViewById(R.id.TitleTxtV_11),
                itemView.findViewById(R.id.TitleTxtV_12),
                itemView.findViewById(R.id.TitleTxtV_13),
                itemView.findViewById(R.id.TitleTxtV_14),
                itemView.findViewById(R.id.TitleTxtV_15),
                itemView.findViewById(R.id.TitleTxtV_16),
                itemView.findViewById(R.id.TitleTxtV_17),
                itemView.findViewById(R.id.TitleTxtV_18),
                itemView.findViewById(R.id.TitleTxtV_19),
                itemView.findViewById(R.id.TitleTxtV_20),
                itemView.findViewById(R.id.TitleTxtV_21),
                itemView.findViewById(R.id.TitleTxtV_22),
                itemView.findViewById(R.id.TitleTxtV_23),
                itemView.findViewById(R.id.TitleTxtV_24),
                itemView.findViewById(R.id.TitleTxtV_25),
                itemView.findViewById(R.id.TitleTxtV_26),
                itemView.findViewById(R.id.TitleTxtV_27),
                itemView.findViewById(R.id.TitleTxtV_28),
                itemView.findViewById(R.id.TitleTxtV_29),
                itemView.findViewById(R.id.TitleTxtV_30),
                itemView.findViewById(R.id.TitleTxtV_31),
                itemView.findViewById(R.id.TitleTxtV_32),
                itemView.findViewById(R.id.TitleTxtV_33),
                itemView.findViewById(R.id.TitleTxtV_34),
                itemView.findViewById(R.id.TitleTxtV_35),
                itemView.findViewById(R.id.TitleTxtV_36),
                itemView.findViewById(R.id.TitleTxtV_37),
                itemView.findViewById(R.id.TitleTxtV_38),
                itemView.findViewById(R.id.TitleTxtV_39),
                itemView.findViewById(R.id.TitleTxtV_40),
                itemView.findViewById(R.id.TitleTxtV_41),
                itemView.findViewById(R.id.TitleTxtV_42)
            )

            // Cancelling the previous task without interrupting it stops a recycled holder from
            // being painted with a stale page. A task already past doInBackground is stopped by
            // the isCancelled check inside its delayed runnable.
            bindTask?.cancel(false)
            bindTask = AsyncBind(context, frg, allTxtV, this)
                .apply { executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR) }
        }

        override fun onClick(v: View) {
            // Cell tags are expected to hold the 1-based cell number: tag 9 maps to index 8 of
            // allMonthDays. A non-numeric tag throws NumberFormatException.
            val dayAdapterPosition = v.tag.toString().toInt() - 1

            val day = frg.allMonthDays[dayAdapterPosition] as X_Day
            day.isSelected = true

            // Clears every other selected day, so at most one day in this page's list stays
            // selected.
            for (i in 0 until frg.allMonthDays.size)
                if (dayAdapterPosition != i && (frg.allMonthDays[i] as X_Day).isSelected)
                    (frg.allMonthDays[i] as X_Day).isSelected = false

            // This method does not repaint the cells; the isSelected background is applied by
            // AsyncBind.onPostExecute on a later bind.
            xDatePicker.xDatePicker.onDayClicked(day)
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class MonthAndYearVH(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        constructor(parent: ViewGroup) : this(
            LayoutInflater.from(context).inflate(
                R.layout.itm_page_month_year,
                parent, false
            )
        )

        lateinit var allTxtV: ArrayList<RoundedTextView>

        lateinit var frg: X_Page

        fun bind(position: Int) {
            frg = fragmentArray[position]

            allTxtV = arrayListOf<RoundedTextView>(
                itemView.findViewById(R.id.TitleTxtV_1),
                itemView.findViewById(R.id.TitleTxtV_2),
                itemView.findViewById(R.id.TitleTxtV_3),
                itemView.findViewById(R.id.TitleTxtV_4),
                itemView.findViewById(R.id.TitleTxtV_5),
                itemView.findViewById(R.id.TitleTxtV_6),
                itemView.findViewById(R.id.TitleTxtV_7),
                itemView.findViewById(R.id.TitleTxtV_8),
                itemView.findViewById(R.id.TitleTxtV_9),
                itemView.findViewById(R.id.TitleTxtV_10),
                itemView.findViewById(R.id.TitleTxtV_11),
                itemView.findViewById(R.id.TitleTxtV_12)
            )

            // Copies yearMonths into monthsInYear before drawing, because onClick reads
            // monthsInYear; the list needs at least 12 entries or the loop throws.
            frg.monthsInYear = frg.yearMonths

            for (i in 0 until allTxtV.size) {
                val txtView = allTxtV[i]

                val month = frg.monthsInYear[i] as X_MonthAndYear

                txtView.setTypeface(xDatePicker.itemsFont)
                txtView.text = month.title
                // The current month or year gets the today colour; everything else uses the
                // picker's tvColor.
                txtView.setTextColor(manageTxtColor(month))

                txtView.setOnClickListener(this)
            }
        }

        private fun manageTxtColor(year: X_MonthAndYear): Int {
            return if (year.isCurrent) ContextCompat.getColor(xDatePicker.appContext, R.color.default_today_color) else xDatePicker.xDatePicker.tvColor
        }

        override fun onClick(v: View) {
            // Same 1-based tag scheme as the day cells, here giving an index into monthsInYear.
            val monthAdapterPosition = v.tag.toString().toInt() - 1

            val month = frg.monthsInYear[monthAdapterPosition] as X_MonthAndYear
            month.isSelected = true

            // Selection is matched by timestamp, so every entry sharing the clicked timestamp
            // becomes selected and all the others are cleared.
            for (i in 0 until frg.monthsInYear.size)
                (frg.monthsInYear[i] as X_MonthAndYear).isSelected =
                    (frg.monthsInYear[i] as X_MonthAndYear).timestamp == month.timestamp

            // The short-lived thread only posts to the main looper. This page is rebound about 100
            // ms later, and adapterPosition is read at that time rather than at the click.
            Thread {
                Handler(
                    Looper.getMainLooper()
                ).postDelayed({
                    notifyItemChanged(adapterPosition)
                }, 100)
            }.start()

            // Handler() binds to the current thread's looper, which is the main thread during a
            // click. The picker callback also waits about 100 ms, but the other post comes from a
            // separate thread, so the two runs have no fixed order.
            Handler().postDelayed({ xDatePicker.xDatePicker.onMonthOrYearClicked(month) }, 100)
        }
    }

    companion object {
        /**
         * Being nested in the companion rather than an inner class, the task reaches the adapter
         * only through the clickListener it is given.
         */
        @SuppressLint("StaticFieldLeak")
        open class AsyncBind(
            val context: Context,
            val page: X_Page,
            val allTxtV: ArrayList<RoundedTextView>,
            val clickListener: View.OnClickListener
        ) : AsyncTask<Void?, Void?, Void?>() {
            /**
             * Colours are resolved once, when the task is created on the main thread during bind.
             */
            val grayColor = ContextCompat.getColor(context, R.color.gray)
            val isTodayColor = ContextCompat.getColor(context, R.color.default_today_color)
            val weekendAndHolidayColor = ContextCompat.getColor(context, R.color.default_holiday_color)

            /**
             * Tints the cell's bottom compound drawable (index 3 of compoundDrawables). It is
             * transparent when dayStatusHash has no entry for the day's timestamp, otherwise the
             * colour of day.dayStatus. If that status is null, the previous tint stays. Assumes
             * every cell in the layout has a bottom drawable.
             */
            private fun checkItemBullet(day: X_Day) {
                val xDatePicker = xDatePicker.xDatePicker

                val dayStatusHash = xDatePicker.dayStatusHash

                if (day.tv != null) { //day bullet view and set color
                    // API 21 and below uses a SRC_IN colour filter; newer versions use setTint.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                        if (dayStatusHash[day.dayTimestamp] == null) day.tv!!.compoundDrawables[3].setColorFilter(
                                Color.TRANSPARENT, PorterDuff.Mode.SRC_IN
                            )
                        else day.dayStatus?.let {
                            day.tv!!.compoundDrawables[3].setColorFilter(it.color, PorterDuff.Mode.SRC_IN)
                        }
                    } else {
                        if (dayStatusHash[day.dayTimestamp] == null) day.tv!!.compoundDrawables[3].setTint(
                                Color.TRANSPARENT
                            )
                        else day.dayStatus?.let {
                            day.tv!!.compoundDrawables[3].setTint(it.color)
                        }
                    }
                }
            }

            /**
             * Days outside the page's month are gray; inside it, today wins over weekend or
             * holiday. For example, a Sunday that is today gets isTodayColor, and a plain weekday
             * gets the picker's tvColor.
             */
            private fun manageTxtColor(day: X_Day): Int {
                var txtColor = grayColor

                when (day.monthOfDayStatus) {
                    X_Day.MonthOfDayStatus.PreviousMonth, X_Day.MonthOfDayStatus.NextMonth -> txtColor = grayColor
                    X_Day.MonthOfDayStatus.CurrentMonth -> txtColor = if (day.isToday) isTodayColor else
                        if (day.isWeekend || day.isHoliday) weekendAndHolidayColor else xDatePicker.xDatePicker.tvColor
                }

                return txtColor
            }

            /**
             * Runs on a pool thread. It builds the day list on the first pass and, on later
             * passes, only refreshes it against dayStatusHash.
             */
            override fun doInBackground(vararg params: Void?): Void? {
                if (page.allMonthDays.isEmpty())
                    page.getMonthDays(xDatePicker.xDatePicker.dayStatusHash)
                else
                    page.refreshHashMap(xDatePicker.xDatePicker.dayStatusHash)

                return null
            }

            /**
             * Runs on the main thread. Because of the 100 ms delay, a cancel issued in that window
             * is caught only by the isCancelled check.
             */
            override fun onPostExecute(aVoid: Void?) {
                super.onPostExecute(aVoid)
                Handler().postDelayed({
                    if (isCancelled) return@postDelayed
                    for (i in 0..allTxtV.size-1) {
                        val txtView = allTxtV[i]
                        // Cell i shows allMonthDays[i], so the list must hold at least 42 days in
                        // grid order.
                        val day = page.allMonthDays[i] as X_Day
                        // Formatting with the default locale makes the digits follow the device
                        // locale.
                        txtView.text = String.format(Locale.getDefault(), "%d", day.title)
                        txtView.setTextColor(manageTxtColor(day))
                        // Storing the view on the day lets checkItemBullet, which reads day.tv,
                        // tint this cell.
                        day.tv = txtView

                        checkItemBullet(day)

                        txtView.setBackgroundColor(if (day.isSelected) xDatePicker.xDatePicker.selectedColor else Color.TRANSPARENT)

                        txtView.setOnClickListener(clickListener)
                    }
                }, 100)
            }
        }
    }

}
