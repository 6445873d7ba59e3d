package com.huawei.mycenter.community.columnview;

import unnamed.DisplayUtil2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.huawei.mycenter.common.util.ActivityJumper;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.customize.banner.BannerHelper;
import com.huawei.mycenter.commonkit.base.view.customize.banner.BannerItemAdapter;
import com.huawei.mycenter.community.bean.response.CommunityBannerResponse;
import com.huawei.mycenter.networkapikit.bean.BannerPicInfo;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.JsonUtil2;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.math.BigDecimal;
import java.util.List;

import unnamed.BannerItemListener;
import unnamed.BannerViewHolder;
import unnamed.ImageLoader;
import unnamed.Logger3;

/**
 * Banner card whose slides open their detail URL when tapped. It stays hidden with autoplay off
 * whenever its list is empty.
 */
public class CircleBannerView extends RelativeLayout implements BannerItemAdapter.Callback<BannerPicInfo>, BannerItemListener {
    /**
     * Passed as both width and height, so the banner keeps a 1:1 ratio.
     */
    private static final BigDecimal RATIO_VALUE = new BigDecimal("3");

    private Context context;

    private List<BannerPicInfo> bannerList;

    private BannerHelper<BannerPicInfo> bannerHelper;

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
        bannerHelper = new BannerHelper<>(context, this, this, this);
        // Set after the helper is created because reset() in restart() clears it and the ratio
        // must be set again there.
        bannerHelper.setRatio(RATIO_VALUE,RATIO_VALUE);
    }

    public void setAutoPlay(boolean autoPlay) {
        if (bannerHelper != null) {
            bannerHelper.setAutoPlay(autoPlay);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Ignores taps on empty data, out-of-range positions or null entries, because clicks can
        // arrive after the list has been replaced.
        if (CollectionUtils.isEmpty(bannerList) || position < 0 || position >= bannerList.size() || bannerList.get(position) == null) {
            Logger3.warn("CircleBannerView","BannerData is null or position is wrong");
            return;
        }
        BannerPicInfo.DetailInfo detailInfo = bannerList.get(position).getDetail();
        // A missing detail is treated like an empty URL, so the tap is only logged.
        String webUrl = detailInfo != null ? detailInfo.getUrl() : "";
        if (TextUtils.isEmpty(webUrl)) {
            Logger3.warn("CircleBannerView","Banner url is null");
            return;
        }
        // 判断跳转路径
        ActivityJumper.jumpByUrl(context, webUrl, null, true, null);
    }

    public void restart() {
        if (bannerHelper != null) {
            bannerHelper.reset();
            bannerHelper.setRatio(RATIO_VALUE,RATIO_VALUE);
        }
    }

    /**
     * 设置新数据覆盖原始数据
     *
     * @param list BannerPicInfo的列表
     * @param columnInfoJson 轮播图展示策略字段
     */
    public void setData(List<BannerPicInfo> list, String columnInfoJson) {
        // Data and JSON are stored before the null check so that refresh() can replay them later.
        bannerList = list;
        this.columnInfoJson = columnInfoJson;

        if (bannerHelper == null) {
            return;
        }

        // The scroll config from JSON is applied only while the helper is still unconfigured.
        // Later calls with different JSON leave the timing unchanged.
        if (!bannerHelper.isConfigured() && !TextUtils.isEmpty(columnInfoJson)) {
            CommunityBannerResponse.ColumnInfo columnInfo =
                    JsonUtil2.fromJson(columnInfoJson, CommunityBannerResponse.ColumnInfo.class);
            if (columnInfo != null) {
                bannerHelper.setScrollConfig(columnInfo.getStayTime(), columnInfo.getSlideOffset());
            }
        }

        bannerHelper.setData(list);
        // Autoplay follows visibility, so an empty or null list never keeps a hidden banner
        // rotating.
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
        // Before any setData this passes nulls, which hides the banner.
        setData(bannerList, columnInfoJson);
    }

    /**
     * 实现 BannerItemAdapter.Callback 回调接口，在其中处理图片资源的加载 {@link ImageLoader 图片加载器}
     *
     * @param holder helper
     * @param model  model
     * @param pos 当前位置
     */
    @Override
    public void onBindItem(BannerViewHolder holder, BannerPicInfo model, int pos) {
        if (model == null) {
            return;
        }
        // A fresh loader is created per bind, and both layers share it.
        CircleBannerView.BannerImageLoader bannerImageLoader = new CircleBannerView.BannerImageLoader();
        // 设置背景图片
        if (!TextUtils.isEmpty(model.getDetail().getUnderLayerPic())) {
            holder.setImage(R.id.parallax_banner_bg, model.getDetail().getUnderLayerPic(),
                    bannerImageLoader);
        }
        // 设置前景图片
        if (!TextUtils.isEmpty(model.getDetail().getUpperLayerPic())) {
            holder.setImage(R.id.parallax_banner_fg, model.getDetail().getUpperLayerPic(),
                    bannerImageLoader);
        }

    }

    @Override
    public void onItemSelected(BannerPicInfo model, int pos, boolean zoom) {
    }

    /**
     * ImageLoader 图片加载器接口实现
     */
    class BannerImageLoader implements ImageLoader {

        @Override
        public void loadImage(ImageView imageView, String imageUrl) {
            // Images are center-cropped and rounded to a 16 dp radius converted to pixels, with
            // the same placeholder used while loading and on error.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideImageLoader.loadRoundImage(context, imageView, imageUrl,
                    R.drawable.mc_img_place_holder_48, R.drawable.mc_img_place_holder_48,
                    DisplayUtil2.dpToPx(context, 16.0F));
        }

    }
}
