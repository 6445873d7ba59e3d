package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Responds on payload
 */
public abstract class ConsumerAdapter<T> implements Consumer<T> {
    /**
     * Forwards every payload unchanged, so subclasses only implement handle.
     */
    @Override
    public void accept(T payload) {
        handle(payload);
    }

    /**
     * Responds on payload
     *
     * @param payload what responses to
     */
    public abstract void handle(T payload);
}
