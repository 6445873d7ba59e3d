package com.huawei.mycenter.commonkit.unifieddialog.dialogfragment;

import unnamed.DialogClickListener;

/**
 * Implemented by the host activity or parent fragment so a restored dialog regains its click
 * callback.
 */
public interface DialogCallbackProvider {
    DialogClickListener getDialogCallback();
}
