package com.huawei.appgallery.agdprosdk;

/*
 * Stand-in for the app-gallery card SDK's RenderCallback, which the first commit lacks: told by a card
 * layout instance when its card data has come (updateCard) and how rendering ended.
 */
public interface RenderCallback {
    void updateCard();

    void onRenderResult(int result);
}
