/*
 * Receives positional edits: store an element at an index, or remove the element at one.
 */
package unnamed;

public interface IndexedSink<T> {
    void setAt(int i, T t);

    void removeAt(int i);
}
