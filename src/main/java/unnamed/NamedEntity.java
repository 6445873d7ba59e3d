package unnamed;

/**
 * Named Entity
 *
 */
public interface NamedEntity extends SourceElement {
    /**
     * Returns the name of the NamedEntity.
     *
     * @return the entity name
     */
    String getName();
}
