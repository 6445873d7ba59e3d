package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.networkapikit.bean.search.ExtensionInfo;
import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;
import com.huawei.mycenter.search.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Shared by the rows of the search result tabs: keyword highlighting, clipping a long text to its
 * first keyword, opening a result and reporting a tap.
 */
public final class SearchResultUtils {
    /**
     * How many characters a clipped text keeps before its first keyword.
     */
    private static final int CLIP_LEAD = 10;

    private SearchResultUtils() {
    }

    /**
     * Colours every occurrence of each keyword, ignoring case. A null text gives an empty string.
     */
    public static SpannableString highlightKeywords(Context context, String text, List<String> keywords) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (text == null || keywords == null) {
            return spannable;
        }
        int color = context.getColor(R.color.mc_search_keyword_highlight);
        String lower = text.toLowerCase(Locale.ROOT);
        for (String keyword : keywords) {
            if (TextUtils.isEmpty(keyword)) {
                continue;
            }
            String key = keyword.toLowerCase(Locale.ROOT);
            for (int start = lower.indexOf(key); start >= 0; start = lower.indexOf(key, start + key.length())) {
                spannable.setSpan(new ForegroundColorSpan(color), start, start + key.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    public static SpannableString highlightKeyword(Context context, String text, String keyword) {
        return highlightKeywords(context, text, java.util.Collections.singletonList(keyword));
    }

    /**
     * A text whose first keyword stands far in is cut to start a few characters before it, with
     * an ellipsis in front, so that the keyword shows on a one-line row.
     */
    public static String clipContent(String content, List<String> keywords) {
        if (content == null || keywords == null) {
            return content;
        }
        String lower = content.toLowerCase(Locale.ROOT);
        int first = -1;
        for (String keyword : keywords) {
            if (TextUtils.isEmpty(keyword)) {
                continue;
            }
            int index = lower.indexOf(keyword.toLowerCase(Locale.ROOT));
            if (index >= 0 && (first < 0 || index < first)) {
                first = index;
            }
        }
        if (first <= CLIP_LEAD) {
            return content;
        }
        return "..." + content.substring(first - CLIP_LEAD);
    }

    /**
     * Opens the result's redirect link inside the app. A result without one is not opened.
     */
    public static void openResult(SearchResultInfo info, ExtensionInfo extensionInfo, Context context) {
        if (info == null || context == null || TextUtils.isEmpty(info.getRedirectURL())) {
            MyCenterLog.warn("SearchResultUtils", "openResult, no redirect url");
            return;
        }
        JumpUtil.jumpInternal(context, new Intent(Intent.ACTION_VIEW, Uri.parse(info.getRedirectURL())));
    }

    public static void notifyClick(SearchItemListener listener, SearchResultInfo info, int position) {
        if (listener != null) {
            listener.onItemClick(info, position);
        }
    }

    /**
     * Reports the tap on a result row of a tab, then tells the listener.
     */
    public static void reportClick(String tab, List<String> keywords, SearchResultInfo info, int position,
            int resultCount, SearchItemListener listener) {
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("pageName", "search_page");
        param.put("clickKey", "CLICK_MEMBER_SEARCH_RESULT_CONTENT");
        param.put("tab", tab);
        param.put("searchContent", keywords == null ? "" : TextUtils.join(" ", keywords));
        param.put("clickContent", info == null ? "" : info.getId());
        param.put("matchCount", String.valueOf(resultCount));
        param.put("appOrder", Integer.toString(position));
        AnalyticsReporter.reportEvent("", "CLICK_MEMBER_SEARCH_RESULT_CONTENT", param);
        notifyClick(listener, info, position);
    }
}
