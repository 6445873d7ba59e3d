package unnamed;

import java.util.List;

/**
 * What a message list asks of its presenter: pages, deletion, the lookups behind a click and the
 * delete reports.
 */
public interface MsgPresenter {
    void onFirstLoad(int myType);

    void refreshMsgList(int myType, String msgId);

    boolean isLoadMore();

    boolean hasCache();

    void deleteMessages(int myType, List<String> msgIds);

    void removeCachedMessage(String msgId);

    void requestBenefit(String activityId);

    void requestCampaign(String activityId);

    void requestPost(String postId);

    void reportDeleteClick(String msgId, String extra, String clickSubType);

    void reportDeleteButtonClick(String type, String subTabType);
}
