/*
 * Source element for a package fragment that reports no containing file; toString prints the
 * fragment and the keys of its fragment map.
 */
package unnamed;

public final class PackageFragmentSourceElement implements SourceElement {
    private final PackageFragment packageFragment;

    public PackageFragmentSourceElement(PackageFragment packageFragment) {
        this.packageFragment = packageFragment;
    }

    @Override
    public SourceFile getContainingFile() {
        return SourceFile.NO_SOURCE_FILE;
    }

    @Override
    public String toString() {
        return this.packageFragment + ": " + this.packageFragment.getFragmentMap().keySet();
    }
}
