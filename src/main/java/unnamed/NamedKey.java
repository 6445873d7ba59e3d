/*
 * Key object that holds a name, rejects a null name at construction, and returns that name from
 * toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NamedKey<T> {
    private final String name;

    public NamedKey(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
