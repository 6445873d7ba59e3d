/*
 * Stateless singleton whose identity serves as a data key typed to DescriptorData.
 */
package unnamed;

public final class SingletonCallback implements DeclarationDescriptor.DataKey<DescriptorData> {
    public static final SingletonCallback INSTANCE = new SingletonCallback();

    private SingletonCallback() {
    }
}
