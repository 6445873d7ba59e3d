/*
 * Converts a class id into its JVM binary name: nested-class dots become '$' and the package plus
 * a dot is prefixed unless the package is root, e.g. a.b with Outer.Inner gives a.b.Outer$Inner.
 */
package unnamed;

public final class ClassIdNamesKt {
    public static final String jvmNameOf(ClassId classId) {
        return buildJvmName(classId);
    }

    private static final String buildJvmName(ClassId classId) {
        String inJava = StringsKt.replace$default(classId.getRelativeClassName().asString(), '.', '$', false, 4, (Object) null);
        if (classId.getPackageFqName().isRoot()) {
            return inJava;
        }
        return classId.getPackageFqName() + "." + inJava;
    }
}
