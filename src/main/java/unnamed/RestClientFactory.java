/*
 * Builds a REST client for a base URL. Every call first initialises the shared global client
 * instance with the given context.
 */
package unnamed;

import android.content.Context;

import com.huawei.hms.framework.network.restclient.RestClient;
import com.huawei.hms.framework.network.restclient.RestClientGlobalInstance;

public class RestClientFactory {
    public static RestClient create(Context context, String endpoint) {
        RestClientGlobalInstance.getInstance().init(context);
        return new RestClient.Builder(context).baseUrl(endpoint).build();
    }
}
