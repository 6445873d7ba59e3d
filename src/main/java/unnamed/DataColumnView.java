package unnamed;


/**
 * A column view that queries its own data, binds what arrives, and keeps a cache it can clear.
 *
 * @param <T> the data the column shows
 */
public interface DataColumnView<T> extends MemberCardColumn<T> {
    void clearCache();

    void queryData();

    @Override
    default void reload() {
        queryData();
    }

    void bindData(T data);

    @Override
    default void setData(T data) {
        bindData(data);
    }
}
