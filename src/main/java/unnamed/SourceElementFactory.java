/*
 * Singleton factory that wraps each element in a JavaSourceElement, which exposes that element as
 * its value source and reports no containing source file.
 */
package unnamed;

public final class SourceElementFactory implements JavaSourceElementFactory {
    public static final SourceElementFactory INSTANCE = new SourceElementFactory();

    private SourceElementFactory() {
    }

    @Override
    public JavaElementSource source(JavaElement javaElement) {
        // The cast assumes every element passed in is a ReflectJavaElement; any other JavaElement
        // type throws ClassCastException.
        return new JavaSourceElement((ReflectJavaElement) javaElement);
    }

    public static final class JavaSourceElement implements JavaElementSource {
        private final ReflectJavaElement javaElement;

        public JavaSourceElement(ReflectJavaElement javaElement) {
            this.javaElement = javaElement;
        }

        @Override
        public SourceFile getContainingFile() {
            SourceFile noSourceFile = SourceFile.NO_SOURCE_FILE;
            return noSourceFile;
        }

        @Override
        public ReflectJavaElement getValueSource() {
            return javaElement;
        }

        @Override
        public String toString() {
            // The text is the nested class name, a colon, then the wrapped element's own toString.
            return JavaSourceElement.class.getName() + ": " + getValueSource();
        }
    }
}
