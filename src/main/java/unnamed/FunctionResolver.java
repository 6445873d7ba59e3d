/*
 * Resolves a callable member by trying the subclass's matchers in list order; the first match
 * resolves it, otherwise IdleState.INSTANCE is returned.
 */
package unnamed;

import java.util.List;

public abstract class FunctionResolver {
    public abstract List<FunctionMatcher> getMatchers();

    public final LoadState resolveFunction(CallableMember functionDescriptor) {
        for (FunctionMatcher matcher : getMatchers()) {
            if (matcher.matches(functionDescriptor)) {
                return matcher.resolve(functionDescriptor);
            }
        }
        return LoadState.IdleState.INSTANCE;
    }
}
