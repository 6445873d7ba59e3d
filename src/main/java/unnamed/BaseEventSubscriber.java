package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Bus subscriber for the task-data refresh events (MainPageRefreshInfo) that RxBus hands on.
 */
public abstract class BaseEventSubscriber implements Consumer<MainPageRefreshInfo> {
    @Override
    public void accept(MainPageRefreshInfo refreshInfo) {
        onEvent(refreshInfo);
    }

    public abstract void onEvent(MainPageRefreshInfo refreshInfo);
}
