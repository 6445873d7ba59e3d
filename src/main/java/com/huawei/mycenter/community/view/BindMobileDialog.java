package com.huawei.mycenter.community.view;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;

import unnamed.DialogClickListener;
import unnamed.MyCenterLog;

/**
 * Asks the user to bind a phone number before posting or commenting. Binding is a page of the
 * HUAWEI ID account service, which is not rebuilt here: the confirm button only records the
 * request (the pages that ask wait for request 513 to come back RESULT_OK).
 */
public final class BindMobileDialog {
    private BindMobileDialog() {
    }

    public static void show(Activity activity, FragmentManager fragmentManager, String tag) {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setSubtitleRes(com.huawei.mycenter.commonkit.R.string.mc_bind_phone_number);
        builder.setConfirmButtonTextRes(com.huawei.mycenter.commonkit.R.string.mc_to_bind);
        builder.setCancelButtonTextRes(com.huawei.mycenter.commonkit.R.string.mc_cancel);
        builder.setCallback(createClickListener(activity, tag));
        builder.build().show(fragmentManager, "CUSTOM_DIALOG");
    }

    public static DialogClickListener createClickListener(Activity activity, String tag) {
        return new DialogClickListener() {
            @Override
            public void onPositiveClick(View view) {
                MyCenterLog.info(tag, "bind phone asked; the account service's binding page is not available");
            }

            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.info(tag, "bind phone cancelled");
            }
        };
    }
}
