/*
 * Holds the user's message and crowd-test reply settings for a screen. fetchMessageConfig queries
 * the server only when sns is supported, and posts a successful response and its config into
 * LiveData created on first use. The two setters send an AppUserConfig update marked inRank "1"
 * and post the outcome as a Boolean. applyReceiveSettings is a static helper that stores a
 * response's settings in CommonPreferences and tells the caller whether permission must be
 * requested.
 */
package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.networkapikit.bean.request.AppUserConfig;
import com.huawei.mycenter.networkapikit.bean.response.GetAppUserConfigResponse;
import com.huawei.mycenter.networkkit.bean.response.CommonResponse;

public class MessageConfigViewModel extends ViewModel {
    private static final String TAG = "MessageConfigViewModel";
    private final GetAppUserConfigRequest queryClient = new GetAppUserConfigRequest();
    private final SetUserCfgRepository updateClient = new SetUserCfgRepository();
    private MutableLiveData<GetAppUserConfigResponse> responseLiveData;
    private MutableLiveData<AppUserConfig> appUserConfigLiveData;
    private MutableLiveData<Boolean> messageConfigResultLiveData;
    private MutableLiveData<Boolean> crowdTestReplyResultLiveData;

    /**
     * Expects a non-null response. With a config, it stores the crowd-test reply status and
     * whether IM messages are received, and returns true only when receiveImMsg is "1" and
     * focusPublicNumber is "2". With no config nothing is stored and false is returned. Example:
     * receiveImMsg "1" with focusPublicNumber "1" stores true and returns false.
     */
    public static boolean applyReceiveSettings(GetAppUserConfigResponse response) {
        AppUserConfig cfg = response.getAppUserCfg();
        boolean mustRequestPermission = false;
        if (cfg != null) {
            CommonPreferences.getInstance().putString("crowd_test_reply_status", cfg.getCrowdTestReply());
            String focusPublicNumber = cfg.getFocusPublicNumber();
            boolean isReceiveMsg = "1".equals(cfg.getReceiveImMsg());
            CommonPreferences.getInstance().putBoolean("IS_RECEIVE_MESSAGE", isReceiveMsg);
            MyCenterLog.debug(TAG, "GetRankHandler : getMessageConfig"
                    + " isReceiveMsg = " + isReceiveMsg
                    + ", focusPublicNumber = " + focusPublicNumber, true);
            if (isReceiveMsg && TextUtils.equals("2", focusPublicNumber)) {
                mustRequestPermission = true;
            }
        }
        return mustRequestPermission;

    }

    /**
     * Each LiveData getter creates its instance on first call and returns that same instance
     * afterwards, so observers and the response callbacks share it.
     */
    public MutableLiveData<AppUserConfig> getAppUserConfigLiveData() {
        if (appUserConfigLiveData == null) {
            appUserConfigLiveData = new MutableLiveData<>();
        }
        return appUserConfigLiveData;
    }

    public MutableLiveData<Boolean> getCrowdTestReplyLiveData() {
        if (crowdTestReplyResultLiveData == null) {
            crowdTestReplyResultLiveData = new MutableLiveData<>();
        }
        return crowdTestReplyResultLiveData;
    }

    public MutableLiveData<GetAppUserConfigResponse> getConfigResponseLiveData() {
        if (responseLiveData == null) {
            responseLiveData = new MutableLiveData<>();
        }
        return responseLiveData;
    }

    /**
     * When sns is not supported it returns with no request and no LiveData update. The callbacks
     * use postValue, which may be called off the main thread.
     */
    public void fetchMessageConfig() {
        if (!SysCfgManager.getInstance().isSupport("sns")) {
            MyCenterLog.info(TAG, "getMessageConfig, sns is no support");
            return;
        }
        queryClient.send(null, this::onConfigQueried);
    }

    /**
     * On failure only a log line is written, so observers get no value. A successful response is
     * posted even when it has no config; the config LiveData is updated only when a config exists.
     */
    private void onConfigQueried(GetAppUserConfigResponse response) {
        if (response.isSuccess()) {
            getConfigResponseLiveData().postValue(response);
            AppUserConfig cfg = response.getAppUserCfg();
            if (cfg != null) {
                getAppUserConfigLiveData().postValue(cfg);
            }
        } else {
            MyCenterLog.errorLog(TAG, "GetRankHandler : getMessageConfig onError.", false);
        }
    }

    public MutableLiveData<Boolean> getMessageConfigResultLiveData() {
        if (messageConfigResultLiveData == null) {
            messageConfigResultLiveData = new MutableLiveData<>();
        }
        return messageConfigResultLiveData;
    }

    /**
     * Mutates the caller's cfg by setting inRank to "1" before sending it, the same way
     * setMessageConfig does.
     */
    public void setCrowdTestReplyConfig(AppUserConfig cfg) {
        cfg.setInRank("1");
        MyCenterLog.infoLog(TAG, "setCrowdTestReplyConfig, set reply msg = " + cfg.getCrowdTestReply(), false);
        updateClient.send(req -> req.setAppUserCfg(cfg), this::onCrowdTestReplyConfigSet);
    }

    /**
     * Posts the success flag whether it is true or false.
     */
    private void onCrowdTestReplyConfigSet(CommonResponse response) {
        MyCenterLog.info(TAG, "setCrowdTestReplyConfigResult:" + response.isSuccess());
        getCrowdTestReplyLiveData().postValue(response.isSuccess());
    }

    public void setMessageConfig(AppUserConfig cfg) {
        cfg.setInRank("1");
        MyCenterLog.infoLog(TAG, "setMessageConfig, set receiveImMsg = " + cfg.getReceiveImMsg(), false);
        updateClient.send(req -> req.setAppUserCfg(cfg), this::onMessageConfigSet);
    }

    /**
     * Only a successful update clears the two unreported flags in PreferenceManager. A failure
     * posts false and leaves those flags unchanged.
     */
    private void onMessageConfigSet(CommonResponse response) {
        MyCenterLog.info(TAG, "setMessageConfigResult:" + response.isSuccess());
        if (response.isSuccess()) {
            getMessageConfigResultLiveData().postValue(true);

            PreferenceManager.getInstance().putBoolean("is_unreported_msg", false);
            PreferenceManager.getInstance().putBoolean("is_unreported_im_msg", false);
        } else {
            getMessageConfigResultLiveData().postValue(false);
        }
    }
}
