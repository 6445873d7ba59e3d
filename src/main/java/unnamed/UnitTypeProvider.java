/*
 * Singleton function that takes a KotlinBuiltIns and returns its Unit type. It is used by
 * ReturnTypeChecker.UnitType.
 */
package unnamed;

// Unit 类型的提供器
final class UnitTypeProvider extends Lambda<KotlinType> implements Function1<KotlinBuiltIns, KotlinType> {
    public static final UnitTypeProvider INSTANCE;

    UnitTypeProvider() {
        super(1);
    }

    @Override
    public final KotlinType invoke(KotlinBuiltIns $this$null) {
        KotlinType unitType = $this$null.getUnitType();
        return unitType;
    }

    static {
        INSTANCE = new UnitTypeProvider();
    }
}
