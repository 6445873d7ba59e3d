package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * No field here is ever assigned by this class, so value stays 0 and the other fields stay null.
 */
public final class IntegerValueType implements EditableModel {
    private long value;
    private Expression moduleDescriptor;
    private ArrayList<TypeRef> possibleTypes;

    @Override
    public EditableModel withConfig(Config2 kotlinTypeRefiner) {
        ParamChecks.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @Override
    public Collection<TypeRef> getItems() {
        // The field itself is returned, not a copy.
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
        return "IntegerValueType(" + value + ")";
    }
}
