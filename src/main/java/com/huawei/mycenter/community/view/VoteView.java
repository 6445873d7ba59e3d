/*
 * Shows one vote option as a LinearLayout: inflates a child layout (the vote_layout attribute,
 * default layout_vote_view), then shows either a "vote" prompt or the result count with a filled
 * progress bar. Callers store state through the setters (checked, hasVote, progress, count,
 * showResult) and then call bindVoteState, which reads those fields; the setters alone change
 * nothing on screen. Clicks and long clicks on the progress bar reach the listeners only while
 * CommunityFeatureUtils.isClickAllowed() returns true. Any step that places voteLayout by its
 * width waits, through a one-shot layout listener, until that width is nonzero.
 */
package com.huawei.mycenter.community.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.util.CommunityFeatureUtils;
import com.huawei.mycenter.util.FontScaleUtils;

public class VoteView extends LinearLayout {
    private TextView countText;

    private ProgressBar progressBar;

    private LinearLayout voteLayout;

    /**
     * Final value for the progress bar; setProgressBar writes it to the primary or secondary
     * layer, and the animation scales it up from 0.
     */
    private int progress;

    /**
     * Text shown in countText in result mode, set as given with no formatting.
     */
    private String count;

    /**
     * Whether to show vote result
     */
    private boolean showResult;

    /**
     * Whether has voted
     */
    private boolean hasVote;

    /**
     * Whether has selected
     */
    private boolean checked;

    /**
     * Receives this VoteView, not the clicked child, so one listener can serve several options.
     */
    private OnVoteClickListener onVoteClickListener;

    /**
     * Held here instead of being registered on this view; see the setOnLongClickListener override.
     */
    private OnLongClickListener longClickListener;

    public interface OnVoteClickListener {
        void onVoteClick(VoteView voteView);
    }

    public VoteView(Context context) {
        this(context, null);
    }

    public VoteView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public VoteView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        // Reads the layout resource from the MCVoteView styleable; the TypedArray is recycled
        // before inflating because only the id is needed.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MCVoteView);
        int res = typedArray.getResourceId(R.styleable.MCVoteView_vote_layout, R.layout.layout_vote_view);
        typedArray.recycle();
        // Attaches the inflated layout to this view, so the findViewById calls in initViews can
        // find ll_vote, txt_count and progress_vote.
        inflate(context, res, this);

        initViews();
    }

    private void initViews() {
        voteLayout = findViewById(R.id.ll_vote);
        countText = findViewById(R.id.txt_count);
        progressBar = findViewById(R.id.progress_vote);
        // Starts with both progress layers at 0 and tag 0, the same state resetVote restores.
        resetProgress();
        bindClickListeners();
        FontScaleUtils.setScaledTextSize(countText, ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.emui_text_size_body2), 1.75f);
    }

    private void bindClickListeners() {
        // Listeners go on the progress bar, so the bar (not the whole view) is the touch target
        // for voting.
        progressBar.setOnClickListener(this::onVoteClick);
        progressBar.setOnLongClickListener(this::onVoteLongClick);
    }

    public void setOnVoteClickListener(OnVoteClickListener onVoteClickListener) {
        this.onVoteClickListener = onVoteClickListener;
    }

    private void onVoteClick(View v) {
        if (onVoteClickListener != null && CommunityFeatureUtils.isClickAllowed()) {
            onVoteClickListener.onVoteClick(this);
        }
    }

    /**
     * Overrides View's method to keep the listener without registering it on this view, so long
     * presses reach it only through the progress bar's onVoteLongClick.
     */
    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        this.longClickListener = l;
    }

    /**
     * Returns false (not consumed) when no listener is set or clicks are not allowed; otherwise
     * returns the listener's own answer.
     */
    private boolean onVoteLongClick(View v) {
        return longClickListener != null && CommunityFeatureUtils.isClickAllowed()
                && longClickListener.onLongClick(v);
    }

    /**
     * Like the other setters, only stores the value; the view updates on the next bindVoteState.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setHasVote(boolean hasVote) {
        this.hasVote = hasVote;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setShowResult(boolean showResult) {
        this.showResult = showResult;
    }

    /**
     * Prompt mode: shows the "vote" label and centres voteLayout, x = half this width minus half
     * its width, e.g. 600 and 200 give x = 200. The progress bar tag records the choice: 1 when
     * checked, 0 when not.
     */
    private void applyVoteState() {
        countText.setVisibility(VISIBLE);
        countText.setText(getResources().getString(R.string.mc_vote));
        voteLayout.setX(getWidth() * 0.5f - voteLayout.getWidth() * 0.5f);
        if (checked) {
            voteLayout.setVisibility(VISIBLE);
            findViewById(R.id.iv_select_vote).setVisibility(VISIBLE);
            countText.setTextColor(getResources().getColor(com.huawei.mycenter.commonkit.R.color.emui_activated, null));
            progressBar.setTag(1);
        } else {
            voteLayout.setVisibility(VISIBLE);
            findViewById(R.id.iv_select_vote).setVisibility(GONE);
            countText.setTextColor(getResources().getColor(com.huawei.mycenter.commonkit.R.color.emui_color_text_tertiary, null));
            progressBar.setTag(0);
        }
    }

    private void applyVoteStateWhenLaidOut() {
        // A zero width means voteLayout has not been laid out yet, so centring would use 0; the
        // work is deferred to the next layout change and the listener removes itself after one
        // run.
        if (voteLayout.getWidth() == 0) {
            voteLayout.addOnLayoutChangeListener(
                    new OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View view, int left, int top, int right,
                                                   int bottom, int oldLeft, int oldTop, int oldRight,
                                                   int oldBottom) {
                            applyVoteState();
                            view.removeOnLayoutChangeListener(this);
                        }
                    });
        } else {
            applyVoteState();
        }
    }

    /**
     * Result mode shows the count and then moves voteLayout to the start edge while filling the
     * progress bar, either animated or at once; otherwise prompt mode is applied.
     */
    public void bindVoteState(boolean animate) {
        if (showResult) {
            showVoteCount();
            if (animate) {
                animateVoteLayoutWhenLaidOut();
            } else {
                restoreVoteLayoutWhenLaidOut();
            }
        } else {
            applyVoteStateWhenLaidOut();
        }
    }

    /**
     * Places voteLayout at paddingStart plus its start margin. If its params carry no margins the
     * x position is left as it is, but the progress is still set.
     */
    private void restoreVoteLayout() {
        int paddingLeft = getPaddingStart();
        ViewGroup.LayoutParams params = voteLayout.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            int marginStart = ((ViewGroup.MarginLayoutParams) params).getMarginStart();
            voteLayout.setX(paddingLeft + marginStart);
        }

        setProgressBar(progress);
    }

    private void restoreVoteLayoutWhenLaidOut() {
        if (voteLayout.getWidth() == 0) {
            voteLayout.addOnLayoutChangeListener(
                    new OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View view, int left, int top, int right,
                                                   int bottom, int oldLeft, int oldTop, int oldRight,
                                                   int oldBottom) {
                            restoreVoteLayout();
                            view.removeOnLayoutChangeListener(this);
                        }
                    });
        } else {
            restoreVoteLayout();
        }
    }

    /**
     * Only one layer is written per call: primary when the user has voted, secondary otherwise.
     * The other layer keeps its old value until resetProgress.
     */
    private void setProgressBar(int sp) {
        if (hasVote) {
            progressBar.setProgress(sp);
        } else {
            progressBar.setSecondaryProgress(sp);
        }
    }

    private void animateVoteLayout() {
        int paddingLeft = getPaddingStart();
        int marginStart = 0;

        ViewGroup.LayoutParams params = voteLayout.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            marginStart = ((ViewGroup.MarginLayoutParams) params).getMarginStart();
        }
        // Cancels any running animation on voteLayout first, so a new bind does not compete with
        // an older one for x.
        voteLayout.animate().cancel();
        ViewPropertyAnimator animate =
                voteLayout
                        .animate()
                        .x(paddingLeft + marginStart)
                        .setDuration(800);
        // Each animation frame also updates the progress bar, so the fill grows while the layout
        // slides.
        animate.setUpdateListener(this::onAnimationUpdate);
        animate.start();
    }

    private void onAnimationUpdate(ValueAnimator animator) {
        // The fraction runs from 0 to 1; e.g. progress 60 at fraction 0.5 sets 30.
        float animatePercent = animator.getAnimatedFraction();
        setProgressBar((int) (progress * animatePercent));
    }

    private void animateVoteLayoutWhenLaidOut() {
        if (voteLayout.getWidth() == 0) {
            voteLayout.addOnLayoutChangeListener(
                    new OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View view, int left, int top, int right,
                                                   int bottom, int oldLeft, int oldTop, int oldRight,
                                                   int oldBottom) {
                            animateVoteLayout();
                            view.removeOnLayoutChangeListener(this);
                        }
                    });
        } else {
            animateVoteLayout();
        }
    }

    private void showVoteCount() {
        voteLayout.setVisibility(VISIBLE);
        // Made visible here and then set again by the hasVote branch below, which decides the
        // final state.
        findViewById(R.id.iv_select_vote).setVisibility(VISIBLE);

        // Voted: selection mark shown and activated colour; not voted: mark hidden and primary
        // text colour.
        if (hasVote) {
            findViewById(R.id.iv_select_vote).setVisibility(VISIBLE);
            countText.setTextColor(getResources().getColor(com.huawei.mycenter.commonkit.R.color.emui_activated, null));
        } else {
            findViewById(R.id.iv_select_vote).setVisibility(GONE);
            countText.setTextColor(getResources().getColor(com.huawei.mycenter.commonkit.R.color.emui_color_text_primary, null));
        }
        countText.setVisibility(VISIBLE);
        countText.setText(count);
    }

    /**
     * reset
     */
    public void resetVote() {
        resetProgress();
    }

    /**
     * Clears both layers and the tag, because setProgressBar only ever writes one of them.
     */
    private void resetProgress() {
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(0);
        progressBar.setTag(0);
    }
}
