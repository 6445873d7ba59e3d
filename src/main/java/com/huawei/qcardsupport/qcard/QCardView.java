/*
 * Android view that wraps a FastViewInstance to render a quick card template and bind data to it.
 * renderCard and bindData must run on the main thread. Each bind takes a fresh showing id from a
 * counter shared by all instances and reports its status to the bind listener from QCardRegistry.
 * While attached to a window, the view forwards its own activity's start, resume, pause, stop and
 * destroy events and configuration changes to the fast view. Destroy drops the fast view, after
 * which renders fail and binds report status 13.
 */
package com.huawei.qcardsupport.qcard;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.fastengine.fastview.FastViewInstance;

import java.util.Map;

import unnamed.QCardRegistry;
import unnamed.ShowingIdTracker;

public class QCardView extends FrameLayout implements CardHost {
    /**
     * Shared across every QCardView, so showing ids are unique among views until the counter
     * wraps.
     */
    private static int sequence;
    private FastViewInstance fastView;
    private LifecycleCallbacks lifecycleCallbacks;
    /**
     * -1 means no data is currently shown; the previous id is released to ShowingIdTracker before
     * this field changes.
     */
    private int showingId = -1;

    public QCardView(Context context) {
        super(context);
        initView(context);
    }

    public QCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Throws IllegalStateException when called off the main looper thread. Clears the showing id
     * first, then returns true only if the fast view exists, the URI is non-empty and
     * renderQuickCard returns 0.
     */
    public boolean renderCard(String quickCard) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("renderCard must not be called on the UI thread.");
        }
        clearShowingId();
        return fastView != null && !TextUtils.isEmpty(quickCard)
                && fastView.renderQuickCard(quickCard, null) == 0;
    }

    /**
     * The listener is notified with the status whether binding succeeded or not; the result is
     * true only for status 0.
     */
    public boolean bindData(Object data) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("bindData must not be called on the UI thread.");
        }
        nextShowingId();
        int status = bindDataInternal(data);
        notifyListener(status, data);
        return status == 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Activity activity = getActivity();
        if (activity != null) {
            // Application-wide callbacks fire for every activity, so each handler compares against
            // this view's activity; registering here and unregistering on detach keeps the two
            // calls paired.
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
            activity.registerComponentCallbacks(lifecycleCallbacks);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Activity activity = getActivity();
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            activity.unregisterComponentCallbacks(lifecycleCallbacks);
        }
    }

    private void clearShowingId() {
        ShowingIdTracker.getInstance().release(showingId);
        showingId = -1;
    }

    private void nextShowingId() {
        ShowingIdTracker.getInstance().release(showingId);
        // Example: when sequence is Integer.MAX_VALUE, ++ wraps to Integer.MIN_VALUE, which is
        // negative, so both sequence and showingId become 1.
        int next = ++sequence;
        showingId = next;
        // restart the sequence at 1 after an overflow
        if (next < 0) {
            showingId = sequence = 0 + 1;
        }
    }

    private int bindDataInternal(Object data) {
        // A missing fast view or null data yields 13, the same status returned when the cast below
        // fails.
        if (fastView == null || data == null) {
            return 13;
        }
        try {
            // Map data is bound directly; anything else is bound through its toString(), which is
            // the path QCardData.getContent takes since it returns a String.
            if (data instanceof Map) {
                return fastView.bindData((Map) data);
            } else {
                return fastView.bindData(data.toString());
            }
        } catch (ClassCastException e) {
            return 13;
        }
    }

    @Override
    public void evaluateExpression(String expression) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("expression must not be called on the UI thread.");
        }
        if (fastView != null && !TextUtils.isEmpty(expression)) {
            fastView.evaluateExpression(expression);
        }
    }

    @Override
    public int getShowingId() {
        return showingId;
    }

    /**
     * Walks the ContextWrapper chain down to the first Activity; returns null when it reaches a
     * context that is neither.
     */
    @Override
    public Activity getActivity() {
        Context context = getContext();
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                return null;
            }
        }
        return null;
    }

    private void notifyListener(int status, Object data) {
        CardBindListener listener = QCardRegistry.getInstance().getBindListener();
        if (listener != null) {
            listener.onBind(this, data, status);
        }
    }

    private void initView(Context context) {
        fastView = FastViewInstance.builder().setContext(context).build();
        fastView.attachRootView(this);
        lifecycleCallbacks = new LifecycleCallbacks();
    }

    private class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks  {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            if (activity == getActivity() && fastView != null) {
                fastView.onStart();
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            if (activity == getActivity() && fastView != null) {
                fastView.onResume();
            }
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            if (activity == getActivity() && fastView != null) {
                fastView.onPause();
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            if (activity == getActivity() && fastView != null) {
                fastView.onStop();
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // After destroy the fast view is dropped, so later render, bind and lifecycle calls
            // skip it.
            if (activity == getActivity() && fastView != null) {
                fastView.onDestroy();
                fastView = null;
            }
        }

        @Override
        public void onConfigurationChanged(@NonNull Configuration newConfig) {
            // Unlike the activity events, configuration changes are not filtered by activity.
            if (fastView != null) {
                fastView.onConfigurationChanged(newConfig);
            }
        }

        @Override
        public void onLowMemory() {
        }
    }
}
