/*
 * Joins the EntryRepository, ScopeB and ScopeC contracts and adds an accessor returning a
 * ClassInfo.
 */
package unnamed;

public interface ClassifierScopeProvider extends EntryRepository, ScopeB, ScopeC {

    ClassInfo getDescriptor();
}
