/*
 * Returns the LabelTable label for an id, or "default" when absent.
 */
package unnamed;

public class LabelLookup {
    public static String getLabel(int id) {
        return LabelTable.getLabels().containsKey(id) ? LabelTable.getLabels().get(id) : "default";
    }
}
