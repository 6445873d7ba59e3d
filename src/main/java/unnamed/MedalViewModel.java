package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The medal list view model the medal module supplies; loadMedals fetches the user's medals.
 */
public abstract class MedalViewModel extends ViewModel {
    public abstract void loadMedals();
}
