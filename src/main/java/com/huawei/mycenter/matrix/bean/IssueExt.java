/*
 * Wraps a reported issue so it can carry a fragment name and print as one JSON object. The
 * constructor copies content, plugin, key, tag and type from the given issue. setFragment adds a
 * "fragment" entry to that content, and toString writes tag, type, key and content together.
 */
package com.huawei.mycenter.matrix.bean;

import android.annotation.SuppressLint;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Locale;

import org.json.JSONException;

import unnamed.MyCenterLog;
import unnamed.y72;

/**
 * (Matrix)问题上报实体
 */
public class IssueExt extends y72 {
    private static final String TAG = "IssueExt";

    public static final String ISSUE_FRAGMENT = "fragment";

    public static final String ISSUE_DROPPED_BEST = "DROPPED_BEST";
    public static final String ISSUE_DROPPED_HIGH = "DROPPED_HIGH";
    public static final String ISSUE_DROPPED_MIDDLE = "DROPPED_MIDDLE";
    public static final String ISSUE_DROPPED_NORMAL = "DROPPED_NORMAL";
    public static final String ISSUE_DROPPED_FROZEN = "DROPPED_FROZEN";

    public IssueExt(y72 issue) {
        AppMethodBeat.i(2718);
        setContent(issue.getContent());
        setPlugin(issue.getPlugin());
        setKey(issue.getKey());
        setTag(issue.getTag());
        setType(issue.getType());
        AppMethodBeat.o(2718);
    }

    public void setFragment(String fragment) {
        AppMethodBeat.i(2719);
        try {
            // put declares JSONException, which is caught and only logged, so a failed write
            // leaves the issue as it was.
            getContent().put(ISSUE_FRAGMENT, fragment);
        } catch (JSONException e) {
            MyCenterLog.error(TAG, "setFragment JSONException");
        }
        AppMethodBeat.o(2719);
    }

    /**
     * 以 JSON 形式输出 tag、type、key 和 content
     */
    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {
        AppMethodBeat.i(2720);
        String content = getContent() != null ? getContent().toString() : "";
        // Locale.ROOT keeps %d in ASCII digits. Content goes in unquoted as raw JSON, so tag "T",
        // type 3, key "k" and content {"a":1} give
        // {"tag":"T","type":3,"key":"k","content":{"a":1}}.
        String toString = String.format(Locale.ROOT, "{\"tag\":\"%s\",\"type\":%d,\"key\":\"%s\",\"content\":%s}",
                getTag(), getType(), getKey(), content);
        AppMethodBeat.o(2720);
        return toString;
    }
}
