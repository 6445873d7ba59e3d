/*
 * Supplies item records as a full list, a set, and a pending list.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface ItemSource {
    List<ItemRecord> getItems();
    Set<ItemRecord> getUniqueItems();
    List<ItemRecord> getPendingItems();
}
