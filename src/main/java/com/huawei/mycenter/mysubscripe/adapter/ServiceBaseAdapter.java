/*
 * Holds the context, inflater and subscription list that subclass adapters share, along with the
 * icon loading and app jump steps their rows use. loadIcon picks an icon source from the service's
 * icon URL, the app's icon URL and the installed app's own icon, and passes URL loads to Glide
 * with a placeholder and a fallback. turnToActivity reports the jump and analytics events for a
 * tapped item, or shows a no-network toast. updateData swaps in a new list and redraws every row.
 */
package com.huawei.mycenter.mysubscripe.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.util.EventReporter;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.mysubscripe.R;
import com.huawei.mycenter.networkapikit.bean.ServiceInfo;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.PackageUtils;

import java.util.List;

import unnamed.MyCenterLog;
import unnamed.SubscriptionItem;

public abstract class ServiceBaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected LayoutInflater layoutInflater;

    protected List<SubscriptionItem> items;
    /**
     * Subclasses may overwrite this value, which is sent as the activity name in the jump event
     * and as the page name in click analytics.
     */
    String pageName = "MainActivity";

    public ServiceBaseAdapter(Context context, List<SubscriptionItem> items) {
        this.context = context;
        this.items = items;
        layoutInflater = LayoutInflater.from(this.context);
    }

    protected void loadIcon(final ImageView imageView, final ServiceInfo info) {
        final String iconUrl = info.getIconURL();
        AppInfo appInfo = info.getAppInfo();
        boolean isAppInstalled = false;
        boolean specialApp = false;
        // With no AppInfo, isAppInstalled stays false, so the package name reads further down run
        // only when appInfo is non-null.
        if (appInfo != null) {
            isAppInstalled = PackageUtils.isAppInstalled(context, appInfo.getPackageName());
            // 未安装音乐中心时，改用华为音乐的安装状态和图标
            if (!isAppInstalled && "com.android.mediacenter".equals(appInfo.getPackageName())) {
                isAppInstalled = PackageUtils.isAppInstalled(context, "com.huawei.music");
                // specialApp makes the later icon lookups use the music package instead of the
                // media center one.
                specialApp = true;
            }
        }

        String loadUrl = iconUrl;
        // The service's own icon URL wins; the app's icon URL is used only when the service's URL
        // is null or empty.
        if (TextUtils.isEmpty(iconUrl)) {
            if (appInfo != null) {
                loadUrl = appInfo.getIconURL();
            }
        }
        RequestBuilder<Drawable> drawableRequestBuilder = null;
        // Four cases: no URL and installed sets the app icon directly with no Glide request; no
        // URL and not installed loads the placeholder resource; a URL with the app installed uses
        // the app icon as the error image; a URL without the app installed falls back to the
        // placeholder.
        if (TextUtils.isEmpty(loadUrl)) {
            if (isAppInstalled) {
                String packageName = specialApp ? "com.huawei.music" : appInfo.getPackageName();
                Drawable defaultDrawable = PackageUtils.getApplicationIcon(context, packageName);
                imageView.setImageDrawable(defaultDrawable);
            } else {
                drawableRequestBuilder = Glide.with(context).load(Integer.valueOf(R.drawable.mc_img_place_holder_24));
            }
        } else {
            if (isAppInstalled) {
                String packageName = specialApp ? "com.huawei.music" : appInfo.getPackageName();
                Drawable defDrawable = PackageUtils.getApplicationIcon(context, packageName);
                drawableRequestBuilder = Glide.with(context).load(loadUrl).apply(new RequestOptions().error(defDrawable));
            } else {
                drawableRequestBuilder
                    = Glide.with(context).load(loadUrl).apply(new RequestOptions().error(R.drawable.mc_img_place_holder_24));
            }
        }
        // This is null only in the direct-icon case, and every Glide request shows the placeholder
        // while it loads.
        if (drawableRequestBuilder != null) {
            drawableRequestBuilder
                    .apply(new RequestOptions().placeholder(R.drawable.mc_img_place_holder_24))
                    .into(imageView);
        }
    }

    protected void turnToActivity(final AppInfo appInfo, final ServiceInfo info, final int action, String eventId, int position) {
        // With a null context, the method only logs a warning, and nothing is reported or opened.
        if (context == null) {
            MyCenterLog.warn("PackageUtil", "turnToActivity, but context is null.", false);
            return;
        }

        if (NetworkUtils.isNetworkAvailable()) {
            EventReporter.AppJumpBuilder appJumpBuilder = new EventReporter.AppJumpBuilder();
            appJumpBuilder.setPageId("0202");
            appJumpBuilder.setPageName("vip_list_page");
            appJumpBuilder.setActivityName(pageName);
            appJumpBuilder.setContext(context);
            appJumpBuilder.setAppInfo(appInfo);
            appJumpBuilder.setJumpType(action);
            EventReporter.jumpToApp(appJumpBuilder.build().getParams(), appInfo, "ServiceBaseAdapter");
            // appInfo must be non-null here because its package name is read; the recommendation
            // adapter calls this only for rows that have AppInfo.
            AnalyticsReporter.reportClickEvent(info.getServiceID(), info.getName(), pageName, eventId, position);
            AnalyticsReporter.reportAppOpen(info.getServiceID(), info.getName(), appInfo.getPackageName(),
                "MyVipMemberShip", false);
        } else {
            ToastUtils.showToast(R.string.mc_no_network_error);
        }
    }

    public void updateData(List<SubscriptionItem> items) {
        this.items = items;
        // The caller's list is kept by reference rather than copied, and notifyDataSetChanged then
        // rebinds every visible row.
        notifyDataSetChanged();
    }

    public List<SubscriptionItem> getItems() {
        return items;
    }
}
