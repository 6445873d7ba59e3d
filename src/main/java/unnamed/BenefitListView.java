package unnamed;

import org.json.JSONArray;

/**
 * The page that shows a benefit list: it gets the list's cards, or null when they could not be
 * loaded.
 */
public interface BenefitListView {
    void onQueryResult(JSONArray jsonArr);
}
