/*
 * Shows association hint words under the search box as a list and highlights the typed text in
 * each one. updateData replaces the words and the typed text. Either updateData or
 * setClickTypeByTab sets the click label that goes into analytics. Tapping a row starts a new
 * search with that word, but only when the hosting Context implements SearchListener. It then
 * reports the click with the row's bound position and the current list size.
 */
package com.huawei.mycenter.search.view.adapter;

import unnamed.AccountUtils;

import unnamed.DisplayUtil;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.networkapikit.bean.search.AssocWordObj;
import com.huawei.mycenter.search.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.MyCenterLog;
import unnamed.RecyclerSpacingFactory;
import unnamed.SearchListener;
import unnamed.SearchResultUtils;

public class HintWordsAdapter extends RecyclerView.Adapter<HintWordsAdapter.HintWordsViewHolder> {

    private Context context;

    private LayoutInflater inflater;
    /**
     * Held by reference from updateData; it is the source both for binding and for the matchCount
     * sent in click reports.
     */
    private List<AssocWordObj> hintWords;
    private String searchContent;
    /**
     * Label sent as clickType in click reports; it keeps its last value until a non-empty value
     * replaces it.
     */
    private String clickType;


    public HintWordsAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public HintWordsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MyCenterLog.d("HintWordsAdapter", "onCreateViewHolder");
        return new HintWordsViewHolder(inflater.inflate(R.layout.item_hint_word, viewGroup, false), context);
    }

    @Override
    public void onBindViewHolder(@NonNull HintWordsViewHolder holder, int position) {
        MyCenterLog.d("HintWordsAdapter", "onBindViewHolder");
        holder.bindHint(searchContent, hintWords.get(position), position);
        // The divider is hidden only under the last row.
        holder.setDividerVisibility((position == getItemCount() - 1) ? View.GONE : View.VISIBLE);
    }

    public void updateData(String searchContent, List<AssocWordObj> hintWords, String clickType) {
        this.searchContent = searchContent;
        this.hintWords = hintWords;
        // An empty or null clickType keeps the previous label, so a value set by setClickTypeByTab
        // survives plain data updates.
        if (!TextUtils.isEmpty(clickType)) {
            this.clickType = clickType;
        }
    }

    /**
     * Maps a tab type to a click label: 8 gives "welfare", 2 gives "task" and 4 gives "campaign".
     * Any other value returns early and leaves the current label unchanged.
     */
    public void setClickTypeByTab(int searchType) {
        String clickType = null;
        if (searchType == 8) {
            clickType = "welfare";
        } else if (searchType == 2) {
            clickType = "task";
        } else if (searchType == 4) {
            clickType = "campaign";
        } else {
            return;
        }
        this.clickType = clickType;
    }

    @Override
    public int getItemCount() {
        return (hintWords == null) ? 0 : hintWords.size();
    }


    class HintWordsViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout hintLayout;
        private TextView hintWordView;
        private SearchListener searchListener;
        private View divider;
        private int position;

        private HintWordsViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.hintWordView = itemView.findViewById(R.id.hintWord);
            this.hintLayout = itemView.findViewById(R.id.hint_layout);
            this.divider = itemView.findViewById(R.id.divider);
            // 如果activity中实现了SearchListener接口，则执行相应的方法
            if (context instanceof SearchListener) {
                searchListener = (SearchListener) context;
            }
            setClickListener();
        }

        private void onHintClicked(View view) {
            MyCenterLog.d("HintWordsAdapter", "click hint word key word");
            // The word is read back from the view, so a row bound with a null object or an empty
            // word starts no search and sends no report.
            String keyword = String.valueOf(hintWordView.getText());
            if (!TextUtils.isEmpty(keyword) && searchListener != null) {
                MyCenterLog.d("HintWordsAdapter", "mSearchListener search");
                searchListener.performSearch(keyword, "search-association");
                reportClick();
            }
        }

        private void reportClick() {
            Map<String, String> param = new HashMap<>();
            param.put("pageId", "0254");
            param.put("pageName", "search_page");
            param.put("clickKey", "CLICK_MEMBER_SEARCH_ASSOCIATION_CONTENT");
            param.put("clickType", clickType);
            param.put("clickContent", hintWordView.getText().toString());
            param.put("searchContent", searchContent);
            param.put("matchCount", String.valueOf(hintWords.size()));
            // Sends "1" when AccountUtils.isGuestMode() returns false and "0" otherwise.
            param.put("isVisitor", (!AccountUtils.isGuestMode()) ? "1" : "0");
            // This is the adapter position stored at bind time, so a recycled holder reports the
            // row it currently shows.
            param.put("appOrder", Integer.toString(position));
            AnalyticsReporter.reportEvent("", "CLICK_MEMBER_SEARCH_ASSOCIATION_CONTENT", param);
        }


        private void setDividerVisibility(int visibility) {
            divider.setVisibility(visibility);
        }


        private void bindHint(String searchContent, AssocWordObj assocWordObj, int position) {
            this.position = position;
            // A null object or a null word falls back to an empty string before highlighting.
            String hintWord = (assocWordObj != null) ? assocWordObj.getAssociationalWord() : "";
            if (TextUtils.isEmpty(hintWord)) {
                hintWord = "";
            }

            SpannableString spannableString = SearchResultUtils.highlightKeyword(hintWordView.getContext(), hintWord, searchContent);
            hintWordView.setText(spannableString);

            // Tablets apply the outer spacing as margins and phones apply it as paddings. Each
            // branch zeroes the other attribute, so the spacing is never applied twice.
            int spacingDP = ColumnLayoutUtil.getOuterPadding(hintLayout.getContext());
            if (DisplayUtil.isTablet(hintLayout.getContext())) {
                RecyclerSpacingFactory.applyMargins(hintLayout, spacingDP, spacingDP);
                RecyclerSpacingFactory.applyPaddings(hintLayout, 0, 0);
            } else {
                RecyclerSpacingFactory.applyPaddings(hintLayout, spacingDP, spacingDP);
                RecyclerSpacingFactory.applyMargins(hintLayout, 0, 0);
            }
        }


        private void setClickListener() {
            itemView.setOnClickListener(v -> onHintClicked(v));
        }
    }
}
