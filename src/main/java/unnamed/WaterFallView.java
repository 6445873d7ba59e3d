package unnamed;

import com.huawei.mycenter.networkapikit.bean.Comment;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

import java.util.List;

/**
 * A home tab's feed, as its presenter reports to it.
 */
public interface WaterFallView {
    void onWaterFallListLoadMore(HomePageCfgResponse.ColumInfo currentItemInfo);

    void finishLoadMore(boolean isSuccessed, boolean hasNext);

    void onLoadMoreFailed(String code, String message);

    void setCommentsCount(List<Comment> comments);
}
