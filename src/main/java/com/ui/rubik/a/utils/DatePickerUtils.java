/*
 * Drives three wheel views (year, month and day), found by id in a given Activity or View,
 * starting them at today's date and keeping the day wheel's range matched to the chosen month and
 * year. Each constructor first looks up the wheels and reads the current date, then builds the
 * lists of 31-day and 30-day months, and then calls updateWheels, which needs both earlier steps
 * because it reads those fields. updateWheels sets adapters and positions and registers change
 * listeners. The year and month listeners swap the day adapter, and the day listener records the
 * chosen day in selectedDay, which the other two read to pull the day back when the new month is
 * shorter. getDate reads the three wheels back as a yyyy-MM-dd string.
 */
package com.ui.rubik.a.utils;

import android.app.Activity;
import android.view.View;

import com.ui.rubik.a.AppUIContexts;
import com.ui.rubik.widget.date.NumericWheelAdapter;
import com.ui.rubik.widget.date.OnWheelChangedListener;
import com.ui.rubik.widget.date.WheelView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import rubik.ui.demo.R;

public final class DatePickerUtils {

    /**
     * First year on the year wheel and the offset between wheel index and year: index 0 is 1990,
     * so 2024 sits at index 34. It is a static shared by all instances, so changing it after
     * updateWheels changes what every existing index means.
     */
    static int startYear = 1990;
    private static int endYear = 2100;

    WheelView yearWheel;
    WheelView monthWheel;
    WheelView dayWheel;

    /**
     * Today's date from Calendar; currentMonth is zero-based as Calendar.MONTH returns it (January
     * is 0), which matches the month wheel index directly.
     */
    int currentYear;
    int currentMonth;
    int currentDay;
    /**
     * Day the user last picked, 1-based, kept by the day wheel listener so the year and month
     * listeners can pull it back into range when the month gets shorter.
     */
    int selectedDay;


    /**
     * Month numbers 1 to 12 as strings, matched with String.valueOf(month); a month in neither
     * list is handled as February.
     */
    List months31;
    List months30;

    /**
     * Adapter slots passed to createAdapter; none is assigned in this class, so while they stay
     * null every call builds a fresh adapter.
     */
    private NumericWheelAdapter yearAdapter;
    private NumericWheelAdapter monthAdapter;
    NumericWheelAdapter dayAdapter31;
    NumericWheelAdapter dayAdapter30;
    NumericWheelAdapter dayAdapter29;
    NumericWheelAdapter dayAdapter28;

    /**
     * updateWheels reads the wheels and date set by initViews and the lists set by initMonthLists,
     * so it must run last.
     */
    public DatePickerUtils(Activity activity) {
        initViews(activity);
        initMonthLists();
        updateWheels();

    }

    public DatePickerUtils(View view) {
        initViews(view);
        initMonthLists();
        updateWheels();
    }

    private void initMonthLists() {
        String[] month31Temp = { "1", "3", "5", "7", "8", "10", "12" };
        String[] month30Temp = { "4", "6", "9", "11" };
        months31 = Arrays.asList(month31Temp);
        months30 = Arrays.asList(month30Temp);
    }

    /**
     * Looks up the three wheels inside the given view by id and captures today's date; an id not
     * found leaves that wheel field null, and updateWheels then fails on it.
     */
    private void initViews(View view) {
        yearWheel = (WheelView) view.findViewById(R.id.wheel_year);
        monthWheel = (WheelView) view.findViewById(R.id.wheel_month);
        dayWheel = (WheelView) view.findViewById(R.id.wheel_day);
        Calendar c = Calendar.getInstance();
        currentYear = c.get(Calendar.YEAR);
        currentMonth = c.get(Calendar.MONTH);
        currentDay = c.get(Calendar.DATE);
    }

    /**
     * Same lookup as the View overload, but searches the activity's content.
     */
    private void initViews(Activity activity) {
        yearWheel = (WheelView) activity.findViewById(R.id.wheel_year);
        monthWheel = (WheelView) activity.findViewById(R.id.wheel_month);
        dayWheel = (WheelView) activity.findViewById(R.id.wheel_day);
        Calendar c = Calendar.getInstance();
        currentYear = c.get(Calendar.YEAR);
        currentMonth = c.get(Calendar.MONTH);
        currentDay = c.get(Calendar.DATE);
    }

    public void updateWheels() {

        yearWheel.setAdapter(createAdapter(yearAdapter, startYear, endYear,
                AppUIContexts.getInstance().getString(R.string.date_picker_format_year)));
        yearWheel.setCyclic(true);
        // Year wheel index is the offset from startYear, e.g. 2024 - 1990 = 34.
        yearWheel.setCurrentItem(currentYear - startYear);

        monthWheel.setAdapter(createAdapter(monthAdapter, 1, 12,
                AppUIContexts.getInstance().getString(R.string.date_picker_format_month)));
        monthWheel.setCyclic(true);
        monthWheel.setCurrentItem(currentMonth);

        dayWheel.setCyclic(true);
        // currentMonth is zero-based, so 1 is added before the lookup: March is 2, giving "3",
        // which is in months31 and selects a 1 to 31 range.
        if (months31.contains(String.valueOf(currentMonth + 1))) {
            dayWheel.setAdapter(createAdapter(dayAdapter31, 1, 31,
                    AppUIContexts.getInstance().getString(R.string.date_picker_format_day)));
        } else if (months30.contains(String.valueOf(currentMonth + 1))) {
            dayWheel.setAdapter(createAdapter(dayAdapter30, 1, 30,
                    AppUIContexts.getInstance().getString(R.string.date_picker_format_day)));
        } else {
            // February: 29 days in leap years, otherwise 28
            if ((currentYear % 4 == 0 && currentYear % 100 != 0) || currentYear % 400 == 0) {
                dayWheel.setAdapter(createAdapter(dayAdapter29, 1, 29,
                        AppUIContexts.getInstance().getString(R.string.date_picker_format_day)));
            } else {
                dayWheel.setAdapter(createAdapter(dayAdapter28, 1, 28,
                        AppUIContexts.getInstance().getString(R.string.date_picker_format_day)));
            }
        }
        // Day wheel index is zero-based, so day 15 is item 14; selectedDay is seeded with today so
        // the clamps in the listeners work before the user touches the day wheel.
        dayWheel.setCurrentItem(currentDay - 1);
        selectedDay = currentDay;

        yearWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // newValue is the wheel index, so index 34 gives 2024; the year only changes the
                // day range when the month wheel is on February.
                int year = newValue + startYear;
                if (months31.contains(String.valueOf(monthWheel.getCurrentItem() + 1))) {
                    dayWheel.setAdapter(createAdapter(dayAdapter31, 1, 31,
                            AppUIContexts.getInstance().getString(R.string.date_picker_format_day)));
                } else if (months30.contains(String.valueOf(monthWheel.getCurrentItem() + 1))) {
                    dayWheel.setAdapter(createAdapter(dayAdapter30, 1, 30, AppUIContexts.getInstance()
                            .getString(R.string.date_picker_format_day)));
                } else {
                    if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                        dayWheel.setAdapter(createAdapter(dayAdapter29, 1, 29, AppUIContexts.getInstance()
                                .getString(R.string.date_picker_format_day)));

                        // Clamps the day into February: a selected 30 or 31 moves to item 28 (day
                        // 29) here, or to item 27 (day 28) in a common year.
                        if (selectedDay > 29) {
                            dayWheel.setCurrentItem(28);
                        }
                    } else {
                        dayWheel.setAdapter(createAdapter(dayAdapter28, 1, 28, AppUIContexts.getInstance()
                                .getString(R.string.date_picker_format_day)));
                        if (selectedDay > 28) {
                            dayWheel.setCurrentItem(27);
                        }
                    }
                }
            }

        });

        monthWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Wheel index is zero-based: index 3 is April, which is in months30.
                int month = newValue + 1;
                if (months31.contains(String.valueOf(month))) {
                    dayWheel.setAdapter(createAdapter(dayAdapter31, 1, 31,
                            AppUIContexts.getInstance().getString(R.string.date_picker_format_day)));
                } else if (months30.contains(String.valueOf(month))) {
                    dayWheel.setAdapter(createAdapter(dayAdapter30, 1, 30,
                            AppUIContexts.getInstance().getString(R.string.date_picker_format_day)));

                    // Pulls a selected 31 back to item 29 (day 30), since a 30-day range has no
                    // 31st.
                    if (selectedDay > 30) {
                        dayWheel.setCurrentItem(29);
                    }
                } else {
                    // February: the leap-year test uses the year wheel's current value, e.g. index
                    // 10 gives 2000, a leap year, so 29 days.
                    if (((yearWheel.getCurrentItem() + startYear) % 4 == 0 && (yearWheel.getCurrentItem() + startYear)
                            % 100 != 0) || (yearWheel.getCurrentItem() + startYear) % 400 == 0) {
                        dayWheel.setAdapter(createAdapter(dayAdapter29, 1, 29,
                                AppUIContexts.getInstance().getString(R.string.date_picker_format_day)));
                        if (selectedDay > 29) {
                            dayWheel.setCurrentItem(28);
                        }
                    } else {
                        dayWheel.setAdapter(createAdapter(dayAdapter31, 1, 28,
                                AppUIContexts.getInstance().getString(R.string.date_picker_format_day)));
                        if (selectedDay > 28) {
                            dayWheel.setCurrentItem(27);
                        }
                    }
                }
            }
        });

        dayWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Keeps selectedDay 1-based: item 0 is day 1.
                selectedDay = newValue + 1;
            }
        });

    }

    // Returns the given adapter, or a new one for the range if it is null
    final NumericWheelAdapter createAdapter(NumericWheelAdapter beforeAdapter, int start, int end, String format) {
        return beforeAdapter == null ? new NumericWheelAdapter(start, end, format) : beforeAdapter;
    }

    /**
     * Builds yyyy-MM-dd from the wheel indices: year index 34, month index 2 and day index 4 give
     * "2024-03-05". Month and day are padded by formatTwoDigits; the year is not padded.
     */
    public String getDate() {
        StringBuffer sb = new StringBuffer();
        sb.append((yearWheel.getCurrentItem() + startYear)).append("-")
                .append(formatTwoDigits(monthWheel.getCurrentItem() + 1)).append("-")
                .append(formatTwoDigits(dayWheel.getCurrentItem() + 1));
        return sb.toString();
    }

    /**
     * Zero-pads 1 to 9 to two digits, so 5 gives "05"; 0, negatives and values of 10 or more come
     * back from plain Integer.toString, so 0 stays "0" and 12 stays "12".
     */
    public String formatTwoDigits(int value) {
        String format = null;
        if (value > 0 && value < 10) {
            format = "0" + Integer.toString(value);
        } else {
            format = Integer.toString(value);
        }
        return format;
    }

}
