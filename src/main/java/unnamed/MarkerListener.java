/*
 * Marker interface that adds no members beyond PackageFragmentDescriptor.
 */
package unnamed;

public interface MarkerListener extends PackageFragmentDescriptor {

}
