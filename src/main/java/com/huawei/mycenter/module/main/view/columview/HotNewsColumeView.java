/*
 * Shows hot news items as a non-scrolling vertical list of Comment wrappers, merged with per-item
 * comment statistics once those exist. The constructor loads the cached hotInfo column, converts
 * its child items to Comment objects and passes them to refreshView. Until refreshCommentCounts
 * supplies counts, refreshView shows items directly; after that it builds a merged list on an io
 * thread and shows it on the main thread. Clicks open a web page for out-default items, or else
 * jump to the item's column and report the review through the HotNewsListener.
 */
package com.huawei.mycenter.module.main.view.columview;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.bean.CommentConvert;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.UrlConfig;
import com.huawei.mycenter.commonkit.base.view.columview.ListColumnView;
import com.huawei.mycenter.commonkit.base.view.customize.layoutmanager.CustomLinearLayoutManager;
import com.huawei.mycenter.module.main.view.columview.adapter.HotNewsAdapter;
import com.huawei.mycenter.module.webview.view.WebViewActivity;
import com.huawei.mycenter.networkapikit.bean.Comment;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.util.UriSafeUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import unnamed.CommentColumnListener;
import unnamed.ColumnAdapterBase;
import unnamed.ColumnListener;
import unnamed.ItemClickListener;
import unnamed.DataProvider;
import unnamed.HomeCfgCacheManager;
import unnamed.HotNewsListener;
import unnamed.HuaweiDeviceChecker;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PropertyColumnListener;
import unnamed.ResultListener;
import unnamed.ColumnHelper;

public class HotNewsColumeView extends ListColumnView<Comment> implements PropertyColumnListener, ResultListener, ItemClickListener<Comment>,
        CommentColumnListener {

    private ColumnListener clickListener;

    /**
     * Latest count records from refreshCommentCounts; once this list is non-empty, every
     * refreshView goes through the background merge.
     */
    private List<Comment> commentCounts;
    /**
     * The list currently shown, untyped; refreshCommentCounts copies it to rerun the merge with
     * new counts.
     */
    private List comments;

    private HotNewsListener hotNewsListener;

    private HotNewsAdapter hotNewsAdapter;

    public HotNewsColumeView(Context context) {
        super(context, context.getString(R.string.mc_hot_news));

        recyclerView.setItemAnimator(null);

        // Corners are squared off on devices not recognised as Huawei.
        if (cardView != null && ! HuaweiDeviceChecker.isHuaweiDevice()) {
            cardView.setRadius(0f);
        }

        loadHotNews();
    }

    private List getComments() {
        return comments;
    }

    /**
     * Runs on the io scheduler. Collects each item's related id, keeps the count records whose
     * content id is in that list, then builds one new Comment per input item, in input order,
     * carrying its column info plus the first matching count and review statistics. Example: items
     * with ids a and b and counts only for b give two entries, a without counts and b with them.
     */
    private void fetchCommentCounts(List comments, ObservableEmitter<List<Comment>> emitter) throws Throwable {
        ArrayList<String> relatedIdList = new ArrayList<>(10);
        Iterator<Comment> iterator = comments.iterator();
        while (iterator.hasNext()) {
            relatedIdList.add(iterator.next().getColumInfo().getRelatedId());
        }

        List<Comment> allCounts = commentCounts.stream().filter(new ContentIdPredicate(relatedIdList)).collect(Collectors.toList());

        //按照评论顺序来进行评论数据排序
        ArrayList<Comment> result = new ArrayList<>(10);
        for (Comment comment : (List<Comment>) comments) {
            // A fresh Comment is made for each item, so the input objects are not modified by the
            // merge.
            Comment countsItem = new Comment(null, null, null);
            countsItem.setColumInfo(comment.getColumInfo());

            for (Comment item : allCounts) {
                if (item.getCommentCount().getContentId().equals(comment.getColumInfo().getRelatedId())) {
                    countsItem.setCampaignReviewStatisticInfo(item.getCampaignReviewStatisticInfo());
                    countsItem.setCommentCount(item.getCommentCount());
                    break;
                }
            }

            result.add(countsItem);
        }

        // Emits one list and never calls onComplete.
        emitter.onNext(result);
    }

    /**
     * Main-thread result handler: stores the merged list, so a later count refresh starts from it,
     * and then shows it.
     */
    private void onCommentsLoaded(List comments) throws Throwable {
        this.comments = comments;
        showComments(comments);
    }

    private void loadHotNews() {
        List<HomePageCfgResponse.ColumInfo> clomuns = HomeCfgCacheManager.getInstance().getPageClomuns();
        if (clomuns != null) {
            for (HomePageCfgResponse.ColumInfo info : clomuns) {
                if ("hotInfo".equals(info.getColumnId())) {
                    refreshView(CommentConvert.convertColums(info.getChildInfos()));
                }
            }
        }
    }

    /**
     * Runs the adapter's loadSettings before each refresh, skipped while the base class has not
     * created the adapter yet.
     */
    private void releaseAdapter() {
        if (hotNewsAdapter != null) {
            hotNewsAdapter.loadSettings();
        }
    }

    /**
     * 显示评论列表
     *
     * @param comments: 热点资讯列表数据字段
     */
    private void showComments(final List<Comment> comments) {
        super.refreshView(comments);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Vertical layout manager that refuses vertical scrolling, so the list does not scroll on
        // its own.
        return new NonScrollLinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
    }

    @Override
    protected boolean isCardStyle() {
        return false;
    }

    @Override
    protected boolean isCardLayout() {
        return true;
    }

    @Override
    protected void onMoreClick(View v) {
        if (clickListener != null) {
            MyCenterAnalytics.reportHomePageEvent("MainActivity", "MYCENTER_CLICK_MAIN_HOTSPOT_MORE");
            clickListener.onHotNewsMoreClick();
        }
    }

    @Override
    public void refreshView(List<Comment> items) {
        MyCenterLog.info("HotNewsColumeView", "refreshView");
        releaseAdapter();
        // Without counts the items are stored and shown synchronously; with counts the shown list
        // changes only when the background merge delivers.
        if (commentCounts != null && !commentCounts.isEmpty()) {
            Observable.<List<Comment>>create(fn2 -> fetchCommentCounts(items, fn2))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rst -> onCommentsLoaded(rst));
        } else {
            comments = items;
            showComments(items);
        }
    }

    @Override
    public void onItemClicked(View view, int position) {
        Comment comment = getItem(position);
        if (comment != null && comment.getColumInfo() != null) {
            HomePageCfgResponse.ColumItemInfo info = comment.getColumInfo();
            // Out-default items ignore the column target and open the URL_OUT address in
            // WebViewActivity, then return without reporting a review; an invalid URI returns
            // silently.
            if (info.isOutDefault()) {
                Uri uri = Uri.parse(UrlConfig.getInstance().getUrl("URL_OUT"));
                if (! UriSafeUtil.isUriValid(uri)) {
                    return;
                }

                Intent intent = new Intent(context, WebViewActivity.class);
                intent.setData(uri);
                JumpUtil.jumpInternal(context, intent);
                return;
            }

            ColumnHelper.jumpToColumn(getContext(), info, "hotInfo", null, position);
            String relatedId = comment.getColumInfo().getRelatedId();
            // Reporting the review needs the listener from setHotNewsListener; without it, only an
            // error is logged after the jump.
            if (hotNewsListener != null) {
                hotNewsListener.reportCampReview(relatedId);
                MyCenterLog.debug("HotNewsColumeView", "reportCampReview  relatedId =" + relatedId, false);
            } else {
                MyCenterLog.error("HotNewsColumeView", "mHotNewsListener is null ", false);
            }
        }
    }

    /**
     * Makes the card background transparent and hides the sub header, each only when that view
     * exists.
     */
    public void hideBackground() {
        if (cardView != null) {
            cardView.setCardBackgroundColor(Color.TRANSPARENT);
        }

        if (subHeader != null) {
            subHeader.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // hotNewsAdapter is null until the base class calls createAdapter.
        if (hotNewsAdapter != null) {
            hotNewsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected ColumnAdapterBase createAdapter(DataProvider<Comment> provider) {
        hotNewsAdapter = new HotNewsAdapter(context, provider, this);
        return hotNewsAdapter;
    }

    /**
     * Stores the counts and reruns refreshView on a copy of the current list, which now takes the
     * merge path whenever the counts are non-empty.
     */
    public void refreshCommentCounts(final List<Comment> commentCounts) {
        MyCenterLog.info("HotNewsColumeView", "refreshComentCounts");

        // 评论列表为空，直接返回
        if (commentCounts == null || getComments() == null) {
            return;
        }

        // 如果评论列表不为空，则刷新评论列表
        this.commentCounts = commentCounts;
        refreshView(new ArrayList(getComments()));
    }

    /**
     * Keeps count records whose content id appears in the id list; each test is a linear search of
     * that list.
     */
    static class ContentIdPredicate implements Predicate<Comment> {

        private ArrayList<String> ids;

        ContentIdPredicate(ArrayList<String> ids) {
            this.ids = ids;
        }

        @Override
        public boolean test(Comment comment) {
            return ids.contains(comment.getCommentCount().getContentId());
        }
    }

    static class NonScrollLinearLayoutManager extends CustomLinearLayoutManager {

        NonScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

    @Override
    public void onResult(ColumnListener listener) {
        clickListener = listener;
    }

    public void setHotNewsListener(HotNewsListener hotNewsListener) {
        this.hotNewsListener = hotNewsListener;
    }

}
