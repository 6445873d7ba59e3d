package unnamed;

import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.accountkit.export.AccountHelper;
import com.huawei.mycenter.networkapikit.bean.request.ReportPushTokenRequest;
import com.huawei.mycenter.networkapikit.bean.response.ReportPushTokenResponse;

/**
 * Tells the server the push token of the signed-in account's device. The token is kept as the
 * current one first; once the server has it, the account, device and token that were reported are
 * kept (AccountHelper.markPushTokenReported), which is what the home page compares to decide
 * whether to report again.
 */
public class PushTokenReporter extends ViewModel {
    private static final String TAG = "PushTokenReporter";

    public void report(String pushToken) {
        CommonOnceCache.getInstance().putString("pushToken", pushToken);
        new AbstractNetworkRequest<ReportPushTokenRequest, ReportPushTokenResponse>("member/v1/reportPushToken") {
        }.sendRequest(request -> request.setPushToken(pushToken), response -> {
            if (response.isSuccess()) {
                AccountHelper.markPushTokenReported();
            } else {
                MyCenterLog.warn(TAG, "report push token failed: " + response.getResultCode());
            }
        });
    }
}
