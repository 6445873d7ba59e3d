package unnamed;

import com.huawei.mycenter.networkapikit.bean.response.DelMsgResponse;
import com.huawei.mycenter.networkapikit.bean.response.MsgListResponse;

/**
 * A message list screen as MsgListPresenter drives it.
 */
public interface MsgView extends MsgDetailCallback {
    void onMsgListFailed(String code);

    void onMsgListResult(MsgListResponse response);

    /**
     * The stored first page, or null when the list is to be emptied before the network page.
     */
    void onMsgListCacheResult(MsgListResponse response);

    void onDelMsgResult(DelMsgResponse response);

    void showLoading();

    void showNetworkError();
}
