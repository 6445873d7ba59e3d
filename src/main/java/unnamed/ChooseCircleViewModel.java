package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import android.text.TextUtils;

import com.huawei.mycenter.commonkit.util.SafetyDetectHelper;
import com.huawei.mycenter.community.vm.CircleListApi;
import com.huawei.mycenter.community.vm.ConcernViewModel;
import com.huawei.mycenter.community.vm.UserCircleListApi;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkapikit.bean.request.CircleJoinRequest;
import com.huawei.mycenter.networkapikit.bean.response.CircleJoinResponse;
import com.huawei.mycenter.networkapikit.bean.response.CircleListResponse;
import com.huawei.mycenter.networkapikit.bean.response.UserCircleListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the circles to post to, of one query range (the circles type), 20 a page. A failed
 * load posts the response's result code as the error. With a user id it pages that user's circles
 * instead; with a topic id, the topic's circles. followCircle joins a circle.
 */
public class ChooseCircleViewModel extends ViewModel {
    private static final int PAGE_SIZE = 20;

    private final CircleListApi circleListApi = new CircleListApi();

    private final UserCircleListApi userCircleListApi = new UserCircleListApi();

    private final ConcernViewModel.FollowCircleApi followCircleApi = new ConcernViewModel.FollowCircleApi();

    private final MutableLiveData<CircleJoinResponse> joinCircle = new MutableLiveData<>();

    private Circle joinedCircle;

    private String uid;

    private String topicId;

    private String cursor;

    private int page;

    private final MutableLiveData<List<Circle>> circleList = new MutableLiveData<>();

    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    private final List<Circle> loaded = new ArrayList<>();

    private int circlesType;

    private boolean refresh = true;

    private boolean lastPage;

    private Integer moreCount;

    public void setCirclesType(int circlesType) {
        this.circlesType = circlesType;
    }

    public MutableLiveData<List<Circle>> getCircleList() {
        return circleList;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public boolean hasData() {
        return !loaded.isEmpty();
    }

    public boolean isRefresh() {
        return refresh;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public Integer getMoreCount() {
        return moreCount;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public MutableLiveData<CircleJoinResponse> getJoinCircle() {
        return joinCircle;
    }

    public Circle getJoinedCircle() {
        return joinedCircle;
    }

    public void loadCircles(String topicId, boolean refresh) {
        this.topicId = topicId;
        if (refresh) {
            refresh();
        } else {
            loadMore(page + 1);
        }
    }

    /** Joins the circle, with a risk token when one can be had. */
    public void followCircle(Circle circle) {
        joinedCircle = circle;
        CircleProfile profile = circle.getProfile();
        SafetyDetectHelper.fetchRiskToken(token -> {
            sendJoin(profile, token.getRiskToken());
            SafetyDetectHelper.finish();
        }, e -> {
            sendJoin(profile, "");
            SafetyDetectHelper.handleFailure(e);
        });
    }

    private void sendJoin(CircleProfile profile, String riskToken) {
        followCircleApi.sendWithStrategy(0, request -> {
            request.setRequestCircleId(profile.getCircleId());
            request.setRequesetGroupId(profile.getGroupID());
            request.setAction(CircleJoinRequest.JOIN);
            request.setRiskToken(riskToken);
        }, joinCircle::postValue);
    }

    public void refresh() {
        refresh = true;
        query(0);
    }

    public void loadMore(int page) {
        refresh = false;
        query(page);
    }

    public void release() {
        circleListApi.cancelQuery();
    }

    private void query(int page) {
        this.page = page;
        if (!TextUtils.isEmpty(uid)) {
            userCircleListApi.sendWithStrategy(0, request -> {
                request.setUsersID(uid);
                request.setCursor(refresh ? null : cursor);
                request.setLimit(PAGE_SIZE);
            }, this::onUserCircles);
            return;
        }
        circleListApi.sendWithStrategy(0, request -> {
            request.setQueryRange(circlesType);
            request.setTopicID(topicId);
            request.setPageIndex(page);
            request.setPageSize(PAGE_SIZE);
            request.setLimit(PAGE_SIZE);
        }, this::onResponse);
    }

    private void onUserCircles(UserCircleListResponse response) {
        CircleListResponse circles = new CircleListResponse();
        circles.setResultCode(response.getResultCode());
        List<Circle> list = new ArrayList<>();
        if (response.getCircleList() != null) {
            for (CircleProfile profile : response.getCircleList()) {
                Circle circle = new Circle();
                circle.setProfile(profile);
                list.add(circle);
            }
        }
        circles.setCircleList(list);
        if (response.isSuccess()) {
            cursor = response.getCursor();
        }
        circles.setMoreCircleFlag(TextUtils.isEmpty(cursor) ? 0 : 1);
        onResponse(circles);
    }

    private void onResponse(CircleListResponse response) {
        if (!response.isSuccess()) {
            if (!refresh && page > 0) {
                page--;
            }
            errorMessage.postValue(response.getResultCode());
            return;
        }
        List<Circle> circles = response.getCircleList() == null ? new ArrayList<>() : response.getCircleList();
        if (refresh) {
            loaded.clear();
        }
        loaded.addAll(circles);
        moreCount = response.getCircleLeftRecordsCount();
        Integer moreFlag = response.getMoreCircleFlag();
        lastPage = moreFlag == null || moreFlag != 1;
        circleList.postValue(circles);
    }
}
