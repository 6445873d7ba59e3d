/*
 * Loads pages of feedback through FeedbackRepository and posts each response to one LiveData, for
 * either the normal or the harmony list. For page 0 in China it first runs a one-item harmony
 * query to set hasHarmonyEntry, then loads the normal list. When that flag is set, the normal list
 * gets a type 1 placeholder at its head. Each posted result is tagged with its page index, failed
 * ones included.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyFeedBackRequest;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyFeedBackResponse;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyFeedbackInfo;
import unnamed.CollectionUtils;

import java.util.ArrayList;

public class MyFeedbackViewModel extends AndroidViewModel {
    private static final String TAG = "MyFeedBackViewModel";

    private FeedbackRepository repository = new FeedbackRepository();
    private MutableLiveData<MyFeedBackResponse> feedbackLiveData = new MutableLiveData<>();
    /**
     * Starts false and is set only by the entry query. It keeps its last value for later page-0
     * loads that skip that query.
     */
    private boolean hasHarmonyEntry = false;

    /**
     * MyFeedbackViewModel 构造方法
     * @param application Application
     */
    public MyFeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    private void loadFeedbackList(int pageIndex) {
        MyCenterLog.info(TAG, "getFeedbackList，pageIndex:" + pageIndex);
        repository.queryData(request -> {
                    request.setPage(pageIndex);
                    // Page size 20. FromUpgradeSpecial 0 here versus 1 in fetchHarmonyFeedbackList
                    // is the only difference between the two list requests.
                    request.setPageSize(20);
                    request.setFromUpgradeSpecial(0);
                },
                feedbackResponse -> onFeedbackListResult(pageIndex, feedbackResponse));
    }

    private void loadHarmonyFeedbackList(int pageIndex) {
        fetchHarmonyFeedbackList(pageIndex, false);
    }

    private void fetchHarmonyFeedbackList(int pageIndex, boolean isQueryEntry) {
        MyCenterLog.info(TAG, "getHarmonyFeedbackList,pageIndex:" + pageIndex + ",isQueryEntry:" + isQueryEntry);
        // 查询入口时只取一条，用于判断是否有鸿蒙反馈
        repository.queryData(request -> {
                    request.setPage(pageIndex);
                    request.setPageSize(isQueryEntry ? 1 : 20);
                    request.setFromUpgradeSpecial(1);
                },
                feedbackResponse -> onHarmonyFeedbackResult(isQueryEntry, pageIndex, feedbackResponse));
    }

    private void onFeedbackListResult(int pageIndex, MyFeedBackResponse list) {
        // A non-zero status is only logged. The response is still posted, so observers must check
        // getStatusCode.
        if (!"0".equals(list.getStatusCode())) {
            MyCenterLog.error(TAG, "getFeedbackList result failed");
        }
        // Only page 0 gets the marker, at index 0, after a null list is replaced so the insert
        // cannot fail. Example: items [a, b] with hasHarmonyEntry true post as [marker, a, b].
        if (pageIndex == 0 && hasHarmonyEntry) {
            if (list.getMyFeedback() == null) {
                list.setMyFeedback(new ArrayList<>());
            }
            MyFeedbackInfo info = new MyFeedbackInfo();
            info.setType(1);
            list.getMyFeedback().add(0, info);
        }
        list.setPage(pageIndex);
        MyCenterLog.info(TAG, "getFeedbackList response");
        feedbackLiveData.postValue(list);
    }

    private void onHarmonyFeedbackResult(boolean isQueryEntry, int pageIndex, MyFeedBackResponse list) {
        if (isQueryEntry) {
            // Entry mode posts nothing itself. It records whether any harmony item came back, then
            // loads the normal list for the same page, whose result is what observers get.
            hasHarmonyEntry = !CollectionUtils.isEmpty(list.getMyFeedback());
            MyCenterLog.info(TAG, "getHarmonyFeedbackList,is query entry,hasHarmonyEntry: " + hasHarmonyEntry);
            loadFeedbackList(pageIndex);
        } else {
            if (!"0".equals(list.getStatusCode())) {
                MyCenterLog.error(TAG, "getHarmonyFeedbackList result failed");
            }
            list.setPage(pageIndex);
            MyCenterLog.info(TAG, "getHarmonyFeedbackList response");
            feedbackLiveData.postValue(list);
        }
    }

    /**
     * 加载反馈列表
     * @param pageIndex 页码
     * @param isLoadHarmonyFeedbackList 是否加载鸿蒙反馈列表
     */
    public void loadFeedback(int pageIndex, boolean isLoadHarmonyFeedbackList) {
        if (isLoadHarmonyFeedbackList) {
            loadHarmonyFeedbackList(pageIndex);
        } else {
            // Example: loadFeedback(0, false) in China runs the one-item harmony query and then
            // normal page 0. loadFeedback(2, false) goes straight to the normal list.
            if (pageIndex == 0 && RegionHelper.getInstance().isChina()) {
                fetchHarmonyFeedbackList(pageIndex, true);
            } else {
                loadFeedbackList(pageIndex);
            }
        }
    }

    /**
     * 获取反馈列表LiveData
     * @return MutableLiveData<MyFeedBackResponse>
     */
    public MutableLiveData<MyFeedBackResponse> getFeedbackLiveData() {
        return feedbackLiveData;
    }
}
