package unnamed;

/**
 * What a home feed's rows ask of the feed: to load one entry again by its id.
 */
public interface WaterFallCallback {
    void loadById(String id);
}
