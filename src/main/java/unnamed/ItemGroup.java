/*
 * Declares a named item that also exposes a list of named children.
 */
package unnamed;

import java.util.List;

public interface ItemGroup extends HasName{
    List<HasName> getChildren();
}
