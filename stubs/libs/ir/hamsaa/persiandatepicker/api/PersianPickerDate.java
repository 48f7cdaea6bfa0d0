// Stand-in for the PersianDatePicker library, which no registry serves here: a Solar Hijri (Persian) date, with the conversion from the Gregorian calendar (33-year cycle arithmetic).
package ir.hamsaa.persiandatepicker.api;

public class PersianPickerDate {
    private static final int[] GREGORIAN_DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
    private final int year;
    private final int month;
    private final int day;

    public PersianPickerDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getPersianYear() {
        return year;
    }

    public int getPersianMonth() {
        return month;
    }

    public int getPersianDay() {
        return day;
    }

    /** Converts a Gregorian date (month 1-12) to the Persian date of the same day. */
    public static PersianPickerDate fromGregorian(int gy, int gm, int gd) {
        int gy2 = gm > 2 ? gy + 1 : gy;
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + GREGORIAN_DAYS_BEFORE_MONTH[gm - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        if (days < 186) {
            return new PersianPickerDate(jy, 1 + days / 31, 1 + days % 31);
        }
        return new PersianPickerDate(jy, 7 + (days - 186) / 30, 1 + (days - 186) % 30);
    }

    /** Day number of a Persian date, counted on the same scale fromGregorian uses. */
    private static int dayNumber(int jy, int jm, int jd) {
        jy += 1595;
        return -355668 + 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + jd + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
    }

    public static boolean isLeapYear(int persianYear) {
        return dayNumber(persianYear + 1, 1, 1) - dayNumber(persianYear, 1, 1) == 366;
    }

    /** Months 1-6 have 31 days, 7-11 have 30, and Esfand (12) 29, or 30 in a leap year. */
    public static int daysInMonth(int persianYear, int month) {
        if (month <= 6) {
            return 31;
        }
        if (month <= 11) {
            return 30;
        }
        return isLeapYear(persianYear) ? 30 : 29;
    }
}
