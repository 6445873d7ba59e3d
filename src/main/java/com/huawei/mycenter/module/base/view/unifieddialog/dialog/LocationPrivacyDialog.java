/*
 * Shows a location privacy dialog whose message ends in a styled, tappable link that opens the
 * protocol page. showLocationPrivacyDialog builds the message from two string resources and puts a
 * typeface span and a ClickSpan over the link text. It then hands the message, the checkbox text
 * and the button texts to a CommonDialogFragment, and the given listener receives the clicks. The
 * built dialog is kept in a static field, so a second call while it is showing does nothing.
 */
package com.huawei.mycenter.module.base.view.unifieddialog.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ActivityJumper;

import unnamed.DialogClickListener;
import unnamed.MyCenterLog;
import unnamed.ProtocolType;

public class LocationPrivacyDialog {

    /**
     * Shared by every call and replaced on each new show; the showing check at the start of
     * showLocationPrivacyDialog reads it.
     */
    private static CommonDialogFragment currentDialog;

    private static class ClickSpan extends ClickableSpan {
        Context context;

        public ClickSpan(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View view) {
            MyCenterLog.debug("LocationPrivacyDialog", "clickableSpan");
            ActivityJumper.openUrl(context, ProtocolType.CHINA_PROTOCOL.getUrl());
        }

        /**
         * Drops the default underline and paints the link in the functional blue color, so only
         * its color sets the link apart from the rest of the message.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(context, R.color.emui_functional_blue));
        }
    }


    public static void showLocationPrivacyDialog(FragmentActivity activity, DialogClickListener listener) {
        if (currentDialog != null && currentDialog.isShowing()) {
            return;
        }
        String hereStr = activity.getString(R.string.mc_here);
        String text = activity.getResources().getString(R.string.mc_location_privacy, hereStr);
        SpannableString spannableString = new SpannableString(text);
        int heralIndex = text.indexOf(hereStr);
        int textLength = text.length();
        TypefaceSpan typefaceSpan = new TypefaceSpan("HwChinese-medium");
        // Both spans run from the start of hereStr to one before the end of the text, which leaves
        // the last character out; for "Tap here." with hereStr "here", index 4 and length 9 give
        // the range 4 to 8, which covers "here" but not the full stop.
        spannableString.setSpan(typefaceSpan, heralIndex, textLength - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickSpan clickableSpan = new ClickSpan(activity);
        spannableString.setSpan(clickableSpan, heralIndex, textLength - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setCancelable(false);
        builder.setDialogType(0);
        builder.setCheckBoxVisible(true);
        builder.setMessage(spannableString);
        builder.setCheckBoxText(R.string.mc_guide_permission_dialog_check_msg);
        builder.setPositiveText(R.string.mc_always_allow);
        builder.setNegativeText(R.string.mc_prohibiting);
        builder.setClickListener(listener);
        currentDialog = builder.build();
        currentDialog.show(activity.getSupportFragmentManager(), "LocationPrivacyDialog");
    }
}
