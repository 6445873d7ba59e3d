package com.huawei.mycenter.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.logic.callback.listener.AgreementClickCallback;
import com.huawei.mycenter.util.LinkUtil;

/**
 * The older screens' agreement dialog (view/activity/LicenseActivity).
 */
public class DialogHelper {
    /**
     * Builds the agreement dialog: the notice title, a text whose links name the user agreement
     * and the privacy policy, and the buttons the caller sets. The links call the context back
     * when it is an {@link AgreementClickCallback}.
     */
    public static class DialogBuilder {
        private final Context context;

        private final AlertDialog.Builder builder;

        public DialogBuilder(Context context) {
            this.context = context;
            this.builder = new AlertDialog.Builder(context);
        }

        public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        /**
         * A touch outside does not close the dialog: only its buttons do.
         */
        public Dialog create(Activity activity) {
            String agreement = context.getString(R.string.mc_license_note);
            String privacy = context.getString(R.string.mc_private_policy_statement);
            String text = context.getString(R.string.license_dialog_message, agreement, privacy);
            SpannableString message = new SpannableString(text);
            if (context instanceof AgreementClickCallback) {
                final AgreementClickCallback callback = (AgreementClickCallback) context;
                setLink(message, text.indexOf(agreement), agreement, new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        callback.onUserAgreementClick();
                    }
                });
                setLink(message, text.lastIndexOf(privacy), privacy, new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        callback.onPrivacyPolicyClick();
                    }
                });
            }
            TextView messageView = new TextView(context);
            int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
            messageView.setPadding(padding, padding / 2, padding, 0);
            messageView.setText(message);
            messageView.setMovementMethod(LinkUtil.getMovementMethod());
            AlertDialog dialog = builder.setTitle(R.string.license_dialog_title).setView(messageView).create();
            dialog.setOwnerActivity(activity);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        private static void setLink(SpannableString message, int begin, String word, ClickableSpan span) {
            if (begin >= 0) {
                message.setSpan(span, begin, begin + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
