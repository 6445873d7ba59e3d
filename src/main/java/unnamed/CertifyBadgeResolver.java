package unnamed;

import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserWearMedalInfo;

/**
 * Null-safe reads of a user's badges: the certification icon and the medal that the user wears.
 */
public final class CertifyBadgeResolver {
    private CertifyBadgeResolver() {
    }

    public static String getUserId(UserGradeInfo info, String defaultValue) {
        return info != null && info.getGradeUserID() != null ? info.getGradeUserID() : defaultValue;
    }

    public static String getIconUrl(UserGradeInfo info, String defaultValue) {
        return info != null && info.getCertifyImgURL() != null ? info.getCertifyImgURL() : defaultValue;
    }

    public static String getDarkIconUrl(UserGradeInfo info, String defaultValue) {
        return info != null && info.getDarkCertifyImgURL() != null ? info.getDarkCertifyImgURL() : defaultValue;
    }

    /**
     * Whether the user is certified; a certified user's medals are not shown to others.
     */
    public static boolean isCertifiedInternal(UserGradeInfo info, boolean defaultValue) {
        return info != null ? info.isCertified() : defaultValue;
    }

    public static UserWearMedalInfo getWearMedalInfo(UserGradeInfo info) {
        return info != null ? info.getUserWearMedalInfo() : null;
    }

    public static String getMedalImageUrl(UserGradeInfo info, String defaultValue) {
        UserWearMedalInfo medal = getWearMedalInfo(info);
        return medal != null && medal.getMedalImageUrl() != null ? medal.getMedalImageUrl() : defaultValue;
    }
}
