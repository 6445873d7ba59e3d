/*
 * Declares init with a Context, listener registration and release for implementers.
 */
package unnamed;

import android.content.Context;

public interface UpdateController {
    void init(Context context);

    void setListener(LocationListener listener);

    void release();

}
