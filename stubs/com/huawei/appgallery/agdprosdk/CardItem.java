package com.huawei.appgallery.agdprosdk;

/*
 * Stand-in for the app-gallery card SDK's CardItem, which the first commit lacks: one app of a card's list.
 */
public class CardItem {
    public String name;

    public String packageName;
}
