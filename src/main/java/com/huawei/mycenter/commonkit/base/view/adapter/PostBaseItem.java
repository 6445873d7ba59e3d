package com.huawei.mycenter.commonkit.base.view.adapter;

import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

/**
 * A post row of a post list, with the page it is shown on (for reports and the detail page's
 * source) and the list it belongs to.
 */
public abstract class PostBaseItem extends BaseAdapterItem<PostWrapper> {
    private String pageName;

    private String sourcePage;

    private Callback callback;

    public PostBaseItem(MultiItemAdapter<?> adapter, PostWrapper data) {
        super(adapter, data);
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }


    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The post list that holds the row.
     */
    public interface Callback {
    }
}
