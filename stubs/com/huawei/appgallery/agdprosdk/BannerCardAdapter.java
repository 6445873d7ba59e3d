package com.huawei.appgallery.agdprosdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.appgallery.agdprosdk.internal.cardapp.CardBean;

/*
 * Stand-in for the app-gallery card SDK's BannerCardAdapter, which the first commit lacks: the banner card's
 * list (see BaseCardAdapter).
 */
public class BannerCardAdapter extends BaseCardAdapter {
    public BannerCardAdapter(Context context, CardBean cardBean, RecyclerView recyclerView) {
        super(context, cardBean, recyclerView);
    }

    @Override
    public View createItemView(ViewGroup parent) {
        TextView label = new TextView(parent.getContext());
        label.setId(R.id.label);
        return label;
    }
}
