/*
 * Generic visitor with one method per descriptor kind, each taking the descriptor plus a
 * caller-chosen D value and returning R, so one implementation can compute per-kind results.
 */
package unnamed;

public interface DeclarationVisitor<R, D> {
    R visitClassDescriptor(wt2 classDescriptor, D data);

    R visitFunctionDescriptor(nv2 functionDescriptor, D data);

    R visitConstructorDescriptor(iv2 constructorDescriptor, D data);

    R visitPropertyDescriptor(mv2 propertyDescriptor, D data);

    R visitTypeParameterDescriptor(wv2 typeParameterDescriptor, D data);

    R visitPackageFragmentDescriptor(dv2 descriptor, D data);

    R visitPackageViewDescriptor(qu2 descriptor, D data);

    R visitModuleDescriptor(du2 descriptor, D data);

    R visitScriptDescriptor(ov2 scriptDescriptor, D data);

    R visitTypeAliasDescriptor(zu2 typeAliasDescriptor, D data);

    R visitReceiverParameterDescriptor(bw2 descriptor, D data);

    R visitValueParameterDescriptor(pv2 descriptor, D data);

    R visitVariableDescriptor(xv2 variableDescriptor, D data);
}
