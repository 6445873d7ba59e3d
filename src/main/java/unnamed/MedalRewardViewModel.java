/*
 * Loads two server flags and exposes their results through LiveData. loadRewardOpenFlag stores the
 * reward open-flag response in RewardCache and mirrors its privilege-tab flag into SysCfgManager.
 * It then posts a HotTabState to showTabState. loadAutoLightMedals requests auto-light medals only
 * when feature and client config allow, and posts responses that carry medals. RewardCache and
 * SysCfgManager are global state that getTabState and isPrivilegeTabOpen read back.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.mycenter.networkapikit.bean.response.AutoLightMedalResponse;
import com.huawei.mycenter.networkapikit.bean.response.RewardOpenFlagResponse;
import com.huawei.mycenter.util.SafeLiveData;
import com.huawei.mycenter.util.SingleLiveData;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class MedalRewardViewModel extends ViewModel {
    private static final String TAG = "HomeActivityViewModel";

    private final RewardRepository rewardRepository;
    private final AutoLightMedalApi medalRepository;

    private final SafeLiveData<HotTabState> showTabState = new SafeLiveData<>();
    private final SingleLiveData<AutoLightMedalResponse> autoLightMedalLiveData = new SingleLiveData<>();

    public MedalRewardViewModel() {
        new SafeLiveData<>();
        rewardRepository = new RewardRepository();
        new HomePageCfgRepository();
        medalRepository = new AutoLightMedalApi();
    }

    /**
     * 获取勋章点亮权益
     */
    private void handleAutoLightMedals(AutoLightMedalResponse response) {
        // Responses with a null or empty medal list are only logged, so observers see only
        // responses holding at least one medal.
        List<MedalInfo> medalInfos = response.getMedalInfos();
        if (medalInfos == null || medalInfos.isEmpty()) {
            MyCenterLog.info(TAG, "AutoLightMedalHandle, medalInfos is null or empty");
            return;
        }
        autoLightMedalLiveData.postValue(response);
    }

    /**
     * 获取权益主开关
     */
    public void loadRewardOpenFlag() {
        final AtomicReference<RewardOpenFlagResponse> responseAtomicReference =new AtomicReference<>();
        // The callback passes the response through the AtomicReference unchanged; a null response
        // stops in handleRewardResponse with no state change.
        rewardRepository.request(null,(data) -> onRewardFlagLoaded(responseAtomicReference,data));
    }

    private void onRewardFlagLoaded(AtomicReference<RewardOpenFlagResponse> responseAtomicReference, RewardOpenFlagResponse response) {
        responseAtomicReference.set(response);
        handleRewardResponse(responseAtomicReference.get());
    }

    /**
     * 外部配置：勋章主开关
     */
    public void loadAutoLightMedals() {
        // Both gates must pass: myMedalsV2 must be supported, and the client config value must
        // equal "1" exactly, so a null value also skips the request.
        if (!SysCfgManager.getInstance().isSupport("myMedalsV2")) {
            MyCenterLog.info(TAG, "autoLightMedals, do not support medal !");
            return;
        }
        if (!TextUtils.equals("1", ClientCfgService.getAutoLightMedals())) {
            MyCenterLog.info(TAG, "autoLightMedals, !autoLightMedals ");
            return;
        }
        medalRepository.request(null,data->handleAutoLightMedals(data));
    }

    private void handleRewardResponse(RewardOpenFlagResponse response) {
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            onRewardCenterSuccess(response);
        } else {
            onRewardCenterFailed(response);
        }
    }

    private void onRewardCenterSuccess(@NonNull RewardOpenFlagResponse response) {
        RewardCache.setRewardOpenFlag(response);
        response.setTabIcon(ClientCfgService.getClientCfgData("benefitBottomTabIcon", ""));

        // The privilege-center flag is copied into SysCfgManager only when the cache reads back
        // non-null after isRewardCenterLoaded writes the response.
        if (isRewardCenterLoaded(response)) {
            MyCenterLog.info(TAG, "onRewardCenterSuccess, the RewardCenter loaded success.");
            SysCfgManager.getInstance().setSupportPrivilegeCenter(response.isPrivilegeTabOpenFlag());
        }
        updateHotTab();
    }

    private void onRewardCenterFailed(@NonNull RewardOpenFlagResponse response) {
        // Only result code 90008 changes state here; other failure codes leave RewardCache and the
        // privilege flag untouched and just refresh the tab.
        if (TextUtils.equals(response.getResultCode(), "90008")) {
            // 查询失败默认关闭
            response.setRewardTabOpenFlag(-2);

            // 若以前获取到开关，置为false
            if (isRewardCenterLoaded(response)) {
                SysCfgManager.getInstance().setSupportPrivilegeCenter(false);
            }
        }

        updateHotTab();
        MyCenterLog.error(TAG, "onRewardCenterFailed, errorCode:" + response.getResultCode());
    }

    /**
     * Has a side effect: it writes data into RewardCache before reading the cache back.
     */
    private boolean isRewardCenterLoaded(RewardOpenFlagResponse data) {
        RewardCache.setRewardOpenFlag(data);
        return RewardCache.getRewardOpenFlag() != null;
    }

    private void updateHotTab() {
        // 保证至少有一个tab
        SysCfgManager.getInstance().setSupportHotTab(true);
        // getTabState is evaluated twice, once for the log and once for the posted value.
        MyCenterLog.info(TAG, "updateHotTab show tabState:" + getTabState());
        showTabState.postValue(getTabState());
    }

    /**
     * Priority is privilege tab, then hot tab, then HIDE; with both supported the result is
     * SHOW_PRIVILEGE.
     */
    public HotTabState getTabState() {
        if (SysCfgManager.getInstance().isSupportPrivilegeCenterTab()) {
            return HotTabState.SHOW_PRIVILEGE;
        } else if (SysCfgManager.getInstance().isSupportHot()) {
            return HotTabState.SHOW_HOT;
        }
        return HotTabState.HIDE;
    }

    /**
     * Reads the cached response; false while nothing is cached.
     */
    public boolean isPrivilegeTabOpen() {
        RewardOpenFlagResponse response = RewardCache.getRewardOpenFlag();
        if (response != null) {
            return response.isPrivilegeTabOpenFlag();
        }
        return false;
    }

    /**
     * Observers of showTabState must accept a null HotTabState after this call.
     */
    public void clearHotTab() {
        showTabState.postValue(null);
    }

    public MutableLiveData<AutoLightMedalResponse> getAutoLightMedalLiveData() {
        return autoLightMedalLiveData;
    }

    public SafeLiveData<HotTabState> getShowTabState() {
        return showTabState;
    }
}
