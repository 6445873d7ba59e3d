package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.community.bean.response.TopicListResponse;
import com.huawei.mycenter.community.vm.ConcernViewModel;

/**
 * Pages of the topic list: all topics (query range 0), or the topics of one category (range 3,
 * the category id as the circle id), 20 a page after the given cursor.
 */
public class TopicListViewModel extends ViewModel {
    private static final int PAGE_SIZE = 20;

    private final ConcernViewModel.TopicListApi topicListApi = new ConcernViewModel.TopicListApi();

    private final MutableLiveData<TopicListResponse> topicListLiveData = new MutableLiveData<>();

    public MutableLiveData<TopicListResponse> getTopicListLiveData() {
        return topicListLiveData;
    }

    public void loadTopicList(String cursor) {
        query(0, null, cursor);
    }

    public void loadCategoryTopics(String categoryId) {
        query(3, categoryId, null);
    }

    public void loadMoreCategoryTopics(String categoryId, String cursor) {
        query(3, categoryId, cursor);
    }

    private void query(int range, String circleId, String cursor) {
        topicListApi.sendWithStrategy(0, request -> {
            request.setTopicQueryRange(range);
            request.setTopicCircleID(circleId);
            request.setCursor(cursor);
            request.setLimit(PAGE_SIZE);
        }, response -> topicListLiveData.postValue(response));
    }
}
