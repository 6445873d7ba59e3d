/*
 * Contract for obtaining two ViewModel subclass types and one activity name string, so callers can
 * reach these screens without referencing the implementing classes.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public interface HwLevelRouting {
    /**
     * 获取等级与特权ViewModel的Class
     *
     * @return ViewModel的Class
     */
    Class<? extends ViewModel> getHwLevelAndPrivilegeViewModelClass();

    /**
     * 获取成长值变化ViewModel的Class
     *
     * @return ViewModel的Class
     */
    Class<? extends ViewModel> getGrowthChangeEnergyViewModelClass();

    /**
     * 获取等级Activity的名称
     */
    String getHwLevelActivityName();
}
