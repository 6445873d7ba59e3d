package unnamed;

import android.text.TextUtils;

import com.huawei.mycenter.clientcfg.bean.ClientCfgRequest;
import com.huawei.mycenter.clientcfg.bean.ClientCfgResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * 获取ClientCfg配置文件: fetches the client config and keeps its values in the ConfigCache, where
 * ClientCfgService reads them; the flow goes on whatever the outcome, on the cached values.
 */
public class ClientCfgInit extends BaseStep {
    @Override
    public void execute() {
        new ClientCfgApi().sendRequest((ClientCfgRequest request) -> {
            request.setEntriesTS(ConfigCache.getInstance().getString("entriesTS", ""));
            request.setUid(AccountUtils.getCacheAccountUid());
        }, (ClientCfgResponse response) -> {
            if (response.isSuccess() && !TextUtils.isEmpty(response.getClientCfg())) {
                save(response);
            } else {
                Logger3.warn(tag, "ClientCfgInit no config: " + response.getResultCode());
            }
            proceed();
        });
    }

    private void save(ClientCfgResponse response) {
        try {
            JSONObject config = new JSONObject(response.getClientCfg());
            for (Iterator<String> keys = config.keys(); keys.hasNext();) {
                String key = keys.next();
                ConfigCache.getInstance().put(key, config.optString(key));
            }
            ConfigCache.getInstance().put("entriesTS", response.getEntriesTS());
            ConfigCache.getInstance().put("client_cfg_cache_time", String.valueOf(System.currentTimeMillis()));
        } catch (JSONException e) {
            Logger3.error(tag, "ClientCfgInit config is no JSON object");
        }
    }
}
