package unnamed;

import android.text.TextUtils;

import com.huawei.mycenter.networkapikit.bean.request.AppUserConfig;
import com.huawei.mycenter.networkapikit.bean.response.GetAppUserConfigResponse;

/**
 * After a sign-in outside China: asks the server for the account's log-report setting and keeps it
 * under "IS_LOG_REPORT", which the About page's switch shows ("2" turns reports off).
 */
public class LogReportTask {
    public void start() {
        new GetAppUserConfigRequest().sendRequest(request -> {
        }, (GetAppUserConfigResponse response) -> {
            AppUserConfig config = response.getAppUserCfg();
            if (response.isSuccess() && config != null && !TextUtils.isEmpty(config.getReportBIData())) {
                PreferenceManager.getInstance().putBoolean("IS_LOG_REPORT",
                        !AppUserConfig.NOT_LOG_REPORT.equals(config.getReportBIData()));
            }
        });
    }
}
