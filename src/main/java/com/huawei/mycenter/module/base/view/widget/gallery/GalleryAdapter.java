/*
 * Base PagerAdapter for gallery pages that holds its own copy of the item list. On each
 * instantiateItem it asks createHolder for a holder, attaches that holder's view and binds it to
 * the item position. The view itself is the page key, so isViewFromObject compares by identity and
 * destroyItem can cast it back.
 */
package com.huawei.mycenter.module.base.view.widget.gallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.huawei.mycenter.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class GalleryAdapter<M> extends PagerAdapter {

    private List<M> items;

    public GalleryAdapter() {
        this(null);
    }

    public GalleryAdapter(List<M> items) {
        // Copying means later changes to the caller's list do not change the count, and a null
        // list leaves it empty.
        this.items = new ArrayList<>(10);
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return (view == o);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PageHolder holder = createHolder(container);
        View view = holder.view;
        ViewGroup parent = (ViewGroup) view.getParent();
        // The holder's view may still be attached elsewhere, and Android refuses to add a view
        // that already has a parent, so it is detached first.
        if (parent != null) {
            parent.removeView(view);
        }
        container.addView(view);
        holder.bind(items, position);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        AppUtil.recycleView(view);
        container.removeView(view);
    }

    public abstract PageHolder createHolder(ViewGroup container);

    public static abstract class PageHolder<M> {

        protected View view;

        public abstract void bind(List<M> items, int position);
    }

}
