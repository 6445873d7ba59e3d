/*
 * Message list page for comment messages (type "0"), backed by an adapter supplied by the message
 * service. A click on a list item is reported to analytics, and the item's extension JSON is
 * parsed. For action type 1, the original content ID goes to the presenter: content type 0 opens a
 * comment, and type 3 opens a campaign or benefit. The campaign and benefit result callbacks
 * either open the comment detail page from the clicked message's extension info or show a deleted
 * or expired toast.
 */
package unnamed;

import android.widget.ImageView;

import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.RefreshLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.message.R;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;
import com.huawei.mycenter.networkapikit.bean.msg.MsgExtensionInfo;
import com.huawei.mycenter.networkapikit.bean.response.BenefitDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.CampaignDetailResponse;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;

/**
 * The clicked message is read back through getClickMsgInfo in the click handler and in both result
 * callbacks.
 */
public class CommentMsgFragment extends BaseMsgFragment implements MsgFragmentCallback,
        OnLoadMoreListener, RefreshLayout.OnRefreshListener {
    private static final String TAG = "CommentMsgFragment";

    @Override
    protected PageInfo getPageInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0366");
        pageInfo.setPageName("comment_msg_page");
        pageInfo.setPageStep(1);
        pageInfo.setActivityViewName("CommentMsgFragment");
        return pageInfo;
    }

    @Override
    public void onCampaignResponse(CampaignDetailResponse response) {
        InteractMsgInfo msgInfo = getClickMsgInfo();
        // The detail page opens only when a message is selected, a response arrived, and its
        // result code is "0".
        if (msgInfo != null && response != null && "0".equals(response.getResultCode())){
            // The comment detail opens only when the campaign is missing or its enableStatus is
            // not 1; an enabled campaign falls through to the deleted toast below.
            if (response.getCampaignInfo() == null || response.getCampaignInfo().getEnableStatus() != 1) {
                MsgExtensionInfo extensionInfo = JsonUtil.parseObjectAs(msgInfo.getMsgExtensionInfo(), MsgExtensionInfo.class);
                if (extensionInfo != null && extensionInfo.getMsgExtensionCommentInfo() != null){
                    CommentJumpUtil.openCommentDetail(getActivity(), extensionInfo.getMsgExtensionCommentInfo().getMsgExtensionCommentID(), extensionInfo.getMsgExtensionRedirectURL());
                }else {
                    ToastUtils.showLongToastById(R.string.mc_msg_content_deleted);
                }
                return;
            }
        }
        // Reached for a null message, a null response, a non-"0" result code, or an enableStatus
        // of 1.
        ToastUtils.showLongToastById(R.string.mc_msg_content_deleted);
    }

    @Override
    public void setupEmptyView() {
        super.setupEmptyView();
        // The base setup may leave emptyView null, and the image and text are replaced only when
        // it exists.
        if (emptyView == null) {
            return;
        }
        ((ImageView) emptyView.findViewById(R.id.iv_empty_img)).setImageResource(R.drawable.ic_msg_empty);
        ((HwTextView) emptyView.findViewById(R.id.txt_empty_msg)).setText(R.string.mc_im_no_messages);
    }

    @Override
    public void onBenefitDetailResult(BenefitDetailResponse response) {
        InteractMsgInfo msgInfo = getClickMsgInfo();
        if (msgInfo != null && response != null && "0".equals(response.getResultCode())){
            BenefitDetailResponse.BenefitInfoBean benefitInfo = response.getBenefitInfo();
            // Benefit status 3 stops at the toast; any other status, or a missing benefit info,
            // goes on to the comment detail.
            if (benefitInfo != null && benefitInfo.getStatus() == 3) {
                ToastUtils.showLongToastById(R.string.mc_msg_benefit_deleted_expired);
            } else {
                MsgExtensionInfo extensionInfo = JsonUtil.parseObjectAs(msgInfo.getMsgExtensionInfo(), MsgExtensionInfo.class);
                if (extensionInfo != null && extensionInfo.getMsgExtensionCommentInfo() != null){
                    CommentJumpUtil.openCommentDetail(getActivity(), extensionInfo.getMsgExtensionCommentInfo().getMsgExtensionCommentID(), extensionInfo.getMsgExtensionRedirectURL());
                }else {
                    ToastUtils.showLongToastById(R.string.mc_msg_benefit_deleted_expired);
                }
            }
        }else {
            // A missing message, a missing response, or a non-"0" result code all end at the same
            // expired toast.
            ToastUtils.showLongToastById(R.string.mc_msg_benefit_deleted_expired);
        }
    }

    @Override
    protected String getMsgType() {
        return "0";
    }

    @Override
    protected MultiItemAdapter<InteractMsgInfo> createAdapter() {
        return MessageServiceProvider.getMessageService().getCommentMsgAdapter(getActivity());
    }

    @Override
    protected int getHeaderViewCount() {
        return 0;
    }

    @Override
    protected void onItemClick(int position) {
        // The base handler runs first; the clicked message is read from getClickMsgInfo
        // afterwards.
        super.onItemClick(position);
        ArrayList<InteractMsgInfo> dataList = getDataList();
        InteractMsgInfo clickMsgInfo = getClickMsgInfo();
        MsgPresenter presenter = getPresenter();
        if (clickMsgInfo == null || presenter == null) {
            MyCenterLog.warn(TAG, "onMsgItemClick, clickMsgInfo or presenter is null");
            return;
        }
        // The click is reported before the position check, so an out-of-range position is still
        // logged to analytics.
        MyCenterAnalytics.reportClickEvent("CLICK_MSG_LIST_ITEM",
                "MESSAGE", clickMsgInfo.getMsgID(),
                null, "MsgListActivity", null, null, null,
                null, null, null, null, null);
        // The position must be below the list size; a null list also stops here.
        if (dataList == null || dataList.size() <= position) {
            MyCenterLog.warn(TAG, "onMsgItemClick, dataList is null or position out Of bounds.");
            return;
        }
        MsgExtensionInfo extensionInfo = JsonUtil.parseObjectAs(clickMsgInfo.getMsgExtensionInfo(), MsgExtensionInfo.class);
        if (extensionInfo == null){
            MyCenterLog.warn(TAG, "onMsgItemClick, extensionInfo is null.");
            return;
        }
        // Only action type 1 leads anywhere; other types are just logged.
        if (clickMsgInfo.getMsgActionType() == 1) {
            // The same original-comment content ID goes to openComment for content type 0 and to
            // openCampaignOrBenefit for type 3; a missing original-comment info does nothing.
            if (extensionInfo.getMsgExtensionContentType() == 0) {
                MsgExtensionInfo.OriCommentInfo commentInfo = extensionInfo.getMsgExtensionOriCommentInfo();
                if (commentInfo != null) {
                    presenter.openComment(commentInfo.getMsgExtensionOriCommentContentID());
                }
            } else if (extensionInfo.getMsgExtensionContentType() == 3) {
                MsgExtensionInfo.OriCommentInfo commentInfo = extensionInfo.getMsgExtensionOriCommentInfo();
                if (commentInfo != null) {
                    presenter.openCampaignOrBenefit(commentInfo.getMsgExtensionOriCommentContentID());
                }
            } else {
                MyCenterLog.warn(TAG, "onMsgItemClick, contentType is not campaign or benefit.");
            }
        } else {
            MyCenterLog.warn(TAG, "onMsgItemClick, unknown msg action type:" + clickMsgInfo.getMsgActionType());
        }
    }
}
