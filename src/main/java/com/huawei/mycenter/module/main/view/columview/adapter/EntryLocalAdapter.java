/*
 * Shows a grid of locally defined entry tiles, each named by a card-name string from the base
 * adapter's item list. Each bind runs the base binding first and then, when a context exists, maps
 * the name to a title and icon in Holder. It then sizes the tile to one column of the content
 * width and shows or hides the tile's badge. The badge appears only on the settings entry and
 * follows a flag that the caller sets through setSettingsSelected. The flag is read only during
 * binding, so a change shows only after the item is bound again.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import com.huawei.mycenter.common.util.ScreenUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.commonkit.base.view.columview.adapter.AdapterDataSource;
import com.huawei.mycenter.commonkit.base.view.columview.adapter.ListColumAdapter;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.module.main.view.columview.ColumnSpanUtils;
import com.huawei.mycenter.util.UiUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.ColumnListener;
import unnamed.DarkModeUtil;
import unnamed.ViewUtils;

/**
 * 本地的入口展示
 *
 */
public class EntryLocalAdapter extends ListColumAdapter<EntryLocalAdapter.Holder, String> {
    /**
     * Used for the width and span lookups during binding; when it is null, onBindViewHolder stops
     * after the base binding and leaves the holder's views untouched.
     */
    private Context context;
    /**
     * Read only in updateSettingsBadge, so setting it does not refresh tiles that are already
     * bound.
     */
    private boolean settingsSelected;

    /**
     * 构造器
     *
     * @param context    上下文
     * @param dataSource 数据源
     * @param listener   监听器
     */
    public EntryLocalAdapter(Context context, AdapterDataSource<String> dataSource, ColumnListener listener) {
        super(dataSource);
        this.context = context;
    }

    /**
     * Splits the content width, minus outer padding on both sides, evenly across the span count,
     * with integer division dropping any remainder: a 1080 px content width, 24 px padding and 4
     * spans give (1080 - 48) / 4 = 258 px per tile.
     */
    private void applyItemWidth(Holder holder) {
        int spanCount = ColumnSpanUtils.getSpanCount(context);
        int itemWidth = (ScreenUtils.getContentWidth(context) - 2 * ColumnLayoutUtil.getOuterPadding(context)) / spanCount;
        UiUtils.resizeView(holder.itemView, itemWidth, 0);
    }

    /**
     * Every non-settings entry gets an explicit hide rather than being skipped, so a recycled
     * holder that last showed the settings badge is cleared when it is bound to another entry.
     */
    private void updateSettingsBadge(@NonNull Holder holder, String cardName) {
        boolean isSettings = "p_settings_v2".equals(cardName);
        ViewUtils.setBadgeVisible(holder.badgeAnchor, isSettings ? settingsSelected : false);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Runs before the context check, so the base class binding happens even when this adapter
        // does no binding of its own.
        super.onBindViewHolder(holder, position);
        if (context == null) {
            return;
        }
        // The position must index into the base adapter's item list; the same element is looked up
        // again for the badge check below.
        holder.bindEntry(getItems().get(position));
        applyItemWidth(holder);
        updateSettingsBadge(holder, getItems().get(position));
    }

    /**
     * 设置「设置」入口的角标是否显示
     *
     * @param selected 是否显示角标
     */
    public void setSettingsSelected(boolean selected) {
        this.settingsSelected = selected;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131624445, parent,
                false);
        return new Holder(view);
    }

    /**
     * view holder
     */
    public static class Holder extends RecyclerView.ViewHolder {
        private HwTextView titleView;
        private ImageView iconView;
        private HwTextView badgeAnchor;
        private BadgeView badgeView;

        Holder(View view) {
            super(view);
            titleView = view.findViewById(2131363963);
            badgeAnchor = view.findViewById(2131363454);
            iconView = view.findViewById(2131362953);
            // One badge per holder, bound to the anchor text view that updateSettingsBadge later
            // shows or hides.
            badgeView = new BadgeView(view.getContext());
            badgeView.bindTarget(badgeAnchor);
            // Dark mode is checked only once, when the holder is created, so the icon is dimmed to
            // 60% opacity for the holder's lifetime.
            if (DarkModeUtil.isDarkMode(view.getContext())) {
                iconView.setAlpha(0.6f);
            }
        }

        /**
         * 绑定对应的标题和图标.
         *
         * @param name cardName属性
         */
        public void bindEntry(String name) {
            // A null name returns before touching the views, so a recycled holder keeps the title
            // and icon of its previous entry.
            if (name == null) {
                return;
            }
            // String switch matches case-sensitively by equals; any unmatched name falls to
            // default and, like null, leaves the views as they were.
            switch (name) {
                case "p_bulletin":
                    // 公告
                    titleView.setText(2131428576);
                    iconView.setImageResource(2131232456);
                    break;
                case "p_comments":
                    // 评论
                    titleView.setText(2131428539);
                    iconView.setImageResource(2131232457);
                    break;
                case "p_devices":
                    // 设备
                    titleView.setText(2131428834);
                    iconView.setImageResource(2131232458);
                    break;
                case "p_reward":
                    // 奖励
                    titleView.setText(2131428583);
                    iconView.setImageResource(2131232460);
                    break;
                case "p_myposts":
                    // 我的帖子
                    titleView.setText(2131428575);
                    iconView.setImageResource(2131232462);
                    break;
                case "p_realname":
                    // 实名信息
                    titleView.setText(2131428581);
                    iconView.setImageResource(2131232461);
                    break;
                case "p_about":
                    // 关于
                    titleView.setText(2131427762);
                    iconView.setImageResource(2131232455);
                    break;
                case "p_settings_v2":
                    // 设置
                    titleView.setText(2131428693);
                    iconView.setImageResource(2131232467);
                    break;
                case "p_help":
                    // 帮助
                    titleView.setText(2131428345);
                    iconView.setImageResource(2131232459);
                    break;
                case "p_payment_bill":
                    // 支付账单
                    titleView.setText(2131428577);
                    iconView.setImageResource(2131232464);
                    break;
                case "p_account_security":
                    // 账号安全
                    titleView.setText(2131428584);
                    iconView.setImageResource(2131232466);
                    break;
                case "p_register":
                    // 注册
                    titleView.setText(2131428582);
                    iconView.setImageResource(2131232465);
                    break;
                case "p_workspace":
                    // 工作台
                    titleView.setText(2131428962);
                    iconView.setImageResource(2131232463);
                    break;
                default:
                    break;
            }
        }
    }
}
