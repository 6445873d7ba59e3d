package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkapikit.bean.community.UserInfo;

/**
 * Opens community pages: a user's personal page and a post's detail.
 */
public final class CommunityNavigator {
    private static final String TAG = "CommunityNavigator";

    /**
     * The value of isAllowView of a user whose personal page others may open.
     */
    private static final String ALLOW_VIEW = "1";

    private CommunityNavigator() {
    }

    public static void openUserPage(Context context, String userId) {
        if (TextUtils.isEmpty(userId)) {
            MyCenterLog.warn(TAG, "openUserPage, no user id");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        InternalJump.startUriRouter(context, "/community/personal", bundle, -1);
    }

    /**
     * A user of a list (creators, followers): the page opens where the user allows it.
     */
    public static void openUserPage(Context context, String from, UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        MyCenterLog.info(TAG, "openUserPage from " + from);
        if (!ALLOW_VIEW.equals(userInfo.getIsAllowView())) {
            Toast.makeText(context, R.string.mc_homepage_permission_explain, Toast.LENGTH_SHORT).show();
            return;
        }
        openUserPage(context, userInfo.getUserID());
    }

    /**
     * A post's author: the page opens where the author allows it, and knows whether it is the
     * user's own.
     */
    public static void openUserProfile(Context context, String from, UserGradeInfo gradeInfo) {
        if (gradeInfo == null || TextUtils.isEmpty(gradeInfo.getGradeUserID())) {
            return;
        }
        MyCenterLog.info(TAG, "openUserProfile from " + from);
        if (!ALLOW_VIEW.equals(gradeInfo.getIsAllowView())) {
            Toast.makeText(context, R.string.mc_homepage_permission_explain, Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("user_id", gradeInfo.getGradeUserID());
        bundle.putString("selfFlag", String.valueOf(gradeInfo.getSelfFlag()));
        InternalJump.startUriRouter(context, "/community/personal", bundle, -1);
    }

    /**
     * A post's detail page; the post, where given, lets the page show it before it loads.
     */
    public static void startPostDetail(Context context, Post post, Bundle bundle) {
        Bundle extras = bundle != null ? bundle : new Bundle();
        if (post != null) {
            extras.putString("post", new Gson().toJson(post));
        }
        InternalJump.startUriRouter(context, "/mcjump/community/postdetail", extras, -1);
    }

    public static void openPostDetail(Context context, String postType, String postId) {
        if (TextUtils.isEmpty(postId)) {
            return;
        }
        MyCenterLog.info(TAG, "openPostDetail, type " + postType);
        Bundle bundle = new Bundle();
        bundle.putString("postId", postId);
        startPostDetail(context, null, bundle);
    }

    /**
     * The post that a shared vote comes from.
     */
    public static void shareVote(Context context, String postId) {
        if (TextUtils.isEmpty(postId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("postId", postId);
        startPostDetail(context, null, bundle);
    }
}
