package unnamed;

/**
 * Item that provides a name
 *
 */
public interface NamedItem
{
    /**
     * Get the name of the item
     *
     * @return the name
     */
    ClassKind getName();
}
