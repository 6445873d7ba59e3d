package com.huawei.mycenter.community.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ToastUtils;

import unnamed.CommunityNavigator;

/**
 * A user's name in a text, drawn in the given colour without underline; a tap opens the user's
 * page, or for an anonymous user shows that the page is not open to others.
 */
public class ClickableKeywordSpan extends ClickableSpan {
    private final Context context;

    private final String userId;

    private final int color;

    private final boolean anonymous;

    public ClickableKeywordSpan(Context context, String userId, int color, boolean anonymous) {
        this.context = context;
        this.userId = userId;
        this.color = color;
        this.anonymous = anonymous;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (anonymous) {
            ToastUtils.showShortToastById(com.huawei.mycenter.commonkit.R.string.mc_toast_post_anonymous_avatar_click);
            return;
        }
        CommunityNavigator.openUserPage(context, userId);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(false);
    }
}
