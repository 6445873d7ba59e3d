/*
 * Feeds the list of followed posts through an AsyncListDiffer. Every change builds a new item list
 * from the current one and submits it, and the diff decides which rows move or rebind. Posts
 * become items through the parent PostListAdapter's createItem, which skips null and deleted
 * posts. A single shared topic item holding recommended topics is inserted at index 1, just after
 * the first post. The page id, page name and header click listener set on the adapter are passed
 * on to that topic item.
 */
package com.huawei.mycenter.community.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import com.huawei.mycenter.community.adapter.item.EmptyPostItem;
import com.huawei.mycenter.community.adapter.item.FeedViewPageItem;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.RecommendTopicItemInfo;
import com.huawei.mycenter.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.HashUtils;

public class CommunityConcernAdapter extends PostListAdapter {
    private final AsyncListDiffer<BaseAdapterItem> differ;

    /**
     * The same instance is reused across every submitted list, so its data is changed in place
     * through setData.
     */
    private final FeedViewPageItem topicItem;

    private View.OnClickListener headerListener;

    public CommunityConcernAdapter(Activity activity, Fragment fragmentActivity, boolean isChoice) {
        super(activity, fragmentActivity, isChoice);
        topicItem = new FeedViewPageItem(activity, null);
        topicItem.setPageName(pageName);
        initTopicItem();
        differ = new AsyncListDiffer<>(this, new PostDiffCallback());
    }

    /**
     * Prepares the topic item to be visible with its discussing title.
     */
    private void initTopicItem() {
        topicItem.show();
        topicItem.showDiscussingTitle();
    }

    /**
     * The list's state lives in the differ's list, which every update replaces whole.
     */
    @Override
    public void resetState() {
    }

    /**
     * Always returns a new mutable list, empty for null input, so callers can insert into it.
     */
    private List<BaseAdapterItem> toItems(List<PostWrapper> posts) {
        List<BaseAdapterItem> items = new ArrayList<>();

        if (posts == null) {
            return items;
        }

        for (PostWrapper post : posts) {
            if (post == null || isDeleted(post)) {
                continue;
            }

            BaseAdapterItem item = createItem(post);
            items.add(item);
        }

        return items;
    }

    private void submitList(List<BaseAdapterItem> items) {
        differ.submitList(items);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public List<BaseAdapterItem> getItems() {
        return differ.getCurrentList();
    }

    /**
     * Only the topic item handles clicks here; the result says whether it consumed the click.
     */
    public boolean onClick(View view) {
        if (topicItem != null) {
            return topicItem.onClick(view);
        }
        return false;
    }

    @Override
    public void removeItem(int position) {
        // Works on a copy and ignores positions outside the current list.
        List<BaseAdapterItem> items = new ArrayList<>(differ.getCurrentList());
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);
        submitList(items);
    }

    @Override
    public String getPostListType() {
        return "community_concern_fragment_flow";
    }

    /**
     * Returns null when the list is empty or its last item is not a post, such as the topic row or
     * the retry row.
     */
    public String getLastPostId() {
        List<BaseAdapterItem> items = this.getItems();
        if (items != null && items.size() > 0) {
            BaseAdapterItem item = items.get(items.size() - 1);
            if (item.getData() instanceof PostWrapper) {
                PostWrapper postWrapper = (PostWrapper) item.getData();
                return postWrapper.getPostID();
            }
        }
        return null;
    }

    public void setHeaderListener(View.OnClickListener listener) {
        this.headerListener = listener;
        topicItem.setClickListener(listener);
    }

    public void setPostsAndTopics(List<PostWrapper> posts, List<RecommendTopicItemInfo> topics) {
        List<BaseAdapterItem> items = toItems(posts);
        if (topics != null && !topics.isEmpty()) {
            topicItem.setData(topics);
            // Topics are stored but not shown when there are no posts; with 3 posts the order
            // becomes post, topics, post, post.
            if (!items.isEmpty()) {
                items.add(1, topicItem);
            }
        }
        submitList(items);
    }

    /**
     * New posts go after the existing items, topic row included.
     */
    @Override
    public void appendPosts(List<PostWrapper> posts) {
        List<BaseAdapterItem> items = new ArrayList<>(getItems());
        items.addAll(toItems(posts));
        submitList(items);
    }

    /**
     * New posts go before the old items, so the topic row moves down: two new posts before [p1,
     * topics, p2] give [n1, n2, p1, topics, p2].
     */
    public void prependPosts(List<PostWrapper> posts) {
        List<BaseAdapterItem> items = toItems(posts);
        items.addAll(0, getItems());
        submitList(items);
    }

    public void updateTopics(List<RecommendTopicItemInfo> topics) {
        List<BaseAdapterItem> items = getItems();
        List<BaseAdapterItem> newItems = new ArrayList<>(items);
        // The contains check keeps a single topic row, and an empty list gets no topic row.
        if (!items.contains(topicItem) && newItems.size() >= 1) {
            newItems.add(1, topicItem);
        }
        topicItem.setData(topics);
        submitList(newItems);
    }

    private static class PostDiffCallback extends DiffUtil.ItemCallback<BaseAdapterItem> {
        @Override
        public boolean areItemsTheSame(BaseAdapterItem oldItem, BaseAdapterItem newItem) {
            Object oldData = oldItem.getData();
            Object newData = newItem.getData();
            // Posts are matched by id, so an edited post is found as the same row and then rebound
            // by the content check.
            if (oldData instanceof PostWrapper && newData instanceof PostWrapper) {
                PostWrapper oldPost = (PostWrapper) oldData;
                PostWrapper newPost = (PostWrapper) newData;
                return TextUtils.equals(oldPost.getPostID(), newPost.getPostID());
            }
            return isSameContent(oldData, newData);
        }

        @Override
        public boolean areContentsTheSame(BaseAdapterItem oldItem, BaseAdapterItem newItem) {
            return isSameContent(oldItem.getData(), newItem.getData());
        }

        /**
         * Serializes each object to JSON and compares the hashes, so equal hashes count as the
         * same content.
         */
        private boolean isSameContent(Object oldData, Object newData) {
            String oldHash = HashUtils.hash(JsonUtil.toJson(oldData));
            String newHash = HashUtils.hash(JsonUtil.toJson(newData));
            return oldHash.equals(newHash);
        }
    }

    /**
     * No headers are added; the topic row lives in the item list instead.
     */
    @Override
    public void addHeaders() {
        return;
    }

    @Override
    public void setPageId(String pageId) {
        super.setPageId(pageId);

        if (topicItem != null) {
            topicItem.setPageId(pageId);
        }
    }

    @Override
    public void setPageName(String pageName) {
        super.setPageName(pageName);

        if (topicItem != null) {
            topicItem.setPageName(pageName);
        }
    }

    public void showLoadMoreItem() {
        // The differ's list cannot be changed in place, so the retry row replaces it.
        List<BaseAdapterItem> items = new ArrayList<>();
        // Its clicks go to the header listener, and it stays the only row until another list is
        // submitted.
        items.add(new EmptyPostItem(2, headerListener));
        submitList(items);
    }
}
