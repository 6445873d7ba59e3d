package unnamed;

import java.util.Map;

/**
 * The source element of a definition
 */
public interface ElementSource {
    /**
     * Returns qualified name of source element.
     *
     * @return qualified name of source element.
     */
    QualifiedName getElement();

    /**
     * Returns the content mapping.
     *
     * @return Content mapping.
     */
    Map<Identifier, DataStream<?>> getValueMap();

    /**
     * Returns the container type.
     *
     * @return container type.
     */
    ValueType getContainer();

    /**
     * Returns the source.
     *
     * @return source.
     */
    SourceInfo getSource();

    /**
     * Helper object for qualified name of source element
     */
    final class SourceResolver {
        /**
         * Returns qualified name of given element source.
         *
         * @param elementSource Element source.
         * @return qualified name of given source, or null.
         */
        public static QualifiedName resolveElement(ElementSource elementSource) {
            ClassDescriptor2 declaration = DescriptorLookup.findClassDescriptor(elementSource);
            // A descriptor that is found but invalid is treated like one not found, so callers get
            // null in both cases and never an invalid descriptor's name.
            if (declaration == null || DescriptorChecks.isInvalid(declaration)) {
                declaration = null;
            }
            return declaration != null ? DescriptorLookup.getQualifiedName(declaration) : null;
        }
    }
}
