package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.mycenter.module.other.view.BulletinPopWindow;
import com.huawei.mycenter.networkapikit.bean.BulletinChildInfo;
import com.huawei.mycenter.networkapikit.bean.BulletinInfo;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The queue's bulletin dialog (kind 0): shows the main page's "bulletin" column in a BulletinPopWindow, which
 * records the ids of the bulletins it showed under "bulletin_id_cache". One the user asked for goes first in line.
 */
public class BulletinDialog extends AppDialog<BulletinInfo> {
    private boolean userTriggered;

    public BulletinDialog() {
        super(null, null);
    }

    /**
     * Whether every bulletin of the column has been shown before.
     */
    public static boolean isShown(HomePageCfgResponse.ColumInfo columInfo) {
        List<HomePageCfgResponse.ColumItemInfo> items = columInfo == null ? null : columInfo.getChildInfos();
        if (items == null || items.isEmpty()) {
            return false;
        }
        Set<String> shownIds = SharedPrefsManager.getInstance().getStringSet("bulletin_id_cache", new HashSet<>());
        for (HomePageCfgResponse.ColumItemInfo item : items) {
            if (!shownIds.contains(item.getElementId())) {
                return false;
            }
        }
        return true;
    }

    public void setUserTriggered(boolean userTriggered) {
        this.userTriggered = userTriggered;
    }

    /**
     * Queues the column's bulletins; one the user asked for shows next.
     */
    public void showBulletin(HomePageCfgResponse.ColumInfo columInfo) {
        BulletinInfo info = new BulletinInfo();
        info.setColumnId(columInfo.getColumnId());
        info.setName(columInfo.getName());
        info.setButtonTxt(columInfo.getButtonTxt());
        info.setButtonColor(columInfo.getButtonColor());
        info.setBackGrdPic(columInfo.getBackGrdPic());
        List<BulletinChildInfo> children = new ArrayList<>();
        if (columInfo.getChildInfos() != null) {
            for (HomePageCfgResponse.ColumItemInfo item : columInfo.getChildInfos()) {
                BulletinChildInfo child = new BulletinChildInfo();
                child.setElementId(item.getElementId());
                child.setContent(item.getContent());
                child.setStartTime(item.getStartTime());
                child.setEndTime(item.getEndTime());
                child.setAppifo(item.getAppInfo());
                child.setJumpTxt(item.getJumpTxt());
                child.setJumpColor(item.getJumpColor());
                children.add(child);
            }
        }
        info.setChildInfo(children);
        setMessage(info);
        if (userTriggered) {
            AppStateManager.getInstance().showDialog(this);
        } else {
            AppStateManager.getInstance().addDialog(this);
        }
    }

    @Override
    public DialogView createDialog(@NonNull Activity activity, BulletinInfo info) {
        return new BulletinPopWindow(activity, info, this);
    }
}
