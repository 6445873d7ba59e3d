/*
 * Tells whether a DataSource is a TypeOwner with a non-null owner that is not excluded; any other
 * source, including null, yields false.
 */
package unnamed;

public final class TypeUtils5 {

    public static final boolean isResolvable(DataSource source) {
        TypeOwner owner;
        if (source instanceof TypeOwner) {
            owner = (TypeOwner) source;
        } else {
            owner = null;
        }

        return owner != null && owner.getOwner() != null && !owner.isExcluded();
    }
}
