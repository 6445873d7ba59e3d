/*
 * Shows a comment input dialog anchored to the bottom of the screen. The send button passes the
 * trimmed text to a CommentDialogListener and closes the dialog. A text watcher on the field keeps
 * the send button's enabled state, and the draft in currentText, in step with what is typed. On
 * every dismissal the draft is reported to the listener, and is empty after a send. The draft is
 * also stored in commentCache when a commentKey is set. Only the hint survives recreation, through
 * the saved instance state.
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

public class CommentDialog extends DialogFragment implements TextWatcher, View.OnClickListener {
    private Dialog dialog;
    private EditText contentEdit;
    private ImageView sendButton;
    private CommentDialogListener listener;
    private String hintText;
    /**
     * Drafts keyed by commentKey: read when the dialog is built and written on dismissal. The map
     * belongs to this instance, so drafts last only as long as the fragment object.
     */
    private HashMap<String, String> commentCache = new HashMap<>();
    private String commentKey;
    /**
     * Latest draft text; onDismiss reports and caches it, and a successful send resets it to
     * empty.
     */
    private String currentText;

    public CommentDialog() {

    }

    /**
     * The hint and listener live only in fields. After recreation the no-argument constructor
     * runs, so the hint comes back from the saved state but the listener stays null, and sends and
     * dismissals are then not reported.
     */
    @SuppressLint("ValidFragment")
    public CommentDialog(String hint, CommentDialogListener listener) {
        this.hintText = hint;
        this.listener = listener;
    }

    /**
     * Checks the trimmed field text before handing it to the listener; the dialog closes only on
     * the accepted path.
     */
    private void submitComment() {
        if (contentEdit != null) {
            String text = contentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // More than 200 characters shows a toast and keeps the dialog open with the text
            // intact; exactly 200 is accepted.
            if (200 < text.length()) {
                // 提示评论字数不能超过200
                ToastUtils.showShortToast(ResourceUtil.getStringWithInt(R.string.mc_community_enter_comments, 200));
            } else {
                if (listener != null) {
                    listener.onCommentSend(text);
                    // Clearing the draft before dismiss() makes onDismiss cache and report an
                    // empty string rather than the sent text. With no listener, the text is kept
                    // as the draft.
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
        // This local shadows the field and is copied into it at the end; nothing is recorded until
        // onCreateDialog has set sendButton.
        String currentText;
        if (sendButton != null) {
            int length = s.length();
            // Any non-empty text, even only spaces, enables sending; submitComment then trims such
            // input to empty and ignores it.
            if (0 < length) {
                sendButton.setEnabled(true);
                currentText = s.toString();
            } else {
                currentText = "";
                sendButton.setEnabled(false);
            }
            this.currentText = currentText;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.community_comment_send) {
            submitComment();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // When the fragment was recreated through the no-argument constructor, the hint saved by
        // onSaveInstanceState is used.
        if (TextUtils.isEmpty(hintText) && savedInstanceState != null) {
            hintText = savedInstanceState.getString("saveHintText");
        }
        dialog = new Dialog(getActivity(), R.style.comment_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = View.inflate(getActivity(), R.layout.feedback_comment_dialog, null);
        LinearLayout linearLayout = root.findViewById(R.id.ll_comment);
        int padding = (int) getResources().getDimension(R.dimen.padding_xl);
        linearLayout.setPadding(padding, 0, padding, 0);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (null != window) {
            // Pins the window to the bottom at full width, with no dimming of the screen behind
            // it.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.alpha = 1.0f;
            lp.dimAmount = 0f;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        contentEdit = root.findViewById(R.id.community_comment_content);
        contentEdit.setHint(hintText);

        // Restores a cached draft before the watcher is attached, so the restore does not run
        // afterTextChanged; currentText is set directly instead.
        String currentText = this.commentCache.get(commentKey);
        if (!TextUtils.isEmpty(currentText)) {
            contentEdit.setText(currentText);
        } else {
            currentText = "";
        }
        this.currentText = currentText;
        sendButton = root.findViewById(R.id.community_comment_send);

        contentEdit.addTextChangedListener(this);
        contentEdit.setFocusable(true);
        contentEdit.setFocusableInTouchMode(true);
        contentEdit.requestFocus();
        sendButton.setOnClickListener(this);

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The draft is cached only when a key is set. The listener hears of every dismissal,
        // whether after a send, a touch outside or any other close.
        if (commentCache != null && !TextUtils.isEmpty(commentKey)) {
            commentCache.put(commentKey, currentText);
        }

        if (listener != null) {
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
            manager.beginTransaction()
                    .remove(this)
                    .commit();
            super.show(manager, tag);
        } catch (Exception e) {
            MyCenterLog.warning("CommunityCommentDialog", "show::", e.getMessage());
        }
    }

    /**
     * Callbacks to the host: onCommentSend gets trimmed text that passed the length check, and
     * onCommentDismissed gets the draft left at dismissal.
     */
    public interface CommentDialogListener {
        void onCommentDismissed(String comment);

        void onCommentSend(String comment);
    }
}
