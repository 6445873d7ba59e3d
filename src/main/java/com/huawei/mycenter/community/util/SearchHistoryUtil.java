package com.huawei.mycenter.community.util;

import android.text.TextUtils;

import com.huawei.mycenter.networkapikit.bean.search.Tag;
import com.huawei.mycenter.networkapikit.bean.search.Tags;
import com.huawei.mycenter.util.JsonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.PreferenceManager;

/**
 * The community's recent search words of the signed-in account, newest first, kept in the
 * preferences as the search page keeps its own: the community search's, or, while the topic picker
 * enables it, the topic search's.
 */
public final class SearchHistoryUtil {
    private static final String KEY_SEARCH = "community_search_history";

    private static final String KEY_TOPIC_SEARCH = "community_topic_search_history";

    private static final int MAX_SIZE = 40;

    private static volatile boolean topicSearch;

    private SearchHistoryUtil() {
    }

    /**
     * True while the topic picker is open: its searches are kept apart from the community search's.
     */
    public static void setEnabled(boolean enabled) {
        topicSearch = enabled;
    }

    public static synchronized Tags getHistory() {
        String accountId = getAccountId();
        for (Tags tags : load()) {
            if (TextUtils.equals(tags.getAccountId(), accountId) && tags.getList() != null) {
                return tags;
            }
        }
        return new Tags(accountId, new ArrayList<>());
    }

    /**
     * An empty word is ignored; a word already kept moves to the front.
     */
    public static synchronized void addHistory(Tag tag) {
        if (tag == null || TextUtils.isEmpty(tag.getTagName())) {
            return;
        }
        List<Tag> list = new ArrayList<>(getHistory().getList());
        list.remove(tag);
        list.add(0, tag);
        while (list.size() > MAX_SIZE) {
            list.remove(list.size() - 1);
        }
        save(list);
    }

    public static synchronized void clearHistory() {
        save(new ArrayList<>());
    }

    private static List<Tags> load() {
        String json = PreferenceManager.getInstance().getString(getKey(), "");
        List<Tags> groups = TextUtils.isEmpty(json) ? null : JsonUtil.parseList(json, Tags.class);
        return groups != null ? new ArrayList<>(groups) : new ArrayList<>();
    }

    private static void save(List<Tag> list) {
        String accountId = getAccountId();
        List<Tags> groups = load();
        Iterator<Tags> iterator = groups.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next().getAccountId(), accountId)) {
                iterator.remove();
            }
        }
        groups.add(new Tags(accountId, list));
        PreferenceManager.getInstance().putString(getKey(), JsonUtil.toJson(groups));
    }

    private static String getKey() {
        return topicSearch ? KEY_TOPIC_SEARCH : KEY_SEARCH;
    }

    private static String getAccountId() {
        return PreferenceManager.getInstance().getString("ACCOUNT_ID", "");
    }
}
