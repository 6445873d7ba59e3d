/*
 * View model that builds a comment-count query from home page columns and publishes successful
 * responses through a LiveData. queryCommentsCount collects the related ids of all child items
 * under the hotInfo and rcmdAct columns and hands them to queryCommentsCountData. That method
 * sends the request through the repository with callbacks. onCommentsCountResponse posts only
 * responses whose status code is "0", so getCommentsCount observers never see failures.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkapikit.bean.request.QueryCommentsCountRequest;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.networkapikit.bean.response.QueryCommentsCountResponse;
import com.huawei.mycenter.util.SafeLiveData;

import java.util.ArrayList;
import java.util.List;

public class QueryCommentsCountViewModel extends CommentsCountViewModel {
    private static final String TAG = " QueryCommentsCountViewModel";
    private static final String STATUS_CODE_SUCCESS = "0";

    private QueryCommentsCountApi repository = new QueryCommentsCountApi();
    private SafeLiveData<QueryCommentsCountResponse> commentsCountLiveData = new SafeLiveData<>();

    public QueryCommentsCountViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void queryCommentsCount(List<HomePageCfgResponse.ColumInfo> homeTabData) {
        MyCenterLog.info(TAG, "queryCommentsCount");
        // A null or empty column list sends no request and leaves the LiveData unchanged.
        if (homeTabData != null && !homeTabData.isEmpty()) {
            ArrayList<String> relatedIdList = new ArrayList<>();
    
            for (int index = 0; index < homeTabData.size(); index++) {
                // Only these two column ids contribute. Their children's related ids are appended
                // in column order, then child order, and duplicates are kept.
                if ("hotInfo".equals(homeTabData.get(index).getColumnId())
                    || "rcmdAct".equals(homeTabData.get(index).getColumnId())) {
                    int childSize = homeTabData.get(index).getChildInfos().size();
                    for (int indexItem = 0; indexItem < childSize; indexItem++) {
                        relatedIdList.add(homeTabData.get(index).getChildInfos()
                            .get(indexItem).getRelatedId());
                    }
                }
            }
    
            queryCommentsCountData(relatedIdList);
        }
    }
    
    /**
     * 首页大家都在看评论数查询接口请求成功的回调
     *
     * @param response QueryCommentsCountResponse
     */
    private void onCommentsCountResponse(QueryCommentsCountResponse response) {
        // A failed status is only logged, so observers keep whatever value was posted before.
        if (!STATUS_CODE_SUCCESS.equals(response.getStatusCode())) {
            MyCenterLog.warn(TAG, "request CommentsCount fail");
            return;
        }
        commentsCountLiveData.postValue(response);
    }
    
    /**
     * 请求大家都在看评论数的接口
     *
     */
    public void queryCommentsCountData(ArrayList<String> contentIdList) {
        MyCenterLog.logInfo(TAG, "queryCommentsCountData, contentIdList =" + contentIdList, false);
        // The request callback fills the collected ids into the outgoing request, and the response
        // callback routes the reply to onCommentsCountResponse.
        repository.queryData(1,
            (RequestCallback<QueryCommentsCountRequest>) request -> request.setContentIdList(contentIdList),
            (ResponseCallback<QueryCommentsCountResponse>) response -> onCommentsCountResponse(response));
    }
    
    @Override
    public SafeLiveData<QueryCommentsCountResponse> getCommentsCount() {
        return commentsCountLiveData;
    }
    
}
