package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.router.annotation.RouterService;

/**
 * The medal module's service, registered under "IMedalService": the medal data helper, the medal
 * wall's presenter, view model and list adapter.
 */
@RouterService
public class MedalServiceImpl implements MedalProvider {
    @Override
    public MedalDataProvider getMedalDataHelper() {
        return new MedalDataHelper();
    }

    @Override
    public MedalsPresenter getMedalsPresenterImpl(LifecycleOwner owner, String accountId) {
        return new MedalsPresenterImpl(owner, accountId);
    }

    @Override
    public Class<? extends ViewModel> getMedalsViewModelClass() {
        return MedalRepository.class;
    }

    @Override
    public MedalAdapter<? extends RecyclerView.ViewHolder> getMedalAdapter(Context context, RecyclerView recyclerView,
            boolean containNested) {
        return new com.huawei.mycenter.medal.adapter.MedalAdapter(context, recyclerView);
    }
}
