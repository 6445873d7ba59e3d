package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.networkapikit.bean.request.AppUserConfig;

/**
 * Push message switches of the push settings page: loads the user's config from the server and
 * saves a changed switch; a failed load or save is posted to the error data.
 */
public class PushSettingViewModel extends AndroidViewModel {
    private static final String TAG = "PushSettingViewModel";

    private final GetAppUserConfigRequest queryClient = new GetAppUserConfigRequest();

    private final SetUserCfgRepository updateClient = new SetUserCfgRepository();

    private final MutableLiveData<AppUserConfig> configData = new MutableLiveData<>();

    private final MutableLiveData<AppUserConfig> errorData = new MutableLiveData<>();

    private boolean loading;

    public PushSettingViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<AppUserConfig> getConfigData() {
        return configData;
    }

    public MutableLiveData<AppUserConfig> getErrorData() {
        return errorData;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * A successful answer without a config posts nothing.
     */
    public void loadConfig() {
        queryClient.send(null, response -> {
            if (!response.isSuccess()) {
                MyCenterLog.info(TAG, "loadConfig failed: " + response.getResultCode());
                errorData.postValue(null);
            } else if (response.getAppUserCfg() != null) {
                configData.postValue(response.getAppUserCfg());
            }
        });
    }

    /**
     * Saves the switches set in config; with notifyError a failure is posted to the error data.
     */
    public void updateConfig(AppUserConfig config, boolean notifyError) {
        updateClient.send(request -> request.setAppUserCfg(config), response -> {
            if (!response.isSuccess() && notifyError) {
                MyCenterLog.info(TAG, "updateConfig failed: " + response.getResultCode());
                errorData.postValue(config);
            }
        });
    }

    public boolean isNotificationDisabled() {
        return !NotificationManagerCompat.from(getApplication()).areNotificationsEnabled();
    }
}
