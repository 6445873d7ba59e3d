/*
 * Builds a settings screen from the child modules of the "settings" system-config module, sorting
 * the created column views into a switch container, an item container and an icon-item container,
 * then showing or hiding them by guest mode, child account, kids mode and region. initPageContent
 * must create the view model and read the message preference before initColumnViews fills
 * columnViews, which updateUpgradeDot and refreshSwitchItems then look up by module name. The
 * receive-message and crowd-test-reply switches record the new state locally, send it through
 * MessageConfigViewModel, and on a failed result restore the old state with a toast. Server-sent
 * user config can overwrite the crowd-test and nickname switches while they are visible.
 */
package com.huawei.mycenter.module.other.view;

import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.R;
import com.huawei.mycenter.accountkit.bean.SnsMessageInfo;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.commonkit.base.view.columview.SpacedColumnView;
import com.huawei.mycenter.module.main.view.columview.item.AppealItemCloumnView;
import com.huawei.mycenter.module.main.view.columview.item.CommentShowNicknameSwitchItemCloumnView;
import com.huawei.mycenter.module.main.view.columview.item.CrowdTestReplySwitchItemCloumnView;
import com.huawei.mycenter.module.main.view.columview.item.GuideFunctionColumnView;
import com.huawei.mycenter.module.main.view.columview.item.ItemCloumnView;
import com.huawei.mycenter.module.main.view.columview.item.ReceiveMarketingSwitchItemColumnView;
import com.huawei.mycenter.module.main.view.columview.item.ReceivePushMsgSwitchItemColumeView;
import com.huawei.mycenter.module.main.view.columview.item.ReceiveSNSSwitchItemCloumnView;
import com.huawei.mycenter.module.main.view.columview.item.SwitchItemCloumnView;
import com.huawei.mycenter.module.main.view.columview.item.UpgradeItemCloumnView;
import com.huawei.mycenter.networkapikit.bean.request.AppUserConfig;
import com.huawei.mycenter.networkapikit.bean.syscfg.Module;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.CastUtils;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;

import unnamed.ColumnViewCreatorProvider;
import unnamed.ColumnViewCreator;
import unnamed.ClickTracker;
import unnamed.MyCenterAnalytics;
import unnamed.ViewUtils;
import unnamed.PageKeys;
import unnamed.CommonPreferences;
import unnamed.CommunityPreferences;
import unnamed.AccountService;
import com.huawei.mycenter.common.util.ResourceUtil;
import unnamed.MessageConfigViewModel;
import unnamed.HuaweiDeviceChecker;
import unnamed.PhoneDeviceInfo;
import unnamed.AccountUtils;
import unnamed.BadgeSql;
import unnamed.CommonPreferences;
import unnamed.MyCenterLog;
import unnamed.PreferenceManager;
import unnamed.ClientCfgService;
import unnamed.RegionHelper;
import unnamed.PageInfo;
import unnamed.AppStateManager;
import unnamed.SysCfgManager;

public class SettingActivity extends BaseActivity {
    private static final String TAG = "SettingActivity";

    /**
     * Returned by getWidthAdjustedView; it is only assigned in initPageContent, so it is null
     * before that runs.
     */
    private LinearLayout settingLayout;

    private MessageConfigViewModel viewModel;

    private LinearLayout switchContainer;

    private LinearLayout itemColumnContainer;

    private ReceiveSNSSwitchItemCloumnView receiveSnsSwitchItem;
    private CrowdTestReplySwitchItemCloumnView crowdTestReplySwitchItem;
    private CommentShowNicknameSwitchItemCloumnView commentShowNicknameSwitchItem;

    private LinearLayout iconItemColumnContainer;

    /**
     * Keyed by module name in config order. Only views visible at creation are put here, and the
     * extra switches added after the config loop are not, so getColumnView never finds those.
     */
    private final HashMap<String, ColumnView> columnViews = new LinkedHashMap<>();

    /**
     * Mirrors the "IS_RECEIVE_MESSAGE" preference and the last requested state; the listener
     * compares against it to skip unchanged clicks, and a failed request flips it back.
     */
    private boolean receiveMessageEnabled;
    /**
     * Set from the cached preference in refreshSwitchItems, from server config in
     * applyCrowdTestReplyConfig, and by the listener before a request; onCrowdTestReplyChanged
     * persists it or flips it back.
     */
    private boolean crowdTestReplyChecked;

    @Override
    public boolean isNetworkCheckEnabled() {
        // Connectivity is instead tested by each switch listener before it sends a request.
        return false;
    }

    @Override
    public void loadData() {

    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_setting_titile;
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageReporter = new PageInfo();
        // Same page id and name as reportCrowdTestReplyStatus sends, so page and click events
        // share them.
        pageReporter.setPageId("0213");
        pageReporter.setActivityViewName(TAG);
        pageReporter.setPageName("setting_page");
        pageReporter.setPageStep(1);
        return pageReporter;
    }

    @Override
    protected View getWidthAdjustedView() {
        return settingLayout;
    }

    @Override
    protected void onGuestModeChanged(boolean inGuestMode) {
        super.onGuestModeChanged(inGuestMode);

        // Re-applies visibility rules to the existing views only; columnViews is not rebuilt, so
        // modules filtered out by shouldShowColumn when the page was built stay absent after
        // leaving guest mode.
        refreshSwitchItems();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.setting;
    }

    @Override
    protected void initPageContent() {
        MyCenterLog.debug(TAG, "initViews", false);

        // NewInstanceFactory builds the view model with its no-argument constructor, scoped to
        // this activity.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MessageConfigViewModel.class);
        // Defaults to enabled when the preference was never written.
        receiveMessageEnabled = CommonPreferences.getInstance().getBoolean("IS_RECEIVE_MESSAGE", true);

        switchContainer = findViewById(R.id.switch_container);
        itemColumnContainer = findViewById(R.id.item_cloumn_container);
        iconItemColumnContainer = findViewById(R.id.icon_item_cloumn_container);
        settingLayout = findViewById(R.id.setting_layout);

        // Needs the containers found above, and must precede updateUpgradeDot and
        // refreshSwitchItems because both read columnViews.
        initColumnViews();
        updateUpgradeDot();
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.emui_color_subbg));
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.emui_color_subbg));
        getWindow().setBackgroundDrawableResource(R.color.emui_color_subbg);
        toolbar.setBackgroundColor(getColor(R.color.emui_color_subbg));

        refreshSwitchItems();
        // The two result observers are registered once here; onAppUserConfigSuccess is registered
        // from refreshSwitchItems instead.
        viewModel.getMessageConfigResultLiveData().observe(this, this::onReceiveMessageChanged);
        viewModel.getCrowdTestReplyLiveData().observe(this, this::onCrowdTestReplyChanged);
    }

    /**
     * 上报众测回访开关状态
     */
    private void reportCrowdTestReplyStatus(String status) {
        // Insertion order keeps pageid, pagename and status in that order in the event.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("pageid", "0213");
        params.put("pagename", "setting_page");
        params.put("status", status);
        MyCenterAnalytics.reportEventWithParams("", "CLICK_SETTIGNS_CROWD_RETURN_VISIT_ON_OFF", params);
    }

    /**
     * Looks a module up in columnViews and applies show or hide only when the result is a
     * SpacedColumnView, so a module never stored is skipped; the caller receives the looked-up
     * view for later wiring.
     */
    private <T> T getColumnView(String moduleName, Class<T> clazz, boolean show) {
        Object viewObj = CastUtils.castTo(columnViews.get(moduleName), clazz);
        if (viewObj instanceof SpacedColumnView) {
            SpacedColumnView columnView = (SpacedColumnView) viewObj;
            if (show) {
                columnView.show();
            } else {
                columnView.hide();
            }
        }
        return (T) viewObj;
    }

    /**
     * The listener has already set crowdTestReplyChecked to the requested value, so success stores
     * it as "1" or "2" and failure shows the server-error toast with code 61502, inverts the flag
     * and re-checks the switch to match.
     */
    private void onCrowdTestReplyChanged(boolean isSuc) {
        if (isSuc) {
            CommonPreferences.getInstance().putString("crowd_test_reply_status", crowdTestReplyChecked ? "1" : "2");
        } else {
            ToastUtils.showLongToast(ResourceUtil.getString(R.string.mc_server_error_toast, "61502"));
            crowdTestReplyChecked = !crowdTestReplyChecked;
            if (crowdTestReplySwitchItem != null) {
                crowdTestReplySwitchItem.setChecked(crowdTestReplyChecked);
            }
        }
    }

    private void onReceiveMessageChanged(boolean isSuc) {
        if (isSuc) {
            // Only turning messages off posts SnsMessageInfo(0, 0) on the RxBus; turning them on
            // posts nothing.
            if (!receiveMessageEnabled) {
                RxBus.getInstance().post(new SnsMessageInfo(0, 0));
            }
        } else {
            ToastUtils.showLongToast(ResourceUtil.getString(R.string.mc_server_error_toast, "61502"));
            // The listener wrote the preference before sending, so a failure must restore both the
            // flag and the preference along with the switch.
            receiveMessageEnabled = !receiveMessageEnabled;
            CommonPreferences.getInstance().putBoolean("IS_RECEIVE_MESSAGE", receiveMessageEnabled);
            if (receiveSnsSwitchItem != null) {
                receiveSnsSwitchItem.setChecked(receiveMessageEnabled);
            }
        }
    }

    private void updateUpgradeDot() {
        MyCenterLog.debug(TAG, "setUpdateDot", false);

        UpgradeItemCloumnView updateItem = CastUtils.castTo(this.columnViews.get("upgrade"), UpgradeItemCloumnView.class);
        if (updateItem != null) {
            // Compares the badge number stored under "localNewAppVersion" with the installed
            // version code: for example 120 stored against 110 installed shows the upgrade text,
            // while 110 against 110 leaves the item unchanged.
            int previousCode = BadgeSql.getBadgeNumber(PageKeys.memberPage, "localNewAppVersion", null);
            int currentCode = PackageUtils.getCachedVersionCode(ApplicationManager.getInstance().getApplicationContext());
            if (previousCode > currentCode) {
                updateItem.showUpgradeText();
            }
        } else {
            MyCenterLog.debug(TAG, "updateItem is null ", false);
        }
    }

    private void initColumnViews() {
        // Without this module the method returns before adding anything, including the
        // region-based switches further down.
        Module settingsModule = SysCfgManager.getInstance().getModule("settings");
        if (settingsModule == null) {
            MyCenterLog.error(TAG, "settings module is null");
            return;
        }

        boolean isGuestMode = AccountUtils.isGuestMode();
        boolean isChildAccount = AccountService.getInstance().isChildAccount();
        boolean isKidsMode = PhoneDeviceInfo.isKidsMode();
        boolean isChinaRegion = RegionHelper.getInstance().isChina();

        List<Module> childModules = settingsModule.getChildModules();

        ColumnViewCreator creator = ColumnViewCreatorProvider.getCreator();

        ColumnView titleCloumnView = null;
        ColumnView switchCloumnView = null;
        ColumnView itemCloumnView = null;
        ColumnView itemIconCloumnView = null;

        if (CollectionUtils.isNotEmpty(childModules)) {
            for (Module childModule : childModules) {
                // A module is created only after passing the role and region rules, then the
                // system-config support check; the view must also be non-null and visible to be
                // stored.
                if (shouldShowColumn(isGuestMode, isChildAccount, isKidsMode, isChinaRegion, childModule)) {
                    if (!SysCfgManager.getInstance().isSupport(childModule.getModuleName())){
                        continue;
                    }
                    ColumnView moduleColumnView = creator.createSettingsColumView(this, childModule.getModuleName());
                    if (moduleColumnView != null) {
                        View view = moduleColumnView.getView();
                        if (view != null && view.getVisibility() == View.VISIBLE) {
                            this.columnViews.put(childModule.getModuleName(), moduleColumnView);
                            // switchCloumnView, itemCloumnView and itemIconCloumnView each end up
                            // holding the last view added to their container, so that view's
                            // divider can be removed below.
                            if (moduleColumnView instanceof SwitchItemCloumnView && switchContainer != null) {
                                switchCloumnView = moduleColumnView;
                                switchContainer.addView(moduleColumnView.getView());
                            } else if (moduleColumnView instanceof ItemCloumnView) {
                                ItemCloumnView itemColumnView = (ItemCloumnView) moduleColumnView;
                                String moduleColumnViewTitle = itemColumnView.getTitle();
                                // The row whose title equals mc_pm_setting_title is held back and
                                // appended to the switch container after the extra switches,
                                // instead of joining the item containers.
                                if (getString(R.string.mc_pm_setting_title).equals(moduleColumnViewTitle)) {
                                    titleCloumnView = moduleColumnView;
                                } else {
                                    if (itemColumnView.hasIcon()) {
                                        if (iconItemColumnContainer != null) {
                                            itemIconCloumnView = moduleColumnView;
                                            iconItemColumnContainer.addView(moduleColumnView.getView());
                                        }
                                    } else {
                                        if (itemColumnContainer != null) {
                                            itemCloumnView = moduleColumnView;
                                            itemColumnContainer.addView(view);
                                        }
                                    }
                                }
                            }
                            // Every stored spaced view gets no space mode and a divider; the last
                            // one in each container loses its divider afterwards.
                            if (moduleColumnView instanceof SpacedColumnView) {
                                ((SpacedColumnView) moduleColumnView).setSpaceMode(false);
                                ((SpacedColumnView) moduleColumnView).setDividerShown(true);
                            }
                        }
                    }
                }
            }
        }

        // The created view is used without a null check. Order of the switch container's tail is
        // crowdTestAccessibility, locationAuthorizedSwitch, then the held-back title row. None of
        // these extras enter columnViews, so refreshSwitchItems never hides them.
        if (HuaweiDeviceChecker.isHuaweiDevice() && RegionHelper.getInstance().isChina()) {
            switchCloumnView = creator.createSettingsColumView(this, "crowdTestAccessibility");
            switchContainer.addView(switchCloumnView.getView());
        }
        if (HuaweiDeviceChecker.isHuaweiDevice() && RegionHelper.getInstance().isChina()) {
            switchCloumnView = creator.createSettingsColumView(this, "locationAuthorizedSwitch");
            switchContainer.addView(switchCloumnView.getView());
        }
        if (titleCloumnView != null) {
            switchCloumnView = titleCloumnView;
            switchContainer.addView(titleCloumnView.getView());
        }
        // Appended to the plain item container in the China region, after every config-driven
        // item.
        if (RegionHelper.getInstance().isChina()) {
            itemCloumnView = ColumnViewCreatorProvider.getCreator().createSettingsColumView(this, "thirdAppStartupManager");
            itemColumnContainer.addView(itemCloumnView.getView());
        }
        // Removing the last divider in each group leaves no line under the final row of that
        // container.
        if (switchCloumnView instanceof SpacedColumnView) {
            ((SpacedColumnView) switchCloumnView).setDividerShown(false);
        }
        if (itemCloumnView instanceof SpacedColumnView) {
            ((SpacedColumnView) itemCloumnView).setDividerShown(false);
        }
        if (itemIconCloumnView != null) {
            ((SpacedColumnView) itemIconCloumnView).setDividerShown(false);
        }
    }

    private void refreshSwitchItems() {
        boolean isGuestMode = AccountUtils.isGuestMode();
        boolean isChildAccount = AccountService.getInstance().isChildAccount();
        boolean isKidsMode = PhoneDeviceInfo.isKidsMode();
        boolean isChina = RegionHelper.getInstance().isChina();

        // 用户评论匿名化显示开关，中国大陆并且为成人模式
        boolean shouldShowCommentAnonymization = (isChina && !(isGuestMode || isChildAccount || isKidsMode));
        commentShowNicknameSwitchItem = getColumnView("commentAnonymization", CommentShowNicknameSwitchItemCloumnView.class, shouldShowCommentAnonymization);

        // Guest, child account and kids mode all count as restricted for the message and marketing
        // switches.
        boolean shouldHideExtraFunction = isGuestMode || isChildAccount || isKidsMode;

        boolean showExperienceReply = !shouldHideExtraFunction && ClientCfgService.isSupportExperience();
        crowdTestReplySwitchItem = getColumnView("experienceReply", CrowdTestReplySwitchItemCloumnView.class, showExperienceReply);

        // Server config is fetched only when at least one of the two server-backed switches exists
        // and the user is unrestricted; its answer arrives in onAppUserConfigSuccess.
        if ((crowdTestReplySwitchItem != null || commentShowNicknameSwitchItem != null) && !shouldHideExtraFunction && viewModel != null) {
            viewModel.getAppUserConfigLiveData().observe(this, this::onAppUserConfigSuccess);
            viewModel.fetchMessageConfig();
        }

        if (crowdTestReplySwitchItem != null && !shouldHideExtraFunction && ClientCfgService.isSupportExperience()) {
            // The cached status is shown first so the switch holds its last known value until the
            // server answers; an empty or missing value leaves it unchecked.
            crowdTestReplyChecked = TextUtils.equals("1", CommonPreferences.getInstance().getString("crowd_test_reply_status", ""));
            crowdTestReplySwitchItem.setChecked(crowdTestReplyChecked);
            // A new listener replaces the previous one on each refresh.
            crowdTestReplySwitchItem.setOnCheckedChangeListener(new CrowdTestReplySwitchListener(this));
        }

        // At creation shouldShowColumn drops receiveSns only for guests, so for a child account or
        // kids mode it exists and is hidden here.
        receiveSnsSwitchItem = getColumnView("receiveSns", ReceiveSNSSwitchItemCloumnView.class, !shouldHideExtraFunction);

        if (receiveSnsSwitchItem != null && !shouldHideExtraFunction) {
            receiveSnsSwitchItem.setChecked(receiveMessageEnabled);
            receiveSnsSwitchItem.setOnCheckedChangeListener(new ReceiveSnsSwitchListener(this));
        }

        getColumnView("receivePushMsg", ReceivePushMsgSwitchItemColumeView.class, !shouldHideExtraFunction);

        // 营销信息开关，非中国大陆并且为成人模式
        boolean shouldShowReceiveMarketing = !shouldHideExtraFunction && !isChina;
        getColumnView("receiveMarketing", ReceiveMarketingSwitchItemColumnView.class, shouldShowReceiveMarketing);

        // Guide and wisesupport rows are hidden only for guests, not for child accounts or kids
        // mode.
        getColumnView("enableGuide", GuideFunctionColumnView.class, !isGuestMode);
        getColumnView("wisesupport", AppealItemCloumnView.class, !isGuestMode);

        ViewUtils.updateGroupVisibility(switchContainer, true);
        ViewUtils.updateGroupVisibility(iconItemColumnContainer, true);
        ViewUtils.updateGroupVisibility(itemColumnContainer, true);
    }

    /**
     * 应用用户配置到UI层
     */
    private void onAppUserConfigSuccess(AppUserConfig result) {
        // 众测回访开关
        String crowdTestReplyStatus = Optional.ofNullable(crowdTestReplySwitchItem).map(
                item -> {
                    //众测回访开关不可用
                    if (item.getView().getVisibility() == View.GONE) {
                        MyCenterLog.info(TAG, "onAppUserConfigSuccess: CrowdTestReplyCloumnView is gone");
                        return null;
                    }
                    return Optional.ofNullable(result).map(AppUserConfig::getCrowdTestReply).orElse(null);
                }
        ).orElse(null);
        // Each switch is updated only when it exists, its view is not GONE and the result carries
        // a non-null value; otherwise it keeps its current state, so the apply methods below never
        // receive a missing item.
        Optional.ofNullable(crowdTestReplyStatus).ifPresent(this::applyCrowdTestReplyConfig);
        // 用户评论展示账户开关
        String allowShowNickname = Optional.ofNullable(commentShowNicknameSwitchItem).map(
                item -> {
                    if (item.getView().getVisibility() == View.GONE) {
                        MyCenterLog.info(TAG, "onAppUserConfigSuccess: CommentAnonymizationCloumnView is gone");
                        return null;
                    }
                    return Optional.ofNullable(result).map(AppUserConfig::getAllowShowCommentNickName).orElse(null);
                }
        ).orElse(null);
        Optional.ofNullable(allowShowNickname).ifPresent(this::applyCommentNicknameConfig);
    }

    /**
     * 应用众测回访开关状态
     *
     * @param crowdTestReplyStatus 是否接收众测回访的状态值，"1":接收；"2":不接收
     */
    private void applyCrowdTestReplyConfig(String crowdTestReplyStatus) {
        // Any value other than "1", such as "2" or an unexpected string, unchecks the switch;
        // unlike the nickname setting, nothing is written to preferences here.
        crowdTestReplyChecked = TextUtils.equals("1", crowdTestReplyStatus);
        crowdTestReplySwitchItem.setChecked(crowdTestReplyChecked);
        MyCenterLog.info(TAG, "onAppUserConfigSuccess: isCrowdTestReplyChecked ：" + crowdTestReplyChecked);
    }

    /**
     * 应用是否展示用户评论开关设置
     *
     * @param allowShowNickname 是否展示
     */
    private void applyCommentNicknameConfig(String allowShowNickname) {
        // The raw server value is stored as is, before it is interpreted.
        CommunityPreferences.getInstance().putString("comment_show_nickname_switch_status", allowShowNickname);
        // 1-不匿名，2-匿名
        boolean commentNotAnonymousChecked = !"2".equals(allowShowNickname);
        commentShowNicknameSwitchItem.setNicknameEnabled(commentNotAnonymousChecked);
        commentShowNicknameSwitchItem.setChecked(commentNotAnonymousChecked);
        MyCenterLog.info(TAG, "onAppUserConfigSuccess: commentNotAnonymousChecked ：" + commentNotAnonymousChecked);
    }

    /**
     * Modules not named here always pass. Example: a child account with receiveSns passes, since
     * only guests lose it; outside China, commentAnonymization fails.
     */
    private boolean shouldShowColumn(boolean isGuestMode, boolean isChildAccount, boolean isKidsMode, boolean isChina, Module childModule) {
        boolean isReceiveSns = "receiveSns".equals(childModule.getModuleName());
        boolean isReceivePushMsg = "receivePushMsg".equals(childModule.getModuleName());
        boolean isReceiveMarketing = "receiveMarketing".equals(childModule.getModuleName());
        boolean isCommentShowNickname = "commentAnonymization".equals(childModule.getModuleName());
        boolean isExperienceReply = "experienceReply".equals(childModule.getModuleName());
        // 访客模式下，隐藏接收发送信息、接收push消息、接收营销消息、众测回访开关、用户评论展示开关
        if (isGuestMode && (isExperienceReply || isReceiveSns || isReceivePushMsg || isReceiveMarketing || isCommentShowNickname)) {
            return false;
        }
        // 儿童账号或kids模式下，隐藏众测回访开关、营销开关和用户评论展示开关
        if ((isChildAccount || isKidsMode) && (isExperienceReply || isReceiveMarketing || isCommentShowNickname)) {
            return false;

        }
        // experienceReply depends on client config in every mode, including adult accounts.
        if (isExperienceReply && !ClientCfgService.isSupportExperience()) {
            return false;
        }
        // 非中国大陆隐藏用户评论展示开关
        if (!isChina && isCommentShowNickname) {
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyCenterLog.debug(TAG, "onDestroy", false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the page rather than navigating up.
        if (item.getItemId() == android.R.id.home) {
            MyCenterLog.debug(TAG, "onOptionsItemSelected, click home button", false);
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume is reported to AppStateManager before loadData runs.
        AppStateManager.getInstance().notifyResume();
        loadData();
    }

    /**
     * 众测回访开关列表点击监听
     */
    private static class CrowdTestReplySwitchListener extends SwitchItemCloumnView.BaseCheckListener {
        /**
         * A weak reference keeps the switch's listener from holding the activity; once the
         * activity is collected, clicks are logged and ignored.
         */
        private final WeakReference<SettingActivity> activityRef;

        CrowdTestReplySwitchListener(SettingActivity activity) {
            super(TAG);
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onUserCheckChanged(CompoundButton buttonView, boolean isChecked) {
            MyCenterLog.info(TAG, "CrowdTestReplySwitchCheckListener...onCheckedChanged, isChecked:" + isChecked);
            if (activityRef.get() == null) {
                MyCenterLog.error(TAG, "CrowdTestReplySwitchCheckListener...mActivity.get() is null");
                return;
            }
            SettingActivity activity = activityRef.get();
            if (buttonView.getId() == R.id.right_switch) {
                // Offline, the click is reverted with a toast and no request or event is sent.
                if (NetworkUtils.isNetworkUnavailable()) {
                    ToastUtils.showLongToastById(R.string.mc_no_network_error);
                    if (activity.crowdTestReplySwitchItem != null) {
                        activity.crowdTestReplySwitchItem.setChecked(!isChecked);
                    }
                    return;
                }
                // A request goes out only when the new state differs from the recorded flag.
                // Example: flag false, user turns it on, "1" is sent and the flag becomes true; a
                // failed result then sets it back to false and unchecks the switch.
                if (isChecked != activity.crowdTestReplyChecked && activity.viewModel != null) {
                    AppUserConfig appUserConfig = new AppUserConfig();
                    appUserConfig.setCrowdTestReply(isChecked ? "1" : "2");
                    activity.crowdTestReplyChecked = isChecked;
                    activity.viewModel.setCrowdTestReplyConfig(appUserConfig);
                    activity.reportCrowdTestReplyStatus(isChecked ? "1" : "2");
                }
            }
        }
    }

    private static class ReceiveSnsSwitchListener extends SwitchItemCloumnView.BaseCheckListener {
        private final WeakReference<SettingActivity> activityRef;

        ReceiveSnsSwitchListener(SettingActivity activity) {
            super(TAG);
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onUserCheckChanged(CompoundButton buttonView, boolean isChecked) {
            MyCenterLog.debug(TAG, "onCheckedChanged", false);
            SettingActivity activity = activityRef.get();
            if (activity != null && buttonView.getId() == R.id.right_switch) {
                if (NetworkUtils.isNetworkUnavailable()) {
                    ToastUtils.showLongToastById(R.string.mc_no_network_error);
                    if (activity.receiveSnsSwitchItem != null) {
                        activity.receiveSnsSwitchItem.setChecked(!isChecked);
                    }
                    return;
                }
                if (isChecked != activity.receiveMessageEnabled) {
                    AppUserConfig appUserConfig = new AppUserConfig();
                    // The branch reads the switch's current state; turning on also sets
                    // "IS_FOCUS_IM" and sends focusPublicNumber "1", while turning off only sends
                    // receiveImMsg "2".
                    if (activity.receiveSnsSwitchItem != null && activity.receiveSnsSwitchItem.isChecked()) {
                        CommonPreferences.getInstance().putBoolean("IS_RECEIVE_MESSAGE", true);
                        PreferenceManager.getInstance().putBoolean("IS_FOCUS_IM", true);
                        appUserConfig.setReceiveImMsg("1");
                        appUserConfig.setFocusPublicNumber("1");
                    } else {
                        CommonPreferences.getInstance().putBoolean("IS_RECEIVE_MESSAGE", false);
                        appUserConfig.setReceiveImMsg("2");
                    }
                    // The preference is already written at this point, but the flag and request
                    // change only when the view model exists.
                    if (activity.viewModel != null) {
                        activity.receiveMessageEnabled = isChecked;
                        activity.viewModel.setMessageConfig(appUserConfig);
                    }
                }
            }
            // Sent on every callback, including offline, unchanged or detached cases, with
            // pageExtend 1 for on and 0 for off.
            ClickTracker tracker = ClickTracker.create("CLICK_RECEIVE_MESSAGE");
            tracker.addParam("pageExtend", String.valueOf(isChecked ? 1 : 0));
            tracker.send();
        }
    }
}
