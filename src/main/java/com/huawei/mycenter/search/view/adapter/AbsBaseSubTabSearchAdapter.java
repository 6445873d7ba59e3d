/*
 * Base RecyclerView adapter for the search sub-tab lists. It holds the state that subclasses bind
 * from: the result list, the keywords used for highlighting, the item click listener and the
 * search parameters. Pages arrive through appendResults, which grows the same list and refreshes
 * the whole view. Subclasses read results.get(position) in their bind methods, and getItemCount
 * bounds those positions.
 */
package com.huawei.mycenter.search.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;
import com.huawei.mycenter.util.FontScaleUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchItemListener;
import unnamed.SearchParams;
import unnamed.SubTabSearchActions;

public abstract class AbsBaseSubTabSearchAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> implements SubTabSearchActions {

    protected Context context;

    protected LayoutInflater inflater;

    protected SearchItemListener listener;

    // 搜索关键词
    protected List<String> keywords;

    // 数据源
    protected List<SearchResultInfo> results = new ArrayList<>(10);

    protected SearchParams searchParams;

    public AbsBaseSubTabSearchAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void addReviewNumber(String campaignId) {
    }

    @Override
    public void appendResults(List<SearchResultInfo> newItems) {
        // A null batch adds nothing, but the view is still refreshed.
        if (this.results != null && newItems != null) {
            this.results.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public void clearResults() {
        results.clear();
    }


    /**
     * 应用标识符样式
     *
     * @param textView 需要设置样式的文本控件
     */
    public void applyFontStyle(TextView textView) {
        FontScaleUtils.setMaxLinesByFont(textView, 2, 1);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView asks for no bindings.
        return (null == results ? 0 : results.size());
    }

    @Override
    public void setListener(SearchItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    @Override
    public int getResultCount() {
        return results.size();
    }

    @Override
    public void setSearchParams(SearchParams searchParams) {
        this.searchParams = searchParams;
    }

}
