/*
 * Supplies the medal components: a data helper, a presenter bound to a lifecycle owner and an
 * account id, a ViewModel class, and a RecyclerView adapter built with a containNested flag.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

public interface MedalProvider {
    MedalDataProvider getMedalDataHelper();

    MedalsPresenter getMedalsPresenterImpl(LifecycleOwner owner, String accountId);

    Class<? extends ViewModel> getMedalsViewModelClass();

    MedalAdapter<? extends RecyclerView.ViewHolder> getMedalAdapter (Context context, RecyclerView recyclerView, boolean containNested);
}
