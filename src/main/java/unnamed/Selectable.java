/*
 * Extends ItemStatus with a single query for whether the item is enabled.
 */
package unnamed;

public interface Selectable extends ItemStatus {
    /**
     * 是否启用
     */
    boolean isEnabled2();

}
