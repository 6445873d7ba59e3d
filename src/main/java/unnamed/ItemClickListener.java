package unnamed;

/**
 * Told which item of a list was clicked: its position and its data.
 *
 * @param <T> the item data
 */
public interface ItemClickListener<T> {
    default void onItemClick(int position, T data) {
    }
}
