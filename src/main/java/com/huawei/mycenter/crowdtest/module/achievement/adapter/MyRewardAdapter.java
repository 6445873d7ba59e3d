/*
 * Lists a user's awarded rewards in a RecyclerView, one row per MyRewardInfo showing the reward,
 * task title and award time. updateData replaces or appends the list and rebinds it; each bind
 * wires two tap targets per row, which reach the RewardClickListener with a flag telling them
 * apart and then send a TaskUtil report. Taps are throttled by ViewClickUtil.isRapidClick, and
 * rows whose task status is -2 are dimmed and ignore taps.
 */
package com.huawei.mycenter.crowdtest.module.achievement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyRewardInfo;
import com.huawei.mycenter.crowdtest.util.TaskUtil;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.mycenter.util.FontScaleUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.ViewUtils;

/**
 * 我的颁奖数据
 *
 */
public class MyRewardAdapter extends RecyclerView.Adapter<MyRewardAdapter.RewardViewHolder> {
    /**
     * Backing list read by binding and both click handlers and returned as is by getData.
     */
    private List<MyRewardInfo> rewards = new ArrayList<>();

    private RewardClickListener listener;

    /**
     * Large font scale picks the huge-font row layout; checked once per inflated holder.
     */
    private int getItemLayoutRes(Context context) {
        if (FontScaleUtils.isLargeFont(context)) {
            return R.layout.item_my_reward_huge_font;
        } else {
            return R.layout.item_my_reward;
        }
    }

    /**
     * Runs for taps on the enter text view and reports isEnter false. The rapid-click guard comes
     * first, then the bounds check, then the disabled check, so a quick repeat tap exits before
     * any list access.
     */
    private void onRewardDetailClick(final int position, View v) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        if (position >= rewards.size()) {
            MyCenterLog.error("MyRewardAdapter", "onclick position error,position:" + position);
            return;
        }
        if (rewards.get(position).getTaskStatus() == -2) {
            MyCenterLog.info("MyRewardAdapter", "onclick this task disable");
            return;
        }
        MyRewardInfo info = rewards.get(position);
        if (listener != null) {
            listener.onRewardClick(false, position, info);
        }
        // The award-check report is sent after the listener call, even when no listener is set.
        TaskUtil.reportAwardCheckClick(info, position);

    }

    /**
     * Runs for taps on the row root and reports isEnter true, followed by the reward-click report;
     * rapid taps and status -2 tasks are dropped first.
     */
    private void onRewardEnterClick(final int position, View v) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        if (rewards.get(position).getTaskStatus() == -2) {
            MyCenterLog.info("MyRewardAdapter", "onclick this task disable");
            return;
        }
        MyRewardInfo info = rewards.get(position);
        if (listener != null) {
            listener.onRewardClick(true, position, info);
        }
        TaskUtil.reportRewardClick(info, position);
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    public List<MyRewardInfo> getData() {
        return rewards;
    }

    @Override
    public void onBindViewHolder(@NonNull RewardViewHolder holder, int position) {
        // Divider shows under every row but the last, which keeps its space as INVISIBLE.
        holder.bindInfo(rewards.get(position));
        if (position < rewards.size() - 1) {
            ViewUtils.setVisibleOrGone(holder.line, true);
        } else {
            ViewUtils.setViewVisibility(holder.line, View.INVISIBLE);
        }
        // The enter view and the row root route to different handlers, which differ only in the
        // isEnter flag and the report they send.
        holder.enter.setOnClickListener(v -> onRewardDetailClick(position, v));
        holder.itemRoot.setOnClickListener(v -> onRewardEnterClick(position, v));
        int size = rewards.size();
        // TaskUtil receives the full list size and the adapter position for the row background.
        TaskUtil.setItemBackground(size, holder, position);
    }

    @NonNull
    @Override
    public RewardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new RewardViewHolder(
            layoutInflater.inflate(getItemLayoutRes(parent.getContext()), parent, false));
    }

    public void setListener(RewardClickListener listener) {
        this.listener = listener;
    }

    /**
     * With isLoadMore false the list is replaced, otherwise updateItems are appended; every row is
     * then rebound.
     */
    public void updateData(List<MyRewardInfo> updateItems, boolean isLoadMore) {
        MyCenterLog.info("MyRewardAdapter", "updateItemData,isAdd:" + isLoadMore);
        if (!isLoadMore) {
            rewards.clear();
        }
        rewards.addAll(updateItems);
        notifyDataSetChanged();
    }

    /**
     * isEnter is true for row-root taps and false for taps on the enter text view.
     */
    public interface RewardClickListener {
        void onRewardClick(boolean isEnter, int position, MyRewardInfo info);
    }

    public static class RewardViewHolder extends RecyclerView.ViewHolder {
        private final TextView task;
        private final TextView name;
        private final TextView time;
        private final TextView enter;
        private final View line;
        private final TextView status;
        private final View itemRoot;

        public RewardViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_reward_name);
            task = itemView.findViewById(R.id.tv_reward_task);
            time = itemView.findViewById(R.id.tv_reward_time);
            enter = itemView.findViewById(R.id.tv_reward_enter);
            line = itemView.findViewById(R.id.tv_reward_line);
            itemRoot = itemView.findViewById(R.id.rl_item);
            status = itemView.findViewById(R.id.tv_reward_status);
        }

        /**
         * A null reward leaves the row as last bound.
         */
        private void bindInfo(MyRewardInfo rewardInfo) {
            if (rewardInfo == null) {
                return;
            }
            ViewUtils.setTextValue(name, rewardInfo.getRewardDesc());
            ViewUtils.setTextValue(task, rewardInfo.getTaskTitle());

            // The creation time is formatted by DateUtil and then wrapped in the reward-time
            // string template before display.
            String timeString = DateUtil
                .formatDateTime(time.getContext(), rewardInfo.getCreateTime(), "", 0);
            String timeAward = ResourceUtil
                .getStringWithArg(R.string.mc_crowdtest_my_reward_time, timeString);
            ViewUtils.setTextValue(time, timeAward);
            // Status -2 dims the row to the disabled alpha, or 0.4 when that resolves to 0, and
            // shows the status view with its layout text; other statuses restore full opacity and
            // hide it, since holders are reused.
            if (rewardInfo.getTaskStatus() == -2) {
                float alpha = ResourceUtil.getDimension(R.dimen.emui_disabled_alpha);
                itemRoot.setAlpha(alpha == 0.0f ? 0.4f : alpha);
                ViewUtils.setVisibleOrGone(status, true);
            } else {
                itemRoot.setAlpha(1.0f);
                ViewUtils.setVisibleOrGone(status, false);
            }
        }
    }
}
