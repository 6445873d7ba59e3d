/*
 * Binds TypeHolder to a list of DataItem; the constructor does not use its DataLoader argument.
 */
package unnamed;

import java.util.List;

class ListDataSource extends TypeHolder<List<DataItem>> {

    ListDataSource(DataLoader source) {
    }
}
