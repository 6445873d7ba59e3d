/*
 * Listener interface with enter and exit callbacks, each receiving a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface LifecycleListener {

    void onEnter(Bundle bundle);

    void onExit(Bundle bundle);
}
