/*
 * Reuses the horizontal install card with a big-icon item layout and a 100 dp item width, so the
 * parent's span computation fits fewer items on a screen.
 */
package com.huawei.appgallery.agdprosdk.internal.framework.flexlayout.nativecard.mediahorizontalbigiconfastcard;

import com.huawei.appgallery.agdprosdk.R;
import com.huawei.appgallery.agdprosdk.internal.framework.flexlayout.nativecard.mediahorizontalinstall.MediaHorizontalInstallCard;

public class MediaHorizontalBigIconFastCard extends MediaHorizontalInstallCard {
    @Override
    public int getItemLayoutId() {
        return R.layout.agd_bigicon_horizontal_normalcard_item;
    }

    @Override
    public int getItemWidth() {
        return 100;
    }
}
