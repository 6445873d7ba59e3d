/*
 * Shows a list of PrivilegeBenefitInfo entries as cards. Entries with an empty adId use benefit
 * cards; the others use ad cards. For ad cards, the native ad is looked up by place id in a
 * separately supplied list at bind time. setData replaces both lists and forces a full refresh.
 * Partial binds either refresh the benefit badge or resize cards. A click on a benefit card
 * reaches this adapter's onClick, which reads the position and badge-state tags written during
 * bind. It then navigates, clears the stored badge, posts a refresh event and reports an analytics
 * event.
 */
package com.huawei.mycenter.module.main.view.fragment.privilege.adater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.huawei.hms.ads.nativead.NativeView;
import com.huawei.mycenter.advertise.AdEntry;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.commonkit.base.view.customize.HwCardView;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.module.main.view.columview.adapter.banner.IBannerAdapter;
import com.huawei.mycenter.networkapikit.bean.PrivilegeBenefitInfo;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.openalliance.ad.inter.data.INativeAd;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BenefitNavigator;
import unnamed.BenefitsNodeEvent;
import unnamed.MyCenterLog;
import unnamed.CacheStrategies;
import unnamed.BadgeSql;
import unnamed.PageKeys;

public class PrivilegeBenefitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    /**
     * The card size is given to holders at creation, on every full bind and on an "update_size"
     * partial bind.
     */
    private int cardWidth;

    private int cardHeight;

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private int TYPE_BENEFIT = 1;
    private int TYPE_AD = 2;

    private Context context;
    private List<PrivilegeBenefitInfo> benefits;
    /**
     * Ads are matched to entries by place id, not by position, so this list's length does not
     * affect the item count.
     */
    private List<AdEntry> nativeAds;

    public PrivilegeBenefitAdapter(Context context, int width, int height) {
        this.context = context;
        this.benefits = new ArrayList<>();
        this.nativeAds = new ArrayList<>();

        setCardSize(width, height);
    }

    /**
     * trackBenefitClick， 权益点击传递埋点.
     *
     * @param info benefit数据结构.
     * @param position 坐标.
     * @param redPoint 红点.
     */
    private void trackBenefitClick(@NonNull PrivilegeBenefitInfo info, int position, String redPoint) {
        // 权益点击上报
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // LinkedHashMap keeps the parameters in insertion order. The position is sent as text, for
        // example 4 becomes "4".
        params.put("appOrder", String.valueOf(position));
        params.put("benefitId", info.getId());
        params.put("benefitName", info.getProviderName());
        params.put("benefitSubTitle", info.getDiscountInfo());
        params.put("redPoint", redPoint);

        AnalyticsReporter.reportEvent("PRIVILEGE_TAB_BENEFIT_ITEM_CLICK", params);
    }

    public void setCardSize(int width, int height) {
        this.cardWidth = width;
        this.cardHeight = height;
    }

    /**
     * 更新数据.
     *
     * @param benefit 权益列表.
     * @param ad 广告列表.
     */
    public void setData(List<PrivilegeBenefitInfo> benefit, List<AdEntry> ad) {
        // Each list is cleared before being refilled, so passing null empties it; for example,
        // setData(null, ads) leaves zero items.
        this.nativeAds.clear();
        if (ad != null) {
            this.nativeAds.addAll(ad);
        }
        this.benefits.clear();
        if (benefit != null) {
            this.benefits.addAll(benefit);
        }
        // A full refresh follows because both lists may have changed arbitrarily.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Only benefit entries are counted; an ad that no entry references by adId is never shown.
        return benefits == null ? 0 : benefits.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (benefits == null) {
            return TYPE_BENEFIT;
        }
        PrivilegeBenefitInfo info = benefits.get(position);
        // For example, an entry whose adId is "" or null is shown as a benefit card, and one with
        // a non-empty adId is shown as an ad card.
        return TextUtils.isEmpty(info.getAdId()) ? TYPE_BENEFIT : TYPE_AD;
    }

    /**
     * on绑定.
     *
     * @param holder holder.
     * @param position position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PrivilegeBenefitInfo info = benefits.get(position);
        // Dispatch is by holder class, which matches the view type chosen in getItemViewType.
        if (holder instanceof BenefitHolder) {
            ((BenefitHolder) holder).bindData(info, position, cardWidth, cardHeight);
        } else if (holder instanceof AdHolder) {
            // The result may be null when no ad matches; bindNativeAd then shows the placeholder
            // icon.
            AdEntry ad = IBannerAdapter.findAdByPlaceId(nativeAds, info.getAdId());
            ((AdHolder) holder).bindNativeAd(ad, info, cardWidth, cardHeight);
        }
    }

    /**
     * bind View Holder.  用局部更新属性红点实现.
     *
     * @param holder holder.
     * @param position position.
     * @param payloads payloads.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
            @NonNull List<Object> payloads) {
        // An empty payload list means a normal full bind; otherwise only the first payload decides
        // the action.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            String action = payloads.get(0).toString();
            if (PageKeys.benefitCenterList.equals(action)) {
                // Ad cards have no badge, so this action leaves them untouched.
                if (holder instanceof BenefitHolder) {
                    // 收到刷新红点事件，刷新红点
                    ((BenefitHolder) holder).bindBadge(benefits.get(position));
                }
            } else if ("update_size".equals(action)) {
                // Both holder kinds inherit setCardSize from BaseHolder.
                if (holder instanceof BaseHolder) {
                    ((BaseHolder) holder).setCardSize(cardWidth, cardHeight);
                }
            } else {
                // Any unrecognised action falls back to a full bind.
                onBindViewHolder(holder, position);
            }
        }
    }

    /**
     * click重写.
     *
     * @param v v.
     */
    @Override
    public void onClick(View v) {
        // With no connection the click does nothing: no navigation, no badge clearing and no
        // report.
        if (!NetworkUtils.isConnected()) {
            return;
        }
        // Only this view in a benefit card has this adapter as its click listener; bindData writes
        // the tags read below onto it.
        if (v.getId() == 2131362842) {
            // The position comes from the tag written at the last bind, not from the holder's
            // current adapter position.
            int position = (int) v.getTag(2131624451);
            PrivilegeBenefitInfo info = benefits.get(position);

            // 跳转权益
            BenefitNavigator.navigate(context, info, "benefitAct", position);

            if (info != null) {
                // 红点消除
                BadgeSql.updateBadgeStatus(PageKeys.benefitCenterList, info.getId(), null);

                // Posting the event lets list subscribers refresh badges; this adapter handles the
                // benefitCenterList payload by rebinding the badge.
                RxBus.getInstance().post(new BenefitsNodeEvent(PageKeys.benefitCenterList));

                // The red-point value is the tag captured at the last bind, so it reports the
                // state before this click cleared it: "1" shown, "0" not.
                trackBenefitClick(info, position, v.getTag(2131362842).toString());
            }
            MyCenterLog.d("PrivilegeBenefitAdapter", "onClick, position is " + position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            return new AdHolder(parent, cardWidth, cardHeight);
        } else {
            // The adapter itself is passed as the click listener for benefit cards.
            return new BenefitHolder(parent, this, cardWidth, cardHeight);
        }
    }

    /**
     * Holds the views common to both card kinds and applies the card size to the card's layout
     * params.
     */
    private static abstract class BaseHolder extends RecyclerView.ViewHolder {

        protected HwCardView cardView;

        protected TextView title;

        protected TextView desc;

        protected ImageView icon;

        /**
         * The width last applied. It starts at 0, so a first call with width 0 leaves the layout
         * params as inflated.
         */
        protected int cardWidth;

        public BaseHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void setCardSize(int width, int height) {
            // The size is applied only when the width changes; a call with the same width and a
            // new height is skipped.
            if (cardView != null && cardWidth != width) {
                cardWidth = width;
                ViewGroup.LayoutParams lp = cardView.getLayoutParams();
                lp.width = width;
                lp.height = height;
                cardView.setLayoutParams(lp);
            }
        }
    }

    private static class AdHolder extends BaseHolder {

        private NativeView nativeView;

        public AdHolder(@NonNull ViewGroup parent, int width, int height) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(2131624452, parent, false));

            cardView = itemView.findViewById(2131362834);
            icon = itemView.findViewById(2131362264);
            title = itemView.findViewById(2131362836);
            desc = itemView.findViewById(2131362837);
            nativeView = itemView.findViewById(2131362835);

            setCardSize(width, height);
        }

        /**
         * Title, description and content description always come from the benefit entry; only the
         * icon and the registered view depend on the ad.
         */
        public void bindNativeAd(AdEntry ad, PrivilegeBenefitInfo benefit,
                int width, int height) {

            title.setText(benefit.getProviderName());
            desc.setText(benefit.getDiscountInfo());
            icon.setContentDescription(benefit.getProviderName());
            // Without an ad, or without its native ad, the placeholder is set as the icon
            // background. The method returns before registering the view or resizing the card.
            if (ad == null) {
                icon.setBackground(ResourceUtil.getDrawable(2131232235));
                return;
            }
            INativeAd nAd = ad.getNativeAd();
            if (nAd == null) {
                icon.setBackground(ResourceUtil.getDrawable(2131232235));
                return;
            }
            // 展示广告
            nativeView.register(nAd);

            // The icon is the URL of the ad's first image, when the ad carries one, cached on disk
            // with the default strategy.
            RequestOptions options = new RequestOptions().diskCacheStrategy(CacheStrategies.DEFAULT_STRATEGY);
            // Only the first image's URL is loaded, with no placeholder. If the ad has no images,
            // the icon is left as it was.
            if (nAd.getImageInfos() != null && !nAd.getImageInfos().isEmpty()) {
                GlideImageLoader.loadImageWithOptions(icon.getContext(), icon, nAd.getImageInfos().get(0).getUrl(),
                        null, options);
            }

            // Resizing happens only on the path where the native ad was registered.
            setCardSize(width, height);
        }
    }

    private static class BenefitHolder extends BaseHolder {

        /**
         * Created in code and attached to the target view bv rather than found in the layout.
         */
        private BadgeView badgeView;

        public BenefitHolder(@NonNull ViewGroup parent, View.OnClickListener listener, int width,
                int height) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(2131624451, parent, false));
            cardView = itemView.findViewById(2131362840);
            icon = itemView.findViewById(2131362841);
            title = itemView.findViewById(2131362843);
            desc = itemView.findViewById(2131362844);

            View bv = itemView.findViewById(2131362839);
            // Only this child view forwards clicks, so taps elsewhere on the card do not reach
            // onClick.
            itemView.findViewById(2131362842).setOnClickListener(listener);
            badgeView = new BadgeView(itemView.getContext());
            badgeView.setTargetView(bv);

            setCardSize(width, height);
        }

        /**
         * Used for the benefitCenterList partial bind, so the badge can refresh without reloading
         * the icon or text.
         */
        private void bindBadge(PrivilegeBenefitInfo info) {
            if (badgeView == null || info == null) {
                MyCenterLog.w("PrivilegeBenefitAdapter", "badgeView == null || info == null");
                return;
            }
            badgeView.updateBadge(PageKeys.benefitCenterList, info.getId());
        }

        public void bindData(PrivilegeBenefitInfo info, int position, int width, int height) {
            // The URL comes from the "priImageUrl" key of the image JSON, falling back to
            // getIconURL when the JSON is null, malformed, or yields an empty string. For example,
            // imageInfo "{}" gives "", so the icon URL is used.
            String imgInfo = info.getImageInfo();
            String url = null;
            if (imgInfo == null) {
                MyCenterLog.e("PrivilegeBenefitAdapter", "loadData, ImageInfo is null.");
                url = info.getIconURL();
            } else {
                try {
                    url = new JSONObject(imgInfo).optString("priImageUrl", "");
                    if (TextUtils.isEmpty(url)) {
                        MyCenterLog.w("PrivilegeBenefitAdapter", "loadData, priImageUrl is empty.");
                        url = info.getIconURL();
                    }
                } catch (JSONException e) {
                    MyCenterLog.w("PrivilegeBenefitAdapter", "loadData, JSONException for imgInfo.");
                    url = info.getIconURL();
                }
            }
            GlideImageLoader.loadImage(icon.getContext(), icon, url, 2131232235);
            title.setText(info.getProviderName());
            desc.setText(info.getDiscountInfo());
            badgeView.updateBadge(PageKeys.benefitCenterList, info.getId());
            icon.setContentDescription(info.getProviderName());
            // The tags go on the clickable child view, not on itemView, because onClick receives
            // that child and reads them from it.
            itemView.findViewById(2131362842).setTag(2131624451, position);
            // 红点状态: 1 显示, 0 未显示
            itemView.findViewById(2131362842).setTag(2131362842, badgeView.isShowing() ? 1 : 0);
            // BaseHolder skips this resize when the width is unchanged.
            setCardSize(width, height);
        }
    }
}
