/*
 * Handles taps on comment and reply messages. A tap parses the message's JSON extension info and,
 * by action type and content type, asks the presenter for a benefit, post or campaign detail. The
 * three detail callbacks then check the response and open a page through MsgRouter or
 * openPostDetail. Each callback re-reads getClickedMessage and re-parses the extension JSON
 * instead of keeping anything from the tap, so they rely on the clicked message being unchanged
 * when the response is handled. The fragment also sets its own empty-state image and text and its
 * analytics page record.
 */
package com.huawei.mycenter.module.msg.view.fragment;

import android.widget.ImageView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.RefreshLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.message.adapter.CommentMsgAdapter;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.PostProfile;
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

public class CommentMsgFragment extends BaseMsgFragment implements MsgDetailCallback,
        OnLoadMoreListener, RefreshLayout.OnRefreshListener {

    @Override
    protected String updateTitle() {
        // Fixed title value handed to the base class; LikeMsgFragment returns "1" here.
        return "0";
    }

    @Override
    protected MultiItemAdapter readBiPageStep() {
        // Returns a new CommentMsgAdapter bound to the host activity on every call.
        return new CommentMsgAdapter(getActivity());
    }

    @Override
    protected int getListType() {
        // List type 0 for comment messages, against 1 in LikeMsgFragment.
        return 0;
    }

    @Override
    public void onBenefitDetailResult(BenefitDetailResponse response) {
        // Navigation needs three things: result code "0", a benefit that is not in status 3, and
        // extension info that parses and holds comment info. Each failure shows the same toast
        // resource and stops.
        InteractMsgInfo clickedMessage = getClickedMessage();

        if (clickedMessage == null || response == null || !"0".equals(response.getResultCode())) {
            ToastUtils.showToast(2131428484);
            return;
        }

        BenefitDetailResponse.BenefitInfoBean benefitInfoBean = response.getBenefitInfo();
        // A null benefit info does not stop navigation; only an explicit status 3 does.
        if (benefitInfoBean != null && benefitInfoBean.getStatus() == 3) {
            ToastUtils.showToast(2131428484);
            return;
        }

        // The extension JSON is parsed again because nothing from the tap is stored. A null parse
        // result or missing comment info ends with the toast.
        MsgExtensionInfo extensionInfo = JsonUtil.fromJson(clickedMessage.getMsgExtensionInfo(), MsgExtensionInfo.class);
        if (extensionInfo == null || extensionInfo.getMsgExtensionCommentInfo() == null) {
            ToastUtils.showToast(2131428484);
            return;
        }

        // The target is the comment ID, not the content ID, paired with the message's redirect
        // URL.
        MsgRouter.openDetail(getActivity(), extensionInfo.getMsgExtensionCommentInfo().getMsgExtensionCommentID(),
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

        // A campaign whose enable status is 1 blocks navigation. A missing campaign info lets it
        // go ahead.
        if (response.getCampaignInfo() != null && response.getCampaignInfo().getEnableStatus() == 1) {
            ToastUtils.showToast(2131428487);
            return;
        }

        MsgExtensionInfo extensionInfo = JsonUtil.fromJson(clickedMessage.getMsgExtensionInfo(), MsgExtensionInfo.class);
        if (extensionInfo == null || extensionInfo.getMsgExtensionCommentInfo() == null) {
            ToastUtils.showToast(2131428487);
            return;
        }

        MsgRouter.openDetail(getActivity(), extensionInfo.getMsgExtensionCommentInfo().getMsgExtensionCommentID(),
                extensionInfo.getMsgExtensionRedirectURL());
    }

    @Override
    public void onPostDetailResult(PostDetailResponse response) {
        // Routes by action type. Types 0 and 1 pass the extension's comment ID to openPostDetail.
        // Type 7 opens the URL stored under "postURL" in the post content's extensions. Any other
        // type still reaches openPostDetail, with a null comment ID.
        InteractMsgInfo clickedMessage = getClickedMessage();

        // A missing post is handled like a missing message: it is logged and a toast is shown.
        if (clickedMessage == null || response == null || response.getPostInfo() == null) {
            MyCenterLog.error("CommentMsgFragment", "onPostDetailResult clickMsgInfo == null | response == null");
            ToastUtils.showToast(2131428496);
            return;
        }

        MsgExtensionInfo extensionInfo = JsonUtil.fromJson(clickedMessage.getMsgExtensionInfo(), MsgExtensionInfo.class);
        // Unlike the check above, a null extension here only logs; no toast is shown.
        if (extensionInfo == null) {
            MyCenterLog.error("CommentMsgFragment", "onPostDetailResult extensionInfo == null");
            return;
        }

        Post post = response.getPostInfo();
        // Grade info arrives beside the post in the response, so it is copied onto the post before
        // the post is passed on.
        post.setUserGradeInfo(response.getUserGradeInfo());

        String commentId = null;
        if (clickedMessage.getMsgActionType() == 1) {
            if (extensionInfo.getMsgExtensionCommentInfo() == null) {
                MyCenterLog.error("CommentMsgFragment", "onPostDetailResult getMsgExtensionCommentInfo == null");
                return;
            }
            commentId = extensionInfo.getMsgExtensionCommentInfo().getMsgExtensionCommentID();
        } else if (clickedMessage.getMsgActionType() == 0) {
            if (extensionInfo.getMsgExtensionCommentInfo() == null) {
                MyCenterLog.error("CommentMsgFragment", "onPostDetailResult getMsgExtensionCommentInfo == null");
                return;
            }
            commentId = extensionInfo.getMsgExtensionCommentInfo().getMsgExtensionCommentID();
        } else if (clickedMessage.getMsgActionType() == 7) {
            // action type 7 opens the post through the URL stored in its extensions
            PostProfile postProfile = post.getProfile();
            // If the profile, its content or the extensions map is missing, nothing opens and no
            // toast is shown.
            if (postProfile != null && postProfile.getPostContent() != null
                    && postProfile.getPostContent().getExtensions() != null) {
                String url = (String) postProfile.getPostContent().getExtensions().get("postURL");
                MsgRouter.openDetail(getActivity(), postProfile.getPostID(), url);
            }
            // This return keeps type 7 from also reaching openPostDetail.
            return;
        }
        openPostDetail(post, commentId, extensionInfo.getMsgExtensionRedirectURL());
    }

    @Override
    protected void selectMessage(int clickPosition) {
        // The base click handling runs first; the detail request for the same position follows.
        super.selectMessage(clickPosition);
        deleteMessage(clickPosition);
    }

    /**
     * Chooses which detail request to send for the clicked message. For example, action type 1
     * with content type 1 calls requestPost with the original comment's content ID, and
     * onPostDetailResult later opens that post with the reply's comment ID.
     */
    private void deleteMessage(int clickPosition) {
        ArrayList<InteractMsgInfo> msgList = getMessageList();
        InteractMsgInfo clickedMessage = getClickedMessage();
        MsgPresenter presenter = getPresenter();

        // Both the message and the presenter are required to send a request, so a missing one is
        // logged and the method returns.
        if (clickedMessage == null || presenter == null) {
            MyCenterLog.error("CommentMsgFragment", "doItemClick clickMsgInfo == null | presenter == null");
            return;
        }

        // A null list, or a position at or past the list's end, returns silently.
        if (msgList == null || msgList.size() <= clickPosition) {
            return;
        }

        MsgExtensionInfo extensionInfo = JsonUtil.fromJson(clickedMessage.getMsgExtensionInfo(), MsgExtensionInfo.class);
        if (extensionInfo == null) {
            // Extension info that cannot be parsed shows the generic toast and reports the click
            // with the message ID.
            ToastUtils.showToast(2131428496);
            AnalyticsReporter.reportEvent("CLICK_MSG_LIST_ITEM", "MESSAGE", clickedMessage.getMsgID(),
                    null, "MsgListActivity", null, null, null, null, null, null, null, null);
            return;
        }

        // action type 1: reply to a comment, 0: comment on a post
        if (clickedMessage.getMsgActionType() == 1) {
            // For a reply, the original comment's content ID is requested. Content type 0 goes to
            // requestBenefit, 1 to requestPost and 3 to requestCampaign. A matching type whose
            // original comment info is null falls out of the chain to the toast below.
            if (extensionInfo.getMsgExtensionContentType() == 0) {
                MsgExtensionInfo.OriCommentInfo originCommentInfoBean = extensionInfo.getMsgExtensionOriCommentInfo();
                if (originCommentInfoBean != null) {
                    presenter.requestBenefit(originCommentInfoBean.getMsgExtensionOriCommentContentID());
                    return;
                }
            } else if (extensionInfo.getMsgExtensionContentType() == 1) {
                MsgExtensionInfo.OriCommentInfo originCommentInfoBean = extensionInfo.getMsgExtensionOriCommentInfo();
                if (originCommentInfoBean != null) {
                    presenter.requestPost(originCommentInfoBean.getMsgExtensionOriCommentContentID());
                    return;
                }
            } else if (extensionInfo.getMsgExtensionContentType() == 3) {
                MsgExtensionInfo.OriCommentInfo originCommentInfoBean = extensionInfo.getMsgExtensionOriCommentInfo();
                if (originCommentInfoBean != null) {
                    presenter.requestCampaign(originCommentInfoBean.getMsgExtensionOriCommentContentID());
                    return;
                }
            } else {
                // Any other content type logs and returns without the toast.
                MyCenterLog.error("CommentMsgFragment", "reply comment, contentType is not campaign or community");
                return;
            }
        } else if (clickedMessage.getMsgActionType() == 0) {
            // A comment on a post only proceeds for content type 1. A null post info falls through
            // to the toast.
            if (extensionInfo.getMsgExtensionContentType() != 1) {
                MyCenterLog.error("CommentMsgFragment", "comment, contentType is not community");
                return;
            }
            MsgExtensionInfo.PostInfo postInfoBean = extensionInfo.getMsgExtensionPostInfo();
            if (postInfoBean != null) {
                presenter.requestPost(postInfoBean.getMsgExtensionPostID());
                return;
            }
        } else if (clickedMessage.getMsgActionType() == 7) {
            // Type 7 skips the content-type checks and requests the post by question ID, even if
            // that ID is null.
            presenter.requestPost(extensionInfo.getMsgExtensionQuestionId());
            return;
        } else {
            // Unknown action types log and return before the toast.
            MyCenterLog.error("CommentMsgFragment", "Unknow msg action type");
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

        // Without an empty view there is nothing to restyle, so the custom image and text are
        // skipped.
        if (emptyView == null) {
            return;
        }

        // Replaces the image and text inside the base empty view. LikeMsgFragment uses the same
        // two resources.
        ImageView emptyImageView = emptyView.findViewById(R.id.iv_empty_img);
        emptyImageView.setImageResource(2131232057);
        HwTextView emptyTextView = emptyView.findViewById(R.id.txt_empty_msg);
        emptyTextView.setText(2131428370);
    }

    @Override
    protected PageInfo createPageTracker() {
        // Builds a new tracker on each call with page ID "0366", name "comment_msg_page" and step
        // 1.
        PageInfo pageTracker = new PageInfo();
        pageTracker.setPageId("0366");
        pageTracker.setPageName("comment_msg_page");
        pageTracker.setPageStep(1);
        pageTracker.setActivityViewName("CommentMsgFragment");
        return pageTracker;
    }
}
