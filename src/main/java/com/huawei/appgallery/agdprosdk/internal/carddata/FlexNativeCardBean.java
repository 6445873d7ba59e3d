/*
 * Holds one card's data: the constructor hands the JSON string to the superclass, and cardItems
 * stays an empty list until loadCardItems replaces it with what CardItemParser.parse returns for
 * b().f("list").
 */
package com.huawei.appgallery.agdprosdk.internal.carddata;

import com.huawei.appgallery.agdprosdk.CardItem;
import com.huawei.appgallery.agdprosdk.CardItemParser;
import com.huawei.appgallery.agdprosdk.internal.cardapp.CardBean;
import com.huawei.flexiblelayout.data.a;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataField;

public class FlexNativeCardBean extends a implements CardBean {
    @DataField
    public String name;

    public List<CardItem> cardItems = new ArrayList<>();

    public FlexNativeCardBean(String jsonString) {
        super(jsonString);
    }

    @Override
    public CardItem getCardItem(int pos) {
        // Out-of-range positions return null instead of throwing; with three items, pos 3 or -1
        // gives null.
        if (pos >= 0 && pos < cardItems.size()) {
            return cardItems.get(pos);
        }
        return null;
    }

    @Override
    public List<CardItem> getCardItemList() {
        return cardItems;
    }

    @Override
    public String getCardType() {
        return e();
    }

    @Override
    public String getDetailId() {
        return b().h("detailId");
    }

    @Override
    public int getLayoutId() {
        return b().d("layoutId");
    }

    @Override
    public String getTitle() {
        return name;
    }

    public void loadCardItems() {
        cardItems = CardItemParser.parse(b().f("list"));
    }
}
