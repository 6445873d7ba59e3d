/*
 * Flattens a list of groups, each a header row followed by its child rows, into one RecyclerView
 * position range. getItemCount, getItemViewType and onBindViewHolder all map a position back to a
 * group and child through findPosition, while onCreateViewHolder picks a header or child holder
 * from the resulting type. expandedStates holds one flag per group and decides whether that
 * group's children take up positions. Subclasses supply holder creation, binding and click
 * handling, and data enters only through setGroups.
 */
package com.huawei.mycenter.level.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.networkapikit.bean.McScoreDetail;
import com.huawei.mycenter.networkapikit.bean.McScoreInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupedRecyclerAdapter<GVH, SVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One flag per group index; TRUE means that group's children are counted and shown after its
     * header. Entries are only ever added, and always as TRUE.
     */
    private final List<Boolean> expandedStates = new ArrayList<>();

    /**
     * Group list in display order; setGroupData stores the caller's list itself, so later changes
     * to that list are seen here.
     */
    private List<GroupData<McScoreDetail, McScoreInfo>> groups = new ArrayList<>();

    /**
     * Appends one TRUE per current group without removing earlier entries, so setGroupData must
     * assign groups before calling this.
     */
    private void initExpandStates(List<Boolean> expandedStates) {
        int number = groups.size();
        for (int i = 0; i < number; i++) {
            expandedStates.add(Boolean.TRUE);
        }
    }

    /**
     * Reports a header click with FALSE as the expand state and 0 as the position; expandedStates
     * is left unchanged.
     */
    private void onGroupHeaderClick(RecyclerView.ViewHolder holder, View view) {
        onGroupClick(Boolean.FALSE, (GVH) holder,0);
    }

    /**
     * The indices come from the ItemPosition captured when this row was last bound.
     */
    private void onChildItemClick(RecyclerView.ViewHolder holder, ItemPosition position, View view) {
        onChildClick((SVH)holder,position.getGroupIndex(),position.getChildIndex());
    }

    private void setGroupData(List<GroupData<McScoreDetail, McScoreInfo>> groups) {
        this.groups = groups;
        initExpandStates(expandedStates);
        notifyDataSetChanged();
    }

    public abstract void onGroupClick(Boolean expandState, GVH groupViewHolder, int position);

    public abstract void onChildClick(SVH childViewHolder,int groupIndex,int childIndex);

    public abstract RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent);

    public abstract void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupIndex );

    public abstract void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupIndex, int childIndex);

    public abstract RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent);

    @Override
    public final int getItemCount() {
        // Counts each expanded group as its header plus its children, and each collapsed group as
        // one row. Groups of 2 and 3 children, both expanded, give 3 + 4 = 7. An empty flag list
        // returns 0 before groups is read.
        int count = 0;
        int countNum = expandedStates.size();
        if(countNum == 0){
            return 0;
        }
        int i = 0;
        for (; i < groups.size(); i++) {
            if (expandedStates.get(i)) {
                count = count + groups.get(i).getInfos().size() + 1;
            } else {
                count = count + 1;
            }
        }
        return count;
    }

    @Override
    public final int getItemViewType(int i) {
        // Reuses findPosition, so 0 marks a header and 1 a child, matching the viewType check in
        // onCreateViewHolder.
        ItemPosition position = findPosition(i);
        int type = position.getType();
        return type;
    }

    public static final class GroupData<K, V> {
        private final K detail;
        private final List<V> infos;

        public GroupData(K detail, List<V> infos) {
            this.detail = detail;
            this.infos = infos;
        }

        public K getDetail() {
            return detail;
        }

        public List<V> getInfos() {
            return infos;
        }
    }

    public static class ItemPosition {
        /**
         * Left at -1 for header positions.
         */
        private int childIndex = -1;

        private int groupIndex = 0;

        private int type;

        public int getChildIndex() {
            return childIndex;
        }

        public int getGroupIndex() {
            return groupIndex;
        }

        public int getType() {
            return type;
        }

        public void setChildIndex(int childIndex) {
            this.childIndex = childIndex;
        }

        public void setGroupIndex(int level) {
            this.groupIndex = level;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


    // Maps an adapter position to its group and child; type 0 is a group header, type 1 a child item.
    public ItemPosition findPosition(int position) {
        int count = 0;
        int index = 0;
        ItemPosition itemPosition = new ItemPosition();
        // count is the position of group index's header. An exact match means a header.
        // Overshooting means the position lies among the previous group's children, whose first
        // child sits at count - size. With groups of 2 and 3, position 2 overshoots at count 3,
        // giving group 0, child 2 - (3 - 2) = 1.
        while(index < expandedStates.size()){
            if(count == position){
                itemPosition.setType(0);
                itemPosition.setGroupIndex(index);
                break;
            }else if(count > position) {
                itemPosition.setType(1);
                int groupIndex = index - 1;
                itemPosition.setGroupIndex(groupIndex);
                itemPosition.setChildIndex(position - (count - groups.get(groupIndex).getInfos().size()));
                break;
            }
            count++;
            if (expandedStates.get(index)) {
                count = count + groups.get(index).getInfos().size();
            }
            index++;
        }
        // Runs only when the loop passed every group, so the position falls among the last group's
        // children. With groups of 2 and 3, position 4 ends with count 7, giving group 1, child 4
        // - (7 - 3) = 0. With no groups, the default type 0 for group 0 is returned.
        if (index > 0 && index >= expandedStates.size()) {
            int groupIndex = index - 1;
            itemPosition.setGroupIndex(groupIndex);
            itemPosition.setType(1);
            itemPosition.setChildIndex(position - (count - groups.get(groupIndex).getInfos().size()));
        }
        return itemPosition;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ItemPosition position = findPosition(i);
        if (position.getType() == 0) {
            onBindGroupViewHolder(holder, position.getGroupIndex());
            // A listener is set on every bind, replacing the one left from any earlier position
            // this recycled view showed.
            holder.itemView.setOnClickListener(view -> onGroupHeaderClick(holder, view));
        } else if (position.getType() == 1) {
            onBindChildViewHolder(holder, position.getGroupIndex(), position.getChildIndex());
            holder.itemView.setOnClickListener(view -> onChildItemClick(holder, position, view));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            return onCreateChildViewHolder(viewGroup);
        }
        return onCreateGroupViewHolder(viewGroup);
    }

    public void setGroups(List<GroupData<McScoreDetail, McScoreInfo>> groups2) {
        setGroupData(groups2);
    }
}
