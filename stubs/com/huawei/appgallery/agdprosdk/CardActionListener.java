package com.huawei.appgallery.agdprosdk;

/*
 * Stand-in for the app-gallery card SDK's CardActionListener, which the first commit lacks: the listener
 * that a card hands its users' actions to.
 */
public interface CardActionListener {
}
