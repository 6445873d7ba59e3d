package com.huawei.mycenter.community.util;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Patterns;

import com.huawei.mycenter.networkapikit.bean.community.VoteInfo;
import com.huawei.mycenter.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text helpers of the post editor.
 */
public final class PostTextUtils {
    private PostTextUtils() {
    }

    /**
     * The body text of a post that republishes a vote: the vote's title.
     */
    public static SpannableString buildVoteContent(VoteInfo voteInfo) {
        String title = null;
        if (voteInfo != null && voteInfo.getVoteProfile() != null) {
            title = voteInfo.getVoteProfile().getTitle();
        } else if (voteInfo != null && voteInfo.getCreateVoteInfo() != null) {
            title = voteInfo.getCreateVoteInfo().getTitle();
        }
        return new SpannableString(title == null ? "" : title);
    }

    /**
     * An expire time as the server takes it, "yyyyMMddHHmmss"; text that does not parse is kept.
     */
    public static String formatExpireTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = DateUtil.parseDateWithPattern(time, "yyyyMMddHHmmss");
        return date == null ? time : new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(date);
    }

    public static boolean containsUrl(String text) {
        return text != null && Patterns.WEB_URL.matcher(text).find();
    }
}
