/*
 * Declares the contract for an accessibility guide: it checks a guide task for an activity and
 * reports through a callback, binds and returns an AccessibilityService, and can be destroyed.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;

public interface AccessibilityGuideService extends AccessibilityCallback {

    void checkGuideTask(FragmentActivity activity, TaskInfo taskInfo, CheckCallback callback);

    void destroy();

    void bindService(AccessibilityService service);

    AccessibilityService getService();
}
