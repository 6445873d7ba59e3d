package unnamed;

import com.huawei.mycenter.networkapikit.bean.medal.AllMedalBean;

import java.util.Comparator;

/**
 * Orders medals the way AllMedalBean ranks them.
 */
public class MedalBeanComparator implements Comparator<AllMedalBean> {
    @Override
    public int compare(AllMedalBean first, AllMedalBean second) {
        return first.compareTo(second);
    }
}
