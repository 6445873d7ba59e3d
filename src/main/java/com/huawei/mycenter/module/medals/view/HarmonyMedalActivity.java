/*
 * Shows a full-screen HarmonyOS upgrade medal screen, but only when the launch intent's
 * "harmonyMedalFrom" extra matches the upgrade-guide key; any other launch finishes at once.
 * initPageContent binds the views and buttons, then initViewModel fills the medal from an
 * OsMedalResponse JSON extra. A detail or share tap goes through handleClick, which stores the
 * view in pendingClickView and runs a chain of gates: connectivity, guest protocol, network-access
 * consent, sign-in and medal data. A gate that must wait shows a dialog or starts async work, and
 * its success path calls retryPendingClick to replay the stored tap. Missing user medal data makes
 * the chain query upgrade records, then OS medals, whose observer replays the tap once data is
 * present.
 */
package com.huawei.mycenter.module.medals.view;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.GradientTextView;
import com.huawei.mycenter.networkapikit.bean.medal.DisplayConfigInfo;
import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserMedalInfo;
import com.huawei.mycenter.networkapikit.bean.response.HarmonyUpgradeRecordResponse;
import com.huawei.mycenter.networkapikit.bean.response.OsMedalResponse;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.LinkedHashMap;

import unnamed.HmsServiceManager;
import unnamed.ViewUtils;
import unnamed.HarmonyUpgradeMedalHelper;
import unnamed.MedalRouter;
import unnamed.ResourceIdProviderFactory;
import unnamed.ActivityMonitor;
import unnamed.ResourceIdProvider;
import unnamed.ProtocolSignManager;
import unnamed.DisplayUtil;
import unnamed.ProtocolUtil;
import unnamed.AccountService;
import unnamed.ProtocolService;
import unnamed.DialogClickListener;
import unnamed.ComponentManager;
import unnamed.SessionUtils;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import com.huawei.mycenter.commonkit.util.CountFormatUtils;
import com.huawei.mycenter.module.medals.HarmonyMedalViewModel;

public class HarmonyMedalActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "HarmonyMedalActivity";
    private HarmonyMedalViewModel medalViewModel;
    private MedalInfo medalInfo;
    private UserMedalInfo userMedalInfo;
    private GradientTextView congratulationText;
    private GradientTextView upgradeText;
    private ImageView medalImage;
    private CharSequence protocolText;
    private GradientTextView bottomMedalName;
    private GradientTextView bottomMedalName2;
    private ViewGroup tagLineArea;
    private HwButton detailButton;
    private HwButton shareButton;
    /**
     * The view of the latest tap that is still waiting on a gate; it is cleared only when
     * checkMedalReady returns true.
     */
    private View pendingClickView;
    /**
     * Set only by the protocol dialog's confirm button, so guest mode passes the protocol gate
     * afterwards without a second dialog.
     */
    private boolean agreedProtocol = false;
    /**
     * Set only in onSignInResult, after a successful sign-in whose service and registration
     * countries are both CN.
     */
    private boolean hasSignedIn = false;
    private ProtocolSignManager protocolCacheManager;
    private ResourceIdProvider licenseConfig;
    // 跳转到其他页面后，返回时结束当前页面
    private boolean shouldExit;
    /**
     * The rank string shown in the congratulation text, as assigned by showCongratulation; it
     * stays "0" until then and is sent in click and page reports.
     */
    private String rank = "0";
    /**
     * Chooses between the HarmonyOS 3 look and the older look; it is read by nearly every view
     * method.
     */
    private boolean isHarmony3Style = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Computed before super.onCreate so the flag is already set before any work the base class
        // does while creating the activity.
        isHarmony3Style = HarmonyUpgradeMedalHelper.isHarmony3();
        super.onCreate(savedInstanceState);
        // Both of these are used only on the click path (checkNetworkAccess and
        // showProtocolDialog).
        this.protocolCacheManager = ComponentManager.getProtocolService().getProtocolCacheManager();
        this.licenseConfig = ResourceIdProviderFactory.getProvider();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyCenterLog.q(TAG, "onResume, shouldExit: " + shouldExit);
        // After the detail or share page opens, coming back here removes the whole task instead of
        // showing the popup again.
        if (shouldExit) {
            finishAndRemoveTask();
        }
    }

    /**
     * Called from onClick()
     *
     * @return true if ready, false if not;
     */
    private boolean checkMedalReady() {
        // Returns true only when user medal data is present. Otherwise it runs the gates in order
        // and always returns false, because each gate either shows a dialog, starts sign-in or
        // starts a query, and a later callback replays the tap.
        if (userMedalInfo != null) {
            MyCenterLog.f(TAG, "checkNeedClick mUserMedalInfo is not null");
            return true;
        }
        if (checkNetworkConnected()) {
            if (AccountService.getInstance().isGuestMode()) {
                MyCenterLog.q(TAG, "checkNeedClick isGuestMode");
                // A guest who has neither confirmed the dialog here nor signed the network
                // protocol elsewhere sees the protocol dialog first.
                if (!agreedProtocol && !ProtocolUtil.isNetworkProtocolSigned()) {
                    showProtocolDialog();
                    return false;
                }
                MyCenterLog.q(TAG, "checkNeedClick isGuestMode isAgreeProtocol");
            }
            // The && means sign-in starts only after network access is signed. When both pass, the
            // record query starts, and onMedalResponse replays the tap when the data arrives.
            if (checkNetworkAccess() && checkSignIn()) {
                medalViewModel.queryUpgradeRecords(this);
            }
        }
        return false;
    }

    private boolean checkNetworkConnected() {
        // The confirm button only opens wireless settings and does not replay the tap, so the user
        // taps again after returning.
        if (NetworkUtils.isNetworkUnavailable()) {
            MyCenterLog.q(TAG, "checkNeedClick showSetNetworkDialog");
            showDialog(createDialog(R.string.mc_network_connect_error, R.string.mc_network_setting, true,
                new HarmonyMedalActivity.DialogClickCallback("checkNeedClick showSetNetworkDialog") {
                    @Override
                    public void onPositiveClick(View v) {
                        MyCenterLog.q(TAG, "checkNeedClick showSetNetworkDialog, confirm to setting");
                        JumpUtil.jumpWirelessSettings(HarmonyMedalActivity.this);
                    }
                }));
            return false;
        }
        MyCenterLog.q(TAG, "checkNeedClick isActiveNetworkAvaliable");
        return true;
    }

    private boolean checkSignIn() {
        if (!hasSignedIn) {
            MyCenterLog.q(TAG, "checkNeedClick signIn");
            // The loading indicator shown here is hidden by onSignInResult on failure, or later by
            // showErrorDialog or onMedalResponse.
            ActivityMonitor.getInstance().attach(this);
            ActivityMonitor.getInstance().show(true);
            HmsServiceManager.getInstance().signIn(true, 20, this::onSignInResult);
            return false;
        } else {
            MyCenterLog.q(TAG, "checkNeedClick hasSignIn");
            return true;
        }
    }

    private boolean checkNetworkAccess() {
        if (!protocolCacheManager.hasSigned()) {
            MyCenterLog.q(TAG, "checkNeedClick showNetworkAccessDialog");
            int licese = licenseConfig.getLiceseDialogAgreeId();
            HarmonyMedalActivity.DialogClickCallback callback =
                    new HarmonyMedalActivity.DialogClickCallback("checkNeedClick showNetworkAccessDialog") {
                        @Override
                        public void onPositiveClick(View v) {
                            MyCenterLog.q(TAG, "checkNeedClick showNetworkAccessDialog, confirm click");
                            // Records consent in the protocol cache, so the next pass through
                            // checkNetworkAccess returns true, and then replays the stored tap.
                            protocolCacheManager.setSignState(11);
                            retryPendingClick();
                        }
                    };
            CommonDialogFragment.Builder builder = createDialog(R.string.mc_apply_network_access, licese, true,
                callback);
            builder.setEmphasized(true);
            builder.setTextColorRes(R.color.mc_dialog_highlight_text_color);
            showDialog(builder);
            return false;
        } else {
            MyCenterLog.q(TAG, "checkNeedClick isNetworkAccess");
            return true;
        }
    }

    private void openMedalDetail() {
        // Opens the medal's locale-specific H5 page. shouldExit then makes onResume close this
        // task when the user comes back.
        MedalRouter.openMedal(this, medalInfo.getMedalID(),
            medalInfo.getH5URLWithLocale(LanguageUtil.getLocaleTag()),
            true);
        shouldExit = true;
    }

    private void openMedalShare() {
        Bundle bundle = new Bundle();
        // The share page gets the share URL with "?medalId=<id>" appended, plus the id, the name,
        // this class's tag as "from", and the localized detail URL.
        bundle.putString("MEDAL_SHARE",
            medalInfo.getShareUrl() + "?medalId=" + medalInfo.getMedalID());
        bundle.putString("medal_id", medalInfo.getMedalID());
        bundle.putString("medal_name", medalInfo.getName());
        bundle.putString("from", TAG);
        bundle.putString("MEDAL_DETAIL", medalInfo.getH5URLWithLocale(LanguageUtil.getLocaleTag()));
        InternalJump.startUriRouter(this, "/harmonymedalshare", bundle, -1);
        shouldExit = true;
    }

    /**
     * Result code 0 is success. The account then passes only if the service country equals the
     * registration country and that country is "CN". A mismatch or another country shows an error
     * dialog that ends the task.
     */
    private void onSignInResult(int resultCode, AccountInfo accountInfo) {
        MyCenterLog.f(TAG, "checkNeedClick signIn onResult: " + resultCode);
        if (resultCode == 0) {
            String countryCode = AccountService.getInstance().getServiceCountryCode();
            String regCountryCode = AccountService.getInstance().getRegCountry();
            MyCenterLog.r(TAG, "checkNeedClick, serviceCountryCode: ",
                    countryCode + ", regCountryCode: " + regCountryCode);
            if (!TextUtils.equals(countryCode, regCountryCode)) {
                showErrorDialog(R.string.mc_service_not_support_tip);
                return;
            }
            if ("CN".equals(regCountryCode)) {
                // On success the app leaves guest mode, initializes the medal config and refreshes
                // the session before the replay. On the replay checkSignIn returns true, so the
                // record query starts.
                AccountService.getInstance().setGuestMode(false);
                HarmonyUpgradeMedalHelper.initHarmonyMedalConfig(this);
                SessionUtils.refresh();
                hasSignedIn = true;
                retryPendingClick();
            } else {
                showErrorDialog(R.string.mc_account_no_china);
            }
        } else {
            // On failure loading is hidden, and a toast appears for every failure code except 2012
            // and 7004.
            ActivityMonitor.hideLoading();
            if (resultCode != 2012 && resultCode != 7004) {
                ToastUtils.showToast(R.string.mc_cant_get_account_service_country_tip);
            }
        }
    }

    private void initViewModel() {
        // The observers are registered before the intent extra is read, so later query results
        // reach onMedalResponse and onRecordResponse.
        this.medalViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(HarmonyMedalViewModel.class);
        medalViewModel.getOsMedalLiveData().observe(this, this::onMedalResponse);
        medalViewModel.getUpgradeRecordLiveData().observe(this, this::onRecordResponse);
        String jsonStr = getIntent().getStringExtra("harmonyMedalResponse");
        // A missing or empty extra, or JSON that does not parse, leaves the default medal view
        // from showNoNetworkView. A parsed response still goes through updateMedalView, which
        // handles a null medalInfo.
        if (!TextUtils.isEmpty(jsonStr)) {
            OsMedalResponse medalResponse = JsonUtil.parseObjectAs(jsonStr, OsMedalResponse.class);
            if (medalResponse != null) {
                medalInfo = HarmonyUpgradeMedalHelper.getMedalInfo(medalResponse);
                userMedalInfo = HarmonyUpgradeMedalHelper.getUserMedalInfo(medalResponse);
                updateMedalView();
                return;
            }
        }
        showNoNetworkView();
    }

    private void onMedalResponse(OsMedalResponse osMedalResponse) {
        // A failed response keeps the medal values already loaded from the intent extra. Only when
        // either value is still null does the error dialog appear, and it ends the task on
        // confirm.
        showContentView();
        if (osMedalResponse.isSuccess()) {
            medalInfo = HarmonyUpgradeMedalHelper.getMedalInfo(osMedalResponse);
            userMedalInfo = HarmonyUpgradeMedalHelper.getUserMedalInfo(osMedalResponse);
        }
        if (medalInfo == null || userMedalInfo == null) {
            MyCenterLog.f(TAG, "mMedalInfo or mUserMedalInfo is null, finish");
            showErrorDialog(R.string.mc_medal_in_doing);
        } else {
            // With userMedalInfo now set, the replayed tap passes checkMedalReady and opens the
            // target page.
            retryPendingClick();
            ActivityMonitor.hideLoading();
        }
    }

    private void onRecordResponse(HarmonyUpgradeRecordResponse harmonyUpgradeRecordResponse) {
        // On success medalViewModel.queryOsMedals() is called; its result arrives in onMedalResponse
        // through the observer registered in initViewModel().
        if (harmonyUpgradeRecordResponse.isSuccess()) {
            medalViewModel.queryOsMedals();
        } else {
            // A failed record query ends in the same error dialog as a failed medal query.
            MyCenterLog.f(TAG, "recordResponse error, finish");
            showErrorDialog(R.string.mc_medal_in_doing);
        }
    }

    /**
     * Shared entry for real clicks and for replays after a dialog, sign-in or medal response
     * finishes. A replay (retry true) skips the ViewClickUtil.isRapidClick() check and sends no
     * click report, so one user tap is reported once however many times it is replayed.
     */
    private void handleClick(View view, boolean retry) {
        if (retry || !ViewClickUtil.isRapidClick()) {
            MyCenterLog.q(TAG, "onClick");
            // Stored before the gates run so that any gate's completion can replay this view
            // through retryPendingClick.
            pendingClickView = view;
            int vid = view.getId();
            boolean ready = checkMedalReady();
            if (ready) {
                pendingClickView = null;
                if (vid == R.id.btn_hm_medal_detail) {
                    openMedalDetail();
                } else if (vid == R.id.btn_hm_medal_share) {
                    openMedalShare();
                } else {
                    MyCenterLog.f(TAG, "click other");
                }
            }
            if (!retry) {
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                // The button label is looked up again by id and sent as buttonName, together with
                // the rank fields and the medal id.
                View tvButton = findViewById(vid);
                if (tvButton instanceof HwButton) {
                    params.put("buttonName", ((HwButton) tvButton).getText().toString());
                }
                params.put("rankShow", getRankText());
                params.put("rank", rank);
                params.put("medalId", getMedalId());
                HarmonyUpgradeMedalHelper
                    .trackPageEvent("MYCENTER_CLICK_HMOS_MEDAL_POP", "0271", "hmos_medal_pop_page", params);
            }
        }
    }

    private void retryPendingClick() {
        if (pendingClickView != null) {
            handleClick(pendingClickView, true);
        }
    }

    /**
     * Display type 1 shows the user's own rank. Type 3 shows the config's max value in compact
     * form through CountFormatUtils. Every other type shows the max value through
     * NumberFormatUtil. Types 3 and others pick the plural form from the max value.
     */
    private void showCongratulation(int overRank, @NonNull DisplayConfigInfo info) {
        int value = overRank;
        String matchRank;
        String result;
        MyCenterLog.q(TAG, info.toString());
        if (info.getDisplayType() == 1) {
            matchRank = NumberFormatUtil.formatInt(value);
            result = ResourceUtil.getStringWithArgs(R.string.mc_harmony_congratulation_num, matchRank);
        } else if (info.getDisplayType() == 3) {
            matchRank = CountFormatUtils.formatCount(info.getMaxValue(), this);
            result = ResourceUtil.getQuantityStringWithArgs(R.plurals.mc_harmony_congratulation_before, info.getMaxValue(),
                    matchRank);
        } else {
            matchRank = NumberFormatUtil.formatInt(info.getMaxValue());
            result = ResourceUtil.getQuantityStringWithArgs(R.plurals.mc_harmony_congratulation_before, info.getMaxValue(),
                    matchRank);
        }
        // The formatted number becomes the reported rank, whichever of the three branches produced
        // it.
        rank = matchRank;
        SpannableStringBuilder ssb = new SpannableStringBuilder(result);
        // Enlarges the last occurrence of the number to 40sp. For example, with result "No. 1,234"
        // and matchRank "1,234", start is 4 and end is 9, so only those five characters are
        // enlarged.
        int start = result.lastIndexOf(matchRank);
        int end = start + matchRank.length();
        ssb.setSpan(new AbsoluteSizeSpan(DisplayUtil.spToPx(this, 40.0F)), start, end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        congratulationText.setText(ssb);
    }

    private void showNoOrderView() {
        // Used when there is no medal data. It hides the rank line and shows the no-order text,
        // with version 3 filled in for the HarmonyOS 3 look.
        congratulationText.setVisibility(View.GONE);
        if (isHarmony3Style) {
            upgradeText.setText(ResourceUtil.getStringWithArgs(R.string.mc_harmony_congratulation_no_order_v2,
                    ResourceUtil.getStringWithInt(R.string.mc_harmony_os_version_name, 3)));
        } else {
            upgradeText.setText(R.string.mc_harmony_congratulation_no_order);
        }
    }

    private void showNoNetworkView() {
        // The default image and name used when no medal info could be loaded.
        showNoOrderView();
        medalImage.setImageResource(R.drawable.ic_harmony_medal);
        if (isHarmony3Style) {
            bottomMedalName.setText(ResourceUtil.getStringWithArgs(R.string.mc_harmony_medal_name_v2,
                    ResourceUtil.getStringWithInt(R.string.mc_harmony_os_version_name, 3)));
        } else {
            bottomMedalName.setText(R.string.mc_harmony_medal_name);
        }
    }

    private void showProtocolDialog() {
        // The protocol text is built once and cached. It is empty when no protocol service is
        // available.
        if (protocolText == null) {
            protocolText = getProtocolText();
        }
        MyCenterLog.q(TAG, "checkNeedClick showSetNetworkDialog");
        HarmonyMedalActivity.DialogClickCallback callback =
                new HarmonyMedalActivity.DialogClickCallback("checkNeedClick showProtocolDialog") {
                    @Override
                    public void onPositiveClick(View v) {
                        // Confirming refreshes the protocol cache, marks it signed, sets
                        // agreedProtocol so the guest check passes, and replays the tap.
                        protocolCacheManager.refresh();
                        protocolCacheManager.setSignState(11);
                        agreedProtocol = true;
                        retryPendingClick();
                    }
                };
        CommonDialogFragment.Builder builder = createDialog(0, R.string.mc_notice_agree,
                true, callback);
        builder.setTextText(protocolText);
        // Lets links inside the protocol text respond to taps.
        builder.setLinkMovementEnabled(true);
        builder.setEmphasized(true);
        builder.setTextColorRes(R.color.mc_dialog_highlight_text_color);
        showDialog(builder);
    }

    private void updateMedalView() {
        // With no medal info the default view is shown; otherwise the name and the optional rank
        // line are filled from the loaded data.
        if (medalInfo == null) {
            MyCenterLog.f(TAG, "showUpdateMedalView, showNoNetworkView");
            showNoNetworkView();
            return;
        }

        // The congratulation line starts hidden and is shown again only when a usable display
        // config is found below.
        congratulationText.setVisibility(View.GONE);
        // This default text stays only when the medal name is empty.
        upgradeText.setText(R.string.mc_harmony_congratulation_no_order);
        String medalName = medalInfo.getName();
        if (!TextUtils.isEmpty(medalName)) {
            if (isHarmony3Style) {
                upgradeText.setText(ResourceUtil.getStringWithArgs(R.string.mc_harmony_update_v2,
                        ResourceUtil.getStringWithInt(R.string.mc_harmony_os_version_name, 3)));
                // The HarmonyOS 3 look splits the name at '|', escaped because split takes a
                // regex. For example, "A|B" puts "A" on the first line and shows "B" on the
                // second, while a name without '|' stays on one line.
                String[] newMedal = medalName.split("\\|");
                if (newMedal.length > 1) {
                    bottomMedalName.setText(newMedal[0]);
                    bottomMedalName2.setVisibility(View.VISIBLE);
                    bottomMedalName2.setText(newMedal[1]);
                } else {
                    bottomMedalName.setText(medalName);
                }
            } else {
                upgradeText.setText(R.string.mc_harmony_update);
                bottomMedalName.setText(medalName);
            }
        }

        if (userMedalInfo != null) {
            MyCenterLog.f(TAG, "medalInfo is null");
            int rank = userMedalInfo.getRankNum();
            // The helper chooses a display config for the user's rank. A null config or display
            // type 4 leaves the congratulation line hidden.
            DisplayConfigInfo configInfo =
                    HarmonyUpgradeMedalHelper.getDisplayConfig(rank, medalInfo.getDisplayConfig());
            if (configInfo == null || configInfo.getDisplayType() == 4) {
                MyCenterLog.f(TAG, "configInfo is null");
            } else {
                congratulationText.setVisibility(View.VISIBLE);
                showCongratulation(rank, configInfo);
            }
        }
    }

    /**
     * Base for every dialog callback here: it logs its tag when created and logs cancel clicks,
     * while subclasses supply the confirm action. Cancelling leaves pendingClickView set until the
     * next tap overwrites it.
     */
    private abstract static class DialogClickCallback implements DialogClickListener {
        private final String tag;

        public DialogClickCallback(String tag) {
            MyCenterLog.q(TAG, tag);
            this.tag = tag;
        }

        @Override
        public void onNegativeClick(View v) {
            MyCenterLog.f(TAG, tag + " cancel click");
        }
    }

    /**
     * Builds a non-cancelable dialog with hidden navigation bar. The "position" argument is the
     * confirm button's text, and a cancel button is added only when isCancel is true.
     */
    private CommonDialogFragment.Builder createDialog(int title, int position, boolean isCancel,
                                                       DialogClickListener listener) {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleRes(title);
        builder.setCancelable(false);
        builder.setConfirmButtonTextRes(position);
        builder.setHideNavigationBar(true);
        builder.setCallback(listener);
        if (isCancel) {
            builder.setCancelButtonTextRes(R.string.mc_cancel);
        }
        return builder;
    }

    private void showDialog(@NonNull CommonDialogFragment.Builder builder) {
        // Every dialog is shown under the same fragment tag.
        builder.build().show(getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    private void showErrorDialog(int errorMsgId) {
        // Hides loading and shows a dialog without a cancel button. Its confirm button ends the
        // task, so every error path closes this screen.
        MyCenterLog.f(TAG, "showErrorTips, error msg: " + getString(errorMsgId));
        ActivityMonitor.hideLoading();
        CommonDialogFragment.Builder builder = createDialog(errorMsgId, R.string.mc_i_get_it, false,
            new HarmonyMedalActivity.DialogClickCallback("showErrorTips") {
                @Override
                public void onPositiveClick(View v) {
                    finishAndRemoveTask();
                }
            });
        showDialog(builder);
    }

    private boolean isFromUpgradeReceiver() {
        // Compares the extra with a key that the helper builds from the upgrade-guide "finished"
        // action. A missing extra does not match.
        String from = getIntent().getStringExtra("harmonyMedalFrom");
        return TextUtils.equals(
            HarmonyUpgradeMedalHelper.buildUdidKey("com.huawei.android.hwupgradeguide.action.upgradeguide.finished"), from);
    }

    private String getRankText() {
        if (userMedalInfo != null) {
            return String.valueOf(userMedalInfo.getRankNum());
        }
        // "0" is reported while user medal data is not loaded.
        return "0";
    }

    private float getScaleFactor() {
        // Screen height in dp divided by 800. For example, a 1000dp screen gives 1.25 and a 640dp
        // screen gives 0.8.
        return DisplayUtil.pxToDp(this, DisplayUtil.getScreenHeight(this)) / 800.0F;
    }

    private String getMedalId() {
        if (medalInfo != null) {
            return medalInfo.getMedalID();
        }
        return "";
    }

    private CharSequence getProtocolText() {
        ProtocolService service = ComponentManager.getProtocolService();
        if (service != null) {
            return service.getIProtocolHelper().getProtocolText(this);
        }
        return "";
    }

    private void initButtons() {
        // The detail button is looked up even in the HarmonyOS 3 look, where it is hidden, because
        // initTipText reads its label in the older look.
        detailButton = findViewById(R.id.btn_hm_medal_detail);
        shareButton = findViewById(R.id.btn_hm_medal_share);
        shareButton.setOnClickListener(this);
        if (isHarmony3Style) {
            detailButton.setVisibility(View.GONE);
            LinearLayout centerView = findViewById(R.id.btn_layout);
            // With the detail button gone, the button row wraps its content but stays at least
            // 160dp wide, so the share button sits alone in the centre.
            ViewGroup.LayoutParams layoutParams = centerView.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            centerView.setMinimumWidth(getResources().getDimensionPixelSize(R.dimen.dp160));
            shareButton.setText(R.string.mc_share_medal_v2);
        } else {
            detailButton.setOnClickListener(this);
        }
    }

    private void initTipText() {
        TextView harmonyTip = findViewById(R.id.harmony_tip);
        int content;
        String detail;
        if (isHarmony3Style) {
            // The older look puts the detail button's label into the tip; the HarmonyOS 3 look
            // uses the fixed word "HarmonyOS".
            harmonyTip.setTextColor(getColor(R.color.mc_harmony_3_subtitle));
            content = R.string.mc_harmony_version_to_see_more_new;
            detail = "HarmonyOS";
        } else {
            content = R.string.mc_harmony_to_see_more_new;
            detail = detailButton.getText().toString();
        }
        ViewUtils.setTextIfNotEmpty(harmonyTip, ResourceUtil.getStringWithArgs(content, detail));
    }

    @Override
    protected void initPageContent() {
        // Clears the helper's stored bundle before the launch check.
        HarmonyUpgradeMedalHelper.setBundle(null);
        // 仅处理来自升级引导广播的启动
        if (!isFromUpgradeReceiver()) {
            MyCenterLog.f(TAG, "is not form receiver");
            finishAndRemoveTask();
            return;
        }
        // 隐藏系统状态栏和底部导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        congratulationText = findViewById(R.id.top_congratulation_txt);
        upgradeText = findViewById(R.id.top_upgrade_txt);
        bottomMedalName = findViewById(R.id.bottom_medal_name);
        bottomMedalName2 = findViewById(R.id.bottom_medal_name_2);
        if (isHarmony3Style) {
            int textColor = getColor(R.color.mc_harmony_3_title);
            // The HarmonyOS 3 look paints all four gradient texts and the close icon in one solid
            // title colour on its own background.
            congratulationText.setStillColor(textColor);
            upgradeText.setStillColor(textColor);
            bottomMedalName.setStillColor(textColor);
            bottomMedalName2.setStillColor(textColor);
            findViewById(R.id.harmony_medal_cl).setBackgroundResource(R.drawable.harmony_medal_3_bg);
            ImageView close = findViewById(R.id.close_btn);
            close.setImageTintList(ColorStateList.valueOf(getColor(R.color.mc_harmony_3_title)));
        }
        View statusBar = findViewById(R.id.headStuff);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = DisplayUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        medalImage = findViewById(R.id.harmony_medal_img);
        tagLineArea = findViewById(R.id.tag_line_area);
        // The order matters. initButtons must run before initTipText, which reads detailButton.
        // initViewModel must run after every view is bound, because it immediately fills them.
        initButtons();
        initViewModel();
        initTipText();
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    /**
     * Left empty because data comes from the intent extra and the view model queries started by
     * clicks.
     */
    @Override
    public void loadData() {
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        // Connectivity is checked only when a button is tapped, by checkNetworkConnected.
        return false;
    }

    @Override
    protected boolean shouldGoToMainOnRestore() {
        return false;
    }

    @Override
    protected PageInfo createPageReporter() {
        // The custom values are read when this runs, so rank is still "0" unless
        // showCongratulation has already run.
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName(TAG);
        pageInfo.setPageStep(biPageStep);
        pageInfo.setPageId("0271");
        pageInfo.setPageName("hmos_medal_pop_page");
        pageInfo.addCustomParam("rankShow", getRankText());
        pageInfo.addCustomParam("rank", rank);
        pageInfo.addCustomParam("from", "HarmonyMedalNotification");
        pageInfo.addCustomParam("medalid", getMedalId());
        return pageInfo;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_harmony_medal;
    }

    @Override
    public void onLayoutChangedHook() {
        // The defaults are 68dp top padding, a 152dp minimum tag height and 40dp/14dp name
        // margins. Tablet landscape uses 24dp padding and scales the rest by getScaleFactor; for
        // example, a factor of 1.25 turns the 152dp height into 190dp, with the int cast dropping
        // fractions.
        int gapTopDef = ResourceUtil.getDimensionPixelSize(R.dimen.dp68);
        int gapTagDef = ResourceUtil.getDimensionPixelSize(R.dimen.dp152);
        int gapTopTitle = ResourceUtil.getDimensionPixelSize(R.dimen.dp40);
        int gapBottomTitle = ResourceUtil.getDimensionPixelSize(R.dimen.dp14);
        if (DisplayUtil.isTabletLandscape(this)) {
            gapTopDef = ResourceUtil.getDimensionPixelSize(R.dimen.dp24);
            gapTagDef *= getScaleFactor();
            gapTopTitle *= getScaleFactor();
            gapBottomTitle *= getScaleFactor();
        }
        // Guards the case where the hook runs while tagLineArea is unbound, as after the early
        // finish in initPageContent.
        if (tagLineArea != null) {
            tagLineArea.setMinimumHeight(gapTagDef);
            tagLineArea.setPadding(0, gapTopDef, 0, tagLineArea.getPaddingBottom());
        }

        DisplayUtil.setRelativeMargins(bottomMedalName, 0, gapTopTitle, 0, gapBottomTitle);
    }

    @Override
    protected boolean isUserModeListenEnabled() {
        return false;
    }

    @Override
    public void onClick(View view) {
        handleClick(view, false);
    }

    public void onCloseClick(View view) {
        // Reports the close with the rank and medal id, then ends the whole task.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("rankShow", getRankText());
        params.put("rank", rank);
        params.put("medalId", getMedalId());
        HarmonyUpgradeMedalHelper
            .trackPageEvent("MYCENTER_CLICK_HMOS_MEDAL_POP_CANCLE", "0271", "hmos_medal_pop_page", params);
        finishAndRemoveTask();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removes the task as well, so the back key leaves nothing of this screen in recents.
        finishAndRemoveTask();
    }
}
