package unnamed;

/**
 * Told which banner or list item was clicked, by its position.
 */
public interface BannerClickListener {
    default void onItemClick(int position) {
    }
}
