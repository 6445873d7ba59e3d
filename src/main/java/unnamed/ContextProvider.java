/*
 * Gives holders access to an application Context.
 */
package unnamed;

import android.content.Context;

public interface ContextProvider {
    Context getApplicationContext();
}
