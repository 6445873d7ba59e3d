/*
 * Handles taps on like messages. A tap parses the message's JSON extension info and, by action
 * type 3 (comment liked) or 2 (post liked) and by content type, asks the presenter for a benefit,
 * post or campaign detail. The benefit, campaign and post callbacks then validate the response and
 * open a page through MsgRouter or openPostDetail. Each callback re-reads getClickedMessage and
 * re-parses the extension JSON, so it depends on the clicked message being unchanged when the
 * response arrives. The fragment also sets its empty-state resources and its analytics page
 * record.
 */
package com.huawei.mycenter.module.msg.view.fragment;

import android.widget.ImageView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.RefreshLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.message.adapter.LikeMsgAdapter;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;
import com.huawei.mycenter.networkapikit.bean.msg.MsgExtensionInfo;
import com.huawei.mycenter.networkapikit.bean.response.BenefitDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.CampaignDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.PostDetailResponse;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;

import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.MsgDetailCallback;
import unnamed.MsgPresenter;
import unnamed.MsgRouter;

public class LikeMsgFragment extends BaseMsgFragment implements MsgDetailCallback,
        OnLoadMoreListener, RefreshLayout.OnRefreshListener {

    @Override
    protected String updateTitle() {
        // Fixed title value for the base class; CommentMsgFragment returns "0".
        return "1";
    }

    @Override
    protected MultiItemAdapter readBiPageStep() {
        // Returns a new LikeMsgAdapter bound to the host activity on every call.
        return new LikeMsgAdapter(getActivity());
    }

    @Override
    protected int getListType() {
        // List type 1 for like messages, against 0 in CommentMsgFragment.
        return 1;
    }

    @Override
    public void onBenefitDetailResult(BenefitDetailResponse response) {
        InteractMsgInfo clickedMessage = getClickedMessage();
        // Navigation needs result code "0", a benefit not in status 3, and parsed extension info
        // with comment info. Each failure shows the same toast and stops.
        if (clickedMessage == null || response == null || !"0".equals(response.getResultCode())) {
            ToastUtils.showToast(2131428484);
            return;
        }

        BenefitDetailResponse.BenefitInfoBean benefitInfoBean = response.getBenefitInfo();
        // A null benefit info still lets navigation through; only status 3 blocks it.
        if (benefitInfoBean != null && benefitInfoBean.getStatus() == 3) {
            ToastUtils.showToast(2131428484);
            return;
        }

        // The extension JSON is parsed again because the tap stores nothing for the callbacks.
        MsgExtensionInfo extensionInfo = JsonUtil.fromJson(clickedMessage.getMsgExtensionInfo(), MsgExtensionInfo.class);
        if (extensionInfo == null || extensionInfo.getMsgExtensionCommentInfo() == null) {
            ToastUtils.showToast(2131428484);
            return;
        }

        // The target is the comment info's content ID, unlike CommentMsgFragment, which uses the
        // comment ID here.
        MsgRouter.openDetail(getActivity(), extensionInfo.getMsgExtensionCommentInfo().getMsgExtensionContentID(),
                extensionInfo.getMsgExtensionRedirectURL());
    }

    @Override
    public void onCampaignDetailResult(CampaignDetailResponse response) {
        // Uses the same gate as the benefit callback, with its own toast resource.
        InteractMsgInfo clickedMessage = getClickedMessage();
        if (clickedMessage == null || response == null || !"0".equals(response.getResultCode())) {
            ToastUtils.showToast(2131428487);
            return;
        }

        // Enable status 1 blocks navigation. A missing campaign info does not.
        if (response.getCampaignInfo() != null && response.getCampaignInfo().getEnableStatus() == 1) {
            ToastUtils.showToast(2131428487);
            return;
        }

        MsgExtensionInfo extensionInfo = JsonUtil.fromJson(clickedMessage.getMsgExtensionInfo(), MsgExtensionInfo.class);
        if (extensionInfo == null || extensionInfo.getMsgExtensionCommentInfo() == null) {
            ToastUtils.showToast(2131428487);
            return;
        }

        MsgRouter.openDetail(getActivity(), extensionInfo.getMsgExtensionCommentInfo().getMsgExtensionContentID(),
                extensionInfo.getMsgExtensionRedirectURL());
    }

    @Override
    public void onPostDetailResult(PostDetailResponse response) {
        // Only action type 3 supplies a comment ID. Any other type, including 2, opens the post
        // with a null comment ID.
        InteractMsgInfo clickedMessage = getClickedMessage();
        // A missing message, response or post shows the generic toast and stops.
        if (clickedMessage == null || response == null || response.getPostInfo() == null) {
            ToastUtils.showToast(2131428496);
            return;
        }

        Post post = response.getPostInfo();
        // Grade info is copied onto the post before the extension check, so the post is updated
        // even when that check then returns.
        post.setUserGradeInfo(response.getUserGradeInfo());

        MsgExtensionInfo extensionInfo = JsonUtil.fromJson(clickedMessage.getMsgExtensionInfo(), MsgExtensionInfo.class);
        // A null extension only logs; no toast is shown.
        if (extensionInfo == null) {
            MyCenterLog.error("LikeMsgFragment", "onPostDetailResult extensionInfo == null");
            return;
        }

        String commentId = null;
        if (clickedMessage.getMsgActionType() == 3) {
            // A liked comment without comment info logs and returns without opening anything.
            if (extensionInfo.getMsgExtensionCommentInfo() == null) {
                MyCenterLog.error("LikeMsgFragment", "onPostDetailResult getMsgExtensionCommentInfo == null");
                return;
            }
            commentId = extensionInfo.getMsgExtensionCommentInfo().getMsgExtensionCommentID();
        }

        // The redirect URL from the extension goes along with the post and the optional comment
        // ID.
        openPostDetail(post, commentId, extensionInfo.getMsgExtensionRedirectURL());
    }

    @Override
    protected void selectMessage(int clickPosition) {
        // The base click handling runs first; the detail request for the same position follows.
        super.selectMessage(clickPosition);
        deleteMessage(clickPosition);
    }

    /**
     * Chooses which detail request to send for the clicked like message. For example, action type
     * 3 with content type 3 calls requestCampaign with the comment info's content ID, and
     * onCampaignDetailResult later opens that same content ID.
     */
    private void deleteMessage(int clickPosition) {
        ArrayList<InteractMsgInfo> msgList = getMessageList();
        InteractMsgInfo clickedMessage = getClickedMessage();
        MsgPresenter presenter = getPresenter();

        // Both the message and the presenter are needed to send a request, so a missing one is
        // logged and the method returns.
        if (clickedMessage == null || presenter == null) {
            MyCenterLog.error("LikeMsgFragment", "doItemClick clickMsgInfo == null | presenter == null");
            return;
        }

        // A null list, or a position at or past its end, returns silently.
        if (msgList == null || msgList.size() <= clickPosition) {
            return;
        }

        MsgExtensionInfo extensionInfo = JsonUtil.fromJson(clickedMessage.getMsgExtensionInfo(), MsgExtensionInfo.class);
        // Extension info that cannot be parsed shows the generic toast and reports the click with
        // the message ID.
        if (extensionInfo == null) {
            ToastUtils.showToast(2131428496);
            AnalyticsReporter.reportEvent("CLICK_MSG_LIST_ITEM", "MESSAGE", clickedMessage.getMsgID(),
                    null, "MsgListActivity", null, null, null, null, null, null, null, null);
            return;
        }

        // action type 3: like on a comment, 2: like on a post
        if (clickedMessage.getMsgActionType() == 3) {
            // For a liked comment, the comment info's content ID is requested. Content type 0 goes
            // to requestBenefit, 1 to requestPost and 3 to requestCampaign. A matching type whose
            // comment info is null falls through to the toast below.
            if (extensionInfo.getMsgExtensionContentType() == 0) {
                MsgExtensionInfo.CommentInfo commentInfoBean = extensionInfo.getMsgExtensionCommentInfo();
                if (commentInfoBean != null) {
                    presenter.requestBenefit(commentInfoBean.getMsgExtensionContentID());
                    return;
                }
            } else if (extensionInfo.getMsgExtensionContentType() == 1) {
                MsgExtensionInfo.CommentInfo commentInfoBean = extensionInfo.getMsgExtensionCommentInfo();
                if (commentInfoBean != null) {
                    presenter.requestPost(commentInfoBean.getMsgExtensionContentID());
                    return;
                }
            } else if (extensionInfo.getMsgExtensionContentType() == 3) {
                MsgExtensionInfo.CommentInfo commentInfoBean = extensionInfo.getMsgExtensionCommentInfo();
                if (commentInfoBean != null) {
                    presenter.requestCampaign(commentInfoBean.getMsgExtensionContentID());
                    return;
                }
            } else {
                // Any other content type logs and returns without the toast.
                MyCenterLog.error("LikeMsgFragment", "like comment, contentType is not campaign or community");
                return;
            }
        } else if (clickedMessage.getMsgActionType() == 2) {
            // A like on a post only proceeds for content type 1. A null post info falls through to
            // the toast.
            if (extensionInfo.getMsgExtensionContentType() != 1) {
                MyCenterLog.error("LikeMsgFragment", "like, contentType is not community");
                return;
            }
            MsgExtensionInfo.PostInfo postInfoBean = extensionInfo.getMsgExtensionPostInfo();
            if (postInfoBean != null) {
                presenter.requestPost(postInfoBean.getMsgExtensionPostID());
                return;
            }
        } else {
            // Unknown action types log and return before the toast.
            MyCenterLog.error("LikeMsgFragment", "Unknow msg action type");
            return;
        }

        // the referenced content is missing
        ToastUtils.showToast(2131428496);
        // Reached only when a matching branch found its info object null.
        AnalyticsReporter.reportEvent("CLICK_MSG_LIST_ITEM", "MESSAGE", clickedMessage.getMsgID(),
                null, "MsgListActivity", null, null, null, null, null, null, null, null);
    }

    @Override
    public void showEmpty() {
        super.showEmpty();

        // Replaces the image and text inside the base empty view with the same resources
        // CommentMsgFragment uses.
        ImageView emptyImageView = emptyView.findViewById(R.id.iv_empty_img);
        emptyImageView.setImageResource(2131232057);
        HwTextView emptyTextView = emptyView.findViewById(R.id.txt_empty_msg);
        emptyTextView.setText(2131428370);
    }

    @Override
    protected PageInfo createPageTracker() {
        // Builds a new tracker on each call with page ID "0367", name "like_msg_page" and step 1.
        PageInfo pageTracker = new PageInfo();
        pageTracker.setPageId("0367");
        pageTracker.setPageName("like_msg_page");
        pageTracker.setPageStep(1);
        pageTracker.setActivityViewName("LikeMsgFragment");
        return pageTracker;
    }
}
