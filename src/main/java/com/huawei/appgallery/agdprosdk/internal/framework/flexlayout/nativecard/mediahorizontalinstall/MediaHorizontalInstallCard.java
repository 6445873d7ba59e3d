/*
 * Shows the bean's apps in a horizontal, snapping list below a header that has a title and a more
 * area. View building inflates the header layout, which also holds the list. Binding loads the
 * items and builds an adapter with the listener and two fixed codes. It then limits the adapter's
 * visible count by screen width and item count, attaches a reused snap helper, fills the title and
 * listens for clicks on the more area. Recycling releases the adapter, and page changes are
 * forwarded to it. Subclasses vary the item layout, header layout and item width through the
 * overridable getters.
 */
package com.huawei.appgallery.agdprosdk.internal.framework.flexlayout.nativecard.mediahorizontalinstall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.appgallery.agdprosdk.CardActionListener;
import com.huawei.appgallery.agdprosdk.CardSnapHelper;
import com.huawei.appgallery.agdprosdk.DefaultCardActionListener;
import com.huawei.appgallery.agdprosdk.HorizontalInstallAdapter;
import com.huawei.appgallery.agdprosdk.AgdProLog;
import com.huawei.appgallery.agdprosdk.R;
import unnamed.DisplayUtil;
import com.huawei.appgallery.agdprosdk.internal.carddata.FlexNativeCardBean;
import com.huawei.appgallery.agdprosdk.internal.framework.flexlayout.nativecard.FlexNativeCard;
import com.huawei.flexiblelayout.b;

public class MediaHorizontalInstallCard extends FlexNativeCard implements View.OnClickListener {
    public RecyclerView recyclerView;
    public HorizontalInstallAdapter adapter;
    public TextView headerTitle;
    public ViewGroup headerMore;
    public View header;
    private CardSnapHelper snapHelper;

    @Override
    public View b(b flexLayout, ViewGroup parent2) {
        header = LayoutInflater.from(parent2.getContext()).inflate(getHeaderLayoutId(), parent2, false);
        context = flexLayout.a();
        recyclerView = header.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(flexLayout.a(), RecyclerView.HORIZONTAL, false));
        return header;
    }

    @Override
    public void onRecycle() {
        if (adapter != null) {
            adapter.release();
        }
    }

    @Override
    public void onPageChanged(int i) {
        if (adapter != null) {
            adapter.onPageChanged(i);
        }
    }

    @Override
    public void setCallback(CardActionListener listener) {
        callback = listener;
    }

    @Override
    public void f(b flexLayout, com.huawei.flexiblelayout.data.b bVar, FlexNativeCardBean flexNativeCardBean) {
        flexNativeCardBean.loadCardItems();
        // Without a built view, everything except item loading is skipped. No adapter then exists,
        // so recycling and page changes do nothing.
        if (recyclerView != null) {
            cardBean = flexNativeCardBean;
            adapter = new HorizontalInstallAdapter(context, flexNativeCardBean, getItemLayoutId(), recyclerView);
            adapter.callback = callback;
            adapter.secondaryCode = "2010";
            adapter.primaryCode = "2000";
            // The visible count is the smaller of the screen-based span and the item count, so a
            // span of 5 with 3 items gives 3.
            int spanCount = computeSpanCount(context);
            if (adapter.getItemCount() < spanCount) {
                spanCount = adapter.getItemCount();
            }
            adapter.visibleCount = spanCount;
            recyclerView.setAdapter(adapter);
            if (snapHelper == null) {
                snapHelper = new CardSnapHelper();
            }
            snapHelper.attachToRecyclerView(recyclerView);
            if (!(cardBean == null || header == null)) {
                ViewGroup viewGroup = header.findViewById(R.id.subtitle_with_more);
                headerTitle = viewGroup.findViewById(R.id.subheader_title_left);
                headerMore = viewGroup.findViewById(R.id.subheader_more_layout);
                // The click listener is registered again on every bind. onClick filters clicks by
                // the id of the more area.
                headerMore.setOnClickListener(this);
                headerTitle.setText(cardBean.getTitle());
            }
        }
    }

    // Number of items needed to fill the screen width minus the side padding
    public int computeSpanCount(Context context) {
        int itemWidthPx = DisplayUtil.dpToPx(context, getItemWidth());
        // Subtracting 1 before the integer division and adding 1 after it rounds up, so a partly
        // visible item counts. For example, a 1080 px width, 96 px padding and 228 px items give
        // (1080-96-1)/228+1 = 4+1 = 5. An item width of 0 px would throw ArithmeticException.
        int count = (context.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dpToPx(context, 32.0f) - 1) / itemWidthPx + 1;
        AgdProLog.i("MediaHorizontalInstallCard", "getCount->count :" + count);
        return count;
    }

    public int getItemLayoutId() {
        return R.layout.agd_horizontal_normalcard_item_v2;
    }

    @Override
    public void onClick(View view) {
        // The listener is cast, so a click on the more area throws ClassCastException unless the
        // listener that was set is a DefaultCardActionListener.
        if (view != null && callback != null && view.getId() == R.id.subheader_more_layout) {
            ((DefaultCardActionListener) callback).onMoreClick();
        }
    }

    public int getHeaderLayoutId() {
        return R.layout.agd_shop_in_shop_horizontal_withmore_layout;
    }

    /**
     * The default item width in dp used by computeSpanCount. The big-icon subclass returns 100
     * here, which gives fewer items.
     */
    public int getItemWidth() {
        return 76;
    }
}
