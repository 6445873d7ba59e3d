/*
 * Lists the campaigns for one campaign id taken from the intent, under a header image loaded from
 * the "fullWidthPicURL" extra. onCreate creates the presenter, attaches this view and asks it to
 * load campaigns. The presenter answers through showCampaigns, which hands the list back to the
 * presenter to render into the RecyclerView. onResume, onPause and onDestroy forward to the
 * presenter's start, stop and destroy.
 */
package com.huawei.mycenter.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.b.a.t;
import com.huawei.mycenter.R;
import com.huawei.mycenter.logic.campaign.CampaignListPresenter;
import com.huawei.mycenter.logic.campaign.contract.CampaignListContract;
import com.huawei.mycenter.logic.server.model.campaign.CampaignInfo;
import com.huawei.mycenter.util.IntentUtil;

import java.util.List;

/**
 * SingleCampaignListActivity
 *
 */
public class SingleCampaignListActivity extends Activity implements CampaignListContract.View2 {
    private RecyclerView recyclerView;

    private CampaignListPresenter presenter;

    private String campaignId;

    private String fullWidthPicUrl;

    private ImageView headImage;

    /**
     * Starts at 1 and is raised by the incoming "bi_page_step" extra before it is passed to the
     * presenter.
     */
    private int pageStep = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_goods_campaign_list);
        initView();
        // Must run before setPageStep so that the presenter receives the adjusted step.
        readPageStep();
        this.presenter = new CampaignListPresenter();
        presenter.setPageStep(pageStep);
        this.presenter.attachView(this);
        this.presenter.loadCampaigns(campaignId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.start();
    }

    private void initView() {
        this.campaignId = getIntent().getStringExtra("campaignID");
        this.fullWidthPicUrl = getIntent().getStringExtra("fullWidthPicURL");

        headImage = findViewById(R.id.iv_head);
        recyclerView = findViewById(R.id.rc_accenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleCampaignListActivity.this.finish();
            }
        });

        // set head image url
        if (!TextUtils.isEmpty(fullWidthPicUrl)) {
            // When a URL is present, it is loaded into the header with the loading and failure
            // drawables.
            t.a(this).a(fullWidthPicUrl).b(R.drawable.mc_picture_loaded_faild)
                .a(R.drawable.mc_picture_loading).a(headImage);
        } else {
            // Without a URL, the failure drawable resource is loaded in place of a URL.
            t.a(this).a(R.drawable.mc_picture_loaded_faild)
                .b(R.drawable.mc_picture_loaded_faild)
                .a(R.drawable.mc_picture_loading).a(headImage);
        }

    }

    /**
     * 从Intent中读取BI页面步数
     *
     */
    private void readPageStep() {
        int pageStepIntent = 0;
        // The default is 0, so a missing extra leaves pageStep at 1. An extra of 2 gives 1 + 2 =
        // 3.
        pageStepIntent = IntentUtil.getIntExtra(getIntent(), "bi_page_step", pageStepIntent);
        // Zero and negative values are ignored.
        if (pageStepIntent > 0) {
            pageStep += pageStepIntent;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showMessage(String title, String content) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showCampaigns(List<CampaignInfo> mCampaignInfos) {
        // Rendering is delegated back to the presenter, which fills the RecyclerView.
        presenter.renderCampaigns(recyclerView, mCampaignInfos);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed before super.onDestroy.
        presenter.destroy();
        super.onDestroy();
    }

}
