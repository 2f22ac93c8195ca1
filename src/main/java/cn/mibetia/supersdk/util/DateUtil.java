/*
 * Static date helpers with no Java logic of their own. Each method boxes its arguments into an
 * Object array, appends a fixed number, passes the array to JniLib1516364746 and returns the
 * result either cast to Date or String or as a long. The only other code is two static fields.
 */
package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1516364746;

import java.util.Date;

public class DateUtil {

	/**
	 * getSimpleName resolves TAG to "DateUtil".
	 */
	private static final String TAG = DateUtil.class.getSimpleName();

	/**
	 * The trailing numbers run from 596 to 639, one per method in declaration order. Methods with
	 * the same argument shape, such as toDateFormatA and toDateFormatB, differ only in that
	 * number, so reusing a number makes two methods send identical arrays.
	 */
	public static Date getDateMinusDays(int days) {
		// The int is autoboxed to Integer inside the array; getDateMinusDays(3) sends {Integer 3,
		// 596}. A null result passes the cast and reaches the caller as null, while any non-Date
		// object throws ClassCastException here.
		return (Date) JniLib1516364746.cL(new Object[]{days, 596});
	}

	public static Date getDateMinusWeeks(int weeks) {
		return (Date) JniLib1516364746.cL(new Object[]{weeks, 597});
	}

	public static Date getDateMinusMonths(int months) {
		return (Date) JniLib1516364746.cL(new Object[]{months, 598});
	}

	public static Date getDateMinusYears(int years) {
		return (Date) JniLib1516364746.cL(new Object[]{years, 599});
	}

	public static String toDateFormatA(String paramString) {
		return (String) JniLib1516364746.cL(new Object[]{paramString, 600});
	}

	public static String toDateFormatB(String paramString) {
		return (String) JniLib1516364746.cL(new Object[]{paramString, 601});
	}

	private static Date parseDateA(String paramString) {
		return (Date) JniLib1516364746.cL(new Object[]{paramString, 602});
	}

	public static Date parseDateB(String paramString) {
		return (Date) JniLib1516364746.cL(new Object[]{paramString, 603});
	}

	public static Date parseDateC(String paramString) {
		return (Date) JniLib1516364746.cL(new Object[]{paramString, 604});
	}

	public static Date parseDateD(String paramString) {
		return (Date) JniLib1516364746.cL(new Object[]{paramString, 605});
	}

	/**
	 * Both Dates travel in the order given, date1 first. The long comes back with no cast, unlike
	 * the Date and String methods.
	 */
	public static long getDaysBetween(Date date1, Date date2) {
		return JniLib1516364746.cJ(new Object[]{date1, date2, 606});

	}

	public static String formatDateTime(Date date) {
		return (String) JniLib1516364746.cL(new Object[]{date, 607});
	}

	/**
	 * addDays, addWeeks, addMonths, addYears, subtractDays and subtractWeeks all send the base
	 * Date first and the boxed count second, e.g. addDays(d, 2) sends {d, 2, 608}.
	 */
	public static Date addDays(Date base, int days) {
		return (Date) JniLib1516364746.cL(new Object[]{base, days, 608});
	}

	public static long parseMillis(String dateStr) {
		return JniLib1516364746.cJ(new Object[]{dateStr, 609});
	}

	public static String formatDateShort(Date date) {
		return (String) JniLib1516364746.cL(new Object[]{date, 610});
	}

	public static Date addWeeks(Date base, int weeks) {
		return (Date) JniLib1516364746.cL(new Object[]{base, weeks, 611});
	}

	/**
	 * Methods without parameters send a one-element array that holds only their number, such as
	 * {612}.
	 */
	public static Date getTodayStart() {
		return (Date) JniLib1516364746.cL(new Object[]{612});
	}

	public static String getYesterdayString() {
		return (String) JniLib1516364746.cL(new Object[]{613});
	}

	public static String getTomorrowString() {
		return (String) JniLib1516364746.cL(new Object[]{614});
	}

	public static String getWeekStartString() {
		return (String) JniLib1516364746.cL(new Object[]{615});
	}

	public static String getMonthStartString() {
		return (String) JniLib1516364746.cL(new Object[]{616});
	}

	public static String getYearStartString() {
		return (String) JniLib1516364746.cL(new Object[]{617});
	}

	public static String getWeekEndString() {
		return (String) JniLib1516364746.cL(new Object[]{618});
	}

	public static String formatTime(Date date) {
		return (String) JniLib1516364746.cL(new Object[]{date, 619});
	}

	public static Date addMonths(Date base, int months) {
		return (Date) JniLib1516364746.cL(new Object[]{base, months, 620});

	}

	public static String formatMonth(Date date) {
		return (String) JniLib1516364746.cL(new Object[]{date, 621});
	}

	public static Date addYears(Date base, int years) {
		return (Date) JniLib1516364746.cL(new Object[]{base, years, 622});
	}

	public static String formatYear(Date date) {
		return (String) JniLib1516364746.cL(new Object[]{date, 623});
	}

	public static Date subtractDays(Date base, int days) {
		return (Date) JniLib1516364746.cL(new Object[]{base, days, 624});

	}

	public static String formatWeekday(Date date) {
		return (String) JniLib1516364746.cL(new Object[]{date, 625});
	}

	public static Date subtractWeeks(Date base, int weeks) {
		return (Date) JniLib1516364746.cL(new Object[]{base, weeks, 626});
	}

	public static String formatDate(Date date) {
		return (String) JniLib1516364746.cL(new Object[]{date, 627});
	}

	/**
	 * The two formatDate overloads differ in arity and in their numbers, 627 and 628. The pattern
	 * string travels as the second element.
	 */
	public static String formatDate(Date date, String format) {
		return (String) JniLib1516364746.cL(new Object[]{date, format, 628});
	}

	public static String formatHourMinute(Date date) {
		return (String) JniLib1516364746.cL(new Object[]{date, 629});
	}

	public static String getCurrentDate() {
		return (String) JniLib1516364746.cL(new Object[]{630});

	}

	public static Date getDate() {
		return (Date) JniLib1516364746.cL(new Object[]{631});

	}

	public static String formatChinese(Date date) {
		return (String) JniLib1516364746.cL(new Object[]{date, 632});
	}

	public static String formatIso(Date date) {
		return (String) JniLib1516364746.cL(new Object[]{date, 633});
	}

	public static String formatCompact(Date date) {
		return (String) JniLib1516364746.cL(new Object[]{date, 634});
	}

	/**
	 * Both parameters are Strings, so a call with startDate and endDate swapped still compiles.
	 * The order at each call site is what decides which one goes first.
	 */
	public static long getDiffMillis(String startDate, String endDate) {
		return JniLib1516364746.cJ(new Object[]{startDate, endDate, 635});
	}

	/**
	 * The text goes before the pattern. Since both are String, swapping them is not caught by the
	 * compiler.
	 */
	public static Date parseWithPattern(String dateStr, String pattern) {
		return (Date) JniLib1516364746.cL(new Object[]{dateStr, pattern, 636});
	}

	private static Date parseDate(String dateStr) {
		return (Date) JniLib1516364746.cL(new Object[]{dateStr, 637});
	}

	public static Date getDatePlusDays(int days) {
		return (Date) JniLib1516364746.cL(new Object[]{days, 638});
	}

	public static Date getDatePlusWeeks(int weeks) {
		return (Date) JniLib1516364746.cL(new Object[]{weeks, 639});
	}

	/**
	 * 24 × 60 × 60 × 1000 = 86,400,000 ms. The L suffix makes the arithmetic long, and products
	 * with it stay long; for example, 30 × MILLIS_PER_DAY = 2,592,000,000, which is beyond the int
	 * maximum of 2,147,483,647.
	 */
	public static long MILLIS_PER_DAY = 24L * 60 * 60 * 1000L;
}
