/*
 * Callback for accessibility match results, annotated to run on the UI thread. Implementations
 * must handle a null window node or a null result list.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.huawei.mycenter.guidetaskkit.data.bean.AccessibilityMatchResult;

import java.util.List;

public interface MatchResultListener {
    @UiThread
    void onMatchResults(@Nullable AccessibilityNodeInfo windowNode, @Nullable List<AccessibilityMatchResult> matchedProcess);
}
