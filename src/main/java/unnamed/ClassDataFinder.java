/*
 * Declares a single lookup that turns a w83 class id into an le3.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

public interface ClassDataFinder {
    le3 convert(w83 classId);

}
