/*
 * Turns community search results into typed list rows. upsertSearchBean swaps out the entry that
 * shares the new bean's type, sorts by type and rebuilds the rows. setItems empties the adapter's
 * items and then goes through addItems. addItems passes each non-null bean to addSearchItem, which
 * turns types 1, 2 and 3 into user, circle and post rows and drops every other type.
 */
package com.huawei.mycenter.community.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.community.adapter.item.CircleSearchItem;
import com.huawei.mycenter.community.adapter.item.PostSearchItem;
import com.huawei.mycenter.community.adapter.item.SearchBaseItem;
import com.huawei.mycenter.community.adapter.item.UserSearchItem;
import com.huawei.mycenter.community.bean.CommunitySearchBean;

import java.util.Collections;
import java.util.List;

import unnamed.MyCenterLog;

public class HomeSearchAdapter extends MultiItemAdapter<CommunitySearchBean> {
    private FragmentActivity fragmentActivity;

    public HomeSearchAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragmentActivity = fragmentActivity;
    }

    // Replaces the entry of the same type, keeps the list ordered by type and rebuilds the items.
    public void upsertSearchBean(List<CommunitySearchBean> items, CommunitySearchBean newItem) {
        if (items == null || newItem == null) {
            return;
        }
        for (CommunitySearchBean item : items) {
            // Only the first bean with the same type is removed, and the loop breaks right after
            // remove, so the iterator is never advanced again and no
            // ConcurrentModificationException is raised.
            if (item.getType() == newItem.getType()) {
                items.remove(item);
                break;
            }
        }
        items.add(newItem);
        // Ascending by type: types [3, 1, 2] become [1, 2, 3], so user rows come before circle
        // rows and post rows.
        Collections.sort(items, (o1, o2) -> o1.getType() - o2.getType());
        setItems(items);
        notifyDataSetChanged();
    }

    public void addItems(@NonNull List<CommunitySearchBean> items) {
        // An empty list is only logged, so after setItems with an empty list the adapter stays
        // empty.
        if (items.isEmpty()) {
            MyCenterLog.log("HomeSearchAdapter", "HomeSearchAdapter, data is null or empty.");
            return;
        }
        for (CommunitySearchBean item: items) {
            if (item == null) {
                continue;
            }
            addSearchItem(item);
        }
    }

    private synchronized void addSearchItem(CommunitySearchBean item) {
        SearchBaseItem searchBaseItem;
        switch (item.getType()) {
            case 1:
                searchBaseItem = new UserSearchItem(fragmentActivity, this, item);
                break;
            case 2:
                searchBaseItem = new CircleSearchItem(fragmentActivity, this, item);
                break;
            case 3:
                searchBaseItem = new PostSearchItem(fragmentActivity, this, item);
                break;
            // Unknown types produce no row and are dropped without a log.
            default:
                return;
        }
        addItem(searchBaseItem);
    }

    @Override
    public void setItems(@NonNull List<CommunitySearchBean> items) {
        // Clearing first keeps repeated setItems calls from stacking duplicate rows.
        getItems().clear();
        addItems(items);
    }
}
