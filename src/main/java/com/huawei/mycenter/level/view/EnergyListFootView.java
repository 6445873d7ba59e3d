/*
 * Footer for a load-more list that shows a loading spinner, an end-of-list message framed by two
 * lines, or a load-failure message. The list drives it through showLoading and showLoadResult;
 * while more pages remain after a successful load the whole footer is hidden. The flag
 * showGrowthTip picks which end-of-list message is shown.
 */
package com.huawei.mycenter.level.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.LoadMoreFooter;
import com.huawei.mycenter.level.R;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.NumberFormatUtil;

import unnamed.ViewUtils;

public class EnergyListFootView extends LinearLayout implements LoadMoreFooter, View.OnClickListener {

    private TextView messageView;
    private View startLine;
    private View endLine;
    private ProgressBar progressBar;
    /**
     * Set only by the boolean constructor, after setupView has run; it is read when a load result
     * arrives, not during setup.
     */
    private boolean showGrowthTip;

    public EnergyListFootView(final Context context) {
        this(context, null);
    }

    public EnergyListFootView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnergyListFootView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    /**
     * set view show growth tip
     * @param context context
     * @param showGrowthTip boolean
     */
    public EnergyListFootView(final Context context, final boolean showGrowthTip) {
        // Chains to the attribute constructor first, so the layout is inflated before the flag is
        // stored.
        this(context, (AttributeSet)null);
        this.showGrowthTip = showGrowthTip;
    }

    private void setupView(final Context context) {
        inflate(context, R.layout.x_view_footer_load_more_level, this);
        messageView = findViewById(R.id.tv_msg);
        startLine = findViewById(R.id.start_line);
        endLine = findViewById(R.id.end_line);
        progressBar = findViewById(R.id.progressBar);

        // With large font scaling the message text is sized from the 13 sp dimension with a 1.75
        // factor.
        if (FontScaleUtils.isLargeFont(context)) {
            FontScaleUtils.setScaledTextSize(messageView, ResourceUtil.getDimensionPixelSize(R.dimen.sp13), 1.75f);
        }
    }

    @Override
    public void showLoadResult(final boolean hasMore, final boolean success) {
        // Three outcomes: success with no more data shows the end message; success with more data
        // hides the footer; failure shows the failure text with the side lines hidden.
        if (success) {
            if (!hasMore) {
                setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                ViewUtils.setVisibleOrGone(startLine, true);
                ViewUtils.setVisibleOrGone(endLine, true);
                if (!showGrowthTip) {
                    ViewUtils.setTextRes(messageView, R.string.mc_view_recent_year);
                } else {
                    // The growth tip string takes the number 24, formatted through
                    // NumberFormatUtil, as its argument.
                    String tip = ResourceUtil.getStringWithArg(R.string.mc_growth_record_tip, NumberFormatUtil.formatInt(24));
                    ViewUtils.setTextValue(messageView, tip);
                }
                messageView.setOnClickListener(null);
            } else {
                setVisibility(GONE);
                ViewUtils.setVisibleOrGone(startLine, false);
                ViewUtils.setVisibleOrGone(endLine, false);
            }
        } else {
            setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            messageView.setText(R.string.mc_loading_failed);
            ViewUtils.setVisibleOrGone(startLine, false);
            ViewUtils.setVisibleOrGone(endLine, false);
            // Only the failure state registers a click listener on the message; showLoading and
            // the end state clear it.
            messageView.setOnClickListener(this);
        }
    }

    @Override
    public void showLoading() {
        setVisibility(VISIBLE);
        messageView.setText(R.string.mc_loading);
        // Clears any listener left by a failed load before the spinner is shown.
        messageView.setOnClickListener(null);
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(final View v) {
    }
}
