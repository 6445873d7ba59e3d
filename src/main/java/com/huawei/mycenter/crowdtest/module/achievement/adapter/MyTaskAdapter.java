/*
 * Lists crowd-test tasks in a RecyclerView where item type 0 is a task row and type 1 is a header
 * that starts the ended tasks. Each bind works out the action button's label and a clickable flag,
 * and hands that flag to the TaskClickListener along with button taps, while row taps report only
 * the task and position. Backgrounds, paddings and dividers depend on the neighbouring items, so
 * the rows before the header and the header with the rows after it each render as one rounded
 * card. The header's more link opens the completed-task page directly; updateData and clearData
 * reset or extend the list and rebind all rows.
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

import com.huawei.mycenter.common.util.PageJumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.customize.SubHeader;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyTaskBean;
import com.huawei.mycenter.crowdtest.module.pm.PackageInfoManager;
import com.huawei.mycenter.crowdtest.util.TaskUtil;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtil;
import unnamed.MyCenterLog;
import unnamed.ViewUtils;

public class MyTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Context from the constructor, used for inflation, colors and page navigation instead of the
     * parent's context.
     */
    private Context context;

    /**
     * Created in the constructor and rebuilt in updateData if null; getItemCount treats null as
     * empty.
     */
    private List<MyTaskBean> tasks;

    private TaskClickListener listener;
    /**
     * The dp4 dimension in pixels, used as top and bottom padding at the outer edges of each card.
     */
    private int itemSpacing;

    public MyTaskAdapter(Context context) {
        this.context = context;
        tasks = new ArrayList<>();
        itemSpacing = ResourceUtil.getDimensionPixelSize(R.dimen.dp4);
    }

    /**
     * The second line prefers the subtitle with no reward icon; without a subtitle it shows the
     * reward text with its icon.
     */
    private void bindSubline(TaskViewHolder holder, MyTaskBean data) {
        if (TextUtils.isEmpty(data.getSubTitle())) {
            ViewUtils.setTextValue(holder.rewardText, data.getReward());
            ViewUtils.setVisibleOrGone(holder.rewardIcon, true);
        } else {
            ViewUtils.setTextValue(holder.rewardText, data.getSubTitle());
            ViewUtils.setVisibleOrGone(holder.rewardIcon, false);
        }
    }

    private void bindEndedHeader(RecyclerView.ViewHolder holder, int position) {
        EndedHeaderViewHolder headerHolder = (EndedHeaderViewHolder) holder;
        // More shows only when there are over 5 items and the one six from the end is type 1, so
        // the header sits right above the last five rows; with 8 items, index 2 must be the
        // header.
        if (getItemCount() > 5 && tasks.get(getItemCount() - 5 - 1).getType() == 1) {
            headerHolder.subHeader.setMoreVisible(View.VISIBLE);
        } else {
            headerHolder.subHeader.setMoreVisible(View.GONE);
        }
        // The header takes the top-corner background, opening the card of ended tasks.
        ViewUtils.setBackgroundRes(headerHolder.subHeader, R.drawable.bg_task_item_top_corner);
        headerHolder.subHeader.setMoreClickListener(this::onMoreClick);
        headerHolder.updateHeaderPadding();
    }

    /**
     * Position 0 opens a card and the row above a header, or the last row, closes it. For [task,
     * task, header, task], row 0 gets top corners and top padding, row 1 bottom corners and bottom
     * padding, the header is styled in bindEndedHeader, and row 3 gets bottom corners.
     */
    private void applyItemBackground(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // A first row that also closes its card gets all four corners and both paddings.
            if (tasks.size() == 1 || isNextItemEnded(position)) {
                ViewUtils.setBackgroundRes(holder.itemView, R.drawable.bg_task_item_top_bottom_corner);
                DisplayUtil.setRelativePadding(holder.itemView, 0, itemSpacing, 0, itemSpacing);
            } else {
                ViewUtils.setBackgroundRes(holder.itemView, R.drawable.bg_task_item_top_corner);
                DisplayUtil.setRelativePadding(holder.itemView, 0, itemSpacing, 0, 0);
            }
        } else if (isNextItemEnded(position) || position == tasks.size() - 1) {
            ViewUtils.setBackgroundRes(holder.itemView, R.drawable.bg_task_item_bottom_corner);
            DisplayUtil.setRelativePadding(holder.itemView, 0, 0, 0, itemSpacing);
        } else {
            ViewUtils.setBackgroundRes(holder.itemView, R.drawable.bg_task_item);
            DisplayUtil.setRelativePadding(holder.itemView, 0, 0, 0, 0);
        }
    }

    private int getItemLayoutRes(Context context) {
        if (FontScaleUtils.isLargeFont(context)) {
            return R.layout.item_achievement_task_huge_font;
        } else {
            return R.layout.item_achievement_task;
        }
    }

    /**
     * True only when a following item exists and it is the ended header.
     */
    private boolean isNextItemEnded(int position) {
        if (tasks.size() <= position + 1) {
            return false;
        }
        if (tasks.get(position + 1).getType() == 1) {
            return true;
        } else {
            return false;
        }
    }

    private void onTaskItemClick(MyTaskBean data, int position, View view) {
        if (listener != null) {
            listener.onTaskClick(data, position);
        }
    }

    /**
     * The clickable flag computed at bind time is passed on, so the listener decides how to treat
     * a non-clickable button.
     */
    private void onTaskButtonClick(TaskViewHolder holder, MyTaskBean data, int position, boolean isValid, View view) {
        if (listener != null) {
            listener.onTaskActionClick(holder.actionButton, data, position, isValid);
        }
    }

    /**
     * Opens the completed-task route with no extras and -1, then reports the tap.
     */
    private void onMoreClick(View view) {
        PageJumpUtil.startApplicationActivity(context, "/completetask", null, -1);
        TaskUtil.reportFinishedTaskMoreClick();
    }

    /**
     * Returns whether the button counts as clickable. The text color is reset to normal first
     * because only the pending-award case switches to the warning color and holders are reused.
     */
    private boolean bindButtonState(MyTaskBean data, TaskViewHolder holder) {
        boolean isClickable;
        ViewUtils.setTextColorInt(holder.actionButton, context.getColor(R.color.hwbutton_selector_text_normal_emui));
        if (data.getTaskStatus() == 0) {
            // 待颁奖
            if (data.getResultsPending()) {
                // Pending results override the download and continue labels and show the warning
                // color.
                holder.actionButton.setText(R.string.mc_crowdtest_to_be_awarded);
                ViewUtils.setTextColorInt(holder.actionButton, context.getColor(R.color.emui_color_warning));
                isClickable = false;
                return isClickable;
            }
            // Otherwise PackageInfoManager decides between the download label, when the task's app
            // package must be downloaded, and the continue label; both stay non-clickable.
            if (PackageInfoManager
                .isRequireDownloadPackage(data.getAppType(), data.getPackageName(),
                    data.getAppVersionCode())) {
                holder.actionButton.setText(R.string.mc_task_download);
            } else {
                holder.actionButton.setText(R.string.mc_task_state_continue);
            }
            isClickable = false;
        } else if (data.getTaskStatus() == -2 || data.getTaskStatus() == -3) {
            // 离线
            isClickable = false;
            // Statuses -2 and -3 both show the offline label.
            holder.actionButton.setText(R.string.mc_crowdtest_task_offline);
        } else if (data.getTaskStatus() == 1) {
            // Status 1 is clickable only for task type 1 whose task info has review flag 1,
            // labelled review; other type 1 tasks show reached and any other type shows ended.
            if (data.getTaskType() == 1) {
                if (data.getTaskInfo() != null && data.getTaskInfo().getIsReview() == 1) {
                    holder.actionButton.setText(R.string.mc_task_review);
                    isClickable = true;
                } else {
                    holder.actionButton.setText(R.string.mc_task_reached);
                    isClickable = false;
                    MyCenterLog.info("MyTaskAdapter", "setBtnStatus, btn text is task reached");
                }
            } else {
                isClickable = false;
                holder.actionButton.setText(R.string.mc_campaign_end);
            }
        } else {
            // Any other status is non-clickable and gets no new label.
            isClickable = false;
        }
        return isClickable;
    }

    /**
     * An empty description hides the whole subtitle line.
     */
    private void bindTaskInfo(MyTaskBean mData, TaskViewHolder holder) {
        holder.title.setText(mData.getTitle());
        if (TextUtils.isEmpty(mData.getDesc())) {
            ViewUtils.setVisibleOrGone(holder.subTitleLayout, false);
        } else {
            ViewUtils.setVisibleOrGone(holder.subTitleLayout, true);
            // The subtitle icon is shown only for task type 1.
            ViewUtils.setVisibleOrGone(holder.subTitleIcon, mData.getTaskType() == 1);
            holder.subTitle.setText(mData.getDesc());
        }
        // The reward line is hidden only when both the reward and the subtitle are empty.
        if (TextUtils.isEmpty(mData.getReward()) && TextUtils.isEmpty(mData.getSubTitle())) {
            holder.rewardLayout.setVisibility(View.GONE);
        } else {
            holder.rewardLayout.setVisibility(View.VISIBLE);
            bindSubline(holder, mData);
        }
    }

    /**
     * Hides the divider on the last row and on the row just above the first header. endedIndex
     * stays 0 when no header exists, so the check compares against -1 and every other row keeps
     * its divider; with the header at index 3, row 2 loses it.
     */
    private void updateDivider(TaskViewHolder holder, List<MyTaskBean> tasks, int position) {
        if (position == tasks.size() - 1) {
            ViewUtils.setVisibleOrGone(holder.divider, false);
            return;
        }
        int endedIndex = 0;
        for (int i = 0; i < getItemCount(); i ++) {
            if (tasks.get(i).getType() == 1) {
                endedIndex = i;
                break;
            }
        }
        ViewUtils.setVisibleOrGone(holder.divider, position != endedIndex - 1);
    }

    /**
     * Null data is logged and ignored, leaving the list unchanged; otherwise false isLoadMore
     * replaces the list and true appends, then every row is rebound.
     */
    public void updateData(List<MyTaskBean> data, boolean isLoadMore) {
        if (data == null) {
            MyCenterLog.error("MyTaskAdapter", "data is null");
            return;
        }
        MyCenterLog.info("MyTaskAdapter", "updateData, isAdd：" + isLoadMore);
        if (tasks == null) {
            tasks = new ArrayList<>();
        }
        if (!isLoadMore) {
            tasks.clear();
        }
        tasks.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tasks == null ? 0 : tasks.size();
    }

    @Override
    public int getItemViewType(int position) {
        return tasks.get(position).getType();
    }

    /**
     * Empties the list and rebinds, leaving an empty view.
     */
    public void clearData() {
        tasks.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<MyTaskBean> getData() {
        return tasks;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Null entries are skipped, leaving the holder as last bound.
        MyTaskBean mData = tasks.get(position);
        if (mData == null) {
            return;
        }
        if (holder instanceof TaskViewHolder) {
            TaskViewHolder mHolder = (TaskViewHolder) holder;
            GlideUtil.loadStringWithFade(context, mHolder.icon, mData.getIconURL(),
               R.drawable.mc_img_place_holder_48, R.drawable.mc_img_place_holder_48);

            // Computed before the click listeners so the lambda captures this bind's flag.
            boolean isValid = bindButtonState(mData, mHolder);
            bindTaskInfo(mData, mHolder);

            mHolder.itemView.setOnClickListener(v -> onTaskItemClick(mData, position, v));

            mHolder.actionButton.setOnClickListener(v -> onTaskButtonClick(mHolder, mData, position, isValid, v));

            updateDivider(mHolder, tasks, position);
            applyItemBackground(holder, position);
            // Only status -3 dims the content to 0.4; status -2 shows the offline label at full
            // opacity.
            mHolder.contentView.setAlpha(mData.getTaskStatus() != -3 ? 1.0f : 0.4f);
        } else if (holder instanceof EndedHeaderViewHolder) {
            bindEndedHeader(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Type 1 inflates the ended header; any other type becomes a task row.
        if (viewType == 1) {
            return new EndedHeaderViewHolder(layoutInflater.inflate(R.layout.item_achievement_more_ended_task, parent, false));
        }
        return new TaskViewHolder(layoutInflater.inflate(getItemLayoutRes(context), parent, false));
    }

    public void setListener(TaskClickListener listener) {
        this.listener = listener;
    }

    /**
     * onTaskClick for row taps; onTaskActionClick for button taps, with the button and the
     * bind-time clickable flag.
     */
    public interface TaskClickListener {
        void onTaskClick(MyTaskBean bean, int position);

        void onTaskActionClick(TextView button, MyTaskBean bean, int position, boolean isValid);
    }

    /**
     * Fields are package-private and read directly by the adapter's bind helpers.
     */
    public static class TaskViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        HwTextView title;
        HwTextView subTitle;
        HwButton actionButton;
        HwTextView rewardText;
        View divider;
        ImageView rewardIcon;
        View rewardLayout;
        View subTitleLayout;
        View contentView;
        ImageView subTitleIcon;

        public TaskViewHolder(@NonNull View view) {
            super(view);
            contentView = view.findViewById(R.id.ll_content);
            icon = view.findViewById(R.id.iv_icon);
            title = view.findViewById(R.id.tv_title);
            subTitle = view.findViewById(R.id.tv_subTitle);
            actionButton = view.findViewById(R.id.btn_task);
            rewardText = view.findViewById(R.id.tv_reward);
            divider = view.findViewById(R.id.view_divider);
            rewardIcon = view.findViewById(R.id.img_reward_icon);
            rewardLayout = view.findViewById(R.id.ll_reward);
            subTitleLayout = view.findViewById(R.id.ll_subTitle);
            subTitleIcon = view.findViewById(R.id.img_subtitle_icon);

        }
    }

    /**
     * Header that opens the ended-task card; its more link and background are set in
     * bindEndedHeader.
     */
    public static class EndedHeaderViewHolder extends RecyclerView.ViewHolder {
        SubHeader subHeader;

        public EndedHeaderViewHolder(@NonNull View view) {
            super(view);
            subHeader = view.findViewById(R.id.sub_header);
        }

        /**
         * Uses the same dp4 padding on both horizontal sides of the header background.
         */
        private void updateHeaderPadding() {
            int padding = ResourceUtil.getDimensionPixelSize(R.dimen.dp4);
            subHeader.setBackgroundHorizontalPadding(padding, padding);
        }
    }
}
