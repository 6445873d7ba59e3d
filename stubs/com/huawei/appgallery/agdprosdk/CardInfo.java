package com.huawei.appgallery.agdprosdk;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the app-gallery card SDK's CardInfo, which the first commit lacks: the answer to a card data
 * request (result 0 = cards came, else the failure and the server's retCode), with the page title and cards.
 */
public class CardInfo {
    public final int result;

    public final int retCode;

    public String title;

    public final List<String> cards = new ArrayList<>();

    public CardInfo(int result, int retCode) {
        this.result = result;
        this.retCode = retCode;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEmpty() {
        return cards.isEmpty();
    }
}
