/*
 * URL span that keeps URLSpan's link drawing but turns off the underline.
 */
package com.huawei.mycenter.community.richtext.span;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class LinkSpan extends URLSpan {
    public LinkSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // 干掉下划分线
        ds.setUnderlineText(false);
    }
}
