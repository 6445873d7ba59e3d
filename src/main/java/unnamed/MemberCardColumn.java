package unnamed;

import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;

/**
 * The member card at the top of the personal page: it loads its own data again on reload (a card
 * without data of its own, such as the guest card, has nothing to load) and drops what it holds of
 * the previous account on clearCache.
 */
public interface MemberCardColumn<T> extends ColumnView<T> {
    default void reload() {
    }

    void clearCache();
}
