/*
 * Shows a post detail whose images sit in a RecyclerView grid beneath the content that the parent
 * PostDetailView binds. The constructor sets up a three-column grid with gap decoration and a
 * NineImagesAdapter, and pads the item container on both sides. bindPost gives the adapter the
 * post, its status and its image list, remembers the list, and then sizes the grid.
 * onConfigurationChanged reuses that remembered list to resize the grid after a screen change, so
 * the sizing reflects real data only once bindPost has run.
 */
package com.huawei.mycenter.community.columnview;

import unnamed.DisplayUtil;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.commonkit.base.view.customize.GridGapDecoration;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.adapter.NineImagesAdapter;
import com.huawei.mycenter.networkapikit.bean.community.Image;
import com.huawei.mycenter.networkapikit.bean.community.PostContent;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

import java.util.ArrayList;
import java.util.List;

import unnamed.RecyclerUtils;

/**
 * 多图且有标题文本的详情页
 */
public class MultiPicTxtPostDetailView extends PostDetailView {
    /**
     * Image grid whose layout manager and width updateLayout may replace on every bind and
     * configuration change.
     */
    RecyclerView imageRecycler;
    private NineImagesAdapter adapter;

    /**
     * Last bound image list, kept so onConfigurationChanged can redo the sizing without the post.
     */
    private List<Image> images;
    private LinearLayout itemLayout;
    /**
     * Context kept for the screen-width, dp-conversion and wide-screen checks in updateLayout.
     */
    private Context viewContext;

    public MultiPicTxtPostDetailView(Context context) {
        super(context);
        imageRecycler = rootView.findViewById(R.id.images);
        imageRecycler.setNestedScrollingEnabled(false);
        imageRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        // Starts as a three-column grid; updateLayout may later switch it to two or four columns.
        imageRecycler.addItemDecoration(new GridGapDecoration(20));
        adapter = new NineImagesAdapter(context);
        adapter.setSource("PostDetailActivity");
        imageRecycler.setAdapter(adapter);
        itemLayout = rootView.findViewById(R.id.ll_item);
        int padding = ResourceUtil.getDimensionPixelSize(
                com.huawei.mycenter.commonkit.R.dimen.page_margin_right_left);
        itemLayout.setPadding(padding, 0, padding, 0);
        viewContext = context;
    }

    /**
     * Picks the grid's columns and width from the image count and screen class. The 4-image case,
     * the wide-screen case with more than 4 images and the narrow-screen case with other counts
     * replace the layout manager; every other branch keeps whichever grid is current. Null or
     * fewer than 3 images gives full width.
     */
    private void updateLayout(List<Image> images) {
        LinearLayout.LayoutParams layoutParams;
        if (images != null && images.size() >= 3) {
            // Two thirds of the screen width after subtracting 48dp, multiplied before dividing to
            // keep integer precision. For a 1080px screen where 48dp is 144px, (1080 - 144) * 2 /
            // 3 = 624px, which becomes the width of the two-column grid used for four images.
            int stepWidth = (DisplayUtil.getScreenWidth(viewContext)
                    - DisplayUtil.dpToPx(viewContext, 48.0f)) * 2 / 3;
            if (ScreenUtils.isWideScreen(viewContext)) {
                if (images.size() == 4) {
                    imageRecycler.setLayoutManager(new GridLayoutManager(viewContext, 2));
                    layoutParams = new LinearLayout.LayoutParams(stepWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else if (images.size() > 4) {
                    imageRecycler.setLayoutManager(new GridLayoutManager(viewContext, 4));
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            } else {
                if (images.size() == 4) {
                    imageRecycler.setLayoutManager(new GridLayoutManager(viewContext, 2));
                    layoutParams = new LinearLayout.LayoutParams(stepWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    imageRecycler.setLayoutManager(new GridLayoutManager(viewContext, 3));
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        } else {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        imageRecycler.setLayoutParams(layoutParams);
    }

    @Override
    public void bindPost(PostWrapper post) {
        // A null post returns before super.bindPost, so the previous content stays on screen.
        if (post == null) {
            return;
        }

        super.bindPost(post);

        // Defaults to an empty list when the post has no content; if getImageList returns null,
        // updateLayout treats that as full width.
        List<Image> images = new ArrayList<>();
        PostContent postContent = post.getPostContent();
        if (null != post.getPostInfo() && null != post.getPostInfo().getProfile()) {
            // Status is updated only when both the post info and its profile exist; otherwise the
            // adapter keeps the status from an earlier bind.
            adapter.setPostStatus(post.getPostInfo().getProfile().getStatus());
        }

        if (postContent != null) {
            images = postContent.getImageList();
        }
        adapter.setImages(images);
        adapter.setPost(post);
        this.images = images;

        // Sizing runs after the adapter has its data and before the refresh, so the new layout
        // manager lays out the fresh items.
        updateLayout(images);
        RecyclerUtils.notifyDataChanged(adapter, imageRecycler);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Screen width or the wide-screen class can change after a configuration change, so the
        // column count and width are recomputed from the stored list before the items are rebound.
        updateLayout(images);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_post_detail_pictxt_multi;
    }
}
