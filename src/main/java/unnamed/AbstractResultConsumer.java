package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Forwards each accepted result unchanged to onResult.
 */
public abstract class AbstractResultConsumer implements Consumer<ResultData> {

    @Override
    public void accept(ResultData result) {
        onResult(result);
    }

    public abstract void onResult(ResultData result);
}
