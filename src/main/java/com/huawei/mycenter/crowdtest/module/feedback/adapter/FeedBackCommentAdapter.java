/*
 * Displays feedback reply messages in pages of five. items holds the full list, visibleItems the
 * prefix currently shown, and page the number of pages shown so far. loadNextPage appends the next
 * five. resetItems swaps in new data while keeping the number of pages already shown (at least
 * one). setItems shows everything at once. Each row prefixes the message with a colored label
 * telling whether it came from the user or a developer.
 */
package com.huawei.mycenter.crowdtest.module.feedback.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.networkapikit.bean.response.FeedBackDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class FeedBackCommentAdapter extends RecyclerView.Adapter<FeedBackCommentAdapter.FeedBackCommentHolder> {

    private List<FeedBackDetailResponse.FeedbackListBean.FbMsgBean> items = new ArrayList<>();

    private List<FeedBackDetailResponse.FeedbackListBean.FbMsgBean> visibleItems = new ArrayList<>();

    private Context context;

    private OnDataLoadedListener listener;

    /**
     * Pages shown so far; loadNextPage expects visibleItems to hold exactly the first page * 5
     * items.
     */
    private int page = 0;

    public FeedBackCommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public FeedBackCommentAdapter.FeedBackCommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedBackCommentHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_feed_bak_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FeedBackCommentHolder holder, int position) {
        // Replier 0 picks the user label and any other value the developer label; the format
        // string embeds the content after it.
        int stringResId = visibleItems.get(position).getReplier() == 0
                ? R.string.mc_crowdtest_me : R.string.mc_crowdtest_developer;
        String content = visibleItems.get(position).getMsgContent();
        String replyContent = ResourceUtil.getStringWithArg(stringResId, content);

        // 设置回复者标题字体颜色
        SpannableString spanString = new SpannableString(replyContent);
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(
                context.getColor(R.color.mc_crowdtest_feed_reply_title));
        int start = 0;
        // The color runs from the start to the first occurrence of content, so only the label
        // before the message is tinted. This relies on the formatted string putting the label
        // first.
        int end = replyContent.indexOf(content);
        spanString.setSpan(foregroundSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.contentView.setText(spanString);
    }

    /**
     * Shows the whole list without changing page; a null argument leaves everything unchanged.
     */
    public void setItems(List<FeedBackDetailResponse.FeedbackListBean.FbMsgBean> items) {
        if (items == null) {
            return;
        }
        if (this.items != null) {
            this.items.clear();
            this.items.addAll(items);
            // 加载所有数据
            this.visibleItems.clear();
            this.visibleItems.addAll(this.items);
            notifyDataSetChanged();
        }
    }

    public boolean loadNextPage() {
        if (items == null) {
            return true;
        }
        int itemSize = items.size();
        int currentIndex = page * 5;
        boolean loadEnd = false;
        // 正常加载，不能刚好等于
        if (items.size() > (page + 1) * 5) {
            this.visibleItems.addAll(this.items.subList(page * 5,
                    (page + 1) * 5));
        } else {
            // 最后一页了，不论是否加载完成，包含了为空页都被包含在这里
            this.visibleItems.addAll(this.items.subList(page * 5, this.items.size()));
            loadEnd = true;
        }
        page = page + 1;
        notifyDataSetChanged();
        return loadEnd;
    }

    public interface OnDataLoadedListener {
        void onDataLoaded();
    }

    /**
     * 重新设置数据，并按已加载的页数（至少一页）显示数据
     *
     * @param items 目标数据
     * @return 返回是否已经加载完成
     */
    public boolean resetItems(List<FeedBackDetailResponse.FeedbackListBean.FbMsgBean> items) {
        if (items == null) {
            return true;
        }
        if (this.items != null) {
            boolean loadEnd = false;
            this.items.clear();
            this.items.addAll(items);
            // Keeps the shown depth across refreshes. At page 2 with 13 items, 10 are shown and
            // false is returned; with 8 items all are shown, onDataLoaded fires and true is
            // returned.
            int pageCount = Math.max(page, 1) * 5;
            this.visibleItems.clear();
            // 超过要显示的个数时只加载前面部分
            if (this.items.size() > pageCount) {
                this.visibleItems.addAll(this.items.subList(0, pageCount));
            } else { // 未超过时全部加载
                this.visibleItems.addAll(this.items);
                if (listener != null) {
                    listener.onDataLoaded();
                }
                loadEnd = true;
            }
            // Page becomes at least 1, so a following loadNextPage continues after the first five.
            page = Math.max(page, 1);
            notifyDataSetChanged();
            return loadEnd;
        } else {
            return true;
        }
    }

    @Override
    public int getItemCount() {
        if (visibleItems == null) {
            return 0;
        } else {
            return visibleItems.size();
        }
    }

    public class FeedBackCommentHolder extends RecyclerView.ViewHolder {
        TextView contentView;

        public FeedBackCommentHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.feed_back_content_tv);
            TextView peopleView = itemView.findViewById(R.id.feed_back_people_tv);
        }
    }

}
