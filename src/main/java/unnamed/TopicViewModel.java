package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.community.vm.ConcernViewModel;
import com.huawei.mycenter.community.vm.PublishPermissionClient;
import com.huawei.mycenter.community.vm.TopicDetailClient;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.request.CircleJoinRequest;
import com.huawei.mycenter.networkapikit.bean.response.CircleJoinResponse;
import com.huawei.mycenter.networkapikit.bean.response.PublishPermissionResponse;
import com.huawei.mycenter.networkapikit.bean.response.TopicDetailResponse;

/**
 * The topic page's data: the topic with its circle (community/v1/topicDetail), whether the user
 * may publish in it, and joining its circle. It also keeps the tab last shown (-1 before any).
 */
public class TopicViewModel extends ViewModel {
    private final MutableLiveData<TopicDetailResponse> topicDetailData = new MutableLiveData<>();

    private final MutableLiveData<PublishPermissionResponse> publishPermissionData = new MutableLiveData<>();

    private final MutableLiveData<CircleJoinResponse> circleJoinData = new MutableLiveData<>();

    private final TopicDetailClient topicDetailClient = new TopicDetailClient();

    private final PublishPermissionClient publishPermissionClient = new PublishPermissionClient();

    private final ConcernViewModel.FollowCircleApi followCircleApi = new ConcernViewModel.FollowCircleApi();

    private String topicId;

    private int currentTab = -1;

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * Loads the topic, and for a signed-in user the publish permission in it.
     */
    public void loadData() {
        topicDetailClient.send(request -> request.setTopicID(topicId), topicDetailData::postValue);
        if (!AccountService.getInstance().isGuestMode()) {
            publishPermissionClient.send(request -> request.setTopicID(topicId), publishPermissionData::postValue);
        }
    }

    public void joinCircle(Circle circle) {
        String circleId = circle.getProfile().getCircleId();
        followCircleApi.sendWithStrategy(0, request -> {
            request.setRequestCircleId(circleId);
            request.setRequesetGroupId(circleId);
            request.setAction(CircleJoinRequest.JOIN);
        }, circleJoinData::postValue);
    }

    public int getDefaultTabIndex() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }

    public MutableLiveData<TopicDetailResponse> getTopicDetailData() {
        return topicDetailData;
    }

    public MutableLiveData<PublishPermissionResponse> getPublishPermissionData() {
        return publishPermissionData;
    }

    public MutableLiveData<CircleJoinResponse> getCircleJoinData() {
        return circleJoinData;
    }
}
