package unnamed;

import android.app.Activity;
import android.content.Context;

import com.huawei.mycenter.common.util.InternalJump;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the community post that a search result row stands for, through the post detail route.
 */
public final class SearchActionHelper {
    private static final String POST_DETAIL = "/mcjump/community/postdetail";

    private SearchActionHelper() {
    }

    /**
     * From a page: the post detail opens on top of it.
     */
    public static void navigate(Activity activity, String postId) {
        navigate((Context) activity, postId);
    }

    public static void navigate(Context context, String postId) {
        Map<String, String> params = new HashMap<>();
        params.put("postID", postId);
        InternalJump.startUriRouterWithParams(context, POST_DETAIL, params, null, -1);
    }
}
