package unnamed;

/**
 * Told when the user reviews a campaign shown in the hot news column.
 */
public interface HotNewsListener {
    void reportCampReview(String relatedId);
}
