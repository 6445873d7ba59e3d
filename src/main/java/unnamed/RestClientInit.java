/*
 * App-start task that sets the HTTP client tag and then passes NetworkKit a JSON options string
 * built from client configuration.
 */
package unnamed;

import com.huawei.hms.framework.network.restclient.hwhttp.HttpClientGlobalInstance;
import com.huawei.hms.network.NetworkKit;
import com.huawei.mycenter.appinit.api.SimpleAppInit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applies the network options at start, after setting the tag.
 */
public class RestClientInit extends SimpleAppInit {

    public static void initNetworkOptions() {
        // Defaults to "0", and only the exact string "1" turns HTTP DNS on, so "true" or "01"
        // leave it off.
        String enableHttpDns = ClientCfgService.getClientCfgData("enableHttpDNS", "0");
        JSONObject jsonObjectOption = new JSONObject();
        try {
            // enable_ipv6 is stored as the string "true", while enable_httpdns is a JSON boolean.
            jsonObjectOption.put("enable_ipv6", "true");
            jsonObjectOption.put("enable_httpdns", "1".equals(enableHttpDns));
        } catch (JSONException e) {
            MyCenterLog.info("RestClientInit", "asyncOnCreate, NetworkKit.setOptions catch a JSONException.");
        }
        // Runs even after a JSONException, sending whatever keys were put before the failure.
        NetworkKit.getInstance().setOptions(jsonObjectOption.toString());
        MyCenterLog.info("RestClientInit", "enableHttpDns: " + enableHttpDns);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void execute() {
        HttpClientGlobalInstance.getInstance().setHaTag("MyCenter");
        initNetworkOptions();
    }
}
