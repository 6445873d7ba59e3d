/*
 * Shows the list of attention messages by filling in the hooks of BaseMsgFragment: list type 2, a
 * new AttentionMsgAdapter, its own empty-state picture and text, and its page-tracking values.
 * When a row is clicked, the base class first records the selected message, then this class opens
 * the personal page of the user who acted. The post and campaign detail callbacks do nothing here.
 */
package com.huawei.mycenter.module.msg.view.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.RefreshLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.message.adapter.AttentionMsgAdapter;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;
import com.huawei.mycenter.networkapikit.bean.response.CampaignDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.PostDetailResponse;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;

import unnamed.RouterUtils;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.MsgView;

public class AttentionMsgFragment extends BaseMsgFragment implements MsgView, RefreshLayout.OnRefreshListener,
        OnLoadMoreListener {
    /**
     * Does nothing when the list is null or index is past its end. It opens the personal page only
     * when grade info is present and isAllowView is exactly "1"; missing grade info, a null flag
     * or any other value shows the private-profile toast instead. The click event is reported with
     * the message id in both cases.
     */
    private void openPersonalHome(int index) {
        ArrayList<InteractMsgInfo> messageList = getMessageList();
        if (messageList != null && messageList.size() > index) {
            InteractMsgInfo interactMsgInfo = messageList.get(index);
            Bundle bundleUIdCenter = new Bundle();
            bundleUIdCenter.putString("user_id", interactMsgInfo.getMsgActiveUID());
            // selfFlag goes into the bundle only when grade info exists, so the personal page may
            // get just user_id.
            if (interactMsgInfo.getMsgUserGradeInfo() != null) {
                bundleUIdCenter.putString("selfFlag", String.valueOf(interactMsgInfo.getMsgUserGradeInfo().getSelfFlag()));
            }

            if (interactMsgInfo.getMsgUserGradeInfo() != null && interactMsgInfo.getMsgUserGradeInfo().getIsAllowView()
                    != null && interactMsgInfo.getMsgUserGradeInfo().getIsAllowView().equals("1")) {
                RouterUtils.navigate(context,
                        "/community/personal", bundleUIdCenter,
                        -1);
            } else {
                ToastUtils.showToast(R.string.community_personal_is_private);
                MyCenterLog.error("AttentionMsgFragment", "goPersonalHome not Allowed to be Viewde");
            }

            AnalyticsReporter.reportEvent("CLICK_MSG_LIST_ITEM",
                    "MESSAGE", interactMsgInfo.getMsgID(),
                    null, "MsgListActivity", null, null, null, null, null, null, null, null);
        }
    }

    @Override
    protected String updateTitle() {
        // The base class passes this value as the last argument of its delete-report calls to the
        // presenter.
        return "2";
    }

    @Override
    protected MultiItemAdapter readBiPageStep() {
        // The base class calls this in onContentViewCreated and again whenever onMsgListResult
        // finds the list empty, so it returns a fresh adapter on each call.
        return new AttentionMsgAdapter(getActivity());
    }

    @Override
    public void onCampaignDetailResult(CampaignDetailResponse campaignDetailResponse) {
    }

    @Override
    public void onPostDetailResult(PostDetailResponse postDetailResponse) {

    }

    @Override
    protected int getListType() {
        // With 2, the base class logs results as "attention" and switches refreshLayout to a grid
        // layout manager.
        return 2;
    }

    @Override
    protected void selectMessage(int position) {
        // super stores the clicked message first, so getClickedMessage is already current when the
        // page opens.
        super.selectMessage(position);
        openPersonalHome(position);
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // Runs after super.showEmpty so this image and text replace the defaults in the shared
        // empty view.
        ImageView imgEmpty = emptyView.findViewById(R.id.common_empty_data_img);
        imgEmpty.setImageResource(R.mipmap.no_news_stories);
        HwTextView txtEmpty = emptyView.findViewById(R.id.common_empty_data_txt);
        txtEmpty.setText(R.string.attention_empty_text);
    }

    @Override
    protected PageInfo createPageTracker() {
        PageInfo pageTracker = new PageInfo();
        pageTracker.setPageId("0365");
        pageTracker.setPageName("attention_msg_page");
        pageTracker.setPageStep(1);
        pageTracker.setActivityViewName("AttentionMsgFragment");
        return pageTracker;
    }
}
