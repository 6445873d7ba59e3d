/*
 * Supplies the lazy BuiltInsLoader for BuiltInsLoader.Companion by asking java.util.ServiceLoader
 * for implementations and returning the first one found.
 */
package unnamed;

import java.util.ServiceLoader;

import kotlin.jvm.functions.Function0;

final class ServiceLoaderInitializer extends Lambda<BuiltInsLoader> implements Function0<BuiltInsLoader> {

    public static final ServiceLoaderInitializer INSTANCE = new ServiceLoaderInitializer();

    ServiceLoaderInitializer() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final BuiltInsLoader invoke() {
        // Searching with the interface's own class loader finds providers declared in
        // META-INF/services on that loader's path.
        ServiceLoader implementations = ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader());
        Intrinsics.checkNotNullExpressionValue(implementations, "implementations");
        BuiltInsLoader builtInsLoader = (BuiltInsLoader) IterablesKt.firstOrNull(implementations);
        if (builtInsLoader != null) {
            return builtInsLoader;
        }
        // When no provider is found, the lazy holder receives this exception instead of a value.
        throw new IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
    }
}
