package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.mycenter.bean.CommentConvert;
import com.huawei.mycenter.networkapikit.bean.ColumnElementRel;
import com.huawei.mycenter.networkapikit.bean.exposure.handler.HomePageExposureDataHandler;
import com.huawei.mycenter.networkapikit.bean.request.HomePageCfgRequest;
import com.huawei.mycenter.networkapikit.bean.request.QueryCommentsCountRequest;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.networkapikit.bean.response.QueryCommentsCountResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The requests of a home tab's feed: its next page, asked from the home page configuration after
 * the last element shown, and the comment counts of its posts. Results go to the view on the main
 * thread.
 */
public class WaterFallPresenter extends BasePresenter<WaterFallView> {
    private static final String TAG = "WaterFallPresenter";

    private final HomePageCfgRepository feedApi = new HomePageCfgRepository();

    private final QueryCommentsCountApi countApi = new QueryCommentsCountApi();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The page after lastElementId in the column columnId, from the server (query type 3).
     */
    public void queryMore(String columnId, String lastElementId) {
        feedApi.query(3, (HomePageCfgRequest request) -> {
            request.setRelList(Collections.singletonList(new ColumnElementRel(columnId, lastElementId)));
            request.setScene(HomePageCfgRequest.SCENE_UP_PULL);
            request.setExposeData(HomePageExposureDataHandler.getInstance().getCacheExposureDatas());
        }, (HomePageCfgResponse response) -> mainHandler.post(() -> onMoreResponse(columnId, response)));
    }

    private void onMoreResponse(String columnId, HomePageCfgResponse response) {
        WaterFallView view = getView();
        if (view == null) {
            return;
        }
        if (!"0".equals(response.getStatusCode())) {
            MyCenterLog.w(TAG, "queryMore failed: " + response.getStatusCode());
            view.onLoadMoreFailed(response.getStatusCode(), response.getStatusMsg());
            return;
        }
        if (response.getPageClomun() != null) {
            for (HomePageCfgResponse.ColumInfo column : response.getPageClomun()) {
                if (column != null && TextUtils.equals(columnId, column.getColumnId())) {
                    view.onWaterFallListLoadMore(column);
                    return;
                }
            }
        }
        // The server has no more of this column.
        view.finishLoadMore(true, false);
    }

    public void queryCommentsCount(List<String> postIds) {
        if (postIds == null || postIds.isEmpty()) {
            return;
        }
        ArrayList<String> ids = new ArrayList<>(postIds);
        countApi.queryData(1, (QueryCommentsCountRequest request) -> request.setContentIdList(ids),
                (QueryCommentsCountResponse response) -> mainHandler.post(() -> {
                    WaterFallView view = getView();
                    if (view != null && "0".equals(response.getStatusCode())) {
                        view.setCommentsCount(CommentConvert.convertComments(response.getCommentCountList(),
                                response.getReviewStatisticInfoList()));
                    }
                }));
    }

    /**
     * Loads the counts of one entry again.
     */
    public void queryById(String id) {
        if (!TextUtils.isEmpty(id)) {
            queryCommentsCount(Collections.singletonList(id));
        }
    }
}
