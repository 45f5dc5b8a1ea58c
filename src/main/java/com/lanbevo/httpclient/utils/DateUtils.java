/*
 * Formats and parses dates with shared SimpleDateFormat patterns: date only, date with minutes, a
 * long form with literal characters between fields, and a compact digit form.
 */
package com.lanbevo.httpclient.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public final class DateUtils {

	public static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd", Locale.getDefault()),
			dateTimeFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm"),
			chineseDateFormat = new SimpleDateFormat(
					"yyyy\u5e74-MM\u6708dd\u65e5-HH\u65f6mm\u5206ss\u79d2"),
			compactDateFormat = new SimpleDateFormat(
					"yyyyMMddHHmmss");

	public static String formatCurrentTime() {

		return dateTimeFormat.format(new Date());
	}

	/**
	 * Returns the same date-and-minute text as formatCurrentTime, not a date alone.
	 */
	public static String getCurrentDate() {
		return formatCurrentTime();
	}

	public static String formatWith(Date date, SimpleDateFormat format) {

		return format.format(date);
	}

	public static String formatDate(Date date) {
		return formatWith(date, dateFormat);
	}

	public static Date parseDate(String s) {
		Date date = null;
		// A string that does not match yyyy-MM-dd is printed as a stack trace and yields null.
		try {
			date = dateFormat.parse(s);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return date;

	}

	public static Date parseTime(String s) {
		try {
			// Only hours and minutes are parsed, so the other fields take epoch defaults in the
			// default time zone.
			return new SimpleDateFormat("HH:mm").parse(s);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}
}
