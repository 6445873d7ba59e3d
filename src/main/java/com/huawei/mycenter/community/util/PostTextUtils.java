package com.huawei.mycenter.community.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.networkapikit.bean.community.VoteInfo;
import com.huawei.mycenter.networkapikit.bean.community.VoteProfile;
import com.huawei.mycenter.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.NickNameFormatter;

/**
 * Text helpers of the post editor.
 */
public final class PostTextUtils {
    private PostTextUtils() {
    }

    /**
     * The body text of a post that shares an existing vote: "@" and the vote author's name, in the
     * functional blue that the vote card also uses for them.
     */
    public static SpannableString buildVoteContent(VoteInfo voteInfo) {
        VoteProfile profile = voteInfo.getVoteProfile();
        if (profile == null) {
            return new SpannableString("");
        }
        SpannableString text = new SpannableString("@" + NickNameFormatter.format(profile.getNickName(),
                voteInfo.isAnonymous()));
        text.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(R.color.emui_functional_blue)), 0,
                text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * An expire time as the server takes it, "yyyyMMddHHmmss"; text that does not parse is kept.
     */
    public static String formatExpireTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = DateUtil.parseDateWithPattern(time, "yyyyMMddHHmmss");
        return date == null ? time : new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(date);
    }

    public static boolean containsUrl(String text) {
        return text != null && Patterns.WEB_URL.matcher(text).find();
    }
}
