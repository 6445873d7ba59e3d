/*
 * Shows the campaigns found for one campaign id, passed in the launching intent, under a
 * full-width header image. initPageContent reads the intent extras, sets up the list and its
 * adapter, creates the view model, requests the search and observes the response LiveData.
 * handleCampaignsResponse picks the content, network-error or error state, binds the list and
 * caches it. The toolbar is hidden while content shows and made visible in the loading and error
 * states. onResume re-issues the search whenever the adapter holds no campaigns.
 */
package com.huawei.mycenter.campaign.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.mycenter.campaign.R;
import com.huawei.mycenter.campaign.adapter.SingleCampaignAdapter;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.networkapikit.bean.response.CampaignsListResponse;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CampaignCache;
import unnamed.DisplayUtil;
import unnamed.MyCenterLog;
import unnamed.MyCampaignViewModel;
import unnamed.PageInfo;

public class SingleCampaignListActivity extends BaseActivity {
    private static final String TAG = "SingleCampaignListActivity";

    /**
     * Created in initPageContent; until then it is null and bindCampaigns returns without doing
     * anything.
     */
    private SingleCampaignAdapter mAdapter;

    // 活动 id
    private String mCampaignId;

    private MyCampaignViewModel mCampaignViewModel;

    private ImageView mHeadImage;

    /**
     * Read from the "fullWidthPicURL" extra and loaded into the header each time campaigns are
     * bound.
     */
    private String mFullWidthPicUrl;

    /**
     * Passed to the adapter when it is constructed; the debug log in bindCampaigns reports its
     * size.
     */
    private List<CampaignInfo> mCampaignList = new ArrayList<>();

    @Override
    protected PageInfo createPageReporter() {
        // Fixed page id and name; the page step comes from the inherited biPageStep.
        PageInfo reporter = new PageInfo();
        reporter.setPageId("0301");
        reporter.setPageName("sub_wellfare_list_page");
        reporter.setActivityViewName("SingleCampaignListActivity");
        // 页面统计埋点
        reporter.setPageStep(this.biPageStep);
        return reporter;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_single_goods_campaign_list;
    }

    public void bindCampaigns(List<CampaignInfo> objData) {
        // Skips null data, and also any call made before initPageContent has created the adapter.
        if (objData == null || mAdapter == null) {
            return;
        }

        mAdapter.setCampaigns(objData);
        // The header is loaded after the list, with the same placeholder used while loading and on
        // failure.
        GlideUtil.loadStringWithFade(this, mHeadImage, mFullWidthPicUrl, R.drawable.mc_img_place_holder_80,
                R.drawable.mc_img_place_holder_80);
        MyCenterLog.debug(TAG, "bindSingleCampaignListDatas  ListSize=" + mCampaignList.size(), false);
    }

    private void loadCampaigns() {
        // The result is not returned here; it arrives through the getCampaignsListData observer
        // registered in initPageContent.
        if (mCampaignViewModel == null) {
            return;
        }

        mCampaignViewModel.searchCampaigns("2", mCampaignId);
    }

    private void handleCampaignsResponse(@NonNull CampaignsListResponse response) {
        // Decision order: a success with a null list leaves the screen as it is; a success seen
        // while offline still shows the network error; otherwise content is shown, bound and
        // cached. On failure the screen shows the network error if offline, else showError, whose
        // override replaces the result code, so the base receives ("60212", "60207").
        if (response.isSuccess()) {
            List<CampaignInfo> campaigns = response.getCampaignInfos();
            if (campaigns == null) {
                return;
            }

            if (NetworkUtils.isNetworkUnavailable()) {
                showNetworkError();
                return;
            }

            showContentView();
            bindCampaigns(campaigns);
            // Only successful, non-null lists reach the cache, and only after they are bound.
            CampaignCache.getInstance().saveCampaigns(campaigns);
        } else if (NetworkUtils.isNetworkUnavailable()) {
            showNetworkError();
        } else {
            showError(response.getResultCode(), "60207");
        }
    }

    @Override
    public void showContentView() {
        super.showContentView();
        // The base call may show the toolbar; it is hidden again because the header layout has its
        // own back button.
        toolbar.setVisibility(View.GONE);
    }

    @Override
    protected void onPreInit(Bundle savedInstanceState) {
        super.onPreInit(savedInstanceState);
    }

    @Override
    protected void initPageContent() {

        MyCenterLog.info(TAG, "initViews...");
        initStatusBar();
        toolbar.setVisibility(View.GONE);

        // 获取上级页面传递的信息
        SafeIntent intent = getIntent();
        // Both extras are read through IntentUtil, so a missing extra reaches the search or the
        // image loader as whatever the helper returns.
        mCampaignId = IntentUtil.getStringExtraSafe(intent, "campaignID");
        mFullWidthPicUrl = IntentUtil.getStringExtraSafe(intent, "fullWidthPicURL");

        mHeadImage = findViewById(R.id.iv_head);

        HwRecyclerView mRecyclerView = findViewById(R.id.rc_accenter);
        LinearLayoutManager manager = new BaseLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new SingleCampaignAdapter(this, mCampaignList, biPageStep);
        mRecyclerView.setAdapter(mAdapter);
        // Stops this list from dispatching nested scroll events to scrolling parents.
        mRecyclerView.setNestedScrollingEnabled(false);

        // The header's back button finishes the page.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleCampaignListActivity.this.finish();
            }
        });

        mCampaignViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(MyCampaignViewModel.class);

        // The search starts before the observer is attached; LiveData still delivers the latest
        // value once the observer becomes active.
        loadCampaigns();
        mCampaignViewModel.getCampaignsListData()
                .observe(this, this::handleCampaignsResponse);
    }

    @Override
    public void showError(String errorCode, String errorMessage) {
        super.showError("60212", errorMessage);
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // The toolbar is made visible here and in showNetworkError, so navigation stays available
        // when there is no content.
        super.showLoading();
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkError() {
        super.showNetworkError();
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadData() {
        // Also used by onResume to retry when the list is empty.
        MyCenterLog.debug(TAG, TAG + " onLoadData", false);
        loadCampaigns();
    }

    @Override
    public void initStatusBar() {
        Window window = getWindow();
        // With a translucent status bar the layout draws under it, so the views below are pushed
        // down by the status bar height.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getColor(R.color.mc_trans_white));
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        // Example: status bar 72 px at density 3 gives a toolbar height of 144 + 72 = 216 px, and
        // 72 px top margins on the back and home images.
        if (0 < statusHeight) {
            ImageView imageView = findViewById(R.id.iv_back);
            // The casts require iv_back to sit in a RelativeLayout and img_home in a LinearLayout.
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            relativeParams.topMargin = statusHeight;
            imageView.setLayoutParams(relativeParams);
            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            params.height = DisplayUtil.dpToPx(this, 48.0F) + statusHeight;
            toolbar.setLayoutParams(params);
            ImageView alarmImg = findViewById(R.id.img_home);
            LinearLayout.LayoutParams home_iv_params = (LinearLayout.LayoutParams) alarmImg.getLayoutParams();
            home_iv_params.topMargin = statusHeight;
            alarmImg.setLayoutParams(home_iv_params);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 列表为空时重新加载数据
        if (null != mAdapter && mAdapter.getCampaigns().isEmpty()) {
            loadData();
        }
    }
}
