package unnamed;

import com.huawei.hianalytics.v2.HiAnalytics;

import java.util.LinkedHashMap;

/**
 * The BI report module's "IBiReport" service: each event goes to HiAnalytics under its type
 * (maintenance events under type 1).
 */
public class BiReportApi implements EventReporter {
    private static final int TYPE_MAINTENANCE = 1;

    @Override
    public void onEvent(int type, String eventName, LinkedHashMap<String, String> pramas) {
        HiAnalytics.onEvent(type, eventName, pramas);
    }

    @Override
    public void onEvent(int type, String event, String param) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("param", param);
        HiAnalytics.onEvent(type, event, params);
    }

    @Override
    public void onMaintenanceEvent(String orderId, LinkedHashMap<String, String> params, MaintenanceInfo info) {
        HiAnalytics.onEvent(TYPE_MAINTENANCE, orderId, params);
    }
}
