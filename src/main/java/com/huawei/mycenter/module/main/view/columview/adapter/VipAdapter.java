/*
 * Binds a horizontal row of subscription cards, one per SubscriptionItem from the data provider,
 * each with a name, icon, description or expiry text, an order button and an auto-renewal tag.
 * onBindViewHolder drives each card in order: setDredge sets the button label and description
 * text, then the app-info and renewal state decide whether the description or the tag is visible
 * and whether the button responds. setIcon then picks a remote icon, the installed app's icon or a
 * placeholder, and setItemSpacing sizes the card from the screen width and item count. Button taps
 * pass through onOrderClick to the OnItemClickListener given at construction.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import com.huawei.mycenter.util.DateUtil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.networkapikit.bean.ServiceInfo;
import com.huawei.mycenter.networkapikit.bean.SubInfo;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.HashMap;
import java.util.Map;

import unnamed.ColumnAdapterBase;
import unnamed.DataProvider;
import unnamed.DisplayUtil;
import unnamed.MyCenterLog;
import unnamed.PropertyColumnListener;
import unnamed.SubscriptionItem;

public class VipAdapter extends ColumnAdapterBase<VipAdapter.VipViewHolder, SubscriptionItem> {
    /**
     * Receives the adapter position of a tapped order button; when null, taps do nothing.
     */
    private OnItemClickListener listener;
    /**
     * Maps a package name to an array resource id, filled once in the constructor; the mediacenter
     * and music packages map to the same array.
     */
    private Map<String, Integer> packageArrayIds;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public VipAdapter(DataProvider provider,
                      PropertyColumnListener propertyColumnListener, OnItemClickListener listener) {
        super(provider);
        this.listener = listener;
        packageArrayIds = new HashMap<>();
        packageArrayIds.put("com.huawei.hidisk", R.array.com_huawei_hidisk);
        packageArrayIds.put("com.huawei.himovie", R.array.com_huawei_himovie);
        packageArrayIds.put("com.android.mediacenter", R.array.com_android_mediacenter);
        packageArrayIds.put("com.huawei.music", R.array.com_android_mediacenter);
        packageArrayIds.put("com.huawei.hwireader", R.array.com_huawei_hwireader);
        packageArrayIds.put("com.huawei.reader", R.array.com_huawei_reader);
        packageArrayIds.put("com.huawei.hnreader", R.array.com_huawei_hnreader);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Disabling nested scrolling keeps the row from taking scroll from an outer scrolling
        // container, and a fixed size means content changes do not change the RecyclerView's own
        // size.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * 逻辑处理
     *
     * @param holder   viewHolder
     * @param position position
     */
    @Override
    public void onBindViewHolder(@NonNull VipViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SubscriptionItem subscriptionItem = getDataList().get(position);
        SubInfo subInfo = subscriptionItem.getSubInfo();
        ServiceInfo serviceInfo = subscriptionItem.getServiceInfo();
        boolean isDredge = subscriptionItem.isDredge();
        Context context = holder.itemView.getContext();
        // setDredge must run before the renewal checks below, because the auto-renewal branch
        // overwrites the button label that setDredge sets; swapping the order would lose the
        // manage label.
        setDredge(context, isDredge, holder, subInfo, serviceInfo);
        holder.name.setText(serviceInfo.getName());
        // 最多显示1/3的宽度
        holder.orderButton.setMaxWidth(DisplayUtil.getScreenWidth(context) / 3);
        // When there is no app info, the click listener is cleared, the auto-renewal tag is hidden
        // and the description is shown.
        if (serviceInfo.getAppInfo() != null) {
            // The click reads the holder's adapter position at tap time rather than the bind-time
            // position, so it stays correct after items move.
            holder.orderButton.setOnClickListener(v -> onOrderClick(holder, v));
            if (subInfo != null) {
                // Only an autoRenewal value of exactly 1 counts as auto-renewing; any other value,
                // including 0, keeps the expiry or description text visible.
                if (1 != subInfo.getAutoRenewal()) {
                    // 显示到期时间，隐藏自动续费标签
                    holder.autoRenewal.setVisibility(View.GONE);
                    holder.desc.setVisibility(View.VISIBLE);
                } else {
                    // 显示自动续费标签，不显示到期时间
                    holder.autoRenewal.setVisibility(View.VISIBLE);
                    holder.desc.setVisibility(View.GONE);
                    holder.orderButton.setText(context.getString(R.string.mc_order_manage));
                    holder.desc.setVisibility(View.GONE);
                }
            } else {
                // Without subscription details there is no renewal state, so the text set by
                // setDredge stays visible and the tag is hidden.
                holder.desc.setVisibility(View.VISIBLE);
                holder.autoRenewal.setVisibility(View.GONE);
            }
        } else {
            holder.orderButton.setOnClickListener(null);
            holder.desc.setVisibility(View.VISIBLE);
            holder.autoRenewal.setVisibility(View.GONE);
        }
        setIcon(context, holder.icon, serviceInfo);
        holder.itemView.setContentDescription(serviceInfo.getName() + " " + serviceInfo.getDesc());
        // Runs last because the width depends on the current list size and the position decides
        // whether this card gets the outer edge margins.
        setItemSpacing(context, holder, position);
    }

    @Override
    @NonNull
    public VipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VipViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip, parent, false));
    }

    private void onOrderClick(VipViewHolder holder, View view) {
        // Taps that ViewClickUtil judges too rapid are dropped, so one burst of taps fires the
        // listener once.
        if (ViewClickUtil.isRapidClick()) return;
        if (listener != null) {
            listener.onItemClick(holder.getAdapterPosition());
        }
    }

    /**
     * Shows the service's own description; a null serviceInfo leaves both text and visibility
     * untouched.
     */
    private void showDesc(VipViewHolder holder, ServiceInfo serviceInfo) {
        if (serviceInfo != null) {
            holder.desc.setVisibility(View.VISIBLE);
            holder.desc.setText(serviceInfo.getDesc());
        }
    }

    /**
     * When isDredge is true the button gets the mc_sub_title_ordergo_on label and the description
     * shows the formatted expiry date. It falls back to the service description when subInfo is
     * null or the date formats to null. When isDredge is false the description is shown and the
     * button gets the mc_vip_open label. The expiry branch sets text without touching visibility,
     * leaving that to onBindViewHolder.
     */
    private void setDredge(Context context, boolean isDredge, VipViewHolder holder, SubInfo subInfo,
                           ServiceInfo serviceInfo) {
        MyCenterLog.info("VipAdapter", "setDredge", false);
        if (isDredge) {
            holder.orderButton.setText(context.getString(R.string.mc_sub_title_ordergo_on));
            if (subInfo != null) {
                String expireTime = DateUtil.formatDateTime(context, subInfo.getExpireTime(), null, 0);
                String desc = context.getString(R.string.mc_service_deadline, expireTime);
                // The deadline string is built before this check, but it is used only when
                // formatting returned a non-null time.
                if (expireTime != null) {
                    holder.desc.setText(desc);
                } else {
                    showDesc(holder, serviceInfo);
                }
            } else {
                showDesc(holder, serviceInfo);
            }
        } else {
            showDesc(holder, serviceInfo);
            holder.orderButton.setText(context.getString(R.string.mc_vip_open));
        }
    }

    /**
     * 设置图标
     *
     * @param context     context
     * @param icon        icon
     * @param serviceInfo 数据模型
     */
    private void setIcon(Context context, ImageView icon, ServiceInfo serviceInfo) {
        MyCenterLog.info("VipAdapter", "setIcon", false);
        String picUrl = serviceInfo.getIconURL();
        AppInfo appInfo = serviceInfo.getAppInfo();
        boolean isInstall = false;
        boolean isMusic = false;
        // A null appInfo leaves isInstall false, so the branches below dereference appInfo only
        // when it is non-null.
        if (appInfo != null) {
            isInstall = PackageUtils.isAppInstalled(context, appInfo.getPackageName());
            // If the mediacenter package is not installed, an installed music package takes its
            // place, and isMusic routes the icon lookups below to it.
            if (!isInstall && "com.android.mediacenter".equals(appInfo.getPackageName())) {
                isInstall = PackageUtils.isAppInstalled(context, "com.huawei.music");
                isMusic = isInstall;
            }
        }
        RequestBuilder<Drawable> drawableBuilder = null;
        // The service's icon URL is preferred; the app's icon URL is used only when that one is
        // empty.
        if (TextUtils.isEmpty(picUrl) && appInfo != null) {
            picUrl = appInfo.getIconURL();
        }
        if (TextUtils.isEmpty(picUrl)) {
            // There are four cases. No URL with the app installed sets the installed icon
            // directly, with no Glide request. No URL without it loads the placeholder. A URL with
            // the app installed falls back to the app icon on error, and a URL without it falls
            // back to the placeholder.
            if (isInstall) {
                String packageName = isMusic ? "com.huawei.music" : appInfo.getPackageName();
                icon.setImageDrawable(PackageUtils.getApplicationIcon(context, packageName));
            } else {
                MyCenterLog.info("VipAdapter", "setIcon, iconUrl is null,pp not install,show default icon", false);
                drawableBuilder = Glide.with(context).load(R.drawable.mc_img_place_holder_24);
            }
        } else {
            if (isInstall) {
                String packageName = isMusic ? "com.huawei.music" : appInfo.getPackageName();
                drawableBuilder = Glide.with(context).load(picUrl)
                        .apply(new RequestOptions().error(PackageUtils.getApplicationIcon(context, packageName)));
            } else {
                MyCenterLog.info("VipAdapter", "setIcon, iconUrl,pp not install,show default icon", false);
                drawableBuilder = Glide.with(context).load(picUrl)
                        .apply(new RequestOptions().error(R.drawable.mc_img_place_holder_24));
            }
        }
        // drawableBuilder is null only in the direct-icon case, so every Glide request also shows
        // the placeholder while loading.
        if (drawableBuilder != null) {
            drawableBuilder.apply(new RequestOptions().placeholder(R.drawable.mc_img_place_holder_24)).into(icon);
        }
    }


    /**
     * Sets the card width so a possibly fractional number of cards fills the screen, and gives the
     * outermost cards the wider edge space.
     */
    private void setItemSpacing(Context context, VipViewHolder holder, int position) {
        int itemSpace = ResourceUtil.getDimensionPixelSize(R.dimen.dp12);
        float itemRatio;
        // Screen size type 3 fits 4 cards, or 4.5 when there are more than 4, so half a card shows
        // at the edge. Type 2 fits 3, or 3.5 on the same rule, and any other type uses 2.5.
        if (ScreenUtils.getScreenSizeType(context) == 3) {
            int count = getDataList().size();
            itemRatio = count > 4 ? 4.5f : 4f;
        } else if (ScreenUtils.getScreenSizeType(context) == 2) {
            int count = getDataList().size();
            itemRatio = count > 3 ? 3.5f : 3f;
        } else {
            itemRatio = 2.5f;
        }
        // One edge space is subtracted when the list is longer than the ratio, two otherwise.
        int itemNum = getDataList().size() > itemRatio ? 1 : 2;
        // Example: ratio 2.5, three items so itemNum is 1, screen 1080 px, margin 48, gutter 24,
        // itemSpace 36. That gives (1080 - 96 - 2*1.5*24 - 36) / 2.5 = 876 / 2.5 = 350.4, cast
        // down to 350 px.
        int width = (int) ((DisplayUtil.getScreenWidth(context)
                - ColumnLayoutUtil.getHorizontalMargin(context) * 2
                - 2 * (itemRatio - 1) * ColumnLayoutUtil.getGutter(context)
                - itemSpace * itemNum) / itemRatio);
        DisplayUtil.setViewSize(holder.itemView, width, 0);
        // The first card starts with itemSpace and the last ends with it, while inner edges use
        // the gutter; a single card gets itemSpace on both sides.
        int startMargin = position == 0 ? itemSpace : ColumnLayoutUtil.getGutter(context);
        int endMargin = position != getDataList().size() - 1 ? ColumnLayoutUtil.getGutter(context) : itemSpace;
        DisplayUtil.setMarginStartEnd(holder.itemView, startMargin, endMargin);
    }

    /**
     * view holder
     */
    static class VipViewHolder extends RecyclerView.ViewHolder {
        HwTextView name;
        ImageView icon;
        HwTextView desc;
        HwButton orderButton;
        HwTextView autoRenewal;

        VipViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_name);
            icon = view.findViewById(R.id.iv_icon);
            desc = view.findViewById(R.id.txt_des);
            orderButton = view.findViewById(R.id.txt_ordergo);
            autoRenewal = view.findViewById(R.id.txt_autoRenewal);
            // Under a large font scale the name and button may wrap to two lines, and the button
            // height follows its content instead of the fixed dp28.
            boolean isAtLeastHorizontalMode = FontScaleUtils.isLargeFont(view.getContext());
            name.setMaxLines(isAtLeastHorizontalMode ? 2 : 1);
            orderButton.setMaxLines(isAtLeastHorizontalMode ? 2 : 1);
            ViewGroup.LayoutParams btnLayoutParams = orderButton.getLayoutParams();
            btnLayoutParams.height = isAtLeastHorizontalMode ? ViewGroup.LayoutParams.WRAP_CONTENT
                    : ResourceUtil.getDimensionPixelSize(R.dimen.dp28);
            orderButton.setLayoutParams(btnLayoutParams);
            // Large fonts also set the name and button text to 1.75 times the dp12 size in pixels,
            // and size the description and renewal tag through FontScaleUtils.setTextSizeLimited
            // with the sp10 size.
            if (FontScaleUtils.isLargeFont(view.getContext())) {
                name.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimensionPixelSize(R.dimen.dp12) * 1.75f);
                orderButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ResourceUtil.getDimensionPixelSize(R.dimen.dp12) * 1.75f);
                FontScaleUtils.setTextSizeLimited(desc, ResourceUtil.getDimensionPixelSize(R.dimen.sp10));
                FontScaleUtils.setTextSizeLimited(autoRenewal, ResourceUtil.getDimensionPixelSize(R.dimen.sp10));
            }
        }
    }
}
