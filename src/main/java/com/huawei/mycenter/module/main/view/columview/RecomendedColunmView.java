/*
 * Recommended-activities column. At construction, items come from the cached home-page column with
 * id "rcmdAct". setItems is overridden so that every list passing through it is merged with the
 * campaign comment data stored by setComments. Items are matched by related id against content id.
 * When the merged list equals what the adapter already holds, the update is skipped. Taps jump
 * through ColumnHelper, and More clicks are forwarded to the listener given in onResult.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import com.huawei.mycenter.R;
import com.huawei.mycenter.bean.CommentConvert;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.columview.ListColumnView;
import com.huawei.mycenter.module.main.view.columview.adapter.RecommendAdapter;
import com.huawei.mycenter.networkapikit.bean.Comment;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.util.ValueUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import unnamed.CommentColumnListener;
import unnamed.ColumnAdapterBase;
import unnamed.ColumnHelper;
import unnamed.DataProvider;
import unnamed.HomeCfgCacheManager;
import unnamed.ItemClickListener;
import unnamed.MyCenterLog;
import unnamed.ColumnListener;
import unnamed.MyCenterAnalytics;
import unnamed.ResultListener;

public class RecomendedColunmView extends ListColumnView<Comment> implements ResultListener, ItemClickListener<Comment>,
        CommentColumnListener {
    private ColumnListener moreListener;

    private RecommendAdapter recommendAdapter;

    private List<Comment> campaignComments;

    public RecomendedColunmView(Context context) {
        super(context, ResourceUtil.getString(R.string.mc_rcmd_activity));

        recyclerView.setItemAnimator(null);
        loadColumns();
    }

    /**
     * Returns false when the adapter has no data yet or ValueUtils reports the lists as different.
     * True means the caller skips the update.
     */
    private boolean isDataUnchanged(List<Comment> list) {
        List<Comment> dataset = getAdapter().getDataList();
        if (dataset == null || ValueUtils.isDifferent(dataset, list)) {
            return false;
        }
        MyCenterLog.info("RecomendedColunmView", "refreshView, dataset unchange.");
        return true;
    }

    /**
     * Each config column with id "rcmdAct" calls setItems. If several match, the last one replaces
     * the earlier ones.
     */
    private void loadColumns() {
        List<HomePageCfgResponse.ColumInfo> columInfos = HomeCfgCacheManager.getInstance().getPageClomuns();
        if (columInfos != null) {
            for (HomePageCfgResponse.ColumInfo columInfo : columInfos) {
                if ("rcmdAct".equals(columInfo.getColumnId())) {
                    setItems(CommentConvert.convertColums(columInfo.getChildInfos()));
                }
            }
        }
    }

    /**
     * With no campaign comments, the list passes through unchanged. Otherwise each item is rebuilt
     * with its column info plus the statistics and count of the first campaign comment whose
     * content id matches. For example, items A and B with campaign comments for B and C: C is
     * filtered out, A gets no statistics and B gets B's.
     */
    private void mergeStatistics(List<Comment> list) {
        if (campaignComments != null && !campaignComments.isEmpty()) {
            ArrayList<String> contentIds = new ArrayList<>(10);
            for (Comment comment : list) {
                contentIds.add(comment.getColumInfo().getRelatedId());
            }

            List<Comment> filterComments = campaignComments.stream()
                    .filter(new ContentIdFilter<>(contentIds))
                    .collect(Collectors.toList());

            List<Comment> finalComments = new ArrayList<>(10);

            for (Comment comment : list) {
                // A fresh Comment per item leaves the adapter's current objects untouched, so
                // isDataUnchanged compares two distinct lists. An item with no match loses any
                // statistics it carried.
                Comment newComment = new Comment(null, null, null);

                newComment.setColumInfo(comment.getColumInfo());

                for (Comment filterComment : filterComments) {
                    if (filterComment.getCommentCount().getContentId().equals(comment.getColumInfo().getRelatedId())) {
                        newComment.setCampaignReviewStatisticInfo(filterComment.getCampaignReviewStatisticInfo());
                        newComment.setCommentCount(filterComment.getCommentCount());
                        break;
                    }
                }
                finalComments.add(newComment);
            }

            if (isDataUnchanged(finalComments)) {
                return;
            }
            // Calls the base setItems directly. Calling this.setItems would loop back into
            // mergeStatistics.
            super.setItems(finalComments);
        } else {
            if (isDataUnchanged(list)) {
                return;
            }
            super.setItems(list);
        }
    }

    @Override
    protected void bindViews(View root) {
        super.bindViews(root);
        attachScrollIndicator(0);
    }

    @Override
    protected boolean needsRecyclerPadding() {
        return true;
    }

    @Override
    protected void onMoreClick(View v) {
        // moreListener is null until onResult supplies one. Until then a More click does nothing
        // and is not reported.
        if (moreListener != null) {
            MyCenterAnalytics.reportHomePageEvent("MainActivity", "MYCENTER_CLICK_MAIN_SUGGEST_CAMPAIGN_MORE");
            moreListener.onMoreClick();
        }
    }

    @Override
    public void setItems(List<Comment> list) {
        mergeStatistics(list);
    }

    @Override
    public void onItemClicked(View v, int pos) {
        Comment comment = getItem(pos);
        if (comment != null) {
            ColumnHelper.jumpToColumn(getContext(), comment.getColumInfo(), "rcmdAct", null, pos);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every item after a configuration change. recommendAdapter stays null until
        // createAdapter has run.
        if (recommendAdapter != null) {
            recommendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResult(ColumnListener listener) {
        moreListener = listener;
    }

    /**
     * Keeps the campaign comment counts and statistics and merges them into the items shown.
     */
    public void setComments(List<Comment> comments) {
        // When the adapter holds no items yet, the comments are only stored and get merged on the
        // next setItems.
        campaignComments = comments;
        List<Comment> items = getAdapter().getDataList();
        if (items != null) {
            setItems(items);
        }
    }

    @Override
    protected ColumnAdapterBase createAdapter(DataProvider<Comment> provider) {
        // The reference is kept so that onConfigurationChanged can rebind every item.
        recommendAdapter = new RecommendAdapter(provider);
        return recommendAdapter;
    }

    /**
     * The type parameter named Comment shadows the bean class, so the predicate names the bean by
     * its full package. test keeps a campaign comment whose count's content id is in the list.
     */
    static class ContentIdFilter<Comment> implements Predicate<com.huawei.mycenter.networkapikit.bean.Comment> {
        private ArrayList<String> contentIds;

        ContentIdFilter(ArrayList<String> contentIds) {
            this.contentIds = contentIds;
        }

        @Override
        public boolean test(com.huawei.mycenter.networkapikit.bean.Comment comment) {
            return this.contentIds.contains(comment.getCommentCount().getContentId());
        }
    }
}
