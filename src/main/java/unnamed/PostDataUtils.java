package unnamed;

import android.text.TextUtils;

import com.huawei.mycenter.networkapikit.bean.community.AssocVotePostInfo;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkapikit.bean.community.Comment;
import com.huawei.mycenter.networkapikit.bean.community.Image;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.PostContent;
import com.huawei.mycenter.networkapikit.bean.community.PostProfile;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.ShareApkInfo;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkapikit.bean.community.UserProfile;
import com.huawei.mycenter.networkapikit.bean.medal.UserWearMedalInfo;

import java.util.List;
import java.util.Map;

/**
 * Null-safe reads of a post list item (PostWrapper): each getter returns null, 0 or the given
 * default where a level of the post is missing.
 */
public final class PostDataUtils {
    /**
     * PostProfile's anonymous value of a post published without the author's name.
     */
    private static final int ANONYMOUS = 2;

    private PostDataUtils() {
    }

    public static PostProfile getProfile(PostWrapper postWrapper) {
        return postWrapper != null ? postWrapper.getProfile() : null;
    }

    private static PostContent getContent(PostWrapper postWrapper) {
        return postWrapper != null ? postWrapper.getPostContent() : null;
    }

    public static String getPostId(PostWrapper postWrapper) {
        return postWrapper != null ? postWrapper.getPostID() : null;
    }

    public static String getPostTitle(PostWrapper postWrapper) {
        PostProfile profile = getProfile(postWrapper);
        if (profile != null && !TextUtils.isEmpty(profile.getTitle())) {
            return profile.getTitle();
        }
        PostContent content = getContent(postWrapper);
        return content != null ? content.getTitle() : null;
    }

    public static String getPostName(PostWrapper postWrapper) {
        return getPostTitle(postWrapper);
    }

    public static String getSummary(PostWrapper postWrapper) {
        PostContent content = getContent(postWrapper);
        return content != null ? content.getDescription() : null;
    }

    public static String getPostType(PostWrapper postWrapper) {
        return postWrapper != null ? postWrapper.getType() : null;
    }

    public static String getPostType(PostWrapper postWrapper, String defaultValue) {
        String type = getPostType(postWrapper);
        return type != null ? type : defaultValue;
    }

    public static String getPageName(PostWrapper postWrapper) {
        return postWrapper != null ? postWrapper.getPageName() : null;
    }

    public static String getColumnName(PostWrapper postWrapper) {
        return postWrapper != null ? postWrapper.getColumnName() : null;
    }

    public static String getAlgId(PostWrapper postWrapper) {
        PostProfile profile = getProfile(postWrapper);
        return profile != null ? profile.getAlgId() : null;
    }

    public static CircleProfile getCircle(PostWrapper postWrapper) {
        return postWrapper != null ? postWrapper.getCircle() : null;
    }

    public static String getCircleId(PostWrapper postWrapper) {
        PostProfile profile = getProfile(postWrapper);
        if (profile != null && !TextUtils.isEmpty(profile.getCircleId())) {
            return profile.getCircleId();
        }
        CircleProfile circle = getCircle(postWrapper);
        return circle != null ? circle.getCircleId() : null;
    }

    public static String getCircleName(PostWrapper postWrapper) {
        CircleProfile circle = getCircle(postWrapper);
        return circle != null ? circle.getName() : null;
    }

    public static String getTopicId(PostWrapper postWrapper) {
        return postWrapper != null ? postWrapper.getTopicID() : null;
    }

    public static String getTopicId(PostWrapper postWrapper, String defaultValue) {
        String topicId = getTopicId(postWrapper);
        return topicId != null ? topicId : defaultValue;
    }

    public static String getTopicIdOrDefault(PostWrapper postWrapper, String defaultValue) {
        return getTopicId(postWrapper, defaultValue);
    }

    public static String getTopicName(PostWrapper postWrapper) {
        return getExtraValue(postWrapper, "topicName", null);
    }

    public static Map<String, String> getExtensions(PostWrapper postWrapper) {
        return postWrapper != null ? postWrapper.getExtensions() : null;
    }

    public static String getExtraValue(PostWrapper postWrapper, String key, String defaultValue) {
        Map<String, String> extensions = getExtensions(postWrapper);
        String value = extensions != null ? extensions.get(key) : null;
        return value != null ? value : defaultValue;
    }

    public static String getCategory(PostWrapper postWrapper) {
        return getExtraValue(postWrapper, "category", null);
    }

    public static String getShareSource(PostWrapper postWrapper) {
        return getExtraValue(postWrapper, "shareSource", null);
    }

    public static ShareApkInfo getShareApkInfo(PostWrapper postWrapper) {
        PostContent content = getContent(postWrapper);
        return content != null ? content.getShareApkInfo() : null;
    }

    public static List<Image> getImageList(PostWrapper postWrapper) {
        return postWrapper != null ? postWrapper.getImageList() : null;
    }

    public static List<Comment> getComments(PostWrapper postWrapper) {
        Post post = postWrapper != null ? postWrapper.getPostInfo() : null;
        return post != null ? post.getCommentList() : null;
    }

    /**
     * 1 where comments on the post are closed.
     */
    public static int getCommentState(PostWrapper postWrapper) {
        Post post = postWrapper != null ? postWrapper.getPostInfo() : null;
        return post != null ? post.getCommentFlag() : 0;
    }

    public static int getCommentsCount(PostWrapper postWrapper) {
        PostProfile profile = getProfile(postWrapper);
        return profile != null ? profile.getCommentsCount() : 0;
    }

    public static int getLikeStatus(PostWrapper postWrapper) {
        PostProfile profile = getProfile(postWrapper);
        return profile != null ? profile.getLikeStatus() : 0;
    }

    public static int getLikesCount(PostWrapper postWrapper) {
        PostProfile profile = getProfile(postWrapper);
        return profile != null ? profile.getLikesCount() : 0;
    }

    public static boolean isAnonymous(PostWrapper postWrapper) {
        PostProfile profile = getProfile(postWrapper);
        return profile != null && profile.getAnonymous() == ANONYMOUS;
    }

    /**
     * A vote is anonymous where the post that it belongs to is: the associated post's flag where the
     * vote names one, else the given post's.
     */
    public static boolean isVoteAnonymous(AssocVotePostInfo assocPost, PostWrapper postWrapper) {
        if (assocPost != null) {
            return assocPost.getAnonymous() == AssocVotePostInfo.POST_ANONYMOUS;
        }
        return isAnonymous(postWrapper);
    }

    /**
     * The author as the post list shows them (name, avatar, badges).
     */
    public static UserGradeInfo getPostUser(PostWrapper postWrapper) {
        if (postWrapper == null) {
            return null;
        }
        if (postWrapper.getUserGradeInfo() != null) {
            return postWrapper.getUserGradeInfo();
        }
        Post post = postWrapper.getPostInfo();
        return post != null ? post.getUserGradeInfo() : null;
    }

    public static UserGradeInfo getPostUserProfile(PostWrapper postWrapper) {
        return getPostUser(postWrapper);
    }

    public static UserGradeInfo getAuthor(PostWrapper postWrapper) {
        return getPostUser(postWrapper);
    }

    public static String getUserId(PostWrapper postWrapper) {
        UserGradeInfo user = getPostUser(postWrapper);
        return user != null && !TextUtils.isEmpty(user.getGradeUserID()) ? user.getGradeUserID()
            : getPosterUserId(postWrapper);
    }

    public static String getPosterUserId(PostWrapper postWrapper) {
        PostProfile profile = getProfile(postWrapper);
        return profile != null ? profile.getPostUserID() : null;
    }

    public static String getAuthorId(PostWrapper postWrapper) {
        return getPosterUserId(postWrapper);
    }

    public static String getMedalOwner(PostWrapper postWrapper) {
        return getUserId(postWrapper);
    }

    public static String getNickName(PostWrapper postWrapper) {
        return getNickName(postWrapper, null);
    }

    public static String getNickName(PostWrapper postWrapper, String defaultValue) {
        UserGradeInfo user = getPostUser(postWrapper);
        return user != null && user.getGradeNickName() != null ? user.getGradeNickName() : defaultValue;
    }

    public static String getNickname(PostWrapper postWrapper, String defaultValue) {
        return getNickName(postWrapper, defaultValue);
    }

    public static String getAvatarUrl(PostWrapper postWrapper, String defaultValue) {
        UserGradeInfo user = getPostUser(postWrapper);
        return user != null && user.getGradeAvatar() != null ? user.getGradeAvatar() : defaultValue;
    }

    public static boolean isCertified(PostWrapper postWrapper, boolean defaultValue) {
        UserGradeInfo user = getPostUser(postWrapper);
        return user != null ? user.isCertified() : defaultValue;
    }

    public static String getCertifyIconUrl(PostWrapper postWrapper, String defaultValue) {
        UserGradeInfo user = getPostUser(postWrapper);
        return user != null && user.getCertifyImgURL() != null ? user.getCertifyImgURL() : defaultValue;
    }

    public static String getCertifyIconDarkUrl(PostWrapper postWrapper, String defaultValue) {
        UserGradeInfo user = getPostUser(postWrapper);
        return user != null && user.getDarkCertifyImgURL() != null ? user.getDarkCertifyImgURL() : defaultValue;
    }

    public static String getCertificationIcon(PostWrapper postWrapper, String defaultValue) {
        return getCertifyIconUrl(postWrapper, defaultValue);
    }

    public static String getDarkCertificationIcon(PostWrapper postWrapper, String defaultValue) {
        return getCertifyIconDarkUrl(postWrapper, defaultValue);
    }

    public static String getCertifyName(PostWrapper postWrapper, String defaultValue) {
        UserGradeInfo user = getPostUser(postWrapper);
        String type = user != null ? user.getCertifyType() : null;
        return type != null ? type : defaultValue;
    }

    public static UserWearMedalInfo getWearMedalInfo(PostWrapper postWrapper) {
        UserGradeInfo user = getPostUser(postWrapper);
        return user != null ? user.getUserWearMedalInfo() : null;
    }

    /**
     * The viewer's follow state of the author (1: following).
     */
    public static int getFollowStatus(PostWrapper postWrapper) {
        PostProfile profile = getProfile(postWrapper);
        UserProfile user = profile != null ? profile.getUser() : null;
        return user != null ? user.getFollowingStatus() : 0;
    }

    public static int getFollowState(PostWrapper postWrapper) {
        return getFollowStatus(postWrapper);
    }

    public static String getPostTime(PostWrapper postWrapper, String defaultValue) {
        PostProfile profile = getProfile(postWrapper);
        return profile != null && profile.getCreateTime() != null ? profile.getCreateTime() : defaultValue;
    }
}
