package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Event stream names by scene type, read by {@link LabelLookup}. No scene's name is known in the
 * app, so the table is empty and every scene reports under LabelLookup's "default".
 */
public final class LabelTable {
    private LabelTable() {
    }

    public static Map<Integer, String> getLabels() {
        return Collections.emptyMap();
    }
}
