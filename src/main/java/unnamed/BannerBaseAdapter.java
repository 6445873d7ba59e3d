/*
 * Base ViewPager adapter for banners: it owns the item list and builds each page from a view
 * holder supplied by a subclass. instantiateItem creates the holder, attaches a click listener
 * only when the position maps to a loaded item, lets the subclass bind it and adds its view to the
 * container; that view is also the page key. destroyItem catches IndexOutOfBoundsException from
 * removeView and logs it instead of letting it propagate.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ViewClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * banner 适配器基类
 * 防止 banner IndexOutOfBoundsException
 */
public abstract class BannerBaseAdapter<E, VH extends BannerBaseAdapter.ViewHolder>
        extends androidx.viewpager.widget.PagerAdapter {
    /**
     * The list object is never replaced, so setItems copies elements into it instead of keeping
     * the caller's list.
     */
    private List<E> items = new ArrayList<>();

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        VH viewHolder = createViewHolder(container, getItemViewType(position), position);
        // Guards a position past the end, e.g. size 3 and position 3: the page is still created,
        // bound and added, but it gets no click listener.
        if (items != null && items.size() > 0 && position < items.size()) {
            bindClickListener(viewHolder, items.get(position), position);
        }
        bindViewHolder(viewHolder, position);
        container.addView(viewHolder.itemView);
        return viewHolder.itemView;
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the item view itself, so identity is the match.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        try {
            container.removeView((View) object);
        } catch (IndexOutOfBoundsException ignored) {
            MyCenterLog.info("BannerBaseAdapter", "destroyItem IndexOutOfBoundsException");
        }
    }

    @Override
    public final int getCount() {
        return items == null ? 0 : items.size();
    }

    public abstract VH createViewHolder(ViewGroup parent, int viewType, int position);

    public abstract void bindViewHolder(VH vh, int position);

    protected abstract void onItemClick(View v, int position, E item);

    public E getItem(int position) {
        // Returns null instead of throwing for any position outside 0..size-1, including when the
        // list is empty.
        if (items.isEmpty() || position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public int getItemViewType(int position) {
        return 0;
    }

    private void bindClickListener(ViewHolder vh, E item, int position) {
        if (vh.itemView != null) {
            vh.itemView.setOnClickListener(new ItemClickListener(item, position));
        }
    }

    /**
     * Copies the given elements, so later changes to the caller's list do not reach the adapter
     * until setItems is called again; a null list throws from addAll.
     */
    public void setItems(List<E> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public abstract static class ViewHolder {
        public View itemView;

        public ViewHolder(@NonNull View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /**
     * Captures the item and position at page creation; a click reports these captured values, not
     * whatever the list holds at click time.
     */
    class ItemClickListener implements View.OnClickListener {
        private final Object item;

        private final int position;

        ItemClickListener(Object item, int position) {
            this.item = item;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (!ViewClickUtil.isRapidClick()) {
                // 防止重复点击
                onItemClick(view, position, (E) item);
            }
        }
    }
}
