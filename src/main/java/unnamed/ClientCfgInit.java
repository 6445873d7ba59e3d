package unnamed;

import android.text.TextUtils;

import com.huawei.mycenter.clientcfg.bean.ClientCfgRequest;
import com.huawei.mycenter.clientcfg.bean.ClientCfgResponse;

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
                ClientCfgRepository.save(response);
            } else {
                MyCenterLog.warn(tag, "ClientCfgInit no config: " + response.getResultCode());
            }
            proceed();
        });
    }
}
