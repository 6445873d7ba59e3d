package com.huawei.mycenter.community.util;

import com.huawei.mycenter.networkapikit.bean.community.Comment;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserWearMedalInfo;

import unnamed.CertifyBadgeResolver;

/**
 * What a comment row shows of its author: the grade info, the certify badge and the worn medal.
 */
public final class CommentUserHelper {
    private CommentUserHelper() {
    }

    public static UserGradeInfo getUserGradeInfo(Comment comment) {
        return comment != null ? comment.getUserGradeInfo() : null;
    }

    /**
     * The badge is hidden for an author who is not certified.
     */
    public static boolean shouldHideCertification(Comment comment, boolean defaultValue) {
        UserGradeInfo info = getUserGradeInfo(comment);
        return info != null ? !info.isCertified() : !defaultValue;
    }

    public static String getMedalUrl(Comment comment, String defaultValue) {
        return CertifyBadgeResolver.getMedalImageUrl(getUserGradeInfo(comment), defaultValue);
    }

    /**
     * The worn medal's id, by which the medal pop finds the medal to show.
     */
    public static String getMedalJumpUrl(Comment comment, String defaultValue) {
        UserWearMedalInfo medal = CertifyBadgeResolver.getWearMedalInfo(getUserGradeInfo(comment));
        return medal != null && medal.getMedalID() != null ? medal.getMedalID() : defaultValue;
    }
}
