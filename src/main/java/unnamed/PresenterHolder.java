package unnamed;

import com.huawei.hmf.tasks.Task;

public class PresenterHolder {

    public PresenterHolder(Task listenableTask) {
    }
}
