package com.huawei.appgallery.agdprosdk;

/*
 * Stand-in for the app-gallery card SDK's DefaultCardActionListener, which the first commit lacks: a card
 * listener that is also told when the card's "more" entry is touched.
 */
public interface DefaultCardActionListener extends CardActionListener {
    void onMoreClick();
}
