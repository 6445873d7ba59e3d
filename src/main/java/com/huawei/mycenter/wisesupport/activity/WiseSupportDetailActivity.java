/*
 * Shows one support item's title and description, with one button that opens the appeal submission
 * page and one that opens the appeal history page. launch packs the item's fields into a bundle
 * and starts this page through a route, and initPageContent reads them back into fields. When the
 * id is present but the submit URL is missing, it asks the presenter for the item, and
 * onSupportInfo then overwrites the name, description and both URLs. The buttons start the web
 * page route with whichever URLs and name are current when they are clicked.
 */
package com.huawei.mycenter.wisesupport.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.FeatureInstallUtil;
import com.huawei.mycenter.common.util.PageJumpUtil;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.networkapikit.bean.WiseSupportInfo;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.DisplayUtil;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.PrivilegeUrlView;
import unnamed.WiseSupportDetailPresenter;
import unnamed.WiseSupportListener;

/**
 * Wise support detail page.
 */
public class WiseSupportDetailActivity extends BaseActivity implements View.OnClickListener, WiseSupportListener {
    private static final String TAG = "WiseSupportDetailActivity";

    /**
     * Holds a WiseSupportDetailPresenter behind the PrivilegeUrlView type; showUrl with an appeal
     * id requests the item, and the result arrives in onSupportInfo.
     */
    private PrivilegeUrlView detailPresenter;

    private HwTextView appealTitleView;
    private HwTextView appealDescView;

    /**
     * These four fields start from the intent extras, can be replaced by onSupportInfo, and are
     * read by the click handlers at click time.
     */
    private String submitUrl;
    private String historyUrl;
    private String appealId;
    private String appealName;

    @Override
    protected int getTitleResId() {
        return R.string.mc_wisesupport_detail;
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName(WiseSupportDetailActivity.class.getSimpleName());
        pageInfo.setPageStep(biPageStep);
        return pageInfo;
    }

    /**
     * data must be non-null because its getters are called directly, and the extra keys written
     * here must match the ones read in initPageContent.
     */
    public static void launch(Context context, WiseSupportInfo data) {
        Bundle bundle = new Bundle();
        bundle.putString("appeal_id_key", data.getAppealID());
        bundle.putString("appeal_title", data.getAppealName());
        bundle.putString("submit_url", data.getUrl());
        bundle.putString("appeal_description", data.getDesc());
        bundle.putString("appeal_history_url", data.getAppealHistoryUrl());
        PageJumpUtil.startApplicationPage(context, "/wisesupportdetail", bundle, -1);
    }

    @Override
    protected void initPageContent() {
        if (rootView != null) {
            rootView.setBackgroundResource(R.color.emui_color_subbg);
        }
        // The status bar and navigation bar get the same subpage background colour as the root
        // view.
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.emui_color_subbg));
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.emui_color_subbg));
        appealTitleView = findViewById(com.huawei.mycenter.wisesupport.R.id.appealTitle);
        appealDescView = findViewById(com.huawei.mycenter.wisesupport.R.id.appealDesc);
        findViewById(com.huawei.mycenter.wisesupport.R.id.startAppealBtn).setOnClickListener(this);
        findViewById(com.huawei.mycenter.wisesupport.R.id.queryHistoryBtn).setOnClickListener(this);

        detailPresenter = new WiseSupportDetailPresenter();
        detailPresenter.attachView(this);

        SafeIntent intent = getIntent();
        appealId = IntentUtil.getStringExtraSafe(intent, "appeal_id_key");
        appealName = IntentUtil.getStringExtraSafe(intent, "appeal_title");
        String appealDesc = IntentUtil.getStringExtraSafe(intent, "appeal_description");
        submitUrl = IntentUtil.getStringExtraSafe(intent, "submit_url");
        historyUrl = IntentUtil.getStringExtraSafe(intent, "appeal_history_url");

        // The title may contain HTML markup, so it goes through Html.fromHtml; the description is
        // set as plain text, and a null description leaves that view empty.
        if (null != appealName) {
            appealTitleView.setText(Html.fromHtml(appealName, Html.FROM_HTML_MODE_LEGACY));
        }
        appealDescView.setText(appealDesc);

        // Without an appeal id nothing can be fetched, so an error is shown and the presenter is
        // not asked; the buttons are still wired and use any URLs that came in the intent.
        if (appealId == null) {
            showError("61001", "0");
            return;
        }

        // Only a missing submit URL triggers a fetch. For example, an intent with id and submit
        // URL but no history URL makes no request, and the history button then only logs.
        if (submitUrl == null) {
            detailPresenter.showUrl(appealId);
        }
    }

    @Override
    public void loadData() {
        if (detailPresenter != null) {
            detailPresenter.showUrl(appealId);
        }
    }

    @Override
    public void onLayoutChangedHook() {
        super.onLayoutChangedHook();
        View layout = findViewById(com.huawei.mycenter.wisesupport.R.id.ll_appeal_content);

        // The same outer padding is applied to start and end, so the content column stays centred
        // for the current column layout.
        int value = ColumnLayoutUtil.getOuterPadding(this);
        DisplayUtil.setMarginStartEnd(layout, value, value);
    }

    @Override
    protected int getLayoutResId() {
        return com.huawei.mycenter.wisesupport.R.layout.activity_wise_support_detail;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        FeatureInstallUtil.installFeatureCompat(newBase);
    }

    /**
     * A null name becomes an empty title, which the web page treats as no title and replaces with
     * the loaded page's own title.
     */
    private void toAppealPage() {
        if (submitUrl != null) {
            MyCenterLog.i(TAG, "toAppealPage, start VendorWebActivity, url = ", submitUrl);
            Bundle extras = new Bundle();
            String name = appealName == null ? "" : appealName;
            extras.putString("title", name);
            extras.putString("url", submitUrl);
            PageJumpUtil.startApplicationPage(this, "/wisesupportwebpage", extras, -1);
        } else {
            MyCenterLog.w(TAG, "toAppealPage, url is null", false);
        }
    }

    /**
     * Works like toAppealPage but with the history URL; both go to the same web page route.
     */
    private void toAppealHistoryPage() {
        if (historyUrl != null) {
            MyCenterLog.i(TAG, "toAppealHistoryPage, start VendorWebActivity to appeal history, url = ", historyUrl);
            Bundle extras = new Bundle();
            String name = appealName == null ? "" : appealName;
            extras.putString("title", name);
            extras.putString("url", historyUrl);
            PageJumpUtil.startApplicationPage(this, "/wisesupportwebpage", extras, -1);
        } else {
            MyCenterLog.w(TAG, "toAppealHistoryPage, url is null", false);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from views other than the two buttons are ignored.
        int id = v.getId();
        if (id == com.huawei.mycenter.wisesupport.R.id.startAppealBtn) {
            toAppealPage();
        } else if (id == com.huawei.mycenter.wisesupport.R.id.queryHistoryBtn) {
            toAppealHistoryPage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (detailPresenter != null) {
            detailPresenter.onDestroy();
        }
    }

    /**
     * Called by the presenter; each field is replaced even when the new value is null, so a null
     * URL here makes the matching button only log afterwards.
     */
    @Override
    public void onSupportInfo(WiseSupportInfo wiseSupportInfo) {
        appealName = wiseSupportInfo.getAppealName();
        // When the new name is null, the title view keeps its old text even though appealName is
        // now null.
        if (null != appealTitleView && null != appealName) {
            appealTitleView.setText(Html.fromHtml(appealName, Html.FROM_HTML_MODE_LEGACY));
        }
        if (null != appealDescView) {
            appealDescView.setText(wiseSupportInfo.getDesc());
        }
        submitUrl = wiseSupportInfo.getUrl();
        historyUrl = wiseSupportInfo.getAppealHistoryUrl();
    }
}
