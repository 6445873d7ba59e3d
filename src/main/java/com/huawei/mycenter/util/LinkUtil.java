package com.huawei.mycenter.util;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

/**
 * The notice page's links (view/activity/NoticeActivity): the movement method that makes its spans clickable.
 */
public class LinkUtil {
    public static MovementMethod getMovementMethod() {
        return LinkMovementMethod.getInstance();
    }
}
