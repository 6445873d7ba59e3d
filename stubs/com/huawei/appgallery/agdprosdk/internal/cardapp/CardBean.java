package com.huawei.appgallery.agdprosdk.internal.cardapp;

import com.huawei.appgallery.agdprosdk.CardItem;

import java.util.List;

/*
 * Stand-in for the app-gallery SDK (CardBean), which no registry serves: only the members that this app
 * calls. The data of a native card: its type, title, layout, detail page and apps.
 */

public interface CardBean {
    CardItem getCardItem(int pos);

    List<CardItem> getCardItemList();

    String getCardType();

    String getDetailId();

    int getLayoutId();

    String getTitle();
}
