package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.AppUserConfig;
import com.huawei.mycenter.util.ThreadUtil;

/**
 * The about page's log-report switch: reads the user's config from the server and hands its log-report value
 * ("1" on, "2" off) to the page's label; a switch the user changes is saved there.
 */
public class LogReportPresenter {
    private static final String TAG = "LogReportPresenter";

    private final GetAppUserConfigRequest queryClient = new GetAppUserConfigRequest();

    private final AppUserConfigUpdater updater = new AppUserConfigUpdater();

    private Labelable view;

    public void attachView(Labelable view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    /**
     * A failed query or a config without the value leaves the page as it is.
     */
    public void queryUserConfig() {
        queryClient.send(null, response -> {
            AppUserConfig config = response.getAppUserCfg();
            if (!response.isSuccess() || config == null || config.getReportBIData() == null) {
                MyCenterLog.info(TAG, "queryUserConfig, no value: " + response.getResultCode());
                return;
            }
            ThreadUtil.runOnMainThread(() -> {
                if (view != null) {
                    view.setLabel(config.getReportBIData());
                }
            });
        });
    }

    public void updateUserConfig(AppUserConfig config) {
        updater.updateConfig(config, false);
    }
}
