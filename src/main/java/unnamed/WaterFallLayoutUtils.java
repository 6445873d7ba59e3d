package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.base.view.customize.BaseStaggeredLayoutManager;

/**
 * The home feed's two-or-more column grid, laid out as the community's staggered list is.
 */
public final class WaterFallLayoutUtils {
    private WaterFallLayoutUtils() {
    }

    public static RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new BaseStaggeredLayoutManager(ItemClickSupport.getSpanCount(context), 1);
    }

    /**
     * The page margin less the cards' own dp4 margin.
     */
    public static int getHorizontalPadding(Context context) {
        return DisplayModeUtils.getHorizontalPadding();
    }
}
