package unnamed;

import java.util.Collection;

/**
 * Upper bounded type.
 *
 */
public interface UpperBoundedType extends BoundedType{

    /**
     * Returns the upper bounds of this type.
     */
    Collection<BoundType> getUpperBounds();

}
