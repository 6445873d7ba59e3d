/*
 * Shows medals as a vertical list of business groups, one outer row per CustomBean, each with a
 * title header, a nested grid of medals, an empty view and a more/collapse toggle. setData copies
 * the groups, drops those whose total count is zero, creates or refreshes one SecondAdapter per
 * service ID, then asks for a full rebind. Each bind lays out the row, sizes its grid from the
 * screen width, attaches the cached nested adapter and wires the toggle to handleCollapseClick.
 * Medal clicks inside any nested grid are forwarded to the single listener set through
 * setItemListener.
 */
package com.huawei.mycenter.medal.adapter;

import unnamed.DisplayUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.base.view.customize.SubHeader;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.medal.R;
import com.huawei.mycenter.networkapikit.bean.medal.AllMedalBean;
import com.huawei.mycenter.networkapikit.bean.medal.BusinessEntity;
import com.huawei.mycenter.networkapikit.bean.medal.CustomBean;
import com.huawei.mycenter.networkapikit.bean.medal.MedalInfo;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.MyCenterLog;
import unnamed.ItemClickListener;

/**
 * 勋章列表适配器
 *
 */
public class MedalAdapter extends unnamed.MedalAdapter<MedalAdapter.MedalViewHolder> {
    // 上下文
    private Context context;

    /**
     * Nested adapters keyed by service ID; created once and reused on every bind, so each group
     * keeps its collapsed state and data across rebinds, and the toggle and release code look
     * adapters up here.
     */
    private HashMap<String, SecondAdapter> serviceAdapters;

    // 定义列表
    private List<CustomBean> customBeans;

    // 定义列表点击事件监听器
    private ItemClickListener<AllMedalBean> listener;

    /**
     * The outer list, used to find the on-screen row holder when a collapse toggle is clicked.
     */
    private RecyclerView recyclerView;

    /**
     * Picks the background of the first row's title; it is read only during binding, so a change
     * appears once row 0 is bound again.
     */
    private boolean isScrollTop = true;

    /**
     * Constructor function
     *
     * @param context 上下文
     * @param recyclerView 列表
     */
    public MedalAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        // Both collections start with room for six entries and grow as needed.
        serviceAdapters = new HashMap<>(6);
        customBeans = new ArrayList<>(6);
        this.recyclerView = recyclerView;
    }

    /**
     * 初始化二级适配器
     *
     * @param business       业务实体
     * @return 二级适配器
     */
    private SecondAdapter getAdapter(List<AllMedalBean> allMedalBeans, boolean visibility, int limit, BusinessEntity business) {
        // Returns null when the medal list or business is null or the service ID is empty;
        // otherwise returns the cached adapter for that ID, creating and caching it on first use.
        // A cached adapter keeps its own data, so allMedalBeans here only seeds a new one; later
        // data arrives through updateSecondAdapter.
        MyCenterLog.debug("medal/MedalAdapter", "getAdapter");
        if (allMedalBeans == null || business == null) {
            MyCenterLog.debug("medal/MedalAdapter", "getAdapter , allMedalBeans or business is null");
            return null;
        }
        String serviceId = business.getServiceID();
        if (TextUtils.isEmpty(serviceId)) {
            MyCenterLog.debug("medal/MedalAdapter", "getAdapter , serviceId is null");
            return null;
        }
        SecondAdapter secondAdapter = serviceAdapters.get(serviceId);
        if (null == secondAdapter) {
            secondAdapter = new SecondAdapter(context, allMedalBeans, business);
            secondAdapter.setCollapseData(visibility, limit);
            // The outer listener field is read at click time, so a listener set after the nested
            // adapter exists still receives the clicks.
            secondAdapter.setClickListener(new ItemClickListener<AllMedalBean>() {
                @Override
                public void onItemClick(int position, AllMedalBean data) {
                    if(listener != null) {
                        listener.onItemClick(position, data);
                    }
                }
            });
            serviceAdapters.put(serviceId, secondAdapter);
            MyCenterLog.info("medal/MedalAdapter", "getAdapter , create " + business.getServiceName() + " adapter", false);
        }
        // Reapplied on every call so the collapse flag and limit follow the current span count,
        // for example after the screen width changes.
        secondAdapter.setCollapseData(visibility, limit);
        return secondAdapter;
    }

    /**
     * 折叠展开点击
     *
     * @param position  位置
     * @param serviceId 业务服务id
     */
    private void handleCollapseClick(int position, String serviceId) {
        // Flips the service's nested adapter between collapsed and expanded, then updates the
        // toggle label of the row at the position captured at bind time.
        if (null == serviceAdapters) {
            return;
        }
        MyCenterLog.debug("medal/MedalAdapter", "clickCollapse , hash map not null");
        SecondAdapter secondAdapter = serviceAdapters.get(serviceId);
        if (null == secondAdapter) {
            return;
        }
        MyCenterLog.debug("medal/MedalAdapter", "clickCollapse , secondAdapter not null");
        secondAdapter.toggle();
        // The holder is null when that row is off screen; the label is then set by setMoreEvent
        // when the row is bound again.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (!(holder instanceof MedalViewHolder)) {
            return;
        }
        MedalViewHolder medalHolder = (MedalViewHolder) holder;
        // Collapsed shows the "more" text with the normal arrow; expanded shows the "collapse"
        // text with the selected arrow.
        if (secondAdapter.isCollapsed()) {
            MyCenterLog.debug("medal/MedalAdapter", "setMoreEvent , show more");
            medalHolder.textView.setText(context.getString(R.string.mc_more_item));
            medalHolder.iconView.setImageResource(R.drawable.ic_prompt_arrow_normal);
        } else {
            MyCenterLog.debug("medal/MedalAdapter", "setMoreEvent , show less");
            medalHolder.textView.setText(context.getString(R.string.mc_collapse_item));
            medalHolder.iconView.setImageResource(R.drawable.ic_prompt_arrow_selected);
        }
    }

    /**
     * 初始化列表
     *
     * @param recyclerView 列表
     */
    private void initRecyclerView(RecyclerView recyclerView) {
        MyCenterLog.debug("medal/MedalAdapter", "initRecyclerView");
        if (recyclerView == null) {
            MyCenterLog.debug("medal/MedalAdapter", "initRecyclerView , recyclerView is null");
            return;
        }
        // The nested grid does no scrolling of its own, so the outer list scrolls the whole page;
        // its span count here is corrected again on every bind.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(context, getSpanCount()));
    }

    /**
     * 绑定到UI
     *
     * @param holder MedalViewHolder
     */
    private void bindView(MedalViewHolder holder) {
        // 验证holder
        if (holder == null) {
            MyCenterLog.debug("medal/MedalAdapter", "bindView , holder is null");
            return;
        }

        // 验证Position
        int position = holder.getLayoutPosition();
        if (position < 0) {
            MyCenterLog.debug("medal/MedalAdapter", "bindView , position < 0");
            return;
        }

        // 验证数据
        CustomBean customBean = customBeans.get(position);
        if (customBean == null) {
            MyCenterLog.debug("medal/MedalAdapter", "bindView , custom bean is null");
            return;
        }
        BusinessEntity business = customBean.getBusinessEntity();
        if (business == null) {
            MyCenterLog.debug("medal/MedalAdapter", "bindView , business entity is null");
            return;
        }
        List<AllMedalBean> allMedalBeans = customBean.getAllMedalBeans();
        if (allMedalBeans == null) {
            MyCenterLog.debug("medal/MedalAdapter", "bindView , allMedalBeans is null");
            return;
        }

        // 设置Item布局的左右间距
        applyItemPadding(holder);
        // 设置标题和内容区域的高度
        setViewHeight(holder, business, allMedalBeans);
        // 设置ui信息
        setUiInfo(holder, business, customBean, allMedalBeans);
        // 设置每行的个数
        GridLayoutManager layoutManager = (GridLayoutManager) holder.itemRecyclerView.getLayoutManager();
        layoutManager.setSpanCount(getSpanCount());
        // 设置adapter
        int limitSize = allMedalBeans.size();
        if (MedalInfo.CATEGORY_MY_SERVICE_ID.equals(business.getServiceID())) {
            limitSize = getMyServiceItemLimit();
        }
        boolean visibility = allMedalBeans.size() > limitSize;
        SecondAdapter secondAdapter = getAdapter(allMedalBeans, visibility, limitSize, business);
        if (null != secondAdapter) {
            // The adapter is replaced only when it differs, because setAdapter would reset the
            // nested list on every rebind.
            if (null == holder.itemRecyclerView.getAdapter()
                    || holder.itemRecyclerView.getAdapter() != secondAdapter) {
                holder.itemRecyclerView.setAdapter(secondAdapter);
                MyCenterLog.info("medal/MedalAdapter", "bindView , set " + business.getServiceName() + " adapter", false);
            }
        }
        // 修改收起或展开的状态
        setMoreEvent(holder, visibility, position, business.getServiceID());
    }

    /**
     * 设置ui
     *
     * @param business      业务实体
     * @param customBean    可叠加实体
     * @param allMedalBeans 所有勋章列表
     */
    private void setUiInfo(MedalViewHolder holder, BusinessEntity business, CustomBean customBean, List<AllMedalBean> allMedalBeans) {
        MyCenterLog.debug("medal/MedalAdapter", "setUiInfo");
        if (holder == null || business == null || customBean == null || allMedalBeans == null) {
            MyCenterLog.debug("medal/MedalAdapter", "setUiInfo , holder or business or customBean or allMedalBeans is null");
            return;
        }
        int position = holder.getLayoutPosition();
        // 设置组名
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.titleView.getLayoutParams();
        // The first row gets a taller 56dp title on a rounded background (plain while the page head
        // is collapsed); all other rows get 48dp on the plain sheet color.
        if (position == 0) {
            params.height = ResourceUtil.getDimensionPixelSize(R.dimen.dp56);
            holder.titleView.setBackgroundResource(isScrollTop ? R.drawable.mc_corners_24_bg : R.color.emui_bottomsheet_bg);
        } else {
            params.height = ResourceUtil.getDimensionPixelSize(R.dimen.dp48);
            holder.titleView.setBackgroundResource(R.color.emui_bottomsheet_bg);
        }
        holder.titleView.setLayoutParams(params);
        holder.titleView.setLeftTextSize(R.dimen.emui_text_size_body1);
        // Both branches show the service name; the my-service and light-service groups only differ
        // in how the log line is built.
        if (MedalInfo.CATEGORY_MY_SERVICE_ID.equals(business.getServiceID())
                || MedalInfo.CATEGORY_LIGHT_SERVICE_ID.equals(business.getServiceID())) {
            holder.titleView.setLeftText(business.getServiceName());
            MyCenterLog.info("medal/MedalAdapter", "setUiInfo , group name is " + business.getServiceName(), false);
        } else {
            String name = business.getServiceName();
            holder.titleView.setLeftText(name);
            MyCenterLog.info("medal/MedalAdapter", "setUiInfo , group name is " + name, false);
        }
        // 设置展示标题时emptyView的可见性和展示内容
        if (MedalInfo.CATEGORY_MY_SERVICE_ID.equals(business.getServiceID())
                && allMedalBeans.isEmpty()) {
            holder.emptyView.setVisibility(View.VISIBLE);
            MyCenterLog.info("medal/MedalAdapter", "setUiInfo , emptyView is visible", false);
        } else {
            holder.emptyView.setVisibility(View.GONE);
            MyCenterLog.info("medal/MedalAdapter", "setUiInfo , emptyView is gone", false);
        }
    }

    /**
     * 设置标题和内容区域的高度
     *
     * @param business      业务实体
     * @param allMedalBeans 所有勋章列表
     */
    private void setViewHeight(MedalViewHolder holder, BusinessEntity business, List<AllMedalBean> allMedalBeans) {
        MyCenterLog.debug("medal/MedalAdapter", "setViewHeight");
        if (holder == null || business == null || allMedalBeans == null) {
            MyCenterLog.debug("medal/MedalAdapter", "setViewHeight , holder or business or allMedalBean is null");
            return;
        }
        // 设置内容区域的可见性
        RecyclerView.LayoutParams contentParams = (RecyclerView.LayoutParams) holder.contentLayout.getLayoutParams();
        if (!MedalInfo.CATEGORY_MY_SERVICE_ID.equals(business.getServiceID())
                && allMedalBeans.size() == 0) {
            // Already collapsed, so the layout params are left alone and no new layout pass is
            // requested.
            if (contentParams.height == 1) {
                return;
            }
            contentParams.height = 1;
            holder.contentLayout.setLayoutParams(contentParams);
            holder.contentLayout.setVisibility(View.GONE);
            MyCenterLog.info("medal/MedalAdapter",
                    "setViewHeight , " + business.getServiceName() + " GONE", false);
        } else {
            // A height other than 1 px means the content is already expanded, so nothing is
            // changed.
            if (contentParams.height != 1) {
                return;
            }
            contentParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            holder.contentLayout.setLayoutParams(contentParams);
            holder.contentLayout.setVisibility(View.VISIBLE);
            MyCenterLog.info("medal/MedalAdapter",
                    "setViewHeight , " + business.getServiceName() + " VISIBLE", false);
        }
    }

    /**
     * 设置适配更多的样式
     *
     * @param holder   MedalViewHolder
     * @param position item的位置
     */
    private void setMoreEvent(MedalViewHolder holder, boolean visibility, int position, String serviceId) {
        if (holder == null || TextUtils.isEmpty(serviceId)) {
            MyCenterLog.debug("medal/MedalAdapter", "setMoreEvent , holder or business is null");
            return;
        }
        // The label is set only when a nested adapter exists for the service, and it mirrors that
        // adapter's collapsed state.
        SecondAdapter secondAdapter = serviceAdapters.get(serviceId);
        if (null != secondAdapter) {
            MyCenterLog.debug("medal/MedalAdapter", "setMoreEvent , secondAdapter not null");
            if (secondAdapter.isCollapsed()) {
                MyCenterLog.debug("medal/MedalAdapter", "setMoreEvent , show more");
                holder.textView.setText(context.getString(R.string.mc_more_item));
                holder.iconView.setImageResource(R.drawable.ic_prompt_arrow_normal);
            } else {
                MyCenterLog.debug("medal/MedalAdapter", "setMoreEvent , show less");
                holder.textView.setText(context.getString(R.string.mc_collapse_item));
                holder.iconView.setImageResource(R.drawable.ic_prompt_arrow_selected);
            }
        }

        // The toggle is shown only when the group has more medals than its limit.
        holder.collapseLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);

        // The listener is replaced on each bind so it carries the current position and service ID
        // of a recycled holder.
        holder.collapseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleCollapseClick(position, serviceId);
            }
        });

        // 最后一项显示底部间距
        if (position == (customBeans.size() - 1)) {
            holder.bottomSpace.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置Item布局的左右间距
     *
     * @param holder MedalViewHolder
     */
    private void applyItemPadding(MedalViewHolder holder) {
        // Only the first row gets a 10 dp top inset; every row gets the column layout's outer
        // padding on both sides of the title.
        int position = holder.getLayoutPosition();
        int paddingTop = 0;
        if (position == 0) {
            paddingTop = ResourceUtil.getDimensionPixelSize(R.dimen.dp10);
        }
        int horizontalPadding = ColumnLayoutUtil.getOuterPadding(context);
        holder.titleView.setBackgroundPadding(horizontalPadding, paddingTop, horizontalPadding, 0);
        // 列表左右间距比标题少 16dp
        int paddingPx = horizontalPadding - (int) ResourceUtil.getDimension(R.dimen.dp16);
        holder.itemRecyclerView.setPadding(paddingPx, 0, paddingPx, 0);
    }

    /**
     * 去除列表重复数据
     *
     * @param allMedalBeans 列表数据
     * @return 无重复的列表
     */
    private List<AllMedalBean> removeDuplicates(List<AllMedalBean> allMedalBeans) {
        // 使用LinkedHashSet去重并保持插入顺序
        Set<AllMedalBean> uniqueSet = new LinkedHashSet<>(allMedalBeans);
        // 创建一个新的List（ArrayList）来返回结果
        return new ArrayList<>(uniqueSet);
    }

    /**
     * 去除无效的item，注意此无效item 为 业务实体下勋章数为0的item，而不是单个勋章无效
     */
    private void removeEmptyBeans() {
        // Filters by the group's total count, not by its list size, and works on the copied list
        // so the caller's list is not changed.
        Iterator<CustomBean> iterator = customBeans.iterator();
        while (iterator.hasNext()) {
            CustomBean bean = iterator.next();
            if (bean.getAllCount() == 0) {
                iterator.remove();
            }
        }
    }

    /**
     * @return 我的服务展示item条目个数
     */
    private int getMyServiceItemLimit() {
        // Five full rows of the grid, for example 4 columns give 20 medals.
        return getSpanCount() * 5;
    }

    /**
     * 更新二级适配器的数据
     *
     * @param medalsList 数据源
     */
    private void updateSecondAdapter(@NonNull List<CustomBean> medalsList) {
        MyCenterLog.debug("medal/MedalAdapter", "updateSecondAdapter");
        // This receives the caller's list, not the filtered copy, so groups with a total count of
        // zero still get a nested adapter.
        if (null == serviceAdapters || medalsList.isEmpty()) {
            MyCenterLog.debug("medal/MedalAdapter", "updateSecondAdapter , hashMap is null or medalsList is empty");
            return;
        }
        for (CustomBean bean : medalsList) {
            if (null == bean) {
                MyCenterLog.debug("medal/MedalAdapter", "updateSecondAdapter , customBean is null continue");
                continue;
            }
            BusinessEntity businessEntity = bean.getBusinessEntity();
            if (null == businessEntity) {
                MyCenterLog.debug("medal/MedalAdapter", "updateSecondAdapter , business is null continue");
                continue;
            }
            SecondAdapter secondAdapter = serviceAdapters.get(businessEntity.getServiceID());
            if (null == secondAdapter) {
                // A new adapter is built from the deduplicated list. Its visibility is compared
                // with the my-service limit for every group here, and bindView recomputes both
                // values at bind time.
                secondAdapter = new SecondAdapter(context, removeDuplicates(bean.getAllMedalBeans()), businessEntity);
                int limitSize = bean.getAllMedalBeans().size();
                if (MedalInfo.CATEGORY_MY_SERVICE_ID.equals(businessEntity.getServiceID())) {
                    limitSize = getMyServiceItemLimit();
                }
                boolean visibility = bean.getAllMedalBeans().size() > getMyServiceItemLimit();
                secondAdapter.setCollapseData(visibility, limitSize);
                secondAdapter.setClickListener(new ItemClickListener<AllMedalBean>() {
                    @Override
                    public void onItemClick(int position, AllMedalBean data) {
                        if(listener != null) {
                            listener.onItemClick(position, data);
                        }
                    }
                });
                // setData is then given the list as received, without deduplication.
                secondAdapter.setData(bean.getAllMedalBeans());
                serviceAdapters.put(businessEntity.getServiceID(), secondAdapter);
            } else {
                MyCenterLog.debug("medal/MedalAdapter", "updateSecondAdapter , secondAdapter not null");
                // An existing adapter only gets fresh, deduplicated data, so its collapsed state
                // survives the update.
                secondAdapter.setData(removeDuplicates(bean.getAllMedalBeans()));
            }
        }
    }

    /**
     * 获取可以显示的个数
     *
     * @return 可以显示的个数
     */
    private int getSpanCount() {
        // Integer division of the screen width by a 90 dp cell, so any leftover width is dropped;
        // for example 1080 px / 270 px gives 4 columns.
        int screenWidth = DisplayUtil.getScreenWidth(context);
        int itemWidth = DisplayUtil.dpToPx(context, 90f);
        return screenWidth / itemWidth;
    }

    @Override
    public void onBindViewHolder(@NonNull MedalViewHolder holder, int position) {
        bindView(holder);
    }

    /**
     * 获取适配的数据源
     *
     * @param customBeans 数据源
     */
    public void setData(@NonNull List<CustomBean> customBeans) {
        MyCenterLog.debug("medal/MedalAdapter", "setData");
        // The groups are copied into the adapter's own list, then filtered, then used to refresh
        // the nested adapters, and only then is every row rebound.
        this.customBeans.clear();
        this.customBeans.addAll(customBeans);
        removeEmptyBeans();
        updateSecondAdapter(customBeans);
        notifyDataSetChanged();
    }

    @Override
    public void setScrollTop(boolean isScrollTop) {
        // No rebind is requested here; the new value applies when row 0 is next bound.
        this.isScrollTop = isScrollTop;
    }

    /**
     * 设置列表点击事件监听器
     *
     * @param listener 监听
     */
    public void setItemListener(ItemClickListener<AllMedalBean> listener) {
        this.listener = listener;
    }

    /**
     * 释放资源
     */
    public void releaseShakeAnimator() {
        MyCenterLog.debug("medal/MedalAdapter", "releaseShakeAnimator");
        if (null == serviceAdapters) {
            return;
        }
        MyCenterLog.debug("medal/MedalAdapter", "releaseShakeAnimator , hash map not null");
        // Only the light-service group's nested adapter is asked to release its shake animator.
        SecondAdapter secondAdapter = serviceAdapters.get(MedalInfo.CATEGORY_LIGHT_SERVICE_ID);
        if (null != secondAdapter) {
            MyCenterLog.debug("medal/MedalAdapter", "releaseShakeAnimator , secondAdapter not null");
            secondAdapter.releaseShakeAnimator();
        }
    }

    @Override
    public int getItemCount() {
        return customBeans.size();
    }

    @NonNull
    @Override
    public MedalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyCenterLog.debug("medal/MedalAdapter", "onCreateViewHolder");
        // The row is inflated without attaching it to the parent, as RecyclerView attaches it
        // itself; its nested grid is set up once per holder.
        View item = LayoutInflater.from(context).inflate(R.layout.custom_rv, parent, false);
        MedalViewHolder holder = new MedalViewHolder(item);
        initRecyclerView(holder.itemRecyclerView);
        return holder;
    }

    /**
     * ViewHolder
     */
    static class MedalViewHolder extends RecyclerView.ViewHolder {

        private SubHeader titleView;

        private HwRecyclerView itemRecyclerView;

        private LinearLayout emptyView;

        private LinearLayout collapseLayout;

        private ImageView iconView;

        private TextView textView;

        /**
         * Its height of 1 px is the collapsed marker that setViewHeight checks and sets.
         */
        private LinearLayout contentLayout;

        /**
         * Shown only on the last row, to leave space below the list.
         */
        private View bottomSpace;

        /**
         * 初始化信息
         *
         * @param view view
         */
        MedalViewHolder(@NonNull View view) {
            super(view);
            titleView = view.findViewById(R.id.medal_item_title);
            itemRecyclerView = view.findViewById(R.id.medal_item_rv);
            emptyView = view.findViewById(R.id.medal_item_empty);
            collapseLayout = view.findViewById(R.id.medal_item_collapse);
            iconView = view.findViewById(R.id.medal_item_icon);
            textView = view.findViewById(R.id.medal_item_text);
            contentLayout = view.findViewById(R.id.medal_item_layout);
            bottomSpace = view.findViewById(R.id.bottom_height);
        }
    }
}
