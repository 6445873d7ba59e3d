/*
 * Argument value that holds an object array and exposes its elements as child values. It passes
 * the kind and a null second argument to ArgumentValue. A null array is rejected by the
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ObjectArrayValue extends ArgumentValue implements ItemGroup {
    private final Object[] values;

    public ObjectArrayValue(ValueKind kind, Object[] values) {
        super(kind, null);
        NullChecks.checkNotNullParameter(values, "values");
        this.values = values;
    }

    /**
     * Builds a new list on each call with one wrapped child per element, in array order. Each
     * element goes through checkNotNull before companion.create wraps it with a null second
     * argument.
     */
    @Override
    public List<ArgumentValue> getChildren() {
        Object[] objArr = this.values;
        ArrayList<ArgumentValue> arrayList = new ArrayList<>(objArr.length);
        int length = objArr.length;
        for (int i = 0; i < length; i++) {
            ArgumentValue.Companion companion = ArgumentValue.companion;
            Object obj = objArr[i];
            NullChecks.checkNotNull(obj);
            arrayList.add(companion.create(obj, null));
        }
        return arrayList;
    }
}
