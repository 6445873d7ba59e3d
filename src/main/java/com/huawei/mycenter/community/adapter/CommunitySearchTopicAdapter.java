/*
 * Lists topic search results. Each title is highlighted by the search keywords, each row has a
 * post-count line, and a divider shows under every row except the last grid row.
 * onCreateViewHolder keeps the parent RecyclerView so isLastRow can read the span count. Each bind
 * stores the topic's id, title and list index in a map tagged on the row. The row's click handler
 * reads that map to open the topic detail route and to report a search-result click, adding the
 * match count and search content set on the adapter.
 */
package com.huawei.mycenter.community.adapter;

import unnamed.DisplayUtil;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.util.TextHighlight;
import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.MyCenterLog;
import unnamed.RecyclerSpacingFactory;

public class CommunitySearchTopicAdapter extends RecyclerView.Adapter<CommunitySearchTopicAdapter.TopicViewHolder>
        implements View.OnClickListener {

    /**
     * Grows with each non-null setTopics call and is emptied only by a null call.
     */
    private List<SearchResultInfo> topics = new ArrayList<>();

    /**
     * setHighlightKeywords may set this to null, which makes bind show plain titles.
     */
    private List<String> highlightKeywords = new ArrayList<>();


    /**
     * Taken from the parent in onCreateViewHolder; it is null until the first holder is created,
     * and until then isLastRow returns false.
     */
    private RecyclerView recyclerView;

    private Context context;

    /**
     * matchCount and searchContent are read when a row is tapped, so the report uses the values
     * current at that moment.
     */
    private String matchCount;

    private String searchContent;

    public CommunitySearchTopicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {

    }

    public class TopicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nameView;

        TextView countView;
        View dividerView;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.topic_name);
            countView = itemView.findViewById(R.id.post_count);
            dividerView = itemView.findViewById(R.id.view_divider);
            // Each holder is its own click listener for the whole row.
            itemView.setOnClickListener(this);
        }

        /**
         * Sends clickType 2 with an empty first argument; LinkedHashMap keeps the keys in the
         * order they are put.
         */
        private void reportClick(String clickId, String clickName, String appOrder) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("pagename", "search_result_page");
            map.put("clickType", String.valueOf(2));
            map.put("clickId", clickId);
            map.put("clickName", clickName);
            map.put("matchCount", matchCount);
            map.put("searchContent", searchContent);
            map.put("appOrder", appOrder);
            AnalyticsReporter.reportEvent("", "CLICK_SEARCH_RESULT_PAGE", map);
        }

        /**
         * Runs on every bind. Large screens get the outer column padding on both sides and other
         * screens are reset to zero, so a recycled row never keeps margins from the other case.
         */
        private void applyPadding() {
            int padding = ColumnLayoutUtil.getOuterPadding(itemView.getContext());
            if (DisplayUtil.isLargeScreen(itemView.getContext())) {
                RecyclerSpacingFactory.setMargins(itemView, padding, padding);
            } else {
                RecyclerSpacingFactory.setMargins(itemView, 0, 0);
            }
        }

        public void setDividerVisible(boolean visible) {
            // INVISIBLE rather than GONE keeps the divider's space, so rows with and without a
            // divider have the same height.
            dividerView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        public void bind(SearchResultInfo searchResultInfo) {
            applyPadding();

            // Padding has already been applied; a null result returns and leaves the row's text
            // and click tag as they were.
            if (searchResultInfo == null) {
                MyCenterLog.info("CommunitySearchTopicAdapter", "服务端数据异常，searchResultInfo 缺失");
                return;
            }

            // A null keyword list shows the plain title. Any non-null list, even an empty one,
            // goes through TextHighlight.
            if (highlightKeywords == null) {
                nameView.setText(searchResultInfo.getTitle());
            } else {
                SpannableString spannableString = TextHighlight.highlight(context, searchResultInfo.getTitle(),
                        highlightKeywords);
                nameView.setText(spannableString);
            }

            StringBuffer sb = new StringBuffer();
            // The count is followed directly by the trend string, with no separator added here.
            sb.append(searchResultInfo.getCountNum()).append(context.getString(R.string.mc_community_trend));
            countView.setText(sb.toString());

            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("clickId", searchResultInfo.getId());
            map.put("clickName", searchResultInfo.getTitle());
            // indexOf returns the first equal element, or -1 if the item is not in the list.
            map.put("appOrder", String.valueOf(topics.indexOf(searchResultInfo)));

            // The map is tagged under the search_topic_item key so onClick can read it without
            // keeping a reference to the data item.
            itemView.setTag(R.id.search_topic_item, map);
        }


        @Override
        public void onClick(View view) {

            // Clicks that ViewClickUtil treats as rapid repeats are dropped before anything else
            // happens.
            if (ViewClickUtil.isRapidClick()) {
                return;
            }


            // Goes on only when the clicked view's own id is search_topic_item, so the row
            // layout's root must carry that id for a tap to do anything.
            if (view.getId() == R.id.search_topic_item) {
                if (view.getTag(R.id.search_topic_item) == null) {
                    MyCenterLog.info("CommunitySearchTopicAdapter", "v.getTag(R.id.search_topic_item) is null");
                    return;
                }

                // bind only ever stores a LinkedHashMap under this key, which is why the unchecked
                // cast is expected to hold.
                LinkedHashMap<String, String> clickInfo =
                        (LinkedHashMap<String, String>) view.getTag(R.id.search_topic_item);
                String clickId = clickInfo.get("clickId");

                String clickName = clickInfo.get("clickName");

                String appOrder = clickInfo.get("appOrder");

                Bundle bundle = new Bundle();
                bundle.putString("topic_id", clickId);
                bundle.putString("lastpage", "CommunitySearchresult_hotTopic");
                // Navigation starts first, passing -1 as the last router argument, and the click
                // report is sent right after.
                InternalJump.startUriRouter(context, "/mcjump/community/topicdetail", bundle, -1);
                reportClick(clickId, clickName, appOrder);
            }
        }
    }

    /**
     * Without a RecyclerView reference it returns false, so every divider stays visible.
     */
    private boolean isLastRow(int position) {
        if (recyclerView == null) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int cols = 1;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            cols = gridLayoutManager.getSpanCount();
        }

        int itemCount = getItemCount();
        // For example, 5 items in 2 columns give mod 1, so rowCount becomes 3; position 4 is in
        // row 3 and counts as last, while position 3 is in row 2 and does not. A non-grid layout
        // uses one column, so only the final item is last.
        int mod = itemCount % cols;
        int rowCount = itemCount / cols;
        if (mod != 0) {
            rowCount++;
        }

        int currentRow = position / cols + 1;

        return currentRow == rowCount;
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        SearchResultInfo searchResultInfo = topics.get(position);
        holder.bind(searchResultInfo);
        // The divider is hidden only for items in the final row of the grid.
        holder.setDividerVisible(!isLastRow(position));
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is kept so isLastRow can find its layout manager.
        if (parent instanceof RecyclerView) {
            recyclerView = (RecyclerView) parent;
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.community_search_topic,
                parent, false);
        return new TopicViewHolder(itemView);
    }

    public void setMatchCount(String matchCount) {
        this.matchCount = matchCount;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }


    public void setHighlightKeywords(List<String> highlightKeywords) {
        this.highlightKeywords = highlightKeywords;
    }

    public void setTopics(List<SearchResultInfo> topics) {
        if (topics != null) {
            MyCenterLog.info("CommunitySearchTopicAdapter", "setmTopicLists,lists size is " + topics.size());
            // Non-null input is appended to the current topics rather than replacing them. For
            // example, calls with 3 and then 2 results give 5 rows. Both branches end with a full
            // refresh.
            this.topics.addAll(topics);
        } else {
            this.topics.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }
}
