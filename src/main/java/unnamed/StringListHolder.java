/*
 * Holds a names list for StringListAccessor, storing the reference passed in without copying it or
 * checking for null.
 */
package unnamed;

import java.util.List;

public class StringListHolder implements StringListAccessor {
    private List<String> names;

    public List<String> getNames() {
        return names;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }
}
