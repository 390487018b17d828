/*
 * Shows a dialog with hour and minute wheel pickers and reports the chosen time to a callback.
 * Wheel positions are used as the values in both directions. init selects the positions equal to
 * the hour and minute parsed from the given time, and confirmListener passes the two positions
 * back as hour and minute before dismissing. currentTimeListener moves both wheels to the current
 * time.
 */
package com.prirevo.tiklist.ui.popups.public_pops;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.databinding.PopTimePickerBinding;
import com.prirevo.tiklist.ui.acts.BaseAct;
import com.prirevo.x_utils.X_Utils;

import java.util.ArrayList;

/**
 * Time Picker
 */
public class PopTimePicker extends Dialog {
	private PopTimePickerBinding binding;
	
	//constructor data
	private String title;
	
	public String getTitle() {
		return title;
	}
	
	private onConfirmClickListener onConfirmClickListener;
	
	/**
	 * @param context
	 * @param title    Dialog title in show type
	 * @param currTime Current time in show type
	 */
	public PopTimePicker(Context context, String title, long currTime, onConfirmClickListener onConfirm) {
		super(context, R.style.FullWidthDialog);
		this.onConfirmClickListener = onConfirm;
		this.title = title;
		init(context, currTime);
	}
	
	private void init(Context context, long currTime) {
		binding = (PopTimePickerBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_time_picker, null, false);
		setContentView(binding.getRoot());
		binding.setPopTimePicker(this);
		binding.popStartDayOfTheWeekHourWheelPicker.setTypeface(BaseAct.font);
		binding.popStartDayOfTheWeekMinWheelPicker.setTypeface(BaseAct.font);
		// Split into a list whose items 0 and 1 are the hour and the minute.
		ArrayList<Integer> hourAndMins = X_Utils.parseHourAndMinute(currTime);
		int hour = hourAndMins.get(0);
		int min = hourAndMins.get(1);
		// Position equals value, so 14:05 selects hour position 14 and minute position 5.
		binding.popStartDayOfTheWeekHourWheelPicker.setSelectedItemPosition(hour);
		binding.popStartDayOfTheWeekMinWheelPicker.setSelectedItemPosition(min);
	}
	
	public void confirmListener() {
		// The positions are sent as the hour and the minute, the reverse of the mapping in init.
		onConfirmClickListener.onClick(binding.popStartDayOfTheWeekHourWheelPicker.getCurrentItemPosition(),
				binding.popStartDayOfTheWeekMinWheelPicker.getCurrentItemPosition());
		dismiss();
	}
	
	public void currentTimeListener() {
		long currTime = System.currentTimeMillis();
		// The current time is cut down to its hour-and-minute part before it is split into the two
		// values.
		long hourAndMinuteInMillis = X_Utils.Companion.getHourAndMinuteInMillis(currTime);
		ArrayList<Integer> hourAndMins = X_Utils.parseHourAndMinute(hourAndMinuteInMillis);
		int hour = hourAndMins.get(0);
		int min = hourAndMins.get(1);
		binding.popStartDayOfTheWeekHourWheelPicker.setSelectedItemPosition(hour);
		binding.popStartDayOfTheWeekMinWheelPicker.setSelectedItemPosition(min);
	}
	
	/**
	 * Receives the chosen hour and minute as wheel positions.
	 */
	public interface onConfirmClickListener {
		void onClick(int hour, int min);
	}
}
