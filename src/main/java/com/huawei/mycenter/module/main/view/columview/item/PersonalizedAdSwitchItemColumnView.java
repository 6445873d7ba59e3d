/*
 * Shows a settings row whose switch turns personalized ads on or off, stores the choice in
 * PreferenceManager and sends it to the server. Turning it on saves, sends and reports the change
 * at once. Turning it off first opens a confirmation dialog, and DialogButtonListener routes its
 * buttons to confirmCloseSwitch or cancelCloseSwitch. A successful response updates the HiAd
 * request configuration, and a failed one reverts the field, the preference and the switch.
 * Whether the dialog is open is saved to and restored from a Bundle through saveDialogState and
 * restoreDialogState.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.ads.RequestOptions;
import com.huawei.mycenter.R;
import com.huawei.mycenter.common.dialog.dialogfragment.CustomDialogFragment;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.networkapikit.bean.request.AppUserConfig;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.ReflectUtil;
import com.huawei.mycenter.util.ThreadUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.secure.android.common.intent.SafeBundle;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import unnamed.PreferenceManager;
import unnamed.DialogClickListener;
import unnamed.EventReporter;
import unnamed.InstanceStateItem;
import unnamed.MyCenterLog;
import unnamed.UserConfigModel;

public class PersonalizedAdSwitchItemColumnView extends SwitchItemCloumnView implements InstanceStateItem {
    /**
     * The state treated as committed. The listener ignores switch changes equal to it, which is
     * how reverts made in code avoid sending requests.
     */
    private boolean adEnabled;
    private Context context;
    /**
     * Holds the view through a WeakReference, so the dialog's listener does not keep the view
     * reachable. If the reference has been cleared, button taps do nothing.
     */
    private static class DialogButtonListener implements DialogClickListener {
        private final WeakReference<PersonalizedAdSwitchItemColumnView> viewRef;

        DialogButtonListener(PersonalizedAdSwitchItemColumnView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onPositiveClick(View v) {
            MyCenterLog.info("PersonalizedAdSwitchItemColumnView", "onPositiveClick...");
            final PersonalizedAdSwitchItemColumnView view = viewRef.get();
            if (view != null) {
                view.confirmCloseSwitch();
            }
        }

        @Override
        public void onNegativeClick(View v) {
            MyCenterLog.info("PersonalizedAdSwitchItemColumnView", "onNegativeClick...");
            final PersonalizedAdSwitchItemColumnView view = viewRef.get();
            if (view != null) {
                view.cancelCloseSwitch();
            }
        }
    }

    private class AdSwitchCheckListener extends SwitchItemCloumnView.SwitchCheckChangeListener {
        AdSwitchCheckListener() {
            super("PersonalizedAdSwitchItemColumnView");
        }

        @Override
        public void onSwitchCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            MyCenterLog.info("PersonalizedAdSwitchItemColumnView", "SwitchCheckChangeListener...onCheckedChanged, isChecked:" + isChecked);
            if (buttonView.getId() != R.id.right_switch) {
                return;
            }
            // Reverts (cancel, failure, no network) set the switch back to adEnabled and stop
            // here, so no request is sent for them.
            if (isChecked == adEnabled) {
                return;
            }
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtils.showToast(R.string.mc_no_network_error);
                setEnabledState(adEnabled);
                return;
            }
            if (isChecked) {
                MyCenterLog.info("PersonalizedAdSwitchItemColumnView", "SwitchCheckChangeListener...enable recommend");
                // Turning on is applied at once: the preference and adEnabled change before the
                // request is sent, and a failed response undoes both.
                PreferenceManager.getInstance().putBoolean("PERSONALIZED_AD_SWITCH_STATUS", true);
                adEnabled = true;
                updatePersonalAdConfig("1");
                reportSwitchClick("1");
            } else {
                // Turning off waits for confirmation. The preference and adEnabled stay unchanged
                // while the dialog is open, even though the switch already shows off.
                showCloseConfirmDialog();
            }
        }
    }

    public PersonalizedAdSwitchItemColumnView(@NonNull Context context) {
        super(context);
        this.context = context;

        setTitle(context.getString(R.string.mc_personalized_ad_switch));
        setAdDescription();
        setDividerVisible(false);

        getItemView().setOnClickListener(v -> {
            if (getItemView().isAccessibilityFocused()) {
                // setEnabledState fires the listener, so an accessibility activation takes the
                // same path as a tap on the switch.
                setEnabledState(!rightSwitch.isChecked());
                updateContentDescription();
            }
        });

        // Defaults to true when the preference has never been written.
        adEnabled = PreferenceManager.getInstance().getBoolean("PERSONALIZED_AD_SWITCH_STATUS", true);
        // Runs before the listener is attached, so the initial state sends no request and opens no
        // dialog.
        setEnabledState(adEnabled);
        setCheckedChangeListener(new AdSwitchCheckListener());
    }

    private CustomDialogFragment closeDialog;

    /**
     * Reads DialogFragment's private field mShownByMe through reflection. It walks up from the
     * dialog class's superclass until it reaches DialogFragment. A null dialog or a value that is
     * not a Boolean gives false.
     */
    private boolean isShownByUser(DialogFragment dialog) {
        if (dialog == null) {
            return false;
        }
        Class<?> currentClass = dialog.getClass();
        do {
            currentClass = currentClass.getSuperclass();
        } while (currentClass != null && currentClass != DialogFragment.class);
        Object obj = ReflectUtil.getFieldValue(dialog, currentClass, "mShownByMe");
        if (!(obj instanceof Boolean)) {
            return false;
        }
        return (Boolean) obj;
    }

    public void saveDialogState(Bundle outState) {
        // The flag is written only while the close dialog is showing, so a missing key means no
        // dialog.
        if (isShownByUser(closeDialog)) {
            outState.putBoolean("STATUS_DISABLE_TIP_DIALOG_AD", true);
        }
    }

    public void restoreDialogState(Bundle savedInstanceState) {
        SafeBundle safeBundle = new SafeBundle(savedInstanceState);
        boolean statusDialogVisible = safeBundle.getBoolean("STATUS_DISABLE_TIP_DIALOG_AD", false);
        if (statusDialogVisible) {
            // Unchecks the switch while adEnabled still holds the stored value. If that value is
            // true, the listener sees a change and, when the network is available, shows the
            // confirmation dialog again.
            setEnabledState(false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reloads the description text after a configuration change, such as a locale or theme
        // change.
        setAdDescription();
    }

    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        if (listener != null) {
            rightSwitch.setOnCheckedChangeListener(listener);
        }
    }

    /**
     * Called with "1" after turning on and "0" after a confirmed turn-off. The map is passed as
     * one JSON string, and the other arguments are null except the page name.
     */
    private void reportSwitchClick(String status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageid", "0213");
        params.put("pagename", "setting_page");
        params.put("status", status);
        EventReporter.report("CLICK_PERSONALIZED_AD_SWITCH_ON_OFF", null, null, null, "setting_page", null, null, null, null, null, null, JsonUtil.toJson(params), null);
    }

    /**
     * On success, HiAd's setNonPersonalizedAd is set to 0 if adEnabled is true and 1 otherwise,
     * using adEnabled as it is when the response arrives, and
     * PERSONALIZED_AD_SWITCH_STATUS_HAS_REPORT is removed. On failure, adEnabled is flipped and
     * stored, and the switch follows on the UI thread. For example, after a failed confirmed
     * close, adEnabled goes from false back to true, and the switch's callback matches it, so no
     * new request is sent.
     */
    private void updatePersonalAdConfig(String status) {
        new UserConfigModel().setUserConfig(
                request -> {
                    AppUserConfig appUserConfig = new AppUserConfig();
                    appUserConfig.setPersonalAdSwitch(status);
                    request.setAppUserCfg(appUserConfig);
                }, response -> {
                    MyCenterLog.warn("PersonalizedAdSwitchItemColumnView", "setUserConfig finished: " + response.getResultCode()
                            + " mChecked: " + adEnabled);
                    if (response.isSuccess()) {
                        RequestOptions requestOptions = HiAd.getInstance(context.getApplicationContext()).getRequestConfiguration()
                                .toBuilder()
                                .setNonPersonalizedAd(adEnabled ? 0 : 1)
                                .build();
                        HiAd.getInstance(context.getApplicationContext()).setRequestConfiguration(requestOptions);
                        PreferenceManager.getInstance().remove("PERSONALIZED_AD_SWITCH_STATUS_HAS_REPORT");
                    } else {
                        ToastUtils.showToast(ResourceUtil.formatString(R.string.mc_server_error_toast, "61502"));
                        adEnabled = !adEnabled;
                        PreferenceManager.getInstance().putBoolean("PERSONALIZED_AD_SWITCH_STATUS", adEnabled);
                        ThreadUtil.runOnUiThread(() -> setEnabledState(adEnabled));
                    }
                });
    }

    /**
     * Cancel writes true and turns the switch back on. The resulting callback sees true, which
     * equals adEnabled, so it returns without a request.
     */
    private void cancelCloseSwitch() {
        MyCenterLog.info("PersonalizedAdSwitchItemColumnView", "cancelCloseSwitch...");
        PreferenceManager.getInstance().putBoolean("PERSONALIZED_AD_SWITCH_STATUS", true);
        setEnabledState(true);
    }

    /**
     * Commits the turn-off: the preference is set to false and adEnabled to false before the
     * request is sent with "2", and the click is reported as "0".
     */
    private void confirmCloseSwitch() {
        MyCenterLog.info("PersonalizedAdSwitchItemColumnView", "confirmCloseSwitch...");
        PreferenceManager.getInstance().putBoolean("PERSONALIZED_AD_SWITCH_STATUS", false);
        adEnabled = false;

        updatePersonalAdConfig("2");
        reportSwitchClick("0");
    }

    private void setAdDescription() {
        setDescription(ResourceUtil.getString(R.string.mc_personalized_ad_switch_desc));
    }

    private void showCloseConfirmDialog() {
        CustomDialogFragment.Builder builder = new CustomDialogFragment.Builder();
        builder.setMessage(R.string.mc_personalized_ad_switch_close_tip);
        builder.setPositiveText(R.string.mc_close);
        builder.setNegativeText(R.string.mc_cancel);
        // The dialog cannot be dismissed by back or an outside tap, so one of the two buttons
        // always decides the switch's final state.
        builder.setCancelable(false);
        builder.setClickListener(new DialogButtonListener(PersonalizedAdSwitchItemColumnView.this));
        closeDialog = builder.build();
        closeDialog.setAutoDismiss(true);
        // Requires the context to be a FragmentActivity; otherwise the cast throws.
        closeDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    /**
     * Builds the spoken label as title, description, then "on" or "off" text taken from the
     * switch's current state.
     */
    private void updateContentDescription() {
        String checked = ResourceUtil.getString(rightSwitch.isChecked() ? R.string.mc_already_open_up : R.string.mc_already_close);
        StringBuilder contentDes = new StringBuilder();
        contentDes.append(ResourceUtil.getString(R.string.mc_personalized_ad_switch))
                .append(" ")
                .append(ResourceUtil.getString(R.string.mc_personalized_ad_switch_desc))
                .append(" ")
                .append(checked);
        getItemView().setContentDescription(contentDes);
    }

    /**
     * setChecked calls the checked-change listener when the state changes. The announcement and
     * content description are then read from the switch's resulting state.
     */
    public void setEnabledState(boolean enabled) {
        rightSwitch.setPressed(true);
        rightSwitch.setChecked(enabled);
        rightSwitch.setPressed(false);
        rightSwitch.announceForAccessibility(ResourceUtil.getString(rightSwitch.isChecked() ? R.string.mc_already_open_up : R.string.mc_already_close));
        updateContentDescription();
    }
}
