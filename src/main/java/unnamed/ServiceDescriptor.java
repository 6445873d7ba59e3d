/*
 * Abstract description of a service: its name and its list of tags.
 */
package unnamed;

import java.util.List;

public abstract class ServiceDescriptor {
    public abstract String getName();

    public abstract List<String> getTags();
}
