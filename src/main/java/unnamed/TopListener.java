package unnamed;

/**
 * A top button's listener: type 1 pins the post at that position, type 0 unpins it.
 */
public interface TopListener {
    void onTop(com.huawei.mycenter.networkapikit.bean.community.PostWrapper post, int position, int type);
}
