/*
 * Event reporting contract: typed named events with ordered map or single string parameters, plus
 * maintenance events tied to an order ID.
 */
package unnamed;

import java.util.LinkedHashMap;

public interface EventReporter {
    void onEvent(int type, String eventName, LinkedHashMap<String, String> pramas);

    @NameAlias("onEventWithString")
    void onEvent(int type, String event, String param);

    void onMaintenanceEvent(String orderId, LinkedHashMap<String, String> params, MaintenanceInfo info);
}
