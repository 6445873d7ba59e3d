/*
 * Base class for AndroidViewModel subclasses, each of which must supply a refresh method.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public abstract class RefreshableViewModel extends AndroidViewModel {
    public RefreshableViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract void refresh();
}
