/*
 * Specializes TypeHolder to a List of TileStoreItem values, adding no members.
 */
package unnamed;

import java.util.List;

class ListHolder extends TypeHolder<List<TileStoreItem>> {

    ListHolder(TileStoreManager tileStoreManager) {
    }
}
