package com.huawei.mycenter.community.adapter.item;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemViewHolder;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.bean.CommunitySearchBean;

import java.util.List;

/**
 * One section of the community search landing page: a title over one row per entry of the bean's
 * list. Subclasses name the section, word each entry and act on a tap.
 */
public abstract class SearchBaseItem extends BaseAdapterItem<CommunitySearchBean> {
    protected final FragmentActivity activity;

    public SearchBaseItem(FragmentActivity activity, MultiItemAdapter<?> adapter, CommunitySearchBean bean) {
        super(adapter, bean);
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_community_search_home;
    }

    @Override
    public void bind(MultiItemViewHolder holder, int position, List<Object> payloads, Object data) {
        TextView title = holder.getView(R.id.text_title);
        title.setText(getTitleRes());
        LinearLayout list = holder.getView(R.id.ll_content);
        list.removeAllViews();
        for (Object entry : getData().getData()) {
            TextView row = (TextView) LayoutInflater.from(list.getContext())
                .inflate(R.layout.item_community_search_home_entry, list, false);
            row.setText(getText(entry));
            row.setOnClickListener(v -> onEntryClick(entry));
            list.addView(row);
        }
    }

    protected abstract int getTitleRes();

    /** An entry's row text: the entry as it is, unless the section words it otherwise. */
    protected CharSequence getText(Object entry) {
        return String.valueOf(entry);
    }

    protected abstract void onEntryClick(Object entry);
}
