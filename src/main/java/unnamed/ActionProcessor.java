/*
 * Contract for a processor that reports whether it is active and transforms a KotlinType.
 */
package unnamed;

public interface ActionProcessor {
    boolean isActive();

    KotlinType process(KotlinType kotlinType);
}
