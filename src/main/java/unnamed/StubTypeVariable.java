/*
 * Nullability-aware stub type over a type variable: it keeps the given constructor and uses the
 * built-in Any type's member scope as its own.
 */
package unnamed;

public final class StubTypeVariable extends AbstractStubType implements StubTypeMarker {
    private final EditableModel constructor;
    private final DescriptorScope memberScope;

    public StubTypeVariable(ConfigProvider originalTypeVariable, boolean isMarkedNullable, EditableModel constructor) {
        super(originalTypeVariable, isMarkedNullable);
        // These null checks run after super, so the superclass receives the arguments before they
        // are validated.
        Intrinsics.checkNotNullParameter(originalTypeVariable, "originalTypeVariable");
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        this.constructor = constructor;
        this.memberScope = originalTypeVariable.getBuiltIns().getAnyType().getMemberScope();
    }

    @Override
    public EditableModel getConstructor() {
        return this.constructor;
    }

    @Override
    public DescriptorScope getMemberScope() {
        return this.memberScope;
    }

    @Override
    public AbstractStubType withNullability(boolean nullable) {
        // Returns a new instance and leaves this one unchanged; the constructor is reused and the
        // Any member scope is looked up again.
        return new StubTypeVariable(this.getOriginalTypeVariable(), nullable, this.getConstructor());
    }

    @Override
    public String toString() {
        // Example: a nullable stub over a variable that prints as T gives "Stub (BI): T?".
        String prefix = "Stub (BI): ";
        ConfigProvider originalTypeVariable = this.getOriginalTypeVariable();
        return prefix + originalTypeVariable + (this.isMarkedNullable() ? "?" : "");
    }
}
