/*
 * Keeps home page state in LiveData and drives the dialogs shown over it. The cached home page
 * config is read from preferences as JSON and posted to columnData. showCachedContent combines
 * cache presence with network state into a status on showStatusData. The welcome and system
 * message requests post their outcomes to welcomeData and systemMessageData. System message
 * responses also pass through showSysMsgDialog, which turns level 2 and 3 messages into dialogs on
 * the main thread. Bulletin and hot content dialogs are built from column entries and added to
 * AppStateManager, and UpgradeManager queues record which dialogs are already pending.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.R;
import com.huawei.mycenter.bean.MainPageWelcomeResponse;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.networkapikit.bean.SystemMessage;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.networkapikit.bean.response.SystemMessageResponse;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.SafeLiveData;
import com.huawei.mycenter.util.ThreadUtil;

import java.util.List;

public class MainPageViewModel extends AndroidViewModel {

    /**
     * Not final, because requestSystemMessages recreates it when it is null.
     */
    private SystemMessageRequest systemMessageRequest = new SystemMessageRequest();

    private final SafeLiveData<SystemMessageResponse> systemMessageData;

    private final SafeLiveData<Integer> showStatusData;

    private final SafeLiveData<List<HomePageCfgResponse.ColumInfo>> columnData;

    private final WelcomeTemplateRequest welcomeRequest;

    private final MutableLiveData<String> welcomeData;

    /**
     * Holds the hot content and system message queues, which this class uses to avoid enqueuing
     * the same dialog twice.
     */
    private final UpgradeManager dialogQueueManager = UpgradeManager.getInstance();

    public MainPageViewModel(@NonNull Application application) {
        super(application);
        // The returned instance is not kept.
        SysCfgManager.getInstance();
        systemMessageData = new SafeLiveData<>();
        showStatusData = new SafeLiveData<>();
        columnData = new SafeLiveData<>();
        welcomeRequest = new WelcomeTemplateRequest();
        welcomeData = new MutableLiveData<>();
    }

    public SafeLiveData<List<HomePageCfgResponse.ColumInfo>> getColumnData() {
        return columnData;
    }

    public SafeLiveData<Integer> getShowStatus() {
        return showStatusData;
    }

    public HomePageCfgResponse getCachedHomePageCfg() {
        // With the empty default, a missing key and an empty stored value both lead to a null
        // return. Otherwise the method returns whatever parsing the stored JSON yields.
        String colContent = PreferenceManager.getInstance().getString("home_page_efg_cache", "");

        if (!TextUtils.isEmpty(colContent)) {
            return JsonUtil.parseObjectAs(colContent, HomePageCfgResponse.class);
        }
        return null;
    }

    public void requestMainPageWelcome() {
        // Outside the China region no request is sent, and welcomeData keeps its current value.
        if (!RegionHelper.getInstance().isChina()) {
            return;
        }
        MyCenterLog.debug("MainPageViewModel", "getMainPageWelcome");
        // A greeting is taken from the response only when the request succeeds, carries a
        // non-empty page-welcome JSON string, and that string parses to an object with non-empty
        // greet content. Every other branch falls back to the client-config welcome template.
        welcomeRequest.sendRequest(null, (ResponseCallback<MainPageWelcomeResponse>) response -> {
            String welcomeTemplate;
            if (response.isSuccess()) {
                final String pageWelcomeStr = response.getPageWelcome();
                if (TextUtils.isEmpty(pageWelcomeStr)) {
                    MyCenterLog.debug("MainPageViewModel", "getMainPageWelcome, pageWelcomeStr is empty");
                    welcomeTemplate = getWelcomeTemplate();
                } else {
                    final MainPageWelcomeResponse.PageWelcome pageWelcome =
                        JsonUtil.parseObjectAs(pageWelcomeStr, MainPageWelcomeResponse.PageWelcome.class);
                    if (pageWelcome == null || TextUtils.isEmpty(pageWelcome.getGreetContent())) {
                        MyCenterLog.debug("MainPageViewModel",
                            "getMainPageWelcome, pageWelcome is null or greetContent is empty");
                        welcomeTemplate = getWelcomeTemplate();
                    } else {
                        MyCenterLog.debug("MainPageViewModel",
                            "getMainPageWelcome, pageWelcome is not null and greetContent is not empty");
                        welcomeTemplate = pageWelcome.getGreetContent();
                    }
                }
            } else {
                MyCenterLog.debug("MainPageViewModel", "getMainPageWelcome, response is fail");
                welcomeTemplate = getWelcomeTemplate();
            }
            // postValue can be called from any thread, so it does not matter which thread runs the
            // callback. The fallback is an empty string when the client config has no template.
            welcomeData.postValue(welcomeTemplate);
        });
    }

    public SafeLiveData<SystemMessageResponse> getSystemMessageData() {
        return systemMessageData;
    }

    public MutableLiveData<String> getWelcomeData() {
        return welcomeData;
    }

    public void requestSystemMessages() {
        // Rebuilds the request if the field has been set to null. Otherwise it is the instance
        // created with the view model.
        if (systemMessageRequest == null) {
            systemMessageRequest = new SystemMessageRequest();
        }

        // The response is handled in one step: first any dialogs are created, then the response is
        // posted to systemMessageData.
        systemMessageRequest.sendRequest(null, response -> handleSystemMessageResponse(response));
    }

    public void resubmitFinishTasks() {
        GuideTaskServiceHelper.getGuideTaskService().resubmitFinishTask();
    }

    private String getWelcomeTemplate() {
        MyCenterLog.debug("MainPageViewModel", "getWelcome");
        // Returns an empty string when the client config lacks the welcomeTemplate key.
        return ClientCfgService.getClientCfgData("welcomeTemplate", "");
    }

    /**
     * isShowDialog marks the dialog as user-triggered and, when there is no bulletin column, shows
     * a toast instead. ignoreShown skips the already-shown check, so the bulletin can be shown
     * again.
     */
    public void showBulletinDialog(List<HomePageCfgResponse.ColumInfo> columnInfos, boolean isShowDialog,
        boolean ignoreShown) {
        if (AccountUtils.isGuestMode()) {
            return;
        }

        if (columnInfos == null || columnInfos.isEmpty()) {
            return;
        }

        // If the bulletin queue reports an entry for a null key, the method stops without showing
        // anything.
        if (UpgradeManager.getInstance().getBulletinQueue().isInQueue(null)) {
            MyCenterLog.info("MainPageViewModel", "showBulletinDialog...dialog already exit");
            return;
        }

        for (HomePageCfgResponse.ColumInfo columInfo : columnInfos) {
            if (!"bulletin".equals(columInfo.getColumnId())) {
                continue;
            }
            // A bulletin that has already been shown ends the whole method, not just this
            // iteration.
            if (!ignoreShown && BulletinDialog.isShown(columInfo)) {
                return;
            }
            // Factory kind 0 is cast to BulletinDialog. A null result means nothing is shown, but
            // the method still returns.
            BulletinDialog bulletinDialog = (BulletinDialog) DialogFactory.getInstance().createDialog(0);
            if (bulletinDialog != null) {
                bulletinDialog.setUserTriggered(isShowDialog);
                bulletinDialog.showBulletin(columInfo);
            }
            // Only the first column whose id is "bulletin" is handled. Later matching columns are
            // never looked at.
            return;
        }

        // No bulletin column configured: tell the user there is nothing to show
        if (isShowDialog) {
            // The toast offset is the sum of the two dimension resources. getDimension returns
            // pixels, and the sum is truncated to an int.
            int height = (int) (AppContextHolder.getAppContext().getResources().getDimension(R.dimen.dp56)
                + AppContextHolder.getAppContext().getResources().getDimension(R.dimen.dp32));
            ToastUtils.showShortToastByIdOffset(R.string.mc_bulletin_no_record, height);
        }
    }

    public void showCachedBulletin() {
        // Passes true for both isShowDialog and ignoreShown. So this path shows the bulletin even
        // if it was shown before, and shows a toast when there is none.
        final HomePageCfgResponse cachedCfg = getCachedHomePageCfg();
        if (cachedCfg != null) {
            showBulletinDialog(cachedCfg.getPageClomun(), true, true);
        } else {
            MyCenterLog.warn("MainPageViewModel", "HomePageCfgHandler cached HomePageCfg is null.", false);
        }
    }

    public void showCachedContent() {
        // loadCachedHomePage posts the cached columns as a side effect, and its boolean result
        // decides the status.
        final boolean isCached = loadCachedHomePage();
        final boolean isNetworkAvaliable = NetworkUtils.isNetworkAvailable();

        String msg;
        // Offline with no cache posts 2. Any case with a cache posts 1. Online with no cache posts
        // nothing and leaves the screen to the network load.
        if (!isNetworkAvaliable) {
            if (!isCached) {
                showStatusData.postValue(2);
                msg = "showCache, network not avaliable & no cache, showNetworkNotConnected.";
            } else {
                showStatusData.postValue(1);
                msg = "showCache, network not avaliable & cached, showSubContent.";
            }
        } else if (isCached) {
            showStatusData.postValue(1);
            msg = "showCache, network avaliable & cached, showSubContent.";
        } else {
            msg = "showCache, network avaliable & not cache, wait for loading...";
        }

        MyCenterLog.trace("MainPageViewModel", msg, false);
    }

    private boolean loadCachedHomePage() {
        final HomePageCfgResponse homePageCfgResponse = getCachedHomePageCfg();
        if (homePageCfgResponse != null) {
            columnData.postValue(homePageCfgResponse.getPageClomun());
            return true;
        }
        return false;
    }

    public void showSysMsgDialog(SystemMessageResponse systemMsgResponse) {
        // systemMsgResponse must not be null. A failed response is only logged.
        if (!systemMsgResponse.isSuccess()) {
            MyCenterLog.debug("MainPageViewModel", "showSysMsgDialog() Response not success code:"
                + systemMsgResponse.getResultCode() + ",msg:" + systemMsgResponse.getResultMessage());
            return;
        }

        final List<SystemMessage> msgs = systemMsgResponse.getSystemMessages();
        if (msgs == null || msgs.isEmpty()) {
            MyCenterLog.debug("MainPageViewModel", "showSysMsgDialog() getSystemMessages is null or empty");
            return;
        }

        MyCenterLog.info("MainPageViewModel", "showSysMsgDialog() msgs.size:" + msgs.size());
        // Dialog creation moves to the main thread, and works on the message list taken from this
        // response.
        ThreadUtil.runOnMainThread(() -> postSystemMessages(msgs));
    }

    public void showHotContentDialog(List<HomePageCfgResponse.ColumInfo> columInfos) {
        // A null list and guest mode both return without showing anything.
        if (columInfos == null) {
            return;
        }

        if (AccountUtils.isGuestMode()) {
            return;
        }

        for (HomePageCfgResponse.ColumInfo columInfo : columInfos) {
            if (!"hotContent".equals(columInfo.getColumnId())) {
                continue;
            }
            final List<HomePageCfgResponse.ColumItemInfo> childItemInfos = columInfo.getChildInfos();
            if (childItemInfos == null) {
                MyCenterLog.debug("MainPageViewModel", "showHotContentDialog...child infos is null");
                continue;
            }
            for (HomePageCfgResponse.ColumItemInfo childItemInfo : childItemInfos) {
                // The content URL serves as the key for both the hot-read check and the queue, so
                // each URL gets at most one queued dialog at a time. Unlike the bulletin path,
                // every hot content column and every one of its children is visited.
                String hotFlag = childItemInfo.getContentUrl();
                boolean isHotRead = HotFlagUtil.isHot(hotFlag);
                boolean isDialogInQueue = this.dialogQueueManager.getHotContentQueue().isInQueue(hotFlag);
                // A dialog is added only when the item is neither read nor already queued. The
                // queue flag is set right after adding, so a repeated call skips that item.
                if (!isDialogInQueue && !isHotRead) {
                    // Factory kind 1 builds the dialog from the child item.
                    AppDialog hotContentDialog = DialogFactory.getInstance().createDialog(1, childItemInfo);
                    AppStateManager.getInstance().addDialog(hotContentDialog);
                    this.dialogQueueManager.getHotContentQueue().setInQueue(hotFlag, true);
                } else {
                    MyCenterLog.info("MainPageViewModel",
                        "showHotContentDialog...isHotRead:" + isHotRead + ",isDialogInQueue:" + isDialogInQueue);
                }
            }
        }
    }

    private void postSystemMessages(List<SystemMessage> msgs) {
        processSystemMessages(msgs);
    }

    private void processSystemMessages(List<SystemMessage> msgs) {
        for (SystemMessage msg : msgs) {
            // Messages whose content JSON does not parse to an object are skipped.
            final SystemMessage.Content msgContent =
                JsonUtil.parseObjectAs(msg.getContent(), SystemMessage.Content.class);
            if (msgContent == null) {
                continue;
            }

            // The content type serves as the dialog level. Only levels 2 and 3 lead to a dialog.
            final int dialogLevel = msgContent.getType();
            boolean isDialogInQueue = dialogQueueManager.getSystemMessageQueue().isInQueue(msg);
            if (isDialogInQueue) {
                MyCenterLog.info("MainPageViewModel",
                    "showSysMsgDialog...msgID:" + msg.getMessageID() + ", isDialogInQueue:" + isDialogInQueue);
                continue;
            }

            showSystemMessageDialog(dialogLevel, msg);
        }
    }

    private void showSystemMessageDialog(int dialogLevel, SystemMessage msg) {
        MyCenterLog.info("MainPageViewModel", "createSysmsgDialog:" + dialogLevel);
        AppDialog sysMsgDialog;
        switch (dialogLevel) {
            // Level 2 maps to factory kind 8 and level 3 to kind 9. Any other level is logged and
            // returns without marking the queue, so that message is checked again on the next
            // response.
            case 2:
                sysMsgDialog = DialogFactory.getInstance().createDialog(8, msg);
                break;
            case 3:
                sysMsgDialog = DialogFactory.getInstance().createDialog(9, msg);
                break;
            default:
                MyCenterLog.debug("MainPageViewModel", "not show level dialog");
                return;
        }
        showUnifiedDialog(msg, sysMsgDialog);
    }

    private void showUnifiedDialog(SystemMessage msg, AppDialog dialog) {
        MyCenterLog.debug("MainPageViewModel", "showUnifiedDialog");
        // If the factory returns null, the message stays unmarked and can be tried again later.
        if (dialog != null) {
            AppStateManager.getInstance().addDialog(dialog);
            // Marking the message after adding its dialog stops processSystemMessages from
            // queueing it again on later responses.
            dialogQueueManager.getSystemMessageQueue().setInQueue(msg, true);
        }
    }

    private void handleSystemMessageResponse(SystemMessageResponse response) {
        // Dialogs are handled before the response reaches observers. The response is posted to
        // systemMessageData even when it failed.
        showSysMsgDialog(response);
        systemMessageData.postValue(response);
    }
}
