/*
 * Wraps one inflated row and caches its child views by id, so repeated lookups during binding skip
 * findViewById. Each setter looks the child up through findView and casts it to the widget type it
 * needs.
 */
package com.huawei.hms.network.speedtest.common.ui.utils.loadmore;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {
    /**
     * Id-to-view cache, filled lazily by findView.
     */
    public final SparseArray<View> views;

    public final View convertView;

    public CommonViewHolder(View view) {
        super(view);
        convertView = view;
        views = new SparseArray<>();
    }

    /**
     * factory method
     *
     */
    public static CommonViewHolder create(Context context, int layoutId, ViewGroup parent) {
        // The parent only supplies layout params; the row is not attached, as RecyclerView
        // requires.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new CommonViewHolder(itemView);
    }

    /**
     * factory method
     *
     */
    @NonNull
    public static CommonViewHolder create(View view) {
        return new CommonViewHolder(view);
    }

    public View getConvertView() {
        return convertView;
    }

    /**
     * The cast is unchecked, so a wrong target type throws ClassCastException where the result is
     * used. A missing id caches null, the search repeats next time, and the setters then throw
     * NullPointerException.
     */
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public void setOnClickListenerById(int viewId, View.OnClickListener listener) {
        findView(viewId).setOnClickListener(listener);
    }

    /**
     * res is a string resource id, not a number to display.
     */
    public void setTextById(int viewId, int res) {
        ((TextView) findView(viewId)).setText(res);
    }

    public void setTextById(int viewId, String text) {
        ((TextView) findView(viewId)).setText(text);
    }

    public void setTextColorById(int viewId, @ColorInt int color) {
        ((TextView) findView(viewId)).setTextColor(color);
    }

    public void setImageResourceById(int viewId, int resId) {
        ((ImageView) findView(viewId)).setImageResource(resId);
    }

    public void setCheckBoxCheckedById(int viewId, boolean checked) {
        ((CheckBox) findView(viewId)).setChecked(checked);
    }

    public void setCheckBoxCheckChangeListenerById(int viewId, CompoundButton.OnCheckedChangeListener listener) {
        ((CheckBox) findView(viewId)).setOnCheckedChangeListener(listener);
    }

    public void setVisibilityById(int viewId, int visibility) {
        findView(viewId).setVisibility(visibility);
    }

    /**
     * Same as setVisibilityById.
     */
    public void setVisibility(int viewId, int visibility) {
        findView(viewId).setVisibility(visibility);
    }

    public void setTagById(int viewId, int key, Object tag) {
        // key must be a resource id, as View.setTag(int, Object) requires.
        findView(viewId).setTag(key, tag);
    }

    public void setBgResourceById(int viewId, int resourceId) {
        findView(viewId).setBackgroundResource(resourceId);
    }
}
