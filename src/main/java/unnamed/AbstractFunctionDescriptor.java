/*
 * Supplies fixed answers to three hooks of BaseFunctionDescriptor for its subclasses: function
 * data passes through unchanged, no non-declared functions are collected, and no primary
 * constructor is given.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractFunctionDescriptor extends BaseFunctionDescriptor {
    public AbstractFunctionDescriptor(LazyContext c) {
        super(c, null, 2, null);
    }

    @Override
    protected BaseFunctionDescriptor.ReturnInfo createFunctionDescriptorImpl(
            ClassMetadata method,
            List<? extends Row> methodTypeParameters,
            wh3 returnType,
            List<? extends bw2> valueParameters) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(methodTypeParameters, "methodTypeParameters");
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(valueParameters, "valueParameters");
        // Packs the given return type, value parameters and type parameters into a ReturnInfo
        // without changing them, with null in the second slot, false in the fifth and ij2.i()
        // last.
        return new BaseFunctionDescriptor.ReturnInfo(returnType, null, valueParameters,
                methodTypeParameters, false, ij2.i());
    }

    @Override
    protected void collectNonDeclaredFunctions(a93 name, Collection<mv2> result) {
        // After the null checks nothing is added, so result comes back as it was passed.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override
    protected ReceiverParameterDescriptor getPrimaryConstructor() {
        return null;
    }
}
