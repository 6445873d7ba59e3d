package com.huawei.appgallery.agdprosdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.appgallery.agdprosdk.internal.cardapp.CardBean;

/*
 * Stand-in for the app-gallery card SDK's BaseCardAdapter, which the first commit lacks: the list of a
 * native card, one view per app of the card showing the app's name (the SDK's own item drawing is not in
 * the first commit).
 */
public abstract class BaseCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;

    public CardBean cardBean;

    public final RecyclerView recyclerView;

    public CardActionListener callback;

    public int visibleCount;

    public BaseCardAdapter(Context context, CardBean cardBean, RecyclerView recyclerView) {
        this.context = context;
        this.cardBean = cardBean;
        this.recyclerView = recyclerView;
    }

    public abstract View createItemView(ViewGroup parent);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(createItemView(parent)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView label = holder.itemView.findViewById(R.id.label);
        CardItem item = cardBean.getCardItem(position);
        if (label != null && item != null) {
            label.setText(item.name);
        }
    }

    @Override
    public int getItemCount() {
        return cardBean == null || cardBean.getCardItemList() == null ? 0 : cardBean.getCardItemList().size();
    }

    public void release() {
        callback = null;
    }
}
