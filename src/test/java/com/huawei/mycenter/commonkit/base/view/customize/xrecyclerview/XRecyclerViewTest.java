package com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The list asks for the next page when scrolled to its end, and stops once the last page is in. A row that its
 * adapter moves moves on screen, behind the list's headers too. A footer that is cleared leaves the loading footer last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XRecyclerViewTest {
    private static class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 20;
        }
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 500);
    }

    @Test
    public void scrollingToTheEndAsksForTheNextPageUntilThereIsNoMore() {
        Application app = RuntimeEnvironment.getApplication();
        XRecyclerView list = new XRecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(new RowAdapter());
        List<Integer> asked = new ArrayList<>();
        list.setOnLoadMoreListener(asked::add);
        layout(list);

        list.scrollBy(0, 600);
        assertEquals(new ArrayList<>(), asked);
        list.scrollBy(0, 5000);
        layout(list);
        assertEquals(1, asked.size());
        assertEquals(Integer.valueOf(1), asked.get(0));

        list.loadMoreComplete(false);
        list.scrollBy(0, -300);
        list.scrollBy(0, 5000);
        assertEquals(1, asked.size());
        assertEquals(1, list.getCurrentPage());
    }

    private static void assertRowMoves(RecyclerView list, RecyclerView.Adapter<?> rows, int headers) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        layout(list);
        View moved = list.findViewHolderForAdapterPosition(headers + 1).itemView;
        rows.notifyItemMoved(1, 3);
        layout(list);
        assertEquals(moved, list.findViewHolderForAdapterPosition(headers + 3).itemView);
    }

    @Test
    public void aMovedRowMovesOnScreen() {
        Application app = RuntimeEnvironment.getApplication();
        XRecyclerView list = new XRecyclerView(app);
        RowAdapter rows = new RowAdapter();
        list.setAdapter(rows);
        assertRowMoves(list, rows, ((XRecyclerAdapter) list.getAdapter()).getHeaderCount());

        RecyclerView plain = new RecyclerView(app);
        rows = new RowAdapter();
        plain.setAdapter(new HeaderFooterAdapter(rows, Collections.singletonList(new View(app)), null));
        assertRowMoves(plain, rows, 1);
    }

    @Test
    public void aClearedFooterLeavesTheLoadingFooterLast() {
        Application app = RuntimeEnvironment.getApplication();
        XRecyclerView list = new XRecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(new RowAdapter());
        list.addFooterView(new TextView(app));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(list);
        list.clearFooterView();
        layout(list);
        int last = list.getAdapter().getItemCount() - 1;
        assertEquals(list.getLoadMoreFooter(), list.findViewHolderForAdapterPosition(last).itemView);
    }
}
