/*
 * Shows the content recommendation settings page and reacts to taps on its preference row and
 * record-info link. initPageContent builds the views and creates the recommend switch in code. It
 * reads three client config values, "recommendTag", "algorithmRecommendationNum" and
 * "recordInfoUrl", to decide which rows are shown. onClick then routes each tap: it drops rapid
 * repeats and shows a toast when offline. Otherwise it opens content preferences only when the
 * switch stored in recommendSwitchView is checked, or opens the configured record URI.
 */
package com.huawei.mycenter.module.other.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.module.main.view.columview.item.ReceiveRecommendSwitchItemColumnView;
import com.huawei.mycenter.util.NetworkUtils;

import unnamed.ClientCfgService;
import unnamed.LinkTextBuilder;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.ViewUtils;

public class ContentRecommendActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout contentLayout;
    private ReceiveRecommendSwitchItemColumnView recommendSwitchView;

    /**
     * A value counts as unset when it is null, empty or the literal text "null". The config
     * lookups below pass "null" as their default, so a missing key is treated as unset.
     */
    private boolean isValidConfigValue(String value) {
        return !TextUtils.isEmpty(value) && !"null".equals(value);
    }

    @Override
    protected void initPageContent() {
        MyCenterLog.info("ContentRecommendActivity", "initViews");
        applyBackgroundColor();
        ViewUtils.setImageTint(findViewById(R.id.iv_content_arrow),
                ResourceUtil.getColor(R.color.emui_color_fourth));

        this.contentLayout = findViewById(R.id.layout_content);
        View preferencesLayout = findViewById(R.id.layout_content_preferences);
        preferencesLayout.setOnClickListener(this);
        TextView recordInfoTextView = findViewById(R.id.tv_record_info);
        recordInfoTextView.setOnClickListener(this);

        LinearLayout recommendSwitchContainer = findViewById(R.id.recommend_switch_container);
        // The switch is kept in a field because onClick reads its checked state to decide whether
        // preferences may be opened.
        this.recommendSwitchView = new ReceiveRecommendSwitchItemColumnView(this);
        recommendSwitchContainer.addView(this.recommendSwitchView.getView());
        ViewUtils.updateGroupVisibility(recommendSwitchContainer, false);

        TextView privateIssuesView = findViewById(R.id.tv_private_issues);
        String privateIssues = ResourceUtil.getString(R.string.private_issues);
        // The consult sentence is formatted with the privacy-issues text inserted, and that same
        // text is then marked as the link. For the link to be found, the argument passed in must
        // be the text that is made clickable.
        LinkTextBuilder.Builder builder = LinkTextBuilder.create(
                ResourceUtil.getStringWithArg(R.string.private_issues_consult, privateIssues));
        builder.addLink(privateIssues);
        builder.addClickableLink(this, privateIssues, "action_privacy_questions");
        builder.applyTo(privateIssuesView);

        // The default is true, so a missing "recommendTag" key still shows the recommendation
        // rows.
        boolean isSupportServiceRecommend =
                ClientCfgService.getClientCfgData("recommendTag", true);
        if (isSupportServiceRecommend) {
            // Children are only forced visible when the feature is supported; otherwise they keep
            // the visibility set in the layout, while the preferences row and divider are hidden
            // just below.
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                contentLayout.getChildAt(i).setVisibility(View.VISIBLE);
            }
        }
        preferencesLayout.setVisibility(isSupportServiceRecommend ? View.VISIBLE : View.GONE);
        findViewById(R.id.view_line)
                .setVisibility(isSupportServiceRecommend ? View.VISIBLE : View.GONE);

        // For example, a configured value of "5" shows the record-number text formatted with 5. A
        // missing key yields "null", which isValidConfigValue rejects, so the text is hidden.
        String recommendNumValue = ClientCfgService.getClientCfgData("algorithmRecommendationNum",
                "null");
        TextView recordNumTv = findViewById(R.id.tv_record_num);
        if (isSupportServiceRecommend && isValidConfigValue(recommendNumValue)) {
            recordNumTv.setVisibility(View.VISIBLE);
            recordNumTv.setText(
                    ResourceUtil.getStringWithArg(R.string.algorithm_recommendation_record_number,
                            recommendNumValue));
        } else {
            recordNumTv.setVisibility(View.GONE);
        }

        // This value only decides visibility here; onClick reads the key again, with "" as its
        // default, when the link is tapped.
        String recordInfoUrl =
                ClientCfgService.getClientCfgData("recordInfoUrl",
                        "null");
        recordInfoTextView
                .setVisibility(
                        isSupportServiceRecommend && isValidConfigValue(recordInfoUrl) ? View.VISIBLE
                                : View.GONE);
    }

    @Override
    public void loadData() {

    }

    @Override
    protected int getTitleResId() {
        return R.string.content_recommend_service;
    }

    @Override
    protected PageInfo createPageReporter() {
        return null;
    }

    @Override
    protected View getWidthAdjustedView() {
        // contentLayout is assigned in initPageContent, so this returns null if called before that
        // runs.
        return this.contentLayout;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_content_recommend;
    }

    @Override
    public void onClick(View view) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        // The tips message is the default toast; it is shown when the switch is off, and replaced
        // by the network error message when offline.
        int msgId = R.string.content_preferences_tips;
        // Being offline takes priority over the tapped view, so both clickable views show the
        // no-network toast instead of acting.
        if (NetworkUtils.isNetworkUnavailable()) {
            msgId = R.string.mc_no_network_error;
        } else {
            if (view.getId() == R.id.layout_content_preferences) {
                if (this.recommendSwitchView == null) {
                    return;
                }
                // When the switch is on, the preferences page opens and the method returns before
                // any toast. When it is off, only the tips toast is shown.
                if (this.recommendSwitchView.isChecked()) {
                    InternalJump.startUriRouter(this, "/setting/contentpreferences", null, -1);
                    return;
                } else {
                    MyCenterLog.info("ContentRecommendActivity", "switch close");
                    msgId = R.string.content_preferences_tips;
                }
            } else if (view.getId() == R.id.tv_record_info) {
                // The jump result is only logged; no toast follows whether or not the URI could be
                // opened.
                boolean jumpThirdByUri = JumpUtil.jumpThirdByUri(this, ClientCfgService.getClientCfgData(
                        "recordInfoUrl", ""));
                MyCenterLog.info("ContentRecommendActivity", "jump record " + jumpThirdByUri);
                return;
            } else {
                // Taps on any other view end here without a toast.
                return;
            }
        }
        ToastUtils.showShortToastById(msgId);
    }
}
