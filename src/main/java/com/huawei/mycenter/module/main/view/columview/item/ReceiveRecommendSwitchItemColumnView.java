/*
 * Switch row for personalised recommendations, whose committed state lives in the field checked
 * and in the preference RECEIVE_RECOMMEND_MESSAGE. User presses reach RecommendCheckListener
 * because BaseCheckListener forwards only pressed changes. Turning the switch on saves the
 * preference, sends config "1" to the server and reports status "1". Turning it off first opens a
 * confirm dialog: confirming saves false, sends "2" and reports "0"; cancelling restores on. A
 * failed server reply inverts checked and the preference, then re-syncs the switch on the main
 * thread.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.networkapikit.bean.request.AppUserConfig;
import com.huawei.mycenter.networkapikit.bean.request.SetAppUserConfigRequest;
import com.huawei.mycenter.networkkit.bean.response.CommonResponse;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.ThreadUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import unnamed.DialogClickListener;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.SetUserCfgRepository;
import unnamed.SharedPrefsManager;

public class ReceiveRecommendSwitchItemColumnView extends SwitchItemCloumnView {

    private static final String TAG = "ReceiveRecommendSwitchItemColumnView";
    /**
     * Last state this row committed; a pressed change equal to it is ignored, and it is inverted
     * when the server rejects an update.
     */
    private boolean checked;
    /**
     * Context passed to the constructor, kept as the host for the close-confirmation dialog.
     */
    private Context activityContext;
    private CommonDialogFragment dialogFragment;

    public ReceiveRecommendSwitchItemColumnView(@NonNull Context context) {
        super(context);
        this.activityContext = context;
        setTitle(context.getString(R.string.mc_recommend_switch));
        refreshDescription();
        setDividerVisible(false);
        getItemLayout().setOnClickListener(this::onSwitchRowClicked);
        // Defaults to true when the preference was never written, so a fresh install shows the
        // switch on.
        checked = SharedPrefsManager.getInstance().getBoolean("RECEIVE_RECOMMEND_MESSAGE", true);
        setChecked(checked);
        // The listener is attached after setChecked, so restoring the saved state sends no request
        // and no analytics event.
        setOnCheckedChangeListener(new RecommendCheckListener());
    }

    /**
     * Negative-button path: the switch already moved to off when the dialog opened, so both the
     * preference and the switch are put back to on. checked was never changed, so the pressed
     * setChecked call reaches the listener with a value equal to checked and does nothing.
     */
    private void onCloseCancelled() {
        MyCenterLog.info(TAG, "cancelCloseSwitch...");
        SharedPrefsManager.getInstance().putBoolean("RECEIVE_RECOMMEND_MESSAGE", true);
        setChecked(true);
    }

    /**
     * Positive-button path: commits off locally before the request and reports "0", whereas
     * turning on sends and reports "1" for both.
     */
    private void onCloseConfirmed() {
        MyCenterLog.info(TAG, "confirmCloseSwitch...");
        SharedPrefsManager.getInstance().putBoolean("RECEIVE_RECOMMEND_MESSAGE", false);
        checked = false;
        updateRecommendConfig("2");
        reportRecommendStatus("0");
    }

    /**
     * Acts only while the row holds accessibility focus, letting a screen-reader user toggle by
     * activating the whole row. setChecked presses the switch, so the change flows through
     * RecommendCheckListener exactly like a tap.
     */
    private void onSwitchRowClicked(View view) {
        if (getItemLayout().isAccessibilityFocused()) {
            setChecked(!switchView.isChecked());
            refreshContentDescription();
        }
    }

    /**
     * Runs on the main thread after a failed request. Because setChecked marks the switch pressed,
     * the listener sees a value equal to checked and sends nothing.
     */
    private void refreshSwitchState() {
        setChecked(checked);
    }

    /**
     * Failure undoes the local change. Example: the user enables, so checked is true; the reply
     * fails, a toast with code 61502 is shown, checked becomes false, the preference is saved as
     * false, and the switch is turned off. On success only the
     * RECEIVE_RECOMMEND_MESSAGE_HAS_REPORT key is removed.
     */
    private void handleUserConfigResponse(CommonResponse response) {
        MyCenterLog.debug(TAG, "setUserConfig finished: " + response.getResultCode() + " mChecked: " + checked);
        if (!response.isSuccess()) {
            ToastUtils.showLongToast(ResourceUtil.format(R.string.mc_server_error_toast, "61502"));
            checked = !checked;
            SharedPrefsManager.getInstance().putBoolean("RECEIVE_RECOMMEND_MESSAGE", checked);
            ThreadUtil.runOnMainThread(this::refreshSwitchState);
        } else {
            SharedPrefsManager.getInstance().remove("RECEIVE_RECOMMEND_MESSAGE_HAS_REPORT");
        }
    }

    private void reportRecommendStatus(String status) {
        // Page id, page name and status are serialised to one JSON string, which is the only
        // non-null extra argument of the click event.
        HashMap<String, String> reportParams = new HashMap<>();
        reportParams.put("pageid", "0213");
        reportParams.put("pagename", "setting_page");
        reportParams.put("status", status);
        MyCenterAnalytics.reportClickEvent("CLICK_SYSTEM_RECOMMEND_ON_OFF", null, null, null, "setting_page",
                null, null, null, null, null, null, JsonUtil.toJsonString(reportParams), null);
    }

    private void refreshDescription() {
        setDescription(ResourceUtil.getString(R.string.personalized_switch_des));
    }

    private void updateRecommendConfig(final String receiveRecommend) {
        // The request is filled in the repository's callback with only the receive-recommend field
        // set, and the reply goes to handleUserConfigResponse.
        SetUserCfgRepository repository = new SetUserCfgRepository();
        repository.sendRequest((SetAppUserConfigRequest request) -> {
                    AppUserConfig config = new AppUserConfig();
                    config.setRcvRecommend(receiveRecommend);
                    request.setAppUserCfg(config);
                },
                this::handleUserConfigResponse);
    }

    /**
     * The dialog cannot be cancelled, so the switch stays off until the user taps close or cancel.
     * activityContext must be a FragmentActivity or the cast throws.
     */
    private void showCloseConfirmDialog() {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setSubtitleRes(R.string.mc_recommend_switch_close_tip);
        builder.setConfirmButtonTextRes(R.string.mc_close);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        builder.setCancelable(false);
        builder.setCallback(new RecommendDialogListener(this));
        dialogFragment = builder.build();
        dialogFragment.setNeedDismiss(true);
        dialogFragment.show(((FragmentActivity) activityContext).getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    /**
     * Holds the row weakly, so a dialog that outlives the row does not keep it alive; once the row
     * is collected, both buttons only log.
     */
    private static class RecommendDialogListener implements DialogClickListener {
        private final WeakReference<ReceiveRecommendSwitchItemColumnView> viewRef;
        /**
         * Never reassigned, so the type check passes whenever the row is still reachable.
         */
        private int dialogType = 2;

        RecommendDialogListener(ReceiveRecommendSwitchItemColumnView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onNegativeClick(View view) {
            MyCenterLog.info(TAG, "onNegativeClick...dialogType: " + dialogType);
            ReceiveRecommendSwitchItemColumnView column = viewRef.get();
            if (dialogType == 2 && column != null) {
                column.onCloseCancelled();
            }
        }

        @Override
        public void onPositiveClick(View view) {
            MyCenterLog.info(TAG, "onPositiveClick...dialogType: " + dialogType);
            ReceiveRecommendSwitchItemColumnView column = viewRef.get();
            if (dialogType == 2 && column != null) {
                column.onCloseConfirmed();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The description is re-read from resources after each configuration change, so localized
        // text follows the new configuration.
        super.onConfigurationChanged(newConfig);
        refreshDescription();
    }

    /**
     * Inner, not static, because it reads and writes the outer checked field.
     */
    private class RecommendCheckListener extends BaseCheckListener {

        RecommendCheckListener() {
            super(TAG);
        }

        @Override
        protected void onUserCheckChanged(CompoundButton buttonView, boolean isChecked) {
            MyCenterLog.info(TAG, "SwitchCheckChangeListener...onCheckedChanged, isChecked:" + isChecked);
            if (buttonView.getId() == R.id.right_switch) {
                // With no network the switch is returned to its previous position before any
                // preference or server change.
                if (NetworkUtils.isNetworkUnavailable()) {
                    ToastUtils.showLongToastById(R.string.mc_no_network_error);
                    setChecked(!isChecked);
                    return;
                }
                // A change equal to the committed state is dropped; when turning off, checked
                // stays true until the dialog is confirmed.
                if (isChecked != checked) {
                    if (isChecked) {
                        // 开启
                        MyCenterLog.info(TAG, "SwitchCheckChangeListener...enable recommend");
                        SharedPrefsManager.getInstance().putBoolean("RECEIVE_RECOMMEND_MESSAGE", true);
                        checked = true;
                        updateRecommendConfig("1");
                        reportRecommendStatus("1");
                    } else {
                        // 关闭需要二次确认
                        showCloseConfirmDialog();
                    }
                }
            }
        }
    }

    /**
     * Spoken text is title, description, then the on/off state, all re-read from resources.
     */
    @Override
    protected final void refreshContentDescription () {
        applyContentDescription(ResourceUtil.getString(R.string.mc_recommend_switch),
                ResourceUtil.getString(R.string.personalized_switch_des));
    }
}
