/*
 * Fetches a page of messages and publishes the response through live data. requestMsgList fills
 * the request with the message type, the cursor id of the last item and a page limit. The
 * repository's result callback posts the response.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.MsgListRequest;
import com.huawei.mycenter.networkapikit.bean.response.MsgListResponse;
import com.huawei.mycenter.util.SafeLiveData;

public class MsgListViewModel {
    private final MsgListRepository msgListRepo = new MsgListRepository();
    /**
     * Created lazily by getMsgListData; until then, incoming responses are dropped.
     */
    private SafeLiveData<MsgListResponse> msgListData;

    private void postMsgList(MsgListResponse response) {
        // Read once into a local, so the null check and the post use the same reference.
        SafeLiveData<MsgListResponse> data = msgListData;
        if (data != null) {
            data.postValue(response);
        }
    }

    public SafeLiveData<MsgListResponse> getMsgListData() {
        if (msgListData == null) {
            msgListData = new SafeLiveData<>();
        }
        return msgListData;
    }

    public void requestMsgList(int msgType, String lastInfoId, int limit) {
        int userActionType = 2;
        msgListRepo.queryData(userActionType, (RequestCallback<MsgListRequest>) (request) -> {
            request.setMsgType(msgType);
            request.setMsgCursor(lastInfoId);
            request.setMsgLimit(limit);
        }, this::postMsgList);
    }
}
