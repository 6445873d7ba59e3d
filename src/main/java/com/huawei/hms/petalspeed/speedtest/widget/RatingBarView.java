/*
 * A horizontal row of star images for picking or showing a rating. The constructor reads star
 * size, gap, count, indicator mode and drawables from XML attributes, then initStars adds one
 * ImageView per star, each with a click handler. A click sets rating to the star's position plus
 * one, repaints through applyRating and notifies the listener; setRating repaints without
 * animation or notification. Stars are built only in the constructor, so the size and count
 * setters do not add, remove or resize existing stars.
 */
package com.huawei.hms.petalspeed.speedtest.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.hms.network.speedtest.common.ui.utils.DisplayUtil;
import com.huawei.hms.network.speedtest.ui.R;

/**
 * 五星评价控件
 *
 */
public class RatingBarView extends LinearLayout {
    public static final int MAX_STARS = 50;

    /**
     * Gates the star click handlers; it is false when the view is set up as an indicator.
     */
    public boolean clickable = true;

    public int rating;

    public float starSizePx;

    public int totalStarCount;

    /**
     * Gap in dp, converted to pixels when each star gets its right padding.
     */
    public final float starGap;

    public Drawable emptyStarDrawable;

    public Drawable filledStarDrawable;

    public RatingBarView.OnRatingListener listener;

    @SuppressLint("UseCompatLoadingForDrawables")
    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stars sit in a row.
        this.setOrientation(LinearLayout.HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBarView);
        // Defaults are 20 dp stars, a 4 dp gap, 5 stars, and clickable.
        int dimensionInteger = typedArray.getInteger(R.styleable.RatingBarView_starImageSizeDp, 20);
        this.starSizePx = (float) DisplayUtil.dip2px(context, dimensionInteger);
        this.starGap = (float) typedArray.getInteger(R.styleable.RatingBarView_starGapDp, 4);
        this.totalStarCount = typedArray.getInteger(R.styleable.RatingBarView_starTotalCount, 5);
        this.clickable = !typedArray.getBoolean(R.styleable.RatingBarView_isIndicator, false);
        // A missing resource leaves the drawable null, so stars in that state show no image.
        int emptyStarResId = typedArray.getResourceId(R.styleable.RatingBarView_starEmptyRes, 0);
        int filledStarResId = typedArray.getResourceId(R.styleable.RatingBarView_starFilledRes, 0);
        if (emptyStarResId != 0) {
            this.emptyStarDrawable = context.getResources().getDrawable(emptyStarResId);
        }

        if (filledStarResId != 0) {
            this.filledStarDrawable = context.getResources().getDrawable(filledStarResId);
        }

        typedArray.recycle();
        this.initStars(context, attrs);
    }

    private ImageView createStarView(Context context, AttributeSet attrs) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LayoutParams(Math.round(this.starSizePx), Math.round(this.starSizePx)));
        imageView.setPadding(0, 0, DisplayUtil.dip2px(context, this.starGap), 0);
        imageView.setImageDrawable(this.emptyStarDrawable);
        return imageView;
    }

    private void initStars(Context context, AttributeSet attrs) {
        for (int i = 0; i < this.totalStarCount; ++i) {
            ImageView view = this.createStarView(context, attrs);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable) {
                        // The star's index among the children gives the rating, so the first star
                        // means 1.
                        rating = indexOfChild(v) + 1;
                        applyRating(rating, true);
                        if (listener != null) {
                            listener.onRatingChanged(rating);
                        }

                    }
                }
            });
            this.addView(view);
        }

    }

    public void applyRating(int rating, boolean withAnimation) {
        this.rating = rating;
        // Only drawing is clamped to 0..totalStarCount, capped by the star views that exist;
        // the field keeps the value passed in.
        int starCount = Math.min(this.totalStarCount, this.getChildCount());
        int targetRating = Math.max(Math.min(rating, starCount), 0);

        int i;
        // For example, with 5 stars, rating 3 fills stars 0 to 2 and empties 4 and 3; rating 7
        // fills all five and -1 empties all.
        for (i = 0; i < targetRating; ++i) {
            ((ImageView) this.getChildAt(i)).setImageDrawable(this.filledStarDrawable);
            // Each filled star runs a 50 ms scale animation only when withAnimation is set, which
            // only clicks do.
            if (withAnimation) {
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.0F, 0.0F, 1.0F, 1.0F);
                scaleAnimation.setDuration(50L);
                this.getChildAt(i).startAnimation(scaleAnimation);
            }
        }

        for (i = starCount - 1; i >= targetRating; --i) {
            ((ImageView) this.getChildAt(i)).setImageDrawable(this.emptyStarDrawable);
        }

    }

    public int getTotalStarCount() {
        return this.totalStarCount;
    }

    @Override
    public void setClickable(boolean clickable) {
        // Only changes whether star clicks are handled; the view's own clickable state is not
        // touched here.
        this.clickable = clickable;
    }

    /**
     * Takes effect at the next applyRating; stars already shown keep their image until then.
     */
    public void setEmptyStarDrawable(Drawable emptyStarDrawable) {
        this.emptyStarDrawable = emptyStarDrawable;
    }

    public void setFilledStarDrawable(Drawable filledStarDrawable) {
        this.filledStarDrawable = filledStarDrawable;
    }

    public void setOnRatingListener(RatingBarView.OnRatingListener listener) {
        this.listener = listener;
    }

    public void setRating(int rating) {
        this.applyRating(rating, false);
    }

    /**
     * Read only when stars are created, which happens in the constructor.
     */
    public void setStarImageSizePx(float starImageSizePx) {
        this.starSizePx = starImageSizePx;
    }

    /**
     * Adds or removes no stars; applyRating draws at most as many stars as exist.
     */
    public void setTotalStarCount(int totalStarCount) {
        this.totalStarCount = totalStarCount;
    }

    /**
     * 点击事件监听
     */
    public interface OnRatingListener {
        /**
         * 评分改变
         *
         * @param rating 评分值
         */
        void onRatingChanged(int rating);
    }
}
