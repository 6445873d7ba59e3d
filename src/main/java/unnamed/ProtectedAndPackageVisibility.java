/*
 * Singleton effective-visibility value for members that are both protected and package-visible,
 * supplying a display string, PublicVisibilities as parent, and a comparison that yields 0, 1, -1
 * or null.
 */
package unnamed;

public final class ProtectedAndPackageVisibility extends EffectiveVisibility {
    public final static ProtectedAndPackageVisibility PROTECTED_AND_PACKAGE = new ProtectedAndPackageVisibility();

    private ProtectedAndPackageVisibility() {
        super("protected_and_package", true);
    }

    @Override
    public String getDisplayName() {
        return "protected/*protected and package*/";
    }

    @Override
    public EffectiveVisibility getParentVisibility() {
        return StandardVisibilities.PublicVisibilities.INSTANCE;
    }

    @Override
    public Integer relation(EffectiveVisibility visibility) {
        // Null means no ordering is reported against SpecialVisibilities; private visibilities get
        // 1 and all others except itself get -1.
        if (Intrinsics.areEqual(this, visibility)) {
            return 0;
        } else if (visibility == StandardVisibilities.SpecialVisibilities.INSTANCE) {
            return null;
        } else {
            return StandardVisibilities.VisibilityUtilsKt.isPrivate(visibility) ? 1 : -1;
        }
    }
}
