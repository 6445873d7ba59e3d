/*
 * A step that opens the hwmycenter crowdtest/appupdate route and finishes with the result of the
 * page it starts. execute hands PersonalizedSwitchUtil.handlePersonalizedConfig to
 * ThreadUtil.runOrScheduleBackground, then starts the route, then reports where the jump came
 * from. The page is started with request code 2021. Its result comes back through onEvent as an
 * "onActivityResult" event, and only a matching request code finishes the step, with the page's
 * resultCode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.appinit.common.bean.ActivityResultEntity;
import com.huawei.mycenter.router.core.RouteCallback;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.util.ThreadUtil;
import com.huawei.mycenter.util.PersonalizedSwitchUtil;

/**
 * 跳转公测APP版本升级页面
 *
 */
public class BetaUpdateFinalStep extends BaseStep {

    private static final String TAG = "BetaUpdateFinalStep";

    private void openAppUpdateRouter() {
        Context context = this.context;
        // The route needs an Activity to start from; any other context ends the step at once with
        // code 10004.
        if (!(context instanceof Activity)) {
            finishWithCode(10004);
            return;
        }

        RouteRequest request = new RouteRequest((Activity)context, "hwmycenter://com.huawei.mycenter/crowdtest/appupdate");
        request.setCallback(new RouteCallback() {
            @Override
            public void onSuccess(@NonNull RouteRequest routeRequest) {
                MyCenterLog.info(TAG, "start WMRouter onSuccess");
            }

            @Override
            public void onError(@NonNull RouteRequest routeRequest, int i) {
                MyCenterLog.error(TAG, "start WMRouter onError： " + i);
                // A routing failure ends the step with 11005; success only logs, because finishing
                // waits for the activity result.
                finishWithCode(11005);
            }
        });
        // This request code has to equal the 2021 tested in handleActivityResult, or the returning
        // result would not finish the step.
        request.putExtra("com.huawei.mycenter.router.activity.request_code", 2021);
        request.putExtra("taskid", getParam("taskid"));
        request.start();
    }

    @Override
    public void onEvent(String eventName, Object param) {
        if ("onActivityResult".equals(eventName) && param instanceof ActivityResultEntity) {
            ActivityResultEntity activityResultEntity = (ActivityResultEntity) param;
            handleActivityResult(activityResultEntity.requestCode, activityResultEntity.resultCode, activityResultEntity.data);
        }
    }

    private void handleActivityResult(int requestCode, int resultCode, Intent data) {
        MyCenterLog.error(TAG, "BetaUpdateFinalStep onActivityResult requestCode " + requestCode + " resultCode " + resultCode);
        MyCenterLog.d("BetaUpdateFinalStep onActivityResult", "requestCode " + requestCode + " resultCode " + resultCode);
        if (requestCode == 2021) {
            finishWithCode(resultCode);
        }
    }

    /**
     * 上报来源
     */
    private void reportSource() {
        String from = getStringParam("from");
        String uid = AccountService.getInstance().getCacheAccountUid();
        MyCenterLog.info(TAG, "reportSource(), from:" + from);
        // A null or empty cached uid is reported as an empty string.
        MyCenterAnalytics.reportThirdAppJumpIn(from, TextUtils.isEmpty(uid) ? "" : uid, "betaUpdate", "");
    }

    @Override
    public void execute() {
        MyCenterLog.error(TAG, TAG + " start execute.");
        ThreadUtil.runOrScheduleBackground(PersonalizedSwitchUtil::handlePersonalizedConfig);
        openAppUpdateRouter();
        reportSource();
    }
}
