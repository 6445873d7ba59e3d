/*
 * Opens the link stored as the clicked view's tag under the benefits id.
 */
package com.huawei.mycenter.community.fragment.click;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.fragment.BaseCircleFragment;

public class CircleBenefitClick<C extends BaseCircleFragment> extends CircleClick<C> {
    @Override
    public void process(@NonNull View view) {
        // Any non-empty string form of the tag is used as the URL; jumpTo also drops a null
        // activity.
        if (view.getTag(R.id.ll_benefits) != null && !TextUtils.isEmpty(view.getTag(R.id.ll_benefits).toString())) {
            jumpTo(getContext().getActivity(), view.getTag(R.id.ll_benefits).toString());
        }
    }
}
