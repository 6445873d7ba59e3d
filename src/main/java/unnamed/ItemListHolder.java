package unnamed;

import java.util.List;

/**
 * Captures the generic type List&lt;ItemEntry&gt;.
 */
class ItemListHolder extends TypeHolder<List<ItemEntry>> {
    /**
     * Keeps List<ItemEntry> as the generic superclass, which reflection can read.
     */
    ItemListHolder(TileStoreManager tileStoreManager) {
    }
}
