package unnamed;

/**
 * Host of a web page that shows the task award popup asked for by the page's JS (JSTaskImp).
 */
public interface TaskResultListener {
    void showTaskAwardPop(String message);
}
