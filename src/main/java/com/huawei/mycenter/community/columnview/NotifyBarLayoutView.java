/*
 * Renders a list of circle notice bars as child rows, one inflated item per CircleNotifyBar, and
 * lets the user switch between showing only the first row and showing all rows. setData, which
 * refreshData and setDataWithTint both call, rebuilds the rows. It tags each row with its bar
 * object, sets each row's label and arrow by position, and ends by showing only the first row. One
 * click listener serves rows and arrows alike: a row click opens the related post, while an
 * arrow's Integer tag chooses between showing all rows and shrinking back to the first. tintColor,
 * when it differs from the default, recolours every row.
 */
package com.huawei.mycenter.community.columnview;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.CircleNotifyBar;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ColorUtils;
import unnamed.MyCenterLog;

public class NotifyBarLayoutView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "NotifyBarLayoutView";

    /**
     * Read once when the class loads. It also serves as the sentinel for no custom tint, so a
     * parsed colour equal to it is treated as untinted.
     */
    private static final int defaultTintColor =
            ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.emui_inputbox_subbg);

    /**
     * Arrow of the first row, recorded only when there are at least two bars; the show-all and
     * show-first handlers toggle it.
     */
    private ImageView arrowView;

    private List<CircleNotifyBar> notifyBars;

    /**
     * Persists across later setData calls until setDataWithTint changes it again.
     */
    private int tintColor;

    public NotifyBarLayoutView(Context context) {
        super(context);
        tintColor = defaultTintColor;
    }

    public NotifyBarLayoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        tintColor = defaultTintColor;
    }

    public NotifyBarLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tintColor = defaultTintColor;
    }

    private void hideView() {
        setVisibility(GONE);
    }

    private void addNotifyBar(@NonNull View notify, int notifyIndex, CircleNotifyBar notifyInfo) {
        // A null entry adds no row, but the caller's index still advances, so later rows keep
        // their original positions for arrow setup.
        if (notifyInfo == null) {
            Log.e(TAG, "notify is null");
            return;
        }

        // The item was inflated without a parent, so addView gives it this layout's default layout
        // params rather than those of the item's root.
        addView(notify);
        TextView tagView = notify.findViewById(R.id.tv_notify_tag);
        TextView titleView = notify.findViewById(R.id.tv_notify_title);
        ImageView arrowView = notify.findViewById(R.id.iv_show_more);

        titleView.setText(notifyInfo.getTitle());
        setTagText(notifyInfo, tagView);
        setupArrow(notifyIndex, arrowView);
        notify.setOnClickListener(this);
        // Stores the bar object as the row's tag so onBarClick can read it back.
        notify.setTag(notifyInfo);

        // With a custom tint, the tag background, title text and arrow take the tint and the tag
        // text turns white; otherwise the arrow and tag use the theme colours.
        if (tintColor != defaultTintColor) {
            tagView.setBackgroundTintList(ColorStateList.valueOf(tintColor));
            tagView.setTextColor(ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.mc_medal_white));
            titleView.setTextColor(tintColor);
            arrowView.setImageTintList(ColorStateList.valueOf(tintColor));
        } else {
            arrowView.setImageTintList(ColorStateList.valueOf(
                    ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.emui_color_tertiary)));
            tagView.setBackgroundTintList(ColorStateList.valueOf(
                    ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.emui_inputbox_subbg)));
        }
    }

    private void setupArrow(int index, ImageView arrow) {
        if (CollectionUtils.isEmpty(notifyBars)) {
            return;
        }
        // With one bar the arrow is hidden. With two or more, the first row gets a down arrow
        // tagged 1, the last row gets an up arrow tagged 2, and middle rows keep an invisible,
        // unclickable arrow that still takes up space. For example, with three bars the indices 0,
        // 1 and 2 get tag 1, no tag and tag 2.
        if (notifyBars.size() == 1 && index == 0) {
            arrow.setVisibility(GONE);
        } else if (notifyBars.size() > 1 && index == 0) {
            arrow.setVisibility(VISIBLE);
            arrow.setImageResource(R.drawable.svg_public_spinner_small_down);
            arrow.setClickable(true);
            arrow.setTag(1);
            arrowView = arrow;
        } else if (notifyBars.size() > 1 && index == (notifyBars.size() - 1)) {
            arrow.setVisibility(VISIBLE);
            arrow.setImageResource(R.drawable.svg_public_spinner_small_up);
            arrow.setClickable(true);
            arrow.setTag(2);
        } else {
            arrow.setVisibility(INVISIBLE);
            arrow.setClickable(false);
        }
        // The listener is attached to every arrow, but onArrowClick acts only on those carrying an
        // Integer tag.
        arrow.setOnClickListener(this);
    }

    private void setTagText(@NonNull CircleNotifyBar item, TextView view) {
        int resId = 0;
        // Types 1 to 3 pick a label; any other type returns early and leaves the tag view's text
        // as inflated.
        switch (item.getTagType()) {
            case 1: // 置顶
                resId = R.string.mc_top_post;
                break;
            case 2: // 热帖
                resId = R.string.mc_label_notify_hot;
                break;
            case 3: //活动
                resId = com.huawei.mycenter.commonkit.R.string.mc_reward_activities;
                break;
            default:
                return;
        }

        view.setText(resId);
    }

    private void onArrowClick(View v) {
        if (v.getTag() instanceof Integer) {
            int type = (int) v.getTag();
            // Tag 1, the first row's down arrow, shows all rows; tag 2, the last row's up arrow,
            // goes back to showing only the first row.
            if (1 == type) {
                collapseBars();
            } else if (2 == type) {
                expandBars();
            }
        }
    }

    private void onBarClick(View v) {
        // Without a network only a toast is shown, and no jump happens.
        if (NetworkUtils.isNetworkUnavailable()) {
            ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_network_check_retry);
            return;
        }
        if (v.getTag() instanceof CircleNotifyBar) {
            CircleNotifyBar item = (CircleNotifyBar) v.getTag();
            // Only related type 0 navigates. It passes the post type and id as route parameters,
            // plus a flag marking the jump as coming from the notice bar; any other type does
            // nothing.
            if (item.getRelatedType() == 0) { //相关类型（0 : 帖子）
                Map<String, String> map = new HashMap<>();
                map.put("posttype", item.getPostType());
                map.put("postID", item.getRelatedId());

                Bundle bundle = new Bundle();
                bundle.putBoolean("circleNotifybar", true);
                InternalJump.startUriRouterWithParams(getContext(), "/mcjump/community/postdetail", map, bundle,
                        400);
            }
        } else {
            MyCenterLog.warn(TAG, "nofityBar itemInfo type is wrong");
        }
    }

    private void showView() {
        setVisibility(VISIBLE);
    }

    private void collapseBars() {
        // Shows every row and hides the first row's arrow, which leaves the last row's up arrow as
        // the way back.
        if (getChildCount() < 1) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(VISIBLE);
        }
        if (arrowView != null) {
            arrowView.setVisibility(INVISIBLE);
            arrowView.setClickable(false);
        }
    }

    /**
     * Shows only the first row and restores the first row's arrow so all rows can be shown again.
     * It also makes the whole view visible, undoing an earlier hideView.
     */
    private void expandBars() {
        if (getChildCount() < 1) {
            return;
        }
        int visibility;
        for (int i = 0; i < getChildCount(); i++) {
            if (i == 0) {
                visibility = VISIBLE;
            } else {
                visibility = GONE;
            }
            getChildAt(i).setVisibility(visibility);
        }
        if (arrowView != null) {
            arrowView.setVisibility(VISIBLE);
            arrowView.setClickable(true);
        }
        showView();
    }

    public void refreshData() {
        // Rebuilds every row from the stored list, so a show-all state resets to showing only the
        // first row.
        setData(notifyBars);
    }

    public void setDataWithTint(List<CircleNotifyBar> notifyBars, String bgColor) {
        // An unparseable colour falls back to the default, which means no tint.
        tintColor = ColorUtils.parseColor(bgColor, defaultTintColor);
        setData(notifyBars);
    }

    @Override
    public void onClick(View view) {
        // Clicks that come too quickly after the previous one are dropped before dispatch.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        // Rows and arrows share this listener and are told apart by view id.
        if (view.getId() == R.id.ll_notify) {
            onBarClick(view);
        } else if (view.getId() == R.id.iv_show_more) {
            onArrowClick(view);
        }
    }

    public void setData(List<CircleNotifyBar> items) {
        // The list is stored even when empty so that refreshData and setupArrow see the same data.
        // An empty or null list hides the view and returns before the old rows are removed.
        notifyBars = items;
        if (CollectionUtils.isEmpty(items)) {
            hideView();
            return;
        }
        if (getChildCount() > 0) {
            // Clears the old rows so that repeated calls do not stack duplicates.
            removeAllViews();
        }
        // 动态创建 Notify 并添加
        for (int i = 0; i < items.size(); i++) {
            View notify = LayoutInflater.from(getContext()).inflate(R.layout.item_notify, null);
            addNotifyBar(notify, i, items.get(i));
        }

        // Every rebuild ends with only the first row visible.
        expandBars();
    }

}
