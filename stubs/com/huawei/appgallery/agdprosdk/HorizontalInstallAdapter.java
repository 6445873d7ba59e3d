package com.huawei.appgallery.agdprosdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.appgallery.agdprosdk.internal.cardapp.CardBean;

/*
 * Stand-in for the app-gallery card SDK's HorizontalInstallAdapter, which the first commit lacks: the list of
 * a horizontal install card, each app in the card's item layout (see BaseCardAdapter), with the report codes
 * that the card gives it.
 */
public class HorizontalInstallAdapter extends BaseCardAdapter {
    private final int itemLayoutId;

    public String primaryCode;

    public String secondaryCode;

    public HorizontalInstallAdapter(Context context, CardBean cardBean, int itemLayoutId, RecyclerView recyclerView) {
        super(context, cardBean, recyclerView);
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
    }

    public void onPageChanged(int page) {
        AgdProLog.v("HorizontalInstallAdapter", "page " + page);
    }
}
