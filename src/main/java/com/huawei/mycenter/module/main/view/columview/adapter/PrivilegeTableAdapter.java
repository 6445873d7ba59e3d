/*
 * Shows up to eight privilege entries, each with an icon, title, subtitle, lock marker and a badge
 * attached to the icon. Binding stores the position, subtitle text and badge state as tags on the
 * row view. The adapter is the click listener for every row and reads those tags back on a tap. A
 * guest's tap starts login. Otherwise the tap sends a partial update carrying the badge key to
 * hide the badge, opens the privilege and reports an analytics event. Partial binds carrying that
 * key or "update_badge" touch only the badge and skip a full rebind.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import unnamed.AccountUtils;

import unnamed.AccountService;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.huawei.mycenter.R;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.commonkit.base.view.columview.adapter.AdapterDataSource;
import com.huawei.mycenter.commonkit.base.view.columview.adapter.ListColumAdapter;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.LoginFlowListener;
import unnamed.MyCenterLog;
import com.bumptech.glide.request.target.Target;
import unnamed.PageKeys;
import unnamed.BadgeAccessibility;
import unnamed.PrivilegeJumpUtil;
import unnamed.ViewUtils;

public class PrivilegeTableAdapter extends ListColumAdapter<RecyclerView.ViewHolder, PrivilegeInfo>
        implements View.OnClickListener {

    /**
     * -1 means no fixed count. Any other value is returned by getItemCount whatever the list size.
     */
    private int fixedCount = -1;
    private Context context;
    /**
     * Passed to bind as the level for isFullGrade, and frozen into each new holder as the subtitle
     * count text.
     */
    public int columns = 1;

    public PrivilegeTableAdapter(Context context, AdapterDataSource<PrivilegeInfo> dataSource) {
        super(dataSource);
        this.context = context;
    }

    @Nullable
    public PrivilegeInfo getItem(int position) {
        // The list is read directly, so callers must pass a position inside it.
        return items.get(position);
    }

    public void setMaxVisibleCount(int count) {
        // Capped at 8, e.g. 12 becomes 8 and 3 stays 3. Once set, the row count ignores the list
        // size, so it can exceed the number of items.
        fixedCount = Math.min(count, 8);
    }

    public void setColumnCount(int column) {
        // bind reads the new value at once, but holders that already exist keep the count text
        // they were created with.
        columns = column;
    }

    @Override
    public int getItemCount() {
        if (fixedCount != -1) {
            return fixedCount;
        }
        // For example, 11 items give 8 rows, 5 give 5 and a null list gives 0.
        return items == null ? 0 : Math.min(items.size(), 8);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (context == null) {
            return;
        }
        if (items == null) {
            return;
        }
        // Rows beyond the list, which a fixed count can create, are left unbound by this range
        // check.
        if (position >= 0 && position < items.size()
                && holder instanceof PrivilegeTableAdapter.PrivilegeTableViewHolder) {
            ((PrivilegeTableAdapter.PrivilegeTableViewHolder) holder).bind(context, items.get(position), columns, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty() || !(holder instanceof PrivilegeTableViewHolder)) {
            return;
        }
        // payload is either the privilege node id (hide badge) or "update_badge"
        String result = payloads.get(0).toString();
        // The same constant is the badge group used by showBadge and the payload sent by onClick.
        // Only the first payload is examined.
        if (PageKeys.benefitsPageList.equals(result)) {
            ((PrivilegeTableViewHolder) holder).hideBadge();
        } else if ("update_badge".equals(result)) {
            // The current list is read again and the position is range-checked before the badge is
            // refreshed from that item.
            List<PrivilegeInfo> items = this.items;
            if (items != null && position >= 0 && position < items.size()) {
                ((PrivilegeTableViewHolder) holder).updateBadge(items.get(position));
            }
        }
    }

    private void trackPrivilegeClick(int position, PrivilegeInfo info, String title, String badgeId) {
        // A LinkedHashMap keeps the keys in insertion order. redPoint carries the 1 or 0
        // badge-state tag that bind stored.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("appOrder", String.valueOf(position));

        map.put("privilegeid", info.getId());
        map.put("privilegeName", info.getTitle());
        map.put("privilegeSubTitle", title);
        map.put("belongVipRank", String.valueOf(info.getLeastGrade()));
        map.put("redPoint", badgeId);
        AnalyticsReporter.reportEvent("PRIVILEGE_TAB_USER_PRIVILEGE_ITEM_CLICK", map);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.privilege_view:
                Object positionTag = view.getTag(R.id.privilege_view);
                // bind stores the position tag; a missing tag becomes -1 and fails the range check
                // below.
                int position = positionTag instanceof Integer ? (Integer) positionTag : -1;
                if (AccountUtils.isGuestMode()) {
                    // Guests only get the login flow, with an empty callback; there is no jump and
                    // no analytics event.
                    AccountService.getInstance().startLoginFlow((LoginFlowListener) result -> {
                    });
                    break;
                }
                if (position >= 0 && position < getItems().size()) {
                    PrivilegeInfo item = getItems().get(position);
                    if (item != null) {
                        // The payload bind for this key hides the row's badge without rebinding
                        // the whole row.
                        notifyItemChanged(position, PageKeys.benefitsPageList);
                        PrivilegeJumpUtil.jumpPrivilegeByInfo(context, item);
                        // Both tags were set in bind, so they hold the subtitle text and the badge
                        // state as of the last bind.
                        String title = view.getTag(R.id.privilege_subtitle).toString();
                        String badgeId = view.getTag(R.id.privilege_icon).toString();
                        trackPrivilegeClick(position, item, title, badgeId);
                    }
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_privilege_table, parent, false);
        // The current column count is turned into a string once and kept as this holder's count
        // text.
        return new PrivilegeTableAdapter.PrivilegeTableViewHolder(view, this, String.valueOf(columns));
    }

    static class PrivilegeTableViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private HwTextView titleView;
        private HwTextView subtitleView;
        private ImageView lockView;
        private BadgeView badgeView;
        private String countText;

        public PrivilegeTableViewHolder(@NonNull View itemView, View.OnClickListener listener, String count) {
            super(itemView);
            countText = count;
            iconView = itemView.findViewById(R.id.privilege_icon);
            titleView = itemView.findViewById(R.id.privilege_title);
            subtitleView = itemView.findViewById(R.id.privilege_subtitle);
            lockView = itemView.findViewById(R.id.privilege_lock);
            // Each holder creates its own badge, anchored to its icon.
            badgeView = new BadgeView(itemView.getContext());
            badgeView.setTargetView(iconView);
            // All rows share the adapter as their listener, which tells rows apart by the tags set
            // in bind.
            itemView.setOnClickListener(listener);
        }

        private void updateBadge(PrivilegeInfo info) {
            if (badgeView == null || info == null) {
                MyCenterLog.error("PrivilegeTableAdapter", "badgeView == null || info == null");
                return;
            }
            badgeView.showBadge(PageKeys.benefitsPageList, info.getId());
        }

        public void bind(Context context, PrivilegeInfo info, int vipLevel, int position) {
            GlideUtil.loadImageWithListener(context, iconView, info.getIcon(),
                    R.drawable.ic_special_vip, R.drawable.ic_special_vip, new RequestListener<Bitmap>() {
                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                        DataSource dataSource, boolean isFirstResource) {
                    // The tint is applied only after a successful load. Returning false in both
                    // callbacks lets Glide set the image or the error drawable as usual.
                    ViewUtils.setImageTint(iconView, itemView.getContext().getColor(R.color.emui_color_icon_secondary));
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                        boolean isFirstResource) {
                    return false;
                }
            });
            titleView.setText(info.getTitle());
            subtitleView.setText(info.getSubTitleStr(countText));
            // A row the level does not unlock shows the lock, and both the icon and the lock are
            // dimmed to 38% opacity.
            if (info.isFullGrade(vipLevel)) {
                lockView.setVisibility(View.INVISIBLE);
                iconView.setAlpha(1F);
                lockView.setAlpha(1F);
            } else {
                lockView.setVisibility(View.VISIBLE);
                iconView.setAlpha(0.38F);
                lockView.setAlpha(0.38F);
            }
            // The badge is refreshed on every bind. Its resulting visibility is saved as tag 1 or
            // 0 for the click analytics.
            badgeView.showBadge(PageKeys.benefitsPageList, info.getId());
            itemView.setTag(R.id.privilege_view, position);
            itemView.setTag(R.id.privilege_subtitle, subtitleView.getText().toString());
            itemView.setTag(R.id.privilege_icon, badgeView.isShowing() ? 1 : 0);
            // Builds the row's accessibility description from the privilege title, the column
            // title and the badge.
            BadgeAccessibility.setBadgeDescription(itemView, badgeView, info.getTitle(),
                    ResourceUtil.getString(R.string.privilege_info_column_title));
        }

        public void hideBadge() {
            if (badgeView != null) {
                MyCenterLog.debug("PrivilegeTableAdapter", "hideBadgeView...");
                // Only the view is hidden here; a later full bind calls showBadge again.
                badgeView.hide();
            }
        }
    }
}
