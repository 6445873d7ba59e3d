/*
 * Adds item click, long-click and long-press popup menu handling to a RecyclerView. It stores one
 * instance in the view's item_click_support tag and sets listeners on each child as that child
 * attaches. Clicks go to OnItemClickListener with the item's position. Long clicks go first to
 * OnItemLongClickListener and, unless it returns true, through PopupFilter to a PopupWindow
 * listing the configured menu's titles, whose row clicks reach OnPopupMenuItemClickListener. A
 * true item_multiple_mode tag turns all of this off. A static helper also sets up a grid layout
 * whose span count follows the column layout.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.customize.HwCardView;
import com.huawei.mycenter.commonkit.base.view.customize.GridGapDecoration;
import com.huawei.mycenter.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemClickSupport {
    private final RecyclerView recyclerView;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private boolean longClickEnabled = true;
    /**
     * Passed to DisplayUtil.computePopupPosition; starts as the screen width and can be replaced
     * through setPopupOffset.
     */
    private int popupOffset;

    private PopupFilter popupFilter;

    @MenuRes
    private int popupMenuRes;
    private OnPopupMenuItemClickListener menuItemClickListener;
    /**
     * The most recent popup shown; each long press that opens a popup replaces it, and
     * dismissPopup and isPopupShowing act only on this one.
     */
    private PopupWindow popupWindow;

    /**
     * Returns the instance already stored in the tag when there is one, so repeated calls share
     * the same listeners; otherwise the constructor registers a new instance in the tag.
     */
    public static ItemClickSupport getOrCreate(RecyclerView recyclerView) {
        ItemClickSupport itemClickSupport = (ItemClickSupport) recyclerView.getTag(R.id.item_click_support);
        if (itemClickSupport == null) {
            itemClickSupport = new ItemClickSupport(recyclerView);
        }
        return itemClickSupport;
    }

    /**
     * An existing instance is returned as it is and isLongClick is not applied to it; the flag
     * only takes effect when a new instance is created.
     */
    public static ItemClickSupport getOrCreateWithLongClick(RecyclerView recyclerView, boolean isLongClick) {
        ItemClickSupport itemClickSupport = (ItemClickSupport) recyclerView.getTag(R.id.item_click_support);
        if (itemClickSupport == null) {
            itemClickSupport = new ItemClickSupport(recyclerView, isLongClick);
        }
        return itemClickSupport;
    }

    /**
     * Storing itself in the tag lets getOrCreate and remove find this instance later; long click
     * stays enabled by default with this constructor.
     */
    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.recyclerView.setTag(R.id.item_click_support, this);
        this.recyclerView.addOnChildAttachStateChangeListener(attachStateListener);
        this.popupOffset = DisplayUtil.getScreenWidth(recyclerView.getContext());
    }

    private ItemClickSupport(RecyclerView recyclerView, boolean isLongClickEnabled) {
        this.recyclerView = recyclerView;
        this.recyclerView.setTag(R.id.item_click_support, this);
        this.longClickEnabled = isLongClickEnabled;
        this.recyclerView.addOnChildAttachStateChangeListener(attachStateListener);
        this.popupOffset = DisplayUtil.getScreenWidth(recyclerView.getContext());
    }

    /**
     * Stops wiring children that attach from now on and clears the tag, so the next getOrCreate
     * builds a fresh instance.
     */
    private void detach(RecyclerView recyclerView) {
        recyclerView.removeOnChildAttachStateChangeListener(attachStateListener);
        recyclerView.setTag(R.id.item_click_support, null);
    }

    /**
     * Returns the detached instance, or null when none was registered.
     */
    public static ItemClickSupport remove(RecyclerView recyclerView) {
        ItemClickSupport itemClickSupport = (ItemClickSupport) recyclerView.getTag(R.id.item_click_support);
        if (itemClickSupport != null) {
            itemClickSupport.detach(recyclerView);
        }
        return itemClickSupport;
    }

    /**
     * Example: a twelve-column layout gives 3 spans, eight or more columns give 2, and anything
     * narrower gives 1.
     */
    public static int getSpanCount(Context context) {
        int spanCount = 1;
        if (ColumnLayoutUtil.isTwelveColumns(context)) {
            spanCount = 3;
        } else if (ColumnLayoutUtil.isAtLeastEightColumns(context)) {
            spanCount = 2;
        }
        return spanCount;
    }

    /**
     * True only when the item_multiple_mode tag holds Boolean true; a missing tag counts as false.
     */
    private static boolean isMultiMode(RecyclerView recyclerView) {
        return recyclerView.getTag(R.id.item_multiple_mode) != null && (boolean) recyclerView.getTag(R.id.item_multiple_mode);
    }

    /**
     * Rebuilds the layout from scratch so repeated calls don't stack gaps: every existing
     * decoration is removed, one GridGapDecoration of dp8 spacing is added, and a new
     * GridLayoutManager replaces the current layout manager.
     */
    public static void setupGridLayout(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // Removes from the last index down, so the indices still to be removed stay valid.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        int spacing = ResourceUtil.getDimensionPixelSize(R.dimen.dp8);
        int spanCount = ItemClickSupport.getSpanCount(recyclerView.getContext());
        recyclerView.addItemDecoration(new GridGapDecoration(spacing));

        GridLayoutManager manager = new GridLayoutManager(recyclerView.getContext(), spanCount);
        recyclerView.setLayoutManager(manager);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The parent is cast to RecyclerView, so the clicked view must be a direct child of
            // the list.
            if (isMultiMode((RecyclerView) v.getParent())) {
                MyCenterLog.debug("RecyclerViewHelper", "onClick isMultiMode return");
                return;
            }
            if (itemClickListener != null) {
                final RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                int position = holder.getAdapterPosition();
                MyCenterLog.debug("RecyclerViewHelper", "onClick getAdapterPosition:" + position);
                // The adapter position is NO_POSITION while the holder has no current adapter
                // position, for example during a pending adapter update, so the layout position is
                // reported instead.
                if (position == RecyclerView.NO_POSITION) {
                    position = holder.getLayoutPosition();
                    MyCenterLog.debug("RecyclerViewHelper", "onClick getLayoutPosition:" + position);
                }
                itemClickListener.onItemClick(recyclerView, position, v);
            }
        }
    };

    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (isMultiMode((RecyclerView) v.getParent())) {
                return false;
            }
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
            // Unlike the click path, this has no fallback to the layout position.
            int pos = holder.getAdapterPosition();
            boolean force = false;
            if (itemLongClickListener != null) {
                force = itemLongClickListener.onItemLongClick(recyclerView, pos, v);
            }
            // A true result from the long-click listener skips the filter and the popup entirely.
            if (force) {
                return true;
            } else {
                // A missing filter allows the popup; a zero menu resource shows nothing even when
                // the popup is allowed.
                if (popupFilter == null || popupFilter.shouldShow(ItemClickSupport.this, pos)) {
                    if (popupMenuRes != 0) {
                        showPopupMenu(v, pos, popupMenuRes);
                    }
                }
            }
            // The long press is reported as consumed in every case past the multiple-mode check,
            // so no click follows it, even when no popup appears.
            return true;
        }
    };

    /**
     * The PopupMenu only inflates menuRes into a Menu and is never shown itself. Its titles, read
     * in menu order, fill a list inside a PopupWindow built from popup_recyclerview, whose card
     * gets dp20 start and end margins and whose rows are separated by dividers padded 16dp. A null
     * view shows nothing.
     */
    private void showPopupMenu(View view, int position, @MenuRes int menuRes) {
        if (view != null) {
            Context context = view.getContext();
            View contentView = LayoutInflater.from(context).inflate(R.layout.popup_recyclerview, null);
            HwCardView hwCardView = contentView.findViewById(R.id.cv_pop);
            int startEndMargin = (int) context.getResources().getDimension(R.dimen.dp20);
            DisplayUtil.setMarginStartEnd(hwCardView, startEndMargin, startEndMargin);
            RecyclerView rvPopup = contentView.findViewById(R.id.pop_recyclerView);
            PopupMenu popupMenu = new PopupMenu(context, view);
            popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
            List<String> items = new ArrayList<>();
            for (int i = 0; i < popupMenu.getMenu().size(); i++) {
                items.add(popupMenu.getMenu().getItem(i).getTitle().toString());
            }
            RecyclerView.Adapter adapter = new PopupMenuAdapter(context, items, popupMenu.getMenu(), position);
            rvPopup.setLayoutManager(new LinearLayoutManager(context));
            ListDividerDecoration dividerDecoration = new ListDividerDecoration(context, R.drawable.shape_divider);
            dividerDecoration.setPadding(DisplayUtil.dpToPx(context, 16.0F));
            rvPopup.addItemDecoration(dividerDecoration);
            rvPopup.setAdapter(adapter);
            // Wrap-content size with outside touch and focus enabled, so a touch outside the
            // window or the back key dismisses it.
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);

            int[] location = DisplayUtil.computePopupPosition(view, contentView, popupOffset);

            // TOP combined with START, or with END under a right-to-left layout, makes the x and y
            // from computePopupPosition count from the top and leading edge.
            int popupGravity = Gravity.TOP;
            if (LanguageUtil.isRtlLayout()) {
                popupGravity |= Gravity.END;
            } else {
                popupGravity |= Gravity.START;
            }
            popupWindow.showAtLocation(view, popupGravity, location[0], location[1]);
        }
    }

    /**
     * Lists the menu titles; menuPosition is the list item that was long-pressed, and it is passed
     * back with the chosen MenuItem.
     */
    private class PopupMenuAdapter extends RecyclerView.Adapter<PopupMenuAdapter.PopupMenuViewHolder> {

        private final Context context;
        private final List<String> items;
        private final Menu menu;
        private final int menuPosition;

        private PopupMenuAdapter(Context context, List<String> items, Menu menu, int position) {
            this.context = context;
            this.items = items;
            this.menu = menu;
            this.menuPosition = position;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull PopupMenuViewHolder holder, int position) {
            if (items != null) {
                String title = items.get(position);
                holder.titleView.setText(title);
                // Row index equals menu index because the titles were copied from the menu in
                // order, so menu.getItem(position) is the item this row shows; the popup is
                // dismissed only when a listener is set.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (menuItemClickListener != null) {
                            menuItemClickListener.onMenuItemClick(menu.getItem(position), menuPosition);
                            popupWindow.dismiss();
                        }
                    }
                });
            }
        }

        @NonNull
        @Override
        public PopupMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View childView = LayoutInflater.from(context).inflate(R.layout.item_recycler_popup, parent, false);
            return new PopupMenuViewHolder(childView);
        }

        private class PopupMenuViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            private PopupMenuViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_popup);
            }
        }
    }

    /**
     * Runs for each child as it attaches, including recycled views, so listeners set here cover
     * every visible item; in multiple mode the child only gets the selector_foreground_corner_0dp
     * background and no listeners are set.
     */
    private RecyclerView.OnChildAttachStateChangeListener attachStateListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            if (isMultiMode((RecyclerView) view.getParent())) {
                view.setBackgroundResource(R.drawable.selector_foreground_corner_0dp);
                return;
            }
            view.setOnClickListener(clickListener);
            // With long click disabled no long-click listener is set, so neither the long-click
            // callback nor the popup can fire for this child.
            if (longClickEnabled) {
                view.setOnLongClickListener(longClickListener);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {

        }
    };

    /**
     * Does nothing if no popup has been shown yet.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public boolean isPopupShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public ItemClickSupport setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, int position, View v);
    }

    public ItemClickSupport setItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
        return this;
    }

    /**
     * Return true to consume the long press and keep the popup from showing; false lets the filter
     * and the popup menu run.
     */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView recyclerView, int position, View v);
    }

    public ItemClickSupport setPopupFilter(PopupFilter filter) {
        this.popupFilter = filter;
        return this;
    }

    /**
     * Consulted before each popup with the long-pressed adapter position; returning false
     * suppresses the popup.
     */
    public interface PopupFilter {
        boolean shouldShow(ItemClickSupport itemClickSupport, int position);
    }

    /**
     * The menu whose items a long click shows in the popup; 0 shows none.
     */
    public ItemClickSupport setPopupMenu(@MenuRes int menuRes) {
        this.popupMenuRes = menuRes;
        return this;
    }

    public ItemClickSupport setMenuItemClickListener(OnPopupMenuItemClickListener listener) {
        menuItemClickListener = listener;
        return this;
    }

    /**
     * Receives the chosen item and the list position that was long-pressed, not the row index
     * inside the popup.
     */
    public interface OnPopupMenuItemClickListener {
        void onMenuItemClick(MenuItem item, int position);
    }

    /**
     * Replaces the screen-width default passed to computePopupPosition for popups shown after this
     * call.
     */
    public ItemClickSupport setPopupOffset(int offset) {
        this.popupOffset = offset;
        return this;
    }
}
