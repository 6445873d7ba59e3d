/*
 * Stand-in for Tangram's engine (com.alibaba.android:tangram): shows the cards of a page in an
 * androidx RecyclerView. Each cell becomes the view registered for its type (unknown types are
 * not shown), in a grid where a card of n columns gives each cell 1/n of the width; the engine binds
 * the cell to the view through ITangramViewLifeCycle, and asks CardLoadSupport for more cells of a
 * card with a "load" address once the list comes near that card's end.
 */
package com.tmall.wireless.tangram;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.async.CardLoadSupport;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class TangramEngine extends BaseTangramEngine {
    private static final int SPANS = 60;

    private final List<String> types = new ArrayList<>();

    private final List<Class<? extends View>> viewClasses = new ArrayList<>();

    private final List<Card> cards = new ArrayList<>();

    private final List<BaseCell> shown = new ArrayList<>();

    private final Adapter adapter = new Adapter();

    private RecyclerView recyclerView;

    private GridLayoutManager layoutManager;

    private int preLoadNumber = 5;

    public TangramEngine(Context context) {
        super(context);
    }

    public void registerCell(String type, Class<? extends View> viewClass) {
        types.add(type);
        viewClasses.add(viewClass);
    }

    public void setPreLoadNumber(int preLoadNumber) {
        this.preLoadNumber = preLoadNumber;
    }

    public void bindView(RecyclerView view) {
        recyclerView = view;
        layoutManager = new GridLayoutManager(context, SPANS);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Card card = shown.get(position).parent;
                return card == null ? SPANS : SPANS / card.getColumnCount();
            }
        });
        view.setLayoutManager(layoutManager);
        view.setAdapter(adapter);
        HVirtualLayoutManager virtualLayoutManager = getService(HVirtualLayoutManager.class);
        if (virtualLayoutManager != null) {
            virtualLayoutManager.attach(view);
        }
    }

    public void setData(JSONArray data) {
        setData(parseData(data));
    }

    public void setData(List<Card> data) {
        cards.clear();
        if (data != null) {
            for (Card card : data) {
                card.setEngine(this);
                cards.add(card);
            }
        }
        refresh();
        onScrolled();
    }

    public List<Card> getGroups() {
        return cards;
    }

    public void refresh() {
        shown.clear();
        for (Card card : cards) {
            for (BaseCell cell : card.getCells()) {
                if (types.contains(cell.type)) {
                    cell.position = shown.size();
                    shown.add(cell);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Loads more cells of each card whose end is within the preload distance of the last shown
     * item.
     */
    public void onScrolled() {
        CardLoadSupport support = getService(CardLoadSupport.class);
        if (support == null || layoutManager == null) {
            return;
        }
        int last = layoutManager.findLastVisibleItemPosition();
        int end = 0;
        for (Card card : new ArrayList<>(cards)) {
            for (BaseCell cell : card.getCells()) {
                if (types.contains(cell.type)) {
                    end++;
                }
            }
            if (end <= last + 1 + preLoadNumber) {
                support.loadMore(card);
            }
        }
    }

    public void destroy() {
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        cards.clear();
        shown.clear();
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return types.indexOf(shown.get(position).type);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            try {
                view = viewClasses.get(viewType).getConstructor(Context.class).newInstance(parent.getContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create the view of " + types.get(viewType), e);
            }
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BaseCell cell = shown.get(position);
            holder.itemView.setTag(cell);
            if (holder.itemView instanceof ITangramViewLifeCycle) {
                ((ITangramViewLifeCycle) holder.itemView).preBindView(cell);
                ((ITangramViewLifeCycle) holder.itemView).postBindView(cell);
            }
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            Object cell = holder.itemView.getTag();
            if (holder.itemView instanceof ITangramViewLifeCycle && cell instanceof BaseCell) {
                ((ITangramViewLifeCycle) holder.itemView).postUnBindView((BaseCell) cell);
            }
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
