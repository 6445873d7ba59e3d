/*
 * Singleton function that takes a KotlinBuiltIns and returns its Int type. It is used by
 * ReturnTypeChecker.IntType.
 */
package unnamed;

// Int 类型的提供器
final class IntTypeProvider extends Lambda<KotlinType> implements Function1<KotlinBuiltIns, KotlinType> {
    public static final IntTypeProvider INSTANCE;

    IntTypeProvider() {
        super(1);
    }

    @Override
    public final KotlinType invoke(KotlinBuiltIns $this$null) {
        KotlinType intType = $this$null.getIntType();
        return intType;
    }

    static {
        INSTANCE = new IntTypeProvider();
    }
}
