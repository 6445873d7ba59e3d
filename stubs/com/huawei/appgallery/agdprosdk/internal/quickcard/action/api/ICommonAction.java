package com.huawei.appgallery.agdprosdk.internal.quickcard.action.api;

/*
 * Stand-in for the app-gallery card SDK's ICommonAction (no first-commit copy beside its siblings): the card
 * engine's common action, with the member that CommonAction implements.
 */

public interface ICommonAction {
    void commonAction(String params);
}
