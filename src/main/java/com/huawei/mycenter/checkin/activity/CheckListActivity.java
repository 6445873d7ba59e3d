/*
 * Shows the user's check-in campaigns sorted by sign end time, latest first, and opens the capture
 * route for a tapped campaign. initPageContent finds the recycler view, attaches the adapter and
 * subscribes to the view model's campaign LiveData. Each resume calls loadData, which shows
 * loading and asks the view model to query, and every response arrives through
 * onCampaignListLoaded. A successful non-empty response replaces the contents of campaigns, which
 * is handed to the adapter, so click positions index into that list. A failed response shows
 * either a network error with a toast or an error page carrying the server's result code.
 */
package com.huawei.mycenter.checkin.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.mycenter.checkin.R;
import com.huawei.mycenter.checkin.adapter.CheckListAdapter;
import com.huawei.mycenter.common.util.ToastUtils;
import unnamed.RouterUtils;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.networkapikit.bean.CheckCampaignInfo;
import com.huawei.mycenter.networkapikit.bean.response.CheckCampaignListResponse;
import com.huawei.mycenter.util.NetworkUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.PageInfo;
import unnamed.MyCenterLog;
import unnamed.CheckListViewModel;

public class CheckListActivity extends BaseActivity implements CheckListAdapter.OnItemClickListener {
    private static final String TAG = "CheckListActivity";

    XRecyclerView recyclerView;
    CheckListAdapter adapter;
    private CheckListViewModel viewModel;
    /**
     * Holds the rows in display order; onItemClick indexes it by adapter position, so it must
     * match what the adapter shows.
     */
    List<CheckCampaignInfo> campaigns = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queries on every resume, not only at creation, so the list is fetched again whenever the
        // screen returns to the foreground.
        this.loadData();
    }

    private void setupRecyclerView() {
        BaseLinearLayoutManager linearLayoutManager = new BaseLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter and click listener are created only when the layout supplied the recycler
        // view.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new CheckListAdapter(this);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }
    }

    private void onCampaignListLoaded(CheckCampaignListResponse checkCampaignListResponse) {
        processCampaignList(checkCampaignListResponse);
    }

    private void processCampaignList(@NonNull CheckCampaignListResponse checkCampaignListResponse) {
        if (checkCampaignListResponse.isSuccess()) {
            showContentView();

            List<CheckCampaignInfo> list = checkCampaignListResponse.getCampaignList();
            // A successful response with a null or empty list keeps whatever campaigns were
            // already shown.
            if (list != null && !list.isEmpty()) {
                if (campaigns == null) {
                    campaigns = new ArrayList<>();
                }

                // The response list itself is sorted in place before its items are copied into
                // campaigns.
                Collections.sort(list, new CampaignEndTimeComparator());

                // Clearing and refilling keeps the same list instance rather than assigning a new
                // one.
                campaigns.clear();
                campaigns.addAll(list);

                adapter.setDataList(campaigns);

                MyCenterLog.info(TAG, "onQueryCampaignListForCheck, onSuccess, load checkCampaignList, list.size() = " + checkCampaignListResponse.getCampaignList().size());
            } else {
                MyCenterLog.info(TAG, "onQueryCampaignListForCheck, onSuccess, load checkCampaignList but list is empty");
            }
        } else {
            // On failure, an unavailable network gets the network error view plus a toast; any
            // other failure gets an error page with a fixed code and the response's result code.
            if (NetworkUtils.isNetworkUnavailable()) {
                MyCenterLog.error(TAG, "onQueryCampaignListForCheck, onFailed, network unusable");
                showNetworkError();
                ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_no_network_error);
            } else {
                showError("60206", checkCampaignListResponse.getResultCode());
            }
            MyCenterLog.error(TAG, "onQueryCampaignListForCheck, onFailed, load more filed");
        }
    }

    @Override
    protected void initPageContent() {
        recyclerView = findViewById(R.id.check_recycler_view);
        setupRecyclerView();


        // NewInstanceFactory builds the view model through its no-argument constructor, scoped to
        // this activity.
        ViewModelProvider.Factory factory = new ViewModelProvider.NewInstanceFactory();
        viewModel = new ViewModelProvider(this, factory).get(CheckListViewModel.class);

        // The observer follows the activity lifecycle, so responses are delivered only while it is
        // active.
        viewModel.getCampaignListLiveData().observe(this,this::onCampaignListLoaded);
    }

    @Override
    public void loadData() {
        this.showLoading();
        // If initPageContent has not yet created the view model, no query is sent, though loading
        // is still shown.
        if(this.viewModel != null){
            viewModel.queryCampaignList();
        }
    }

    @Override
    public void onItemClick(int position) {
        CheckCampaignInfo campaign = campaigns.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("campaignTitle", campaign.getName());
        bundle.putString("campaignID", campaign.getCampaignID());
        bundle.putInt("checkInNum", campaign.getCheckInNum());
        bundle.putInt("totalAttendNum", campaign.getTotalAttendNum());
        RouterUtils.navigate(this, "/capture", bundle, -1);
    }

    // Orders campaigns by sign end time, latest first.
    private static final class CampaignEndTimeComparator implements Comparator<CheckCampaignInfo>, Serializable {
        private static final long serialVersionUID = 414075182276423848L;

        @Override
        public int compare(CheckCampaignInfo o1, CheckCampaignInfo o2) {
            // Swapping the operands gives descending string order: with o1's end time "2" and o2's
            // "9", compareTo returns a positive value, so o2 comes first.
            String endTime1 = o1.getSignEndTime();
            String endTime2 = o2.getSignEndTime();

            return endTime2.compareTo(endTime1);
        }
    }

    @Override
    protected int getTitleResId() {
        return com.huawei.mycenter.commonkit.R.string.mc_check_in_title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_list;
    }

    @Override
    protected PageInfo createPageReporter() {
        // Describes this screen for page tracking with a fixed page ID, the class name as both
        // view and page name, and step 1.
        PageInfo pageTrackInfo = new PageInfo();
        pageTrackInfo.setPageId("8888");
        pageTrackInfo.setActivityViewName("CheckListActivity");
        pageTrackInfo.setPageName("CheckListActivity");
        pageTrackInfo.setPageStep(1);
        return pageTrackInfo;
    }
}
