/*
 * Stand-in for Tangram's page loader (com.alibaba.android:tangram): fetches one more page of a card
 * that names a "load" address.
 */
package com.tmall.wireless.tangram.support.async;

import androidx.annotation.NonNull;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

public interface AsyncPageLoader {
    void loadCell(int page, @NonNull Card card, @NonNull Callback callback);

    /**
     * Told whether more pages follow, or that the load failed.
     */
    interface Callback {
        void setHasMore(boolean hasMore);

        void onFinished(boolean success);
    }
}
