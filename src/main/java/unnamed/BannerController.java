package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.commonkit.adapter.BaseViewHolder;
import com.huawei.mycenter.commonkit.base.view.customize.banner.AutoBannerController;
import com.huawei.mycenter.commonkit.base.view.customize.banner.BannerDataSource;
import com.huawei.mycenter.module.main.view.columview.BannerColumnView;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page banner column's controller: shows the column's items in the auto-scrolling banner,
 * opens an item on click (reported under pageId), and reports each page shown while the banner is
 * on screen. Auto-scroll runs only while the banner is visible.
 */
public class BannerController implements BannerClickListener,
    BannerDataSource.BannerItemListener<HomePageCfgResponse.ColumItemInfo> {
    private final Context context;
    private final String pageId;
    private final View bannerRoot;
    private final AutoBannerController<HomePageCfgResponse.ColumItemInfo> controller;
    private boolean autoScroll;
    private boolean visible;
    private boolean shown;
    private List<HomePageCfgResponse.ColumItemInfo> items = new ArrayList<>();

    public BannerController(Context context, View bannerRoot, String pageId, boolean autoScroll,
        BannerColumnView columnView) {
        this.context = context;
        this.pageId = pageId;
        this.bannerRoot = bannerRoot;
        this.autoScroll = autoScroll;
        controller = new AutoBannerController<>(context, bannerRoot, this, this);
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
        controller.setAutoScroll(autoScroll && visible);
    }

    public void onConfigurationChanged() {
        controller.onConfigurationChanged();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        controller.setAutoScroll(autoScroll && visible);
        if (visible) {
            controller.notifyCurrentItem();
        }
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public void bindData(HomePageCfgResponse.ColumInfo data) {
        items = data == null || data.getChildInfos() == null ? new ArrayList<>() : data.getChildInfos();
        if (data != null) {
            controller.applyScrollConfig(data.getTurnTime(), data.getSlideOffset());
        }
        controller.refreshView(items);
        controller.setAutoScroll(autoScroll && visible);
    }

    /**
     * The tangram banner's own controls: no items until the next bindData, auto-scroll on while its
     * page is shown ("scroll_state" true) and off while it is hidden, and the width-to-height ratios
     * of its upper and under layers (the banner takes the height of the taller one once it has a
     * width).
     */
    public void clear() {
        items = new ArrayList<>();
        controller.refreshView(items);
    }

    public void setScrolling(boolean scrolling) {
        controller.setAutoScroll(autoScroll && visible && scrolling);
    }

    public void setRatio(float upperRatio, float underRatio) {
        bannerRoot.post(() -> {
            ViewGroup.LayoutParams params = bannerRoot.getLayoutParams();
            if (params != null && bannerRoot.getWidth() > 0) {
                params.height = (int) (bannerRoot.getWidth() / Math.min(upperRatio, underRatio));
                bannerRoot.setLayoutParams(params);
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        if (position >= 0 && position < items.size()) {
            ColumnHelper.jumpToColumn(context, items.get(position), "banner", pageId, position);
        }
    }

    @Override
    public void onBind(BaseViewHolder holder, HomePageCfgResponse.ColumItemInfo item, int position) {
        ImageView image = holder.itemView.findViewById(com.huawei.mycenter.commonkit.R.id.parallax_banner_fg);
        if (image != null) {
            GlideImageLoader.loadImage(context, image, item.getPicUrl(), R.drawable.mc_img_place_holder_32,
                R.drawable.mc_img_place_holder_32);
            image.setContentDescription(item.getCamName());
        }
    }

    @Override
    public void onPageChanged(HomePageCfgResponse.ColumItemInfo currentPageItem, int currentPage,
        boolean isCurrentItem) {
        if (shown && visible && currentPageItem != null) {
            MyCenterAnalytics.reportHomeBannerExposure(currentPageItem.getRelatedId(), currentPageItem.getCamName(),
                currentPageItem.getRelatedType(), currentPage, -1, "banner");
        }
    }
}
