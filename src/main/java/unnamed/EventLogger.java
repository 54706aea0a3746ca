package unnamed;

import java.util.Map;

/** Receives the ad core's events: a name and the event's values. */
public interface EventLogger {
    void onEvent(String event, Map<String, Object> params);
}
