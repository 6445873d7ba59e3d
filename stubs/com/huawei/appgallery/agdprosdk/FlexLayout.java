package com.huawei.appgallery.agdprosdk;

/*
 * Stand-in for the app-gallery card SDK's FlexLayout, which the first commit lacks: the type of a card
 * layout instance (FlexInstance).
 */
public interface FlexLayout {
}
