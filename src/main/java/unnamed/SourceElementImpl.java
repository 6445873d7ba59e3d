/*
 * Wraps a JvmBinaryClass as a NamedEntity. Its name is the class's fully qualified name in quotes,
 * and its containing file is always SourceFile.NO_SOURCE_FILE. The constructor null-checks
 * binaryClass and abiStability and stores binaryClass.
 */
package unnamed;

public final class SourceElementImpl implements NamedEntity {
    private final JvmBinaryClass binaryClass;

    public SourceElementImpl(JvmBinaryClass binaryClass, IncompatibleVersionErrorData<JvmMetadataVersion> abiVersion, boolean incompatibleAbiVersions, AbiStability abiStability) {
        // checkNotNullParameter throws at once if the argument is null, so a wrapper never holds a
        // null class.
        Intrinsics.checkNotNullParameter(binaryClass, "binaryClass");
        Intrinsics.checkNotNullParameter(abiStability, "abiStability");
        this.binaryClass = binaryClass;
    }

    @Override // unnamed.NamedEntity
    public SourceFile getContainingFile() {
        SourceFile NO_SOURCE_FILE = SourceFile.NO_SOURCE_FILE;
        Intrinsics.checkNotNullExpressionValue(NO_SOURCE_FILE, "NO_SOURCE_FILE");
        return NO_SOURCE_FILE;
    }

    @Override // unnamed.NamedEntity
    public String getName() {
        StringBuilder sb = new StringBuilder();
        sb.append("Class '");
        // Example: for a class whose fully qualified name is a.b.C, the name is "Class 'a.b.C'".
        sb.append(this.binaryClass.getClassId().getFqName().asString());
        sb.append('\'');
        return sb.toString();
    }

    public final JvmBinaryClass getBinaryClass() {
        return this.binaryClass;
    }

    @Override
    public String toString() {
        // Appends the wrapped class's own toString after the simple name "SourceElementImpl: ".
        return SourceElementImpl.class.getSimpleName() + ": " + this.binaryClass;
    }
}
