/*
 * Shows a RecyclerView of membership cards, one per subscription item, using the base adapter's
 * inflater, context and item list. For each row, onBindViewHolder first resets the recycled views.
 * It then fills in the name, expiry and description from the item's subscription and service data,
 * and wires click handlers that call turnToActivity with the row position read back from the view
 * tag. Last, it loads the small icon and the card background and sets a start margin that depends
 * on the screen's column layout. The package-to-drawable map built in the constructor supplies the
 * background when there is no image URL or the image fails to load.
 */
package com.huawei.mycenter.mysubscripe.adapter;

import com.huawei.mycenter.util.StringParseUtil;

import unnamed.DisplayUtil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.mysubscripe.R;
import com.huawei.mycenter.networkapikit.bean.ServiceInfo;
import com.huawei.mycenter.networkapikit.bean.SubInfo;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MyCenterLog;
import unnamed.SubscriptionItem;

/**
 * 会员权益Adapter
 *
 */
public class VipServiceAdapter extends ServiceBaseAdapter<VipServiceAdapter.VipViewHolder> {
    private static final String TAG = "VipServiceAdapter";

    private static final String HW_MUSIC_PKG = "com.huawei.music";

    private static final String HW_VIDEO_PKG = "com.huawei.himovie";

    private static final String HW_CLOUD_DISK_PKG = "com.huawei.hidisk";

    private static final String HW_READER_PKG = "com.huawei.reader";

    private static final String HW_HNREADER_PKG = "com.huawei.hnreader";

    private static final String HUAWEI_MUSIC_PKG = "com.android.mediacenter";

    private static final String READER_PKG = "com.huawei.hwireader";

    /**
     * Maps an app package name to the drawable used as the card background fallback. The two music
     * package names share one drawable, as do two of the reader package names.
     */
    private Map<String, Integer> packageIconMap;

    /**
     * Fills the fallback map once per adapter. A package missing from the map makes
     * loadInsideImage use the generic 48 placeholder.
     */
    public VipServiceAdapter(Context context, List<SubscriptionItem> list) {
        super(context, list);
        this.pageName = "MyOrderActivity";
        packageIconMap = new HashMap<>();
        packageIconMap.put(HW_CLOUD_DISK_PKG, R.drawable.vip_card_huawei_cloud_space);
        packageIconMap.put(HW_VIDEO_PKG, R.drawable.vip_card_huawei_video);
        packageIconMap.put(HUAWEI_MUSIC_PKG, R.drawable.vip_card_huawei_music);
        packageIconMap.put(HW_MUSIC_PKG, R.drawable.vip_card_huawei_music);
        packageIconMap.put(READER_PKG, R.drawable.vip_card_huawei_read);
        packageIconMap.put(HW_READER_PKG, R.drawable.vip_card_huawei_read);
        packageIconMap.put(HW_HNREADER_PKG, R.drawable.vip_card_huawei_horon);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public VipViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates without attaching, because RecyclerView attaches the view itself; the view type
        // argument is not used.
        return new VipViewHolder(layoutInflater.inflate(R.layout.item_service_vip, viewGroup, false));
    }

    /**
     * Picks the icon source in this order: the service's icon URL, then the app's icon URL, then
     * the installed app's own icon, and finally a placeholder. When a URL is present and the app
     * is installed, the app's icon also serves as the Glide error image.
     */
    private void loadIcon(Context context, ImageView ivIcon, ServiceInfo serviceInfo) {
        MyCenterLog.info(TAG, "setIcon", false);
        String iconUrl = serviceInfo.getIconURL();
        boolean isInstalled = false;
        boolean isHhmedia = false;
        AppInfo appInfo = serviceInfo.getAppInfo();
        if (appInfo != null) {
            // isInstalled can only become true inside this block, so every later use of
            // appInfo.getPackageName() under isInstalled runs with a non-null appInfo.
            isInstalled = PackageUtils.isAppInstalled(context, appInfo.getPackageName());
            // 旧音乐包未安装时，改查新音乐包
            if (!isInstalled && HUAWEI_MUSIC_PKG.equals(appInfo.getPackageName())) {
                // Reached only when the old music package is missing. Example: appInfo names the
                // old package and only the new one is installed, so isInstalled and isHhmedia both
                // become true and the icon is taken from the new package.
                isHhmedia = isInstalled = PackageUtils.isAppInstalled(context, HW_MUSIC_PKG);
            }
        }

        if (TextUtils.isEmpty(iconUrl) && appInfo != null) {
            iconUrl = appInfo.getIconURL();
        }

        RequestBuilder<Drawable> builder = null;
        // With no URL and an installed app, the icon is set at once and builder stays null, so no
        // Glide request is made for this row.
        if (TextUtils.isEmpty(iconUrl)) {
            if (isInstalled) {
                Drawable drawable = PackageUtils.getApplicationIcon(
                        context, isHhmedia ? HW_MUSIC_PKG : appInfo.getPackageName());
                ivIcon.setImageDrawable(drawable);
            } else {
                MyCenterLog.info(TAG, "setIcon, iconUrl is null,pp not install,show default icon", false);
                builder = Glide.with(context)
                        .load(Integer.valueOf(R.drawable.mc_img_place_holder_24));
            }
        } else {
            if (isInstalled) {
                Drawable drawable = PackageUtils.getApplicationIcon(
                        context, isHhmedia ? HW_MUSIC_PKG : appInfo.getPackageName());
                builder = Glide.with(context)
                        .load(iconUrl)
                        .apply(new RequestOptions().error(drawable));
            } else {
                MyCenterLog.info(TAG, "setIcon, iconUrl,pp not install,show default icon", false);
                builder = Glide.with(context)
                        .load(iconUrl)
                        .apply(new RequestOptions().error(R.drawable.mc_img_place_holder_24));
            }
        }
        // Every Glide path shares the small placeholder while loading, and the request starts only
        // here, after its error image is set.
        if (builder != null) {
            builder.apply(new RequestOptions().placeholder(R.drawable.mc_img_place_holder_24))
                    .into(ivIcon);
        }
    }

    /**
     * Uses the service's inside image URL when present, with the mapped drawable as the error
     * image. With no URL, the mapped drawable is set straight away as the view background.
     */
    private void loadInsideImage(VipViewHolder viewHolder, @NonNull ServiceInfo serviceInfo) {
        String insideImgUrl = serviceInfo.getInsideImgUrl();
        AppInfo appInfo = serviceInfo.getAppInfo();
        // Starting from the generic placeholder means a missing appInfo or an unmapped package
        // still yields a drawable.
        Integer defaultIcon = R.drawable.mc_img_place_holder_48;
        if (appInfo != null) {
            String packageName = appInfo.getPackageName();
            if (packageIconMap.containsKey(packageName)) {
                defaultIcon = packageIconMap.get(packageName);
            }
        }

        if (!TextUtils.isEmpty(insideImgUrl)) {
            GlideImageLoader.load(context, viewHolder.backgroundImage, insideImgUrl, R.drawable.mc_img_place_holder_48, defaultIcon);
        } else {
            viewHolder.backgroundImage.setBackgroundResource(defaultIcon);
        }
    }

    private void applyItemMargin(VipViewHolder itemViewHolder, int position) {
        int windowWidth = DisplayUtil.getScreenWidth(context);
        int columnType = ScreenUtils.getScreenSizeTypeByWidth(context, windowWidth);
        // Screen size type 3 gives three columns, types 1 and 2 give two, and any other type gives
        // one.
        int columnCount = 3;
        if (columnType != 3) {
            if (ScreenUtils.getScreenSizeTypeByWidth(context, windowWidth) != 2
                    && ScreenUtils.getScreenSizeTypeByWidth(context, windowWidth) != 1) {
                columnCount = 1;
            } else {
                columnCount = 2;
            }
        }
        // The last card of each full row gets a start margin of twice the gutter. With three
        // columns, positions 2, 5 and 8 get it; with one column, no card does.
        int marginLeft = columnCount > 1 && (position + 1) % columnCount == 0
                ? ColumnLayoutUtil.getGutter(context) * 2 : 0;
        // Writing zero for every other position keeps a recycled holder from carrying over the
        // margin of its earlier position.
        DisplayUtil.setMarginStartEnd(itemViewHolder.itemView, marginLeft, 0);
    }

    @Override
    public void onBindViewHolder(VipViewHolder itemViewHolder, int i) {
        // Holders are recycled, so the button text, expiry text and visibility, auto-renewal label
        // and description visibility are reset before the subscription state is applied.
        SubscriptionItem serviceItem = items.get(i);
        SubInfo subInfo = serviceItem.getSubInfo();
        // The subscription info may be null and is checked before each use. The service info is
        // used without a check, so every item must carry one.
        final ServiceInfo serviceInfo = serviceItem.getServiceInfo();
        itemViewHolder.orderGoText.setText(context.getString(R.string.mc_sub_title_ordergo_on));
        itemViewHolder.expireTimeText.setVisibility(View.VISIBLE);
        itemViewHolder.expireTimeText.setText("");
        itemViewHolder.autoRenewalText.setVisibility(View.GONE);
        itemViewHolder.descText.setVisibility(View.VISIBLE);

        if (subInfo != null) {
            // Without a subscription, the expiry text stays empty but visible.
            String expireTime = DateUtil.formatDateTime(context, subInfo.getExpireTime(), null, 0);
            String text = context.getString(R.string.mc_service_deadline, expireTime);
            itemViewHolder.expireTimeText.setText(text);
        }

        itemViewHolder.nameText.setText(serviceInfo.getName());
        // Caps the button text at one third of the screen width, for example 360 px on a screen
        // 1080 px wide.
        itemViewHolder.orderGoText.setMaxWidth(DisplayUtil.getScreenWidth(context) / 3);
        if (subInfo != null) {
            // An auto-renewal value of 1 replaces the expiry date and description with the
            // auto-renewal label and switches the button to the manage-order text. Any other value
            // keeps the reset state.
            if (1 == subInfo.getAutoRenewal()) {
                itemViewHolder.autoRenewalText.setVisibility(View.VISIBLE);
                itemViewHolder.orderGoText.setText(context.getString(R.string.mc_order_manage));
                itemViewHolder.autoRenewalText.setVisibility(View.VISIBLE);
                itemViewHolder.expireTimeText.setVisibility(View.GONE);
                itemViewHolder.descText.setVisibility(View.GONE);
            } else {
                itemViewHolder.autoRenewalText.setVisibility(View.GONE);
                itemViewHolder.expireTimeText.setVisibility(View.VISIBLE);
                itemViewHolder.descText.setVisibility(View.VISIBLE);
            }
        }

        final AppInfo appInfo = serviceInfo.getAppInfo();
        // Without appInfo the row gets no click listeners; description, icons and margin are
        // still set before the bind stops.
        if (appInfo == null) {
            itemViewHolder.itemView.setOnClickListener(null);
            itemViewHolder.orderGoText.setOnClickListener(null);
            itemViewHolder.descText.setText(serviceInfo.getDesc());
            loadIcon(context, itemViewHolder.iconImage, serviceInfo);
            loadInsideImage(itemViewHolder, serviceInfo);
            applyItemMargin(itemViewHolder, i);
            return;
        }

        // Stores the bound position as the tag, rewritten on every bind, so a recycled view
        // reports its current position. The handler parses it back and falls back to -1 if it is
        // missing or cannot be parsed.
        itemViewHolder.itemView.setTag(i);
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks do nothing while the network is unavailable.
                if (!NetworkUtils.isNetworkAvailable()) {
                    return;
                }

                int index = -1;
                if (null != view.getTag()) {
                    index = StringParseUtil.parseInt(view.getTag().toString(), -1);
                }
                // The whole card passes 2 and its own event name. The order button below passes 1
                // and a different event name; otherwise the two handlers behave the same.
                turnToActivity(appInfo, serviceInfo, 2, "MYCENTER_CLICK_SUBSCRIBE_ITEM", index);
            }
        });

        itemViewHolder.orderGoText.setTag(i);
        itemViewHolder.orderGoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable()) {
                    return;
                }
                int index = -1;
                if (null != view.getTag()) {
                    index = StringParseUtil.parseInt(view.getTag().toString(), -1);
                }
                turnToActivity(appInfo, serviceInfo, 1, "MYCENTER_CLICK_SUBSCRIBE_SUB", index);
            }
        });

        itemViewHolder.descText.setText(serviceInfo.getDesc());

        loadIcon(context, itemViewHolder.iconImage, serviceInfo);
        loadInsideImage(itemViewHolder, serviceInfo);
        applyItemMargin(itemViewHolder, i);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the card's views once by id when the holder is created, so binds need no further
     * lookups.
     */
    static class VipViewHolder extends RecyclerView.ViewHolder {
        HwTextView nameText;

        ImageView iconImage;

        HwTextView expireTimeText;

        HwTextView descText;

        HwTextView autoRenewalText;

        HwTextView orderGoText;

        ImageView backgroundImage;

        VipViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.txt_name);
            this.iconImage = itemView.findViewById(R.id.iv_icon);
            this.expireTimeText = itemView.findViewById(R.id.txt_expireTime);
            this.descText = itemView.findViewById(R.id.txt_des);
            this.autoRenewalText = itemView.findViewById(R.id.txt_autoRenewal);
            this.orderGoText = itemView.findViewById(R.id.txt_ordergo);
            this.backgroundImage = itemView.findViewById(R.id.iv_bg);
            RelativeLayout rl = itemView.findViewById(R.id.rl_item);
        }
    }
}
