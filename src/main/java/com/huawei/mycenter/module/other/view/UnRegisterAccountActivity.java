/*
 * Explains account deregistration and lets the user either cancel or go on to clear data. The
 * clear button fetches guardian info and then launches password verification. The verification
 * result comes back through onActivityResult, and only a successful result stops the service on
 * the server and turns off message push. When the server confirms, every activity is finished and
 * the app's data is cleared, with a fallback to clearing preferences if that fails. Each step
 * reports a status event through one shared builder.
 */
package com.huawei.mycenter.module.other.view;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.networkapikit.bean.request.AppUserConfig;
import com.huawei.mycenter.networkapikit.bean.request.StopServiceRequest;
import com.huawei.mycenter.networkapikit.bean.response.StopServiceResponse;
import com.huawei.mycenter.util.AppUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.LinkedHashMap;

import unnamed.AccountService;
import unnamed.AppUserConfigUpdater;
import unnamed.EventRecord;
import unnamed.MyCenterAnalytics;
import unnamed.PageInfo;
import unnamed.PreferenceManager;
import unnamed.RequestCallback;
import unnamed.ResponseCallback;
import unnamed.SpanHelper;
import unnamed.StopServiceTask;
import unnamed.VerifyPasswordUtil;
import unnamed.MyCenterLog;

/**
 * 注销账号提示页面
 */
public class UnRegisterAccountActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "UnRegisterServiceActivity";

    private HwTextView cancelButton;
    private HwTextView clearButton;

    /**
     * Reused by every reportEvent call; each call overwrites all the fields it sets before
     * building.
     */
    private final EventRecord.Builder eventBuilder = new EventRecord.Builder();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_unregister_account;
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_unregister_account;
    }

    @Override
    protected PageInfo createPageReporter() {
        return null;
    }

    @Override
    protected void initPageContent() {
        getWindow().setBackgroundDrawableResource(R.color.emui_color_subbg);
        cancelButton = findViewById(R.id.unregister_notes_cancel);
        clearButton = findViewById(R.id.unregister_notes_clear);
        HwTextView textView = findViewById(R.id.hw_permanently_delete);
        String keyWord = ResourceUtil.getString(R.string.mc_dialog_permanently_delete2);
        String arg = ResourceUtil.getStringWithArg(R.string.mc_unregister_permanently_delete, keyWord);
        // Inserts the permanently-delete keyword into the notice text and highlights that keyword
        // within it.
        textView.setText(SpanHelper.highlightKeyword(arg, keyWord));
        cancelButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        // Fetches guardian info when the page opens, without a callback; the clear button fetches
        // it again before verifying.
        VerifyPasswordUtil.fetchGuardianInfo(null);
    }

    @Override
    public void loadData() {
        // do nothing
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The possibly null result intent is wrapped in SafeIntent before it is passed on. On
        // success, data clearing starts; the outcome is reported either way with its result code
        // and message.
        VerifyPasswordUtil.onVerifyResult(requestCode, resultCode, new SafeIntent(data),
            (isSuccess, resCode, message) -> {
            MyCenterLog.error(TAG, "onActivityResult isSuccess: " + isSuccess + " resCode: " + resCode);
            if (isSuccess) {
                clearUserData();
            }
            reportEvent("onActivityResult", String.valueOf(resCode), message);
        });
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped so that verification is not launched twice.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        if (view.getId() == R.id.unregister_notes_clear) {
            MyCenterLog.log(TAG, "stopAndClearData, clearData", false);
            // Click type "1" is reported for clear and "0" for cancel.
            reportStopServiceClick("1");
            // Verification starts only when guardian info is fetched; otherwise a failure toast is
            // shown and nothing is cleared. The child-account flag is passed on to verifyPassword.
            VerifyPasswordUtil.fetchGuardianInfo(isSuccess -> {
                if (isSuccess) {
                    VerifyPasswordUtil.verifyPassword(this, AccountService.getInstance().isChildAccount());
                } else {
                    ToastUtils.showShortToastById(R.string.mc_deregister_data_failed_tip);
                }
            });
        } else if (view.getId() == R.id.unregister_notes_cancel) {
            MyCenterLog.log(TAG, "stopAndClearData, cancel", false);
            reportStopServiceClick("0");
            finish();
        }
    }

    private void clearUserData() {
        reportEvent("clearUserData", "", "clearUserData start");
        // The push switches are updated right after the stop request is sent, without waiting for
        // its response.
        requestStopService();
        disableMessagePush();
    }

    /**
     * Activities are finished first. If AppUtil.clearAppData reports failure, the stored
     * preferences are cleared and the application's toast hook is called with nulls.
     */
    private void clearAppData() {
        finishAllActivities();
        if (!AppUtil.clearAppData(getApplicationContext())) {
            // 清除数据失败
            PreferenceManager.getInstance().clearAll();
            ApplicationManager.getInstance().getApplication().onToastHook(null, null);
        }
    }

    private void requestStopService() {
        reportEvent("requestStopService", "", "requestStopService start");
        StopServiceTask task = new StopServiceTask();
        // Only the response matters here; the request callback does nothing. Local data is cleared
        // only on a successful response. On failure, the server message is toasted and reported
        // with code -1 when present; otherwise "failed" is reported.
        task.request((RequestCallback<StopServiceRequest>) request -> {
            // no need
        }, (ResponseCallback<StopServiceResponse>) response -> {
            if (response.isSuccess()) {
                reportEvent("requestStopService", "0", "success");
                clearAppData();
            } else {
                String msg = "failed";
                if (response.getResultMessage() != null) {
                    msg = response.getResultMessage();
                    ToastUtils.showShortToast(msg);
                }
                reportEvent("requestStopService", "-1", msg);
                MyCenterLog.error(TAG, "request stop service failed: " + response.getResultMessage());
            }
        });
    }

    private void disableMessagePush() {
        // Sets all six message switches to "1" and sends them in one update.
        AppUserConfigUpdater userConfigUpdater = new AppUserConfigUpdater();
        AppUserConfig appUserConfig = new AppUserConfig();
        appUserConfig.setServiceMsgSwitch("1");
        appUserConfig.setContentMsgSwitch("1");
        appUserConfig.setTransactionMsgSwitch("1");
        appUserConfig.setSubscriptionMsgSwitch("1");
        appUserConfig.setInteractMsgSwitch("1");
        appUserConfig.setCampaignMsgSwitch("1");
        userConfigUpdater.updateConfig(appUserConfig, false);
    }

    /**
     * The event name goes into the scene result, the result code into the session id and the
     * message into the url, all under scene type 36.
     */
    private void reportEvent(String eventName, String resultCode, String message) {
        eventBuilder.setSceneResult(eventName);
        eventBuilder.setRequestTime(System.currentTimeMillis());
        eventBuilder.setSceneType(36);
        eventBuilder.setSessionId(resultCode);
        eventBuilder.setUrl(message);
        eventBuilder.build().reportStatusAsync();
    }

    /**
     * Static, so it can be called with only the click type; it reports under page 0204,
     * about_page.
     */
    public static void reportStopServiceClick(String clickType) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("pageid", "0204");
        params.put("pagename", "about_page");
        params.put("clickType", clickType);
        MyCenterAnalytics.reportEventWithParams("", "CLICK_MINE_ABOUT_STOP_SERVICE_NOTICE_POP", params);
    }
}
