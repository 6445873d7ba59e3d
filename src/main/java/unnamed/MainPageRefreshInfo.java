/*
 * Immutable holder of a single int, refreshWhere, built only through the static create factory;
 * toString prints that value.
 */
package unnamed;

import androidx.annotation.NonNull;

public class MainPageRefreshInfo {
    private int refreshWhere;

    private MainPageRefreshInfo(int refreshWhere) {
        this.refreshWhere = refreshWhere;
    }

    public static MainPageRefreshInfo create(int refreshWhere) {
        return new MainPageRefreshInfo(refreshWhere);
    }

    public int getRefreshWhere() {
        return refreshWhere;
    }

    @Override
    @NonNull
    public String toString() {
        return "MainPageRefreshInfo{" +
                "refreshWhere=" + refreshWhere +
                '}';
    }
}
