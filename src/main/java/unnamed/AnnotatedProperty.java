/*
 * Stores a non-null descriptor beside annotations that go to the superclass; the null checks run
 * after super(annotations), which Java requires to come first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedProperty extends AnnotatedDeclaration implements RemoteService {

    private final mv2 correspondingProperty;

    public AnnotatedProperty(Annotations annotations, mv2 memberDescriptor) {
        super(annotations);
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(memberDescriptor, "correspondingProperty");
        this.correspondingProperty = memberDescriptor;
    }
}
