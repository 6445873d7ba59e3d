package com.huawei.appgallery.agdprosdk;

import androidx.recyclerview.widget.LinearSnapHelper;

/*
 * Stand-in for the app-gallery card SDK's CardSnapHelper, which the first commit lacks: snaps a card's
 * horizontal list to the item nearest its centre (the recyclerview library's LinearSnapHelper).
 */
public class CardSnapHelper extends LinearSnapHelper {
}
