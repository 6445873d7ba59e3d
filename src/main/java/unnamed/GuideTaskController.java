package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The guided-task kit as other screens use it: the accessibility service to enable, the guide
 * style files, and the state of the running guided task.
 */
public interface GuideTaskController {
    void cancelDownload(Disposable disposable);

    void clear();

    Disposable downloadGuideStyle(Context context);

    Class<? extends AccessibilityService> getAccessibilityClass();

    void restoreTaskState(@NonNull Context context);

    void resubmitFinishTask();
}
