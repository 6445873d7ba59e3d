/*
 * Base fragment that inflates its root view from getLayoutId() and runs initView and then the
 * subclass init once the view exists. It maps hidden changes and the user-visible hint onto onShow
 * and onHide, and lets fragments in the same activity pass Intents to each other by tag. rootView
 * is the shared state: it is set in onCreateView, cleared in onDestroyView, and read by
 * findViewById, getLayout and isViewCreated.
 */
package com.huawei.hms.network.speedtest.common.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.network.speedtest.common.ui.activity.ILayoutView;
import com.huawei.hms.network.speedtest.common.ui.activity.OnClickListener;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;

/**
 * fragment基类
 */
public abstract class BaseFragment extends BaseFoundFragment implements ILayoutView {
    public static final String TAG = "BaseFragment";

    public View rootView;

    public abstract void init(Bundle savedInstanceState);

    public boolean isNeedGray() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before init, so init sees whatever initView prepared, and both run after
        // rootView is set.
        initView();
        init(savedInstanceState);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // super first forwards the change to the visibility helper; then hidden=true maps to
        // onHide and false to onShow.
        super.onHiddenChanged(hidden);
        if (hidden) {
            onHide();
        } else {
            onShow();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onShow();
        } else {
            onHide();
        }
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void receiveMsg(String from, Intent intent) {
    }

    /**
     * Looks up the target by fragment tag and delivers the Intent with this fragment's getName()
     * as the sender. If no activity is attached it only logs, and if no fragment has that tag
     * nothing happens. The tagged fragment must be a BaseFragment, since the result is cast.
     */
    public void sendMsg(String target, Intent intent) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            LogManager.w(TAG, BaseFragment.class.getSimpleName() + "no attach Activity");
            return;
        }
        BaseFragment fragment = (BaseFragment) activity.getSupportFragmentManager().findFragmentByTag(target);
        if (fragment != null) {
            fragment.receiveMsg(this.getName(), intent);
        }
    }

    public String getName() {
        // Returns the base class name, not the subclass name, unless a subclass overrides it.
        return BaseFragment.class.getSimpleName();
    }

    @Override
    public void onClick(View v) {
        // to subClass do
    }

    /**
     * Returns null before onCreateView and after onDestroyView, when rootView is null.
     */
    public final <T extends View> T findViewById(@IdRes int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    @Override
    public View.OnClickListener getOnClickListener() {
        return new OnClickListener(this);
    }

    @Override
    public View getLayout() {
        return rootView;
    }

    public final boolean isViewCreated() {
        return rootView != null;
    }
}
