/*
 * Shows a titled grid of square items, three columns on wide screens and two otherwise, each with
 * an image and a title that opens a post or a link when tapped. The outer view owns the item list,
 * and the inner adapter reads that same field directly, so setData only swaps the reference and
 * asks the adapter to rebind everything. Column count and spacing are applied at construction and
 * again on every configuration change. A tap first checks for rapid repeats, then prefers the
 * item's post info and falls back to its link URL, showing a toast when neither is usable.
 */
package com.huawei.mycenter.community.view;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.commonkit.base.view.customize.GridSpacingDecoration;
import com.huawei.mycenter.community.util.CircleDetailParser;
import com.huawei.mycenter.networkapikit.bean.community.CircleSquareItemInfo;
import com.huawei.mycenter.networkapikit.bean.community.PostInfo;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommunityNavigator;
import unnamed.MyCenterLog;

public class NovaItemView extends LinearLayout {
    private static final String TAG = "NovaItemView";
    private Context context;
    private TextView titleView;
    private RecyclerView recyclerView;
    private ItemAdapter adapter;
    /**
     * Starts as an empty list so getItemCount can return 0 before setData is first called;
     * ItemAdapter reads this field on every bind.
     */
    private List<CircleSquareItemInfo> items = new ArrayList<>();

    public NovaItemView(Context context) {
        this(context, null);
    }

    public NovaItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NovaItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NovaItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.circle_square_item_view, this);
        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recycler_view);

        adapter = new ItemAdapter(context);
        recyclerView.setHasFixedSize(true);
        // Passing null drops any fling listener already attached to the RecyclerView.
        recyclerView.setOnFlingListener(null);
        // Nested scrolling is turned off so the grid does not take part in a parent's nested
        // scroll.
        recyclerView.setNestedScrollingEnabled(false);
        // The column count is read here, and resetItemDecoration below installs a fresh manager
        // again with the same rule.
        recyclerView.setLayoutManager(new GridLayoutManager(context, getColumnsNum()));
        recyclerView.setAdapter(adapter);
        resetItemDecoration();
    }

    /**
     * Replaces the spacing decoration and the layout manager so the grid matches the current
     * screen width; called from the constructor and from onConfigurationChanged.
     */
    private void resetItemDecoration() {
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        final int itemSpacing = ResourceUtil.getDimensionPixelSize(R.dimen.dp14);
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(itemSpacing, itemSpacing, 0, 0);
        recyclerView.addItemDecoration(itemDecoration);
        // Rebuilding the manager picks up the current value of getColumnsNum, e.g. 2 in a narrow
        // layout, then 3 after a change to a wide one.
        recyclerView.setLayoutManager(new GridLayoutManager(context, getColumnsNum()));
    }

    private int getColumnsNum() {
        if (ScreenUtils.isWideScreen(context)) {
            return 3;
        } else {
            return 2;
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs after the superclass so the column count and spacing follow the new configuration.
        resetItemDecoration();
    }

    public void setCustomColor(int customColor) {
        titleView.setTextColor(customColor);
    }

    /**
     * A null list is ignored, so the previous contents stay on screen. The list is stored as
     * given, not copied, so later changes the caller makes to it appear on the next rebind.
     */
    public void setData(List<CircleSquareItemInfo> items) {
        if (items != null && adapter != null) {
            this.items = items;
            adapter.notifyDataSetChanged();
        }
    }

    public void setTitle(String title) {
        if (titleView != null && title != null) {
            titleView.setText(title);
        }
    }

    /**
     * Non-static so it can read the outer items field; each entry is bound into an
     * item_nova_planets row.
     */
    private class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

        private final Context context;

        public ItemAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_nova_planets, parent, false);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // An out-of-range position or a null entry returns early, leaving a recycled holder
            // showing whatever it showed before.
            if (items == null || position >= items.size()) {
                return;
            }

            final CircleSquareItemInfo item = items.get(position);
            if (null == item) {
                return;
            }
            final String title = item.getTitle();
            // A null title is shown as empty text so a recycled holder does not keep an earlier
            // title.
            holder.titleView.setText(title == null ? "" : title);
            GlideImageLoader.loadImage(context, holder.imageView, CircleDetailParser.getImageUrl(item.getDetailInfo()));
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns early when ViewClickUtil reports a repeated click; the string
                    // resource is passed to that helper.
                    if (ViewClickUtil.checkRapidClick(com.huawei.mycenter.commonkit.R.string.mc_network_check_retry)) {
                        return;
                    }
                    // Post info takes priority: when CircleDetailParser can build it, the link URL
                    // is never consulted.
                    PostInfo postInfo = CircleDetailParser.getPostInfo(item);
                    if (postInfo != null) {
                        CommunityNavigator.openPostDetail(context, postInfo.getPostType(), postInfo.getPostID());
                        return;
                    }
                    // Reached only when no post info could be derived; an empty or null link logs
                    // a warning and shows a toast instead of navigating.
                    final String linkUrl = CircleDetailParser.getLinkUrl(item);
                    if (TextUtils.isEmpty(linkUrl)) {
                        MyCenterLog.warn(TAG, "linkUrl null");
                        ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_toast_action_wrong, true);
                        return;
                    }
                    // The link is wrapped in a VIEW intent and handed to JumpUtil.
                    final Uri uri = Uri.parse(linkUrl);
                    final Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // Logs the value returned by JumpUtil.jumpInternal for this intent.
                    MyCenterLog.info(TAG, "jump " + JumpUtil.jumpInternal(context, intent));
                }
            });
        }

        @Override
        public int getItemCount() {
            // Depends on items never being null; the field starts as an empty list and setData
            // rejects null.
            return items.size();
        }

        /**
         * Holds the three views found by id in item_nova_planets; the click listener goes on
         * view_item, not on the whole row.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {

            ImageView imageView;
            TextView titleView;
            View itemLayout;

            public ItemViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.iv_pic);
                titleView = itemView.findViewById(R.id.tv_title);
                itemLayout = itemView.findViewById(R.id.view_item);

            }
        }
    }
}
