package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the follow list model of one user and one list ("followingFragment" or "fansFragment").
 */
public class PositionalViewModelFactory implements ViewModelProvider.Factory {
    private final String userId;

    private final String queryType;

    public PositionalViewModelFactory(String userId, String queryType) {
        this.userId = userId;
        this.queryType = queryType;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new PositionalViewModel(userId, queryType);
    }
}
