package com.huawei.hms.network.speedtest.common.ui.utils.loadmore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

public class ViewInflateUtil {


    /**
     * Inflate the layout, or return null for a non-positive resource id
     *
     */
    public static View inflate(Context context, @LayoutRes int resource) {
        // Ids of zero or below return null. With no parent, the root's layout params are dropped,
        // so addFooterView supplies its own.
        if (resource > 0) {
            return LayoutInflater.from(context).inflate(resource, null);
        }
        return null;
    }
}
