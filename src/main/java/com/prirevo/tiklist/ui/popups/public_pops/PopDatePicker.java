/*
 * Shows a full-width dialog with year, month and day wheel pickers that lets the user choose a
 * date in the Persian or the Gregorian calendar, whichever the app settings name. The constructor
 * fills the wheels from the given timestamp and selects its date. The month and year listeners
 * rebuild the day list so its length follows the chosen month and leap year, and they move to the
 * new last day when the old day no longer fits. The hour and minute of the incoming timestamp are
 * saved and put back on confirm, because only the date is picked. confirmListener hands the result
 * to the caller as epoch milliseconds and closes the dialog, and todayListener moves the wheels to
 * the current date.
 */
package com.prirevo.tiklist.ui.popups.public_pops;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.prirevo.persiandate.PersianDate;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.databinding.PopDatePickerBinding;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.ui.acts.BaseAct;
import com.prirevo.x_utils.X_LanguageHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date Picker
 */
public class PopDatePicker extends Dialog {
	/**
	 * Used by initWheelPickers to read the Persian month names from resources.
	 */
	private Context context;
	
	/**
	 * Holds the three wheel pickers; the constructor also sets this dialog as a layout variable.
	 */
	private final PopDatePickerBinding binding;
	
	//constructor data
	private String title;
	/**
	 * Starting timestamp; the Persian month listener builds its date from it before moving to the
	 * year and month chosen on the wheels.
	 */
	private long currTimeStamp;
	
	private OnConfirmClickListener onConfirmClickListener;
	
	//this fields is using for keeping original time, because this dialog hasn't time picker;
	private int hourOriginal;
	/**
	 * Hour and minute of the incoming timestamp in the device's default time zone, reapplied by
	 * confirmListener.
	 */
	private int minuteOriginal;
	
	/**
	 * Set by the Persian year listener and read by the Persian month listener; it stays false
	 * until the year wheel fires.
	 */
	private boolean yearIsLeap = false;
	/**
	 * Set by the Gregorian year listener and read by the Gregorian month listener; it stays false
	 * until the year wheel fires.
	 */
	private boolean gregorianYearIsLeap = false;
	/**
	 * Zero-based month last chosen on the Gregorian month wheel. It stays 0 until the month
	 * listener runs, and the year listener rebuilds the day list only when it is 1 (February).
	 */
	private int gregorianMonthIndex;
	
	/**
	 * @param context
	 * @param title       Dialog title in show type
	 * @param currTimeLong Current time in show type
	 */
	public PopDatePicker(Context context, String title, long currTimeLong, OnConfirmClickListener onConfirmClickListener) {
		super(context, R.style.FullWidthDialog);
		this.context = context;
		this.title = title;
		this.onConfirmClickListener = onConfirmClickListener;
		
		// Saved first, so the hour and minute come from the caller's timestamp and not from any
		// later wheel change.
		saveOriginalTime(currTimeLong);
		binding = (PopDatePickerBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_date_picker, null, false);
		setContentView(binding.getRoot());
		binding.setPopDatePicker(this);
		
		this.currTimeStamp = currTimeLong;
		// Must be set before any initWheelPickers call or listener run, since both switch on it.
		settingCalendar = Settings.getSetting().getCalendar();
		binding.popDatePickerMonthWheelPicker.setTypeface(BaseAct.font);
		binding.popDatePickerDayWheelPicker.setTypeface(BaseAct.font);
		binding.popDatePickerYearWheelPicker.setTypeface(BaseAct.font);
		binding.popDatePickerMonthWheelPicker.setOnItemSelectedListener((picker, data, pos) -> {
			switch (settingCalendar) {
				case Persian:
					// A date for today with only the month changed tells whether the selected day
					// fits the new month: day index 30 (day 31) in a 30-day month makes lastDay
					// true.
					PersianDate pd = new PersianDate();
					pd.setMonth(pos + 1);
					
					boolean lastDay = binding.popDatePickerDayWheelPicker.getCurrentItemPosition() + 1 >
							pd.getMonthLength();
					
					// The day index is kept so it can be reselected after the day list is
					// replaced.
					int currDay = binding.popDatePickerDayWheelPicker.getCurrentItemPosition();
					
					PersianDate pd2 = new PersianDate(currTimeStamp);
					// The year label may hold localized digits, so it is converted to ASCII before
					// parsing; day 1 of the chosen month sets the length of the new day list.
					pd2.initDateByJalali(Integer.parseInt(String.valueOf(X_LanguageHelper.toEnglishDigit(
							binding.popDatePickerYearWheelPicker.getData().get(
									binding.popDatePickerYearWheelPicker.getCurrentItemPosition()).toString()))),
							pos + 1, 1);
					
					binding.popDatePickerDayWheelPicker.setData(
							initWheelPickers(ArrayType.DAY, pd2.getTime()));
					binding.popDatePickerDayWheelPicker.setSelectedItemPosition(currDay);
					
					//اگر سال کبیسه بود و ماهی که انتخاب شد اسفند بود باید
					// روز روزه تاریخ در نظر گرفته شود تا با رشته‌ی جدید هم خوانی داشته باشد
					if (yearIsLeap && pd2.getMonth() == 12) {
						// When the year is leap and the twelfth month is chosen, the day list is
						// rebuilt from that month in a fixed year, so the count comes from that
						// year and not from the parsed one.
						pd2.setYear(1399);
						binding.popDatePickerDayWheelPicker.setData(
								initWheelPickers(ArrayType.DAY, pd2.getTime()));
					}
					// A day that did not fit moves to the last day of the new month, so day 31
					// moved into a 30-day month becomes day 30.
					if (lastDay)
						binding.popDatePickerDayWheelPicker.setSelectedItemPosition(
								binding.popDatePickerDayWheelPicker.getData().size() - 1);
					break;
				case Gregorian:
					// True only when the last item of the old list is selected. A middle day keeps
					// its index, while a last day stays last in the new month.
					boolean lastDay2 = binding.popDatePickerDayWheelPicker.getCurrentItemPosition() ==
							binding.popDatePickerDayWheelPicker.getData().size() - 1;
					int currDay2 = binding.popDatePickerDayWheelPicker.getCurrentItemPosition();
					Calendar cal = Calendar.getInstance();
					
					// This starts from today's calendar, so the day count follows the current year
					// unless the leap fix below runs. The day-of-month is set to 1 first so lenient
					// Calendar cannot roll over into the next month.
					cal.set(Calendar.DAY_OF_MONTH, 1);
					cal.set(Calendar.MONTH, pos);
					
					binding.popDatePickerDayWheelPicker.setData(
							initWheelPickers(ArrayType.DAY, cal.getTime().getTime()));
					binding.popDatePickerDayWheelPicker.setSelectedItemPosition(currDay2);
					// When the chosen year is leap and February is selected, the day list is
					// rebuilt from February of a fixed year in place of the current year.
					if (gregorianYearIsLeap && cal.get(Calendar.MONTH) == 1) {
						cal.set(Calendar.YEAR, 2016);
						binding.popDatePickerDayWheelPicker.setData(
								initWheelPickers(ArrayType.DAY, cal.getTime().getTime()));
					}
					
					if (lastDay2)
						binding.popDatePickerDayWheelPicker.setSelectedItemPosition(
								binding.popDatePickerDayWheelPicker.getData().size() - 1);
					// Remembered so the year listener knows whether February is showing.
					gregorianMonthIndex = pos;
			}
			
		});
		
		binding.popDatePickerYearWheelPicker.setOnItemSelectedListener((picker, data, pos) -> {
			switch (settingCalendar) {
				case Persian:
					// Read before any rebuild, so it reflects the old day list.
					boolean lastDay = binding.popDatePickerDayWheelPicker.getCurrentItemPosition() ==
							binding.popDatePickerDayWheelPicker.getData().size() - 1;
					
					// Built from the new year label, the current month wheel and day 1; the leap
					// flag is stored for the month listener.
					PersianDate pd = new PersianDate(Integer.parseInt(picker.getData().get(pos).toString()),
							binding.popDatePickerMonthWheelPicker.getCurrentItemPosition() + 1, 1);
					yearIsLeap = pd.isLeap(pd.getYear());
					// The day list is rebuilt only for the twelfth month, from the new year's
					// date; other months keep their list.
					if (yearIsLeap && pd.getMonth() == 12) {
						binding.popDatePickerDayWheelPicker.setData(
								initWheelPickers(ArrayType.DAY, pd.getTime()));
					}
					if (!yearIsLeap && pd.getMonth() == 12) {
						binding.popDatePickerDayWheelPicker.setData(
								initWheelPickers(ArrayType.DAY, pd.getTime()));
					}
					if (lastDay)
						binding.popDatePickerDayWheelPicker.setSelectedItemPosition(
								binding.popDatePickerDayWheelPicker.getData().size() - 1);
					break;
				case Gregorian:
					boolean lastDay2 = binding.popDatePickerDayWheelPicker.getCurrentItemPosition() ==
							binding.popDatePickerDayWheelPicker.getData().size() - 1;
					// Stored for the Gregorian month listener's February check.
					gregorianYearIsLeap = isLeapYear(Integer.parseInt(binding.popDatePickerYearWheelPicker.
							getData().get(pos).toString()));
					Calendar cal = Calendar.getInstance();
					cal.set(Calendar.DAY_OF_MONTH, 1);
					// With February showing, the day list is rebuilt from February of a fixed
					// year, one for leap years and one for common years, so its length follows the
					// new year.
					if (isLeapYear(Integer.parseInt(binding.popDatePickerYearWheelPicker.
							getData().get(pos).toString())) && gregorianMonthIndex == 1) {
						
						cal.set(Calendar.YEAR, 2016);
						cal.set(Calendar.MONTH, 1);
						binding.popDatePickerDayWheelPicker.setData(
								initWheelPickers(ArrayType.DAY, cal.getTime().getTime()));
					}
					
					if (!isLeapYear(Integer.parseInt(binding.popDatePickerYearWheelPicker.
							getData().get(pos).toString())) && gregorianMonthIndex == 1) {
						cal.set(Calendar.YEAR, 2015);
						cal.set(Calendar.MONTH, 1);
						binding.popDatePickerDayWheelPicker.setData(
								initWheelPickers(ArrayType.DAY, cal.getTime().getTime()));
					}
					// Keeps the last day selected when it was selected before the year changed.
					if (lastDay2)
						binding.popDatePickerDayWheelPicker.setSelectedItemPosition(
								binding.popDatePickerDayWheelPicker.getData().size() - 1);
			}
			
		});
		// All three lists must be filled before setCurrentIndexToWheelPicker searches and selects
		// in them, and the listeners are already attached at this point.
		binding.popDatePickerYearWheelPicker.setData(
				initWheelPickers(ArrayType.YEAR, currTimeStamp));
		binding.popDatePickerMonthWheelPicker.setData(
				initWheelPickers(ArrayType.MONTH, currTimeStamp));
		binding.popDatePickerDayWheelPicker.setData(
				initWheelPickers(ArrayType.DAY, currTimeLong));
		setCurrentIndexToWheelPicker(currTimeLong);
	}
	
	//setting and unit picker part
	private Settings.Calendar settingCalendar;
	
	/**
	 * Initialize wheel pickers
	 *
	 * @param arrayType what item do we need?
	 */
	private ArrayList<String> initWheelPickers(ArrayType arrayType, long currentTime) {
		ArrayList<String> items = new ArrayList<>();
		switch (settingCalendar) {
			default:
				PersianDate cal = new PersianDate(currentTime);
				
				switch (arrayType) {
					case YEAR:
						for (int i = 0; i < 41; i++) {
							// Uses the locale of the language setting, so the digits may be
							// localized; this is why labels are passed through toEnglishDigit when
							// they are read back.
							items.add(String.format(new Locale(Settings.getSetting().getLanguage().value()), "%d",
									cal.getYear() - 20 + i));
						}
						break;
					case MONTH:
						items.addAll(new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.month_persian))));
						break;
					
					case DAY:
						int monthLen = cal.getMonthLength();
						for (int i = 1; i <= monthLen; i++) {
							items.add(String.format(new Locale(Settings.getSetting().getLanguage().value()), "%02d", i));
						}
						break;
				}
				break;
			case Gregorian:
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(currentTime);
				switch (arrayType) {
					case YEAR:
						for (int i = 0; i < 41; i++) {
							// Gregorian labels are formatted with the default locale.
							items.add(String.format("%d", calendar.get(Calendar.YEAR) - 20 + i));
						}
						break;
					case MONTH:
						ArrayList<String> months = new ArrayList<>();
						// Setting day 1 first stops rollover: on the 31st, setting a 30-day month
						// would roll into the next month and repeat a name.
						calendar.set(Calendar.DAY_OF_MONTH, 1);
						for (int i = 0; i < 12; i++) {
							calendar.set(Calendar.MONTH, i);
							// With no locale given, SimpleDateFormat gives month names in the
							// default locale.
							months.add(new SimpleDateFormat("MMMM").
									format(calendar.getTime()));
						}
						items.addAll(months);
						break;
					case DAY:
						// getActualMaximum gives the length of the timestamp's month, from 28 to
						// 31.
						for (int i = 1; i <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
							items.add(String.format("%02d", i));
						}
						break;
				}
		}
		return items;
	}
	
	/**
	 * Takes the current date with only the year replaced; a leap year's DAY_OF_YEAR maximum is
	 * 366, so the result is true only then.
	 */
	private static boolean isLeapYear(final int year) {
		
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		int actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
		
		return actualMaximum > 365;
	}
	
	/**
	 * Truncates to whole seconds, so 1234567 becomes 1234000.
	 */
	private long removeMillisecond(long time) {
		return (time / 1000) * 1000;
	}
	
	/**
	 * Read in the device's default time zone.
	 */
	private void saveOriginalTime(long currTime) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(currTime);
		hourOriginal = calendar.get(Calendar.HOUR_OF_DAY);
		minuteOriginal = calendar.get(Calendar.MINUTE);
	}
	
	/**
	 * The year is found by comparing ASCII-digit labels with the year number; if no label matches,
	 * the year wheel keeps its selection. Month and day indices are their values minus 1.
	 */
	private void setCurrentIndexToWheelPicker(long currTime) {
		switch (settingCalendar) {
			default:
				PersianDate pd = new PersianDate(currTime);
				for (int i = 0; i < binding.popDatePickerYearWheelPicker.getData().size(); i++) {
					if (X_LanguageHelper.toEnglishDigit(binding.popDatePickerYearWheelPicker.getData().get(i).
							toString()).equals(String.valueOf(
							pd.getYear()))) {
						binding.popDatePickerYearWheelPicker.setSelectedItemPosition(i);
						break;
					}
				}
				
				binding.popDatePickerMonthWheelPicker.setSelectedItemPosition(pd.getMonth() - 1);
				binding.popDatePickerDayWheelPicker.setSelectedItemPosition(pd.getDay() - 1);
				break;
			case Gregorian:
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(currTime);
				for (int i = 0; i < binding.popDatePickerYearWheelPicker.getData().size(); i++) {
					if (X_LanguageHelper.toEnglishDigit(binding.popDatePickerYearWheelPicker.getData().get(i).
							toString()).equals(String.valueOf(
							calendar.get(Calendar.YEAR)))) {
						binding.popDatePickerYearWheelPicker.setSelectedItemPosition(i);
						break;
					}
				}
				binding.popDatePickerMonthWheelPicker.setSelectedItemPosition(calendar.get(Calendar.MONTH));
				binding.popDatePickerDayWheelPicker.setSelectedItemPosition(
						calendar.get(Calendar.DAY_OF_MONTH) - 1);
				
				break;
		}
	}
	
	public String getTitle() {
		return title;
	}
	
	/**
	 * Builds the result from the three wheel positions, with the year parsed from its label. The
	 * Ghamari case sends no callback but still dismisses.
	 */
	public void confirmListener() {
		switch (settingCalendar) {
			case Persian:
				// Seconds and milliseconds are set to 0, and the saved hour and minute are
				// applied.
				PersianDate pd = new PersianDate(Integer.parseInt(binding.popDatePickerYearWheelPicker.
						getData().get(binding.popDatePickerYearWheelPicker.getCurrentItemPosition()).toString()),
						binding.popDatePickerMonthWheelPicker.getCurrentItemPosition() + 1,
						binding.popDatePickerDayWheelPicker.getCurrentItemPosition() + 1, hourOriginal,
						minuteOriginal, 0, 0);
				onConfirmClickListener.onClick(pd.getTime());
				break;
			case Ghamari:
				break;
			case Gregorian:
				Calendar calendar = Calendar.getInstance();
				calendar.set(Calendar.YEAR, Integer.parseInt(binding.popDatePickerYearWheelPicker.
						getData().get(binding.popDatePickerYearWheelPicker.getCurrentItemPosition()).toString()));
				calendar.set(Calendar.MONTH, binding.popDatePickerMonthWheelPicker.getCurrentItemPosition());
				calendar.set(Calendar.DAY_OF_MONTH, binding.popDatePickerDayWheelPicker.getCurrentItemPosition() + 1);
				calendar.set(Calendar.HOUR_OF_DAY, hourOriginal);
				calendar.set(Calendar.MINUTE, minuteOriginal);
				// Milliseconds are cleared so the result has no sub-second part.
				calendar.set(Calendar.MILLISECOND, 0);
				onConfirmClickListener.onClick(calendar.getTime().getTime());
				break;
		}
		// Runs for every calendar type, so the dialog always closes on confirm.
		dismiss();
	}
	
	/**
	 * Moves the wheels to the current date in the active calendar.
	 */
	public void todayListener() {
		switch (settingCalendar) {
			default:
				PersianDate pd = new PersianDate();
				for (int i = 0; i < binding.popDatePickerYearWheelPicker.getData().size(); i++) {
					if (X_LanguageHelper.toEnglishDigit(binding.popDatePickerYearWheelPicker.getData().get(i).
							toString()).equals(String.valueOf(
							pd.getYear()))) {
						binding.popDatePickerYearWheelPicker.setSelectedItemPosition(i);
					}
				}

				binding.popDatePickerMonthWheelPicker.setSelectedItemPosition(pd.getMonth() - 1);
				binding.popDatePickerDayWheelPicker.setSelectedItemPosition(pd.getDay() - 1);
				// After the selection moves to the current month, the day list is rebuilt to that
				// month's length.
				binding.popDatePickerDayWheelPicker.setData(
						initWheelPickers(ArrayType.DAY, pd.getTime()));
				break;
			case Ghamari:
				break;
			case Gregorian:
				Calendar calendar = Calendar.getInstance();
				binding.popDatePickerDayWheelPicker.setSelectedItemPosition(
						calendar.get(Calendar.DAY_OF_MONTH) - 1);
				binding.popDatePickerMonthWheelPicker.setSelectedItemPosition(calendar.get(Calendar.MONTH));
				for (int i = 0; i < binding.popDatePickerYearWheelPicker.getData().size(); i++) {
					if (X_LanguageHelper.toEnglishDigit(binding.popDatePickerYearWheelPicker.getData().get(i).
							toString()).equals(String.valueOf(
							calendar.get(Calendar.YEAR)))) {
						binding.popDatePickerYearWheelPicker.setSelectedItemPosition(i);
					}
				}
				break;
		}
	}
	
	/**
	 * Receives the chosen date as epoch milliseconds.
	 */
	public interface OnConfirmClickListener {
		void onClick(long time);
	}
	
	/**
	 * Selects which wheel's labels initWheelPickers builds.
	 */
	private enum ArrayType {
		YEAR,
		MONTH,
		DAY
	}
}
