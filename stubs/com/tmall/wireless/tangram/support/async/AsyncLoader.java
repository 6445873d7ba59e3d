/*
 * Stand-in for Tangram's card loader (com.alibaba.android:tangram): fetches the cells of a card that
 * names a "load" address, in one go.
 */
package com.tmall.wireless.tangram.support.async;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

public interface AsyncLoader {
    void loadData(Card card, LoadedCallback callback);

    /**
     * Told when a load ends.
     */
    interface LoadedCallback {
        void finish(boolean success);
    }
}
