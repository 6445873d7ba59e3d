/*
 * Builds a community post list with optional header items ahead of the posts: a selector and a
 * recommended-topic banner. It can also place an inline feed page of recommended topics at a
 * position the caller chooses. The constructors decide which optional items exist. addHeaders, run
 * by rebuildItems, places the headers and counts them in headerCount, which the bind overrides use
 * to hide the divider of the first row after the headers. The adapter is the click listener handed
 * to the feed page item and forwards clicks back to it. Page flow and tag values set on the
 * adapter are copied onto whichever optional items exist.
 */
package com.huawei.mycenter.community.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemViewHolder;
import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import unnamed.RecyclerUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.activity.CircleActivity;
import com.huawei.mycenter.community.activity.CommunityPersonalActivity;
import com.huawei.mycenter.community.activity.TopicActivity;
import com.huawei.mycenter.community.adapter.item.FeedViewPageItem;
import com.huawei.mycenter.community.adapter.item.SelectorItem;
import com.huawei.mycenter.community.adapter.item.BannerPostItem;
import com.huawei.mycenter.community.adapter.item.EmptyPostItem;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.RecommendTopicItemInfo;

import java.util.List;
import java.util.Objects;

import unnamed.LoadMoreHost;

public class CommunityPostAdapter extends PostListAdapter implements View.OnClickListener {
    private BannerPostItem recommendTopicItem;
    private FeedViewPageItem feedPageItem;
    private SelectorItem selectorItem;
    /**
     * Stays false until showRecommendTopic runs; while false, addHeaders adds no banner and sets
     * the column count to 0.
     */
    private boolean recommendTopicEnabled = false;
    /**
     * Number of header items placed by the last addHeaders call, from 0 to 2;
     * updateDividerVisibility uses it to find the first row after the headers.
     */
    private int headerCount;
    private boolean selectorEnabled;

    public CommunityPostAdapter(Activity host, boolean selectorEnable, boolean popItemEnable) {
        this(host, null, selectorEnable, popItemEnable);
    }

    public CommunityPostAdapter(Activity host, Fragment fragment, boolean selectorEnable, boolean popItemEnable) {
        super(host, fragment, popItemEnable);
        this.selectorEnabled = selectorEnable;
        // When selectorEnable is false, a feed page item is built up front with this adapter as
        // its click listener.
        if (!selectorEnable) {
            this.feedPageItem = new FeedViewPageItem(host, this);
        }
        if (recommendTopicEnabled) {
            this.recommendTopicItem = new BannerPostItem(0);
        }
        this.selectorEnabled = false;
    }

    /**
     * This is the only constructor that creates a selector item and turns the selector header on,
     * so addHeaders puts the selector first.
     */
    public CommunityPostAdapter(Activity host, boolean popItemEnable) {
        super(host, popItemEnable);
        this.selectorEnabled = true;
        this.selectorItem = new SelectorItem(host);
    }

    private void rebuildItems() {
        // Every item is cleared before the headers are added again, so headerCount is recounted
        // from scratch.
        clearItems();
        addHeaders();
    }

    @Override
    public void onBindViewHolder(@NonNull MultiItemViewHolder h, int position) {
        // Runs before the base bind so the divider state is set for each row bound, including
        // partial rebinds with payloads.
        updateDividerVisibility(h);

        super.onBindViewHolder(h, position);
    }

    @Override
    public void onBindViewHolder(@NonNull MultiItemViewHolder h, int position, @NonNull List<Object> payloads) {
        updateDividerVisibility(h);

        super.onBindViewHolder(h, position, payloads);
    }

    /**
     * On the personal page only, the row at headerCount + getDataOffset() (the first row after the
     * headers) loses its divider with GONE. Every other row keeps the divider's space but hides it
     * with INVISIBLE. For example, with one selector header and a data offset of 0, row 1 gets
     * GONE.
     */
    private void updateDividerVisibility(@NonNull MultiItemViewHolder h) {
        if (activity instanceof CommunityPersonalActivity) {
            View dividerLine = h.getView(R.id.divider_line);
            // Item layouts without a divider_line view are left untouched.
            if (dividerLine == null) {
                return;
            }
            dividerLine.setVisibility(
                    h.getAdapterPosition() == headerCount + getDataOffset()? View.GONE: View.INVISIBLE);
        }
    }

    public void refreshFeedPageItem() {
        // The reference is kept, so showFeedPage can insert the same instance again later.
        if (feedPageItem != null) {
            removeItem(feedPageItem);
        }
    }

    public void refreshSelector() {
        if (selectorItem != null) {
            selectorItem.refresh();
        }
    }

    public void reloadWithSelector() {
        rebuildItems();
        // An EmptyPostItem follows the headers, and a full notify is used because rebuildItems may
        // have shifted every position.
        addItem(new EmptyPostItem(2, null));
        notifyDataSetChanged();
    }

    public void showFeedPage(int position, View anchor) {
        // The item is built on first use with the current page flow and the fixed tag, and is
        // reused afterwards.
        if (feedPageItem == null) {
            feedPageItem = new FeedViewPageItem(activity, this);
            feedPageItem.setPageFlow(pageFlow);
            feedPageItem.setTag("RECOMMEND_TOPIC");
        }
        addItem(position, feedPageItem);
        RecyclerUtils.notifyDataChanged(this, anchor);
        feedPageItem.show();
        feedPageItem.showDiscussingTitle();
    }

    public void showRecommendTopic(View anchor) {
        recommendTopicEnabled = true;
        // Only the first call after construction or after hideRecommendTopic builds the banner and
        // inserts it at index 0. Later calls only report another exposure.
        if (recommendTopicItem == null) {
            recommendTopicItem = new BannerPostItem(0);
            recommendTopicItem.setPageFlow(pageFlow);
            recommendTopicItem.setTag("RECOMMEND_TOPIC");
            addItem(0, recommendTopicItem);
            RecyclerUtils.notifyDataChanged(this, anchor);
            setColumnCount(1);
        }
        recommendTopicItem.reportExposure();
    }

    @Override
    public void addPosts(List<PostWrapper> post) {
        // An empty list is filled through setItems instead of the base append path.
        if ((getItems() != null) && (getItems().size() < 1)) {
            setItems(post);
        } else {
            super.addPosts(post);
        }
    }

    @Override
    public void addHeaders() {
        // Reset first because this runs on every rebuild; with the selector and banner both
        // enabled it ends at 2.
        headerCount = 0;
        if (selectorEnabled) {
            addItem(selectorItem);
            headerCount ++;
        }
        if (recommendTopicEnabled) {
            setColumnCount(1);
            addItem(recommendTopicItem);
            headerCount ++;
        } else {
            setColumnCount(0);
        }
    }

    @Override
    public void setTopicTag(String topicTag) {
        super.setTopicTag(topicTag);
        // Both optional items get the fixed tag, whatever tag is passed in.
        if (feedPageItem != null) {
            feedPageItem.setTag("RECOMMEND_TOPIC");
        }
        if (recommendTopicItem != null) {
            recommendTopicItem.setTag("RECOMMEND_TOPIC");
        }
    }

    public void setRecommendTopics(List<RecommendTopicItemInfo> recommendTopics) {
        if (feedPageItem != null) {
            feedPageItem.setData(recommendTopics);
            feedPageItem.setDisplayMode(1);
        }
    }

    public void updateRecommendTopic(PostWrapper post) {
        if (recommendTopicItem != null) {
            recommendTopicItem.setData(post);
            recommendTopicItem.setDisplayMode(1);
        }
    }

    @Override
    public void updatePageFlow(String pageFlow) {
        super.updatePageFlow(pageFlow);
        if (feedPageItem != null) {
            feedPageItem.setPageFlow(pageFlow);
        }
        if (recommendTopicItem != null) {
            recommendTopicItem.setPageFlow(pageFlow);
        }
    }

    /**
     * Clicks arriving here come from the feed page item, which was given this adapter as its
     * listener; without a feed page item they are dropped.
     */
    @Override
    public void onClick(View id) {
        if (feedPageItem != null) {
            feedPageItem.onClick(id);
        }
    }

    @Override
    public boolean supportsLoadMore() {
        // Load more is supported only while a host implementing LoadMoreHost reports that it is
        // loading; a null host or any other host gives false.
        if (Objects.isNull(activity)) {
            return false;
        }
        if (activity instanceof LoadMoreHost) {
            return ((LoadMoreHost) activity).isLoadingMore();
        }
        return false;
    }

    @Override
    public String getPageFlow() {
        // The page flow follows the host activity type, and any other host gets null.
        if (activity instanceof CommunityPersonalActivity) {
            return "community_personal_page_flow";
        } else if (activity instanceof CircleActivity) {
            return "circle_page_flow";
        } else if (activity instanceof TopicActivity) {
            return "topic_page_flow";
        }
        return null;
    }

    public void hideRecommendTopic() {
        recommendTopicEnabled = false;
        if (recommendTopicItem != null) {
            // Dropping the reference makes the next showRecommendTopic build and insert a new
            // banner.
            removeItem(recommendTopicItem);
            recommendTopicItem = null;
        }
    }

    public String getLastPostId() {
        List<BaseAdapterItem> items = getItems();
        // Returns the last item's post ID only when that item carries a PostWrapper. An empty
        // list, or a trailing item without post data such as the empty placeholder, gives null.
        if (items != null && items.size() > 0) {
            BaseAdapterItem item = items.get(items.size() - 1);
            if (item.getData() instanceof PostWrapper) {
                return ((PostWrapper) item.getData()).getPostID();
            }
        }
        return null;
    }
}
