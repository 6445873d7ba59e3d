/*
 * A set of values tagged by ClassKind, with two concrete shapes: SingleEntryValueSet and
 * MultiEntryValueSet. mapValues applies a function to each value while keeping the kinds and the
 * shape. A single set therefore maps to a single set, and a multi set maps to a multi set whose
 * entries keep their order and count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;

public abstract class ValueSet<Type extends Value> {

    /**
     * With this constructor private, subclasses must go through the ConstructorMarker constructor.
     */
    private ValueSet() {
    }

    public ValueSet(ConstructorMarker marker) {
        this();
    }

    public abstract List<Pair<ClassKind, Type>> getEntries();

    public final <Other extends Value> ValueSet<Other> mapValues(
            Function1<? super Type, ? extends Other> transform) {
        if (this instanceof SingleEntryValueSet) {
            SingleEntryValueSet<Type> singleSet = (SingleEntryValueSet) this;
            // Keeps the kind and replaces only the value with the transform's result.
            return new SingleEntryValueSet(singleSet.getKind(), (Value) ((Function1) transform).invoke(singleSet.getValue()));
        } else if (this instanceof MultiEntryValueSet) {
            List<Pair<ClassKind, Type>> entries = getEntries();
            Collection mapped = new ArrayList(IterablesKt.collectionSizeOrDefault(entries, 10));
            for (Pair entry : (List<Pair<ClassKind, Type>>) entries) {
                // Each pair keeps its ClassKind, and only the second component is transformed.
                mapped.add(TuplesKt.to((ClassKind) entry.component1(), ((Function1) transform).invoke((Value) entry.component2())));
            }
            return new MultiEntryValueSet<>((List) mapped);
        } else {
            // Any other subclass is rejected with NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }
}
