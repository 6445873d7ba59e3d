package com.huawei.mycenter.community.adapter.item;

import android.widget.TextView;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemViewHolder;
import com.huawei.mycenter.commonkit.base.view.adapter.PostBaseItem;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.view.item.CommonItemFooter;
import com.huawei.mycenter.community.view.item.CommonItemHeader;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

import java.util.List;

import unnamed.CommunityNavigator;
import unnamed.FeedbackClickCallback;
import unnamed.PostDataUtils;

/**
 * A post row: the author header (CommonItemHeader), title and text of the post, and the footer
 * (CommonItemFooter: circle, like, comment and share). A tap opens the post; the header's more
 * button hands its view and the row's adapter position to the feedback callback. The row kinds of
 * the post lists (PostListAdapter's layout types) are its subclasses and show the post the same
 * way.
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
        CommonItemHeader header = holder.getView(R.id.item_header);
        header.setItemHeaderApplicant(holder::getAdapterPosition);
        header.setFeedbackButtonClickCallback(feedbackCallback);
        header.refresh(post, null);
        ((TextView) holder.getView(R.id.txt_title)).setText(PostDataUtils.getPostTitle(post));
        ((TextView) holder.getView(R.id.txt_content)).setText(PostDataUtils.getSummary(post));
        CommonItemFooter footer = holder.getView(R.id.item_footer);
        footer.setItemHeaderApplicant(holder::getAdapterPosition);
        footer.refresh(post, null, payloads);
        holder.itemView.setOnClickListener(v -> CommunityNavigator.openPostDetail(v.getContext(),
                PostDataUtils.getPostType(post), PostDataUtils.getPostId(post)));
    }

    /**
     * The plain row holds no player or image request to free.
     */
    public void release() {
    }
}
