/*
 * Package fragment source that also reports its source element.
 */
package unnamed;

public interface SourcedPackageFragmentSource extends PackageFragmentSource {
    SourceElement getSource();
}
