/*
 * Builds a single-layout RecyclerView list on top of SpeedBaseAdapter. Subclasses give one item
 * layout and fill each row in convertItem, and this class attaches whole-row, long-press and
 * per-child click listeners while binding. It also manages the placeholder rows: a loading view
 * set as the empty view at attach, an error view with an optional network-settings button, and a
 * no-data view chosen after each data change. Replacing data runs reset, then the base copy, then
 * the no-data check, so the footer returns to the loading layout and an empty result can show a
 * placeholder.
 */
package com.huawei.hms.network.speedtest.common.ui.utils.loadmore;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.network.speedtest.common.ui.R;
import com.huawei.secure.android.common.intent.a;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseImprovedAdapter<T> extends SpeedBaseAdapter<T> {
    /**
     * When true and getNodataView returns null, an empty list shows the shared commonEmptyView;
     * when false it shows nothing extra.
     */
    public final boolean useEmptyViewWhenNoData;
    /**
     * Parallel to childClickListeners: the id at index i is served by the listener at index i, and
     * both lists only grow.
     */
    public final ArrayList<Integer> childClickIds = new ArrayList<>();
    public final ArrayList<ItemChildClickListener<T>> childClickListeners = new ArrayList<>();
    public ItemClickListener<T> itemClickListener;
    public View commonEmptyView;
    public View loadingView;
    public ItemLongClickListener<T> itemLongClickListener;

    public BaseImprovedAdapter(Context context, List<T> dataList, boolean hasLoadMore) {
        this(context, dataList, hasLoadMore, false);
    }

    /**
     * The loading layout is inflated and put into the footer at once, while the failed and end
     * layouts are only stored until onLoadFailed or onLoadEnd shows them.
     */
    public BaseImprovedAdapter(Context context, List<T> dataList, boolean hasLoadMore, boolean useEmptyViewWhenNoData) {
        super(context, dataList, hasLoadMore);
        setLoadingLayout(R.layout.load_loading_layout);
        setLoadFailedLayout(R.layout.load_failed_layout);
        setLoadEndLayout(R.layout.load_end_layout);
        if (hasLoadMore) {
            enableAutoLoadMore();
        }
        this.useEmptyViewWhenNoData = useEmptyViewWhenNoData;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Inflated against the RecyclerView's parent for layout params only, without attaching;
        // each new attach builds a fresh view.
        loadingView = LayoutInflater.from(context)
                .inflate(R.layout.layout_loading_harmony, (ViewGroup) recyclerView.getParent(), false);
        // Shows only while the data list is empty; setEmptyView does not notify, so it appears on
        // the next redraw.
        if (showLoadingOnInit()) {
            setEmptyView(loadingView);
        }
        // loadingView and commonEmptyView stay null until the first attach, so setInitLoading or an
        // empty update before then passes null.
        commonEmptyView = LayoutInflater.from(context)
                .inflate(R.layout.layout_empty_common, (ViewGroup) recyclerView.getParent(), false);
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every normal type inflates the same getItemLayoutId layout; header, footer, empty and
        // reload types go to the base class.
        if (isNormalItemView(viewType)) {
            return CommonViewHolder.create(context, getItemLayoutId(), parent);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only data rows are filled, with the data index as adapter position minus headers, e.g.
        // two headers and position 5 bind item 3.
        if (isNormalItemView(holder.getItemViewType())) {
            setFullSpanIfNeeded(holder, position - getHeadersCount());
        }
    }

    @Override
    public int getItemLayoutType(int position, T data) {
        // One type for every item, so a single layout serves all rows.
        return TYPE_NORMAL_ITEM;
    }

    /**
     * get item layout id
     *
     */
    public abstract int getItemLayoutId();

    /**
     * convert item view
     *
     */
    public abstract void convertItem(CommonViewHolder holder, T data, int position);

    /**
     * host should show loading when first loaded
     *
     */
    public boolean showLoadingOnInit() {
        // Subclasses return false to skip making the loading view the empty view at attach.
        return true;
    }

    /**
     * clear the data and show the loading view
     *
     */
    public void setInitLoading() {
        // reset clears the data and flags and restores the loading footer; the empty view then
        // stands in for every row once the list redraws.
        reset();
        setEmptyView(loadingView);
    }

    /**
     * show error layout if needed
     *
     */
    public void setInitErrorView(RecyclerView recyclerView, @DrawableRes int iconResId, String errorTips,
        Boolean isNetworkErr, View.OnClickListener onClickListener) {
        // A fresh error view is inflated on each call; the RecyclerView only supplies its parent
        // for layout params.
        final View errorView = LayoutInflater.from(context)
                .inflate(R.layout.layout_loading_error_harmony, (ViewGroup) recyclerView.getParent(), false);
        ImageView iconIv = errorView.findViewById(R.id.ivIcon);
        TextView errorTv = (HwTextView) errorView.findViewById(R.id.tvErrorMessage);
        Button setNetworkBtn = errorView.findViewById(R.id.bt_set_network);
        // The button runs this class's private addFooterView and is shown only for network errors;
        // isNetworkErr is unboxed here, so it must not be null.
        setNetworkBtn.setOnClickListener(this::addFooterView);
        setNetworkBtn.setVisibility(isNetworkErr ? View.VISIBLE : View.GONE);

        // Zero means no icon was given and picks the default error drawable.
        iconResId = (iconResId == 0) ? R.drawable.icon_load_error_harmony : iconResId;
        iconIv.setImageResource(iconResId);
        // Null or empty tips fall back to the default error string.
        if (!TextUtils.isEmpty(errorTips)) {
            errorTv.setText(errorTips);
        } else {
            errorTv.setText(R.string.load_error_click_str);
        }
        if (onClickListener != null) {
            errorView.setOnClickListener(onClickListener);
        }
        // setReloadLayout clears the empty view and redraws; the error view is the single row only
        // while the data list is empty.
        setReloadLayout(errorView);
    }

    /**
     * set item click listener
     *
     */
    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * set item long click listener
     *
     */
    public void setItemLongClickListener(ItemLongClickListener<T> itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * set child item click listener
     *
     */
    public void setItemChildClickListener(int viewId, ItemChildClickListener<T> itemChildClickListener) {
        // Ids may repeat; binding walks the list in order, so for a repeated id the last
        // registered listener ends up on that child.
        childClickIds.add(viewId);
        childClickListeners.add(itemChildClickListener);
    }

    @Override
    public void setNewData(List<T> dataList) {
        // reset sets initialLoad and restores the loading footer; the base setNewData then clears
        // those load flags when there is a footer, drops the empty and reload views and copies the
        // list.
        reset();
        super.setNewData(dataList);
        // Runs after the copy so the no-data check sees the new size.
        loadMoreIfNeeded();
    }

    /**
     * notify data list changed
     *
     */
    public void notifyChange() {
        // Redraws the list as it stands, then shows the no-data view if it is now empty.
        notifyDataSetChanged();
        loadMoreIfNeeded();
    }

    /**
     * Subclass hook: a non-null view is used as the no-data view ahead of commonEmptyView.
     */
    public View getNodataView() {
        return null;
    }

    /**
     * show the no-data view when the list is empty
     *
     */
    private void loadMoreIfNeeded() {
        // Any data keeps the normal rows; the no-data view is only for an empty list.
        if (getAllData().size() > 0) {
            return;
        }
        View nodataView = getNodataView();
        if (nodataView == null) {
            if (!useEmptyViewWhenNoData) {
                return;
            }
            nodataView = commonEmptyView;
        }
        // Shown through the reload slot, which makes it the single row while the list is empty.
        setReloadLayout(nodataView);
    }

    private void dispatchChildClick(int position, CommonViewHolder holder, Object data, final int viewPosition,
        final View view) {
        // position is the shared index into childClickIds and childClickListeners, not an adapter
        // position; the listener gets the item and data index captured at bind time.
        childClickListeners.get(position).itemChildClick(holder, (T) data, viewPosition);
    }

    // opens the airplane mode settings screen
    private void addFooterView(View view) {
        Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
        a.d(context, intent);
    }

    private void setFullSpanIfNeeded(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder makes a CommonViewHolder for every normal
        // type; position here is the data index.
        final CommonViewHolder viewHolder = (CommonViewHolder) holder;
        final T data = getAllData().get(position);
        // Views are filled before listeners are set, and listeners are reset on every bind so
        // recycled holders point at the current item.
        convertItem(viewHolder, data, position);
        viewHolder.getConvertView().setOnClickListener(v -> dispatchItemClick(viewHolder, data, position, v));
        viewHolder.getConvertView().setOnLongClickListener(v -> dispatchItemLongClick(viewHolder, data, position, v));
        for (int index = 0; index < childClickIds.size(); index++) {
            // Children missing from this row's layout are skipped, so one id list can serve rows
            // that lack some of them.
            if (viewHolder.getConvertView().findViewById(childClickIds.get(index)) != null) {
                // Copied into a final local because the lambda needs an effectively final index.
                final int childIndex = index;
                viewHolder.getConvertView()
                    .findViewById(childClickIds.get(index))
                    .setOnClickListener(x -> dispatchChildClick(childIndex, viewHolder, data, position, x));
            }
        }
    }

    private void dispatchItemClick(CommonViewHolder viewHolder, Object data, int position, View view) {
        // With no listener set, the click is ignored.
        if (itemClickListener != null) {
            itemClickListener.itemClick(viewHolder, (T) data, position);
        }
    }

    private boolean dispatchItemLongClick(CommonViewHolder viewHolder, Object data, int position, View view) {
        if (itemLongClickListener != null) {
            itemLongClickListener.itemLongClick(viewHolder, (T) data, position);
        }
        // Returning true consumes the long press even without a listener, so Android does not also
        // deliver a click for it.
        return true;
    }
}
