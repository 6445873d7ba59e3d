/*
 * Immutable value pairing a NullabilityMode qualifier with a flag saying the qualifier is for
 * warnings only. Equality and hashing use both fields. The mask-taking constructor and
 * copy$default fill in defaults for the parameters marked in a bit mask.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NullabilityQualifierWithMigrationStatus {
   private final NullabilityMode qualifier;
   private final boolean forWarningOnly;

   public NullabilityQualifierWithMigrationStatus(NullabilityMode qualifier, boolean forWarningOnly) {
      Intrinsics.checkNotNullParameter(qualifier, "qualifier");
      this.qualifier = qualifier;
      this.forWarningOnly = forWarningOnly;
   }

   public NullabilityQualifierWithMigrationStatus(NullabilityMode qualifier, boolean forWarningOnly, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of the mask means forWarningOnly was omitted, so it defaults to false whatever value
      // was passed.
      this(qualifier, (mask & 2) != 0 ? false : forWarningOnly);
   }

   /**
    * Bit 1 keeps the existing qualifier and bit 2 keeps the existing flag. For example, mask 3
    * returns an equal copy, and mask 0 uses both arguments.
    */
   public static NullabilityQualifierWithMigrationStatus copy$default(NullabilityQualifierWithMigrationStatus status, NullabilityMode qualifier, boolean forWarningOnly, int mask, Object unused) {
      return status.copy((mask & 1) != 0 ? status.qualifier : qualifier, (mask & 2) != 0 ? status.forWarningOnly : forWarningOnly);
   }

   public final NullabilityQualifierWithMigrationStatus copy(NullabilityMode qualifier, boolean forWarningOnly) {
      Intrinsics.checkNotNullParameter(qualifier, "qualifier");
      return new NullabilityQualifierWithMigrationStatus(qualifier, forWarningOnly);
   }

   public final NullabilityMode getQualifier() {
      return this.qualifier;
   }

   public final boolean isForWarningOnly() {
      return this.forWarningOnly;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof NullabilityQualifierWithMigrationStatus)) {
         return false;
      }
      NullabilityQualifierWithMigrationStatus status = (NullabilityQualifierWithMigrationStatus) other;
      // Qualifiers are compared by reference, not with equals.
      if (this.qualifier != status.qualifier) {
         return false;
      }
      return this.forWarningOnly == status.forWarningOnly;
   }

   @Override
   public int hashCode() {
      // The result is the qualifier hash times 31, plus 1 when forWarningOnly is true, else plus
      // 0.
      int result = this.qualifier.hashCode() * 31;
      int flag = this.forWarningOnly ? 1 : 0;
      return result + (flag != 0 ? 1 : flag);
   }

   @Override
   public String toString() {
      return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.forWarningOnly + ")";
   }
}
