package unnamed;

/**
 * Forwards each accepted result unchanged to onResult.
 */
public abstract class AbstractResultConsumer implements Consumer2<ResultData> {

    @Override
    public void accept(ResultData result) {
        onResult(result);
    }

    public abstract void onResult(ResultData result);
}
