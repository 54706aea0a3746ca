/*
 * Exercises CalendarHelper's date utilities, both against fixed local times and against the
 * current date. It covers formatting and parsing, leap years, zodiac and sign lookups on their
 * boundary days, day bounds, time spans, anniversaries, ages and the share of the week left. Tests
 * that use today compute their expected value with java.time from the same clock, so they hold on
 * any run date.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.SystemClock;
import java.time.*;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarHelperTest {
    private final CalendarHelper h = CalendarHelper.INSTANCE;

    @Test
    public void datesYearsSignsAndSpans() {
        long t = at(2024, 2, 29, 13);
        assertEquals("2024-02-29 13:30", CalendarHelper.formatDate(t, "yyyy-MM-dd HH:mm"));
        assertEquals(t, h.parseToCalendar("2024-02-29 13:30", "yyyy-MM-dd HH:mm").getTimeInMillis());
        assertEquals(2024, h.getYear(t));
        assertEquals(366, h.daysInYear(t));
        // 1900 is divisible by 100 but not by 400, so it has 365 days; 2000 is divisible by 400,
        // so it has 366.
        assertEquals(365, h.daysInYear(at(1900, 6, 1, 0)));
        assertEquals(366, h.daysInYear(at(2000, 6, 1, 0)));
        assertEquals("龙", h.getZodiacAnimal(t));
        // The sign checks come in boundary pairs: January 19 and 20, June 21 and 22, and December
        // 21 and 22 each fall on different sides.
        assertEquals("魔羯座", h.getConstellation(at(2024, 1, 19, 0)));
        assertEquals("水瓶座", h.getConstellation(at(2024, 1, 20, 0)));
        assertEquals("双子座", h.getConstellation(at(2024, 6, 21, 0)));
        assertEquals("巨蟹座", h.getConstellation(at(2024, 6, 22, 0)));
        assertEquals("射手座", h.getConstellation(at(2024, 12, 21, 0)));
        assertEquals("魔羯座", h.getConstellation(at(2024, 12, 22, 0)));
        // at(..., 0) gives 00:30, so subtracting 30 minutes gives midnight. Midnight plus
        // 86,399,999 ms is 23:59:59.999 of the same day.
        long start = at(2024, 2, 29, 0) - 30 * 60000;
        assertEquals(start, h.startOfDay(t));
        assertEquals(start + 86399999, h.endOfDay(t));
        // 26 hours and 3 minutes split into 1 day, 2 hours and 3 minutes.
        assertEquals(new DayHourMinute(1, 2, 3), h.toTimeSpan((26 * 60 + 3) * 60000L));
        SystemClock.setCurrentTimeMillis(t);
        assertEquals(t, h.getNow().time.toMillis(false));
    }

    @Test
    public void daysUntilAnniversaryThisYearOrNext() {
        LocalDate today = LocalDate.now();
        assertEquals(10, h.daysUntilNextAnniversary(millis(today.plusDays(10))));
        LocalDate past = today.minusDays(10);
        // A February 29 date is moved back one day, because withYear in a non-leap year would turn
        // it into February 28 and shift the expected count.
        if (past.getMonthValue() == 2 && past.getDayOfMonth() == 29) past = past.minusDays(1);
        LocalDate next = past.withYear(today.getYear());
        if (next.isBefore(today)) next = next.plusYears(1);
        assertEquals(ChronoUnit.DAYS.between(today, next), h.daysUntilNextAnniversary(millis(past)));
    }

    @Test
    public void birthdayCountsTodayWeekEndsOnSundayAndDefaultsAre24Hour() {
        LocalDate today = LocalDate.now();
        assertEquals(28, h.getYearsSince(millis(today.minusYears(28))));
        // The loop finds the nearest earlier year whose leap status differs from this year's, so
        // the age check spans a run of years with unequal day counts.
        int years = 1;
        while (Year.isLeap(today.getYear() - years) == today.isLeapYear()) years++;
        assertEquals(years, h.getYearsSince(millis(today.minusYears(years))));
        LocalDateTime now = LocalDateTime.now();
        // java.time numbers Monday as 1, so Monday counts as 0 whole days done. Hours add
        // fractions of a day, and minutes are ignored.
        float weekDone = now.getDayOfWeek().getValue() - 1 + now.getHour() / 24f;
        assertEquals((1 - weekDone / 7) * 100, h.getWeekRemaining(), 0.01f);
        long t = at(2024, 2, 29, 15);
        assertEquals("2024-02-29 15:30:00", CalendarHelper.formatDateWithDefaults(t, "", 2, null));
        assertEquals(t, CalendarHelper.parseToCalendarWithDefaults(h, "2024-02-29 15:30:00", "", 2, null).getTimeInMillis());
    }

    private static long at(int y, int m, int d, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, hour, 30);
        return c.getTimeInMillis();
    }

    private static long millis(LocalDate d) {
        return d.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
