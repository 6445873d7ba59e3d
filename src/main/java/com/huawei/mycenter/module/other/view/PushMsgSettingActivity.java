/*
 * Shows the push message settings page, with one switch row per message type and a marketing
 * consent switch. onPreInit creates the view model and consent manager, which must exist before
 * initPageContent runs. initPageContent builds the rows into switchItems, keyed by fixed switch
 * keys, then loads the user config and initializes marketing consent. Config LiveData sets the
 * switches. User toggles go through PushCheckChangeListener, which either sends an AppUserConfig
 * update through the view model or signs marketing consent. Consent callbacks are posted back to
 * the main thread, and onResume disables every switch while system notifications are off.
 */
package com.huawei.mycenter.module.other.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.module.main.view.columview.item.SwitchItemCloumnView;
import com.huawei.mycenter.module.main.view.columview.item.SwitchTextItemCloumnView;
import com.huawei.mycenter.networkapikit.bean.request.AppUserConfig;
import com.huawei.mycenter.protocol.export.marketing.bean.ConsentRecord;
import com.huawei.mycenter.protocol.export.marketing.bean.ConsentRecordWithStatus;
import com.huawei.mycenter.protocol.export.marketing.bean.PushCnMarketingBean;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.ThreadUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import unnamed.ClickTracker;
import unnamed.ComponentManager;
import unnamed.CnMarketingSwitch;
import unnamed.ConsentManager;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.PushHelper;
import unnamed.PushSettingViewModel;
import unnamed.RegionHelper;
import unnamed.SharedPrefsManager;
import unnamed.ViewModelFactory;

public class PushMsgSettingActivity extends BaseActivity {
    private LinearLayout settingsLayout;
    private ConsentManager marketingManager;
    private PushSettingViewModel viewModel;
    private View openSettingsView;
    /**
     * Maps a switch key to its row and is filled in initPageContent. Outside China there is no
     * marketing row, so lookups for its key return null, which setSwitchChecked ignores.
     */
    private final Map<String, SwitchTextItemCloumnView> switchItems = new HashMap<>();

    private void onMarketingConsentResult(boolean isAgree, Boolean signResult) {
        // A null or false sign result counts as failure: a toast is shown and the switch is moved
        // back to the opposite of the requested state on the main thread. Only a true result
        // stores the agreement locally.
        if (signResult == null || !signResult) {
            MyCenterLog.info("PushMsgSettingActivity",
                    "signChinaMarketingConsent, signResult:" + signResult);
            ToastUtils.showShortToastById(R.string.mc_marketing_save_failed);
            postMarketingSwitch(!isAgree);
            return;
        }
        CnMarketingSwitch.saveAgreement(isAgree, false);
    }

    private void updateMarketingSwitch(boolean isChecked) {
        if (switchItems != null) {
            setSwitchChecked(switchItems.get("cnMarketingNoticeSwitch"), isChecked);
        }
    }

    private void updateMarketingSwitchFromRecord(ConsentRecordWithStatus status) {
        if (status == null) {
            return;
        }
        // The switch follows the agree flag of the latest sign record; with no record it is
        // unchecked. A null status leaves the switch unchanged.
        Boolean isChecked = Optional.ofNullable(status.getLatestSignRecord())
                .map(ConsentRecord::isAgree)
                .orElse(false);
        setSwitchChecked(switchItems.get("cnMarketingNoticeSwitch"), isChecked);
    }

    private void openNotifySetting() {
        try {
            // Opens the system notification settings for this app. The package extra key depends
            // on the SDK level: "android.provider.extra.APP_PACKAGE" from Android O on, and
            // "app_package" before that. Any exception is only logged.
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            String packageName = getPackageName();
            intent.putExtra((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? "android.provider.extra.APP_PACKAGE" : "app_package",
                    packageName);
            JumpUtil.jump(this, intent);
        } catch (Exception e) {
            Log.e("PushMsgSettingActivity", "openNotifySetting: " + e.getMessage());
        }
    }

    private void setSwitchChecked(SwitchTextItemCloumnView switchItem, boolean isChecked) {
        // Missing rows are skipped, so callers may pass the result of a map lookup directly.
        if (switchItem == null) {
            return;
        }
        switchItem.setCheckedWithAnnounce(isChecked, false);
    }

    private void updateSwitchesFromConfig(AppUserConfig appUserConfig) {
        // Returns early when no rows have been built, so config data that arrives before
        // initPageContent is ignored.
        if (switchItems == null || switchItems.size() == 0) {
            return;
        }

        // true means open switch and false means close switch
        setSwitchChecked(switchItems.get("campaignMsgSwitch"), !"2".equals(appUserConfig.getCampaignMsgSwitch()));
        setSwitchChecked(switchItems.get("interactMsgSwitch"), !"2".equals(appUserConfig.getInteractMsgSwitch()));
        setSwitchChecked(switchItems.get("serviceMsgSwitch"), !"2".equals(appUserConfig.getServiceMsgSwitch()));
        setSwitchChecked(switchItems.get("transactionMsgSwitch"), !"2".equals(appUserConfig.getTransactionMsgSwitch()));
        setSwitchChecked(switchItems.get("subscriptionMsgSwitch"), !"2".equals(appUserConfig.getSubscriptionMsgSwitch()));

        // update open settings visibility
        openSettingsView.setVisibility(viewModel.isNotificationDisabled() ? View.VISIBLE : View.GONE);
    }

    private void signChinaMarketingConsent(boolean isAgree) {
        MyCenterLog.info("PushMsgSettingActivity", "signChinaMarketingConsent, " + isAgree);
        // Nothing is sent when the requested state already equals the stored agreement.
        if (isAgree == CnMarketingSwitch.isAgree(false)) {
            return;
        }
        // The first callback handles success or failure of the sign request; the second refreshes
        // the switch from the latest consent record.
        marketingManager.updateConsent(isAgree, "",
            signResult -> onMarketingConsentResult(isAgree, signResult),
                this::postMarketingRecord);
    }

    private void postMarketingSwitch(boolean isChecked) {
        // Both post helpers move switch updates to the main thread, so the consent callbacks can
        // call them from any thread.
        ThreadUtil.runOnMainThread(() -> updateMarketingSwitch(isChecked));
    }

    private void postMarketingRecord(ConsentRecordWithStatus status) {
        ThreadUtil.runOnMainThread(() -> updateMarketingSwitchFromRecord(status));
    }

    private void initMarketingConsent() {
        PushCnMarketingBean bean = CnMarketingSwitch.getBean();
        // When the stored bean is marked for upload, the switch shows its stored choice and that
        // choice is sent again. The mark is cleared on any non-null result, true or false. Without
        // such a bean, the manager shows the consent dialog instead, and its record callback sets
        // the switch.
        if (bean != null && bean.isHasUpload()) {
            setSwitchChecked(switchItems.get("cnMarketingNoticeSwitch"), bean.isAgree());
            marketingManager.updateConsent(bean.isAgree(), "", signResult -> {
                if (signResult != null) {
                    CnMarketingSwitch.setHasUpload(false);
                }
            }, this::postMarketingRecord);
        } else {
            marketingManager.showConsentDialog(this, this::postMarketingRecord);
        }
    }

    private void adjustLayoutWidth() {
        if (this.settingsLayout != null) {
            // The width is set to the eight-column layout width. It is recomputed here at init and
            // on each configuration or multi-window change.
            this.settingsLayout.getLayoutParams().width = ColumnLayoutUtil.getEightColumnLayoutWidth(this);
        }
    }

    /**
     * One listener is created per row; its switch key decides which field of the outgoing config
     * is set.
     */
    private class PushCheckChangeListener extends SwitchItemCloumnView.BaseCheckListener {
        private final String switchKey;

        public PushCheckChangeListener(String switchKey) {
            super("PushMsgSettingActivity");
            this.switchKey = switchKey;
        }

        @Override
        protected void onUserCheckChanged(CompoundButton buttonView, boolean isChecked) {
            MyCenterLog.info("PushMsgSettingActivity", "PushCheckChangeListener isChecked:" + isChecked);
            // While offline, the switch is flipped back and nothing is sent or reported.
            if (NetworkUtils.isNetworkUnavailable()) {
                ToastUtils.showLongToastById(R.string.mc_no_network_error);
                buttonView.setChecked(!isChecked);
                return;
            }
            AppUserConfig pushUserConfig = new AppUserConfig();
            // "1" means on and "2" means off, which matches updateSwitchesFromConfig treating only
            // "2" as off.
            String pushSwitch = isChecked
                    ? "1"
                    : "2";
            switch (this.switchKey) {
                case "serviceMsgSwitch":
                    pushUserConfig.setServiceMsgSwitch(pushSwitch);
                    break;
                case "cnMarketingNoticeSwitch":
                    // The marketing switch goes through consent signing rather than a config
                    // field, so its config object stays empty and is not sent, as checked below.
                    signChinaMarketingConsent(isChecked);
                    break;
                case "subscriptionMsgSwitch":
                    pushUserConfig.setSubscriptionMsgSwitch(pushSwitch);
                    break;
                case "campaignMsgSwitch":
                    pushUserConfig.setCampaignMsgSwitch(pushSwitch);
                    break;
                case "transactionMsgSwitch":
                    pushUserConfig.setTransactionMsgSwitch(pushSwitch);
                    break;
                case "interactMsgSwitch":
                    pushUserConfig.setInteractMsgSwitch(pushSwitch);
                    break;
                default:
                    // An unknown key reverts the switch and returns before any push state change
                    // or click report.
                    buttonView.setChecked(!isChecked);
                    MyCenterLog.info("PushMsgSettingActivity", "push message not exist!");
                    return;
            }

            MyCenterLog.info("PushMsgSettingActivity",
                    "PushCheckChangeListener:onRealCheckedChanged type:" + this.switchKey);
            if (!"cnMarketingNoticeSwitch".equals(this.switchKey)) {
                viewModel.updateConfig(pushUserConfig, true);
            }

            // if push was off before and a switch is turned on, turn push on again
            boolean pushState = SharedPrefsManager.getInstance().getBoolean("RECEIVE_PUSH_MESSAGE", true);
            if (!pushState && isChecked) {
                PushHelper.setPushEnabled(PushMsgSettingActivity.this, true);
                SharedPrefsManager.getInstance()
                        .putBoolean("RECEIVE_PUSH_MESSAGE", true);
            }

            // The click report sends clickType "1" for on and "0" for off, with the switch key as
            // clickName.
            String clickType = String.valueOf(isChecked ? 1 : 0);
            ClickTracker reporter = ClickTracker.create("CLICK_PUSH_SWITCH");
            reporter.addParam("pageId", "0213");
            reporter.addParam("pageName", "setting_page");
            reporter.addParam("clickKey", "CLICK_PUSH_SWITCH");
            reporter.addParam("clickType", clickType);
            reporter.addParam("clickName", this.switchKey);
            reporter.send();
        }
    }

    private void initViewModel() {
        // Both fields are set here, in onPreInit, because initPageContent calls loadConfig and
        // initMarketingConsent on them.
        marketingManager = ComponentManager.getProtocolService().getMarketingManager();
        viewModel = ViewModelFactory.get(this, PushSettingViewModel.class);
        // Both observers are bound to this activity's lifecycle and deliver on the main thread.
        viewModel.getConfigData().observe(this, this::updateSwitchesFromConfig);
        viewModel.getErrorData().observe(this, this::onConfigError);
    }

    private void onConfigError(AppUserConfig appUserConfig) {
        // A config error only clears loading and shows a toast; the switches keep their current
        // states.
        viewModel.setLoading(false);

        // show error toast
        ToastUtils.showLongToastById(R.string.mc_server_error_toast);
    }

    private void onSystemSettingsClick(View view) {
        openNotifySetting();
    }

    private void onMsgDesClick(View view) {
        // Opens the message description page by router URI, then reports the click.
        InternalJump.startUriRouter(this, "hwmycenter://com.huawei.mycenter/commonjump"
                + "?page=h5common&urlKey=openPushMessageDes&id=&queryUrl=0&needback=1&from=com.huawei.mycenter", null, -1);
        ClickTracker reporter = ClickTracker.create("CLICK_INFORMATION_REMIND");
        reporter.addParam("pageId", "0213");
        reporter.addParam("pageName", "setting_page");
        reporter.addParam("clickKey", "CLICK_INFORMATION_REMIND");
        reporter.send();
    }

    @Override
    protected void onPreInit(Bundle savedInstanceState) {
        super.onPreInit(savedInstanceState);
        initViewModel();
    }

    @Override
    protected void initPageContent() {
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.emui_color_subbg));
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.emui_color_subbg));

        getWindow().setBackgroundDrawableResource(R.color.emui_color_subbg);
        toolbar.setBackgroundColor(getColor(R.color.emui_color_subbg));

        this.settingsLayout = findViewById(R.id.ps_msg_setting);
        LinearLayout switchContainer = findViewById(R.id.switch_container);
        this.openSettingsView = findViewById(R.id.open_settings);

        // system settings
        View gotoSettingsView = findViewById(R.id.goto_system_setting);
        gotoSettingsView.setOnClickListener(this::onSystemSettingsClick);

        // msg des
        View msgDesView = findViewById(R.id.msg_des);
        msgDesView.setOnClickListener(this::onMsgDesClick);

        // add switches
        String[] itemMsgTitles = getResources().getStringArray(R.array.mc_pm_item_msgs);
        String[] itemMsgValues = getResources().getStringArray(R.array.mc_pm_item_msg_des);
        String[] itemMsgKeys = {"serviceMsgSwitch", "interactMsgSwitch", "subscriptionMsgSwitch",
                "transactionMsgSwitch", "campaignMsgSwitch", "cnMarketingNoticeSwitch"};
        String lastSwitchKey = "";
        for (int i = 0; i < itemMsgTitles.length; i++) {
            // Outside China, the row whose title equals the marketing switch title is skipped,
            // along with the key at the same index.
            if (!RegionHelper.getInstance().isChina()
                    && TextUtils.equals(itemMsgTitles[i],
                    ResourceUtil.getString(R.string.mc_change_marketing_switch_title))) {
                continue;
            }
            SwitchTextItemCloumnView switchItem = new SwitchTextItemCloumnView(this,
                    itemMsgTitles[i], itemMsgValues[i]);
            switchItem.setOnCheckedChangeListener(new PushCheckChangeListener(itemMsgKeys[i]));
            switchContainer.addView(switchItem.getView());
            switchItems.put(itemMsgKeys[i], switchItem);
            // Tracks the last added row so its divider can be hidden. If no row was added, the ""
            // key finds nothing and the step is skipped.
            lastSwitchKey = itemMsgKeys[i];
        }
        SwitchItemCloumnView lastSwitchView = switchItems.get(lastSwitchKey);
        if (null != lastSwitchView) {
            lastSwitchView.setDividerVisible(false);
        }

        adjustLayoutWidth();

        // Loading is cleared before the config request; the result arrives through the observers
        // set in initViewModel.
        viewModel.setLoading(false);
        viewModel.loadConfig();

        initMarketingConsent();
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    @Override
    public void loadData() {

    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_pm_setting_title;
    }

    @Override
    protected PageInfo createPageReporter() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_push_msg_setting;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustLayoutWidth();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        adjustLayoutWidth();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // update open settings visibility
        boolean isNotifyOff = this.viewModel.isNotificationDisabled();
        this.openSettingsView.setVisibility(isNotifyOff ? View.VISIBLE : View.GONE);

        // update switch enable status
        switchItems.forEach((key, item) -> {
            item.setSwitchEnabled(!isNotifyOff);
        });
    }
}
