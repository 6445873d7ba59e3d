/*
 * Checks that a function's return type equals one expected Kotlin builtin type, with singletons
 * for Unit, Int and Boolean. Each singleton supplies a provider that turns the function's module
 * builtins into the expected type. checkFunction compares the two with Intrinsics.areEqual.
 */
package unnamed;

public abstract class ReturnTypeChecker implements FunctionChecker {

    private final String expectedType;
    // 对应的是kotlin的三种类型Boolean，Int，Unit，使用lambda表达式来规范获取使用者期望类型实例的方法
    private final Function1<KotlinBuiltIns, KotlinType> typeChecker;
    private final String message;

    private ReturnTypeChecker(String expectedType, Function1<? super KotlinBuiltIns, ? extends KotlinType> typeChecker) {
        this.expectedType = expectedType;
        this.typeChecker = (Function1<KotlinBuiltIns, KotlinType>) typeChecker;
        // Description text, for example "must return Int" for IntType.
        this.message = "must return " + expectedType;
    }

    public static final class UnitType extends ReturnTypeChecker {
        public static final UnitType INSTANCE;

        private UnitType() {
            super("Unit", UnitTypeProvider.INSTANCE);
        }

        static {
            // INSTANCE的初始化是在第一次使用这一个类的时候
            INSTANCE = new UnitType();
        }
    }

    public static final class IntType extends ReturnTypeChecker {
        public static final IntType INSTANCE;

        private IntType() {
            super("Int", IntTypeProvider.INSTANCE);
        }

        static {
            INSTANCE = new IntType();
        }
    }

    public static final class BooleanType extends ReturnTypeChecker {
        public static final BooleanType INSTANCE;

        private BooleanType() {
            super("Boolean", BooleanTypeProvider.INSTANCE);
        }

        static {
            INSTANCE = new BooleanType();
        }
    }

    @Override
    public String getInvalidReason(CallableMember functionDescriptor) {
        return FunctionChecker.DefaultImpls.getInvalidReason(this, functionDescriptor);
    }

    @Override
    public boolean checkFunction(CallableMember functionDescriptor) {
        // The builtins come from the module that owns the function, so the expected type is
        // resolved for each module rather than fixed once.
        return Intrinsics.areEqual(functionDescriptor.getReturnType(), this.typeChecker.invoke(DescriptorUtils.getModule(functionDescriptor).getBuiltIns()));
    }

    @Override
    public String getDescription() {
        return this.message;
    }

}
