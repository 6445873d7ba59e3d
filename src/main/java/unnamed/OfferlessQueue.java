/*
 * Base for fused QueueSubscription implementations that carry their own state as an AtomicInteger;
 * offer always throws UnsupportedOperationException, and subclasses supply the other methods.
 */
package unnamed;

import io.reactivex.rxjava3.operators.QueueSubscription;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class OfferlessQueue<T>
    extends AtomicInteger
    implements QueueSubscription<T> {
  private static final long serialVersionUID = -6671519529404341862L;

  @Override
  public final boolean offer(T value) {
    throw new UnsupportedOperationException("Should not be called!");
  }
}
