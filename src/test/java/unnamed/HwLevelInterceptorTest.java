package unnamed;

import static org.junit.Assert.assertEquals;

import com.huawei.mycenter.networkapikit.bean.response.McGradeInfo;
import com.huawei.mycenter.networkapikit.bean.response.UserMcGradeInfo;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.core.UriCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The level page's route: this device's own brand with a cached grade opens the page at once.
 */
@RunWith(RobolectricTestRunner.class)
public class HwLevelInterceptorTest {
    @Test
    public void ownBrandWithCachedGradeOpensLevelPage() {
        McGradeInfo grade = new McGradeInfo();
        grade.setGrade(3);
        UserMcGradeInfo info = new UserMcGradeInfo();
        info.setCurrentGrade(grade);
        GradeHelper.saveUserGradeInfo(info);

        String brand = PhoneDeviceInfo.getTerminalBrand();
        RouteRequest request = new RouteRequest(RuntimeEnvironment.getApplication(),
                "hwmycenter://com.huawei.mycenter/hwlevel?brand=" + brand);
        StringBuilder result = new StringBuilder();
        new HwLevelInterceptor().intercept(request, new UriCallback() {
            @Override
            public void onNext() {
                result.append("next");
            }

            @Override
            public void onComplete(int resultCode) {
                result.append(resultCode);
            }
        });

        assertEquals("next", result.toString());
    }
}
