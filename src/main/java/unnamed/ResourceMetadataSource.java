package unnamed;

/**
 * Pairs a ClassId resource with its ClassKind metadata, plus a name from HasName.
 */
public interface ResourceMetadataSource extends HasName {

    /**
     * Get resource
     *
     * @return resource
     */
    ClassId getResource();

    /**
     * Get metadata
     *
     * @return metadata
     */
    ClassKind getMetadata();
}
