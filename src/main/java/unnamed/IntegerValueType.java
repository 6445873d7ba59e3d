/*
 * Model of an integer value. Its items are the given TypeRef list, it has no rows and no header,
 * it is never ready, and its layout is the type of the given Expression. withConfig checks its
 * argument and returns this same object, so refinement never yields a new model.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Every field is set once, by the constructor.
 */
public final class IntegerValueType implements EditableModel {
    private long value;
    private Expression moduleDescriptor;
    private ArrayList<TypeRef> possibleTypes;

    public IntegerValueType(long value, Expression moduleDescriptor, ArrayList<TypeRef> possibleTypes) {
        this.value = value;
        this.moduleDescriptor = moduleDescriptor;
        this.possibleTypes = possibleTypes;
    }

    @Override
    public EditableModel withConfig(Config2 kotlinTypeRefiner) {
        ParamChecks.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @Override
    public Collection<TypeRef> getItems() {
        // Returns the field itself, so changes the caller makes to the list passed in show up
        // here.
        return possibleTypes;
    }

    @Override
    public List<Row> getRows() {
        return ListHelpers.emptyList();
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public Void getHeader() {
        return null;
    }

    @Override
    public BuiltInsBase getLayout() {
        return moduleDescriptor.getType();
    }

    @Override
    public String toString() {
        // Only the numeric value is printed, not the expression or the types.
        return "IntegerValueType(" + value + ")";
    }
}
