package unnamed;

import com.huawei.updatesdk.UpdateSdkAPI;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the update SDK's dialog states (see UpdateDialogStatus) on to the listeners added here.
 */
public final class UpdateDialogManager {
    private static final UpdateDialogManager INSTANCE = new UpdateDialogManager();

    private final List<UpdateDialogStatus.Listener> listeners = new CopyOnWriteArrayList<>();

    private UpdateDialogManager() {
        UpdateSdkAPI.setDialogStatusListener(this::onDialogStatus);
    }

    public static UpdateDialogManager getInstance() {
        return INSTANCE;
    }

    public void addListener(UpdateDialogStatus.Listener listener) {
        listeners.add(listener);
    }

    private void onDialogStatus(int status) {
        for (UpdateDialogStatus.Listener listener : listeners) {
            listener.onDialogStatus(status);
        }
    }
}
