/*
 * Holds a Bundle for parcel transport. unboxing adopts the bundle from the superclass when it is
 * non-null and otherwise keeps the current one; either way it returns the held bundle.
 */
package unnamed;

import android.os.Bundle;

public class BundleHolder extends ParcelableReference {
    private Bundle bundle;

    public BundleHolder() {
        this.bundle = new Bundle();
    }

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public Bundle unboxing() {
        Bundle bundle = (Bundle) super.unboxing();
        if (bundle != null) {
            this.bundle = bundle;
        }
        return getBundle();
    }
}
