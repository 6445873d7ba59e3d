package com.huawei.uikit.hwviewpager.widget;

/*
 * Stand-in for the vendor UI kit's pager adapter, which no registry serves: the AndroidX PagerAdapter
 * under the kit's names, g (item position), n (is view from object), m (instantiate item) and
 * e (destroy item).
 */

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public abstract class f extends PagerAdapter {
    public int g(@NonNull Object object) {
        return POSITION_UNCHANGED;
    }

    public abstract boolean n(@NonNull View view, @NonNull Object object);

    @NonNull
    public abstract Object m(@NonNull ViewGroup container, int position);

    public abstract void e(@NonNull ViewGroup container, int position, @NonNull Object object);

    @Override
    public int getItemPosition(@NonNull Object object) {
        return g(object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return n(view, object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return m(container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        e(container, position, object);
    }
}
