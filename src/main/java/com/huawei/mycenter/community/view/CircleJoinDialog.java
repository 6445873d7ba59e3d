package com.huawei.mycenter.community.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentManager;

import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;

import unnamed.DialogClickListener;

/**
 * The dialog that asks to join a circle before posting in it: the message names the circle, in blue.
 */
public final class CircleJoinDialog {
    private CircleJoinDialog() {
    }

    public static void show(Context context, FragmentManager manager, CircleProfile profile,
            DialogClickListener callback) {
        String name = profile.getName() == null ? "" : profile.getName();
        String message = context.getString(R.string.mc_pop_join_circle, name);
        SpannableString text = new SpannableString(message);
        int start = message.indexOf(name);
        text.setSpan(new ForegroundColorSpan(context.getColor(com.huawei.mycenter.commonkit.R.color.emui_functional_blue)),
                start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        CommonDialogFragment dialog = new CommonDialogFragment.Builder().build();
        dialog.initSimpleTextParams(text, R.string.mc_community_join_circle,
                com.huawei.mycenter.commonkit.R.string.mc_setting_popup_cancel, true, callback);
        dialog.show(manager, "CUSTOM_DIALOG");
    }
}
