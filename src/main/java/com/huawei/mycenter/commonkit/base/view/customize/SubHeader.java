/*
 * Builds a header row by inflating a normal or large-font layout into this FrameLayout. It caches
 * the child views in fields that the getters and setters then work on. initView reads the
 * leftText, moreText and showMoreView attributes and applies a fixed arrow tint, title color and
 * size, and background. It finishes by calling adjustMargins, which rewrites constraints only for
 * the normal-font layout. Visibility of rightContainer stands for the whole "more" area in both
 * setMoreVisible and getMoreViewVisible.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.util.FontScaleUtils;

import unnamed.ViewUtils;

/**
 * 带左侧标题和查看更多入口的子标题栏
 */

public class SubHeader extends FrameLayout {

    private TextView leftTextView;

    private TextView moreTextView;

    private ViewGroup rightContainer;

    private View moreContainer;

    private ImageView moreArrow;

    private View backgroundView;

    public SubHeader(@NonNull Context context) {
        this(context, null);
    }

    public SubHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        int resId = R.layout.hwsubheader_title_more;
        // Large font picks the other layout; adjustMargins then returns early, so that layout's
        // own constraints stay in effect.
        if (FontScaleUtils.isLargeFont(context)) {
            resId = R.layout.hwsubheader_title_more_huge_font;
        }
        // With attachToRoot true the returned view is this header, so the lookups below search the
        // inflated children.
        View view = LayoutInflater.from(context).inflate(resId, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SubHeader);

        moreContainer = view.findViewById(R.id.hwsubheader_more_container);
        backgroundView = view.findViewById(R.id.hwsubheader_layout_background);
        leftTextView = view.findViewById(R.id.hwsubheader_title_left);
        moreTextView = view.findViewById(R.id.hwsubheader_more_text);
        rightContainer = view.findViewById(R.id.hwsubheader_right_container);
        moreArrow = view.findViewById(R.id.hwsubheader_more_arrow);

        // 设置箭头颜色
        setArrowColor(ResourceUtil.getColor(R.color.emui_color_tertiary));
        // 设置背景水平内边距
        setBackgroundHorizontalPadding(-1, -1);
        // 设置背景色
        ViewUtils.setBackgroundRes(backgroundView, R.color.transparent);

        // An absent attribute yields null, which TextView shows as empty text.
        leftTextView.setText(typedArray.getString(R.styleable.SubHeader_leftText));
        leftTextView.setTextColor(getContext().getColor(R.color.emui_color_text_primary));
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_subtitle2));

        moreTextView.setText(typedArray.getString(R.styleable.SubHeader_moreText));
        FontScaleUtils.setMaxLinesByFont(moreTextView, 2, 1);

        // Default false leaves the more area GONE unless the layout attribute turns it on.
        boolean showMore = typedArray.getBoolean(R.styleable.SubHeader_showMoreView, false);
        ViewUtils.setVisibleOrGone(rightContainer, showMore);
        // Wrap-content height with a minimum lets the area grow with its text but never be shorter
        // than hwsubheader_more_height.
        moreContainer.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        moreContainer.setMinimumHeight(ResourceUtil.getDimensionPixelSize(R.dimen.hwsubheader_more_height));

        // Recycled only after the last attribute read above.
        typedArray.recycle();

        adjustMargins();
    }

    /**
     * Running it again sets the same values, so repeated calls are harmless. Both views must sit
     * directly in a ConstraintLayout, or the casts throw ClassCastException.
     */
    public void adjustMargins() {
        Context context = rightContainer.getContext();
        if (FontScaleUtils.isLargeFont(context)) {
            return;
        }
        ConstraintLayout.LayoutParams rightConstraintLayoutParams = (ConstraintLayout.LayoutParams) rightContainer
            .getLayoutParams();
        // Pins the right container to the parent's top, offset by the dp10 dimension.
        rightConstraintLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        rightConstraintLayoutParams.topMargin = ResourceUtil.getDimensionPixelSize(R.dimen.dp10);
        rightContainer.setLayoutParams(rightConstraintLayoutParams);

        ConstraintLayout.LayoutParams moreConstraintLayoutParams =
            (ConstraintLayout.LayoutParams) moreTextView.getLayoutParams();
        // The more text loses all margins and is pinned to its parent's top instead.
        moreConstraintLayoutParams.setMargins(0, 0, 0, 0);
        moreConstraintLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
    }

    /**
     * 设置背景内边距，小于0时保持原值
     *
     * @param start 开始边距
     * @param end 结束边距
     */
    public void setBackgroundHorizontalPadding(int start, int end) {
        setBackgroundPadding(start, 0, end, 0);
    }

    /**
     * 设置背景内边距，小于0时保持原值
     *
     * @param start 开始边距
     * @param top 顶部边距
     * @param end 结束边距
     * @param bottom 底部边距
     */
    public void setBackgroundPadding(int start, int top, int end, int bottom) {
        // Null only when the inflated layout has no background view id.
        if (backgroundView == null) {
            return;
        }
        // Example: setBackgroundPadding(-1, 4, 16, -1) keeps the current left and bottom padding
        // and sets top 4 and end 16.
        if (start < 0) {
            start = backgroundView.getPaddingLeft();
        }
        if (end < 0) {
            end = backgroundView.getPaddingRight();
        }
        if (top < 0) {
            top = backgroundView.getPaddingTop();
        }
        if (bottom < 0) {
            bottom = backgroundView.getPaddingBottom();
        }
        backgroundView.setPaddingRelative(start, top, end, bottom);
    }

    /**
     * 获取左边文字
     *
     * @return 左边文字
     */
    public String getLeftText() {
        // Returns an empty string rather than null when the view is missing.
        if (null != leftTextView) {
            return leftTextView.getText().toString();
        }
        return "";
    }

    /**
     * 得到moreTextView
     *
     * @return moreTextView
     */
    public View getMoreTextView() {
        return moreTextView;
    }

    /**
     * 获取查看更多的文字
     *
     * @return 查看更多的文字
     */
    public String getMoreViewText() {
        if (null != moreTextView) {
            return moreTextView.getText().toString();
        }
        return "";
    }

    /**
     * 查看更多是否显示
     *
     * @return 查看更多是否显示
     */
    public int getMoreViewVisible() {
        if (null != rightContainer) {
            return rightContainer.getVisibility();
        }
        // GONE when there is no container, the same as a hidden more area.
        return GONE;
    }

    /**
     * 设置箭头的颜色
     *
     * @param color 颜色
     */
    public void setArrowColor(@ColorInt int color) {
        ViewUtils.setImageTint(moreArrow, color);
    }

    /**
     * 设置左边文字
     *
     * @param id id
     */
    public void setLeftText(@StringRes int id) {
        ViewUtils.setTextRes(leftTextView, id);
    }

    public void setLeftText(String text) {
        if (null != leftTextView) {
            leftTextView.setText(text);
        }
    }

    /**
     * 设置左边文字大小
     *
     * @param dpResId 设置左边文字大小
     */
    public void setLeftTextSize(int dpResId) {
        if (null != leftTextView) {
            // dpResId is a dimension resource; its pixel size is applied in PX units so it is not
            // scaled a second time.
            leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimensionPixelSize(dpResId));
        }
    }

    /**
     * 设置查看更多点击事件
     *
     * @param clickListener 点击事件
     */
    public void setMoreClickListener(View.OnClickListener clickListener) {
        if (null != moreContainer) {
            // The listener sits on the container rather than on the text, so taps anywhere in that
            // area trigger it.
            moreContainer.setOnClickListener(clickListener);
        }
    }

    /**
     * 设置查看更多
     *
     * @param moreId 文字id
     */
    public void setMoreText(@StringRes int moreId) {
        ViewUtils.setTextRes(moreTextView, moreId);
    }

    /**
     * 设置更多是否显示
     *
     * @param visibility 更多是否显示
     */
    public void setMoreVisible(int visibility) {
        // Expects a View visibility constant; it changes the same container that
        // getMoreViewVisible reads.
        ViewUtils.setViewVisibility(rightContainer, visibility);
    }

}
