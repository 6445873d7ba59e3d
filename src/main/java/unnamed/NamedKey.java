package unnamed;

/**
 * Key identified only by its name. T exists only at compile time.
 */
public final class NamedKey<T> {
    private final String name;

    public NamedKey(String name) {
        Intrinsics.f(name, "name");
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
