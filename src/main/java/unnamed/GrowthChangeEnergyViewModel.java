package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.AccountStateManager;

/**
 * Turns the user's growth value into energy once while the account state stays initialized, as
 * the energy page does when it loads.
 */
public class GrowthChangeEnergyViewModel extends RefreshableViewModel {
    private static final String TAG = "GrowthChangeEnergyViewModel";

    private final GrowthChangeRepository changeRepository = new GrowthChangeRepository();

    public GrowthChangeEnergyViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void refresh() {
        if (AccountStateManager.getInstance().isInitialized()) {
            return;
        }
        AccountStateManager.getInstance().setInitialized(true);
        changeRepository.requestChange(null,
                response -> MyCenterLog.debug(TAG, "growthChangeEnergy result:" + response.getStatusCode()));
    }
}
