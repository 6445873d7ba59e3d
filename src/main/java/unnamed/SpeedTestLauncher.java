package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.mycenter.servicekit.bean.AppInfo;

/**
 * Router service that opens the speed test for an app's configured activity; 0 when it opened,
 * -1 otherwise.
 */
public interface SpeedTestLauncher {
    int prepareStart(@NonNull Activity activity, String srckey, AppInfo appInfo);
}
