/*
 * A download progress button that keeps all the behaviour of DownloadProgressButtonV3 and only
 * supplies the blue install layout through getLayoutId. Its three constructors forward to the
 * matching superclass constructors for use from code or from XML inflation.
 */
package com.huawei.appgallery.agdprosdk.internal.framework.nativecard.progressbutton;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.appgallery.agdprosdk.R;

public class DownloadButtonBlue extends DownloadProgressButtonV3 {
    public DownloadButtonBlue(Context context) {
        super(context);
    }

    public DownloadButtonBlue(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DownloadButtonBlue(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.agd_progress_install_blue;
    }
}
