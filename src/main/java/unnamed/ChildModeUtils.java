package unnamed;

import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;

/**
 * Tells a child or kid-mode account that the page is not open to it.
 */
public final class ChildModeUtils {
    private ChildModeUtils() {
    }

    public static void showChildModeToast() {
        ToastUtils.showSafeToast(R.string.mc_child_mode_unavailable);
    }
}
