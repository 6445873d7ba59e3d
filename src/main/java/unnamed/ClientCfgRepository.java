package unnamed;

import android.text.TextUtils;

import com.huawei.mycenter.clientcfg.bean.ClientCfgRequest;
import com.huawei.mycenter.clientcfg.bean.ClientCfgResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Fetches the client config from the server and keeps its values in the ConfigCache, where
 * ClientCfgService reads them.
 */
public final class ClientCfgRepository {
    private static final String TAG = "ClientCfgRepository";

    private ClientCfgRepository() {
    }

    /**
     * @param uid the account the config is asked for; null asks for the cached account's
     * @param callback told onSuccess when the server answered (the cache then holds the newest
     *     values), else onError with the result code
     */
    public static void fetchClientCfg(String uid, ClientCfgCallback callback) {
        new ClientCfgApi().sendRequest((ClientCfgRequest request) -> {
            request.setEntriesTS(ConfigCache.getInstance().getString("entriesTS", ""));
            request.setUid(uid != null ? uid : AccountUtils.getCacheAccountUid());
        }, (ClientCfgResponse response) -> {
            if (!response.isSuccess()) {
                callback.onError(response.getResultCode(), response.getResultMessage());
                return;
            }
            if (!TextUtils.isEmpty(response.getClientCfg())) {
                save(response);
            }
            callback.onSuccess();
        });
    }

    static void save(ClientCfgResponse response) {
        try {
            JSONObject config = new JSONObject(response.getClientCfg());
            for (Iterator<String> keys = config.keys(); keys.hasNext();) {
                String key = keys.next();
                ConfigCache.getInstance().put(key, config.optString(key));
            }
            ConfigCache.getInstance().put("entriesTS", response.getEntriesTS());
            ConfigCache.getInstance().put("client_cfg_cache_time", String.valueOf(System.currentTimeMillis()));
        } catch (JSONException e) {
            MyCenterLog.error(TAG, "client config is no JSON object");
        }
    }
}
