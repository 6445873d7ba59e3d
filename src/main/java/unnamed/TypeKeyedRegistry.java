/*
 * Maps a class to a list of MethodInvoker entries in a HashMap. Both the getter and the putter
 * hand back read-only views, and a class with no entry yields null.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class TypeKeyedRegistry {
    private Map<Class, List<MethodInvoker>> entriesByType;

    public List<MethodInvoker> getEntries(Class type) {
        List<MethodInvoker> typeObj = this.entriesByType.get(type);
        if (typeObj == null) {
            return null;
        }
        return Collections.unmodifiableList(typeObj);
    }

    /**
     * The stored list is the caller's own object, so later changes to it show through the returned
     * view.
     */
    public List<MethodInvoker> putEntries(Class type, List<MethodInvoker> entriesListObj) {
        this.entriesByType.put(type, entriesListObj);
        return Collections.unmodifiableList(entriesListObj);
    }

    TypeKeyedRegistry() {
        this.entriesByType = new HashMap<>();
    }
}
