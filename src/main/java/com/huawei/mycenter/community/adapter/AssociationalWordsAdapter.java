/*
 * Shows search-suggestion words under a search box, highlighting the current query inside each
 * word. updateWords replaces the query and the list together and redraws every row, and each bind
 * hides the divider under the last row. Binding stores the word, the query and the word's index in
 * a map tagged on the row view. A click reads that map back, passes the word to the activity's
 * HomeSearchViewModel as the new keyword and reports two analytics click events. Clicks do nothing
 * while the network is disconnected.
 */
package com.huawei.mycenter.community.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.AppContext;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.util.TextHighlight;
import com.huawei.mycenter.community.vm.HomeSearchViewModel;
import com.huawei.mycenter.networkapikit.bean.search.AssocWordObj;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.ViewSpacingUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MyCenterLog;

public class AssociationalWordsAdapter extends RecyclerView.Adapter<AssociationalWordsAdapter.HintViewHolder> {
    private Context context;

    private List<AssocWordObj> words;

    /**
     * The query is used both for highlighting and for the click reports, so it must be set
     * together with the list it produced.
     */
    private String query;

    /**
     * Each adapter holds the ViewModel of its own activity, and its holders' clicks use that one.
     */
    private HomeSearchViewModel searchViewModel;

    private LayoutInflater inflater;

    /**
     * Scoping the ViewModel to the activity lets a click here update the keyword seen by other
     * observers of that activity.
     */
    public AssociationalWordsAdapter(Context context, FragmentActivity activity) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // 获取首页搜索ViewModel
        searchViewModel = new ViewModelProvider(activity,
            ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getInstance().getApplication())).get(
            HomeSearchViewModel.class);
    }

    @NonNull
    @Override
    public HintViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyCenterLog.debug("HintWordsAdapter", "onCreateViewHolder");
        View view = inflater.inflate(R.layout.item_hint_word, parent, false);
        return new HintViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull HintViewHolder holder, int position) {
        MyCenterLog.debug("HintWordsAdapter", "onBindViewHolder");
        holder.bind(query, words.get(position));
        // INVISIBLE keeps the divider's space, so the last row stays the same height as the
        // others.
        holder.setDividerVisible(position != getItemCount() - 1);
    }

    /**
     * Replaces the list reference without copying it and rebinds every row.
     */
    public void updateWords(String query, List<AssocWordObj> words) {
        this.query = query;
        this.words = words;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so bind is only reached once words is set.
        if (this.words == null) {
            return 0;
        }

        return this.words.size();
    }

    class HintViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView hintText;

        private View divider;

        private LinearLayout hintLayout;

        private Context context;

        private HintViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;
            hintText = itemView.findViewById(R.id.hintWord);
            hintLayout = itemView.findViewById(R.id.hint_layout);
            divider = itemView.findViewById(R.id.divider);
            itemView.setOnClickListener(this);
        }

        private void bind(String query, AssocWordObj assocWordObj) {
            String word = "";

            if (assocWordObj != null) {
                word = assocWordObj.getAssociationalWord();
            }

            Map<String, String> map = new HashMap<>();
            map.put("clickName", word);
            map.put("searchContent", query);
            // indexOf returns the first equal element, so with duplicate words every copy reports
            // the first one's index, for example "0" for both copies in a list [a, a].
            map.put("appOrder", String.valueOf(words.indexOf(assocWordObj)));
            itemView.setTag(R.id.hintWord, map);

            // With an empty query the word is shown plainly; otherwise TextHighlight marks the
            // query inside it.
            if (TextUtils.isEmpty(query)) {
                hintText.setText(word);
            } else {
                SpannableString spanString = TextHighlight.highlight(context, word, query);
                hintText.setText(spanString);
            }

            int padding = ColumnLayoutUtil.getOuterPadding(hintLayout.getContext());

            // Recycled rows may carry the other setting, so each branch sets one spacing to the
            // outer padding and resets the other to zero.
            if (ScreenUtils.isWideScreen(hintLayout.getContext())) {
                ViewSpacingUtils.setPaddingHorizontal(hintLayout, padding, padding);

                ViewSpacingUtils.setMarginHorizontal(hintLayout, 0, 0);
            } else {
                ViewSpacingUtils.setMarginHorizontal(hintLayout, padding, padding);

                ViewSpacingUtils.setPaddingHorizontal(hintLayout, 0, 0);
            }
        }

        /**
         * Sends two events: a generic search-page click carrying the word as search content, and
         * an association click carrying the typed query, the row index and the current row count.
         */
        private void reportClick(String clickName, String searchContent, String appOrder) {
            Map<String, String> map = new HashMap<>();
            map.put("pageId", "0266");
            map.put("pageName", "community_search_page");
            map.put("clickKey", "CLICK_SEARCH_PAGE_SEARCH");
            map.put("clickType", "4");
            map.put("searchContent", clickName);
            AnalyticsReporter.reportClickEvent("", "CLICK_SEARCH_PAGE_SEARCH", map);

            Map<String, String> reportMap = new HashMap<>();
            reportMap.put("pageName", "community_search_page");
            reportMap.put("clickKey", "CLICK_SOCIAL_SEARCH_ASSOCIATION_CONTENT");
            reportMap.put("clickName", clickName);
            // matchCount is the adapter's row count at the moment of the click.
            reportMap.put("matchCount", String.valueOf(getItemCount()));
            reportMap.put("searchContent", searchContent);
            reportMap.put("appOrder", appOrder);
            AnalyticsReporter.reportClickEvent("", "CLICK_SOCIAL_SEARCH_ASSOCIATION_CONTENT",
                reportMap);
        }

        public void setDividerVisible(boolean visible) {
            divider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public void onClick(View v) {
            // 联网检测
            if (!NetworkUtils.isNetworkConnected()) {
                return;
            }

            // The tag is set by bind, so a row that was never bound is ignored.
            if (v.getTag(R.id.hintWord) == null) {
                return;
            }

            Map<String, String> map = (Map<String, String>) v.getTag(R.id.hintWord);

            String clickName = map.get("clickName");
            String searchContent = map.get("searchContent");
            String appOrder = map.get("appOrder");

            // Setting the keyword before reporting hands the search on to the ViewModel's
            // observers even if the reporting fails.
            searchViewModel.setKeyword(clickName);
            reportClick(clickName, searchContent, appOrder);
        }
    }
}
