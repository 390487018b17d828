/*
 * Drives a RecyclerView-backed date-picker pager that shows one page per X_Page in the shared page
 * list. Depending on the current calendar view type, each page is either a day grid of 42 cells or
 * a grid of 12 month or year cells. getItemViewType turns the view type into one of two layout
 * codes, onCreateViewHolder inflates the matching holder, and onBindViewHolder hands the position
 * to that holder's bind. Day pages build their day data on the thread pool through AsyncBind and
 * paint the cells on the main thread after a 100 ms delay, while month and year pages are filled
 * synchronously. Clicks mark one item selected within its page and report it to the picker
 * singleton reached through xDatePicker.Companion.
 */
package com.prirevo.tiklist.ui.x_date_picker.adapters;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.databinding.ItmPageDayBinding;
import com.prirevo.tiklist.databinding.ItmPageMonthYearBinding;
import com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView;
import com.prirevo.tiklist.ui.x_date_picker.logic.model.X_Day;
import com.prirevo.tiklist.ui.x_date_picker.logic.model.X_DayStatus;
import com.prirevo.tiklist.ui.x_date_picker.logic.model.X_MonthAndYear;
import com.prirevo.tiklist.ui.x_date_picker.logic.model.X_Page;
import com.prirevo.tiklist.ui.x_date_picker.xDatePicker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

/**
 * The view type and the page list are mutable, but their plain setters do not call
 * notifyDataSetChanged. Only switchBetweenCalendarViews changes them and redraws in one step.
 */
public final class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * Layout codes are fixed in the constructor: 1 for the 12-cell month/year grid and 2 for the
     * day grid. onCreateViewHolder compares viewType against these fields.
     */
    private final int MonthAndYearMode;
    private final int DayMode;
    private Context context;
    private xDatePicker.CalendarViewType calendarViewType;
    private ArrayList<X_Page> fragmentArray;

    public ViewPagerAdapter(Context context, xDatePicker.CalendarViewType calendarViewType, ArrayList<X_Page> fragmentArray) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(calendarViewType, "calendarViewType");
        Intrinsics.checkNotNullParameter(fragmentArray, "fragmentArray");
        this.context = context;
        this.calendarViewType = calendarViewType;
        this.fragmentArray = fragmentArray;
        this.MonthAndYearMode = 1;
        this.DayMode = 2;
    }

    public final xDatePicker.CalendarViewType getCalendarViewType() {
        return this.calendarViewType;
    }

    public final Context getContext() {
        return this.context;
    }

    public final ArrayList<X_Page> getFragmentArray() {
        return this.fragmentArray;
    }

    public int getItemCount() {
        return this.fragmentArray.size();
    }

    /**
     * Each page is identified by its timestamp rather than its position. This matters because
     * setHasStableIds below always turns stable ids on.
     */
    public long getItemId(int position) {
        return this.fragmentArray.get(position).getTimestamp();
    }

    /**
     * Position is ignored, so every page shares one layout at a time. DayOnlyView uses the day
     * grid, while MonthOnlyView and YearOnlyView both use the 12-cell grid. Any other enum
     * constant throws NoWhenBranchMatchedException.
     */
    public int getItemViewType(int position) {
        switch (this.calendarViewType) {
            case DayOnlyView:
                return this.DayMode;
            case MonthOnlyView:
            case YearOnlyView:
                return this.MonthAndYearMode;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Only the two holder types created below can arrive here; a holder of any other type would be
     * left unbound.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof DayPageVH) {
            ((DayPageVH) holder).bind(position);
        } else if (holder instanceof MonthAndYearVH) {
            ((MonthAndYearVH) holder).bind(position);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any code other than 1 falls through to a day page, so even an unknown view type yields a
        // DayPageVH.
        return viewType == this.MonthAndYearMode ? new MonthAndYearVH(parent) : viewType == this.DayMode ? new DayPageVH(parent) : new DayPageVH(parent);
    }

    public final void setCalendarViewType(xDatePicker.CalendarViewType calendarViewType) {
        Intrinsics.checkNotNullParameter(calendarViewType, "<set-?>");
        this.calendarViewType = calendarViewType;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void setFragmentArray(ArrayList<X_Page> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.fragmentArray = arrayList;
    }

    /**
     * The argument is ignored and true is always passed up, so stable ids stay on even if a caller
     * asks for false.
     */
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(true);
    }

    /**
     * The view type and the pages are swapped together because getItemViewType reads the type for
     * every position. The full notifyDataSetChanged then recreates or rebinds holders with the new
     * layout mode.
     */
    public final void switchBetweenCalendarViews(xDatePicker.CalendarViewType calendarViewType, ArrayList<X_Page> fragmentArray) {
        Intrinsics.checkNotNullParameter(calendarViewType, "calendarViewType");
        Intrinsics.checkNotNullParameter(fragmentArray, "fragmentArray");
        this.calendarViewType = calendarViewType;
        this.fragmentArray = fragmentArray;
        notifyDataSetChanged();
    }

    /**
     * Binds one page of 42 day cells and acts as the click listener for each cell. frg and allTxtV
     * are set by bind, then read by onClick and by the AsyncBind started from bind.
     */
    public final class DayPageVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItmPageDayBinding binding;
        public ArrayList<RoundedTextView> allTxtV;
        public X_Page frg;

        public DayPageVH(ItmPageDayBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public DayPageVH(ViewGroup viewGroup) {
            this(ItmPageDayBinding.inflate(LayoutInflater.from(ViewPagerAdapter.this.getContext()), viewGroup, false));
        }

        public final void bind(int pos) {
            setFrg(ViewPagerAdapter.this.getFragmentArray().get(pos));
            // AsyncBind pairs the i-th cell in this list with the i-th day of the page, so the
            // page must hold at least as many days as there are cells listed here.
            setAllTxtV(CollectionsKt.arrayListOf(new RoundedTextView[]{this.binding.TitleTxtV1, this.binding.TitleTxtV2, this.binding.TitleTxtV3, this.binding.TitleTxtV4, this.binding.TitleTxtV5, this.binding.TitleTxtV6, this.binding.TitleTxtV7, this.binding.TitleTxtV8, this.binding.TitleTxtV9, this.binding.TitleTxtV10, this.binding.TitleTxtV11, this.binding.TitleTxtV12, this.binding.TitleTxtV13, this.binding.TitleTxtV14, this.binding.TitleTxtV15, this.binding.TitleTxtV16, this.binding.TitleTxtV17, this.binding.TitleTxtV18, this.binding.TitleTxtV19, this.binding.TitleTxtV20, this.binding.TitleTxtV21, this.binding.TitleTxtV22, this.binding.TitleTxtV23, this.binding.TitleTxtV24, this.binding.TitleTxtV25, this.binding.TitleTxtV26, this.binding.TitleTxtV27, this.binding.TitleTxtV28, this.binding.TitleTxtV29, this.binding.TitleTxtV30, this.binding.TitleTxtV31, this.binding.TitleTxtV32, this.binding.TitleTxtV33, this.binding.TitleTxtV34, this.binding.TitleTxtV35, this.binding.TitleTxtV36, this.binding.TitleTxtV37, this.binding.TitleTxtV38, this.binding.TitleTxtV39, this.binding.TitleTxtV40, this.binding.TitleTxtV41, this.binding.TitleTxtV42}));
            // Day data is built on the thread pool and the cells are only written back in
            // onPostExecute, and only if the holder still shows the same page by then.
            new Companion.AsyncBind(ViewPagerAdapter.this.getContext(), getFrg(), getAllTxtV(), this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }

        /**
         * Like getFrg, this throws UninitializedPropertyAccessException through Intrinsics if it
         * is called before bind has set the field.
         */
        public final ArrayList<RoundedTextView> getAllTxtV() {
            ArrayList<RoundedTextView> arrayList = this.allTxtV;
            if (arrayList != null) {
                return arrayList;
            }
            Intrinsics.throwUninitializedPropertyAccessException("allTxtV");
            return null;
        }

        public final ItmPageDayBinding getBinding() {
            return this.binding;
        }

        public final X_Page getFrg() {
            X_Page x_Page = this.frg;
            if (x_Page != null) {
                return x_Page;
            }
            Intrinsics.throwUninitializedPropertyAccessException("frg");
            return null;
        }

        /**
         * The cell's tag holds its 1-based index as text, so tag "8" maps to day index 7. The
         * clicked day is marked selected, and the loop clears every other selected day on the
         * page, leaving exactly one. Only the X_Day flags change here; cell backgrounds are
         * repainted on the next bind.
         */
        public void onClick(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            int position = Integer.parseInt(v.getTag().toString()) - 1;
            X_Day xDay = getFrg().getAllMonthDays().get(position);
            xDay.setSelected(true);
            int size = getFrg().getAllMonthDays().size();
            int size2 = size - 1;
            // The loop visits indexes 0 through size-1. It increments before the bound check, so
            // it breaks once i passes the last index, and skips everything when the list is empty.
            if (size2 >= 0) {
                int i = 0;
                while (true) {
                    int i2 = i;
                    i++;
                    if (position != i2 && getFrg().getAllMonthDays().get(i2).isSelected()) {
                        getFrg().getAllMonthDays().get(i2).setSelected(false);
                    }
                    if (i > size2) {
                        break;
                    }
                }
            }
            // The picker is notified only after the selection flags are settled, so it sees a page
            // with a single selected day.
            xDatePicker.Companion.getXDatePicker().onDayClicked(xDay);
        }

        public final void setAllTxtV(ArrayList<RoundedTextView> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            this.allTxtV = arrayList;
        }

        public final void setFrg(X_Page x_Page) {
            Intrinsics.checkNotNullParameter(x_Page, "<set-?>");
            this.frg = x_Page;
        }
    }

    /**
     * Binds one page of 12 cells that serves both the month view and the year view. Each cell
     * shows an X_MonthAndYear title, and a cell marked current gets the highlight color.
     */
    public final class MonthAndYearVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItmPageMonthYearBinding binding;
        public ArrayList<RoundedTextView> allTxtV;
        public X_Page frg;

        public MonthAndYearVH(ItmPageMonthYearBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public MonthAndYearVH(ViewGroup viewGroup) {
            this(ItmPageMonthYearBinding.inflate(LayoutInflater.from(ViewPagerAdapter.this.getContext()), viewGroup, false));
        }

        /**
         * A current item takes the picker's today color; every other item takes the picker's
         * normal text color.
         */
        private final int manageTxtColor(X_MonthAndYear xMonthAndYear) {
            return xMonthAndYear.isCurrent() ? ContextCompat.getColor(xDatePicker.Companion.getAppContext(), R.color.x_date_picker_today) : xDatePicker.Companion.getXDatePicker().getTvColor();
        }

        public final void bind(int pos) {
            setFrg(ViewPagerAdapter.this.getFragmentArray().get(pos));
            setAllTxtV(CollectionsKt.arrayListOf(new RoundedTextView[]{this.binding.TitleTxtV1, this.binding.TitleTxtV2, this.binding.TitleTxtV3, this.binding.TitleTxtV4, this.binding.TitleTxtV5, this.binding.TitleTxtV6, this.binding.TitleTxtV7, this.binding.TitleTxtV8, this.binding.TitleTxtV9, this.binding.TitleTxtV10, this.binding.TitleTxtV11, this.binding.TitleTxtV12}));
            // The page's month list is refreshed from getYearMonths before the cells read it. The
            // loop below indexes it up to 11, so it must hold at least 12 items.
            getFrg().setMonthsInYear(getFrg().getYearMonths());
            int size = getAllTxtV().size();
            int size2 = size - 1;
            // Cell i receives item i along with the picker's item font, its title, its color and
            // this holder as click listener. Binding therefore fully overwrites whatever a
            // recycled holder showed before.
            if (size2 >= 0) {
                int i = 0;
                while (true) {
                    int i2 = i;
                    i++;
                    RoundedTextView roundedTextView = getAllTxtV().get(i2);
                    Intrinsics.checkNotNullExpressionValue(roundedTextView, "get(...)");
                    RoundedTextView roundedTextView2 = roundedTextView;
                    X_MonthAndYear xMonthAndYear = getFrg().getMonthsInYear().get(i2);
                    roundedTextView2.setTypeface(xDatePicker.Companion.getItemsFont());
                    roundedTextView2.setText(xMonthAndYear.getTitle());
                    roundedTextView2.setTextColor(manageTxtColor(xMonthAndYear));
                    roundedTextView2.setOnClickListener(this);
                    if (i > size2) {
                        break;
                    }
                }
            }
        }

        public final ArrayList<RoundedTextView> getAllTxtV() {
            ArrayList<RoundedTextView> arrayList = this.allTxtV;
            if (arrayList != null) {
                return arrayList;
            }
            Intrinsics.throwUninitializedPropertyAccessException("allTxtV");
            return null;
        }

        public final ItmPageMonthYearBinding getBinding() {
            return this.binding;
        }

        public final X_Page getFrg() {
            X_Page x_Page = this.frg;
            if (x_Page != null) {
                return x_Page;
            }
            Intrinsics.throwUninitializedPropertyAccessException("frg");
            return null;
        }

        /**
         * The tag gives the 1-based cell index, for example "3" maps to item 2. Selection is then
         * decided by timestamp equality, so only items whose timestamp matches the clicked one end
         * up selected. After 100 ms, the item is rebound and the picker is told of the click.
         */
        public void onClick(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            int position = Integer.parseInt(v.getTag().toString()) - 1;
            X_MonthAndYear xMonthAndYear = getFrg().getMonthsInYear().get(position);
            xMonthAndYear.setSelected(true);
            int size = getFrg().getMonthsInYear().size();
            int size2 = size - 1;
            if (size2 >= 0) {
                int i = 0;
                while (true) {
                    int i2 = i;
                    i++;
                    getFrg().getMonthsInYear().get(i2).setSelected(getFrg().getMonthsInYear().get(i2).getTimestamp() == xMonthAndYear.getTimestamp());
                    if (i > size2) {
                        break;
                    }
                }
            }
            MonthAndYearVH monthAndYearVH = this;
            // The worker thread only posts to the main looper, so notifyItemChanged runs on the
            // main thread 100 ms later. getAdapterPosition is read when the runnable runs, not at
            // click time.
            new Thread(() -> new Handler(Looper.getMainLooper()).postDelayed(() -> notifyItemChanged(monthAndYearVH.getAdapterPosition()), 100L)).start();
            // A Handler created without a looper uses the calling thread's looper; onClick runs on
            // the main thread, so the callback does too.
            new Handler().postDelayed(() -> xDatePicker.Companion.getXDatePicker().onMonthOrYearClicked(xMonthAndYear), 100L);
        }

        public final void setAllTxtV(ArrayList<RoundedTextView> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            this.allTxtV = arrayList;
        }

        public final void setFrg(X_Page x_Page) {
            Intrinsics.checkNotNullParameter(x_Page, "<set-?>");
            this.frg = x_Page;
        }
    }

    /**
     * Holds no state. The constructor taking DefaultConstructorMarker is the one the static
     * Companion field calls with null, and it delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds or refreshes a page's day data off the main thread, then paints the cells. The
         * click listener doubles as the holder reference for the staleness check in onPostExecute.
         */
        public static class AsyncBind extends AsyncTask<Void, Void, Void> {
            private final Context context;
            private final X_Page page;
            private final ArrayList<RoundedTextView> allTxtV;
            private final View.OnClickListener clickListener;

            /**
             * Colors are resolved once, in the constructor on the calling thread, so onPostExecute
             * only reads ints.
             */
            private final int grayColor;
            private final int isTodayColor;
            private final int weekendAndHolidayColor;

            public AsyncBind(Context context, X_Page page, ArrayList<RoundedTextView> allTxtV, View.OnClickListener clickListener) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(page, "page");
                Intrinsics.checkNotNullParameter(allTxtV, "allTxtV");
                Intrinsics.checkNotNullParameter(clickListener, "clickListener");
                this.context = context;
                this.page = page;
                this.allTxtV = allTxtV;
                this.clickListener = clickListener;
                this.grayColor = ContextCompat.getColor(context, R.color.x_date_picker_other_month);
                this.isTodayColor = ContextCompat.getColor(context, R.color.x_date_picker_today);
                this.weekendAndHolidayColor = ContextCompat.getColor(context, R.color.x_date_picker_holiday);
            }

            /**
             * A page with no days builds them from the picker's dayStatusHash; a page that already
             * has days only refreshes their status from the same hash. That shared hash is read
             * here from a pool thread.
             */
            protected Void doInBackground(Void... params) {
                Intrinsics.checkNotNullParameter(params, "params");
                if (this.page.getAllMonthDays().size() == 0) {
                    this.page.getMonthDays(xDatePicker.Companion.getXDatePicker().getDayStatusHash());
                } else {
                    this.page.refreshHashMap(xDatePicker.Companion.getXDatePicker().getDayStatusHash());
                }
                return null;
            }

            /**
             * onPostExecute runs on the main thread, so the Handler posts there. Painting is
             * deferred another 100 ms.
             */
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                new Handler().postDelayed(() -> {
                    // Holders are recycled, so frg is compared by reference to the page this task
                    // loaded. When the listener is not a DayPageVH, the check is skipped and the
                    // cells are always written.
                    if (this.clickListener instanceof DayPageVH && ((DayPageVH) this.clickListener).frg != this.page) {
                        return;
                    }
                    int size = this.allTxtV.size();
                    for (int i = 0; i < size; i++) {
                        RoundedTextView roundedTextView = this.allTxtV.get(i);
                        X_Day xDay = this.page.getAllMonthDays().get(i);
                        // "%d" with the default locale formats the day number using the device's
                        // digits; getTitle must therefore return an integer type.
                        roundedTextView.setText(String.format(Locale.getDefault(), "%d", xDay.getTitle()));
                        roundedTextView.setTextColor(manageTxtColor(xDay));
                        // The cell is stored on the day first because checkItemBullet reads it
                        // back through getTv.
                        xDay.setTv(roundedTextView);
                        checkItemBullet(xDay);
                        // A background of 0 is fully transparent, which clears a selection
                        // highlight left on a recycled cell.
                        roundedTextView.setBackgroundColor(xDay.isSelected() ? xDatePicker.Companion.getXDatePicker().getSelectedColor() : 0);
                        roundedTextView.setOnClickListener(this.clickListener);
                    }
                }, 100L);
            }

            // Tints the bottom compound drawable with the day's status color, or clears it
            private final void checkItemBullet(X_Day xDay) {
                // Compound drawables come in the order left, top, right, bottom, so index 3 is the
                // bottom one. A day with no hash entry gets tint 0. A day with an entry but a null
                // getDayStatus keeps whatever tint the cell already had.
                LinkedHashMap<Long, X_DayStatus> dayStatusHash = xDatePicker.Companion.getXDatePicker().getDayStatusHash();
                TextView tv = xDay.getTv();
                if (tv != null) {
                    if (dayStatusHash.get(xDay.getDayTimestamp()) == null) {
                        tv.getCompoundDrawables()[3].setTint(0);
                    } else {
                        X_DayStatus dayStatus = xDay.getDayStatus();
                        if (dayStatus != null) {
                            tv.getCompoundDrawables()[3].setTint(dayStatus.getColor());
                        }
                    }
                }
            }

            /**
             * Days from the previous or next month are always gray, even if they fall on a
             * weekend. In the current month, today wins over weekend or holiday, so a Saturday
             * that is today gets the today color. Other current-month days get the holiday color
             * or the picker's normal text color.
             */
            private final int manageTxtColor(X_Day xDay) {
                switch (xDay.getMonthOfDayStatus()) {
                    case PreviousMonth:
                    case NextMonth:
                        return this.grayColor;
                    case CurrentMonth:
                        if (xDay.isToday()) {
                            return this.isTodayColor;
                        }
                        return (xDay.isWeekend() || xDay.isHoliday()) ? this.weekendAndHolidayColor : xDatePicker.Companion.getXDatePicker().getTvColor();
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }

            public final ArrayList<RoundedTextView> getAllTxtV() {
                return this.allTxtV;
            }

            public final View.OnClickListener getClickListener() {
                return this.clickListener;
            }

            public final Context getContext() {
                return this.context;
            }

            public final int getGrayColor() {
                return this.grayColor;
            }

            public final X_Page getPage() {
                return this.page;
            }

            public final int getWeekendAndHolidayColor() {
                return this.weekendAndHolidayColor;
            }

            public final int isTodayColor() {
                return this.isTodayColor;
            }
        }
    }
}
