/*
 * Declares what a grade screen's ViewModel must provide: observable holders for the grade list,
 * two kinds of user grade info, growth value, grade level and privilege list, plus commands that
 * load, refresh or clear that data and check login. Subclasses supply both the holders and the
 * logic that fills them.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.networkapikit.bean.GradeInfos;
import com.huawei.mycenter.networkapikit.bean.PrivilegeListInfo;
import com.huawei.mycenter.networkapikit.bean.response.UserMHWGradeInfo;
import com.huawei.mycenter.networkapikit.bean.response.UserMcGradeInfo;
import com.huawei.mycenter.util.SafeLiveData;

import java.util.List;

public abstract class BaseGradeViewModel extends ViewModel {

    public abstract SafeLiveData<List<GradeInfos>> getGradeInfos();

    public abstract SafeLiveData<UserMHWGradeInfo> getMhwGradeInfo();

    public abstract SafeLiveData<Integer> getGrowthValue();

    /**
     * Unlike the other getters, this one exposes a MutableLiveData rather than a SafeLiveData.
     */
    public abstract MutableLiveData<PrivilegeListInfo> getPrivilegeList();

    public abstract SafeLiveData<Integer> getGradeLevel();

    public abstract SafeLiveData<UserMcGradeInfo> getMcGradeInfo();

    public abstract void setShowProgress(boolean show);

    public abstract void refreshGrades();

    public abstract void clearCache();

    public abstract void loadGradeInfos();

    public abstract void loadPrivileges();

    public abstract void checkLogin();
}
