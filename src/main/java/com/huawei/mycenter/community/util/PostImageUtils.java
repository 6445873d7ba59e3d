package com.huawei.mycenter.community.util;

import android.view.View;
import android.view.ViewStub;

import java.util.Locale;

/**
 * Marks a post's picture as a GIF: the stub's badge shows when the original image (urls[0]) is a GIF.
 */
public final class PostImageUtils {
    private PostImageUtils() {
    }

    public static void bindImageUrls(ViewStub gifStub, String[] urls) {
        if (gifStub == null) {
            return;
        }
        boolean isGif = urls != null && urls.length > 0 && urls[0] != null
                && urls[0].toLowerCase(Locale.ROOT).contains(".gif");
        if (isGif) {
            gifStub.setVisibility(View.VISIBLE);
        } else {
            gifStub.setVisibility(View.GONE);
        }
    }
}
