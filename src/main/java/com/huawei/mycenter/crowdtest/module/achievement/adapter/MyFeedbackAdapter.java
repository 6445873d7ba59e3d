/*
 * Shows a user's feedback entries in a RecyclerView, where each item's type field picks its row:
 * type 0 is a feedback summary and any other type is a single entry row for HarmonyOS feedback.
 * Callers fill the list through updateData, either replacing it or appending a page, and the
 * adapter then rebinds every row. Taps on a feedback row reach the registered
 * FeedbackClickListener with the position and item, while taps on the entry row call onMoreClick.
 * Both row kinds switch to large-font variants when the font scale is large.
 */
package com.huawei.mycenter.crowdtest.module.achievement.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyFeedbackInfo;
import com.huawei.mycenter.crowdtest.util.TaskUtil;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.ViewUtils;

/**
 * 反馈意见我的反馈适配器
 *
 */
public class MyFeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list read by binding, click handling and getData; within this class only updateData
     * replaces or extends it.
     */
    private List<MyFeedbackInfo> items = new ArrayList<>();

    /**
     * Optional; each click path checks it for null, so taps before setListener do nothing.
     */
    private FeedbackClickListener listener;

    /**
     * Called from onCreateViewHolder, so the font-scale check applies per inflated holder, not per
     * bind.
     */
    private int getItemLayoutRes(Context context) {
        if (FontScaleUtils.isLargeFont(context)) {
            return R.layout.item_my_feedback_huge_font;
        } else {
            return R.layout.item_my_feedback;
        }
    }

    /**
     * A leading entry row is detected by the first item having a type other than 0; an empty list
     * never has one.
     */
    private boolean hasHeaderItem() {
        if (CollectionUtils.isEmpty(items)) {
            return false;
        }
        return items.get(0).getType() != 0;
    }

    /**
     * Positions at or past the end of the list are logged and dropped rather than read.
     */
    private void onItemClick(int positionClick, View view) {
        if (items.size() <= positionClick) {
            MyCenterLog.error("MyFeedBackAdapter", "onclick position error");
            return;
        }
        if (listener != null) {
            listener.onFeedbackClick(positionClick, items.get(positionClick));
        }
    }

    /**
     * A tap on the entry row carries no item, so only onMoreClick is called.
     */
    private void onFooterClick(View view) {
        if (listener != null) {
            listener.onMoreClick();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    /**
     * Returns the live backing list, not a copy; changes made through it are not followed by
     * notifyDataSetChanged.
     */
    public List<MyFeedbackInfo> getData() {
        return items;
    }

    /**
     * Feedback rows get content, divider, click target and background; any other holder is the
     * entry row and only needs its click handler.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FeedbackViewHolder) {
            FeedbackViewHolder feedbackHolder = (FeedbackViewHolder) holder;
            feedbackHolder.bindInfo(items.get(position));
            // The divider shows under every row but the last; with 4 items, positions 0 to 2 show
            // it and position 3 does not.
            feedbackHolder.setLineVisible(position < items.size() - 1);

            feedbackHolder.itemRoot.setOnClickListener(v -> onItemClick(position, v));
            int size = items.size();
            // With an entry row at index 0, the first feedback row sits at position 1, so TaskUtil
            // gets it as index 0 of size - 1 rows, counting without the entry row; 5 items give
            // index 0 of 4.
            if (hasHeaderItem()) {
                if (position == 1) {
                    TaskUtil.setItemBackground(size - 1, holder, 0);
                    return;
                }
            }
            // All other rows pass the full list size and their adapter position unchanged.
            TaskUtil.setItemBackground(size, holder, position);
        } else {
            ((HarmonyEntryViewHolder) holder).itemView.setOnClickListener(this::onFooterClick);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                return new FeedbackViewHolder(layoutInflater.inflate(getItemLayoutRes(parent.getContext()), parent, false));
            case 1:
            default:
                return new HarmonyEntryViewHolder(layoutInflater.inflate(R.layout.item_harmony_feedback, parent, false));
        }
    }

    public void setListener(FeedbackClickListener listener) {
        this.listener = listener;
    }

    /**
     * With isLoadMore false the list is replaced by updateItems, otherwise they are appended as
     * the next page; either way every row is rebound.
     */
    public void updateData(List<MyFeedbackInfo> updateItems, boolean isLoadMore) {
        MyCenterLog.info("MyFeedBackAdapter", "updateItemData,isAdd:" + isLoadMore);
        if (!isLoadMore) {
            items.clear();
        }
        items.addAll(updateItems);
        notifyDataSetChanged();
    }

    /**
     * Host callback: onFeedbackClick for a feedback row with its position and item, onMoreClick
     * for the entry row.
     */
    public interface FeedbackClickListener {
        void onFeedbackClick(int pos, MyFeedbackInfo data);

        void onMoreClick();
    }

    /**
     * Views of one feedback row, looked up once at creation and refilled by bindInfo on each bind.
     */
    public static class FeedbackViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;
        private TextView desc;
        private TextView time;
        private TextView status;
        private View line;
        private View itemRoot;

        public FeedbackViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_feedback_icon);
            title = itemView.findViewById(R.id.tv_feedback_title);
            desc = itemView.findViewById(R.id.tv_feedback_desc);
            time = itemView.findViewById(R.id.tv_feedback_time);
            status = itemView.findViewById(R.id.tv_feedback_status);
            line = itemView.findViewById(R.id.tv_feedback_line);
            itemRoot = itemView.findViewById(R.id.rl_item);
        }

        /**
         * A null item leaves the row showing whatever it was last bound to.
         */
        private void bindInfo(MyFeedbackInfo info) {
            if (info == null) {
                return;
            }
            ViewUtils.setTextValue(title, info.getTaskName());
            String descString = "";
            String timeString = "";
            if (info.getLastMsg() != null) {
                descString = info.getLastMsg().getMsgContent();
                timeString = info.getLastMsg().getMsgTime();
            }
            // No last message, or one with empty content, falls back to the feedback's own
            // description.
            if(TextUtils.isEmpty(descString)){
                descString = info.getFbDesc();
            }
            ViewUtils.setTextValue(desc, descString);
            // Likewise the time falls back to the item's update time when the last message gives
            // none.
            if(TextUtils.isEmpty(timeString)){
                timeString = info.getUpdateTime();
            }
            String timeDisplayString =
                DateUtil.getDateOrTimeString(time.getContext(), timeString);
            ViewUtils.setTextValue(time, timeDisplayString);
            // The app icon loads from its URL string, with the 48 placeholder drawable used when
            // loading fails.
            GlideUtil.loadStringWithError(icon.getContext(), icon,
                info.getAppIcon(), R.drawable.mc_img_place_holder_48);
            // Status 2 shows the ended label and -2 the offline label; every other status hides
            // the label, which matters because holders are reused.
            int status = info.getTaskStatus();
            if (status == 2) {
                ViewUtils.setVisibleOrGone(this.status, true);
                ViewUtils.setTextRes(this.status, R.string.mc_campaign_end);
            } else if (status == -2) {
                ViewUtils.setVisibleOrGone(this.status, true);
                ViewUtils.setTextRes(this.status, R.string.mc_crowdtest_task_offline);
            } else {
                ViewUtils.setVisibleOrGone(this.status, false);
            }
            // Offline rows are dimmed to the theme's disabled alpha, or 0.4 when that dimension
            // resolves to 0; other rows reset to full opacity.
            if (status == -2) {
                float alpha = ResourceUtil.getDimension(R.dimen.emui_disabled_alpha);
                itemRoot.setAlpha(alpha == 0.0f ? 0.4f : alpha);
            } else {
                itemRoot.setAlpha(1.0f);
            }
        }

        /**
         * The last row uses INVISIBLE rather than GONE so the divider keeps its layout space.
         */
        private void setLineVisible(boolean isVisible) {
            if (isVisible) {
                ViewUtils.setVisibleOrGone(line, isVisible);
            } else {
                ViewUtils.setViewVisibility(line, View.INVISIBLE);
            }
        }
    }

    /**
     * Entry row whose content never changes, so all setup happens here and binding only attaches
     * the click handler.
     */
    public static class HarmonyEntryViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView title;
        private TextView titleHuge;

        public HarmonyEntryViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_feedback_icon);
            title = itemView.findViewById(R.id.tv_harmony_title);
            titleHuge = itemView.findViewById(R.id.tv_harmony_title_huge);
            icon.setBackgroundResource(R.drawable.ic_harmnoy_crowdtest);
            // Only one of the two title views is shown, chosen by font scale, and the title text
            // is set on that one.
            boolean isLargeFont = FontScaleUtils.isLargeFont(itemView.getContext());
            ViewUtils.setVisibleOrGone(title, !isLargeFont);
            ViewUtils.setVisibleOrGone(titleHuge, isLargeFont);
            TextView titleTemp = isLargeFont ? titleHuge : title;
            titleTemp.setText(ResourceUtil.getString(R.string.mc_harmonyos_feedback_entry_title));
        }
    }
}
