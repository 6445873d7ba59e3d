/*
 * Adapts RxOperators' IterableMapper by casting each input to ClassDescriptor2, which must hold or
 * a ClassCastException follows, and delegating to IterableUtils.asIterable.
 */
package unnamed;

class IterableMapperImpl implements RxOperators.IterableMapper {
    
    public static final IterableMapperImpl INSTANCE =  new IterableMapperImpl();

    public IterableMapperImpl() {}

    @Override
    public Iterable toIterable(Object object) {
        return IterableUtils.asIterable((ClassDescriptor2) object);
    }
}
