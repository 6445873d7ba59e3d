/*
 * Bottom-anchored comment input dialog. Typing in the edit box toggles the send button and keeps
 * the raw text in currentText. Pressing send checks the text and hands the trimmed version to a
 * CommentListener. Each dismissal reports the current draft through onCommentDismissed and, when a
 * cache key is set, stores it in an in-memory map. onCreateDialog builds the views and registers
 * this fragment as text watcher and click listener, so the other callbacks depend on it having
 * run. The hint survives recreation through the saved-instance bundle.
 */
package com.huawei.mycenter.crowdtest.module.feedback.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.crowdtest.R;

import java.util.HashMap;

import unnamed.MyCenterLog;

/**
 * 反馈评论弹窗
 */
public class FeedBackCommentDialog extends DialogFragment implements TextWatcher, View.OnClickListener {
    private Dialog dialog;
    private EditText commentEdit;
    /**
     * Drafts keyed by cacheKey: written in onDismiss and read back in onCreateDialog, living only
     * as long as this instance.
     */
    private HashMap<String, String> commentCache = new HashMap<>();
    /**
     * Latest raw, untrimmed text from the edit box. It is what onDismiss caches and reports, so it
     * is reset to empty after a successful submit.
     */
    private String currentText;
    private ImageView sendButton;
    private String cacheKey;

    private String hintText;
    private CommentListener listener;

    /**
     * No-arg constructor used when the framework recreates the fragment; hintText then comes from
     * the saved bundle and listener stays null.
     */
    public FeedBackCommentDialog() {
    }

    @SuppressLint("ValidFragment")
    public FeedBackCommentDialog(String hintText, CommentListener listener) {
        this.hintText = hintText;
        this.listener = listener;
    }

    /**
     * Whitespace-only input returns silently even though afterTextChanged enables send for it.
     * Above 200 characters after trimming, a toast shows the limit and the dialog stays open; for
     * example 201 characters keep the text, while exactly 200 are sent.
     */
    private void submitComment() {
        if (commentEdit != null) {
            String curContent = commentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(curContent)) {
                return;
            }
            if (200 < curContent.length()) {
                ToastUtils.showToast(ResourceUtil.getStringWithInt(R.string.mc_community_enter_comments, 200));
            } else {
                if (listener != null) {
                    listener.onCommentSubmitted(curContent);
                    // Cleared before dismiss() so onDismiss caches and reports an empty draft
                    // instead of the text just sent.
                    currentText = "";
                }
                dismiss();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (sendButton != null) {
            currentText = "";
            // Any character, spaces included, enables send; an empty box disables it and leaves
            // currentText empty.
            if (s.length() > 0) {
                sendButton.setEnabled(true);
                currentText = s.toString();
            } else {
                sendButton.setEnabled(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.community_comment_send) {
            submitComment();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // After recreation the no-arg constructor leaves hintText empty, so it is taken from the
        // bundle written in onSaveInstanceState.
        if (TextUtils.isEmpty(hintText) && savedInstanceState != null) {
            hintText = savedInstanceState.getString("saveHintText");
        }
        dialog = new Dialog(getActivity(), R.style.community_comment_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = View.inflate(getActivity(), R.layout.community_comment_dialog, null);
        LinearLayout linearLayout = root.findViewById(R.id.ll_comment);
        int padding = (int) getResources().getDimension(R.dimen.padding_xl);
        linearLayout.setPadding(padding, 0, padding, 0);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        // Full width, pinned to the bottom, fully opaque, with no background dimming.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.alpha = 1.0F;
            params.dimAmount = 0.0F;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

        commentEdit = root.findViewById(R.id.community_comment_content);
        commentEdit.setHint(hintText);
        currentText = "";
        // A non-empty draft is restored before the text watcher is attached, so afterTextChanged
        // does not run for it.
        String temp = commentCache.get(cacheKey);
        if (!TextUtils.isEmpty(temp)) {
            currentText = temp;
            commentEdit.setText(currentText);
        }
        sendButton = root.findViewById(R.id.community_comment_send);
        commentEdit.addTextChangedListener(this);
        commentEdit.setFocusable(true);
        commentEdit.setFocusableInTouchMode(true);
        commentEdit.requestFocus();
        sendButton.setOnClickListener(this);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Drafts are stored only when a non-empty cache key exists; the listener is told on every
        // dismissal.
        if (commentCache != null && !TextUtils.isEmpty(cacheKey)) {
            commentCache.put(cacheKey, currentText);
        }
        if (listener != null) {
            // Receives the unsent text, or an empty string after a submit.
            listener.onCommentDismissed(currentText);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (!TextUtils.isEmpty(hintText)) {
            outState.putString("saveHintText", hintText);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment from the manager before adding it again. Any exception from
            // the transaction or from show is logged and swallowed, so the dialog simply does not
            // appear.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            MyCenterLog.g("CommunityCommentDialog", "show::" + e.getMessage());
        }
    }

    public interface CommentListener {
        void onCommentDismissed(String content);

        void onCommentSubmitted(String content);
    }
}
