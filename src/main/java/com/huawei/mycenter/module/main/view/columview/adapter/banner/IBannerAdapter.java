/*
 * Declares what banner adapters expose, along with the shared helpers and view holders they use.
 * BannerHolder loads an upper and an under picture and reports taps through OnBannerClickListener.
 * AdBannerHolder registers a native ad on its view and reports ad clicks to analytics. Both
 * inflate their layout through BaseBannerHolder; in tablet layout they size the card from the
 * screen width and the two ratio constants via layoutBanner, and otherwise they apply fixed side
 * padding. findAdByPlaceId and replaceMatchingAds match ads by the place id held in each ad's
 * rule.
 */
package com.huawei.mycenter.module.main.view.columview.adapter.banner;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.huawei.hms.ads.nativead.NativeView;
import com.huawei.mycenter.R;
import com.huawei.mycenter.advertise.AdEntry;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.customize.HwCardView;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.networkapikit.bean.AdRuleConfig;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.UiUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.openalliance.ad.inter.data.INativeAd;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.CacheStrategies;

public interface IBannerAdapter {
    /**
     * 首页天窗的宽高尺寸比例
     */
    BigDecimal WIDTH_RATIO = new BigDecimal("2.337");
    /**
     * Divisor for the whole item's height; because it is smaller than WIDTH_RATIO it gives a
     * taller total than the picture, and layoutBanner uses the difference as the card's top
     * offset.
     */
    BigDecimal HEIGHT_RATIO = new BigDecimal("2.205");

    /**
     * Items with a non-empty ad id are resolved against ads by place id when bound, so the
     * matching ads must arrive in the same call.
     */
    void setData(List<HomePageCfgResponse.ColumItemInfo> list, List<AdEntry> ads);

    int getCount();

    /**
     * Declared here so callers that hold only this interface can refresh; BannerRcyAdapter gets it
     * from RecyclerView.Adapter.
     */
    void notifyDataSetChanged();

    /**
     * Returns the first ad whose rule place id equals placeId, skipping null entries and entries
     * without a rule. It returns null for an empty placeId or when nothing matches, and the list
     * itself must not be null.
     */
    public static AdEntry findAdByPlaceId(List<AdEntry> ads, String placeId) {
        if (TextUtils.isEmpty(placeId)) {
            return null;
        }
        for (AdEntry item : ads) {
            if (item != null && item.getRule() != null && TextUtils.equals(item.getRule().getAdPlaceId(), placeId)) {
                return item;
            }
        }
        return null;
    }

    static boolean isTabletLayout(Context context) {
        return UiUtils.isPad(context);
    }

    /**
     * 用新广告替换目标列表中顺序和广告位id都相同的广告
     */
    static void replaceMatchingAds(List<AdEntry> newAds, List<AdEntry> targetAds) {
        // For each new ad, every target slot whose rule has the same order and place id is
        // overwritten, so duplicate keys in targetAds are all replaced and a later new ad with the
        // same key wins. Target size never changes and unmatched new ads are dropped. Every ad in
        // both lists must carry a rule, and each new ad's place id must be non-null.
        newAds.forEach(newAd -> {
            AdRuleConfig.Rule rule = newAd.getRule();
            for (int i = 0; i < targetAds.size(); i++) {
                AdRuleConfig.Rule targetRule = targetAds.get(i).getRule();
                if (rule.getOrder() == targetRule.getOrder() && rule.getAdPlaceId().equals(targetRule.getAdPlaceId())) {
                    targetAds.set(i, newAd);
                }
            }
        });
    }


    interface OnBannerClickListener {
        /**
         * banner点击回调
         *
         * @param bannerItem banner位
         * @param position   banner位索引
         */
        void onBannerClick(HomePageCfgResponse.ColumItemInfo bannerItem, int position);
    }


    /**
     * Inflates the given layout against the parent without attaching it, and keeps the context and
     * click listener that subclasses use when binding.
     */
    public abstract class BaseBannerHolder extends RecyclerView.ViewHolder {

        protected Context context;
        protected IBannerAdapter.OnBannerClickListener bannerListener;

        public BaseBannerHolder(@NonNull Context context, ViewGroup parent, int layoutId,
                                IBannerAdapter.OnBannerClickListener listener) {
            super(LayoutInflater.from(context).inflate(layoutId, parent, false));
            this.context = context;
            this.bannerListener = listener;
        }

        /**
         * Only a view that already has layout params is resized; one without params is left as it
         * is.
         */
        private void setViewSize(View view, int width, int height) {
            if (view == null) {
                return;
            }

            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.width = width;
                params.height = height;
                view.setLayoutParams(params);
            }
        }

        public abstract void setTopMargin(int topMargin);

        /**
         * Item width splits the available width into columns after side margins and gutters. For
         * example, a 1080 px screen with a 24 px centred offset and a 12 px gutter gives (1080 -
         * 48 - 24) / 2 = 504.
         */
        protected void layoutBanner(View bannerView) {

            int spacing = ColumnLayoutUtil.getGutter(context);
            int sideMargin = ColumnLayoutUtil.getCenteredOffset(context) * 2;
            int itemWidth;
            if (UiUtils.isFoldable(context)) {
                //折叠屏三列，宽度
                itemWidth = (ScreenUtils.getContentWidth(context) - sideMargin - (spacing * 4)) / 3;

            } else {
                itemWidth = (UiUtils.getScreenWidth(context) - sideMargin - (spacing * 2)) / 2;
                // Because a larger width overwrites the cached value and a smaller one is replaced
                // by it, each static cache holds the largest width accepted in its orientation and
                // never shrinks. Both caches start at 0, so the first call always stores.
                if (UiUtils.isMateX(context)) {
                    //mateX 外屏检查缓存的宽度是否正常，如果出现异常，则取上次的宽度值
                    if (UiUtils.isMateXPortrait(context)) {
                        //mateX 外屏竖屏检查缓存的宽度是否正常，如果出现异常，则取上次的宽度值
                        if (itemWidth < sharedHeight) {
                            MyCenterLog.logWarning("BaseBannerHolder", "get mateX screen portrait width error: old width=" + sharedHeight
                                    + ", current width=" + itemWidth);
                            itemWidth = sharedHeight;
                        } else {
                            sharedHeight = itemWidth;
                        }
                    } else {
                        //mateX 外屏横屏检查缓存的宽度是否正常，如果出现异常，则取上次的宽度值
                        if (itemWidth < sharedWidth) {
                            MyCenterLog.logWarning("BaseBannerHolder", "get mateX screen width error: old width=" + sharedWidth
                                    + ", current width=" + itemWidth);
                            itemWidth = sharedWidth;
                        } else {
                            sharedWidth = itemWidth;
                        }
                    }
                }
            }


            // BigDecimal rounds each quotient to two decimals half-up before intValue truncates
            // it.
            BigDecimal itemWidthBigDecimal = BigDecimal.valueOf(itemWidth);

            // 改变上下左右边距
            UiUtils.setMargins(itemView, spacing, 0, spacing, 0);

            //天窗图片宽高比≈ 2.337:1.0，整个banner位宽高比≈ 2.205:1.0
            final int imgHeight = itemWidthBigDecimal.divide(WIDTH_RATIO, 2, BigDecimal.ROUND_HALF_UP).intValue();
            // With itemWidth 504: 504 / 2.337 = 215.66 gives imgHeight 215, and 504 / 2.205 =
            // 228.57 gives totalHeight 228.
            final int totalHeight = itemWidthBigDecimal.divide(HEIGHT_RATIO, 2, BigDecimal.ROUND_HALF_UP).intValue();

            setViewSize(itemView, itemWidth, totalHeight);
            // The card is pushed down by totalHeight - imgHeight (13 in the example) and given the
            // picture height, so offset plus card exactly fill the item's 228.
            if (bannerView != null) {
                //天窗topMargin为点位在推荐位上方显示效果
                UiUtils.setMargins(bannerView, 0, totalHeight - imgHeight, 0, 0);
                //重新设置banner宽高 推荐位为：tatalW x (TotalH-imgh)
                setViewSize(bannerView, itemWidth, imgHeight);
            }
        }

        public View getRootView() {
            return itemView;
        }

        /**
         * Sets equal left and right padding from a dimension resource chosen by tablet layout, and
         * clears top and bottom padding.
         */
        protected void applyPadding() {
            int padding = (int) context.getResources().getDimension(2131166670);
            if (isTabletLayout(context)) {
                padding = (int) context.getResources().getDimension(2131165692);
            }
            this.itemView.setPadding(padding, 0, padding, 0);
        }

        /**
         * Static, so every holder shares them; layoutBanner keeps the accepted landscape item
         * width in sharedWidth and the portrait one in sharedHeight.
         */
        static int sharedWidth;
        static int sharedHeight;
    }

    /**
     * Plain banner: an upper picture in a card over an under picture, with taps routed to the
     * click listener along with the bound position.
     */
    public class BannerHolder extends BaseBannerHolder {

        private ImageView underImage;
        private HwCardView cardView;
        private RelativeLayout container;
        private ImageView upperImage;

        public BannerHolder(@NonNull Context context, ViewGroup parent,
                            IBannerAdapter.OnBannerClickListener listener) {
            super(context, parent, 2131624443, listener);
            container = itemView.findViewById(R.id.container);
            cardView = itemView.findViewById(R.id.cv_upperImage);
            underImage = itemView.findViewById(R.id.img_under_image);
            upperImage = itemView.findViewById(R.id.img_upper_image);

            if (isTabletLayout(context)) {
                layoutBanner(cardView);
            } else {
                applyPadding();
            }
        }


        @Override
        public void setTopMargin(int topMargin) {
            cardView.setContentPadding(0, topMargin, 0, 0);
        }

        public void bind(HomePageCfgResponse.ColumItemInfo item, int position) {
            if (context == null || item == null) {
                return;
            }
            GlideImageLoader.loadImage(context, upperImage, item.getUpperLayerPic());
            // The under picture loads only when a URL is present; an empty one leaves whatever the
            // view already shows.
            if (!TextUtils.isEmpty(item.getUnderLayerPic())) {
                GlideImageLoader.loadImage(context, underImage, item.getUnderLayerPic(), 2131232236, 2131232236, UiUtils.dpToPx(context, 16.0F));
            }

            container.setOnClickListener(v -> {
                //单击banner位置的时候，先判断网络是否可用
                if (!NetworkUtils.isNetworkAvailable()) {
                    return;
                }
                // The position is read from the container's tag when tapped rather than captured,
                // and the tap is dropped when the network is down, no listener is set, or the tag
                // is missing.
                if (bannerListener != null && container.getTag(R.id.container) != null) {
                    int index = (Integer) container.getTag(R.id.container);
                    bannerListener.onBannerClick(item, index);
                }
            });
            // Set right after the listener, and taps happen later, so a tap on a bound holder
            // finds the current position.
            container.setTag(R.id.container, position);

        }
    }

    /**
     * Ad banner: a native ad registered on its own view, with its first picture loaded into the
     * image view.
     */
    public class AdBannerHolder extends BaseBannerHolder {
        private HwCardView cardView;
        private NativeView nativeView;
        private ImageView imageView;

        public AdBannerHolder(@NonNull Context context, ViewGroup parent, IBannerAdapter.OnBannerClickListener listener) {
            super(context, parent, 2131624444, listener);
            cardView = itemView.findViewById(2131363354);
            nativeView = itemView.findViewById(R.id.banner_nativeView);
            imageView = itemView.findViewById(R.id.img_image_image);
            if (isTabletLayout(context)) {
                layoutBanner(cardView);
            } else {
                applyPadding();
            }

        }

        private void bindNativeAd(INativeAd nativeAd, int index) {
            // A null native ad leaves the view unregistered and without a click listener.
            if (nativeAd == null) {
                return;
            }

            nativeView.register(nativeAd);
            // 设置广告拉黑按钮允许展示
            nativeView.setIsCustomDislikeThisAdEnabled(true);
            // 设置Choice广告标识的显示位置
            nativeView.setChoiceViewPosition(4);

            // Only the first image of the native ad is shown, and only when the ad carries at
            // least one image.
            final RequestOptions bannerImgRequest = new RequestOptions().diskCacheStrategy(CacheStrategies.DEFAULT);

            if (nativeAd.getImageInfos() != null && !nativeAd.getImageInfos().isEmpty()) {
                GlideImageLoader.loadImage(imageView.getContext(), imageView,
                        nativeAd.getImageInfos().get(0).getUrl(), null, bannerImgRequest);
            }

            nativeView.setOnNativeAdClickListener(nativeView -> {
                // LinkedHashMap keeps the reported keys in insertion order; the bound position is
                // sent as the order value.
                LinkedHashMap<String, String> keyMap = new LinkedHashMap<>();
                keyMap.put("adId", nativeAd.getUniqueId());
                keyMap.put("adName", nativeAd.getTitle());
                keyMap.put("appOrder", Integer.toString(index));
                AnalyticsReporter.reportEvent("CLICK_MYCENTER_TOP_BANNER_ADVERT", keyMap);
            });

        }

        @Override
        public void setTopMargin(int topMargin) {
            // The card must sit in a RelativeLayout, or this cast fails.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
            layoutParams.topMargin = topMargin;
            cardView.setLayoutParams(layoutParams);
        }

        public void bind(HomePageCfgResponse.ColumItemInfo bannerItem, AdEntry adEntry, int index) {
            // A null ad entry, which findAdByPlaceId returns when no ad matches the item, leaves
            // the holder unbound.
            if (context == null || bannerItem == null || adEntry == null) {
                return;
            }
            bindNativeAd(adEntry.getNativeAd(), index);
        }

    }
}
