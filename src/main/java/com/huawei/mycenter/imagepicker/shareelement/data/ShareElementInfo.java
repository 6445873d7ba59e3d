/*
 * Attaches per-view data for a shared-element transition to a View through a tag, so code holding
 * only the view can fetch it back with getInfo. The parcel form carries payload, data, the
 * highlighted flag and two bundles; the view itself is never written, so an instance rebuilt from
 * a parcel has no view.
 */
package com.huawei.mycenter.imagepicker.shareelement.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.imagepicker.R;

/**
 * 共享元素动画数据类
 *
 */
public class ShareElementInfo<T extends Parcelable> implements Parcelable {
    public static final Creator<ShareElementInfo> CREATOR = new Creator<ShareElementInfo>() {
        @Override
        public ShareElementInfo createFromParcel(Parcel in) {
            return new ShareElementInfo(in);
        }

        @Override
        public ShareElementInfo[] newArray(int size) {
            return new ShareElementInfo[size];
        }
    };

    /**
     * Starts as an empty bundle for instances built from a view; the parcel constructor replaces
     * it with whatever bundle was read.
     */
    protected Bundle extras = new Bundle();

    /**
     * 填充数据
     */
    protected Bundle extraBundle = new Bundle();

    /**
     * 展示数据
     */
    protected T data;

    /**
     * 负载容器
     */
    protected Parcelable payload;

    protected boolean highlighted;

    protected transient View view;

    /**
     * 构造函数
     *
     * @param in Parcel
     */
    protected ShareElementInfo(Parcel in) {
        // Reads in the same order writeToParcel writes: payload, data, highlighted byte, extras,
        // extraBundle, using the class loader of the runtime class for the two parcelables.
        payload = in.readParcelable(getClass().getClassLoader());
        data = in.readParcelable(getClass().getClassLoader());
        highlighted = in.readByte() != 0;
        extras = in.readBundle();
        extraBundle = in.readBundle();
    }

    /**
     * 构造函数
     *
     * @param view 显示view
     * @param data 展示数据
     */
    public ShareElementInfo(@NonNull View view, @Nullable T data) {
        this.view = view;
        this.data = data;
        // Registering itself as the view's tag under the share_element_info id is what makes
        // getInfo(view) return this instance later.
        if (view != null) {
            view.setTag(R.id.share_element_info, this);
        }
    }

    /**
     * 获取共享元素信息
     *
     * @param view 显示view
     * @return ShareElementInfo
     */
    public static ShareElementInfo getInfo(View view) {
        if (view == null) {
            return null;
        } else {
            Object info = view.getTag(R.id.share_element_info);
            // Returns null both when no tag is set and when the tag holds some other type.
            return info instanceof ShareElementInfo ? (ShareElementInfo) info : null;
        }
    }

    /**
     * 设置共享元素信息
     *
     * @param view        共享view
     * @param elementInfo 共享元素信息
     */
    public static void setInfo(View view, ShareElementInfo elementInfo) {
        if (view == null) {
            return;
        }
        // Replaces any earlier info on the view; passing null clears it, so getInfo then returns
        // null.
        view.setTag(R.id.share_element_info, elementInfo);
    }

    public T getData() {
        return data;
    }

    public Bundle getExtras() {
        return extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Parcelable getPayload() {
        return this.payload;
    }

    public View getView() {
        return view;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setPayload(Parcelable payload) {
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(payload, flags);
        dest.writeParcelable(data, flags);
        dest.writeByte((byte) (highlighted ? 1 : 0));
        dest.writeBundle(extras);
        dest.writeBundle(extraBundle);
    }
}
