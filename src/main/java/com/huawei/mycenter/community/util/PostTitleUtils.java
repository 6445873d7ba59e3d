package com.huawei.mycenter.community.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Sets a post's text: its topic as "#topic# " (a tap on it opens the topic), then its title and its summary.
 */
public final class PostTitleUtils {
    private PostTitleUtils() {
    }

    public static void bind(TextView textView, String topicName, String summary, String title,
            View.OnClickListener topicClickListener, boolean topicClickable) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(topicName)) {
            text.append('#').append(topicName).append("# ");
            if (topicClickable && topicClickListener != null) {
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        topicClickListener.onClick(widget);
                    }
                }, 0, topicName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        if (!TextUtils.isEmpty(title)) {
            text.append(title);
            if (!TextUtils.isEmpty(summary)) {
                text.append('\n');
            }
        }
        if (!TextUtils.isEmpty(summary)) {
            text.append(summary);
        }
        textView.setText(text);
    }
}
