/*
 * Builds the data for one page of the date picker: either 42 day cells, six rows of seven, around
 * the month that contains timestamp, or up to twelve entries for the month and year views. Both
 * paths branch on calendarType, using PersianDate arithmetic for Shamsi and java.util.Calendar for
 * Gregorian. They read the week start, holidays, weekends, view type and selected color from the
 * shared xDatePicker.Companion.getXDatePicker() instance. getMonthDays must run before
 * refreshHashMap, because refreshHashMap only updates the X_Day objects that getMonthDays stored
 * in allMonthDays.
 */
package com.prirevo.tiklist.ui.x_date_picker.logic.model;

import androidx.annotation.NonNull;

import com.prirevo.persiandate.PersianDate;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.ui.x_date_picker.logic.model.X_Day.MonthOfDayStatus;
import com.prirevo.tiklist.ui.x_date_picker.xDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

//this class represent each page of calendar
//it fills with days of month that set its timestamp
@Getter
@Setter
public final class X_Page {

    /**
     * Position of this page in the pager, copied into every X_Day built here as its parentId.
     */
    private int idAsPosition;

    /**
     * Any instant inside the month to show. getMonthDays and the Shamsi branch of getYearMonths
     * move it to day 1, while the Gregorian branch of getYearMonths only clears the time of day.
     */
    private long timestamp;
    /**
     * Chooses the branch in getMonthDays and getYearMonths: Shamsi uses PersianDate, and any other
     * value uses Calendar.
     */
    private xDatePicker.CalendarType calendarType;

    /**
     * Decides how getYearMonths steps through its entries, while the title text follows the
     * picker's own view type.
     */
    private xDatePicker.CalendarViewType calendarViewType;

    private ArrayList<X_Day> allMonthDays = new ArrayList<>();

    private ArrayList<X_MonthAndYear> monthsInYear = new ArrayList<>();

    @NonNull
    private LinkedHashMap<Long, X_DayStatus> dayStatusHashMap = new LinkedHashMap<>();

    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private String[] monthNameArray=xDatePicker.Companion.getAppContext().getResources().getStringArray(R.array.monthName_shamsi);

    public X_Page(int idAsPosition, long dateTimestamp, @NonNull xDatePicker.CalendarType calendarType, @NonNull xDatePicker.CalendarViewType calendarViewType) {
        // Only stores the arguments. No days or months exist until getMonthDays or getYearMonths
        // is called.
        this.idAsPosition = idAsPosition;
        this.timestamp=dateTimestamp;
        this.calendarType = calendarType;
        this.calendarViewType = calendarViewType;
    }


    private String generateMonthAndYearTitleInShamsi(PersianDate date){
        // Returns the title for one getYearMonths entry: the month name for MonthOnlyView, the
        // year as digits for YearOnlyView, and an empty string for DayOnlyView. The view type
        // comes from the picker instance, not from this page's field.
        String title="";
        switch (xDatePicker.Companion.getXDatePicker().getCalendarViewType()) {
            case DayOnlyView: {

                //else return nothing
                break;
            }
            case MonthOnlyView: {

                // getMonth is 1 based, so month 1 reads index 0 and month 12 reads index 11.
                title=monthNameArray[date.getMonth()-1].toString();

                //just change and show month
                break;
            }
            case YearOnlyView: {
                //change year
                title=String.format("%d",date.getYear());
                break;
            }
        }
        return title;
    }

    private String generateMonthAndYearTitleInGregorian(Calendar calendar){
        // Gregorian counterpart of the Shamsi title. SimpleDateFormat in the default locale gives
        // the full month name for MMMM, for example March, and the four digit year for yyyy, while
        // DayOnlyView yields an empty string.
        String title="";
        SimpleDateFormat sdf = new SimpleDateFormat();
        switch (xDatePicker.Companion.getXDatePicker().getCalendarViewType()) {
            case DayOnlyView: {

                //else return nothing
                break;
            }
            case MonthOnlyView: {

                sdf.applyPattern("MMMM");
                title=sdf.format(calendar.getTime());

                //just change and show month
                break;
            }
            case YearOnlyView: {

                sdf.applyPattern("yyyy");
                title=sdf.format(calendar.getTime());
                break;
            }
        }
        return title;
    }
    //fill month days by its CalendarTyp
    public  void getMonthDays(@NonNull LinkedHashMap<Long, X_DayStatus> dayStatusHashMap){
        // Builds the cells in order: the shown month's days first, then the previous month's
        // trailing days inserted at the front, then next month days appended until the list holds
        // 42. The map is kept so that refreshHashMap can replace it later.
        this.dayStatusHashMap=dayStatusHashMap;
        final ArrayList<X_Day> items=new ArrayList<>();


        int idPosition=getIdAsPosition();


       if (getCalendarType()== xDatePicker.CalendarType.Shamsi){
            // The present moment, used only to set isToday by comparing year, month and day.
            PersianDate currentDate=new PersianDate();

            PersianDate selectedDate=new PersianDate(getTimestamp());
            // Moves to day 1 of the page's month with the time fields passed as zero, so every
            // setDay below stays inside the month.
            selectedDate.initDateByJalali(selectedDate.getYear(),selectedDate.getMonth(),1,0,0,0,0);


            int selectedMonthFirstDayOfWeek=0;

            // Count of leading cells from the previous month: the first day's weekday minus the
            // configured week start, wrapped into 0..6. For example, weekday 2 with startWeek 5
            // gives -3, plus 7, so 4 leading cells.
            selectedMonthFirstDayOfWeek=selectedDate.dayOfWeek()-xDatePicker.Companion.getXDatePicker().getStartWeek();
            if (selectedMonthFirstDayOfWeek<0) selectedMonthFirstDayOfWeek+=7;

            int selectedLastDayOfMonth=selectedDate.getMonthLength().intValue();
            for (int i = 1; i <= selectedLastDayOfMonth; i++) {
                // A day whose steps throw is skipped, and the trailing padding below then grows by
                // one so the page still has 42 cells.
                try {
                    selectedDate.setDay(i);

                    long dayTimestamp=selectedDate.getTime().longValue();
                    int title=selectedDate.getDay();
                    MonthOfDayStatus monthOfDayStatus=MonthOfDayStatus.CurrentMonth;


                    boolean isToday= selectedDate.getYear()==currentDate.getYear()&&selectedDate.getMonth()==currentDate.getMonth()&&selectedDate.getDay()==currentDate.getDay();
                    // Holidays are matched by the day's timestamp and weekends by dayOfWeek, both
                    // against the picker's lists.
                    boolean isHoliday= xDatePicker.Companion.getXDatePicker().getHolidays().contains(selectedDate.getTime());
                    boolean isWeekend=xDatePicker.Companion.getXDatePicker().getWeekends().contains(selectedDate.dayOfWeek());
                    // This is null when the map has no entry for the day.
                    X_DayStatus dayStatus = dayStatusHashMap.get(selectedDate.getTime());

                    items.add(new X_Day(idPosition,dayTimestamp,title,monthOfDayStatus,isToday,isHoliday,isWeekend,dayStatus));

                }catch (Exception e){

                }
            }

            // After the loop the date sits on the shown month's last day. It steps back one month,
            // and month 1 wraps to the last day of month 12 of the previous year.
            if ((selectedDate.getMonth()) == 1) {
                selectedDate.initDateByJalali(selectedDate.getYear()-1, 12,1);
                selectedDate.setDay(selectedDate.getMonthLength());
            } else {
                selectedDate.setMonth(selectedDate.getMonth() - 1);
            }

            selectedLastDayOfMonth = selectedDate.getMonthLength().intValue();
            // Starts one day before the first leading cell so that each addDay(1) lands on the
            // next one. For example, with a 31 day previous month and 3 leading cells it starts at
            // 28 and adds 29, 30 and 31. With 0 leading cells the loop below does not run.
            selectedDate.setDay(selectedLastDayOfMonth - selectedMonthFirstDayOfWeek);

            //add first week
            for (int i = 0; i < selectedMonthFirstDayOfWeek; i++) {
                selectedDate.addDay(1);

                long dayTimestamp=selectedDate.getTime().longValue();;
                int title=selectedDate.getDay();


                MonthOfDayStatus monthOfDayStatus=MonthOfDayStatus.PreviousMonth;
                boolean isHoliday= xDatePicker.Companion.getXDatePicker().getHolidays().contains(selectedDate.getTime());
                boolean isWeekend= xDatePicker.Companion.getXDatePicker().getWeekends().contains(selectedDate.dayOfWeek());
                X_DayStatus dayStatus = dayStatusHashMap.get(selectedDate.getTime());

                // Inserting at index i keeps the leading days in ascending order ahead of the
                // shown month, and they are never flagged as today.
                items.add(i,new X_Day(idPosition,dayTimestamp,title,monthOfDayStatus,false,isHoliday,isWeekend,dayStatus));
            }



            // add next month
            // from day 1, as the 31st of the month before would run past a 30-day month
            selectedDate.initDateByJalali(selectedDate.getMonth() == 12 ? selectedDate.getYear() + 1 : selectedDate.getYear(), selectedDate.getMonth() % 12 + 1, 1);
            // The date is still in the previous month here, so one month forward lands on the
            // shown month, and month 12 wraps to month 1 of the next year. Moving to its last day
            // makes the first addDay(1) below produce day 1 of the next month.
            selectedDate.setDay(selectedDate.getMonthLength());

            // setMonthLength bayad next month shod ta ye adad behesh ezafe konim
            int remainingDays = 42 - items.size();
            // Pads the list to 42 cells. For example, a 30 day month with 4 leading cells leaves 8
            // trailing days.
            for (int i = 1; i <= remainingDays; i++) {
                selectedDate.addDay(1);
                long dayTimestamp=selectedDate.getTime().longValue();;
                int title=selectedDate.getDay();


                MonthOfDayStatus monthOfDayStatus=MonthOfDayStatus.NextMonth;
                boolean isHoliday= xDatePicker.Companion.getXDatePicker().getHolidays().contains(selectedDate.getTime());
                boolean isWeekend=xDatePicker.Companion.getXDatePicker().getWeekends().contains(selectedDate.dayOfWeek());
                X_DayStatus dayStatus = dayStatusHashMap.get(selectedDate.getTime());

                items.add(new X_Day(idPosition,dayTimestamp,title,monthOfDayStatus,false,isHoliday,isWeekend,dayStatus));
            }


        }else {// if cal id gregorian

            // The Gregorian branch mirrors the Shamsi one using Calendar in the default time zone.
            Calendar currentDate=Calendar.getInstance();

            Calendar selectedDate=Calendar.getInstance();
            selectedDate.setTimeInMillis(getTimestamp());


            // Clearing the time of day and moving to day 1 makes every cell timestamp local
            // midnight, which is the value used for the map lookups and the holiday check.
            selectedDate.set(Calendar.MILLISECOND, 0);
            selectedDate.set(Calendar.SECOND, 0);
            selectedDate.set(Calendar.MINUTE, 0);
            selectedDate.set(Calendar.HOUR_OF_DAY, 0);

            selectedDate.set(Calendar.DAY_OF_MONTH,1);

            int selectedMonthFirstDayOfWeek=0;

            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and subtracting startWeek,
            // wrapped into 0..6, gives the leading cell count. For example, a month starting on
            // Wednesday (4) with startWeek 7 gives -3, plus 7, so 4 cells.
            selectedMonthFirstDayOfWeek=selectedDate.get(Calendar.DAY_OF_WEEK)-xDatePicker.Companion.getXDatePicker().getStartWeek();
            if (selectedMonthFirstDayOfWeek<0) selectedMonthFirstDayOfWeek+=7;

            int selectedLastDayOfMonth=selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int i = 1; i <= selectedLastDayOfMonth; i++) {
                selectedDate.set(Calendar.DAY_OF_MONTH,i);

                long dayTimestamp=selectedDate.getTimeInMillis();
                int title=selectedDate.get(Calendar.DAY_OF_MONTH);
                MonthOfDayStatus monthOfDayStatus=MonthOfDayStatus.CurrentMonth;


                boolean isToday= selectedDate.get(Calendar.YEAR)==currentDate.get(Calendar.YEAR)&&selectedDate.get(Calendar.MONTH)==currentDate.get(Calendar.MONTH)&&selectedDate.get(Calendar.DAY_OF_MONTH)==currentDate.get(Calendar.DAY_OF_MONTH);
                boolean isHoliday= xDatePicker.Companion.getXDatePicker().getHolidays().contains(selectedDate.getTimeInMillis());
                boolean isWeekend=xDatePicker.Companion.getXDatePicker().getWeekends().contains(selectedDate.get(Calendar.DAY_OF_WEEK));
                X_DayStatus dayStatus = dayStatusHashMap.get(selectedDate.getTimeInMillis());

                items.add(new X_Day(idPosition,dayTimestamp,title,monthOfDayStatus,isToday,isHoliday,isWeekend,dayStatus));
            }




            // From the shown month's last day, add clamps the day to the previous month's length,
            // so 31 March becomes 28 or 29 February. The day is then set one before the first
            // leading cell, as in the Shamsi branch.
            selectedDate.add(Calendar.MONTH,-1);
            selectedDate.set(Calendar.DATE, selectedDate.getActualMaximum(Calendar.DATE)-selectedMonthFirstDayOfWeek);

            //add first week
            for (int i = 0; i < selectedMonthFirstDayOfWeek; i++) {
                selectedDate.add(Calendar.DAY_OF_YEAR,1);

                long dayTimestamp=selectedDate.getTimeInMillis();
                int title=selectedDate.get(Calendar.DAY_OF_MONTH);
                MonthOfDayStatus monthOfDayStatus=MonthOfDayStatus.PreviousMonth;

                boolean isHoliday= xDatePicker.Companion.getXDatePicker().getHolidays().contains(selectedDate.getTimeInMillis());
                boolean isWeekend=xDatePicker.Companion.getXDatePicker().getWeekends().contains(selectedDate.get(Calendar.DAY_OF_WEEK));

                X_DayStatus dayStatus = dayStatusHashMap.get(selectedDate.getTimeInMillis());

                items.add(i,new X_Day(idPosition,dayTimestamp,title,monthOfDayStatus,false,isHoliday,isWeekend,dayStatus));
            }



            // After the leading loop the date is on the previous month's last day, so one month
            // forward lands on the shown month. Taking its last day makes the first add below give
            // day 1 of the next month, crossing into January when needed.
            selectedDate.add(Calendar.MONTH,+1);

            selectedDate.set(Calendar.DATE, selectedDate.getActualMaximum(Calendar.DATE));


            int remainingDays = 42 - items.size();
            for (int i = 1; i <= remainingDays; i++) {
                selectedDate.add(Calendar.DATE,1);
                long dayTimestamp=selectedDate.getTimeInMillis();
                int title=selectedDate.get(Calendar.DAY_OF_MONTH);
                MonthOfDayStatus monthOfDayStatus=MonthOfDayStatus.NextMonth;
                boolean isHoliday= xDatePicker.Companion.getXDatePicker().getHolidays().contains(selectedDate.getTimeInMillis());
                boolean isWeekend=xDatePicker.Companion.getXDatePicker().getWeekends().contains(selectedDate.get(Calendar.DAY_OF_WEEK));


                X_DayStatus dayStatus = dayStatusHashMap.get(selectedDate.getTimeInMillis());


                items.add(new X_Day(idPosition,dayTimestamp,title,monthOfDayStatus,false,isHoliday,isWeekend,dayStatus));
            }



        }
        // The list is replaced as a whole, so this page no longer holds the X_Day objects from an
        // earlier call.
        allMonthDays=items;

    }

    //to prevent to make every Day object new just refresh hashmap and update only instance of Day class
    public void refreshHashMap(@NonNull LinkedHashMap<Long, X_DayStatus> dayStatusHashMap) {
        // Only days already in allMonthDays are touched, so this needs a prior getMonthDays. With
        // an empty list it only stores the map.
        this.dayStatusHashMap=dayStatusHashMap;

        // A day whose entry in the new map is missing or null keeps its old status until
        // getMonthDays rebuilds the days.
        for (X_Day it:allMonthDays.stream().filter(it -> dayStatusHashMap.get(it.getDayTimestamp())!=null).collect(Collectors.toList())){
            it.setDayStatus(dayStatusHashMap.get(it.getDayTimestamp()));
        }

    }







    /**
     * Returns up to twelve entries, each with a timestamp, a title from the matching generate
     * method, and isCurrent when it matches the present month or year. The list is built anew on
     * every call.
     */
    public ArrayList<X_MonthAndYear> getYearMonths(){

        ArrayList<X_MonthAndYear> months =new ArrayList<>();


        if (getCalendarType()== xDatePicker.CalendarType.Shamsi){ //if cal is shamsi

            PersianDate currentDate=new PersianDate();

            PersianDate selectedDate=new PersianDate(getTimestamp());

            // Starts from day 1 of the month, which exists in every month and year that setMonth()
            // or setYear() reaches.
            selectedDate.initDateByJalali(selectedDate.getYear(),selectedDate.getMonth(),1,0,0,0,0);


            // Each pass moves the date according to the page's view type. MonthOnlyView sets
            // months 1 to 12 of the page's year. YearOnlyView adds one year per pass, so a page in
            // year 1400 lists 1401 to 1412. DayOnlyView leaves the date unchanged, so all entries
            // share one timestamp. An entry whose steps throw is left out.
            for (int i = 1; i < 13; i++) {
                try {
                    //if lists is equal to 12 so it shows 12 month in a year
                    boolean isCur=false;

                    switch (getCalendarViewType()) {
                        case DayOnlyView: {

                            //else return nothing
                            break;
                        }
                        case MonthOnlyView: {
                            selectedDate.setMonth(i);
                            //just change and show month
                            if (selectedDate.getYear()==currentDate.getYear()&&selectedDate.getMonth()==currentDate.getMonth())
                                isCur=true;
                            break;
                        }
                        case YearOnlyView: {
                            //change year
                            selectedDate.setYear(selectedDate.getYear()+1);
                            if (selectedDate.getYear()==currentDate.getYear()) isCur=true;

                            break;
                        }
                    }

                    long year_timestamp = selectedDate.getTime().longValue();

                    String title = generateMonthAndYearTitleInShamsi(selectedDate);


                    months.add(new X_MonthAndYear(year_timestamp, title, isCur));
                }catch (Exception e){

                }
            }

        }else { //if cal id gregorian

            Calendar currentDate=Calendar.getInstance();

            Calendar selectedDate=Calendar.getInstance();
            selectedDate.setTimeInMillis(getTimestamp());


            // Only the time of day is cleared here, and the day of month is kept, unlike in the
            // Shamsi branch.
            selectedDate.set(Calendar.MILLISECOND, 0);
            selectedDate.set(Calendar.SECOND, 0);
            selectedDate.set(Calendar.MINUTE, 0);
            selectedDate.set(Calendar.HOUR_OF_DAY, 0);


            for (int i = 1; i < 13; i++) {
                //if lists is equal to 12 so it shows 12 month in a year
                boolean isCur=false;
                switch (getCalendarViewType()) {
                    case DayOnlyView: {

                        //else return nothing
                        break;
                    }
                    // The offset is measured from the current month on each pass, so the date
                    // lands on month i - 1 of the same year. For example, from May (4) with i = 1
                    // it adds -4. add clamps the day in shorter months, so a 31st becomes 28 or 29
                    // in February, and that day carries into later entries.
                    case MonthOnlyView: {
                        // Calendar months are zero based
                        selectedDate.add(Calendar.MONTH,(i - 1) - selectedDate.get(Calendar.MONTH));
                        //just change and show month
                        if (selectedDate.get(Calendar.YEAR)==currentDate.get(Calendar.YEAR)&&selectedDate.get(Calendar.MONTH)==currentDate.get(Calendar.MONTH))
                            isCur=true;
                        break;
                    }
                    // Adds one year on each pass, so the entries start one year after the page's
                    // year.
                    case YearOnlyView: {
                        //change year
                        selectedDate.add(Calendar.YEAR,1);
                        if (selectedDate.get(Calendar.YEAR)==currentDate.get(Calendar.YEAR)) isCur=true;

                        break;
                    }
                }

                long year_timestamp = selectedDate.getTimeInMillis();

                // The title follows the picker's view type, not this page's.
                String title =generateMonthAndYearTitleInGregorian(selectedDate);


                months.add(new X_MonthAndYear(year_timestamp, title, isCur));
            }
        }

        return months;
    }



}
