/*
 * Wraps a SimpleTypeModel delegate so that isReadOnly reports true. withDelegate builds a new
 * wrapper around the replacement instead of changing this one, so the read-only flag is kept.
 */
package unnamed;

final class ReadOnlyWrapper extends DelegatingTypeModel
{
    public ReadOnlyWrapper(final SimpleTypeModel simpleType) {
        super(simpleType);
        ParameterChecks.checkNotNull(simpleType, "delegate");
    }
    
    @Override
    public boolean isReadOnly() {
        return true;
    }
    
    @Override
    public ReadOnlyWrapper withDelegate(final SimpleTypeModel simpleType) {
        ParameterChecks.checkNotNull(simpleType, "delegate");
        return new ReadOnlyWrapper(simpleType);
    }
}
