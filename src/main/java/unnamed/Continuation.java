package unnamed;

import com.huawei.hmf.tasks.Task;

/**
 * 该接口为任务回调接口。
 *
 */
public interface Continuation<TResult, TContinuationResult> {

  /**
   * 根据已完成的任务生成后续结果
   *
   */
  TContinuationResult apply(Task<TResult> authTask) throws Exception;
}
