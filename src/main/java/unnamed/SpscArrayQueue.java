/*
 * Bounded single-producer single-consumer queue stored in an AtomicReferenceArray sized by
 * Pow2.roundToPowerOfTwo(capacity). Each side owns one ever-growing index, mapped to a slot by
 * index & mask. A null slot means free, so null elements are rejected. Stores use lazySet, with
 * each element written before the index that covers it.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements SimplePlainQueue<E> {
    /**
     * Read once from the system property, defaulting to 4096.
     */
    private static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    private static final long serialVersionUID = -1296597691183856449L;
    final int lookAheadStep;
    final int mask;
    final AtomicLong consumerIndex;
    final AtomicLong producerIndex;
    long producerLookAhead;

    public SpscArrayQueue(int capacity) {
        super(Pow2.roundToPowerOfTwo(capacity));
        this.mask = this.length() - 1;
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        // Capacity 100 gives a step of 25; capacity 3 gives 0, so every offer checks its own slot.
        this.lookAheadStep = Math.min(capacity / 4, (Integer) MAX_LOOKAHEAD_STEP);
    }

    int calcElementOffset(long index) {
        return (int) index & this.mask;
    }

    int calcOffsetWithMask(long index, int offsetMask) {
        return (int) index & offsetMask;
    }

    E lvElement(int offset) {
        return this.get(offset);
    }

    @Override
    public void clear() {
        // Keeps polling until a poll returns null and the two indices are equal.
        while (this.poll() != null || !this.isEmpty()) {
            ;
        }
    }

    void soConsumerIndex(long index) {
        this.consumerIndex.lazySet(index);
    }

    void soElement(int offset, E element) {
        this.lazySet(offset, element);
    }

    void soProducerIndex(long index) {
        this.producerIndex.lazySet(index);
    }

    @Override
    public boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public boolean offer(E element) {
        Objects.requireNonNull(element, "Null is not a valid element");
        int offsetMask = this.mask;
        long index = this.producerIndex.get();
        int offset = this.calcOffsetWithMask(index, offsetMask);
        // Past the checked range, the slot lookAheadStep ahead is tested; if free, the slots
        // before it are free too, since the consumer frees in order. With mask 15 and step 4,
        // offer at index 0 sees slot 4 empty and skips checks through index 3.
        if (index >= this.producerLookAhead) {
            long lookAheadIndex = this.lookAheadStep + index;
            if (this.lvElement(this.calcOffsetWithMask(lookAheadIndex, offsetMask)) == null) {
                this.producerLookAhead = lookAheadIndex;
            } else {
                // The far slot was taken, so only the current slot is tested; non-null means the
                // queue is full.
                if (this.lvElement(offset) != null) {
                    return false;
                }
            }
        }

        // The element is stored before the producer index, so isEmpty reporting non-empty implies
        // the slot is filled.
        this.soElement(offset, element);
        this.soProducerIndex(index + 1L);
        return true;
    }

    @Override
    public E poll() {
        long index = this.consumerIndex.get();
        int offset = this.calcElementOffset(index);
        E segment = this.lvElement(offset);
        if (segment == null) {
            return null;
        } else {
            // The index moves before the slot is cleared; the producer reuses the slot only after
            // seeing it null.
            this.soConsumerIndex(index + 1L);
            this.soElement(offset, null);
            return segment;
        }
    }
}
