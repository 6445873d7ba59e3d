package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PublicVisibility extends fw2 {
    public static final PublicVisibility INSTANCE = new PublicVisibility();

    private PublicVisibility() {
        super("package", false);
    }

    @Override
    public String b() {
        return "public/*package*/";
    }

    @Override
    public fw2 d() {
        return ew2.g.c;
    }

    @Override
    public Integer a(fw2 effectiveVisibility) {
        Intrinsics.checkNotNullParameter(effectiveVisibility, "visibility");
        // The same instance compares as 0; otherwise ew2.a.b decides between 1 and -1.
        if (this == effectiveVisibility) {
            return 0;
        }
        return ew2.a.b(effectiveVisibility) ? 1 : -1;
    }
}
