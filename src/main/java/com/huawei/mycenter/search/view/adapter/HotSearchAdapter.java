/*
 * Shows hot search keywords as a ranked list. Each row shows its 1-based rank and the keyword, and
 * the first three rows get an activated rank background. Tapping a row sends the trimmed keyword
 * to the search listener with the source "hotkey". Each view holder copies the listener when it is
 * created, so setSearchListener must run before rows are created for taps to reach it. setKeywords
 * only swaps the list, so callers must refresh the adapter themselves.
 */
package com.huawei.mycenter.search.view.adapter;

import com.huawei.mycenter.util.LanguageUtil;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.search.R;
import com.huawei.mycenter.util.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.SearchListener;

/**
 * 热搜适配器
 */
public class HotSearchAdapter extends RecyclerView.Adapter<HotSearchAdapter.HotSearchViewHolder> {

    /**
     * May be replaced by null through setKeywords; getItemCount then reports 0 rows.
     */
    private List<String> keywords = new ArrayList<>();

    private SearchListener searchListener;

    static class HotSearchViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout rankLayout;
        private TextView rankText;
        private TextView titleText;
        private SearchListener listener;

        /**
         * The listener is copied here, so later setSearchListener calls do not reach holders that
         * already exist.
         */
        private HotSearchViewHolder(@NonNull View itemView, SearchListener searchListener) {
            super(itemView);
            listener = searchListener;
            rankLayout = itemView.findViewById(R.id.rankLl);
            rankText = itemView.findViewById(R.id.rankTv);
            titleText = itemView.findViewById(R.id.titleTv);

            setupClickListener();
        }

        private void bindKeyword(String keyWord, int position) {
            // Rank is position plus one, so position 0 shows "1", formatted through
            // NumberFormatUtil.
            rankText.setText(NumberFormatUtil.formatInt(position + 1));
            titleText.setText(keyWord);
        }

        private void highlightRank() {
            rankLayout.setBackground(rankLayout.getContext().getDrawable(R.drawable.bg_hot_search_rank_activated));
        }

        private void setupClickListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyCenterLog.d("HotSearchAdapter", "click hot key word");
                    // The keyword is read back from the bound title view. If the trimmed text is
                    // empty or no listener was given, the tap only logs.
                    String keyword = titleText.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword) && listener != null) {
                        MyCenterLog.d("HotSearchAdapter", "mSearchListener search");
                        listener.performSearch(keyword, "hotkey");
                    }
                }
            });
        }
    }


    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public void setSearchListener(SearchListener listener) {
        this.searchListener = listener;
    }

    @Override
    public int getItemCount() {
        return keywords != null ? keywords.size() : 0;
    }

    @NonNull
    @Override
    public HotSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyCenterLog.d("HotSearchAdapter", "onCreateViewHolder");
        View view = View.inflate(parent.getContext(), R.layout.item_hot_search, null);
        return new HotSearchViewHolder(view, searchListener);
    }

    @Override
    public void onBindViewHolder(@NonNull HotSearchViewHolder holder, int position) {
        MyCenterLog.d("HotSearchAdapter", "onBindViewHolder");
        holder.bindKeyword(keywords.get(position), position);
        // Positions 0 to 2, i.e. ranks 1 to 3, get the highlighted rank background.
        if (position < 3) {
            holder.highlightRank();
        }

        int paddingEnd = (int) ResourceUtil.getDimension(R.dimen.dp8);
        // End padding of dp8 applies only in RTL layout and only on even positions. For example,
        // position 2 in RTL gets dp8, while position 3, or any position in LTR, gets 0.
        holder.titleText.setPaddingRelative(holder.titleText.getPaddingStart(), holder.titleText.getPaddingTop(),
            position % 2 != 0 || !LanguageUtil.isRtlLayout() ? 0 : paddingEnd, holder.titleText.getPaddingBottom());
        // The title aligns to END in RTL layout and to START otherwise.
        holder.titleText.setGravity(LanguageUtil.isRtlLayout() ? Gravity.END : Gravity.START);
    }

}
