/*
 * Fetches message counts over the network, publishes each response through a live data, and
 * replaces the locally stored latest messages with the response's list. getMsgCountLiveData
 * creates the live data lazily, so it must be called before a response arrives, because
 * handleResponse posts to the field directly.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkapikit.bean.request.MsgCountRequest;
import com.huawei.mycenter.networkapikit.bean.response.MsgCountResponse;
import com.huawei.mycenter.util.SafeLiveData;

import java.util.Arrays;

public class MsgCountViewModel extends BaseViewModel {

    private final InteractMsgCountApi networkRequestHelper = new InteractMsgCountApi();
    private SafeLiveData<MsgCountResponse> msgCountLiveData;
    private final InteractMsgDao latestMessageStore = new InteractMsgDao(1);

    public MsgCountViewModel(@NonNull Application application) {
        super(application);
    }

    private void handleResponse(MsgCountResponse response) {
        MyCenterLog.i("MsgCountModel", response.getUnreadCount() != null ?
                "queryMsgCount, unreadCount:" + Arrays.toString(response.getUnreadCount().toArray()) :
                "queryMsgCount, unreadCount is null");
        msgCountLiveData.postValue(response);
        updateLatestMessage(response);
    }

    private void updateLatestMessage(MsgCountResponse response) {
        // Old rows are removed first so that only the newest list remains; a null response leaves
        // the store empty.
        latestMessageStore.deleteByType();
        if (response != null) {
            latestMessageStore.insertAll(response.getLatestMsg());
        }
    }

    @Override
    public SafeLiveData<MsgCountResponse> getMsgCountLiveData() {
        if (null == msgCountLiveData) {
            msgCountLiveData = new SafeLiveData<>();
        }
        return msgCountLiveData;
    }

    @Override
    public void queryMsgCount() {
        MyCenterLog.i("MsgCountModel", "start queryMsgCount");
        // The request callback leaves the request as built; results go to handleResponse.
        networkRequestHelper.queryData(2, (MsgCountRequest request) -> {}, this::handleResponse);
    }

}
