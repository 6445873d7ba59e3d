package com.huawei.mycenter.community.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemViewHolder;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.columnview.CircleBannerView;
import com.huawei.mycenter.networkapikit.bean.BannerPicInfo;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.RecommendTopicItemInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.PostTopListener;
import unnamed.TopPostVisibility;

/**
 * A circle's post list: the posts of one tab, with the circle's banner and its topics above them,
 * shown as a list or as a two-column staggered grid.
 */
public class PostAdapter extends PostListAdapter {
    private String postType;

    private boolean staggered;

    private TopPostVisibility topPostVisibility;

    private final BannerHeaderItem bannerItem = new BannerHeaderItem(this);

    private final TopicsHeaderItem topicsItem = new TopicsHeaderItem(this);

    public PostAdapter(Activity activity, Fragment fragment) {
        super(activity, fragment, true);
    }

    public void setSubPageName(String subPageName) {
        setPageName(subPageName);
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    @Override
    public String getPostListType() {
        return postType;
    }

    @Override
    public void resetState() {
    }

    public void reset() {
        resetState();
    }

    public void clearData() {
        clearItems();
    }

    public void addPostList(List<PostWrapper> list) {
        appendPosts(list);
    }

    /**
     * The id of the last post listed, the cursor of the next page; null when none is listed.
     */
    public String getLastCursor() {
        List<BaseAdapterItem> items = getItems();
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getData() instanceof PostWrapper) {
                return ((PostWrapper) items.get(i).getData()).getPostID();
            }
        }
        return null;
    }

    public void showEmptyView() {
        setItems(Collections.emptyList());
        notifyDataSetChanged();
    }

    public void refreshDisplay() {
        notifyDataSetChanged();
    }

    public void setPostTopListener(PostTopListener listener) {
        setPostActionListener(new PostActionListener() {
            @Override
            public void onDeleted(int position, String postId) {
            }

            @Override
            public void onTopChanged(boolean isTop, int position, String postId) {
                listener.onPostTop(isTop, position, postId);
            }
        });
    }

    public void setTopPostVisibility(TopPostVisibility topPostVisibility) {
        this.topPostVisibility = topPostVisibility;
    }

    @Override
    public boolean shouldShowTopPost() {
        return topPostVisibility != null ? topPostVisibility.isShowTopPost() : super.shouldShowTopPost();
    }

    public boolean isStaggered() {
        return staggered;
    }

    public void setStaggeredLayout(RecyclerView recyclerView) {
        staggered = true;
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        notifyDataSetChanged();
    }

    public void switchToList(RecyclerView recyclerView) {
        staggered = false;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        notifyDataSetChanged();
    }

    public void addBannerView() {
        removeItem(bannerItem);
        addItem(0, bannerItem);
    }

    public void removeBannerView() {
        int position = getItems().indexOf(bannerItem);
        if (position >= 0) {
            removeItem(bannerItem);
            notifyItemRemoved(position);
        }
    }

    public void setBannerData(BannerPicInfo bannerInfo) {
        bannerItem.banner = bannerInfo;
        notifyItemChanged(getItems().indexOf(bannerItem));
    }

    public void addTopicsHeader(int position, String circleType) {
        removeItem(topicsItem);
        addItem(Math.min(position, getItems().size()), topicsItem);
    }

    public void removeTopics() {
        int position = getItems().indexOf(topicsItem);
        if (position >= 0) {
            removeItem(topicsItem);
            notifyItemRemoved(position);
        }
    }

    public void setTopics(List<RecommendTopicItemInfo> topics) {
        topicsItem.topics = new ArrayList<>(topics);
        notifyItemChanged(getItems().indexOf(topicsItem));
    }

    /**
     * The circle's banner above the posts.
     */
    private static class BannerHeaderItem extends BaseAdapterItem<Object> {
        private BannerPicInfo banner;

        BannerHeaderItem(MultiItemAdapter<?> adapter) {
            super(adapter, null);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_circle_post_banner;
        }

        @Override
        public void bind(MultiItemViewHolder holder, int position, List<Object> payloads, Object data) {
            ((CircleBannerView) holder.itemView).setData(
                    banner == null ? null : new ArrayList<>(Collections.singletonList(banner)), null);
        }
    }

    /**
     * The circle's topics above the posts, one row each; a row opens its topic.
     */
    private static class TopicsHeaderItem extends BaseAdapterItem<Object> {
        private List<RecommendTopicItemInfo> topics = new ArrayList<>();

        TopicsHeaderItem(MultiItemAdapter<?> adapter) {
            super(adapter, null);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_circle_post_topics;
        }

        @Override
        public void bind(MultiItemViewHolder holder, int position, List<Object> payloads, Object data) {
            ViewGroup container = (ViewGroup) holder.itemView;
            container.removeAllViews();
            for (RecommendTopicItemInfo topic : topics) {
                View row = LayoutInflater.from(container.getContext())
                        .inflate(R.layout.item_topic_textview, container, false);
                ((TextView) row.findViewById(R.id.topic_item)).setText(topic.getTitle());
                row.setOnClickListener(v -> openTopic(v, topic));
                container.addView(row);
            }
        }

        private static void openTopic(@NonNull View view, RecommendTopicItemInfo topic) {
            Bundle bundle = new Bundle();
            bundle.putString("topic_id", topic.getRecTopicId());
            InternalJump.startUriRouter(view.getContext(), "/mcjump/community/topicdetail", bundle, -1);
        }
    }
}
