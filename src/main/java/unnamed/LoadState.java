/*
 * Load states that each carry a fixed flag, true only for ReadyState. The private constructor
 * limits subclasses to the nested ones. ReadyState and IdleState are shared through INSTANCE,
 * while ErrorState instances are created with new.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class LoadState {

    private final boolean flag;

    private LoadState(boolean flag) {
        this.flag = flag;
    }

    public final boolean getFlag() {
        return flag;
    }

    public static final class ReadyState extends LoadState {
        public static final ReadyState INSTANCE = new ReadyState();

        private ReadyState() {
            super(true);
        }
    }

    public static final class ErrorState extends LoadState {
        /**
         * 构造函数
         */
        public ErrorState(@NonNull String error) {
            super(false);
        }
    }

    public static final class IdleState extends LoadState {
        public static final IdleState INSTANCE = new IdleState();

        private IdleState() {
            super(false);
        }
    }
}
