package unnamed;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;

import java.util.HashMap;
import java.util.Map;

/**
 * An analytics event with a type, a code, its times, a text, an action and its result, a URL and
 * extra values; report() sends it.
 */
public class ReportEvent {
    private final Map<String, String> values;

    private final String code;

    private ReportEvent(String code, Map<String, String> values) {
        this.code = code;
        this.values = values;
    }

    public void report() {
        AnalyticsReporter.reportEvent("", code, values);
    }

    public static class ReportEventBuilder {
        private long startTime;

        private long endTime;

        private String type;

        private String info;

        private String code;

        private Map<String, String> extras;

        private String action;

        private String resultCode;

        private String resultDesc;

        private String url;

        private int eventType;

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setExtras(Map<String, String> extras) {
            this.extras = extras;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultDesc(String resultDesc) {
            this.resultDesc = resultDesc;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setEventType(int eventType) {
            this.eventType = eventType;
        }

        public ReportEvent build() {
            Map<String, String> values = new HashMap<>();
            if (extras != null) {
                values.putAll(extras);
            }
            values.put("type", type);
            values.put("info", info);
            values.put("startTime", String.valueOf(startTime));
            values.put("endTime", String.valueOf(endTime));
            values.put("action", action);
            values.put("resultCode", resultCode);
            values.put("resultDesc", resultDesc);
            values.put("url", url);
            values.put("eventType", String.valueOf(eventType));
            return new ReportEvent(code, values);
        }
    }
}
