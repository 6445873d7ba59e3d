package com.huawei.mycenter.community.util;

import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

/**
 * Makes the web addresses in a post's text tappable.
 */
public final class TextLinkUtils {
    private TextLinkUtils() {
    }

    /**
     * @param container the view that holds the text; a text view that is not there is left alone
     */
    public static void linkify(TextView textView, View container) {
        if (textView == null || container == null) {
            return;
        }
        Linkify.addLinks(textView, Linkify.WEB_URLS);
    }
}
