package unnamed;

/**
 * Route interceptor of the crowd-test feedback page. The sign-in check runs before it (AccountAuthInterceptor); the page
 * reads its values (taskID, fileUrl, ...) as intent extras, so, as for the reply page, each of the URI's query
 * parameters is handed on as a string extra.
 */
public class RequestFeedbackInterceptor extends FeedBackReplyInterceptor {
}
