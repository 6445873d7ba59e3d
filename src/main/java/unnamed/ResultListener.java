package unnamed;

public interface ResultListener {

    /**
     * Implementations receive the column listener to call back.
     */
    void onResult(ColumnListener listener);
}
