/*
 * Stand-in for Tangram's CardLoadSupport (com.alibaba.android:tangram): the engine's service that
 * fetches the cells of cards naming a "load" address, with a one-go or a page-by-page loader.
 */
package com.tmall.wireless.tangram.support.async;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

public class CardLoadSupport {
    private AsyncLoader loader;

    private AsyncPageLoader pageLoader;

    public CardLoadSupport(AsyncLoader loader) {
        this.loader = loader;
    }

    public CardLoadSupport(AsyncPageLoader pageLoader) {
        this.pageLoader = pageLoader;
    }

    /**
     * Starts the next load of the card unless one runs or the card has nothing more to load.
     */
    public void loadMore(final Card card) {
        if (card.loading || card.load == null || card.load.isEmpty() || (card.loaded && !card.hasMore)) {
            return;
        }
        card.loading = true;
        if (pageLoader != null) {
            pageLoader.loadCell(card.page, card, new AsyncPageLoader.Callback() {
                @Override
                public void setHasMore(boolean hasMore) {
                    card.hasMore = hasMore;
                    card.page++;
                    onFinished(true);
                }

                @Override
                public void onFinished(boolean success) {
                    card.loading = false;
                    card.loaded = true;
                    if (!success) {
                        card.hasMore = false;
                    }
                }
            });
        } else if (loader != null) {
            loader.loadData(card, success -> {
                card.loading = false;
                card.loaded = true;
                card.hasMore = false;
            });
        } else {
            card.loading = false;
        }
    }
}
