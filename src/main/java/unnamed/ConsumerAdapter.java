package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Responds on payload
 */
public abstract class ConsumerAdapter implements Consumer<CallbackPayload> {
    /**
     * Forwards every payload unchanged, so subclasses only implement handle.
     */
    @Override
    public void accept(CallbackPayload payload) {
        handle(payload);
    }

    /**
     * Responds on payload
     *
     * @param payload what responses to
     */
    public abstract void handle(CallbackPayload payload);
}
