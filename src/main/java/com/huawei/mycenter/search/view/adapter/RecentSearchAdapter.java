/*
 * Keeps recent search tags per account and shows them as buttons. They are stored as JSON in
 * preferences under a key that depends on tagType. The constructor loads every stored group and
 * takes the list of the group whose account id matches the ACCOUNT_ID preference. It also tells a
 * SearchUiCallback host whether the section has entries. addRecentTag moves or inserts a tag at
 * the front, capped at 40, then rewrites the stored groups; clearRecentTags empties the current
 * list and rewrites them too. Button taps go to the context when it implements SearchListener,
 * with source "search-history".
 */
package com.huawei.mycenter.search.view.adapter;

import unnamed.PreferenceManager;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.networkapikit.bean.search.Tag;
import com.huawei.mycenter.networkapikit.bean.search.Tags;
import com.huawei.mycenter.search.R;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.SearchUiCallback;
import unnamed.SearchListener;

/**
 * 近搜结果Adapter
 */
public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder> {

    /**
     * Groups for every account as read from and written to preferences; recentTags holds the
     * current account's list.
     */
    private List<Tags> tagGroups = new ArrayList<>();

    private List<Tag> recentTags = new ArrayList<>();

    private LayoutInflater inflater;

    private Context context;

    private SearchUiCallback callback;

    private String accountId;

    private int tagType;

    static class RecentSearchViewHolder extends RecyclerView.ViewHolder {
        private HwButton tagButton;

        private SearchListener listener;

        /**
         * When the context is not a SearchListener, listener stays null and taps only log.
         */
        public RecentSearchViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            tagButton = itemView.findViewById(R.id.tagBtn);
            if (context instanceof SearchListener) {
                this.listener = (SearchListener) context;
            }
            setupClickListener();
        }

        private void bindTag(Tag tag) {
            tagButton.setText(tag.getTagName());
        }

        private void setupClickListener() {
            tagButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyCenterLog.d("RecentSearchAdapter", "click recent key word");

                    // String.valueOf turns a null text into the string "null", so only an empty
                    // label skips the search.
                    String keyword = String.valueOf(tagButton.getText());
                    if (!TextUtils.isEmpty(keyword) && listener != null) {
                        MyCenterLog.d("RecentSearchAdapter", "mSearchListener search");
                        listener.performSearch(keyword, "search-history");
                    }
                }
            });
        }
    }

    public RecentSearchAdapter(Context context, int tagType) {
        MyCenterLog.d("RecentSearchAdapter", "RecentSearchAdapter");
        this.context = context;
        this.tagType = tagType;
        inflater = LayoutInflater.from(context);
        // Read once per adapter; when no account is stored, it is the empty string.
        accountId = PreferenceManager.getInstance().getString("ACCOUNT_ID", "");
        if (context instanceof SearchUiCallback) {
            callback = (SearchUiCallback) context;
        }

        // An empty stored string leaves both lists empty, so the host is told to hide the section.
        String recentTagsJsonStr = PreferenceManager.getInstance().getString(getStorageKey(), "");
        if (!recentTagsJsonStr.isEmpty()) {
            List<Tags> tagGroup = JsonUtil.parseList(recentTagsJsonStr, Tags.class);
            tagGroups = new ArrayList<>(tagGroup);
            // If several groups carry the same account id, the last one in stored order wins.
            for (Tags tags : tagGroups) {
                if (TextUtils.equals(tags.getAccountId(), accountId)) {
                    recentTags = tags.getList();
                }
            }
        }

        if (callback != null) {
            callback.onRecentSearchVisibleChanged(!recentTags.isEmpty());
        }
    }

    /**
     * tagType 1 uses the base key; any other value appends the number, e.g. tagType 2 gives
     * "recent_search_tag_list2".
     */
    private String getStorageKey() {
        return tagType == 1 ? "recent_search_tag_list"
            : "recent_search_tag_list" + tagType;
    }

    /**
     * Drops every group whose tag list equals the current list, comparing list contents rather
     * than account ids. It then appends one group for the current account and writes all groups
     * back under the tagType key.
     */
    private void saveTagGroups() {
        Iterator<Tags> itr = tagGroups.iterator();
        while (itr.hasNext()) {
            Tags tags = itr.next();
            if (recentTags.equals(tags.getList())) {
                itr.remove();
            }
        }

        tagGroups.add(new Tags(accountId, recentTags));
        String tagsStr = JsonUtil.toJson(tagGroups);
        PreferenceManager.getInstance().putString(getStorageKey(), tagsStr);
    }

    @Override
    public int getItemCount() {
        return recentTags != null ? recentTags.size() : 0;
    }

    @NonNull
    @Override
    public RecentSearchAdapter.RecentSearchViewHolder
        onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyCenterLog.d("RecentSearchAdapter", "onCreateViewHolder");
        View view = inflater.inflate(R.layout.item_recent_search, null);
        return new RecentSearchViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentSearchAdapter.RecentSearchViewHolder holder, int position) {
        MyCenterLog.d("RecentSearchAdapter", "onBindViewHolder");
        holder.bindTag(recentTags.get(position));
    }

    /**
     * Writes tagGroups back as they stand, without the remove-and-append step of saveTagGroups.
     */
    public void clearRecentTags() {
        recentTags.clear();
        notifyDataSetChanged();
        if (callback != null) {
            callback.onRecentSearchVisibleChanged(false);
        }
        String tagsStr = JsonUtil.toJson(tagGroups);
        PreferenceManager.getInstance().putString(getStorageKey(), tagsStr);
    }

    public void addRecentTag(String tagName) {
        if (TextUtils.isEmpty(tagName)) {
            return;
        }
        Tag newTag = new Tag(tagName);
        // Removing an equal tag first means a repeated search moves to the front instead of
        // appearing twice; this relies on Tag equality.
        recentTags.remove(newTag);
        // With 40 tags and a new name, the last entry at index 39 is dropped before inserting at
        // 0, so the list stays at 40.
        if (recentTags.size() >= 40) {
            recentTags.remove(recentTags.size() - 1);
        }
        recentTags.add(0, new Tag(tagName));
        notifyDataSetChanged();
        if (callback != null) {
            callback.onRecentSearchVisibleChanged(true);
        }
        saveTagGroups();
    }
}
