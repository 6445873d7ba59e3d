/*
 * Shows each subscription item's ServiceInfo as a recommendation row with a name, description,
 * icon and order button, and relies on ServiceBaseAdapter for the shared list, icon loading and
 * app jumps. For rows whose service has AppInfo, a tap opens the app through turnToActivity: a tap
 * on the row sends jump type 2 and a tap on the button sends 1, each with its own analytics event
 * id and the row position. Every bind ends in applyItemSpacing, including rows without AppInfo,
 * and it sets the row margin from the screen size class and the row's column.
 */
package com.huawei.mycenter.mysubscripe.adapter;

import unnamed.DisplayUtil;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.mysubscripe.R;
import com.huawei.mycenter.networkapikit.bean.ServiceInfo;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

import unnamed.SubscriptionItem;

public class RecommendServiceAdapter extends ServiceBaseAdapter<RecommendServiceAdapter.RecommendItemHolder> {
    public RecommendServiceAdapter(Context context, List<SubscriptionItem> list) {
        super(context, list);
        // Replaces the base default page name, which turnToActivity sends as both the activity
        // name and the analytics page name.
        pageName = "MyOrderActivity";
    }

    @Override
    public RecommendItemHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new RecommendItemHolder(layoutInflater.inflate(R.layout.item_service_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecommendItemHolder holder, final int position) {
        final ServiceInfo info = this.items.get(position).getServiceInfo();
        holder.nameText.setText(info.getName());
        holder.descText.setText(info.getDesc());
        // Caps the button at a third of the screen width, for example 360 px on a 1080 px wide
        // screen.
        holder.orderButton.setMaxWidth(DisplayUtil.getScreenWidth(context) / 3);
        loadIcon(holder.iconView, info);

        AppInfo appInfo = info.getAppInfo();
        // Items without AppInfo get no click listeners.
        if (appInfo == null) {
            // Holders are reused, so listeners set for an earlier item are cleared here; otherwise
            // a tap could open that item's app.
            holder.itemView.setOnClickListener(null);
            holder.orderButton.setOnClickListener(null);
            applyItemSpacing(holder, position);
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection the tap does nothing and shows no toast; turnToActivity
                // runs its own network check only after this one passes.
                if (!NetworkUtils.isConnected()) {
                    return;
                }
                turnToActivity(appInfo, info, 2,
                        "MYCENTER_CLICK_SUBSCRIBE_ITEM", position);
            }
        });

        holder.orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isConnected()) {
                    return;
                }
                turnToActivity(appInfo, info, 1,
                        "MYCENTER_CLICK_SUBSCRIBE_SUB", position);
            }
        });

        applyItemSpacing(holder, position);
    }

    private void applyItemSpacing(final RecommendItemHolder holder, final int position) {
        int screenWidth = DisplayUtil.getScreenWidth(context);
        int spanCount = 3;
        // Screen size type 3 gives three columns, types 2 and 1 give two, and any other type gives
        // one.
        if (ScreenUtils.getScreenSizeTypeByWidth(context, screenWidth) == 3) {
            spanCount = 3;
        } else if (ScreenUtils.getScreenSizeTypeByWidth(context, screenWidth) == 2
           || ScreenUtils.getScreenSizeTypeByWidth(context, screenWidth) == 1) {
            spanCount = 2;
        } else {
            spanCount = 1;
        }

        int p = 0;
        // Only the last item of each row gets a value, and never when there is a single column:
        // with three columns, positions 2, 5 and 8 get twice the gutter and the rest get 0, which
        // also clears a margin left on a reused holder.
        if (spanCount > 1 && (position + 1) % spanCount == 0) {
            p = ColumnLayoutUtil.getGutter(context) * 2;
        }
        DisplayUtil.setMarginStartEnd(holder.itemView, p, 0);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    static class RecommendItemHolder extends RecyclerView.ViewHolder {
        HwTextView nameText;
        ImageView iconView;
        HwTextView descText;
        HwButton orderButton;

        RecommendItemHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_name);
            iconView = itemView.findViewById(R.id.iv_icon);
            descText = itemView.findViewById(R.id.txt_des);
            orderButton = itemView.findViewById(R.id.txt_ordergo);
            RelativeLayout relativeLayout = itemView.findViewById(R.id.rl_item);
        }
    }
}
