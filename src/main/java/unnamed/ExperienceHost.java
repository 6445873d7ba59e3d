/*
 * Declares what a host supplies to the experience feature: reward text for a task, scheduling of
 * beta periodic work, a floating question window with its callback and teardown, a
 * storage-permission listener tied to a WebView and activity, download directories, the home
 * fragment class, and WebView resume and destroy hooks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.crowdtest.export.bean.FloatWindowCallback;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;

import java.util.List;

public interface ExperienceHost {
    String getReward(@NonNull TaskInfo taskInfo);

    void startBetaPeriodicWork(boolean newExperience);

    void showFloatWindow(FragmentActivity activity, @NonNull String question, @NonNull String title,
        @NonNull FloatWindowCallback callback);

    void destroyFloatWindow();

    PermissionCallback getStoragePermissionRequestListener(WebView webView, Activity activity);

    List<String> getCrownedDownloadDir();

    Class<? extends Fragment> getExperienceHomeFragmentClass();

    void onWebViewResume(Context context);

    void onWebViewDestroy(Context context);
}
