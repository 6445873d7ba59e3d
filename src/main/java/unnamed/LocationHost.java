package unnamed;

/**
 * A screen that can look up the user's location on request.
 */
public interface LocationHost {
    void requestLocation();
}
