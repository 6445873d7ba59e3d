package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.DelMsgRequest;
import com.huawei.mycenter.networkapikit.bean.response.DelMsgResponse;
import com.huawei.mycenter.util.SafeLiveData;

import java.util.List;

/**
 * Deletes interaction messages on the server and posts the answer to its live data.
 */
public class DeleteMsgLiveData {
    private final SafeLiveData<DelMsgResponse> liveData = new SafeLiveData<>();

    public SafeLiveData<DelMsgResponse> getLiveData() {
        return liveData;
    }

    public void deleteMessages(int msgType, List<String> msgIds) {
        new AbstractNetworkRequest<DelMsgRequest, DelMsgResponse>("member/v1/deleteInteractMsg") {
        }.queryData(3, request -> {
            request.setDelMsgType(msgType);
            request.setMsgIDs(msgIds);
        }, response -> liveData.postSafe(response, false));
    }
}
