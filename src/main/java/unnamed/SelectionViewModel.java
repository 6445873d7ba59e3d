/*
 * Abstract view model contract for selection screens. Subclasses implement selecting by position,
 * clearing and refreshing, and expose the selected count as SafeLiveData.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.huawei.mycenter.util.SafeLiveData;

public abstract class SelectionViewModel extends AndroidViewModel {

    public SelectionViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract void clearSelection();

    public abstract void refresh();

    public abstract SafeLiveData<Integer> getSelectedCount();

    public abstract void select(int position);
}
