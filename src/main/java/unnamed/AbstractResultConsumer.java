/*
 * Adapts RxJava's Consumer for TaskChangedEvent: accept passes each event straight to the
 * subclass's onResult.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

public abstract class AbstractResultConsumer implements Consumer<TaskChangedEvent> {

    @Override
    public void accept(TaskChangedEvent result) {
        onResult(result);
    }

    public abstract void onResult(TaskChangedEvent result);
}
