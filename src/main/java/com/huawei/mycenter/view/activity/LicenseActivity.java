/*
 * Shows a title-less activity whose only content is an agreement dialog, built on the first
 * resume. Agreeing initialises metrics, stores acceptance flags through PreferenceManager and
 * finishes the activity. Declining stores refusal flags and calls the application's onToastHook
 * while the activity stays open. The agreement and privacy links call back here and open
 * WebViewActivity with matching action strings. The activity registers with the application in
 * onCreate; onDestroy unregisters it and dismisses the dialog if it is showing.
 */
package com.huawei.mycenter.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.BaseApplication;
import com.huawei.mycenter.logic.callback.listener.AgreementClickCallback;
import com.huawei.mycenter.util.log.LogUtil;
import com.huawei.mycenter.view.dialog.DialogHelper;
import com.huawei.mycenter.module.webview.view.WebViewActivity;

import unnamed.AgreementServiceHelper;
import unnamed.PreferenceManager;

/**
 * Privacy dialog activity.
 */
public class LicenseActivity extends Activity implements AgreementClickCallback {
    private int resultCode = -1;

    Dialog agreementDialog;

    BaseApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.debug("on create license activity.", false);
        // no title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        app = (BaseApplication) getApplication();
        app.registerActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check builds the dialog once per activity instance instead of on every resume.
        if (agreementDialog == null) {
            showAgreementDialog(this);
        }
        LogUtil.debug("LicenseActivity onResume.", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        app.unregisterActivity(this);
        // Dismissing a dialog that is still showing before the activity goes away avoids leaking
        // its window.
        if (agreementDialog != null && agreementDialog.isShowing()) {
            agreementDialog.dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtil.debug("LicenseActivity onConfigurationChanged.", false);
    }

    @Override
    public void onUserAgreementClick() {
        openWebPage("action_useragreement");
    }

    @Override
    public void onPrivacyPolicyClick() {
        openWebPage("action_private_policy");
    }

    private void openWebPage(String action) {
        Intent intent = new Intent();
        // An empty or null action leaves the intent with no action; only the target class is set.
        if (!TextUtils.isEmpty(action)) {
            intent.setAction(action);
        }
        intent.setClass(this, WebViewActivity.class);
        startActivity(intent);
    }

    private void showAgreementDialog(final Context context) {
        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(context);
        builder.setPositiveButton(R.string.licese_dialog_agree, new NoOpClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                app.initMetrics();
                // The value is stored under the current account id, with "-1" when none is saved,
                // as three '#'-separated flags.
                String currentAccountID = PreferenceManager.getInstance().getString("ACCOUNT_ID",
                        "-1");
                PreferenceManager.getInstance()
                        .putString(currentAccountID, "true#false#false");
                PreferenceManager.getInstance().putInt("NOTICE_VERSION", 1);
                PreferenceManager.getInstance().putBoolean("IS_FRIST_IN", false);
                PreferenceManager.getInstance().putBoolean("is_accept_agreement", true);
                PreferenceManager.getInstance()
                        .putLongAsync("LICENSE_AGREE_TIME", System.currentTimeMillis());
                // Only the agree path finishes; declining leaves the activity and dialog in place.
                finish();
            }
        });
        builder.setNegativeButton(R.string.licese_dialog_no, new NoOpClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String currentAccountID = PreferenceManager.getInstance()
                        .getString("ACCOUNT_ID",
                                "-1");
                // The third flag records the result of AgreementServiceHelper.isProtocolSigned at
                // the moment of declining.
                PreferenceManager.getInstance().putString(currentAccountID,
                        "false#false#" + AgreementServiceHelper.isProtocolSigned());
                PreferenceManager.getInstance().putBoolean("IS_FRIST_IN", true);
                PreferenceManager.getInstance().putBoolean("is_accept_agreement", false);
                app.onToastHook(null, null);
            }
        });
        agreementDialog = builder.create(this);
        // Consuming the back key's down event keeps back from reaching the dialog's own handling,
        // so a button must be chosen.
        agreementDialog.setOnKeyListener(new BackKeyListener());
        agreementDialog.show();
    }

    /**
     * Empty base listener; each button passes an anonymous subclass that overrides onClick.
     */
    public class NoOpClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    }

    private static class BackKeyListener implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN;
        }
    }
}
