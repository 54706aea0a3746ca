/*
 * Immutable day, hour and minute triple with value-based equals and hashCode, so equal triples
 * match as map keys or set members.
 */
package unnamed;

public final class DayHourMinute {
    private final int day;
    private final int hour;
    private final int minute;

    public DayHourMinute(int day, int hour, int minute) {
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayHourMinute)) {
            return false;
        }
        DayHourMinute dayHourMinute = (DayHourMinute) obj;
        if (this.day != dayHourMinute.day || this.hour != dayHourMinute.hour || this.minute != dayHourMinute.minute) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination; for example day 1, hour 2, minute 3 gives
        // (1*31+2)*31+3 = 1026.
        return (((this.day * 31) + this.hour) * 31) + this.minute;
    }

    public final int getDay() {
        return this.day;
    }

    public final int getMinute() {
        return this.minute;
    }

    public final int getHour() {
        return this.hour;
    }

    @Override
    public String toString() {
        return "DatePoor(day=" + this.day + ", hour=" + this.hour + ", minute=" + this.minute + ")";
    }
}
