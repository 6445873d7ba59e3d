/*
 * Narrows the copy builder of a callable member so that it produces BuilderSource instances.
 */
package unnamed;

public interface BuilderSource extends CallableMember {
    @Override
    CallableMember.CopyBuilder<? extends BuilderSource> newCopyBuilder();
}
