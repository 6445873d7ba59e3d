/*
 * Lists up to five recommended topics as tappable rows inside an ExpandableLayout and opens a
 * topic's detail page when a row is tapped. bind rebuilds the rows and topicList together, so a
 * row's position is always its index in topicList. Each row carries that position in an
 * ItemClickListener, which calls back into onItemClick. pageId and pageName are only read here, as
 * analytics fields.
 */
package com.huawei.mycenter.community.columnview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.commonkit.base.view.customize.ExpandableLayout;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.RecommendTopicItemInfo;

import java.util.ArrayList;
import java.util.List;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.ItemClickListener;
import unnamed.MyCenterLog;
import unnamed.OnItemClickListener;

public class RecommendTopicColumnView implements ColumnView<List<RecommendTopicItemInfo>>, OnItemClickListener {
    private static final String TAG = "RecommendTopicColumnView";

    protected View rootView;

    protected Context context;

    private ExpandableLayout topicLayout;

    /**
     * Holds the items in the same order as the rows in topicLayout, so onItemClick can look an
     * item up by row position.
     */
    private List<RecommendTopicItemInfo> topicList;

    private String pageName;

    private String pageId;

    /**
     * Inflates the fixed topic layout without a parent, pads it left and right by the page margin,
     * and keeps the expandable container for bind to fill.
     */
    public RecommendTopicColumnView(@NonNull Context context) {
        this.context = context;
        this.rootView = LayoutInflater.from(context)
                .inflate(R.layout.columnview_recommend_topic, null, false);
        int pageSpace = ResourceUtil.getDimenPixels(com.huawei.mycenter.commonkit.R.dimen.page_margin_right_left);
        rootView.setPadding(pageSpace, 0, pageSpace, 0);
        topicList = new ArrayList<>();

        this.topicLayout = rootView.findViewById(R.id.expand_layout);
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * Ignores a null context and any position past the end of topicList, for example a stale row
     * index. Otherwise it opens the topic by its recommendation id and reports the click together
     * with the row position.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (context == null || position >= topicList.size()) {
            return;
        }
        RecommendTopicItemInfo topicInfo = topicList.get(position);
        if (topicInfo != null) {
            MyCenterLog.w(TAG, "recommend topic position = " + topicInfo.getTitle());
            Bundle bundle = new Bundle();
            bundle.putString("topic_id", topicInfo.getRecTopicId());
            InternalJump.startUriRouter(context, "/mcjump/community/topicdetail", bundle, -1);
            AnalyticsReporter.reportEvent("CLICK_TOPIC_LIST_ITEM",
                    "TOPIC", topicInfo.getRecTopicId(), topicInfo.getTitle(),
                    getPageId(), getPageName(), null, null, null, null, null, null, position);
        }
    }

    /**
     * override this function to handle config changed
     *
     * @param newConfig new config
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    /**
     * add topic item to layout
     *
     * @param notifyText topic title
     * @param position index of the topic
     */
    public void addTopicItem(String notifyText, int position) {
        // The position given must equal the index the item will have in topicList; bind ensures
        // this by passing topicList.size() before adding the item.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_topic_textview, null, false);
        TextView notifyTextView = itemView.findViewById(R.id.topic_item);
        notifyTextView.setText(notifyText);

        itemView.setOnClickListener(createItemClickListener(position));

        topicLayout.addView(itemView);
    }

    /**
     * override the method to hide this view
     */
    @Override
    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    public String getPageName() {
        return pageName;
    }

    public String getPageId() {
        return pageId;
    }

    /**
     * A new listener per row, each storing its own position and delegating back to this view.
     */
    private ItemClickListener createItemClickListener(int position) {
        ItemClickListener itemClickListener = new ItemClickListener(this);
        itemClickListener.setPosition(position);
        return itemClickListener;
    }

    /**
     * bind data to view
     *
     * @param recommendTopicItemInfos input data
     */
    @Override
    public void bind(List<RecommendTopicItemInfo> recommendTopicItemInfos) {
        // Clearing both the rows and the list first keeps repeated binds from stacking rows. Only
        // input indices 0 to 4 are looked at and null entries are skipped, so input [A, null, B]
        // gives rows A at position 0 and B at 1, and an item at index 5 is never shown even when
        // earlier entries were null.
        topicLayout.removeAllViews();
        topicList.clear();
        for (int i = 0; i < recommendTopicItemInfos.size(); i++) {
            if (i < 5) {
                RecommendTopicItemInfo topicInfo = recommendTopicItemInfos.get(i);
                if (topicInfo != null) {
                    addTopicItem(topicInfo.getTitle(), topicList.size());
                    topicList.add(recommendTopicItemInfos.get(i));
                }
            }
        }
    }

    /**
     * show the view
     */
    @Override
    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }
}
