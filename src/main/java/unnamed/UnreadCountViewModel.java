package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkapikit.bean.request.MsgCountRequest;
import com.huawei.mycenter.networkapikit.bean.response.MsgCountResponse;
import com.huawei.mycenter.util.SafeLiveData;

/**
 * The unread-message count that the home screen puts on the launcher badge and the tabs: the SNS
 * unread count handed in through select plus the unread messages the server counts. refresh asks
 * the server again; a failed reply counts the SNS messages alone.
 */
public class UnreadCountViewModel extends SelectionViewModel {
    private final InteractMsgCountApi countApi = new InteractMsgCountApi();

    private final SafeLiveData<Integer> unreadCount = new SafeLiveData<>();

    private volatile int snsUnreadCount;

    public UnreadCountViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void clearSelection() {
        snsUnreadCount = 0;
        unreadCount.postValue(0);
    }

    @Override
    public void refresh() {
        countApi.queryData(2, (MsgCountRequest request) -> {}, this::onMsgCount);
    }

    private void onMsgCount(MsgCountResponse response) {
        int total = snsUnreadCount;
        if (response != null && response.isSuccess() && response.getUnreadCount() != null) {
            for (Integer count : response.getUnreadCount()) {
                total += count == null ? 0 : count;
            }
        }
        unreadCount.postValue(total);
    }

    @Override
    public SafeLiveData<Integer> getSelectedCount() {
        return unreadCount;
    }

    @Override
    public void select(int count) {
        snsUnreadCount = count;
    }
}
