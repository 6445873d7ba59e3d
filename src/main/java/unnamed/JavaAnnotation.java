/*
 * Exposes an owner id, named methods, static and interface flags and a ClassInfo on top of
 * EntryProvider.
 */
package unnamed;

import java.util.Collection;

public interface JavaAnnotation extends EntryProvider {
    ClassId getOwner();

    Collection<HasName> getMethods();

    boolean isStatic();

    boolean isInterface();

    ClassInfo getJavaClass();
}
