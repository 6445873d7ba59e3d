package com.huawei.mycenter.community.util;

import android.text.TextUtils;

import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

import unnamed.AccountService;
import unnamed.PostDataUtils;

/**
 * Post checks of the post lists.
 */
public final class PostUtils {
    private PostUtils() {
    }

    /**
     * Whether the signed-in user wrote the post.
     */
    public static boolean isMyPost(PostWrapper postWrapper) {
        String uid = AccountService.getInstance().getAccountUid();
        return !TextUtils.isEmpty(uid) && TextUtils.equals(uid, PostDataUtils.getUserId(postWrapper));
    }
}
