/*
 * Combines node and owner metadata and adds queries for nullability, visibility, type parameters
 * and containing function.
 */
package unnamed;

import java.util.List;

public interface ClassMetadata extends MetadataNode, MetadataOwner {
    boolean isNullable();

    DataSource getVisibility();

    List<ConfigurableItem> getTypeParameters();

    HasName getContainingFunction();
}
