package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.mycenter.module.base.view.unifieddialog.pop.BusinessNotSupportDialog;
import com.huawei.mycenter.module.base.view.unifieddialog.pop.EnergyGradePopWindow;
import com.huawei.mycenter.module.base.view.unifieddialog.pop.HotPopWindow;
import com.huawei.mycenter.module.base.view.unifieddialog.pop.LevelIncreasePopWindow;
import com.huawei.mycenter.networkapikit.bean.SystemMessage;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

/**
 * Makes the queue's dialogs by kind: 0 bulletin, 1 hot content, 4 app upgrade, 6 task award, 8 level-up message, 9 energy-grade message,
 * 11 country not supported. Any other kind gives null.
 */
public final class AppDialogFactory implements DialogFactory {
    static final AppDialogFactory INSTANCE = new AppDialogFactory();

    private AppDialogFactory() {
    }

    @Override
    public AppDialog createDialog(int id, Object data) {
        switch (id) {
            case 0:
                return new BulletinDialog();
            case 1:
                return data instanceof HomePageCfgResponse.ColumItemInfo
                        ? new AppDialog<HomePageCfgResponse.ColumItemInfo>(null, (HomePageCfgResponse.ColumItemInfo) data) {
                            @Override
                            public DialogView createDialog(@NonNull Activity activity,
                                    HomePageCfgResponse.ColumItemInfo item) {
                                return new HotPopWindow(activity, item, this);
                            }

                            @Override
                            public int getType() {
                                return 1;
                            }
                        } : null;
            case 4:
                return data instanceof ApkUpgradeInfo ? new MarketUpgradeDialog((ApkUpgradeInfo) data) : null;
            case 6:
                return data instanceof SafeIntent ? new AppDialog<SafeIntent>(null, (SafeIntent) data) {
                    @Override
                    public DialogView createDialog(@NonNull Activity activity, SafeIntent intent) {
                        return TaskGuideAwardDialog.newInstance(intent);
                    }

                    @Override
                    public int getType() {
                        return 6;
                    }
                } : null;
            case 8:
            case 9:
                return data instanceof SystemMessage ? new AppDialog<SystemMessage>(null, (SystemMessage) data) {
                    @Override
                    public DialogView createDialog(@NonNull Activity activity, SystemMessage message) {
                        return id == 8 ? new LevelIncreasePopWindow(activity, message, this)
                                : new EnergyGradePopWindow(activity, message, this);
                    }

                    @Override
                    public int getType() {
                        return id;
                    }
                } : null;
            case 11:
                return new AppDialog<Object>(null, null) {
                    @Override
                    public DialogView createDialog(@NonNull Activity activity, Object unused) {
                        return new BusinessNotSupportDialog(activity);
                    }

                    @Override
                    public int getType() {
                        return 11;
                    }
                };
            default:
                return null;
        }
    }
}
