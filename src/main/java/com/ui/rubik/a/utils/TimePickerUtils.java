/*
 * Drives two cyclic wheels for hour (0–23) and minute (0–59), both starting at the current local
 * time, and reads them back as a zero-padded "HH:mm" string. The constructor finds the wheels and
 * reads the time from Calendar before setupWheels installs numeric adapters whose formats come
 * from string resources.
 */
package com.ui.rubik.a.utils;

import android.view.View;

import com.ui.rubik.a.AppUIContexts;
import com.ui.rubik.widget.date.NumericWheelAdapter;
import com.ui.rubik.widget.date.WheelView;

import java.util.Calendar;

import rubik.ui.demo.R;

public final class TimePickerUtils {

  // 时间默认最小值和最大值
  private static int MIN_HOUR = 0;
  private static int MAX_HOUR = 23;
  private static int MIN_MINUTE = 0;
  private static int MAX_MINUTE = 59;

  WheelView hourWheel;
  WheelView minuteWheel;
  /**
   * Captured once at construction from the calendar's HOUR_OF_DAY and MINUTE fields.
   */
  int currentHour, currentMinute;

  private NumericWheelAdapter hourAdapter, minuteAdapter;

  public TimePickerUtils(View view) {
    initViews(view);
    setupWheels();
  }

  private void initViews(View view) {
    this.hourWheel = (WheelView) view.findViewById(R.id.wheel_hour);
    this.minuteWheel = (WheelView) view.findViewById(R.id.wheel_miniute);
    Calendar calendar = Calendar.getInstance();
    this.currentHour = calendar.get(Calendar.HOUR_OF_DAY);
    this.currentMinute = calendar.get(Calendar.MINUTE);
  }

  public void setupWheels() {
    this.hourWheel.setAdapter(createAdapter(hourAdapter, MIN_HOUR, MAX_HOUR, AppUIContexts.getInstance().getString(R.string.date_picker_format_hour)));
    this.hourWheel.setCyclic(true);
    // The item index is the value minus the range minimum; with MIN_HOUR at 0 the two match, e.g.
    // hour 14 selects item 14.
    this.hourWheel.setCurrentItem(currentHour - MIN_HOUR);

    this.minuteWheel.setAdapter(createAdapter(minuteAdapter, MIN_MINUTE, MAX_MINUTE, AppUIContexts.getInstance().getString(R.string.date_picker_format_min)));
    this.minuteWheel.setCyclic(true);
    this.minuteWheel.setCurrentItem(currentMinute);
  }

  /**
   * Assigning the parameter does not update the field passed in, so hourAdapter and minuteAdapter
   * stay null and each call builds a new adapter.
   */
  private NumericWheelAdapter createAdapter(NumericWheelAdapter adapter, int minValue, int maxValue, String format) {
    if (adapter == null) {
      adapter = new NumericWheelAdapter(minValue, maxValue, format);
    }
    return adapter;
  }

  public String getTime() {
    StringBuffer sb = new StringBuffer();
    // Uses the wheel item indices as values, which matches the times only because both ranges
    // start at 0; e.g. items 9 and 5 give "09:05".
    sb.append(formatNumber(hourWheel.getCurrentItem())).append(":").append(formatNumber(minuteWheel.getCurrentItem()));
    return sb.toString();
  }

  public String formatNumber(int num) {
    // Pads only 0 to 9 with a leading zero; negative numbers and values of 10 or more are printed
    // unchanged.
    return (num >= 0) && (num < 10) ? "0" + Integer.toString(num) : Integer.toString(num);
  }
}
