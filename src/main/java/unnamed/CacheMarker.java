/*
 * Declares no members of its own and only extends ActionProcessor under a separate type name.
 */
package unnamed;

public interface CacheMarker extends ActionProcessor {

}
