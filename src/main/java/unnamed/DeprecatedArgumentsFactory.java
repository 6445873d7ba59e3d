/*
 * Builds the single-entry argument map for a Java deprecation annotation, pairing the message name
 * with the fixed text "Deprecated in Java". DeprecatedAnnotationDescriptor passes the shared
 * INSTANCE to its lazy value.
 */
package unnamed;

import java.util.Map;

final class DeprecatedArgumentsFactory extends Lambda<Map<ClassKind, ? extends StringConstant>>
    implements Function0<Map<ClassKind, ? extends StringConstant>> {

    public static final DeprecatedArgumentsFactory INSTANCE = new DeprecatedArgumentsFactory();

    DeprecatedArgumentsFactory() {
        super(0);
    }

    @Override // unnamed.Function0
    public final Map<ClassKind, StringConstant> invoke() {
        return MapUtils.mapOf(kotlin.TuplesKt.to(AnnotationNames.INSTANCE.getMessageName(), new StringConstant("Deprecated in Java")));
    }
}
