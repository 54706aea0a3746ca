/*
 * Static and instance helpers built on java.util.Calendar and SimpleDateFormat, in the device's
 * default time zone and locale. They format and parse millisecond times, and derive year facts:
 * leap year, day count, zodiac animal and constellation. They also give day boundaries and the
 * percentage elapsed or remaining of the current day, week, month and year. Anniversary math goes
 * through calendarForYear, which formats a time, swaps its year and parses it again, so
 * getYearsSince and daysUntilNextAnniversary rely on the fixed pattern applied by the WithDefaults
 * helpers. No method writes shared state.
 */
package unnamed;

import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类 Time Util.
 */
public final class CalendarHelper {

    /**
     * Shared instance; the private constructor leaves this as the only one.
     */
    public static final CalendarHelper INSTANCE = new CalendarHelper();

    /**
     * Indexed by year % 12, so entry 0 covers years divisible by 12; year 2020 gives 2020 % 12 =
     * 4.
     */
    private static final String[] ZODIAC_ANIMALS = {"猴", "鸡", "狗", "猪", "鼠", "牛",
            "虎", "兔", "龙", "蛇", "马", "羊"};
    private static final String[] CONSTELLATIONS = {"水瓶座", "双鱼座", "白羊座",
            "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座"};
    /**
     * Entry i is the first day of month i + 1 that maps to CONSTELLATIONS[i]; earlier days of that
     * month map to entry i - 1, and in month 1 they wrap to the last entry.
     */
    private static final int[] CONSTELLATION_END_DAYS = {20,19,21,20,21,22,23,23,23,24,23,22};
    private static final TimeThreadLocal TIME_HOLDER = new TimeThreadLocal();

    private CalendarHelper() {}

    /**
     * Gives each thread its own Time, created on that thread's first get().
     */
    public static final class TimeThreadLocal extends ThreadLocal<Time> {
        @Override
        public Time initialValue() {
            return new Time();
        }
    }

    // Uses the current time instead of "now" when bit 1 of "defaults" is set.
    public static int getYearWithDefaults(CalendarHelper helper, long now, int defaults, Object unused) {
        return helper.getYear((defaults & 1) != 0 ? System.currentTimeMillis() : now);
    }

    // Uses "yyyy-MM-dd HH:mm:ss" instead of "pattern" when bit 2 of "defaults" is set.
    public static Calendar parseToCalendarWithDefaults(CalendarHelper helper, String time, String pattern, int defaults, Object unused) {
        return helper.parseToCalendar(time, (defaults & 2) != 0 ? "yyyy-MM-dd HH:mm:ss" : pattern);
    }

    // Uses "yyyy-MM-dd HH:mm:ss" instead of "pattern" when bit 2 of "defaults" is set.
    public static String formatDateWithDefaults(long times, String pattern, int defaults, Object unused) {
        return formatDate(times, (defaults & 2) != 0 ? "yyyy-MM-dd HH:mm:ss" : pattern);
    }

    /**
     * Gregorian rule: 2000 and 2024 are leap years, 1900 is not.
     */
    private boolean isLeapYear(long now) {
        final int year = getYear(now);
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

    public static final Date toDate(final long times) {
        return new Date(times);
    }

    public static final long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static final String formatNow(final String pattern) {
        return formatDate(CalendarHelper.currentTimeMillis(), pattern);
    }

    /**
     * A new SimpleDateFormat is built on each call, so concurrent callers never share a formatter.
     */
    public static final String formatDate(final long times, final String pattern) {
        final SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(toDate(times));
    }

    public Calendar parseToCalendar(String time, String pattern) {
        Date date = null;
        try {
            date = new SimpleDateFormat(pattern).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public Calendar calendarForYear(int year, long now) {
        final String date = formatDateWithDefaults(now, null, 2, null);
        // The pattern is fixed at yyyy-MM-dd HH:mm:ss, so substring(4) drops the four-digit year;
        // for year 2030 the text becomes 2030 followed by the -MM-dd HH:mm:ss of now.
        String monthAndDay = date.substring(4);
        // SimpleDateFormat is lenient by default, so a source on day 29 of month 2 rolls to day 1
        // of month 3 in a non-leap target year.
        return parseToCalendarWithDefaults(this, year + monthAndDay, null, 2, null);
    }

    public int daysInYear(long now) {
        return isLeapYear(now) ? 366 : 365;
    }

    public String getZodiacAnimal(long now) {
        return ZODIAC_ANIMALS[(getYear(now)) % 12];
    }

    public int getYear(long now) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(CalendarHelper.toDate(now));
        return calendar.get(Calendar.YEAR);
    }

    public float getMonthProgress() {
        final Calendar calendar = Calendar.getInstance();
        final int dayCountInMonth = calendar.getActualMaximum(Calendar.DATE) - calendar.getActualMinimum(Calendar.DATE) + 1;
        // Zero-based fractional day that counts whole hours only: day 16 at hour 12 in a 30-day
        // month gives 15.5, and 15.5 / 30 * 100 ≈ 51.7 percent.
        final float currentDay = calendar.get(Calendar.DAY_OF_MONTH) + calendar.get(Calendar.HOUR_OF_DAY) / 24.0f - 1;
        return currentDay * 1.0f / dayCountInMonth * 100;
    }

    public int getYearsSince(long time) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(CalendarHelper.toDate(time));
        final int year = calendar.get(Calendar.YEAR);
        // Passing the current year places time's month, day and clock time within this year before
        // reading its DAY_OF_YEAR.
        final int dayOfYear = calendarForYear(getYearWithDefaults(this, 0L, 1, null), time).get(Calendar.DAY_OF_YEAR);
        final Calendar currentCal = Calendar.getInstance();
        currentCal.setTime(CalendarHelper.toDate(CalendarHelper.currentTimeMillis()));
        final int years = currentCal.get(Calendar.YEAR) - year;
        final int today = currentCal.get(Calendar.DAY_OF_YEAR);
        // Subtract one while this year's anniversary is still ahead: start year 2000, current year
        // 2024, today at day 100 and anniversary at day 150 give 24 - 1 = 23.
        return today < dayOfYear ? years - 1 : years;
    }

    public float getDayProgress() {
        final Calendar calendar = Calendar.getInstance();
        final float hourInDay = calendar.get(Calendar.HOUR_OF_DAY);
        final float minuteInDay = calendar.get(Calendar.MINUTE);
        // Minutes since midnight over 1440: hour 18, minute 0 gives 1080 / 1440 = 75 percent;
        // seconds are ignored.
        return ((hourInDay * 60 + minuteInDay) / (24 * 60)) * 100;
    }

    public float getDayRemaining() {
        final Calendar calendar = Calendar.getInstance();
        final float hourInDay = calendar.get(Calendar.HOUR_OF_DAY);
        final float minuteInDay = calendar.get(Calendar.MINUTE);
        final float gone = ((hourInDay * 60 + minuteInDay) / (24 * 60));
        return (1 - gone) * 100;
    }

    public float getMonthRemaining() {
        final Calendar calendar = Calendar.getInstance();
        final int dayCountInMonth = calendar.getActualMaximum(Calendar.DATE) - calendar.getActualMinimum(Calendar.DATE) + 1;
        final float currentDay = calendar.get(Calendar.DAY_OF_MONTH) + calendar.get(Calendar.HOUR_OF_DAY) / 24.0f - 1;
        return (1 - (currentDay * 1.0f / dayCountInMonth)) * 100;
    }

    public long startOfDay(long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(toDate(now));
        // Fields are set in the Calendar's default time zone, so the result is local midnight of
        // the day that contains now.
        calendar.set(Calendar.HOUR_OF_DAY, 00);
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.MILLISECOND, 000);
        return calendar.getTimeInMillis();
    }

    public long endOfDay(long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(toDate(now));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public float getWeekRemaining() {
        final Calendar calendar = Calendar.getInstance();
        final float currentWeekDay = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 8 : calendar.get(Calendar.DAY_OF_WEEK); // Sunday ends the week
        final float currentTime = calendar.get(Calendar.HOUR_OF_DAY) / 24.0f;
        // Monday (2) maps to zero elapsed, so Monday at hour 0 returns 100; Sunday at hour 12
        // gives (8 + 0.5 - 2) / 7 ≈ 0.93, about 7.1 percent left.
        return (1 - ((currentWeekDay + currentTime - 2) / 7)) * 100;
    }

    public int daysUntilNextAnniversary(long whenIsTheAnniversary) {
        int yearOfAnniversary = getYearWithDefaults(this, 0L, 1, null);
        Calendar calendar = calendarForYear(yearOfAnniversary, whenIsTheAnniversary);
        int anniversaryInYearDay = calendar.get(Calendar.DAY_OF_YEAR);
        Calendar now = Calendar.getInstance();
        now.setTime(toDate(currentTimeMillis()));
        int todayInYearDay = now.get(Calendar.DAY_OF_YEAR);
        // Equal days return 0, so an anniversary falling today counts as zero days away.
        if (todayInYearDay <= anniversaryInYearDay) {
            return anniversaryInYearDay - todayInYearDay;
        } else {
            // Days left in the current year plus the anniversary's day in the next year
            int maximum = now.getActualMaximum(Calendar.DAY_OF_YEAR);
            // Example: today at day 300 of a 365-day year and the anniversary at day 10 next year
            // give 365 - 300 + 10 = 75.
            return maximum - todayInYearDay + calendarForYear(yearOfAnniversary+1, whenIsTheAnniversary).get(Calendar.DAY_OF_YEAR);
        }
    }

    public float getYearRemaining() {
        final Calendar calendar = Calendar.getInstance();
        final float yearDayNumber = calendar.get(Calendar.DAY_OF_YEAR) * 1.0f;
        final float dayCountInYear = calendar.getActualMaximum(Calendar.DAY_OF_YEAR) - calendar.getActualMinimum(Calendar.DAY_OF_YEAR) + 1;
        // DAY_OF_YEAR is used without subtracting one, so the last day of the year returns 0 and
        // day 1 of a 365-day year returns about 99.7.
        return (1 - yearDayNumber / dayCountInYear) * 100;
    }

    public DayHourMinute toTimeSpan(long time) {
        // Integer division by 86,400,000 ms per day, then the remainders are split into hours and
        // minutes; 90,061,000 ms gives 1 day, 1 hour and 1 minute, and the leftover second is
        // dropped.
        int day = (int) (time / (1000 * 60 * 60 * 24));
        int hour = (int) (time % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
        int minute = (int) (time % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60));
        return new DayHourMinute(day,hour,minute);
    }

    public String getConstellation(long time){
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(toDate(time));
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int index = month-1;
        // Month 3, day 15: index 2, and 15 < CONSTELLATION_END_DAYS[2] = 21, so index becomes 1.
        if (day < CONSTELLATION_END_DAYS[index]){
            index = index - 1;
        }
        // Index -1 arises only in month 1 before day 20, and it wraps to the last sign.
        return index >=0 ? CONSTELLATIONS[index] : CONSTELLATIONS[11];
    }

    public TimeWrapper getNow(){
        Time time = new Time();
        time.setToNow();
        return new TimeWrapper(time);
    }
}
