package com.huawei.wisevideo;

import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.wisevideo.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the subtitles that the player decodes in a text line over its play view. The text view is
 * added to the play view when it is a ViewGroup, else to the play view's parent. Nothing shows
 * while disabled or paused; show() resumes after a pause.
 */
class SubtitleDisplayController {
    private static final String TAG = "SubtitleDisplayController";

    private final FFVPlayer player;

    private final int maxLines;

    private ViewGroup parent;

    private TextView textView;

    private boolean enabled = true;

    private boolean paused;

    SubtitleDisplayController(FFVPlayer player, int maxLines) {
        this.player = player;
        this.maxLines = maxLines;
    }

    void setParentView(View view) {
        if (view instanceof ViewGroup) {
            parent = (ViewGroup) view;
        } else if (view != null && view.getParent() instanceof ViewGroup) {
            parent = (ViewGroup) view.getParent();
        } else {
            parent = null;
        }
    }

    void initView() {
        removeView();
        if (parent == null) {
            Logger.w(TAG, "initView() no parent view for " + player);
            return;
        }
        textView = new TextView(parent.getContext());
        textView.setMaxLines(maxLines);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextColor(Color.WHITE);
        textView.setShadowLayer(2f, 0f, 0f, Color.BLACK);
        ViewGroup.LayoutParams params;
        if (parent instanceof FrameLayout) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        } else {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        parent.addView(textView, params);
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            hide();
        }
    }

    void show() {
        paused = false;
        if (textView != null && enabled) {
            textView.setVisibility(View.VISIBLE);
        }
    }

    void hide() {
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
    }

    void pause() {
        paused = true;
    }

    void clear() {
        if (textView != null) {
            textView.setText("");
        }
    }

    void reset() {
        clear();
        enabled = true;
        paused = false;
    }

    /**
     * Shows the lines of the given subtitles, one per entry, in place of the former ones.
     */
    void render(Parcelable[] subtitles) {
        if (textView == null || !enabled || paused) {
            return;
        }
        List<String> lines = new ArrayList<>();
        if (subtitles != null) {
            for (Parcelable subtitle : subtitles) {
                if (subtitle != null) {
                    lines.add(subtitle.toString());
                }
            }
        }
        textView.setText(TextUtils.join("\n", lines));
    }

    void release() {
        removeView();
        parent = null;
    }

    private void removeView() {
        if (textView != null && textView.getParent() instanceof ViewGroup) {
            ((ViewGroup) textView.getParent()).removeView(textView);
        }
        textView = null;
    }
}
