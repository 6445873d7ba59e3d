package unnamed;

import com.huawei.hmf.tasks.Task;

/**
 * TaskSource allow you produce tasks that you can signal after the fact.
 * <p/>
 * You can retrieve the underlying task and share it with others.
 *
 */
public class TaskSource<TResult> {
    public TaskSource() {
    }

    /**
     * Creates a source whose task is notified through the given token.
     *
     * @param cancellationToken The token to observe.
     */
    public TaskSource(CompletionRegistry cancellationToken) {
        // The no-argument constructor registers nothing. Field initialisers run before this body,
        // so taskSource already exists when the runnable is registered.
        cancellationToken.register(new Runnable() {
            @Override
            public void run() {
                taskSource.d();
            }
        });
    }

    public final com.huawei.hmf.tasks.a.f<TResult> taskSource = new com.huawei.hmf.tasks.a.f<>();

    /**
     * Every call returns the same object as taskSource.
     */
    public Task<TResult> getTask() {
        return taskSource;
    }

    public void setException(Exception exc) {
        taskSource.b(exc);
    }

    public void setResult(TResult result) {
        taskSource.c(result);
    }
}
