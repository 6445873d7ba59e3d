package unnamed;

/**
 * Element that exposes the source of its value.
 */
public interface ValueProvider extends SourceElement {

    /**
     * @return the source of the value
     */
    EntryProvider getValueSource();

}
