/*
 * A view contract, typed by WiseSupportView, that adds a single refresh operation.
 */
package unnamed;

/**
 * 可刷新的View基础接口
 *
 */
public interface RefreshableView extends BaseContract<WiseSupportView> {
    void refresh();
}
