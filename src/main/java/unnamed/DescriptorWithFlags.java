/*
 * A Named, Annotated declaration that exposes external, expect and actual flags, a Visibility, and
 * a Modality through getSource.
 */
package unnamed;

public interface DescriptorWithFlags extends Named, Annotated {
    boolean isExternal();
    boolean isExpect();
    boolean isActual();
    @Override
    Visibility getVisibility();
    Modality getSource();
}
