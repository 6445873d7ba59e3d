package unnamed;

import com.huawei.mycenter.networkapikit.bean.BannerPicInfo;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Makes the list items (PostWrapper) of posts that a response returns: each post with its author's
 * grade and the page and column that show it.
 */
public final class PostWrapperFactory {
    /**
     * PostProfile's status of a post that passed review.
     */
    private static final int STATUS_PASSED = 1;

    private PostWrapperFactory() {
    }

    /**
     * The grade of each author comes from the response's map, keyed by user id; posts that are null
     * are skipped.
     */
    public static List<PostWrapper> createPostWrappers(List<Post> posts, Map<String, UserGradeInfo> userGradeInfo,
        String pageName, String columnName) {
        List<PostWrapper> wrappers = new ArrayList<>();
        if (posts == null) {
            return wrappers;
        }
        for (Post post : posts) {
            if (post == null) {
                continue;
            }
            PostWrapper wrapper = new PostWrapper();
            wrapper.setPostInfo(post);
            UserGradeInfo grade = userGradeInfo != null ? userGradeInfo.get(post.getPostUserID()) : null;
            wrapper.setUserGradeInfo(grade != null ? grade : post.getUserGradeInfo());
            wrapper.setPageName(pageName);
            wrapper.setColumnName(columnName);
            wrappers.add(wrapper);
        }
        return wrappers;
    }

    /**
     * A fresh item for a reloaded post, keeping the author's grade of the item that showed it.
     */
    public static PostWrapper createWrapper(Post post, PostWrapper old, String pageName, String columnName) {
        PostWrapper wrapper = new PostWrapper();
        wrapper.setPostInfo(post);
        UserGradeInfo grade = post != null ? post.getUserGradeInfo() : null;
        wrapper.setUserGradeInfo(grade != null ? grade : old != null ? old.getUserGradeInfo() : null);
        wrapper.setPageName(pageName);
        wrapper.setColumnName(columnName);
        return wrapper;
    }

    /**
     * A circle's posts, with the list's banners put between them: one after every intervalCount
     * items, counted on from the offset (the items already shown), as long as banners remain. A
     * page never ends on a banner, so its last item gives the next page's cursor.
     */
    public static List<PostWrapper> create(List<Post> posts, int offset, Map<String, UserGradeInfo> userGradeInfo,
        List<BannerPicInfo> banners, int intervalCount, String circleId, String pageName, String columnName) {
        List<PostWrapper> wrappers = new ArrayList<>();
        int bannerIndex = intervalCount > 0 ? offset / (intervalCount + 1) : 0;
        for (PostWrapper wrapper : createPostWrappers(posts, userGradeInfo, pageName, columnName)) {
            int position = offset + wrappers.size();
            if (intervalCount > 0 && position > 0 && position % (intervalCount + 1) == intervalCount
                && banners != null && bannerIndex < banners.size()) {
                PostWrapper banner = new PostWrapper();
                banner.setBannerPicInfo(banners.get(bannerIndex++));
                banner.setPageName(pageName);
                banner.setColumnName(columnName);
                wrappers.add(banner);
            }
            wrappers.add(wrapper);
        }
        return wrappers;
    }

    public static String getLastPostId(List<PostWrapper> wrappers) {
        if (wrappers == null || wrappers.isEmpty()) {
            return null;
        }
        PostWrapper last = wrappers.get(wrappers.size() - 1);
        return last != null ? last.getPostID() : null;
    }

    /**
     * True for a post that is missing or did not pass review.
     */
    public static boolean isStatusException(Post post) {
        return post == null || post.getProfile() == null || post.getProfile().getStatus() != STATUS_PASSED;
    }
}
