/*
 * RecyclerView adapter that turns a list of SubscribeItem entries into VIP service cards. For each
 * row, onBindViewHolder fills in the expiry text, name and auto-renewal state. It then wires two
 * click paths, the whole card and the manage/renew button, into handleServiceClick, but only when
 * the service has an AppInfo. Finally it delegates the icon to loadIcon, the background to
 * bindBackground and the spacing to applyItemPadding. packageIconMap, built once in the
 * constructor, supplies per-package card backgrounds that bindBackground uses as fallbacks.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.common.util.GridUtil;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.mysubscripe.R;
import com.huawei.mycenter.networkapikit.bean.ServiceInfo;
import com.huawei.mycenter.networkapikit.bean.SubInfo;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.NumberUtil;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipServiceAdapter extends BaseSubscribeAdapter<VipServiceAdapter.ServiceViewHolder> {

    /**
     * Looks up the seven child views of item_service_vip once when the holder is created, so
     * binding a recycled row needs no further findViewById calls.
     */
    static class ServiceViewHolder extends RecyclerView.ViewHolder {

        HwTextView nameView;//名字
        ImageView iconView;//图标
        HwTextView expireTimeView;//过期时间
        HwTextView descView;//描述
        HwTextView autoRenewalView;//续时标
        HwTextView orderGoView;//去续时
        ImageView backgroundView;//背景

        ServiceViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_name);
            iconView = itemView.findViewById(R.id.iv_icon);
            expireTimeView = itemView.findViewById(R.id.txt_expireTime);
            descView = itemView.findViewById(R.id.txt_des);
            autoRenewalView = itemView.findViewById(R.id.txt_autoRenewal);
            orderGoView = itemView.findViewById(R.id.txt_ordergo);
            backgroundView = itemView.findViewById(R.id.iv_bg);
        }
    }

    /**
     * Maps a package name to the drawable used as the card background fallback; the two music
     * packages share one image, as do two reader packages. It is filled once in the constructor
     * and read only by bindBackground.
     */
    private Map<String, Integer> packageIconMap;

    public VipServiceAdapter(Context context, List<SubscribeItem> data) {
        super(context, data);
        this.pageName = "MyOrderActivity";
        this.packageIconMap = new HashMap<>();
        packageIconMap.put("com.huawei.hidisk", R.drawable.vip_card_huawei_cloud_space);
        packageIconMap.put("com.huawei.himovie", R.drawable.vip_card_huawei_video);
        packageIconMap.put("com.android.mediacenter", R.drawable.vip_card_huawei_music);
        packageIconMap.put("com.huawei.music", R.drawable.vip_card_huawei_music);
        packageIconMap.put("com.huawei.hwireader", R.drawable.vip_card_huawei_read);
        packageIconMap.put("com.huawei.reader", R.drawable.vip_card_huawei_read);
        packageIconMap.put("com.huawei.hnreader", R.drawable.vip_card_huawei_horon);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return dataList == null ? 0 : dataList.size();
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, final int position) {
        // Each entry is cast to SubscribeItem, and serviceInfo is dereferenced below without a
        // check, so every item must carry a ServiceInfo.
        SubscribeItem item = (SubscribeItem) dataList.get(position);
        SubInfo subInfo = item.getSubInfo();
        final ServiceInfo serviceInfo = item.getServiceInfo();
        // Rows are recycled, so the button label, expiry visibility and expiry text are reset on
        // every bind before the subInfo-dependent changes below.
        holder.orderGoView.setText(context.getString(R.string.mc_sub_title_ordergo_on));
        //服务到期时间
        holder.expireTimeView.setVisibility(View.VISIBLE);
        // The expiry text is written when subInfo exists and cleared otherwise.
        if (subInfo != null) {
            String time = DateUtil.formatDateTime(context, subInfo.getExpireTime(), null, 0);
            // The formatted expiry date is passed as the format argument of the
            // mc_service_deadline string resource.
            String timeDesc = context.getString(R.string.mc_service_deadline, time);
            holder.expireTimeView.setText(timeDesc);
        } else {
            holder.expireTimeView.setText("");
        }
        holder.nameView.setText(serviceInfo.getName());
        // The button is capped at one third of the screen width, for example 360 px on a 1080 px
        // screen, so a long label cannot exceed that width.
        holder.orderGoView.setMaxWidth(ViewUtil.getScreenWidth(context) / 3);
        if (subInfo != null) {
            // An autoRenewal value of 1 switches the row to manage mode: the renewal badge shows,
            // the button gets the manage label, and expiry and description are hidden. Any other
            // value restores the renew layout. With no subInfo, none of these visibilities is
            // touched here.
            if (1 == subInfo.getAutoRenewal()) {
                //自动续时切去管理按钮
                holder.autoRenewalView.setVisibility(View.VISIBLE);
                holder.orderGoView.setText(context.getString(R.string.mc_order_manage));
                holder.autoRenewalView.setVisibility(View.VISIBLE);
                holder.expireTimeView.setVisibility(View.GONE);
                holder.descView.setVisibility(View.GONE);
            } else {
                holder.autoRenewalView.setVisibility(View.GONE);
                holder.expireTimeView.setVisibility(View.VISIBLE);
                holder.descView.setVisibility(View.VISIBLE);
            }
        }

        // appInfo decides whether the row is clickable; both listeners below capture it as a final
        // local.
        final AppInfo appInfo = serviceInfo.getAppInfo();
        // Without appInfo this row gets no click listeners.
        if (null == appInfo) {
            // Listeners left over from a previously bound row are removed, so a recycled view
            // cannot open another service.
            holder.itemView.setOnClickListener(null);
            holder.orderGoView.setOnClickListener(null);
            holder.descView.setText(serviceInfo.getDesc());
            loadIcon(context, holder.iconView, serviceInfo);
            bindBackground(holder, serviceInfo);
            applyItemPadding(holder, position);
            return;
        }
        //跳转
        holder.itemView.setTag(position);
        // The position is stored as the view tag and read back at click time; a missing or
        // unparsable tag yields -1. A whole-card tap sends type 2 and the item event name to
        // handleServiceClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps, as judged by ViewClickUtil, are dropped so one gesture does
                // not open the target twice.
                if (ViewClickUtil.isRapidClick()) {
                    return;
                }
                int type = 2;//我的订单卡片类型
                int position = -1;
                if (v.getTag() != null)
                    position = NumberUtil.parseInt(v.getTag().toString(), -1);
                handleServiceClick(appInfo, serviceInfo, type, "MYCENTER_CLICK_SUBSCRIBE_ITEM", position);
            }
        });
        //服务管理
        holder.orderGoView.setTag(position);
        // A button tap follows the same flow as a card tap, but with type 1 and the SUB event
        // name.
        holder.orderGoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewClickUtil.isRapidClick()) {
                    return;
                }
                int type = 1;//我的订单卡片类型
                int position = -1;
                if (v.getTag() != null)
                    position = NumberUtil.parseInt(v.getTag().toString(), -1);
                handleServiceClick(appInfo, serviceInfo, type, "MYCENTER_CLICK_SUBSCRIBE_SUB", position);
            }
        });
        // Description, icon, background and padding are bound the same way in both the clickable
        // and non-clickable paths.
        holder.descView.setText(serviceInfo.getDesc());
        //setIcon
        loadIcon(context, holder.iconView, serviceInfo);
        bindBackground(holder, serviceInfo);
        //设置item间隔
        applyItemPadding(holder, position);
    }

    /**
     * Sets the card background. A non-empty insideImgUrl is loaded through GlideImageLoader, which
     * is passed the generic 48 placeholder and the package-specific image as its last two
     * drawables. Without a URL, the package image, or the generic placeholder for unmapped or
     * app-less services, is set directly as the background resource.
     */
    private void bindBackground(ServiceViewHolder holder, ServiceInfo serviceInfo) {
        String insideImgUrl = serviceInfo.getInsideImgUrl();
        AppInfo appInfo = serviceInfo.getAppInfo();
        int errorHolderResId = R.drawable.mc_img_place_holder_48;
        Integer defaultPackageIcon = errorHolderResId;
        if (appInfo != null) {
            String packageName = appInfo.getPackageName();
            // containsKey guards the get, so an unmapped package keeps the generic placeholder
            // instead of a null Integer, which would fail when unboxed for setBackgroundResource.
            if (packageIconMap.containsKey(packageName)) {
                defaultPackageIcon = packageIconMap.get(packageName);
            }
        }
        // 处理背景图片
        if (!TextUtils.isEmpty(insideImgUrl)) {
            GlideImageLoader.loadImage(context, holder.backgroundView, insideImgUrl, errorHolderResId, defaultPackageIcon);
        } else {
            holder.backgroundView.setBackgroundResource(defaultPackageIcon);
        }
    }

    /**
     * Picks the service icon from three sources: the service icon URL, the app's own icon URL as a
     * fallback, and the launcher icon of the installed package. With an empty URL, an installed
     * app gets its package icon set directly, otherwise the 24 placeholder is loaded. With a URL,
     * Glide loads it, using the installed icon or the 24 placeholder as the error image. Every
     * Glide request also shows the 24 placeholder while loading.
     */
    private void loadIcon(Context context, ImageView iconImageView, ServiceInfo serviceInfo){
        MyCenterLog.info("VipServiceAdapter", "setIcon", false);
        String iconUrl = serviceInfo.getIconURL();
        AppInfo appInfo = serviceInfo.getAppInfo();
        Drawable drawable = null;

        boolean isPackageInstalled = false;
        boolean isPackageIntroReplaced = false;
        // Fallback package, used only when the service names com.android.mediacenter and that
        // package is not installed.
        String packageName = "com.huawei.music";
        if (appInfo != null) {
            isPackageInstalled = PackageUtils.isAppInstalled(context, appInfo.getPackageName());
            //产品要求当音乐市场falg为android.mediacenter 图标跳转到华为音乐
            if (!isPackageInstalled && "com.android.mediacenter".equals(appInfo.getPackageName())) {
                // For example, a mediacenter service on a device that has only the fallback music
                // package counts as installed, and that app's icon is shown instead.
                isPackageInstalled = PackageUtils.isAppInstalled(context, packageName);
                isPackageIntroReplaced = true;
            }
        }
        // The service icon URL takes priority; the app's icon URL is used only when the former is
        // empty.
        if (TextUtils.isEmpty(iconUrl) && appInfo != null) {
            //getAppIconUrl
            iconUrl = appInfo.getIconURL();
        }

        if (TextUtils.isEmpty(iconUrl)) {
            if (!isPackageInstalled) {
                MyCenterLog.info("VipServiceAdapter", "setIcon, iconUrl is null,pp not install,show default icon", false);
                drawable = null;
            } else {
                // appInfo is non-null here, because isPackageInstalled can only become true inside
                // the appInfo check above.
                String tempPackageName = appInfo.getPackageName();
                if (isPackageIntroReplaced) {
                    tempPackageName = packageName;
                }
                drawable = PackageUtils.getApplicationIcon(context, tempPackageName);
            }
        } else {
            if (isPackageInstalled) {
                String tempPackageName = appInfo.getPackageName();
                if (isPackageIntroReplaced) {
                    tempPackageName = packageName;
                }
                drawable = PackageUtils.getApplicationIcon(context, tempPackageName);
            } else {
                MyCenterLog.info("VipServiceAdapter", "setIcon, iconUrl,pp not install,show default icon", false);
            }
        }

        // The drawable computed above is set directly only for an empty URL with the app
        // installed; in the URL case it serves as Glide's error image.
        RequestBuilder<Drawable> drawableRequestBuilder = null;
        if (TextUtils.isEmpty(iconUrl)) {
            if (isPackageInstalled){
                //app已安装
                iconImageView.setImageDrawable(drawable);
            } else {
                drawableRequestBuilder = Glide.with(context).load(R.drawable.mc_img_place_holder_24);
            }
        } else {
            //加载图片
            if (isPackageInstalled){
                //app已安装
                drawableRequestBuilder = Glide.with(context)
                        .load(iconUrl).apply(new RequestOptions().error(drawable));
            } else {
                drawableRequestBuilder = Glide.with(context).load(iconUrl)
                        .apply(new RequestOptions().error(R.drawable.mc_img_place_holder_24));
            }
        }
        // The builder stays null only in the empty-URL, installed case, where the icon was already
        // set synchronously.
        if (drawableRequestBuilder != null) {
            //设置占位图
            drawableRequestBuilder.apply(new RequestOptions().placeholder(R.drawable.mc_img_place_holder_24))
                    .into(iconImageView);
        }
    }

    @Override
    public VipServiceAdapter.ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, so RecyclerView controls adding it to the
        // parent.
        return new ServiceViewHolder(inflater.inflate(R.layout.item_service_vip, parent, false));
    }

    /**
     * Adds start padding of twice the gutter to the last card in each grid row. The grid column
     * count is folded first: 3 stays 3, 1 or 2 become 2, and any other value becomes 1.
     */
    private void applyItemPadding(ServiceViewHolder holder, int position) {
        int screenWidthDp = DisplayUtil.pxToDp(context, DisplayUtil.getScreenWidth(context));
        int columnCount;
        if (GridUtil.getColumnCount(context, screenWidthDp) == 3) {
            columnCount = 3;
        } else {
            columnCount = GridUtil.getColumnCount(context, screenWidthDp) == 2 ||
                    GridUtil.getColumnCount(context, screenWidthDp) == 1 ? 2 : 1;
        }

        int startPadding = 0;
        // With 2 columns, positions 1, 3 and 5 get the padding; with 3 columns, positions 2, 5 and
        // 8. With 1 column no position does, because columnCount > 1 fails.
        if (columnCount > 1 && (position + 1) % columnCount == 0) {
            startPadding = ColumnLayoutUtil.getGutter(context) * 2;
        }

        // End padding is always 0, and every other position has its start padding reset to 0,
        // which keeps recycled rows from keeping stale spacing.
        ViewUtil.setPaddingStartEnd(holder.itemView, startPadding, 0);
    }

}
