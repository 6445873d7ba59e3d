package unnamed;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.networkapikit.bean.request.AppUserConfig;

/**
 * Saves switches of the user's config on the server, without waiting for the answer.
 */
public class AppUserConfigUpdater {
    private static final String TAG = "AppUserConfigUpdater";

    private final SetUserCfgRepository repository = new SetUserCfgRepository();

    /**
     * With notifyError a failure is shown to the user as the server error toast.
     */
    public void updateConfig(AppUserConfig config, boolean notifyError) {
        repository.send(request -> request.setAppUserCfg(config), response -> {
            MyCenterLog.info(TAG, "updateConfig result: " + response.getResultCode());
            if (!response.isSuccess() && notifyError) {
                ToastUtils.showLongToast(ResourceUtil.getString(R.string.mc_server_error_toast, "61502"));
            }
        });
    }
}
