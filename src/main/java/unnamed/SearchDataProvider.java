package unnamed;

/**
 * What a search result tab reads from its page: the current keyword, where the search came from
 * and the search parameters.
 */
public interface SearchDataProvider {
    String getKeyword();

    String getSource();

    SearchParams getSearchParams();
}
