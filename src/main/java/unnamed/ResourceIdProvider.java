package unnamed;

/**
 * 资源id提供类
 *
 */
public interface ResourceIdProvider {
    /**
     * 获取隐私声明布局ID
     *
     * @return 布局ID
     */
    int getActivityPrivacyStatementLayoutId();

    /**
     * 获取隐私声明webview控件ID
     *
     * @return 控件ID
     */
    int getWvPrivacyStatementId();

    /**
     * 获取license弹框的agree对应的资源ID
     * @return 资源ID
     */
    int getLiceseDialogAgreeId();
}
