/*
 * Singleton function that takes a KotlinBuiltIns and returns its Boolean type.
 * ReturnTypeChecker.BooleanType uses it as its expected return type.
 */
package unnamed;

// Boolean 类型的提供器
final class BooleanTypeProvider extends Lambda<KotlinType> implements Function1<KotlinBuiltIns, KotlinType> {
    public static final BooleanTypeProvider INSTANCE;

    BooleanTypeProvider() {
        // Arity 1 matches the single KotlinBuiltIns argument.
        super(1);
    }

    @Override
    public final KotlinType invoke(KotlinBuiltIns $this$null) {
        KotlinType booleanType = $this$null.getBooleanType();
        return booleanType;
    }

    static {
        INSTANCE = new BooleanTypeProvider();
    }
}
