/*
 * Walks the user through installing the app market and the quick app center, or through the market
 * protocol, and reports one outcome to the shared GuideManager. onCreate reads flags from the
 * launching intent. A protocol request goes to IpcClient. Otherwise, an unmatched market starts
 * the install resolution, a missing or outdated center opens the install/update dialog, and with
 * both present success is reported at once. onActivityResult continues the flow per request code,
 * and both finish methods use isFinishing to report at most once.
 */
package com.huawei.appgallery.agdprosdk.internal.guideinstall;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import com.huawei.appgallery.agd.api.AgdApi;
import com.huawei.appgallery.agd.api.ConnectionResult;
import com.huawei.appgallery.agdprosdk.R;
import com.huawei.appgallery.agdprosdk.api.AgdProApi;
import com.huawei.appgallery.agdprosdk.api.ProtocolCallback;
import com.huawei.appgallery.agdprosdk.ActivityProtocolCallback;
import com.huawei.appgallery.agdprosdk.GuideManager;
import com.huawei.appgallery.agdprosdk.AgdProLog;
import com.huawei.appgallery.agdprosdk.StringBuilderFactory;
import com.huawei.appgallery.agdprosdk.AppContextHolder;
import com.huawei.appgallery.agdprosdk.IpcClient;
import com.huawei.appmarket.service.externalservice.distribution.protocol.request.ProtocolRequest;

/**
 * 提示安装快应用中心透明页面
 *
 */
public class GuideActivity extends Activity {

    /**
     * The request codes route onActivityResult: 1 is the market install resolution, 2 is the
     * center's detail page, and 3 is the protocol.
     */
    private static final int REQ_CODE_INSTALL_HIAPP = 1;

    private static final int REQ_CODE_INSTALL_QUICK_APP_CENTER = 2;

    private static final int REQ_CODE_PROTOCOL = 3;

    /**
     * When set, a successful market install opens the gallery page for this slot instead of
     * continuing to the center step.
     */
    public String slotId;

    // install status: 2 = not installed, 3 = installed
    public int fastAppCenterStatus = 2;

    /**
     * This is true only when the launching intent's market status is exactly 3.
     */
    public boolean appMarketMatched = false;

    public static class ProtocolCallbackAdapter implements ProtocolCallback {
        public String slotId;

        public ProtocolCallbackAdapter(String slotId) {
            this.slotId = slotId;
        }

        /**
         * Opens the gallery page only for result 0; any other result is just logged.
         */
        @Override
        public void onGuideProtocolResult(int result, int errCode) {
            AgdProLog.info("GuideActivity",
                    StringBuilderFactory.create("onGuideProtocolResult ").append(result)
                            .append(", reason ").append(errCode).toString());
            if (result == 0) {
                AgdProApi.startAppGalleryPage(AppContextHolder.appContext.getApplicationContext(), this.slotId);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (getIntent() == null) {
            finishWithResult(1);
            return;
        }

        this.slotId = getIntent().getStringExtra("flag_slot_id");

        // The protocol path skips all install checks.
        boolean protocol = getIntent().getBooleanExtra("flg_guide_protocol", false);
        if (protocol) {
            IpcClient.requestProtocol(this,
                    new ProtocolRequest(),
                    new ActivityProtocolCallback(this));
            return;
        }

        // The default of 2 means a missing extra counts as not installed.
        this.appMarketMatched =
                getIntent().getIntExtra("hiapp_install_status", 2)
                        == 3;
        this.fastAppCenterStatus = getIntent().getIntExtra("quick_app_center_install_status",
                2);

        AgdProLog.debug("GuideActivity",
                StringBuilderFactory.create("onCreate, isAppMarketMatched ").append(
                        this.appMarketMatched).append(", fastAppCenterStatus ").append(
                        this.fastAppCenterStatus).toString());

        if (!this.appMarketMatched) {
            // The outcome returns through REQ_CODE_INSTALL_HIAPP. If the resolution cannot start,
            // the activity finishes without notifying GuideManager.
            ConnectionResult connectionResult = AgdApi.getGuideInstallPendingIntent(this);
            try {
                connectionResult.startResolutionForResult(this, REQ_CODE_INSTALL_HIAPP);
            } catch (IntentSender.SendIntentException e) {
                Log.e("GuideActivity", "start resolution failed");
                finish();
            }
        } else if (this.fastAppCenterStatus != 3) {
            showInstallDialog();
        } else {
            GuideManager.getInstance(this).notifyResult(0);
            finish();
        }
    }

    public void showInstallDialog() {
        // Status 2 selects the install strings; any other non-3 value selects the update strings.
        int title = fastAppCenterStatus == 2
                ? R.string.agdsdk_install
                : R.string.agdpro_update;
        int message =
                this.fastAppCenterStatus == 2
                        ? R.string.agdpro_guide_install_quick_app_center
                        : R.string.agdpro_guide_update_quick_app_center;
        // Every way out of the dialog either opens the detail page or reports 2, including
        // dismissal with back, through the cancel listener.
        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(message))
                .setPositiveButton(title, (dialog, which) -> jumpToFastAppDetail())
                .setNegativeButton(R.string.agdsdk_cancel, (dialog, which) -> finishWithResult(2))
                .setOnCancelListener(dialog -> finishWithResult(2))
                .create()
                .show();
    }

    public void jumpToFastAppDetail() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String pkgName = "com.huawei.fastapp";
            Uri uri = new Uri.Builder()
                    .scheme("appmarket")
                    .authority("details")
                    .appendQueryParameter("id", pkgName)
                    .appendQueryParameter("referrer", "agdprofastapp")
                    .build();
            intent.setData(uri);
            String hiappPackageName = AppContextHolder.hiappPackageName;
            if (!TextUtils.isEmpty(hiappPackageName)) {
                intent.setPackage(hiappPackageName);
            }
            // GuideManager is told before leaving. The answer returns as code 2, which reports 0
            // whatever the resultCode.
            GuideManager.getInstance(this).onJumpToMarket();
            startActivityForResult(intent, REQ_CODE_INSTALL_QUICK_APP_CENTER);
        } catch (ActivityNotFoundException e) {
            // No handler for the intent is reported as an error.
            finishWithResult(1);
        }
    }

    public void finishWithProtocolResult(int reason) {
        // Skips the report if finish has already started, so the callback fires at most once.
        if (isFinishing()) {
            return;
        }
        GuideManager guideManager = GuideManager.getInstance(this);
        if (guideManager.protocolCallback != null) {
            // The result is 0 when the protocol is agreed and 1 otherwise; reason is the mapped
            // code from onActivityResult.
            int result = !AgdProLog.isProtocolAgreed(guideManager.context) ? 1 : 0;
            guideManager.protocolCallback.onGuideProtocolResult(result, reason);
        } else {
            AgdProLog.error("GuideManager", "mProtocolCallback null");
        }
        finish();
    }

    // result: 0 = success, 1 = error, 2 = cancelled
    public void finishWithResult(int result) {
        if (isFinishing()) {
            return;
        }
        GuideManager.getInstance(this).notifyResult(result);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AgdProLog.info("GuideActivity",
                StringBuilderFactory.create("onActivityResult ").append(requestCode)
                        .append(", resultCode ").append(resultCode).toString());
        switch (requestCode) {
            // On success with a slot, the activity shows the protocol or opens the page, then
            // finishes without notifying GuideManager.
            case REQ_CODE_INSTALL_HIAPP:
                if (resultCode == Activity.RESULT_OK) {
                    if (!TextUtils.isEmpty(slotId)) {
                        if (!AgdProLog.isProtocolAgreed(getApplicationContext())) {
                            AgdProApi.showAppMarketProtocol(this, new ProtocolCallbackAdapter(this.slotId));
                        } else {
                            AgdProApi.startAppGalleryPage(AppContextHolder.appContext.getApplicationContext(), this.slotId);
                        }
                        finish();
                        return;
                    }
                    // With the center already at 3, there is no return here, so execution falls
                    // through to case 2's break and reports 0.
                    if (this.fastAppCenterStatus != 3) {
                        showInstallDialog();
                        return;
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    finishWithResult(2);
                    return;
                } else {
                    finishWithResult(1);
                    return;
                }
            case REQ_CODE_INSTALL_QUICK_APP_CENTER:
                break;
            case REQ_CODE_PROTOCOL:
                // A resultCode of 1002 maps to reason 101; any other resultCode maps to 100.
                int result = resultCode == 1002 ? 101 : 100;
                finishWithProtocolResult(result);
                return;
            default:
                AgdProLog.warn("GuideActivity", "unknown request code");
                finish();
                return;
        }

        // This is reached from case 2, and from the case 1 fall-through.
        finishWithResult(0);
    }
}
