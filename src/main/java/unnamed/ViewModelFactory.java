package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Gives a page the view model of a class, scoped to that page and built with the application, so
 * that AndroidViewModels can be made too.
 */
public class ViewModelFactory {
    public static <T extends ViewModel> T get(@NonNull ViewModelStoreOwner owner, @NonNull Class<T> modelClass) {
        ViewModelProvider.Factory factory =
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication());
        return new ViewModelProvider(owner, factory).get(modelClass);
    }
}
