/*
 * Builds one styled sentence from child views: the first ProtocolTextView supplies a format string
 * resource, and each ProtocolParamView child supplies one argument in child order. Every onLayout
 * pass clears the four lists, refills them from the children, positions only the text view and
 * then formats and styles its text. Arguments flagged all-caps are upper-cased before formatting;
 * style "1" texts are then found in the result and made medium and bold, and style "2" texts are
 * made medium and clickable with that child's action.
 */
package com.huawei.mycenter.protocol.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.MyCenterLog;
import com.huawei.mycenter.commonkit.base.view.customize.CustomLinkMovementMethod;

/**
 * the ProtocolGroup is a view container.
 * It lays out its first ProtocolTextView and formats that view's text resource
 * with the texts of its ProtocolParamView children; param_style "1" texts are shown bold,
 * param_style "2" texts become clickable with the view's action.
 */
public class ProtocolGroup extends FrameLayout {
    /**
     * Texts of param_style "1" children, looked up in the formatted string to be bolded.
     */
    private final List<String> paramTexts;

    /**
     * Text and action pairs of param_style "2" children, which become clickable ranges.
     */
    private final List<ParamAction> paramActions;

    /**
     * Format arguments from every ProtocolParamView in child order, so the first fills %1$s, the
     * second %2$s, and so on.
     */
    private final List<String> paramValues;

    /**
     * Parallel to paramValues: entry i says whether argument i is upper-cased before formatting.
     */
    private final List<Boolean> allCapsFlags;

    private ProtocolTextView textView;

    public ProtocolGroup(@NonNull Context context) {
        super(context);
        paramTexts = new ArrayList<>(2);
        paramActions = new ArrayList<>(2);
        paramValues = new ArrayList<>(4);
        allCapsFlags = new ArrayList<>(4);
    }

    public ProtocolGroup(@NonNull Context context, AttributeSet attr) {
        super(context, attr);
        paramTexts = new ArrayList<>(2);
        paramActions = new ArrayList<>(2);
        paramValues = new ArrayList<>(4);
        allCapsFlags = new ArrayList<>(4);
    }

    public ProtocolGroup(@NonNull Context context, AttributeSet attr, int val) {
        super(context, attr, val);
        paramTexts = new ArrayList<>(2);
        paramActions = new ArrayList<>(2);
        paramValues = new ArrayList<>(4);
        allCapsFlags = new ArrayList<>(4);
    }

    /**
     * Rejects failed lookups: indexOf gives -1 for text not found, failing start >= 0, and an
     * empty text gives end equal to start, failing end > start.
     */
    private boolean isInRange(int start, int end, int strLength) {
        return start >= 0 && end <= strLength && end > start;
    }

    /**
     * Follows FrameLayout gravity rules for one child, using left, top, right and bottom only for
     * the group's size; GONE children are skipped.
     */
    private void layoutChild(View child, final int left, final int top, final int right, final int bottom) {
        if (child.getVisibility() == GONE) {
            return;
        }

        final int width = right - left;
        final int height = bottom - top;

        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) child.getLayoutParams();

        int childLeft;
        int childTop;
        int gravity = flp.gravity;

        final int childHeight = child.getMeasuredHeight();
        final int childWidth = child.getMeasuredWidth();

        // -1 means no gravity was set in the layout params, which falls back to top-start.
        if (gravity == -1) {
            gravity = Gravity.TOP | Gravity.START;
        }

        final int layoutDirection = getLayoutDirection();
        final int absoluteGravity = Gravity.getAbsoluteGravity(gravity, layoutDirection);
        final int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;

        // child coordinates are relative to this view, so the parent origin is 0
        switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                // Example: width 300, child 100, leftMargin 10, rightMargin 0 gives childLeft 100
                // + 10 = 110.
                childLeft = (width - childWidth) / 2 + flp.leftMargin - flp.rightMargin;
                break;
            case Gravity.RIGHT:
                childLeft = width - childWidth - flp.rightMargin;
                break;
            case Gravity.LEFT:
            default:
                childLeft = flp.leftMargin;
        }

        switch (verticalGravity) {
            case Gravity.TOP:
                childTop = flp.topMargin;
                break;
            case Gravity.CENTER_VERTICAL:
                childTop = (height - childHeight) / 2 + flp.topMargin - flp.bottomMargin;
                break;
            case Gravity.BOTTOM:
                childTop = height - childHeight - flp.bottomMargin;
                break;
            default:
                childTop = flp.topMargin;
        }

        child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
    }

    /**
     * Needs textView set and at least one argument, both filled by onLayout just before this call.
     */
    private void showContent() {
        if (textView == null) {
            MyCenterLog.error("ProtocolGroup", "showContent, textView is null.");
            return;
        }
        if (paramValues.size() == 0) {
            MyCenterLog.error("ProtocolGroup", "showContent, listParams size is empty.");
            return;
        }

        String[] allParams = paramValues.toArray(new String[0]);

        for (int i = 0; i < allParams.length && i < allCapsFlags.size(); i++) {
            if (allCapsFlags.get(i)) {
                allParams[i] = allParams[i].toUpperCase(Locale.ENGLISH);
            }
        }

        String finalString;
        Context context = getContext();
        try {
            // The text view's resource id is the format pattern; when it is 0 because android:text
            // was not a resource reference, getString throws NotFoundException and the text view
            // keeps its current text.
            finalString = context.getString(textView.getTextId(), (Object[]) allParams);
        } catch (Resources.NotFoundException e) {
            MyCenterLog.error("ProtocolGroup", "showContent, Resources.NotFoundException: " + e.getMessage());
            return;
        }
        SpannableStringBuilder style = new SpannableStringBuilder(finalString);

        for (String text : paramTexts) {
            // Only the first occurrence is styled, so if the text also appears earlier in the
            // pattern's fixed wording, that earlier spot gets the style.
            int startPos = finalString.indexOf(text);
            int endPos = text.length() + startPos;
            if (isInRange(startPos, endPos, finalString.length())) {
                style.setSpan(
                        new TypefaceSpan("HwChinese-medium"),
                        startPos,
                        endPos,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                style.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        startPos,
                        endPos,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        // Same matching as above, so a style "2" text equal to a style "1" text lands on the same
        // range and gets both bold and click spans.
        for (ParamAction paramAction : paramActions) {
            String action = paramAction.getAction();
            String text = paramAction.getText();
            int startPos = finalString.indexOf(text);
            int endPos = text.length() + startPos;
            if (isInRange(startPos, endPos, finalString.length())) {
                style.setSpan(
                        new TypefaceSpan("HwChinese-medium"),
                        startPos,
                        endPos,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                style.setSpan(
                        new JumpUtil.JumpStatementClickableSpan(getContext(), action),
                        startPos,
                        endPos,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        textView.setText(style);
        // Taps on clickable spans are handled through the view's movement method, so one is
        // installed after the text is set.
        textView.setMovementMethod(CustomLinkMovementMethod.getInstance());
    }

    /**
     * A null text becomes an empty string, which isInRange later rejects, so that child adds no
     * span; styles other than "1" and "2", including the default "0", serve only as format
     * arguments.
     */
    private void setParam(ProtocolParamView childView) {
        String value = childView.getText() == null ? "" : childView.getText().toString();
        switch (childView.getParamStyle()) {
            case "1":
                paramTexts.add(value);
                break;
            case "2":
                paramActions.add(new ParamAction(value, childView.getAction()));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Lists are rebuilt on every layout pass, so changed children are picked up and no entry
        // is counted twice.
        int childCount = super.getChildCount();
        boolean isExistTextView = false;
        paramTexts.clear();
        paramActions.clear();
        paramValues.clear();
        allCapsFlags.clear();
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            // Only the first ProtocolTextView is used and laid out; param views are read for their
            // text but not positioned here.
            if (!isExistTextView && (child instanceof ProtocolTextView)) {
                textView = (ProtocolTextView) child;
                layoutChild(child, left, top, right, bottom);
                isExistTextView = true;
            } else if (child instanceof ProtocolParamView) {
                ProtocolParamView childView = (ProtocolParamView) child;
                paramValues.add(childView.getText().toString());
                allCapsFlags.add(childView.isAllCaps());
                setParam(childView);
            }
        }

        if (isExistTextView) {
            showContent();
        } else {
            MyCenterLog.error("ProtocolGroup", "onLayout, ProtocolGroup must contain ProtocolTextView ");
        }
    }

    /**
     * Pairs a style "2" child's text with its action for showContent.
     */
    private static class ParamAction {
        String text;
        String action;

        public ParamAction(String text, String action) {
            this.text = text;
            this.action = action;
        }

        public String getAction() {
            return action;
        }

        public String getText() {
            return text;
        }
    }
}
