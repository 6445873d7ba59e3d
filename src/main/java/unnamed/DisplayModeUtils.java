package unnamed;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.R;

/**
 * Display switches of the information rows, read from the client configuration. 1 shows a row,
 * any other value hides it; before the configuration is loaded every row is shown. The spacing of
 * a feed's cards, in pixels, is read from the dimensions.
 */
public final class DisplayModeUtils {
    private DisplayModeUtils() {
    }

    public static int getCommentDisplayMode() {
        return ClientCfgProvider.getInt("commentDisplayMode", 1);
    }

    public static int getReviewDisplayMode() {
        return ClientCfgProvider.getInt("reviewDisplayMode", 1);
    }

    public static int getTimeDisplayMode() {
        return ClientCfgProvider.getInt("timeDisplayMode", 1);
    }

    public static int getGridSpacing() {
        return ResourceUtil.getDimensionPixel(R.dimen.dp8);
    }

    public static int getHorizontalPadding() {
        return ResourceUtil.getDimensionPixel(R.dimen.page_margin_right_left)
                - ResourceUtil.getDimensionPixel(R.dimen.dp4);
    }

    public static int getVerticalPadding() {
        return ResourceUtil.getDimensionPixel(R.dimen.dp8);
    }
}
