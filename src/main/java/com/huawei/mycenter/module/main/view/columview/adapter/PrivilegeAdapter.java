/*
 * Shows privilege items, each with an icon, a title, a subtitle, a lock that reflects vipRank, and
 * a badge; unless showAll is set, at most eight items are shown. bindData stores the position, the
 * subtitle text and the badge flag as tags on each row. onClick reads those tags back. A click
 * first checks the network, then sends guest users to login. Otherwise it clears and persists the
 * badge, refreshes that row with a payload, navigates to the privilege and reports an analytics
 * event. setVipRank should run before holders are created, because each holder keeps the rank's
 * text from the moment it is created.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestListener;
import com.huawei.mycenter.R;
import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.LargeImageUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AccountService;
import unnamed.AccountUtils;
import unnamed.BadgeAccessibility;
import unnamed.BadgeSql;
import unnamed.ColumnAdapterBase;
import unnamed.DataProvider;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PageKeys;
import unnamed.PrivilegeJumpUtil;
import unnamed.ViewUtils;

public class PrivilegeAdapter extends ColumnAdapterBase<PrivilegeAdapter.PrivilegeViewHolder, PrivilegeInfo> implements View.OnClickListener {

    private static final String TAG = "PrivilegeTableAdapter";

    /**
     * Read at bind time for the lock state and at click time for analytics. Its string form is
     * also copied into each holder when the holder is created.
     */
    public int vipRank = 1;

    /**
     * When false, getItemCount caps the list at eight. setShowAll only stores the flag, so the new
     * count applies the next time RecyclerView asks for it.
     */
    private boolean showAll = false;

    private Context context;

    public PrivilegeAdapter(Context context, DataProvider<PrivilegeInfo> dataProvider) {
        super(dataProvider);
        this.context = context;
    }

    @NonNull
    @Override
    public PrivilegeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_privilege_service, parent, false);
        // The adapter itself becomes every row's click listener. The rank text is fixed for this
        // holder's lifetime, while bindData receives the current vipRank each time.
        return new PrivilegeViewHolder(view, this, String.valueOf(vipRank));
    }

    @Override
    public void onBindViewHolder(@NonNull PrivilegeViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Both checks run after the superclass bind, so the base class still sees every position
        // even when this adapter has nothing to draw.
        if (context == null || dataList == null) {
            return;
        }
        if (position >= 0 && position < dataList.size()) {
            holder.bindData(context, dataList.get(position), vipRank, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PrivilegeViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With no payloads, only the superclass call above runs here.
        if (payloads.isEmpty()) {
            return;
        }
        String key = payloads.get(0).toString();
        // The key must match the value onClick passes to notifyItemChanged. On that path only the
        // badge is refreshed, so the icon is not reloaded and the tags are not rewritten.
        if (PageKeys.benefitsPageList.equals(key) && dataList != null
                && position >= 0 && position < dataList.size()) {
            holder.updateBadge(dataList.get(position));
        }
    }

    @Override
    @Nullable
    public PrivilegeInfo getData(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        // Example: with 12 items and showAll false, the count is min(12, 8) = 8. With 5 items it
        // is 5, and with a null list it is 0.
        if (showAll) {
            return dataList != null ? dataList.size() : 0;
        } else {
            return dataList != null ? Math.min(dataList.size(), 8) : 0;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the row whose id is item_privilege_rl is handled; clicks from any other view are
        // ignored.
        if (id != R.id.item_privilege_rl) {
            return;
        }

        // The network check comes before the guest check, so an offline guest sees the toast
        // instead of a login prompt.
        if (NetworkUtils.isNetworkUnavailable()) {
            ToastUtils.showShortToastByIdFlag(R.string.mc_no_network_error, true);
            return;
        }
        // The tag is set in bindData; the cast unboxes it back to the bound position.
        int position = (Integer) v.getTag(R.id.item_privilege_rl);

        if (AccountUtils.isGuestMode()) {
            MyCenterLog.info(TAG, "onClick, start login.");
            // The login callback only logs, so this click is not replayed after login finishes.
            AccountService.getInstance().startLoginFlow(accountResult -> MyCenterLog.info(TAG, "onClick, login:" + accountResult));
            return;
        }

        // The bound is checked against the full data list, not the capped item count.
        if (position < 0 || position >= getDataList().size()) {
            return;
        }
        PrivilegeInfo info = getDataList().get(position);
        if (info != null) {
            MyCenterLog.info(TAG, "onClick...");
            // The status is updated in memory and persisted under the page key and privilege id.
            // The payload notify then routes to the payload bind, which re-runs only updateBadge.
            if (info.hasBadge()) {
                info.setBadgeStatus(1);
                BadgeSql.updateBadgeStatus(PageKeys.benefitsPageList, info.getId(), null);
                notifyItemChanged(position, PageKeys.benefitsPageList);
            }

            PrivilegeJumpUtil.jumpPrivilegeByInfo(context, info);
            // Both tags were written at bind time, so redPoint records the badge state as it was
            // before this click cleared it.
            reportPrivilegeClick(position, info, v.getTag(R.id.item_privilege_item_txt_dec).toString(), v.getTag(R.id.item_privilege_icon).toString());
        }
    }

    /**
     * Builds an ordered map of event fields. appOrder is the zero-based adapter position, and
     * belongVipRank is the current rank.
     */
    private void reportPrivilegeClick(int position, PrivilegeInfo info, String privilegeSubTitle, String hasRedPoint) {
        LinkedHashMap<String, String> value = new LinkedHashMap<>();
        value.put("appOrder", String.valueOf(position));
        value.put("privilegeid", info.getId());
        value.put("privilegeName", info.getTitle());
        value.put("privilegeSubTitle", privilegeSubTitle);
        value.put("belongVipRank", String.valueOf(vipRank));
        value.put("redPoint", hasRedPoint);
        MyCenterAnalytics.reportEvent("PRIVILEGE_TAB_USER_PRIVILEGE_ITEM_CLICK", value);
    }

    public void setVipRank(int vipRank) {
        this.vipRank = vipRank;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public boolean isShowAll() {
        return showAll;
    }

    /**
     * Holds one privilege row. Its BadgeView is attached to the icon, so the badge is drawn on top
     * of that image.
     */
    static class PrivilegeViewHolder extends RecyclerView.ViewHolder {

        private BadgeView badgeView;
        private ImageView iconView;
        private HwTextView titleView;
        private HwTextView subTitleView;
        private ImageView lockView;
        private String vipRankText;

        public PrivilegeViewHolder(@NonNull View itemView, View.OnClickListener listener, String vipRankText) {
            super(itemView);
            this.vipRankText = vipRankText;
            iconView = itemView.findViewById(R.id.item_privilege_icon);
            titleView = itemView.findViewById(R.id.item_privilege_item_txt_secondary);
            subTitleView = itemView.findViewById(R.id.item_privilege_item_txt_dec);
            lockView = itemView.findViewById(R.id.item_privilege_item_iv_lock);
            badgeView = new BadgeView(itemView.getContext());
            badgeView.bindTarget(iconView);
            // The title is single-line at normal font scales and may wrap at large scales. Both
            // text sizes are then capped against the given dimensions.
            titleView.setSingleLine(!FontScaleUtils.isLargeFontScale(itemView.getContext()));
            FontScaleUtils.setMaxLinesByScale(titleView, 2, 1);
            FontScaleUtils.limitTextSize(titleView, ResourceUtil.getDimension(R.dimen.sp10));
            FontScaleUtils.limitTextSize(subTitleView, ResourceUtil.getDimension(R.dimen.sp9));
            itemView.setOnClickListener(listener);
        }

        public void bindData(Context context, PrivilegeInfo info, int vipRank, int position) {
            // The default drawable is used both while the image loads and if the load fails. On
            // success the icon is tinted. Both callbacks return false, so Glide still sets the
            // result into the view itself.
            GlideUtil.loadImageWithListener(context, iconView, info.getIcon(), R.drawable.mc_privilege_default,
                    R.drawable.mc_privilege_default,
                    new RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            ViewUtils.setImageTint(iconView, itemView.getContext().getColor(R.color.mc_personal_privilege_icon));
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }
                    });
            LargeImageUtil.checkImageSize(context, info.getIcon(), "RewardsCenterFragment");
            titleView.setText(info.getTitle());
            subTitleView.setText(info.getSubTitleStr(vipRankText));
            // A locked item keeps its layout space, because INVISIBLE is used rather than GONE.
            // The icon and lock are dimmed to 0.38 alpha. Both alphas are reset to 1.0 on the
            // unlocked path because holders are recycled.
            if (info.isFullGrade(vipRank)) {
                lockView.setVisibility(View.INVISIBLE);
                iconView.setAlpha(1.0f);
                lockView.setAlpha(1.0f);
            } else {
                lockView.setVisibility(View.VISIBLE);
                iconView.setAlpha(0.38f);
                lockView.setAlpha(0.38f);
            }
            // updateBadge runs before the tags are written, so the badge-flag tag reflects the
            // state just applied.
            updateBadge(info);
            itemView.setTag(R.id.item_privilege_rl, position);
            itemView.setTag(R.id.item_privilege_item_txt_dec, subTitleView.getText().toString());
            itemView.setTag(R.id.item_privilege_icon, MyCenterAnalytics.toFlagString(badgeView.isShow()));
            BadgeAccessibility.setBadgeDescription(itemView, badgeView, info.getTitle(), ResourceUtil.getString(R.string.mc_rights_updates));
            itemView.setContentDescription(info.getTitle() + subTitleView.getText());
        }

        private void updateBadge(PrivilegeInfo info) {
            // If either is null, the method logs and returns, leaving the current badge as it is.
            if (badgeView == null || info == null) {
                MyCenterLog.warn(TAG, "badgeView == null || info == null");
                return;
            }

            if (info.hasBadge()) {
                badgeView.setShowBadgeView(info.getId());
            } else {
                badgeView.hideBadge();
            }
        }
    }
}
