package unnamed;

import com.huawei.mycenter.networkapikit.bean.GradeInfos;

import java.util.List;

/**
 * The grade levels (name, icon) for the member card: the ones the level pages last saved.
 */
public final class GradeApi {
    /**
     * Gets the grade levels: code 0 with the list, or -1 and no list when none is saved.
     */
    public interface Callback {
        void onResult(int code, String message, List<GradeInfos> gradeInfos);
    }

    private GradeApi() {
    }

    public static void queryGradeInfos(Callback callback) {
        List<GradeInfos> gradeInfos = StaticLevelUtil.getSavedGradeLevels();
        if (gradeInfos == null) {
            callback.onResult(-1, "no grade levels", null);
        } else {
            callback.onResult(0, "", gradeInfos);
        }
    }
}
