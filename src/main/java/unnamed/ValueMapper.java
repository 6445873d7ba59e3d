/*
 * Extends ValueProvider with one method, mapIndex, which maps an int index to another int.
 */
package unnamed;

public interface ValueMapper<T> extends ValueProvider<T> {
    int mapIndex(int i);
}
