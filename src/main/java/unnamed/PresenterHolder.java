package unnamed;

public class PresenterHolder {

    public PresenterHolder(ListenableTask listenableTask) {
    }
}
