/*
 * Declares one dispose operation, annotated with the name "dispose".
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

public interface RemoteDisposable {
    @MethodName("dispose")
    void dispose();
}
