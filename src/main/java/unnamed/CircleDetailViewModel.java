package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.community.bean.request.CircleDetailRequest;
import com.huawei.mycenter.community.bean.response.CircleDetailResponse;
import com.huawei.mycenter.community.vm.ConcernViewModel;
import com.huawei.mycenter.community.vm.PublishPermissionClient;
import com.huawei.mycenter.networkapikit.bean.BannerPicInfo;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkapikit.bean.community.Topic;
import com.huawei.mycenter.networkapikit.bean.request.CircleJoinRequest;
import com.huawei.mycenter.networkapikit.bean.response.CircleJoinResponse;
import com.huawei.mycenter.networkapikit.bean.response.PublishPermissionResponse;

import java.util.List;

/**
 * A circle page's data: the circle's detail (its profile, top banner and default post type), the
 * user's publish permission, joining or leaving the circle, the circle's topics and the tab that
 * was shown last.
 */
public class CircleDetailViewModel extends ViewModel {
    private final MutableLiveData<CircleDetailResponse> circleInfo = new MutableLiveData<>();

    private final MutableLiveData<PublishPermissionResponse> publishPermission = new MutableLiveData<>();

    private final MutableLiveData<CircleJoinResponse> joinResult = new MutableLiveData<>();

    private final MutableLiveData<List<Topic>> topics = new MutableLiveData<>();

    private final MutableLiveData<BannerPicInfo> bannerInfo = new MutableLiveData<>();

    private CircleDetailApi circleDetailClient;

    private PublishPermissionClient publishPermissionClient;

    private ConcernViewModel.FollowCircleApi followCircleApi;

    private CircleProfile profile;

    private int defaultPostType;

    private int tabStatus;

    public void init() {
        circleDetailClient = new CircleDetailApi();
        publishPermissionClient = new PublishPermissionClient();
        followCircleApi = new ConcernViewModel.FollowCircleApi();
    }

    /**
     * Fetches the circle's detail, then the user's publish permission.
     */
    public void loadCircle(String circleId) {
        circleDetailClient.sendWithStrategy(0, request -> request.setCircleId(circleId), response -> {
            if (response.isSuccess() && response.getCircle() != null) {
                profile = response.getCircle().getProfile();
                defaultPostType = response.getDefaultPostType();
                bannerInfo.postValue(response.getTopBanner());
            }
            circleInfo.postValue(response);
        });
        publishPermissionClient.sendWithStrategy(0, request -> { }, publishPermission::postValue);
    }

    public void joinCircle(Circle circle) {
        profile = circle.getProfile();
        joinCircle();
    }

    public void joinCircle() {
        sendJoin(CircleJoinRequest.JOIN);
    }

    public void cancelJoin() {
        sendJoin(CircleJoinRequest.UNJOIN);
    }

    public void cancelFollow() {
        cancelJoin();
    }

    /**
     * Joins a circle the user is not in, leaves one the user is in.
     */
    public void changeFollowState() {
        sendJoin(profile != null && profile.isJoined() ? CircleJoinRequest.UNJOIN : CircleJoinRequest.JOIN);
    }

    /**
     * The answer carries the action it answers; a success also updates the profile's join status.
     */
    private void sendJoin(int action) {
        if (profile == null) {
            return;
        }
        String circleId = profile.getCircleId();
        followCircleApi.sendWithStrategy(0, request -> {
            request.setRequestCircleId(circleId);
            request.setRequesetGroupId(circleId);
            request.setAction(action);
        }, response -> {
            response.setAction(action);
            if (response.isSuccess()) {
                setFollowState(action == CircleJoinRequest.JOIN ? 1 : 0);
            }
            joinResult.postValue(response);
        });
    }

    public void setFollowState(int joinStatus) {
        if (profile != null) {
            profile.setJoinStatus(joinStatus);
        }
    }

    public CircleProfile getProfile() {
        return profile;
    }

    public int getDefaultPostType() {
        return defaultPostType;
    }

    public void setTabStatus(int tabStatus) {
        this.tabStatus = tabStatus;
    }

    public MutableLiveData<CircleDetailResponse> circleInfoLiveData() {
        return circleInfo;
    }

    public MutableLiveData<PublishPermissionResponse> publishPermissionLiveData() {
        return publishPermission;
    }

    public MutableLiveData<CircleJoinResponse> joinResultLiveData() {
        return joinResult;
    }

    public MutableLiveData<CircleJoinResponse> getJoinResult() {
        return joinResult;
    }

    public MutableLiveData<List<Topic>> topicLiveData() {
        return topics;
    }

    public MutableLiveData<List<Topic>> getTopicListLiveData() {
        return topics;
    }

    public MutableLiveData<BannerPicInfo> getBannerInfoLiveData() {
        return bannerInfo;
    }

    /**
     * The circle detail request in the community's own beans, which carry the page's banners, notify
     * bars and square tab switch.
     */
    public static class CircleDetailApi extends AbstractNetworkRequest<CircleDetailRequest, CircleDetailResponse> {
        public CircleDetailApi() {
            super("community/v1/circleDetail");
        }
    }
}
