/*
 * serialized() returns this when it is already a SerializedSubscriber; otherwise it wraps this in
 * a new SerializedSubscriber.
 */
package unnamed;

import io.reactivex.rxjava3.core.FlowableSubscriber;

public abstract class SerializedSubscriberBase extends Publisher implements LongPredicate, ValueSource, FlowableSubscriber {
    public final SerializedSubscriberBase serialized() {
        return this instanceof SerializedSubscriber ? this : new SerializedSubscriber<>(this);
    }
}
