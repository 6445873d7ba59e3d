package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyRewardInfo;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyRewardRequest;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyRewardResponse;

/**
 * The user's crowd-test rewards, page by page, and where a reward opens: the rewards centre for
 * reward type 1, the coupon list for the others.
 */
public class MyRewardViewModel extends AndroidViewModel {
    private static final String TAG = "MyRewardViewModel";

    private final RewardListApi rewardListApi = new RewardListApi();

    private final MutableLiveData<MyRewardResponse> rewardLiveData = new MutableLiveData<>();

    public MyRewardViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MyRewardResponse> getRewardLiveData() {
        return rewardLiveData;
    }

    /**
     * The response carries the requested page, so that observers can tell a first page from more.
     */
    public void requestRewards(int page) {
        MyCenterLog.info(TAG, "requestRewards, page: " + page);
        rewardListApi.queryData(request -> {
            request.setPage(page);
            request.setPageSize(20);
        }, response -> {
            response.setPage(page);
            rewardLiveData.postValue(response);
        });
    }

    public void openReward(MyRewardInfo info, Activity activity) {
        if (info != null && info.getRewardType() == 1) {
            openRewardHome(activity);
        } else {
            RouterUtils.navigate(activity, "/mycouponlist", null, -1);
        }
    }

    public void openRewardHome(Activity activity) {
        RouterUtils.navigate(activity, "/rewardsCenter", null, -1);
    }

    private static class RewardListApi extends AbstractNetworkRequest<MyRewardRequest, MyRewardResponse> {
        RewardListApi() {
            super("crowdtest/v1/myRewardList");
        }
    }
}
