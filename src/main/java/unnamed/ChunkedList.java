/*
 * Append-only list stored as a chain of arrays, each holding blockSize elements plus one trailing
 * slot that links to the next array. add fills the tail array and links in a fresh one when it is
 * full. Readers walk from head, stop reading a chunk at its first null slot and follow the link
 * until it is null. A stored null would therefore hide every later element in that chunk from the
 * readers.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;

public class ChunkedList<T> {

    final int blockSize;
    final Object[] head;

    /**
     * Next free slot in tail; it equals blockSize when tail is full.
     */
    int tailIndex;

    public ChunkedList(int blockSize) {
        this.blockSize = blockSize;
        // the extra last slot of each chunk links to the next chunk
        this.head = new Object[blockSize + 1];
        this.tail = head;
    }

    /**
     * Last chunk in the chain; it starts as head and only moves forward.
     */
    Object[] tail;

    public void add(T value) {
        int size = blockSize;
        int idx = tailIndex;
        // With blockSize 4, the fifth add finds idx 4, stores a new 5-slot array in tail[4] and
        // writes the value at index 0 of that array.
        if (idx == size) {
            Object[] newTail = new Object[size + 1];
            tail[size] = newTail;
            tail = newTail;
            idx = 0;
        }
        tail[idx] = value;
        tailIndex = idx + 1;
    }

    /**
     * Writes slot 0 of the head chunk directly, without changing tailIndex.
     */
    public void setFirst(T notificationLite) {
        head[0] = notificationLite;
    }

    /**
     * Passes each element in order to lh2.b with the observer. Returns true at the first call that
     * returns true, and false once the chain ends.
     */
    public <U> boolean anyMatch(Observer<? super U> o) {
        Object[] a = head;
        int b = blockSize;
        for (;;) {
            if (a == null) {
                return false;
            }
            for (int i = 0; i < b; i++) {
                Object obj = a[i];
                if (obj == null) {
                    break;
                }
                if (lh2.b(obj, o)) {
                    return true;
                }
            }
            // The last chunk's link slot is still null, so the next pass returns false.
            a = (Object[])a[b];
        }
    }

    /**
     * Same walk as anyMatch, but each element goes to lh2.c with the c84 argument.
     */
    public <U> boolean anyMatchPrimitive(c84<? super U> o) {
        Object[] a = head;
        int b = blockSize;
        for (;;) {
            if (a == null) {
                return false;
            }
            for (int i = 0; i < b; i++) {
                Object obj = a[i];
                if (obj == null) {
                    break;
                }
                if (lh2.c(obj, o)) {
                    return true;
                }
            }
            a = (Object[])a[b];
        }
    }

    /**
     * A true result from test means stop, not match; elements are visited in insertion order until
     * then.
     */
    public void forEachWhile(ElementPredicate<? super T> consumer) {
        Object[] a = head;
        int b = blockSize;
        while (a != null) {
            for (int i = 0; i < b; i++) {
                Object o = a[i];
                if (o == null) {
                    break;
                }
                if (consumer.test((T)o)) {
                    return;
                }
            }
            a = (Object[])a[b];
        }
    }

    /**
     * Redeclares test without the Throwable that RxJava's Predicate declares, so forEachWhile can
     * call it without a try block.
     */
    public interface ElementPredicate<T> extends Predicate<T> {
        @Override
        boolean test(T value);
    }

}
