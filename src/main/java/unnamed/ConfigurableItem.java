/*
 * Item that extends EntryRepository and exposes a ClassKind, a DataSource of parameters and a
 * validity check.
 */
package unnamed;

public interface ConfigurableItem extends EntryRepository {
    ClassKind getName();

    DataSource getParams();

    boolean isValid();
}
