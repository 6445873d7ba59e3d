package unnamed;

/**
 * 对话框响应时回调接口
 */
public interface DialogDismissCallback {
    /**
     * 回调接口
     * @param dialog AppDialog
     */
    void onResult(AppDialog dialog);
}
