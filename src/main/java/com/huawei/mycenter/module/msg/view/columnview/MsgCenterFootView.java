/*
 * Footer under the message list that shows one of four areas: an empty or error message, an
 * initial loading row, a load-more row with progress and text, and an HMS update prompt. All four
 * are inflated from layout_msg_footer and start hidden. Each show call makes the footer itself
 * visible, and nothing in this class hides the footer again. The retry listener is stored first
 * and is attached to the retry area only when the empty state or a failed load-more is shown.
 * While an update prompt is pending, requests to show the empty area are ignored until
 * checkHmsUpdateDone sees the update finished.
 */
package com.huawei.mycenter.module.msg.view.columnview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.LoadingFooter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import unnamed.HmsUpdateChecker;

public class MsgCenterFootView extends LinearLayout implements LoadingFooter {
    private View retryView; // 重试区域

    private View emptyView; // 为空区域
    private TextView errorText; // 为空文字

    private View loadingView;

    private View loadMoreView; // 加载更多区域
    private ProgressBar progressBar; // 进度条
    private TextView messageText; // 提示文字区域

    private View hmsUpdateView;
    /**
     * True from showHmsUpdate until checkHmsUpdateDone finds HmsUpdateChecker reporting the update
     * done.
     */
    private boolean hmsUpdatePending;
    /**
     * Only stored here. setEmptyViewVisible(true) and a failed showLoadMoreResult put it on
     * retryView, and showLoading takes it off again.
     */
    private OnClickListener retryListener;

    public MsgCenterFootView(Context context) {
        this(context, null);
    }

    public MsgCenterFootView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgCenterFootView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(13569);
        initViews();
        AppMethodBeat.o(13569);
    }

    private void initViews() {
        AppMethodBeat.i(13570);
        // Passing this as the root attaches the layout's children to this LinearLayout, so the
        // findViewById calls below search that layout.
        inflate(getContext(), R.layout.layout_msg_footer, this);
        retryView = findViewById(R.id.view_retry);

        emptyView = findViewById(R.id.ll_footerEmpty);
        errorText = findViewById(R.id.tv_im_message_error);
        loadingView = findViewById(R.id.ll_footerLoading);
        loadMoreView = findViewById(R.id.ll_footerLoadMore);
        progressBar = findViewById(R.id.progressBar);
        messageText = findViewById(R.id.tv_msg);
        hmsUpdateView = findViewById(R.id.ll_footerHMSUpdate);
        // The retry area keeps its layout visibility. It only reacts to taps once a listener has
        // been attached.
        emptyView.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        loadMoreView.setVisibility(GONE);
        hmsUpdateView.setVisibility(GONE);
        AppMethodBeat.o(13570);
    }

    @Override
    public void showLoading() {
        AppMethodBeat.i(13578);
        setVisibility(VISIBLE);
        loadMoreView.setVisibility(VISIBLE);
        messageText.setText(R.string.mc_loading);
        // Clears the retry listener so a tap during loading cannot invoke it.
        retryView.setOnClickListener(null);
        progressBar.setVisibility(VISIBLE);
        AppMethodBeat.o(13578);
    }

    public void setEmptyViewVisible(boolean isVisible) {
        AppMethodBeat.i(13571);
        // Only showing is blocked while the update prompt is pending; a request to hide still
        // runs.
        if (hmsUpdatePending && isVisible) {
            AppMethodBeat.o(13571);
            return;
        }
        if (isVisible) {
            setVisibility(VISIBLE);
            emptyView.setVisibility(VISIBLE);
            retryView.setOnClickListener(retryListener);
        } else {
            emptyView.setVisibility(GONE);
        }
        AppMethodBeat.o(13571);
    }

    @Override
    public void showLoadMoreResult(boolean success, boolean hasMore) {
        AppMethodBeat.i(13576);
        // After a successful load, the area is just hidden. Otherwise it stays up with the failure
        // text, no progress bar and a retry tap target.
        if (success) {
            loadMoreView.setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            loadMoreView.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            messageText.setText(R.string.mc_loading_failed);
            retryView.setOnClickListener(retryListener);
        }
        AppMethodBeat.o(13576);
    }

    public void setLoadingVisible(boolean isVisible) {
        AppMethodBeat.i(13573);
        if (isVisible) {
            setVisibility(VISIBLE);
            loadingView.setVisibility(VISIBLE);
            // messageText is shared: showLoading and a failed showLoadMoreResult also rewrite it.
            messageText.setText(R.string.mc_loading);
        } else {
            loadingView.setVisibility(GONE);
        }
        AppMethodBeat.o(13573);
    }

    public boolean checkHmsUpdateDone() {
        AppMethodBeat.i(13575);
        // When nothing is pending, the checker is never queried. This returns true at most once
        // per prompt, because the flag is cleared and later calls return false until showHmsUpdate
        // runs again.
        if (hmsUpdatePending && HmsUpdateChecker.getInstance().isHmsUpdated()) {
            hmsUpdatePending = false;
            hmsUpdateView.setVisibility(GONE);
            hmsUpdateView.setOnClickListener(null);
            AppMethodBeat.o(13575);
            return true;
        }
        AppMethodBeat.o(13575);
        return false;
    }

    public void showHmsUpdate() {
        AppMethodBeat.i(13574);
        hmsUpdatePending = true;
        setVisibility(VISIBLE);
        hmsUpdateView.setVisibility(VISIBLE);
        // Each tap passes the package name com.huawei.hwid to JumpUtil.startAppByPackageName. The
        // listener is removed once checkHmsUpdateDone succeeds.
        hmsUpdateView.setOnClickListener(v -> {
            AppMethodBeat.i(13579);
            JumpUtil.startAppByPackageName(getContext(), "com.huawei.hwid");
            AppMethodBeat.o(13579);
        });
        AppMethodBeat.o(13574);
    }

    public void setClickRetryListener(OnClickListener listener) {
        this.retryListener = listener;
    }

    public void setEmptyText(int resId) {
        AppMethodBeat.i(13572);
        // resId must name a string resource, because TextView.setText(int) throws
        // Resources.NotFoundException otherwise.
        errorText.setText(resId);
        AppMethodBeat.o(13572);
    }
}
