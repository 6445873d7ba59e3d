/*
 * Drives a message-list screen for one message type. It forwards list, delete, benefit, campaign
 * and post requests to their LiveData holders. The constructor subscribes one handler per holder,
 * with the fragment as lifecycle owner, and each handler passes the result to the MsgView.
 * onFirstLoad shows cached messages from an InteractMsgDao when any exist, otherwise a loading or
 * network-error state, and then requests the first page. List responses are filtered by extension
 * content type and shown. When the request carried no cursor, the response is also stored as the
 * cache for this type. isEmptyQuery, set on each request, tells the response handler whether it
 * received a first page.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;
import com.huawei.mycenter.networkapikit.bean.msg.MsgExtensionInfo;
import com.huawei.mycenter.networkapikit.bean.response.BenefitDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.CampaignDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.DelMsgResponse;
import com.huawei.mycenter.networkapikit.bean.response.MsgListResponse;
import com.huawei.mycenter.networkapikit.bean.response.PostDetailResponse;
import com.huawei.mycenter.networkapikit.bean.request.PostDetailRequest;
import com.huawei.mycenter.community.vm.PostDetailApi;
import com.huawei.mycenter.util.SafeLiveData;

import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MsgListPresenter extends BasePresenter<MsgView> implements MsgPresenter {
    /**
     * Fixed at construction and used for every cache read and write. The request methods take
     * their own myType parameter instead.
     */
    private final int myType;
    /**
     * Set by requestMsgList and read when a list response arrives and by isLoadMore, so it always
     * reflects the most recent request only.
     */
    private boolean isEmptyQuery;

    private final MsgListViewModel msgListLiveData;
    private final DeleteMsgLiveData deleteLiveData = new DeleteMsgLiveData();
    private final InteractMsgDao msgCache = new InteractMsgDao(2);
    private final BenefitDetailModel benefitLiveData;
    private final CampaignLiveData campaignLiveData;
    private final SafeLiveData<PostDetailResponse> postLiveData = new SafeLiveData<>();

    public MsgListPresenter(Fragment activity, int type) {
        myType = type;
        campaignLiveData = new CampaignLiveData();
        benefitLiveData = new BenefitDetailModel();
        msgListLiveData = new MsgListViewModel();

        // Each observer is bound to the fragment's lifecycle, so results are delivered only while
        // that lifecycle is active.
        deleteLiveData.getLiveData().observe(activity, this::onDeleteResult);
        campaignLiveData.getLiveData().observe(activity, this::onCampaignDetail);
        benefitLiveData.getBenefitDetail().observe(activity, this::onBenefitDetail);
        msgListLiveData.getMsgListData().observe(activity, this::onMsgListResponse);
        postLiveData.observe(activity, this::onPostDetail);
    }

    /**
     * Wraps cached rows in a response whose code is "0" so the view gets cached data in the same
     * shape as network data. Nothing is shown if the cache is empty or the view is gone.
     */
    private void showCache() {
        List<InteractMsgInfo> data = msgCache.queryByMsgType(myType);
        if (!data.isEmpty()) {
            MsgView view = getView();
            MyCenterLog.info("MsgPresenterImp", "showCache...");
            if (view != null) {
                MsgListResponse result = new MsgListResponse();
                result.setResultCode("0");
                result.setResultMessage("No error");
                result.setMsgInfoList(data);
                view.onMsgListCacheResult(result);
            }
        }
    }

    private void onMsgListResponse(MsgListResponse result) {
        handleMsgList(result, isEmptyQuery);
    }

    private void onBenefitDetail(@NonNull BenefitDetailResponse result) {
        MsgView view = getView();
        if (view == null) {
            MyCenterLog.error("MsgPresenterImp", "mView is null");
            return;
        }

        // Failure is reported as null through the same callback, so the view has one entry point
        // for both outcomes; the campaign and delete handlers below do the same.
        if (!result.isSuccess()) {
            view.onBenefitDetailResult(null);
            return;
        }

        view.onBenefitDetailResult(result);
    }

    private void onCampaignDetail(@NonNull CampaignDetailResponse result) {
        MsgView view = getView();
        if (view == null) {
            MyCenterLog.error("MsgPresenterImp", "mView is null");
            return;
        }

        if (!result.isSuccess()) {
            view.onCampaignDetailResult(null);
            return;
        }

        view.onCampaignDetailResult(result);
    }

    private void onDeleteResult(@NonNull DelMsgResponse result) {
        MsgView view = getView();
        if (view == null) {
            MyCenterLog.error("MsgPresenterImp", "mView is null");
            return;
        }

        if (!result.isSuccess()) {
            view.onDelMsgResult(null);
            return;
        }

        view.onDelMsgResult(result);
    }

    /**
     * 处理消息列表：过滤掉扩展内容类型不受支持的消息后展示，首页数据写入缓存
     *
     * @param result      消息列表
     * @param isFirstPage 是否为第一页消息
     */
    private void handleMsgList(@NonNull MsgListResponse result, boolean isFirstPage) {
        MyCenterLog.info("MsgPresenterImp", "onMsgListCallback isFirstPage：" + isFirstPage);
        MsgView view = getView();
        if (view == null) {
            MyCenterLog.error("MsgPresenterImp", "mView is null");
            return;
        }

        // Only status code "0" counts as success; any other code, including null, is passed to
        // onMsgListFailed unchanged.
        if (!"0".equals(result.getStatusCode())) {
            view.onMsgListFailed(result.getStatusCode());
            return;
        }

        // 动作类型为0~3时，只保留扩展内容类型为0、1、3的消息
        if (result.getMsgInfoList() != null && !result.getMsgInfoList().isEmpty()) {
            // Only for a non-empty page, null is first sent to the cache callback, and then the
            // fresh list is delivered below.
            view.onMsgListCacheResult(null);
            List<InteractMsgInfo> msgInfoList = result.getMsgInfoList();
            if (msgInfoList != null) {
                List<InteractMsgInfo> newMsgList = new ArrayList<>();
                for (InteractMsgInfo msg : msgInfoList) {
                    // A message is dropped only when it has extension info, an action type from 0
                    // to 3, and a parsed content type other than 0, 1 or 3. Example: action 2 with
                    // content type 2 is dropped; action 5 with content type 2 is kept, as is any
                    // message whose extension info fails to parse.
                    if (msg.getMsgExtensionInfo() != null) {
                        int actionType = msg.getMsgActionType();
                        if (actionType == 0 || actionType == 1 || actionType == 2 || actionType == 3) {
                            MsgExtensionInfo extInfo = JsonUtil.parseObjectAs(msg.getMsgExtensionInfo(), MsgExtensionInfo.class);
                            if (extInfo != null) {
                                int extensionType = extInfo.getMsgExtensionContentType();
                                if (extensionType != 0 && extensionType != 1 && extensionType != 3) {
                                    continue;
                                }
                            }
                        }
                    }
                    newMsgList.add(msg);
                }
                // The filtered list replaces the list inside the response itself, so the view and
                // the cache both receive the filtered messages.
                result.setMsgInfoList(newMsgList);
            }
        }
        view.onMsgListResult(result);

        // Only first pages are cached; later pages leave the stored first page untouched.
        if (isFirstPage) {
            cacheMsgList(result);
        }
    }

    /**
     * 请求网络获取消息列表数据
     */
    public void requestMsgList(int myType, String msgId, int pageSize) {
        // A null or empty msgId means no cursor, so the request is treated as a first page.
        isEmptyQuery = msgId == null || msgId.isEmpty();
        msgListLiveData.requestMsgList(myType, msgId, pageSize);
    }

    void cacheMsgList(MsgListResponse data) {
        // Deleting before inserting makes the cache hold exactly the latest first page for this
        // type.
        msgCache.deleteByMsgType(myType);
        msgCache.insertAll(data.getMsgInfoList());
    }

    @Override
    public void requestBenefit(String activityId) {
        benefitLiveData.queryBenefitDetail(activityId);
    }

    @Override
    public void refreshMsgList(int myType, String msgId) {
        // Refreshes use a fixed page size of 20.
        requestMsgList(myType, msgId, 20);
    }

    @Override
    public void deleteMessages(int myType, List<String> msgIds) {
        deleteLiveData.deleteMessages(myType, msgIds);
    }

    @Override
    public void onFirstLoad(int myType) {
        MyCenterLog.info("MsgPresenterImp", "onFirstLoad, myType: " + myType);
        // With a cache, the cache is shown and the request still goes out, without a loading
        // state. Without a cache and offline, the method returns before requesting. If the view is
        // gone, the request is sent anyway.
        if (hasCache()) {
            // 展示缓存数据
            showCache();
        } else {
            // 缓存无数据，展示loading状态
            MsgView view = getView();
            if (view != null) {
                if (NetworkUtils.isNetworkConnected()) {
                    view.showLoading();
                } else {
                    // 无网络
                    view.showNetworkError();
                    return;
                }
            }
        }
        // 请求首页数据
        requestMsgList(myType, null, 20);
    }

    @Override
    public void requestCampaign(String activityId) {
        campaignLiveData.requestCampaign(activityId);
    }

    @Override
    public void requestPost(String postId) {
        // The response is posted to postLiveData rather than sent to the view directly, so it
        // reaches onPostDetail through the observer bound to the fragment.
        new PostDetailApi().queryData(3, (PostDetailRequest request) -> request.setPostID(postId),
                response -> postLiveData.postSafe(response, false));
    }

    private void onPostDetail(PostDetailResponse result) {
        MsgView view = getView();
        if (view != null) {
            view.onPostDetailResult(result);
        }
    }

    /**
     * Whether the latest page request carried a cursor, so it asked for a later page.
     */
    @Override
    public boolean isLoadMore() {
        // isEmptyQuery starts as false, so this returns true until the first request is made.
        return !isEmptyQuery;
    }

    @Override
    public boolean hasCache() {
        // Runs a full cache query just to test emptiness; when it finds rows, onFirstLoad queries
        // again in showCache.
        List<InteractMsgInfo> list = msgCache.queryByMsgType(myType);
        return list.size() != 0;
    }

    @Override
    public void removeCachedMessage(String msgId) {
        // Deletes by message id alone, whatever the message type.
        msgCache.deleteByMsgId(msgId);
    }

    @Override
    public void reportDeleteClick(String msgId, String extra, String clickSubType) {
        // extra is recorded as actionType. Both values are serialized into one JSON string
        // argument.
        HashMap<String, String> params = new HashMap<>();
        params.put("actionType", extra);
        params.put("clickSubtype", clickSubType);
        MyCenterAnalytics.reportClickEvent("CLICK_MSG_LIST_ITEM_DEL", "MESSAGE",
                msgId, null, "MsgListActivity",
                null, null, null, null,
                null, null,
                JsonUtil.toJsonString(params), null);
    }

    @Override
    public void reportDeleteButtonClick(String type, String subTabType) {
        // The params carry the item-delete event name and the type as clickId, while the event
        // itself is reported as CLICK_MSG_LIST_ITEM_DEL_BUTTON with an empty first argument.
        HashMap<String, String> params = new HashMap<>();
        params.put("evenname", "CLICK_MSG_LIST_ITEM_DEL");
        params.put("clickId", type);
        params.put("clickType", "MESSAGE");
        params.put("pageName", "MsgListActivity");
        params.put("clickSubtype", subTabType);
        MyCenterAnalytics.reportEventWithParams("", "CLICK_MSG_LIST_ITEM_DEL_BUTTON", params);
    }
}
