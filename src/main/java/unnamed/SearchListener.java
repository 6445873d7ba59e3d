package unnamed;

/**
 * Runs a search for a word picked from the history, the hot words or the hints; from names the
 * list it came from.
 */
public interface SearchListener {
    void performSearch(String words, String from);
}
