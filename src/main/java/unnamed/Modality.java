/*
 * Four modality values, with a companion that maps boolean flags to one of them.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Modality fromFlags(boolean isSealed, boolean isAbstract, boolean isOpen) {
            // Flags are checked in the order sealed, abstract, open: fromFlags(false, true, true)
            // gives ABSTRACT, and all false gives FINAL.
            return isSealed ? Modality.SEALED : isAbstract ? Modality.ABSTRACT : isOpen ? Modality.OPEN : Modality.FINAL;
        }
    }
}
