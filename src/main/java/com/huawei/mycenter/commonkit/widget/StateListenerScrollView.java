/*
 * Fans ScrollView scroll events out to several OnScrollStateChangeListener objects, and relays
 * OffsetChangeMonitor callbacks to their onOffsetChanged. The first addScrollStateListener call
 * creates the list and the monitor and installs a WeakScrollListener as the view's only scroll
 * listener. That listener hands each scroll change to every listener and then passes the offsets
 * to the monitor. clearListeners and detaching empty the state, and the overridden setter works
 * only while no list exists.
 */
package com.huawei.mycenter.commonkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.MyCenterLog;

/**
 * 状态ScrollView，带滑动状态（滑动、惯性滑动、滑动停止）监听接口
 *
 * 监听规则：
 * 1、被重写的{@link #setOnScrollChangeListener(View.OnScrollChangeListener)}将无效化；
 * 2、监听事件{@link OnScrollStateChangeListener}，支持不调用{@link #setOnScrollChangeListener(View.OnScrollChangeListener)}方式直接调用自身方法{@link #addScrollStateListener(OnScrollStateChangeListener)}，增加监听；
 * 3、{@link #addScrollStateListener(OnScrollStateChangeListener)}可一次，连续设置多个，互不覆盖；
 * 4、如果想停止某个监听，请调用{@link #clearListeners()}方法，会全部清除；
 *
 * 备注：
 * 其他相关知识，请参考{@link OffsetChangeMonitor}业务类简介；
 */
public class StateListenerScrollView extends ScrollView implements OffsetChangeMonitor.OffsetChangeListener {
    /**
     * Created on demand by addScrollStateListener with this view as its listener, so its callbacks
     * arrive at onOffsetChanged; set to null on detach.
     */
    private OffsetChangeMonitor scrollStateTracker;
    /**
     * Null until the first add and again after clearListeners; any non-null value makes
     * setOnScrollChangeListener log and do nothing.
     */
    private ArrayList<OnScrollStateChangeListener> listeners;

    public StateListenerScrollView(@NonNull Context context) {
        this(context, null);
    }

    public StateListenerScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateListenerScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /* -----------------------------------滑动停止状态监听----------------------------------- */
    /**
     * The listener which will triggered when the scroll state of the view is changed, the scroll state including: <br/>
     * #onScrollChange(View, int, int, int, int)：listen during scrolling <br/>
     * #onOffsetChanged()：listen after scroll stopped <br/>
     */
    public abstract static class OnScrollStateChangeListener
        implements View.OnScrollChangeListener, OffsetChangeMonitor.OffsetChangeListener {
        /**
         * Empty default, so a subclass only interested in stops need not override it.
         */
        @Override
        public void onScrollChange(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        }
    }

    /**
     * {@link OnScrollStateChangeListener#onOffsetChanged()}事件转发，只有当{@code scrollStateTracker != null}时，才能触发
     */
    @Override
    public void onOffsetChanged() {
        if (listeners != null) {
            for (OnScrollStateChangeListener changeListener : listeners) {
                changeListener.onOffsetChanged();
            }
        }
    }

    /**
     * 设置监听事件
     *
     * @param listener 设置的监听
     */
    public void addScrollStateListener(OnScrollStateChangeListener listener) {
        if (listener == null) {
            return;
        }

        if (CollectionUtils.isEmpty(listeners)) {
            listeners = new ArrayList<>(1);
        }

        listeners.add(listener);

        if (scrollStateTracker == null) {
            scrollStateTracker = new OffsetChangeMonitor(this);
        }

        // A fresh list holding one entry is what triggers installation. Example: add A installs
        // the forwarder, add B skips it, and clearListeners followed by add C installs a new one
        // that replaces the old. It goes through super because the override rejects calls while
        // listeners is non-null.
        if (listeners.size() == 1) {
            // 加入首个监听器时，注册转发滑动事件的监听
            super.setOnScrollChangeListener(new WeakScrollListener(this));
        }
    }

    /**
     * Keeps a weak reference to the view; per event the listeners are notified before the monitor
     * receives the offsets.
     */
    private static class WeakScrollListener implements OnScrollChangeListener {
        private final WeakReference<StateListenerScrollView> viewRef;

        private WeakScrollListener(StateListenerScrollView obj) {
            viewRef = new WeakReference<>(obj);
        }

        @Override
        public void onScrollChange(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            StateListenerScrollView view = viewRef.get();
            if (view.listeners != null) {
                for (OnScrollStateChangeListener listener : view.listeners) {
                    listener.onScrollChange(scrollView, scrollX, scrollY, oldScrollX, oldScrollY);
                }
            }
            // Update the tracked offset
            OffsetChangeMonitor changeMonitor = view.scrollStateTracker;
            if (changeMonitor != null) {
                changeMonitor.updateOffset(scrollX, scrollY);
            }
        }
    }

    /**
     * 清除监听
     */
    public void clearListeners() {
        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        MyCenterLog.debug("StateListenerScrollView", "onDetachedFromWindow...");

        // Once the monitor and list are both null, the forwarder left on the view does nothing on
        // scroll until a new listener is added.
        if (scrollStateTracker != null) {
            scrollStateTracker.onDetached();
            scrollStateTracker = null;
        }

        // 注销所有listener
        clearListeners();

        super.onDetachedFromWindow();
    }

    /**
     * 屏蔽原方法。该注册的监听器，通过新的方法注册
     *
     * @param l 设置的监听
     * @deprecated 错误警告，请使用 {@link #addScrollStateListener(OnScrollStateChangeListener)}
     */
    @Override
    @Deprecated
    public void setOnScrollChangeListener(OnScrollChangeListener l) {
        if (listeners == null) {
            super.setOnScrollChangeListener(l);
        } else {
            MyCenterLog.warn("StateListenerScrollView",
                "setOnScrollChangeListener invalid settings! see OnScrollStateChangeListener.");
        }
    }
}
