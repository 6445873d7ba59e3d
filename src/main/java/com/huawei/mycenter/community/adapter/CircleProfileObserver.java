package com.huawei.mycenter.community.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.response.CircleJoinResponse;

import unnamed.MyCenterLog;

/**
 * The answer to a circle join asked from a row: on success ("0") that row's button turns to
 * "visit"; other answers leave it. The row sets its button and circle (kept for the log) before it
 * asks.
 */
public class CircleProfileObserver implements Observer<CircleJoinResponse> {
    private final FragmentActivity activity;

    private TextView joinView;

    private String circleId;

    public CircleProfileObserver(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setJoinView(TextView joinView) {
        this.joinView = joinView;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    @Override
    public void onChanged(CircleJoinResponse response) {
        if (response != null && TextUtils.equals("0", response.getStatusCode()) && joinView != null) {
            joinView.setText(activity.getString(R.string.mc_visit_Circle));
            MyCenterLog.info("CircleProfileObserver", "joined " + circleId);
        }
    }
}
