/*
 * A settings row built by inflating a fixed layout into this RelativeLayout and configuring it
 * from XML attributes. Every constructor ends in init, which inflates the layout, reads the
 * attributes into fields, and then binds the views and applies those values. That order matters
 * because bindViews reads the fields that readAttributes fills. Public setters change the label,
 * end text, icon, dividers and minimum height later. Height changes are posted to the label view
 * so that they run after layout, when the label's real height is known.
 */
package com.huawei.mycenter.module.base.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.widget.SolidRoundView;
import com.huawei.mycenter.util.FontScaleUtils;

import unnamed.ViewUtils;

public class SettingItemView extends RelativeLayout {
    private ImageView iconView;
    private TextView labelView;
    private TextView endView;
    private View bottomDividerView;
    private View topDividerView;
    private RelativeLayout itemView;
    private RelativeLayout itemEndView;

    private int iconResId;
    private String labelText;
    private String endText;
    private boolean showBottomDivider;
    private boolean showTopDivider;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so init runs exactly once for each instance.
     */
    public SettingItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // attachToRoot is true, so the layout's views become children of this view and the
        // returned view is this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mc_setting_item_view, this, true);
        // This must run before bindViews, which applies iconResId, labelText, endText and the
        // divider flags.
        readAttributes(attrs);
        bindViews(view);
    }

    private void readAttributes(AttributeSet attrs) {
        // When an attribute is missing, the icon defaults to 0, both texts to null and both
        // dividers to false.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        iconResId = typedArray.getResourceId(R.styleable.SettingItemView_mc_item_icon, 0);
        labelText = typedArray.getString(R.styleable.SettingItemView_mc_item_lableText);
        endText = typedArray.getString(R.styleable.SettingItemView_mc_item_endText);
        showTopDivider = typedArray.getBoolean(R.styleable.SettingItemView_mc_item_showTopDivider, false);
        showBottomDivider = typedArray.getBoolean(R.styleable.SettingItemView_mc_item_showBottomDivider, false);
        typedArray.recycle();
    }

    private void bindViews(View view) {
        iconView = view.findViewById(R.id.iv_item_icon);
        labelView = view.findViewById(R.id.txt_item_lable);
        endView = view.findViewById(R.id.txt_item_end);
        bottomDividerView = view.findViewById(R.id.view_item_divider);
        topDividerView = view.findViewById(R.id.view_item_top_divider);
        SolidRoundView solidRoundView = view.findViewById(R.id.upgrade_tip);
        itemView = view.findViewById(R.id.rl_item);
        itemEndView = view.findViewById(R.id.rl_item_end);
        // An icon id of 0 means the attribute was not set, so the icon view is removed from
        // layout.
        int isShowIcon = iconResId != 0 ? VISIBLE : GONE;
        iconView.setVisibility(isShowIcon);
        // With normal font size the row gets a minimum height of 56dp with an icon or 48dp without
        // one; with large fonts no minimum is set and the layout's own height applies.
        if (!FontScaleUtils.isLargeFont(getContext())) {
            int height = iconResId != 0 ? R.dimen.dp56 : R.dimen.dp48;
            setLayoutHeight(ResourceUtil.getDimensionPixelSize(height));
        }
        setIcon(iconResId);
        setLableText(labelText);
        // A null or empty end text is ignored, so the end area stays as the layout declares it.
        setEndText(endText);
        setClickable(false);
        ViewUtils.setVisibleOrGone(bottomDividerView, showBottomDivider);
        ViewUtils.setVisibleOrGone(topDividerView, showTopDivider);

        ImageView endIconView = view.findViewById(R.id.iv_item_arrow);
        ViewUtils.setImageTint(endIconView, getContext().getColor(R.color.emui_color_fourth));
    }

    /**
     * Takes the larger of the requested minimum and the label's current height; for example, a
     * minimum of 168px and a label of 200px gives a row height of 200px.
     */
    private void updateLayoutHeight(int layoutMinHeight) {
        int layoutHeight = labelView.getHeight();
        itemView.getLayoutParams().height = Math.max(layoutMinHeight, layoutHeight);
    }

    public void setBottomDivider(boolean bottomDivider) {
        ViewUtils.setVisibleOrGone(bottomDividerView, bottomDivider);
    }

    /**
     * This only ever shows the end area; an empty or null text leaves earlier text and visibility
     * unchanged.
     */
    public void setEndText(String endText) {
        if (endView != null && !TextUtils.isEmpty(endText)) {
            ViewUtils.setVisibleOrGone(itemEndView, true);
            endView.setVisibility(VISIBLE);
            endView.setText(endText);
        }
    }

    public void setIcon(@DrawableRes int resID) {
        iconView.setImageResource(resID);
    }

    /**
     * Copies the label's current text into a span with the "HwChinese-medium" typeface family, so
     * call it after setLableText; a later setLableText replaces the span. Passing false does not
     * remove an earlier span.
     */
    public void setLabelBold(boolean bold) {
        if (labelView == null) {
            return;
        }
        if (bold) {
            String string = labelView.getText().toString();
            SpannableString spannableString = new SpannableString(string);
            TypefaceSpan typefaceSpan = new TypefaceSpan("HwChinese-medium");
            spannableString.setSpan(typefaceSpan, 0, spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            labelView.setText(spannableString);
        }
    }

    public void setLableText(String lableText) {
        labelView.setText(lableText);
    }

    /**
     * The value is in pixels, as bindViews passes it through getDimensionPixelSize. It is posted
     * so that labelView.getHeight() is read after layout rather than as 0.
     */
    public void setLayoutHeight(final int layoutMinHeight) {
        labelView.post(() -> updateLayoutHeight(layoutMinHeight));
    }

    public void setTopDivider(boolean topDivider) {
        ViewUtils.setVisibleOrGone(topDividerView, topDivider);
    }
}
