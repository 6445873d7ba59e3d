package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.huawei.mycenter.guidetaskkit.data.bean.TargetView;

/**
 * 节点解析器, 用来获取目标节点
 */
public interface NodeResolver {

    /**
     * 解析目标节点
     *
     * @param viewInfo     控件信息
     * @param offsetInfo   偏移信息，可为空
     * @param parentNode   控件所在页面的根节点
     * @param isLargeFont  当前字体是否为大字体
     * @return 返回结果可能为空
     */
    @WorkerThread
    AccessibilityNodeInfo resolveNode(TargetView viewInfo, @Nullable TargetView offsetInfo, AccessibilityNodeInfo parentNode, boolean isLargeFont);
}
