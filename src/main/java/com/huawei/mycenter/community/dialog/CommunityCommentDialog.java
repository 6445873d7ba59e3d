/*
 * Shows a bottom-anchored, full-width comment input dialog and hands the typed text to a
 * CommentCallback. afterTextChanged tracks the text typed so far in currentText, onDismiss stores
 * it in draftCache under cacheKey, and onCreateDialog puts it back into the input when the dialog
 * is built again. Tapping send runs submitComment, which trims and checks the text, passes it to
 * onSubmit and dismisses; every dismissal then reports currentText through onDismissed. Only the
 * hint is written to the saved state, so the callback, cache key and empty-content tip are not
 * kept across recreation.
 */
package com.huawei.mycenter.community.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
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
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;
import com.huawei.secure.android.common.intent.b;

import java.util.HashMap;

import unnamed.MyCenterLog;

/**
 * 评论输入框
 */
public class CommunityCommentDialog extends DialogFragment implements TextWatcher, View.OnClickListener {
    private static final String TAG = "CommunityCommentDialog";
    private static final String BUNDLE_KEY_INPUT_CONTENT_HINT = "InputContentHint";

    /**
     * Set in onAttach; onCreateDialog builds the dialog and inflates its view with it, so the
     * dialog can only be created after attachment.
     */
    private Context context;
    /**
     * Key under which onDismiss stores the draft and onCreateDialog looks it up; HashMap accepts a
     * null key, so without setCacheKey the draft is stored under null like any other key.
     */
    private String cacheKey;
    private Dialog dialog;
    private EditText contentInput;
    private ImageView sendButton;
    private CommentCallback listener;
    /**
     * Created per instance, so drafts last only as long as this fragment object; clearDraft
     * empties it.
     */
    private HashMap<String, String> draftCache = new HashMap<>();
    /**
     * Latest text from the input, or an empty string once the box is cleared; setCurrentText also
     * seeds it, and onCreateDialog uses it when no draft is cached.
     */
    private String currentText;
    private String hint;

    private String emptyContentTip;

    public CommunityCommentDialog() {
        // no parameter construct
    }

    @SuppressLint("ValidFragment")
    public CommunityCommentDialog(String hint, CommentCallback saveCommentListener) {
        // A null hint is skipped, which leaves hint null for a new instance.
        if (hint != null) {
            this.hint = hint;
        }
        this.listener = saveCommentListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // not used
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // not used
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Changes are tracked only once sendButton exists; the watcher is added in onCreateDialog
        // after the restored text is set, so restoring a draft does not pass through here.
        if (sendButton != null) {
            // Send is enabled for any non-empty text, including text made only of spaces;
            // submitComment trims the text and rejects that case.
            if (s.length() > 0) {
                sendButton.setEnabled(true);
                currentText = s.toString();
            } else {
                sendButton.setEnabled(false);
                currentText = "";
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyCenterLog.d(TAG, "onCreate...");
        if (savedInstanceState != null) {
            this.hint = new b(savedInstanceState).a(BUNDLE_KEY_INPUT_CONTENT_HINT, "");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(this.context, R.style.community_comment_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = View.inflate(this.context, R.layout.community_comment_dialog, null);
        LinearLayout layoutComment = v.findViewById(R.id.ll_comment);
        int padding = (int) getResources().getDimension(R.dimen.padding_l);
        layoutComment.setPadding(padding, 0, padding, 0);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.alpha = 1.0f;
            // Zero dim leaves the screen behind the box undimmed.
            params.dimAmount = 0f;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(params);
        }

        contentInput = v.findViewById(R.id.community_comment_content);
        contentInput.setHint(hint);
        // A non-empty cached draft wins over currentText and replaces it; otherwise a non-empty
        // currentText fills the box. Example: the cache holds "abc" and currentText is "x", so the
        // box shows "abc" and currentText becomes "abc".
        if (draftCache != null) {
            if (TextUtils.isEmpty(draftCache.get(this.cacheKey))) {
                if (!TextUtils.isEmpty(currentText)) {
                    contentInput.setText(currentText);
                }
            } else {
                contentInput.setText(draftCache.get(this.cacheKey));
                currentText = draftCache.get(this.cacheKey);
            }
        }
        sendButton = v.findViewById(R.id.community_comment_send);
        // Registered after the text is restored, so that step does not fire afterTextChanged.
        contentInput.addTextChangedListener(this);
        contentInput.setFocusable(true);
        contentInput.setFocusableInTouchMode(true);
        contentInput.requestFocus();
        sendButton.setOnClickListener(this);
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        MyCenterLog.d(TAG, "onSaveInstanceState...");
        b outSafe = new b(outState);
        // Only a non-empty hint is stored, under the key that onCreate reads when the fragment is
        // recreated.
        if (!TextUtils.isEmpty(hint)) {
            outSafe.b(BUNDLE_KEY_INPUT_CONTENT_HINT, hint);
        }
        super.onSaveInstanceState(outSafe.a());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every dismissal caches currentText, including the one after a successful submit, so a
        // sent comment stays cached until clearDraft is called.
        if (draftCache != null) {
            draftCache.put(cacheKey, currentText);
        }
        if (listener != null) {
            listener.onDismissed(currentText);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.community_comment_send) {
            submitComment();
        }
    }

    private void submitComment() {
        if (contentInput != null) {
            // The trimmed text is what gets sent, while currentText keeps the untrimmed input.
            String content = contentInput.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                if (emptyContentTip != null) {
                    ToastUtils.showToast(emptyContentTip);
                }
                return;
            }
            // The limit counts trimmed characters: 201 characters shows a toast mentioning 200 and
            // keeps the dialog open, while exactly 200 is sent.
            if (200 < content.length()) {
                ToastUtils.showToast(getString(R.string.mc_community_enter_comments, 200));
            } else if (listener != null) {
                listener.onSubmit(content);
                // Dismissing after onSubmit means the onDismissed call from onDismiss sees the
                // same currentText that was just submitted.
                dismiss();
            } else {
                dismiss();
            }
        }
    }

    /**
     * @param emptyContentTip shown when send is tapped with nothing typed
     */
    public void setEmptyContentTip(String emptyContentTip) {
        this.emptyContentTip = emptyContentTip;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    /**
     * Empties the current text and every cached draft, not just the one for cacheKey.
     */
    public void clearDraft() {
        this.currentText = "";
        if (draftCache != null) {
            draftCache.clear();
        }
    }

    public interface CommentCallback {
        /**
         * 用于保存输入的内容
         */
        void onDismissed(String content);

        /**
         * 点击发表回调
         */
        void onSubmit(String content);
    }

    public void setCommentListener(CommentCallback listener) {
        this.listener = listener;
    }

    /**
     * set the input box current text
     */
    public void setCurrentText(String currentText) {
        this.currentText = currentText;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment from the manager before super.show adds it again; any
            // exception from either step is logged and swallowed, and the dialog then stays
            // unshown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "show::" + e.getMessage());
        }
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
