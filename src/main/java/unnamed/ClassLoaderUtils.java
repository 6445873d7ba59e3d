/*
 * Loads a class by fully qualified name through the given loader without initializing it, and
 * returns null instead of throwing when the class is not found.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassLoaderUtils {
    public static final Class<?> forNameOrNull(ClassLoader $this$forNameOrNull, String fqName) {
        Intrinsics.checkNotNullParameter($this$forNameOrNull, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");

        Class clazz;
        try {
            clazz = Class.forName(fqName, false, $this$forNameOrNull);
        } catch (ClassNotFoundException e) {
            clazz = null;
        }

        return clazz;
    }

}
