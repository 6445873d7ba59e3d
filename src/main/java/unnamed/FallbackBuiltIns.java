/*
 * Holds one shared BuiltInsBase instance, named "FallbackBuiltIns" and built once in the static
 * initializer. Its filter is the shared AcceptAllFilter instance. The nested Companion only
 * forwards to the static getInstance accessor.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

final class FallbackBuiltIns extends BuiltInsBase {
    public static final FallbackBuiltIns.Companion companion = new FallbackBuiltIns.Companion(null);
    private static final BuiltInsBase fallbackInstance;

    private FallbackBuiltIns() {
        super(new BuiltInsName("FallbackBuiltIns"));
        // The flag is set inside the constructor, so the single instance is already marked
        // initialized when getInstance first returns it.
        this.setInitialized(true);
    }

    public static final BuiltInsBase getInstance() {
        return fallbackInstance;
    }

    @Override
    protected FunctionFilter.AcceptAllFilter getFilter() {
        return FunctionFilter.AcceptAllFilter.INSTANCE;
    }

    static {
        fallbackInstance = new FallbackBuiltIns();
    }

    public static final class Companion {
        private Companion() {
        }

        public final BuiltInsBase getInstance() {
            return FallbackBuiltIns.getInstance();
        }

        public Companion(DefaultConstructorMarker marker) {
           this();
        }
    }
}
