/*
 * Styles numeric text in TextViews with spans and shows a two-button confirm dialog. The span
 * helpers scale characters relative to the view's current text size, so the same call gives
 * different pixel sizes on views of different sizes. The dialog's confirm button opens either this
 * app's settings page or the location settings.
 */
package com.huawei.hms.petalspeed.speedtest.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.huawei.hms.network.speedtest.common.ui.widget.CommonConfirmDialog;
import com.huawei.hms.network.speedtest.ui.R;
import com.huawei.hms.petalspeed.speedtest.common.utils.StringUtil;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.text.DecimalFormat;

public class TextViewUtil {
    /**
     * Returns four sevenths of the current text size in pixels, truncated, so 42px gives 24.
     */
    public static int getSmallTextSize(TextView textView) {
        return (int) (textView.getTextSize() * 4.0f / 7.0f);
    }

    /**
     * Returns null only when title and text are both empty; either one alone is enough to build
     * the dialog.
     */
    public static Dialog showConfirmDialog(Context context, String title, String text, boolean openAppSettings) {
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(text)) {
            return null;
        }
        return buildConfirmDialog(context, openAppSettings, new String[]{title, text});
    }

    /**
     * strArr[0] is the title and strArr[1] the text. The cancel handler is empty, and outside taps
     * do not cancel. When openAppSettings is true, confirm opens this package's details page in
     * Settings with NEW_TASK set; otherwise it opens location source settings. Either intent is
     * launched through a SafeIntent.
     */
    public static Dialog buildConfirmDialog(final Context context, final boolean openAppSettings, String[] strArr) {
        return new CommonConfirmDialog.Builder(context).setTitle(strArr[0]).setText(strArr[1]).setBtn1Text(context.getString(com.huawei.hms.network.speedtest.ui.R.string.speedtest_cancel)).setBtn2Text(context.getString(com.huawei.hms.network.speedtest.ui.R.string.speedtest_confirm)).setOutsideCancelable(false).setCallBack(new CommonConfirmDialog.DialogBtnCallBack() {
            public void onBtn1Click() {
            }

            public void onBtn2Click() {
                Intent intent;
                if (openAppSettings) {
                    intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                } else {
                    intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                }
                com.huawei.secure.android.common.intent.a.d(context, new SafeIntent(intent));
            }
        }).build().show();
    }

    public static void setScaledNumberText(Resources resources, TextView textView, String text, float numRatio) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Each digit and '.' gets its own one-character span, at textSize × numRatio (for example,
        // 14px × 1.5 = 21px).
        for (int i = 0; i < text.length(); i++) {
            char val = text.charAt(i);
            if (val >= '0' && val <= '9' || val == '.') {
                builder.setSpan(new AbsoluteSizeSpan(Double.valueOf(textView.getTextSize() * numRatio).intValue(), false), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The same characters are also coloured white, so every other character keeps the
                // view's own size and colour.
                builder.setSpan(new ForegroundColorSpan(resources.getColor(R.color.white)), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(builder);
    }

    /**
     * Only digits are enlarged, to 18/14 of the text size (14px becomes 18px). '.' and all other
     * characters keep the view's size.
     */
    public static void setNumberSizeText(TextView textView, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (int i = 0; i < text.length(); i++) {
            char val = text.charAt(i);
            if (val >= '0' && val <= '9') {
                builder.setSpan(new AbsoluteSizeSpan(Double.valueOf(textView.getTextSize() * 18.0f / 14.0f).intValue(), false), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(builder);
    }

    /**
     * Passes an empty unit, so nothing is appended, and size becomes the pixel size of the decimal
     * part.
     */
    public static void setTextWithSize(TextView textView, String text, int size) {
        setFormattedText(textView, text, "", size);
    }

    /**
     * Passes 0 as the decimal size, so the decimal part keeps the view's size.
     */
    public static void setTextWithUnit(TextView textView, String text, String unit) {
        setFormattedText(textView, text, unit, 0);
    }

    /**
     * Non-empty text must parse as a double, or Double.valueOf throws NumberFormatException. It is
     * formatted to exactly two decimals with half-even rounding, so "3.14159" becomes "3.14" and
     * "7" becomes "7.00". The integer part is sized at the view's text size, and when decimalSize
     * > 0, the separator and decimals are sized at decimalSize pixels. Empty or null text skips
     * formatting.
     */
    public static void setFormattedText(TextView target, String text, String unit, int decimalSize) {
        if (!TextUtils.isEmpty(text)) {
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
            String formattedText = decimalFormat.format(Double.valueOf(text));
            SpannableString spannableString = new SpannableString(formattedText);
            // DecimalFormat uses the default locale's decimal separator, so spans are set only
            // when that separator is '.'.
            if (!TextUtils.isEmpty(formattedText) && formattedText.contains(".")) {
                int DecimalIndex = formattedText.indexOf(".");
                int wholeSize = (int) target.getTextSize();
                spannableString.setSpan(new AbsoluteSizeSpan(wholeSize, false), 0, DecimalIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (decimalSize > 0) {
                    spannableString.setSpan(new AbsoluteSizeSpan(decimalSize, false), DecimalIndex, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            if (StringUtil.isEmpty(unit)) {
                target.setText(spannableString);
            } else {
                target.setText(spannableString + " " + unit);
            }
        } else {
            target.setText(text + " " + unit);
        }
    }
}
