package unnamed;

import com.huawei.mycenter.accountkit.bean.SnsMessageInfo;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Reads an SnsMessageInfo posted on the bus: state 0 carries the unread count, SNS_NOT_RECEIVE
 * means no SNS message service, any other state is the error code of a failed read.
 */
public abstract class SnsCallbackBase implements Consumer<SnsMessageInfo> {
    @Override
    public void accept(SnsMessageInfo info) {
        if (info.getState() == 0) {
            onGetUnreadMessageNum(info.getNum());
        } else if (info.getState() == SnsMessageInfo.SNS_NOT_RECEIVE) {
            onSnsNotReceive();
        } else {
            onGetUnreadMessageNumFail(info.getState());
        }
    }

    public abstract void onGetUnreadMessageNum(int count);

    public abstract void onGetUnreadMessageNumFail(int errorCode);

    public abstract void onSnsNotReceive();
}
