package unnamed;

import java.util.Collection;

/**
 * Interface which represents a repository of all Java class entries in class path.
 */
public interface EntryRepository extends EntryProvider {
    /**
     * @return true if entry repository has any entry inside.
     */
    boolean hasEntries();

    /**
     * @return collection of all entries in repository.
     */
    Collection<JavaAnnotation> getEntries();

    /**
     * Searches for entry with given FQ name in repository.
     *
     * @param name FQ name of searched entry.
     * @return found entry
     */
    JavaAnnotation findEntry(FqName name);
}
