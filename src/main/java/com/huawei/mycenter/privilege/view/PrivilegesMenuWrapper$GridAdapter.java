/*
 * Feeds a list of PrivilegeInfo entries to an AdapterView, building a new PrivilegeItemViewHolder
 * for each cell and binding one entry to it.
 */
package com.huawei.mycenter.privilege.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;

import java.util.ArrayList;
import java.util.List;

class PrivilegesMenuWrapper$GridAdapter extends BaseAdapter {
    private Context context;

    /**
     * Replaced by an empty list in the constructor; getCount still treats null as zero entries.
     */
    private List<PrivilegeInfo> privileges = null;

    public PrivilegesMenuWrapper$GridAdapter(Context context) {
        this.context = context;
        privileges = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return privileges == null ? 0 : privileges.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null instead of throwing; with 3 entries, -1 and 3 both
        // give null.
        if (position < 0 || position >= getCount()) {
            return null;
        }
        return privileges.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder is built on every call and convertView is not reused, so each returned cell
        // is a new view.
        PrivilegeItemViewHolder holder = new PrivilegeItemViewHolder(context, parent);
        holder.bindData(privileges.get(position));
        return holder.rootView;
    }
}
