package unnamed;

import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;

/**
 * The member card at the top of the personal page: it loads its own data again on reload and
 * drops what it holds of the previous account on clearCache.
 */
public interface MemberCardColumn<T> extends ColumnView<T> {
    void reload();

    void clearCache();
}
