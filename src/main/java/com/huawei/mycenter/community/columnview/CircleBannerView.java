/*
 * Displays a rounded-corner image carousel whose paging and auto-play are run by an
 * AutoBannerController created over this layout, which calls back here to bind each page and
 * report clicks. setData is the entry point: it stores the list and strategy JSON, applies stay
 * time and slide offset from the JSON, and redraws. It then shows the view with auto-play on only
 * when the list has items. refresh replays the stored pair, restart only redraws the stored list,
 * and a click opens the tapped item's detail URL.
 */
package com.huawei.mycenter.community.columnview;

import unnamed.DisplayUtil;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.commonkit.adapter.BaseViewHolder;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.customize.banner.AutoBannerController;
import com.huawei.mycenter.commonkit.base.view.customize.banner.BannerDataSource;
import com.huawei.mycenter.community.bean.response.CommunityBannerResponse;
import com.huawei.mycenter.networkapikit.bean.BannerPicInfo;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.math.BigDecimal;
import java.util.List;

import unnamed.BannerClickListener;
import unnamed.MyCenterLog;

public class CircleBannerView extends RelativeLayout implements BannerDataSource.BannerItemListener<BannerPicInfo>, BannerClickListener {
    private static final BigDecimal RATIO_VALUE = new BigDecimal("3");

    private Context context;

    /**
     * Stored by setData and read by clicks, restart and refresh; null until setData is called.
     */
    private List<BannerPicInfo> bannerList;

    private AutoBannerController<BannerPicInfo> bannerHelper;

    /**
     * Kept so refresh can re-apply the same scroll config.
     */
    private String columnInfoJson;

    public CircleBannerView(Context context) {
        super(context);
        init(context);
    }

    public CircleBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CircleBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_banner, this, true);
        // This view is passed three times, so the controller binds pages and reports clicks
        // through the callbacks below.
        bannerHelper = new AutoBannerController<>(context, this, this, this);
    }

    public void updateOnConfigChanged() {
        if (bannerHelper != null) {
            bannerHelper.onConfigurationChanged();
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        if (bannerHelper != null) {
            bannerHelper.setAutoScroll(autoPlay);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Rejects an empty or null list, an out-of-range index and a null entry, so the get below
        // cannot fail.
        if (CollectionUtils.isEmpty(bannerList) || position < 0 || position >= bannerList.size() || bannerList.get(position) == null) {
            MyCenterLog.warn("CircleBannerView","BannerData is null or position is wrong");
            return;
        }
        BannerPicInfo.DetailInfo detailInfo = bannerList.get(position).getDetail();
        // A missing detail is treated as an empty URL and ends in the warning below.
        String webUrl = detailInfo != null ? detailInfo.getUrl() : "";
        if (TextUtils.isEmpty(webUrl)) {
            MyCenterLog.warn("CircleBannerView","Banner url is null");
            return;
        }
        // 判断跳转路径
        JumpUtil.jumpThirdUri(context, webUrl, true);
    }

    /**
     * Redraws the stored list without re-parsing the JSON or touching visibility and auto-play.
     */
    public void restart() {
        if (bannerHelper != null) {
            bannerHelper.refreshView(bannerList);
        }
    }

    /**
     * 设置新数据覆盖原始数据
     *
     * @param list BannerPicInfo的列表
     * @param columnInfoJson 轮播图展示策略字段
     */
    public void setData(List<BannerPicInfo> list, String columnInfoJson) {
        bannerList = list;
        this.columnInfoJson = columnInfoJson;

        if (bannerHelper == null) {
            return;
        }

        // The scroll config from JSON is applied whenever the JSON is given.
        if (!TextUtils.isEmpty(columnInfoJson)) {
            // If parsing yields null, the earlier scroll config stays in place.
            CommunityBannerResponse.ColumnInfo columnInfo =
                    JsonUtil.fromJson(columnInfoJson, CommunityBannerResponse.ColumnInfo.class);
            if (columnInfo != null) {
                bannerHelper.applyScrollConfig(columnInfo.getStayTime(), columnInfo.getSlideOffset());
            }
        }

        // The controller is redrawn even for an empty list, before the view is hidden and
        // auto-play stopped.
        bannerHelper.refreshView(list);
        if (CollectionUtils.isEmpty(list)) {
            setVisibility(GONE);
            setAutoPlay(false);
        } else {
            setVisibility(VISIBLE);
            setAutoPlay(true);
        }
    }

    /**
     * 更新数据（使用 refresh() 方法时需先设置数据，即调用setData）
     */
    public void refresh() {
        // Re-applies the last setData arguments, so config, visibility and auto-play are
        // recomputed from the same list and JSON.
        setData(bannerList, columnInfoJson);
    }

    /**
     * 实现 BannerDataSource.BannerItemListener 回调接口，在其中处理图片资源的加载 {@link BannerImageLoader 图片加载器}
     *
     * @param holder helper
     * @param model  model
     * @param pos 当前位置
     */
    @Override
    public void onBind(BaseViewHolder holder, BannerPicInfo model, int pos) {
        // Pages with no model or detail are left unbound; each layer below is loaded only when its
        // URL is non-empty.
        if (model == null || model.getDetail() == null) {
            return;
        }
        CircleBannerView.BannerImageLoader bannerImageLoader = new CircleBannerView.BannerImageLoader();
        // 设置背景图片
        if (!TextUtils.isEmpty(model.getDetail().getUnderLayerPic())) {
            bannerImageLoader.loadImage(holder.itemView.findViewById(R.id.parallax_banner_bg),
                    model.getDetail().getUnderLayerPic());
        }
        // 设置前景图片
        if (!TextUtils.isEmpty(model.getDetail().getUpperLayerPic())) {
            bannerImageLoader.loadImage(holder.itemView.findViewById(R.id.parallax_banner_fg),
                    model.getDetail().getUpperLayerPic());
        }

    }

    @Override
    public void onPageChanged(BannerPicInfo model, int pos, boolean zoom) {
    }

    /**
     * 图片加载器
     */
    class BannerImageLoader {

        public void loadImage(ImageView imageView, String imageUrl) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Center-cropped and rounded by 16 dp converted to pixels, with the same placeholder
            // drawable given for both placeholder arguments.
            GlideImageLoader.loadRoundedImage(context, imageView, 1f, imageUrl,
                    R.drawable.mc_img_place_holder_48, R.drawable.mc_img_place_holder_48,
                    DisplayUtil.dpToPx(context, 16.0F));
        }

    }
}
