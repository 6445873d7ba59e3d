package unnamed;

/**
 * A presenter contract bound to a view of type V: the screen attaches itself and ends the
 * presenter when it is destroyed.
 */
public interface BaseContract<V> {
    void attachView(V view);

    void onDestroy();
}
