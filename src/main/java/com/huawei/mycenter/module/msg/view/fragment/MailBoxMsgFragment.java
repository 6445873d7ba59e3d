/*
 * Shows the community mailbox message list and turns a tapped message into a detail request, then
 * into navigation. selectMessage passes the tap to deleteMessageAt when the network is up.
 * deleteMessageAt reads the clicked message from getClickedMessage(), parses its JSON extension
 * and asks the presenter for a post, campaign or benefit by ID. The MsgDetailCallback methods
 * handle those results: they read the same clicked message again to get the redirect data, then
 * open the detail page or show a toast. The adapter, page tracking data and empty-state look are
 * supplied to the base list fragment through overrides.
 */
package com.huawei.mycenter.module.msg.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.RefreshLayout;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.message.adapter.MailBoxMsgAdapter;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;
import com.huawei.mycenter.networkapikit.bean.msg.MsgExtensionInfo;
import com.huawei.mycenter.networkapikit.bean.response.BenefitDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.CampaignDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.PostDetailResponse;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;

import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.ClientCfgService;
import unnamed.MsgDetailCallback;
import unnamed.MsgPresenter;
import unnamed.MsgRouter;

/**
 * 描述：社区信箱消息列表
 *
 */
public class MailBoxMsgFragment extends BaseMsgFragment implements MsgDetailCallback,
        com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener,
        RefreshLayout.OnRefreshListener {
    @Override
    protected String updateTitle() {
        return "3";
    }

    @Override
    protected int getListType() {
        return 5;
    }

    @Override
    protected MultiItemAdapter readBiPageStep() {
        // Supplies the list adapter; each call builds a new MailBoxMsgAdapter bound to the current
        // activity.
        return new MailBoxMsgAdapter(getActivity());
    }

    @Override
    protected PageInfo createPageTracker() {
        // Page tracking data is fixed for this list: page step 1 and the view name
        // CommunityMailBox, which is also the log tag used below.
        PageInfo basePresenter = new PageInfo();
        basePresenter.setPageId("0368");
        basePresenter.setPageName("mailbox_msg_page");
        basePresenter.setPageStep(1);
        basePresenter.setActivityViewName("CommunityMailBox");
        return basePresenter;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onInitView() {
        super.onInitView();
        // Runs after the base view setup and replaces the host activity's txt_title with the name
        // from ClientCfgService; when the fragment has no activity the title is left as it is.
        String title = ClientCfgService.getOpPicksName();
        Activity activity = getActivity();
        if (activity != null) {
            TextView tvTitle = activity.findViewById(R.id.txt_title);
            tvTitle.setText(title);
        }
    }

    @Override
    public void onBenefitDetailResult(BenefitDetailResponse benefitDetailResponse) {
        // Every failure path here shows the same empty-benefit toast: no clicked message, no
        // response, a result code other than "0", a benefit whose status is 3, or extension JSON
        // without up-comment info.
        InteractMsgInfo clickMsgInfo = getClickedMessage();
        if (null != clickMsgInfo && null != benefitDetailResponse
            && "0".equals(benefitDetailResponse.getResultCode())) {
            BenefitDetailResponse.BenefitInfoBean benefitInfo = benefitDetailResponse.getBenefitInfo();
            if (benefitInfo != null && benefitInfo.getStatus() == 3) {
                ToastUtils.showToast(R.string.error_empty_benefit);
                return;
            }
            // Navigation uses the up-comment info because deleteMessageAt asks for a benefit only
            // from its action-type 9 branch (content type 3), with the ID taken from that same
            // info.
            MsgExtensionInfo msgExtensionInfo = JsonUtil.fromJson(
                clickMsgInfo.getMsgExtensionInfo(), MsgExtensionInfo.class);
            if (msgExtensionInfo != null && msgExtensionInfo.getMsgExtensionUpCommentInfo() != null) {
                MsgRouter.openDetail(getActivity(),
                    msgExtensionInfo.getMsgExtensionUpCommentInfo().getMsgExtensionUpCommentInfoID(),
                    msgExtensionInfo.getMsgExtensionUpCommentInfo().getMsgExtensionUpCommentInfoContentRedirectURL());
            } else {
                ToastUtils.showToast(R.string.error_empty_benefit);
            }
        } else {
            ToastUtils.showToast(R.string.error_empty_benefit);
        }
    }

    @Override
    public void onCampaignDetailResult(CampaignDetailResponse campaignDetailResponse) {
        // Mirrors onBenefitDetailResult for campaigns: an enable status of 1 stops with the
        // empty-campaign toast. A valid response opens the detail from the up-comment info that
        // deleteMessageAt used for its content-type 0 request.
        InteractMsgInfo clickMsgInfo = getClickedMessage();
        if (null != clickMsgInfo && null != campaignDetailResponse
            && "0".equals(campaignDetailResponse.getResultCode())) {
            if (campaignDetailResponse.getCampaignInfo() != null && campaignDetailResponse.getCampaignInfo().getEnableStatus() == 1) {
                ToastUtils.showToast(R.string.error_empty_campaign);
                return;
            }
            MsgExtensionInfo msgExtensionInfo = JsonUtil.fromJson(
                clickMsgInfo.getMsgExtensionInfo(), MsgExtensionInfo.class);
            if (msgExtensionInfo != null && msgExtensionInfo.getMsgExtensionUpCommentInfo() != null) {
                MsgRouter.openDetail(getActivity(),
                    msgExtensionInfo.getMsgExtensionUpCommentInfo().getMsgExtensionUpCommentInfoID(),
                    msgExtensionInfo.getMsgExtensionUpCommentInfo().getMsgExtensionUpCommentInfoContentRedirectURL());
            } else {
                ToastUtils.showToast(R.string.error_empty_campaign);
            }
        } else {
            ToastUtils.showToast(R.string.error_empty_campaign);
        }
    }

    @Override
    public void onPostDetailResult(PostDetailResponse postDetailResponse) {
        InteractMsgInfo clickMsgInfo = getClickedMessage();
        if (null == clickMsgInfo || null == postDetailResponse || null == postDetailResponse.getPostInfo()) {
            ToastUtils.showToast(R.string.error_empty_post);
            return;
        }
        Post postInfo = postDetailResponse.getPostInfo();
        // The grade info arrives in the response beside the post, so it is copied onto the Post
        // before that object is handed to openPostDetail.
        postInfo.setUserGradeInfo(postDetailResponse.getUserGradeInfo());
        MsgExtensionInfo msgExtensionInfo = JsonUtil.fromJson(
            clickMsgInfo.getMsgExtensionInfo(), MsgExtensionInfo.class);
        // A missing extension only logs a warning; unlike the null checks above, no toast is
        // shown.
        if (msgExtensionInfo == null) {
            MyCenterLog.logWarning("CommunityMailBox", "onPostDetailResult extensionInfo == null");
            return;
        }
        // commentID stays null for post-level messages; only the type 9 branch fills it, from the
        // redirect URL.
        String commentID = null;
        String url = null;
        // action types 8, 10, 11 and 12 concern a post, type 9 an upvoted comment
        if (clickMsgInfo.getMsgActionType() == 8
                || clickMsgInfo.getMsgActionType() == 10
                || clickMsgInfo.getMsgActionType() == 11
                || clickMsgInfo.getMsgActionType() == 12) {
            url = msgExtensionInfo.getMsgExtensionRedirectURL();
        } else if (clickMsgInfo.getMsgActionType() == 9) {
            if (msgExtensionInfo.getMsgExtensionUpCommentInfo() == null) {
                ToastUtils.showToast(R.string.error_empty_post);
                return;
            }
            String redirectURL = msgExtensionInfo.getMsgExtensionUpCommentInfo().getMsgExtensionUpCommentInfoContentRedirectURL();
            // The comment ID is everything after "currentCommentID=" up to the end of the URL,
            // e.g. "...?id=7&currentCommentID=42" gives "42". A URL without the key, or with
            // nothing after it, ends here without a toast.
            if (!TextUtils.isEmpty(redirectURL) && redirectURL.contains("currentCommentID=")) {
                int index = redirectURL.indexOf("currentCommentID=") + "currentCommentID=".length();
                if (redirectURL.length() <= index) {
                    return;
                }
                commentID = redirectURL.substring(index);
            } else {
                return;
            }
            url = redirectURL;
        } else {
            // Any other action type ends without opening anything or showing a toast.
            return;
        }
        openPostDetail(postInfo, commentID, url);
    }

    @Override
    protected void selectMessage(int position) {
        // The base selection always runs first. The detail request is sent only when NetworkUtils
        // reports a network; otherwise the tap does nothing more here.
        super.selectMessage(position);
        if (NetworkUtils.isNetworkAvailable()) {
            deleteMessageAt(position);
        }
    }

    /**
     * Sends the detail request that matches the clicked message's action type. The answer arrives
     * in onPostDetailResult, onCampaignDetailResult or onBenefitDetailResult. The message itself
     * comes from getClickedMessage(), and position is only checked against the list size.
     */
    private void deleteMessageAt(int position) {
        // Nothing happens when position is not below the list size or the extension JSON does not
        // parse; only a missing message or presenter is logged.
        ArrayList<InteractMsgInfo> list = getMessageList();
        InteractMsgInfo clickMsgInfo = getClickedMessage();
        MsgPresenter presenter = getPresenter();
        if (null != clickMsgInfo && null != presenter) {
            if (null != list && list.size() > position) {
                MsgExtensionInfo msgExtensionInfo = JsonUtil.fromJson(
                    clickMsgInfo.getMsgExtensionInfo(), MsgExtensionInfo.class);
                if (msgExtensionInfo != null) {
                    if (clickMsgInfo.getMsgActionType() == 8
                            || clickMsgInfo.getMsgActionType() == 10
                            || clickMsgInfo.getMsgActionType() == 11
                            || clickMsgInfo.getMsgActionType() == 12) {
                        MsgExtensionInfo.PostInfo postInfo = msgExtensionInfo.getMsgExtensionPostInfo();
                        if (null != postInfo) {
                            // This return skips the toast and the analytics report that follow.
                            presenter.requestPost(postInfo.getMsgExtensionPostID());
                            return;
                        }
                        ToastUtils.showToast(R.string.error_empty_post);
                        AnalyticsReporter.report("CLICK_MSG_COMMUNITY_MAILBOX_POST_UP",
                                "MESSAGE",
                                clickMsgInfo.getMsgID(),
                                null, "MsgListActivity",
                                null, null, null, null,
                                null, null, null, null);
                    } else if (clickMsgInfo.getMsgActionType() == 9) {
                        MsgExtensionInfo.UpCommentInfo upCommentInfo = msgExtensionInfo.getMsgExtensionUpCommentInfo();
                        if (null != upCommentInfo) {
                            // The content type picks the request: 0 asks for a campaign, 1 for a
                            // post and 3 for a benefit, each by the up-comment info ID. Any other
                            // value sends nothing.
                            int type = upCommentInfo.getMsgExtensionUpCommentInfoContentType();
                            switch (type) {
                                case 0:
                                    presenter.requestCampaign(upCommentInfo.getMsgExtensionUpCommentInfoID());
                                    break;
                                case 1:
                                    presenter.requestPost(upCommentInfo.getMsgExtensionUpCommentInfoID());
                                    break;
                                case 3:
                                    presenter.requestBenefit(upCommentInfo.getMsgExtensionUpCommentInfoID());
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            ToastUtils.showToast(2131428554);
                        }
                        // This report is sent for every type 9 tap that gets this far, whether or
                        // not a request was made.
                        AnalyticsReporter.report("CLICK_MSG_COMMUNITY_MAILBOX_COMMENT_UP",
                                "MESSAGE",
                                clickMsgInfo.getMsgID(),
                                null, "MsgListActivity",
                                null, null, null, null,
                                null, null, null, null);
                    }
                }
            }
        } else {
            MyCenterLog.logWarning("CommunityMailBox", "doItemClick clickMsgInfo == null | presenter == null");
        }
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // emptyView is prepared by super.showEmpty(), so that call has to come first.
        ImageView iv = emptyView.findViewById(R.id.iv_empty_img);
        iv.setImageResource(R.drawable.ic_empty_comments_normal);
        HwTextView hvTips = emptyView.findViewById(R.id.txt_empty_msg);
        hvTips.setText(R.string.no_msg_tips);
    }
}
