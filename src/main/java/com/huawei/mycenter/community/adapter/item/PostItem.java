package com.huawei.mycenter.community.adapter.item;

import android.widget.TextView;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemViewHolder;
import com.huawei.mycenter.commonkit.base.view.adapter.PostBaseItem;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

import java.util.List;

import unnamed.CommunityNavigator;
import unnamed.FeedbackClickCallback;
import unnamed.PostDataUtils;

/**
 * A post row: author, title and text of the post. A tap opens the post; the more button hands the
 * row and its adapter position to the feedback callback. The row kinds of the post lists
 * (PostListAdapter's layout types) are its subclasses and show the post the same way.
 */
public class PostItem extends PostBaseItem {
    protected final int itemOffset;

    protected final boolean isCircleMode;

    protected final String typeList;

    protected final String layoutType;

    private FeedbackClickCallback feedbackCallback;

    public PostItem(MultiItemAdapter<?> adapter, PostWrapper data, int itemOffset, boolean isCircleMode,
            String typeList, String layoutType) {
        super(adapter, data);
        this.itemOffset = itemOffset;
        this.isCircleMode = isCircleMode;
        this.typeList = typeList;
        this.layoutType = layoutType;
    }

    public PostItem(MultiItemAdapter<?> adapter, PostWrapper data, int itemOffset, boolean isCircleMode) {
        this(adapter, data, itemOffset, isCircleMode, null, null);
    }

    public FeedbackClickCallback getFeedbackCallback() {
        return feedbackCallback;
    }

    public void setFeedbackCallback(FeedbackClickCallback feedbackCallback) {
        this.feedbackCallback = feedbackCallback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_community_post_list;
    }

    @Override
    public void bind(MultiItemViewHolder holder, int position, List<Object> payloads, Object data) {
        PostWrapper post = getData();
        ((TextView) holder.getView(R.id.tv_nickname)).setText(PostDataUtils.getNickName(post));
        ((TextView) holder.getView(R.id.txt_title)).setText(PostDataUtils.getPostTitle(post));
        ((TextView) holder.getView(R.id.txt_content)).setText(PostDataUtils.getSummary(post));
        holder.itemView.setOnClickListener(v -> CommunityNavigator.openPostDetail(v.getContext(),
                PostDataUtils.getPostType(post), PostDataUtils.getPostId(post)));
        holder.getView(R.id.iv_more).setOnClickListener(v -> {
            if (feedbackCallback != null) {
                feedbackCallback.onFeedbackClick(holder.itemView, holder.getAdapterPosition());
            }
        });
    }

    /**
     * The plain row holds no player or image request to free.
     */
    public void release() {
    }
}
