/*
 * Flattens a list of groups, each holding a key and a list of child values, into one RecyclerView
 * list in which each group row is followed by its children when that group is expanded. Two lists
 * are kept in step by index: the groups and a Boolean expanded flag per group. resolveItemPosition
 * turns a flat adapter position into a group index, a child index and a view type (0 for group, 1
 * for child), and item count, view type lookup and binding all depend on that mapping. Subclasses
 * create and bind the two holder kinds and handle clicks, while data enters only through setData.
 */
package com.huawei.mycenter.level.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * SecondaryListAdapter
 */
public abstract class SecondaryListAdapter<GVH, SVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 标识组数据是否需要展开
     */
    private List<Boolean> expandedFlags = new ArrayList<>();

    /**
     * 组数据
     */
    private List<Group> groups = new ArrayList<>();

    /**
     * fillExpandedFlags
     *
     * @param flag flag
     */
    private void fillExpandedFlags(List flag) {
        // Appends one true per current group, so each update adds flags that start out expanded;
        // entries already in the list are kept, not replaced.
        for (int i = 0; i < groups.size(); i++) {
            flag.add(true);
        }
    }


    /**
     * updateGroups
     *
     * @param properties properties
     */
    private void updateGroups(List properties) {
        // The caller's list is stored directly, and its elements must be Group objects because
        // counting and position mapping call getValues on each.
        groups = properties;
        // Flags are filled after groups is replaced, because the fill loop reads the new
        // groups.size().
        fillExpandedFlags(expandedFlags);
        // Forces a full rebind, so item count and every position mapping are computed again from
        // the new data.
        notifyDataSetChanged();
    }

    /**
     * 列表项总数：每组占一项，展开的组再加上其子项数
     *
     * @return 列表项总数
     */
    @Override
    public final int getItemCount() {
        // With no flags yet, meaning setData was never called or was given an empty list, the list
        // shows no rows.
        int size = expandedFlags.size();
        if (size == 0) {
            return 0;
        }
        int itemCount = 0;
        // Reads each group's flag by the same index; e.g. groups with 3 and 2 children, both
        // expanded, give (1+3)+(1+2)=7 rows, and collapsing the second gives 4+1=5.
        for (int i = 0; i < groups.size(); i++) {
            if (expandedFlags.get(i)) {
                itemCount += 1 + groups.get(i).getValues().size();
            } else {
                itemCount += 1;
            }
        }
        return itemCount;
    }

    /**
     * 获取列表项类型，0为组，1为子项
     *
     * @param position position
     * @return 列表项类型
     */
    @Override
    public final int getItemViewType(int position) {
        // The type is recomputed from the position mapping on each call, so it is 0 for group rows
        // and 1 for child rows.
        return resolveItemPosition(position).getViewType();
    }

    /**
     * 创建组的ViewHolder
     *
     * @param context context
     * @return ViewHolder
     */
    public abstract RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup context);

    /**
     * 创建子项的ViewHolder
     *
     * @param context context
     * @return ViewHolder
     */
    public abstract RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup context);

    /**
     * 绑定组数据
     *
     * @param holder holder
     * @param indexGroup indexGroup
     */
    public abstract void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int indexGroup);


    /**
     * 绑定子项数据
     *
     * @param holder holder
     * @param indexGroup indexGroup
     * @param indexChild indexChild
     */
    public abstract void onBindChildViewHolder(RecyclerView.ViewHolder holder, int indexGroup, int indexChild);

    /**
     * 组点击回调
     *
     * @param flag flag
     * @param holder holder
     * @param indexGroup indexGroup
     */
    public abstract void onGroupClick(Boolean flag, GVH holder, int indexGroup);


    /**
     * 子项点击回调
     *
     * @param holder holder
     * @param indexGroup indexGroup
     * @param indexChild indexChild
     */
    public abstract void onChildClick(SVH holder, int indexGroup, int indexChild);

    /**
     * 按列表项类型创建ViewHolder
     *
     * @return ViewHolder
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Any view type other than 0 or 1 returns null; position mapping only produces those two.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            holder = onCreateGroupViewHolder(parent);
        } else if (viewType == 1) {
            holder = onCreateChildViewHolder(parent);
        }
        return holder;
    }

    /**
     * 绑定数据并设置点击监听
     *
     * @param position position
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The position is resolved once here and captured by the click listeners, so a click
        // reports the indices from bind time, not from the moment of the click.
        final ItemPosition item = resolveItemPosition(position);
        if (item.getViewType() == 0) {
            onBindGroupViewHolder(holder, item.getGroupIndex());
            // A new listener is set on every bind, replacing the one left from the holder's
            // previous use.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the group's expanded flag as read at click time, together with the
                    // holder cast to the group holder type.
                    onGroupClick(expandedFlags.get(item.getGroupIndex()), (GVH) holder, item.getGroupIndex());
                }
            });

        } else if (item.getViewType() == 1) {
            onBindChildViewHolder(holder, item.getGroupIndex(), item.getChildIndex());
            // Child clicks receive the holder cast to the child holder type and the group and
            // child indices resolved when the row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onChildClick((SVH) holder, item.getGroupIndex(), item.getChildIndex());
                }
            });
        }
    }

    /**
     * 将列表位置换算为组下标、子项下标和类型
     *
     * @param position position
     * @return 位置信息
     */
    public ItemPosition resolveItemPosition(int position) {
        // groupIndex starts at 0 and childIndex at -1, and these stay unless a case below sets
        // them.
        ItemPosition itemPosition = new ItemPosition();
        int currentPosition = 0;
        int indexGroup = 0;
        // Walks the groups, moving currentPosition to the row where each group starts, and stops
        // at the first start that equals the target (a group row) or passes it (a child of the
        // previous group).
        while (indexGroup < expandedFlags.size()) {
            if (currentPosition == position) {
                itemPosition.setViewType(0);
                itemPosition.setGroupIndex(indexGroup);
                break;
            } else if (currentPosition > position) {
                itemPosition.setViewType(1);
                itemPosition.setGroupIndex(indexGroup - 1);
                // The previous group's children fill the rows just before currentPosition, so the
                // child index is the offset from their first row; e.g. group 0 with 3 expanded
                // children and target 2 gives currentPosition 4 and child 2-(4-3)=1.
                itemPosition.setChildIndex(position - (currentPosition - groups.get(indexGroup - 1).getValues().size()));
                break;
            } else {
                // Skips the group row itself, then its children only if that group is expanded.
                currentPosition += 1;
                if (expandedFlags.get(indexGroup)) {
                    currentPosition += groups.get(indexGroup).getValues().size();
                }
                indexGroup += 1;
            }
        }
        // When the loop runs past the last group, the target lies among that group's children;
        // e.g. one group with 3 children and target 3 gives currentPosition 4 and child 3-(4-3)=2.
        if (indexGroup >= expandedFlags.size()) {
            itemPosition.setGroupIndex(indexGroup - 1);
            itemPosition.setViewType(1);
            itemPosition.setChildIndex(position - (currentPosition - groups.get(indexGroup - 1).getValues().size()));
        }
        return itemPosition;
    }

    /**
     * setData
     *
     * @param properties properties
     */
    public void setData(List properties) {
        // Delegates so that flag filling and the refresh always follow the new groups.
        updateGroups(properties);
    }

    /**
     * SecondaryListAdapter.Group
     */
    public static final class Group<K, V> {
        private K key;
        /**
         * Its size decides how many child rows this group adds while expanded.
         */
        private List<V> values;

        /**
         * SecondaryListAdapter.Group
         */
        public Group(K key, List<V> values) {
            this.key = key;
            this.values = values;
        }

        /**getKey*/
        public K getKey() {
            return key;
        }

        /**getValues*/
        public List<V> getValues() {
            return values;
        }
    }

    /**
     * SecondaryListAdapter.ItemPosition
     */
    public static class ItemPosition {
        private int groupIndex = 0;
        /**
         * -1 means no child and stays that way for group rows.
         */
        private int childIndex = -1;
        /**
         * 0 for a group row and 1 for a child row, as set by resolveItemPosition.
         */
        private int viewType;

        /**getGroupIndex*/
        public int getGroupIndex() {
            return groupIndex;
        }

        /**setGroupIndex*/
        public void setGroupIndex(int groupIndex) {
            this.groupIndex = groupIndex;
        }

        /**getChildIndex*/
        public int getChildIndex() {
            return childIndex;
        }

        /**setChildIndex*/
        public void setChildIndex(int childIndex) {
            this.childIndex = childIndex;
        }

        /**getViewType*/
        public int getViewType() {
            return viewType;
        }

        /**setViewType*/
        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }

}
