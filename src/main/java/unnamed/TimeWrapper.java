package unnamed;

import android.text.format.Time;

/** Holds the Time that CalendarHelper.getNow() set to now. */
public final class TimeWrapper {
    public final Time time;

    public TimeWrapper(Time time) {
        this.time = time;
    }
}
