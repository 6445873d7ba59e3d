/*
 * Lists task sub-tab results with a title, an icon, a clipped description and a reward line.
 * bindData highlights the keywords in the title and description, sets the click listener and fills
 * the reward line from the task append block in the extension JSON. A tap opens the task web page
 * through the router with the result's id and redirect URL, then notifies the listener and reports
 * the click under "task". The holder is an inner class and uses the enclosing adapter's
 * applyFontStyle and getResultCount.
 */
package com.huawei.mycenter.search.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.RouterUtils;
import com.huawei.mycenter.networkapikit.bean.search.ExtensionInfo;
import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.search.R;
import com.huawei.mycenter.search.view.adapter.holder.SearchTabBaseViewHolder;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.List;
import java.util.Optional;

import unnamed.CrowdTestRouter;
import unnamed.MyCenterLog;
import unnamed.SearchItemListener;
import unnamed.SearchResultUtils;
import unnamed.SubTabSearchActions;

public class SubTabTaskAdapter extends AbsBaseSubTabSearchAdapter<SubTabTaskAdapter.TaskViewHolder> implements SubTabSearchActions {

    public SubTabTaskAdapter(Context context) {
        super(context);
    }

    /**
     * Makes the same assignment as the base class.
     */
    @Override
    public void setListener(SearchItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MyCenterLog.d("SubTabTaskAdapter", "onCreateViewHolder");
        return new TaskViewHolder(inflater.inflate(R.layout.item_search_sub_task, viewGroup, false), context);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
        MyCenterLog.d("SubTabTaskAdapter", "onBindViewHolder");
        holder.bindData(results.get(position), keywords, position, listener);
        // The divider is hidden only under the last row.
        holder.setDividerVisibility((position == getItemCount() - 1) ? View.GONE : View.VISIBLE);
    }

    class TaskViewHolder extends SearchTabBaseViewHolder {

        private Context context;

        private TextView title;
        private ImageView image;
        private TextView description;
        private TextView bonusText;
        private View divider;

        private TaskViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;
            this.title = itemView.findViewById(R.id.titleTv);
            this.image = itemView.findViewById(R.id.resultIv);
            this.description = itemView.findViewById(R.id.descTv);
            this.bonusText = itemView.findViewById(R.id.bonusTv);
            this.divider = itemView.findViewById(R.id.divider);

            // 应用标识符样式
            applyFontStyle(this.title);
            applyFontStyle(this.bonusText);
        }

        private void onItemClicked(SearchResultInfo item, SearchItemListener listener, int position,
                                   List<String> keywords, View view) {
            // 跳转到任务页面
            Bundle bundle = new Bundle();
            // The web page receives the result id as "js_id_string" and its redirect URL as
            // "taskurl".
            bundle.putString("js_id_string", item.getId());
            bundle.putString("taskurl", item.getRedirectURL());
            RouterUtils.navigate(context, "/webview/task", bundle, -1);

            // 结果点击回调处理
            SearchResultUtils.notifyClick(listener, item, position);

            // 结果点击埋点上报
            SearchResultUtils.reportClick("task", keywords, item, position, getResultCount(), listener);
        }

        /**
         * Copies the reward fields of the append block into a TaskInfo, so the crowd-test service
         * can format them into one reward string.
         */
        private void bindTaskReward(ExtensionInfo.TaskAppendInfo taskAppendInfo) {
            TaskInfo taskInfo = new TaskInfo();
            taskInfo.setExperience(taskAppendInfo.getExperienceNum());
            taskInfo.setGrowthValue(taskAppendInfo.getGrowthValue());
            taskInfo.setPoint(taskAppendInfo.getPointNum());
            taskInfo.setPetal(taskAppendInfo.getPetalNum());
            taskInfo.setLuckyDraw(taskAppendInfo.getLuckdrawTimes());
            taskInfo.setRewardDesc(taskAppendInfo.getRewardDesc());
            // If there is no crowd-test service, the reward line is set to empty instead of
            // failing.
            String reward = Optional.ofNullable(CrowdTestRouter.getCrowdTestService())
                .map((rewardProvider) -> rewardProvider.getReward(taskInfo)).orElse("");
            bonusText.setText(reward);
        }

        private void setDividerVisibility(int visibility) {
            divider.setVisibility(visibility);
        }

        private void bindData(SearchResultInfo item, List<String> keywords, int position, SearchItemListener listener) {
            applyPadding();

            SpannableString spannableString = SearchResultUtils.highlightKeywords(context, item.getTitle(), keywords);
            title.setText(spannableString);
            // A null URL shows the task icon directly instead of calling the loader.
            if (item.getImgUrl() != null) {
                GlideImageLoader.load(context, image, item.getImgUrl(), R.drawable.ic_task, R.drawable.ic_task);
            } else {
                image.setImageResource(R.drawable.ic_task);
            }

            // When content is empty, spannableString still holds the highlighted title, so the
            // description repeats the title.
            String content = item.getContent();
            if (!TextUtils.isEmpty(content)) {
                // Non-empty content is first clipped around the keywords and then highlighted.
                String normalizeString = SearchResultUtils.clipContent(content, keywords);
                spannableString = SearchResultUtils.highlightKeywords(context, normalizeString, keywords);
            }
            description.setText(spannableString);

            // The lambda captures this bind's item and position and replaces any listener from a
            // previous bind.
            itemView.setOnClickListener(v -> onItemClicked(item, listener, position, keywords, v));

            // bonusText is set only when both the extension info and its task append info exist.
            // Otherwise it stays empty.
            bonusText.setText("");
            // Optional.map turns a null getTaskAppendInfo result into an empty Optional, so
            // ifPresent never passes null to bindTaskReward.
            Optional.ofNullable(JsonUtil.fromJson(item.getExtensionInfo(),
                ExtensionInfo.class))
                .map(extensionInfo -> {
                    MyCenterLog.d("SubTabTaskAdapter", "setItemData, extensionInfo is not null");
                    return extensionInfo.getTaskAppendInfo();
                })
                .ifPresent(
                    this::bindTaskReward
                );

        }
    }
}
