/*
 * Sub-header row built from an inflated layout: a left title, an optional right "more" area with
 * text and a tinted arrow, and an image view with its own clickable container. The constructors
 * lead to initView, which binds the child views and styles them. It fills the title, the more text
 * and the right area's visibility from the SubHeader attributes, then calls alignRightContainer.
 * The setters and getters wrap those child views; most setters either check for a missing view or
 * pass it to ViewUtils helpers.
 */
package com.huawei.mycenter.commonkit.base.view.customize;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.util.FontScaleUtils;

import unnamed.ViewUtils;

public class MyWalletSubHeader extends FrameLayout {
    private View moreContainer;

    private View background;

    private View imageViewLayout;

    private TextView moreText;

    private TextView leftTitle;

    private ImageView moreArrow;

    private ImageView imageView;

    private ViewGroup rightContainer;

    public MyWalletSubHeader(@NonNull Context context) {
        this(context, null);
    }

    public MyWalletSubHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWalletSubHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Because the layout is attached to this view, the returned root is this FrameLayout, and
        // the lookups below search the inflated children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.mywallet_hwsubheader_title_more, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SubHeader);

        moreContainer = inflate.findViewById(R.id.hwsubheader_more_container);
        background = inflate.findViewById(R.id.hwsubheader_layout_background);
        imageViewLayout = inflate.findViewById(R.id.hwsubheader_iv_container);
        leftTitle = inflate.findViewById(R.id.hwsubheader_title_left);
        imageView = inflate.findViewById(R.id.iv_is_show);
        moreText = inflate.findViewById(R.id.hwsubheader_more_text);
        rightContainer = inflate.findViewById(R.id.hwsubheader_right_container);
        moreArrow = inflate.findViewById(R.id.hwsubheader_more_arrow);

        setArrowColor(ResourceUtil.getColor(R.color.emui_color_tertiary));
        // -1 keeps the background's current start and end padding, while its top and bottom
        // padding become 0.
        setBackgroundHorizontalPadding(-1, -1);
        ViewUtils.setBackgroundRes(background, R.color.transparent);
        leftTitle.setText(typedArray.getString(R.styleable.SubHeader_leftText));
        leftTitle.setTextColor(getContext().getColor(R.color.emui_color_text_primary));
        leftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_subtitle2));
        moreText.setText(typedArray.getString(R.styleable.SubHeader_moreText));
        FontScaleUtils.setMaxLinesByFont(moreText,2, 1);
        // Defaults to false, so the right area is gone unless the attribute turns it on.
        boolean showMoreView = typedArray.getBoolean(R.styleable.SubHeader_showMoreView, false);
        ViewUtils.setVisibleOrGone(rightContainer, showMoreView);
        // Wraps the content height, while the minimum height keeps a floor under it.
        moreContainer.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        moreContainer.setMinimumHeight(ResourceUtil.getDimensionPixelSize(R.dimen.hwsubheader_more_height));
        // Recycled after the last attribute read; the array must not be used after this.
        typedArray.recycle();
        alignRightContainer();
    }

    /**
     * Requires the right container and the more text to sit in a ConstraintLayout, since their
     * params are cast to that type. It pins the right container to the parent's top with the dp10
     * dimension as top margin. It also pins the more text to its parent's top and clears all its
     * margins.
     */
    public void alignRightContainer() {
        ConstraintLayout.LayoutParams rightContainerLp = (ConstraintLayout.LayoutParams) rightContainer.getLayoutParams();
        rightContainerLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        rightContainerLp.topMargin = ResourceUtil.getDimensionPixelSize(R.dimen.dp10);
        rightContainer.setLayoutParams(rightContainerLp);

        ConstraintLayout.LayoutParams moreTextLp = (ConstraintLayout.LayoutParams) moreText.getLayoutParams();
        moreTextLp.setMargins(0, 0, 0, 0);
        moreTextLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
    }

    public void setBackgroundHorizontalPadding(int left, int right) {
        setBackgroundPadding(left, 0, right, 0);
    }

    /**
     * A negative argument keeps that side's current padding. The values go through
     * setPaddingRelative, so left and right act as start and end. Example: (-1, 0, 16, -1) keeps
     * the start and bottom padding, sets the top to 0 and sets the end to 16.
     */
    public void setBackgroundPadding(int left, int top, int right, int bottom) {
        // Nothing happens when the layout has no background view.
        if (background == null) {
            return;
        }

        left = left < 0 ? background.getPaddingLeft() : left;
        right = right < 0 ? background.getPaddingRight() : right;
        top = top < 0 ? background.getPaddingTop() : top;
        bottom = bottom < 0 ? background.getPaddingBottom() : bottom;
        background.setPaddingRelative(left, top, right, bottom);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public View getImageViewLayout() {
        return imageViewLayout;
    }

    /**
     * Returns an empty string when there is no title view.
     */
    public String getLeftText() {
        return leftTitle != null ? leftTitle.getText().toString() : "";
    }

    public TextView getLeftTitle() {
        return leftTitle;
    }

    public View getMoreTextView() {
        return moreText;
    }

    /**
     * Reports GONE when there is no right container.
     */
    public int getMoreViewVisible() {
        return rightContainer != null ? rightContainer.getVisibility() : View.GONE;
    }

    /**
     * Tints the arrow image with the given color.
     */
    public void setArrowColor(@ColorInt int color) {
        ViewUtils.setImageTint(moreArrow, color);
    }

    public void setImageView(@DrawableRes int resId) {
        ViewUtils.setImageRes(imageView, resId);
    }

    public void setImageViewListener(View.OnClickListener listener) {
        if (imageViewLayout != null) {
            imageViewLayout.setOnClickListener(listener);
        }
    }

    public void setImageViewVisible(int visibility) {
        ViewUtils.setViewVisibility(imageViewLayout, visibility);
    }

    public void setIvIsShowContentDescription(String contentDescription) {
        if (imageView != null) {
            imageView.setContentDescription(contentDescription);
        }
    }

    public void setLeftText(@StringRes int resId) {
        ViewUtils.setTextRes(leftTitle, resId);
    }

    public void setLeftText(String text) {
        if (leftTitle != null) {
            leftTitle.setText(text);
        }
    }

    public void setMoreClickListener(View.OnClickListener listener) {
        if (moreContainer != null) {
            moreContainer.setOnClickListener(listener);
        }
    }

    public void setMoreText(@StringRes int resId) {
        ViewUtils.setTextRes(moreText, resId);
    }

    /**
     * Takes a View visibility constant, such as VISIBLE or GONE, for the whole right area.
     */
    public void setMoreVisible(int visibility) {
        ViewUtils.setViewVisibility(rightContainer, visibility);
    }
}
