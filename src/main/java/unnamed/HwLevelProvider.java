package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The level module's routing: the view model classes and the activity that the home tabs and
 * pop-ups use for the user's grade.
 */
public class HwLevelProvider implements HwLevelRouting {
    private static final HwLevelProvider INSTANCE = new HwLevelProvider();

    public static HwLevelProvider getInstance() {
        return INSTANCE;
    }

    public static HwLevelRouting getProvider() {
        return INSTANCE;
    }

    public static HwLevelRouting getRouting() {
        return INSTANCE;
    }

    @Override
    public Class<? extends ViewModel> getHwLevelAndPrivilegeViewModelClass() {
        return GradeViewModel.class;
    }

    @Override
    public Class<? extends ViewModel> getGrowthChangeEnergyViewModelClass() {
        return GrowthChangeEnergyViewModel.class;
    }

    @Override
    public String getHwLevelActivityName() {
        return "com.huawei.mycenter.level.activity.HwLevelActivity";
    }
}
