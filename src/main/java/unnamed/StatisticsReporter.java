/*
 * Three public entry points tag one RequestStatistics with a fixed event name and funnel into
 * report. Report serializes the object and passes it to the handler set on the app's
 * AdSourceConfig.
 */
package unnamed;

import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.JSONWriter;

/** Hands a request round's statistics to the config's report handler. */
public final class StatisticsReporter {
    public static final String EVENT_REQUEST = "ad_request";
    public static final String EVENT_SUCCESS = "ad_success";
    public static final String EVENT_FINISH = "ad_finish";

    private StatisticsReporter() {
    }

    public static void reportRequest(RequestStatistics statistics) {
        report(EVENT_REQUEST, statistics);
    }

    public static void reportSuccess(RequestStatistics statistics) {
        report(EVENT_SUCCESS, statistics);
    }

    public static void reportFinish(RequestStatistics statistics) {
        report(EVENT_FINISH, statistics);
    }

    /**
     * With no config, or a config without a handler, the event is dropped without any error.
     * FieldBased makes fastjson2 read fields rather than getters, so setter-only fields are
     * reported too.
     */
    private static void report(String event, RequestStatistics statistics) {
        AdSourceConfig config = AppContext.getConfig();
        ReportHandler handler = config != null ? config.getReportHandler() : null;
        if (handler != null) {
            handler.onEvent(event, JSONObject.from(statistics, JSONWriter.Feature.FieldBased));
        }
    }
}
