/*
 * Singleton whose isTypeAllowed normalizes the given type and asks SupertypeCheck, with a fresh
 * checker context and the lower supertype mode, whether it has a matching supertype.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

public final class TypeFilter
{
    public static final TypeFilter INSTANCE;
    
    static {
        INSTANCE = new TypeFilter();
    }
    
    private TypeFilter() {
    }
    
    public final boolean isTypeAllowed(final TypeModel type) {
        ParameterChecks.checkNotNull(type, "type");
        return SupertypeCheck.INSTANCE.hasSupertype(TypeCheckContexts.INSTANCE.newCheckerContext(false, true),
                TypeUtils.normalize(type), TypeCheckState.SupertypeMode.LowerMode.INSTANCE);
    }
}
