/*
 * Opens the link stored as the clicked view's tag under the new-user-guide id.
 */
package com.huawei.mycenter.community.fragment.click;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.fragment.BaseCircleFragment;

public class CircleNewGuideClick<C extends BaseCircleFragment> extends CircleClick<C> {
    @Override
    public void process(@NonNull View view) {
        // Any non-empty string form of the tag is treated as the URL; jumpTo returns early when
        // the activity is null.
        if (view.getTag(R.id.ll_new_user_guide) != null &&
                !TextUtils.isEmpty(view.getTag(R.id.ll_new_user_guide).toString())) {
            jumpTo(getContext().getActivity(), view.getTag(R.id.ll_new_user_guide).toString());
        }
    }
}
