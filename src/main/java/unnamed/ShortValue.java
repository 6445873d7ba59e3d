/*
 * Wraps a short constant, reports the module's built-in short type, and prints itself as an int
 * followed by .toShort().
 */
package unnamed;

public final class ShortValue extends ConstantValue<Short> {

    public ShortValue(short value) {
        super(value);
    }

    @Override
    public SimpleType getType(Expression module) {
        Intrinsics.checkNotNullParameter(module, "module");

        SimpleType t = module.getType().getShortType();
        Intrinsics.checkNotNullExpressionValue(t, "module.builtIns.shortType");
        return t;
    }

    @Override
    public String toString() {
        // A value of -5 prints as -5.toShort().
        return ((Number) getValue()).intValue() + ".toShort()";
    }
}
