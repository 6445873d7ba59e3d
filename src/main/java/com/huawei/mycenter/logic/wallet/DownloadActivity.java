/*
 * Shows a dialog as soon as the activity is created, with the text
 * mc_notify_install_before_operate, and closes the activity once the user answers. The layout and
 * view IDs are looked up by name through ResourceUtil, and onClick matches clicks against the same
 * looked-up IDs. Confirming opens the app market detail page for the wallet package, or a web page
 * when the market app is missing. Cancelling or pressing back dismisses the dialog and finishes.
 */
package com.huawei.mycenter.logic.wallet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.util.ResourceUtil;
import com.huawei.mycenter.util.log.LogUtil;

@SuppressLint("InflateParams")
public class DownloadActivity extends Activity implements View.OnClickListener {

    /**
     * Created in showUseFlowDialog and read by onClick and BackKeyListener, so it is non-null once
     * onCreate has run.
     */
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showUseFlowDialog();
    }

    private void showUseFlowDialog() {
        dialog = new AlertDialog.Builder(this).create();
        LayoutInflater factory = LayoutInflater.from(this);
        // Inflated with a null parent, which is why the class suppresses InflateParams.
        View view = factory.inflate(ResourceUtil.getLayoutId(this, "wallet_sdk_use_flow_dialog"), null);
        TextView messageText = (TextView) view.findViewById(ResourceUtil.getResId(this, "wallet_sdk_use_flow_message"));
        // The null checks let the dialog still appear if a named view is missing from the layout;
        // a missing button then just has no listener.
        if (messageText != null) {
            messageText.setText(R.string.mc_notify_install_before_operate);
        }
        View cancel = view.findViewById(ResourceUtil.getResId(this, "wallet_sdk_cancel_use_flow"));
        View sure = view.findViewById(ResourceUtil.getResId(this, "wallet_sdk_sure_use_flow"));
        if (cancel != null) {
            cancel.setOnClickListener(this);
        }
        if (sure != null) {
            sure.setOnClickListener(this);
        }

        ResourceUtil.setDialogView(this, dialog, view);
        dialog.setOnKeyListener(new BackKeyListener());
        // Touching outside cannot close it, so only the two buttons or the back key end the flow,
        // and each of those also finishes the activity.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // IDs are resolved by name again on each click and must match the ones used when the
        // listeners were attached.
        if (v.getId() == ResourceUtil.getResId(this, "wallet_sdk_cancel_use_flow")) {
            dialog.dismiss();
            finish();
        } else if (v.getId() == ResourceUtil.getResId(this, "wallet_sdk_sure_use_flow")) {
            dialog.dismiss();
            jumpToWalletDetail();
        } else {
            LogUtil.print("WalletManager", "other case.", false);
        }
    }

    private void jumpToWalletDetail() {
        if (ResourceUtil.isAppMarketInstalled(this)) {
            try {
                Intent intent = new Intent("com.huawei.appmarket.intent.action.AppDetail");
                // The bundle added below reuses the APP_PACKAGENAME key and replaces this extra,
                // so the market receives the wallet package name.
                intent.setPackage("com.huawei.appmarket");
                intent.putExtra("APP_PACKAGENAME", "com.huawei.appmarket");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle params = new Bundle();
                params.putString("APP_PACKAGENAME", "com.huawei.wallet");
                intent.putExtras(params);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e("WalletManager", "occur activity not found exception at jump to wallet detail by market.");
            }
        } else {
            try {
                // Fallback when the market app is absent: any handler of ACTION_VIEW opens the
                // page, and a failure is only logged.
                Uri uri = Uri.parse("http://a.vmall.com/app/C10217244");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e) {
                Log.e("WalletManager", "occur exception at jump to wallet detail by browser.");
            }
        }

        // Runs on every path, including a failed launch, so the activity does not stay open after
        // the user confirms.
        finish();
    }


    private class BackKeyListener implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Only the key-down half of a back press is handled. Returning true consumes it, so
            // the dialog's own cancel handling does not also run.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (DownloadActivity.this.dialog != null && (DownloadActivity.this.dialog.isShowing())) {
                    Log.i("WalletManager", "click key back, use flow dialog dismiss.");
                    DownloadActivity.this.dialog.dismiss();
                    DownloadActivity.this.finish();
                    return true;
                } else {
                    Log.i("WalletManager", "click key back, other case.");
                }
            }
            return false;
        }

    }


}
