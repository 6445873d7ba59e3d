/*
 * Shows the bean's items as a banner list that scrolls horizontally and snaps. View building
 * inflates the container, pads the list and gives it a horizontal layout manager. Binding loads
 * the items, wraps them in a new adapter that carries the listener, and attaches a snap helper.
 * Recycling releases the current adapter.
 */
package com.huawei.appgallery.agdprosdk.internal.framework.flexlayout.nativecard.mediabannerfastcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.appgallery.agdprosdk.BannerCardAdapter;
import com.huawei.appgallery.agdprosdk.BaseCardAdapter;
import com.huawei.appgallery.agdprosdk.CardActionListener;
import com.huawei.appgallery.agdprosdk.CardSnapHelper;
import com.huawei.appgallery.agdprosdk.R;
import unnamed.DisplayUtil;
import com.huawei.appgallery.agdprosdk.internal.carddata.FlexNativeCardBean;
import com.huawei.appgallery.agdprosdk.internal.framework.flexlayout.nativecard.FlexNativeCard;
import com.huawei.flexiblelayout.b;

public class MediaBannerFastCard extends FlexNativeCard {
    public RecyclerView recyclerView;
    public BannerCardAdapter adapter;
    public View container;
    private CardSnapHelper snapHelper;

    @Override
    public View b(b flexLayout, ViewGroup parent2) {
        context = flexLayout.a();
        container = LayoutInflater.from(parent2.getContext()).inflate(getLayoutId(), parent2, false);
        recyclerView = this.container.findViewById(R.id.recyclerview_horizontal_card);
        // Only the right side gets real padding, 16 dp converted to pixels. The left is converted
        // from 0 dp, and the top and bottom stay 0.
        recyclerView.setPadding(DisplayUtil.dpToPx(this.context, 0.0f), 0, DisplayUtil.dpToPx(this.context, 16.0f), 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(flexLayout.a(), RecyclerView.HORIZONTAL, false));
        return this.container;
    }

    @Override
    public void onRecycle() {
        BaseCardAdapter current = adapter;
        if (current != null) {
            current.release();
        }
    }

    @Override
    public void onPageChanged(int i) {
        //empty
    }

    @Override
    public void setCallback(CardActionListener callback) {
        this.callback = callback;
    }

    @Override
    public void f(b flexLayout, com.huawei.flexiblelayout.data.b bVar, FlexNativeCardBean flexNativeCardBean) {
        flexNativeCardBean.loadCardItems();
        context = flexLayout.a();
        cardBean = flexNativeCardBean;
        // A new adapter is built on every bind and replaces the previous reference. The listener
        // must already be set to be copied in.
        adapter = new BannerCardAdapter(context, flexNativeCardBean, recyclerView);
        adapter.callback = callback;
        int count = adapter.getItemCount();
        // The visible count is the item count capped at two: 5 items give 2, 1 item gives 1, and
        // no items give 0.
        int spanCount = 2;
        if (count < 2) {
            spanCount = adapter.getItemCount();
        }
        adapter.visibleCount = spanCount;
        // The list is null if binding comes before view building. The adapter is then built but
        // never shown.
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        if (snapHelper == null) {
            snapHelper = new CardSnapHelper();
        }
        snapHelper.attachToRecyclerView(recyclerView);
    }

    public int getLayoutId() {
        return R.layout.agd_horizontal_app_card_xml;
    }
}
