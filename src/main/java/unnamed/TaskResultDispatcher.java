/*
 * Treats the given object as a Task and, once it completes, sends one Response through
 * communicate.b; invoke itself returns null at once.
 */
package unnamed;

import android.os.RemoteException;

import com.huawei.hmf.tasks.Task;

public class TaskResultDispatcher implements Communicator {
    @Override
    public PendingResult<? extends ServiceProxy> invoke(Object taskObject, final com.huawei.hmf.orb.aidl.communicate.b communicate) {
        ((Task) taskObject).addOnCompleteListener(new OnTaskCompleteListener<Object>() {
            @Override
            public void onComplete(Task task) {
                CommunicateMessage.Response reply = new CommunicateMessage.Response();
                if (task.isSuccessful()) {
                    task.getResult();
                } else {
                    new RemoteException(task.getException().getMessage());
                }
                communicate.b(reply);
            }
        });
        // The outcome reaches the other side only through the callback above.
        return null;
    }
}
