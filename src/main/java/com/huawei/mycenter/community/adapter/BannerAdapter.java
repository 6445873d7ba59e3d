package com.huawei.mycenter.community.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.adapter.BaseViewHolder;
import com.huawei.mycenter.commonkit.base.view.customize.banner.BannerDataSource;
import com.huawei.mycenter.commonkit.base.view.customize.banner.BannerPagerAdapter;
import com.huawei.mycenter.community.columnview.CommunityBanner;
import com.huawei.mycenter.networkapikit.bean.BannerPicInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerClickListener;
import unnamed.DisplayUtil;
import unnamed.MyCenterLog;

/**
 * The community home banner's pages: background and foreground picture of each entry; a tap opens
 * the entry's link.
 */
public class BannerAdapter extends BannerPagerAdapter<BannerPicInfo> {
    private final List<BannerPicInfo> banners;

    private boolean transformEnabled = true;

    public BannerAdapter(Context context, CommunityBanner banner) {
        this(context, new PageBinder(context));
    }

    private BannerAdapter(Context context, PageBinder binder) {
        super(context, new ArrayList<>(), binder, binder);
        this.banners = binder.banners;
    }

    public void setData(List<BannerPicInfo> data) {
        banners.clear();
        banners.addAll(data);
        setItems(data);
    }

    /**
     * Whether the adapter moves the pages itself; off when the column sets its own transformer.
     */
    public void setTransformEnabled(boolean enabled) {
        this.transformEnabled = enabled;
    }

    public void onPageSelected(int position, boolean isAutoScroll) {
        if (position >= 0 && position < banners.size()) {
            MyCenterLog.info("BannerAdapter", "banner shown: " + banners.get(position).getSeq() + ", auto: " + isAutoScroll);
        }
    }

    private static class PageBinder implements BannerDataSource.BannerItemListener<BannerPicInfo>, BannerClickListener {
        private final Context context;

        private final List<BannerPicInfo> banners = new ArrayList<>();

        PageBinder(Context context) {
            this.context = context;
        }

        @Override
        public void onItemClick(int position) {
            BannerPicInfo.DetailInfo detail = position < banners.size() ? banners.get(position).getDetail() : null;
            if (detail == null || TextUtils.isEmpty(detail.getUrl())) {
                MyCenterLog.warn("BannerAdapter", "Banner url is null");
                return;
            }
            JumpUtil.jumpThirdUri(context, detail.getUrl(), true);
        }

        @Override
        public void onBind(BaseViewHolder holder, BannerPicInfo item, int position) {
            if (item == null || item.getDetail() == null) {
                return;
            }
            loadImage(holder.itemView.findViewById(R.id.parallax_banner_bg), item.getDetail().getUnderLayerPic());
            loadImage(holder.itemView.findViewById(R.id.parallax_banner_fg), item.getDetail().getUpperLayerPic());
        }

        private void loadImage(ImageView imageView, String url) {
            if (imageView == null || TextUtils.isEmpty(url)) {
                return;
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            com.huawei.mycenter.util.glide.GlideImageLoader.loadRoundedImage(context, imageView, 1f, url,
                    R.drawable.mc_img_place_holder_48, R.drawable.mc_img_place_holder_48,
                    DisplayUtil.dpToPx(context, 16.0F));
        }

        @Override
        public void onPageChanged(BannerPicInfo currentPageItem, int currentPage, boolean isCurrentItem) {
        }
    }
}
