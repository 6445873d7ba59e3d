package com.huawei.mycenter.commonkit.base.view.adapter;

import java.util.List;

/**
 * A row of a MultiItemAdapter whose data comes after it is made (setData) rather than with it: a
 * card put into a feed (topics, circles). A bind hands the data to onBindViewHolder.
 */
public abstract class BaseMultiItem<T, VH extends MultiItemViewHolder> extends BaseAdapterItem<T> {
    /**
     * The page that shows the row, named in its click reports.
     */
    protected String fragmentName;

    private T data;

    private String tag;

    private String pageFlow;

    private int displayMode;

    private String pageId;

    public BaseMultiItem() {
        super(null, null);
    }

    @Override
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The tag the card's content is listed under (e.g. its topics' tag).
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The list style of the page that shows the card.
     */
    public void setPageFlow(String pageFlow) {
        this.pageFlow = pageFlow;
    }

    /**
     * The page that shows the card, named in its click reports.
     */
    public void setPageName(String pageName) {
        this.fragmentName = pageName;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public void bind(MultiItemViewHolder holder, int position, List<Object> payloads, Object data) {
        onBindViewHolder((VH) holder, position, payloads, data);
    }

    public void onBindViewHolder(VH holder, int position, List<Object> payloads, Object data) {
    }
}
