package unnamed;

/**
 * 接口--任务
 *
 */
public interface Task<TResult> {
    /**
     * 取消任务
     *
     */
    void cancel();

    /**
     * 任务完成时回调
     *
     * @param task 任务
     */
    void onComplete(com.huawei.hmf.tasks.Task<TResult> task);
}
