package unnamed;

/**
 * Marker interface that only extends KotlinTypeMarker and adds no members.
 */
public interface TypeMarker extends KotlinTypeMarker {
}
