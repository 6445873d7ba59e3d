/*
 * Loads and publishes the energy page. loadEnergyPage asks for a one-time growth-to-energy
 * exchange, the user's energy value and the latest growth history, and each callback posts to its
 * own LiveData. A value response also fills the shared cardData. loadCache then adds grade text
 * and image and reads cached levels asynchronously, after which refreshCard runs on the main
 * thread and posts cardData once it holds a value info.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.common.AccountStateManager;
import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.networkapikit.bean.CardDataInfo;
import com.huawei.mycenter.networkapikit.bean.GrowthHistoryInfo;
import com.huawei.mycenter.networkapikit.bean.UserGrowthValueInfo;
import com.huawei.mycenter.networkapikit.bean.response.EnergyDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.EnergyValueResponse;
import com.huawei.mycenter.util.SafeLiveData;
import com.huawei.mycenter.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

public class EnergyPageViewModel extends AndroidViewModel {
    private final EnergyDetailRepository detailRepository = new EnergyDetailRepository();
    private final EnergyRepository valueRepository = new EnergyRepository();
    private final GrowthChangeRepository changeRepository = new GrowthChangeRepository();

    private final SafeLiveData<List<GrowthHistoryInfo>> detailLiveData = new SafeLiveData<>();
    private final SafeLiveData<EnergyValueResponse> valueLiveData = new SafeLiveData<>();

    private final MutableLiveData<CardDataInfo> cardLiveData = new MutableLiveData<>();
    private final SafeLiveData<List<CampaignInfo>> campaignLiveData = new SafeLiveData<>();

    /**
     * A single card object shared by the value, cache and refresh steps; it is filled in place and
     * posted whole, so observers receive the same instance each time.
     */
    private CardDataInfo cardData;
    private long requestId = -1L;

    public EnergyPageViewModel(@NonNull Application application) {
        super(application);
        this.cardData = new CardDataInfo();
    }

    /**
     * 取消请求
     */
    public void cancelRequests() {
        McDownloadManager.getInstance().cancelTask(requestId);
    }

    public SafeLiveData<List<CampaignInfo>> getCampaignLiveData() {
        return campaignLiveData;
    }

    /**
     * 成长值兑换能量值
     */
    private void changeGrowthToEnergy() {
        MyCenterLog.debug("EnergyNetViewModel", "growthChangeEnergy ");
        // The flag lives on the account state singleton, so every view model sees it. It is set
        // before the request is sent, so a failed exchange is not retried from here.
        if (AccountStateManager.getInstance().isInitialized()) {
            MyCenterLog.debug("EnergyNetViewModel", "growthChangeEnergy isRefreshChangeEnergy");
            return;
        }
        AccountStateManager.getInstance().setInitialized(true);
        changeRepository.requestChange(null,
                response -> MyCenterLog.debug("EnergyNetViewModel",
                        "growthChangeEnergy result:" + response.getStatusCode()));
    }

    /**
     * 处理学分卡历史记录回调信息
     *
     * @param response response
     */
    private void onEnergyDetailLoaded(EnergyDetailResponse response) {
        // Only status code "0" counts as success; any other code is logged and nothing is posted,
        // so detail observers keep their previous value.
        if (!"0".equals(response.getStatusCode())) {
            MyCenterLog.info("EnergyNetViewModel", "loadEnergyDetailData result fail");
            return;
        }
        MyCenterLog.debug("EnergyNetViewModel", "EnergyValueCallBack onSuccess");
        List<GrowthHistoryInfo> growthHistoryInfo = new ArrayList<>(6);
        if (response.getGrowthInfos() != null
                && response.getGrowthInfos().size() > 0) {
            MyCenterLog.debug("EnergyNetViewModel", "EnergyValueCallBack with size total: "
                    + response.getGrowthInfos().size());
            // Caps the list at six to match the requested page size: 10 entries give min(10, 6) =
            // 6, and 4 entries give 4. The sublist is copied into the new list.
            int pageSize = Math.min(response.getGrowthInfos().size(), 6);
            growthHistoryInfo.addAll(response.getGrowthInfos().subList(0, pageSize));
        } else {
            MyCenterLog.debug("EnergyNetViewModel", "loadEnergyDetailData "
                    + "getGrowthInfo size() = " + "0");
        }
        // Posted even when empty, so observers also hear about a successful response that has no
        // history.
        detailLiveData.postValue(growthHistoryInfo);
    }

    /**
     * 获取用户学分卡等级信息
     *
     * @param response response
     */
    private void onEnergyValueLoaded(EnergyValueResponse response) {
        // On failure, cached grade text and levels are still loaded, and the failed response is
        // posted so observers can read its status code.
        if (!"0".equals(response.getStatusCode())) {
            MyCenterLog.info("EnergyNetViewModel", "loadEnergyValueData result fail");
            loadCache();
            valueLiveData.postValue(response);
            return;
        }
        UserGrowthValueInfo valueInfo = response.getGrowthValueInfo();
        if (valueInfo != null) {
            MyCenterLog.debug("EnergyNetViewModel", "loadEnergyValueData onSuccess");
            cardData.setValueInfo(valueInfo);
            PreferenceManager.getInstance().putIntAsync("energy_grade", valueInfo.getGrade());
            valueLiveData.postValue(response);
        } else {
            MyCenterLog.debug("EnergyNetViewModel", "loadEnergyValueData result valueInfo=null");
        }
        // Runs after a successful status even when valueInfo is null; refreshCard then posts
        // nothing unless an earlier response already set a value info.
        loadCache();
    }

    private void onCacheRead(int emuiLevel, String locale, List infos) {
        // A null cache list leaves any earlier cached infos on the card, and the refresh is
        // scheduled either way.
        if (infos != null && cardData != null) {
            cardData.setCacheInfos(infos);
            MyCenterLog.debug("EnergyNetViewModel", "readEnergyCache success");
        }
        ThreadUtil.runOnMainThread(this::refreshCard);
    }

    private void loadEnergyDetail() {
        MyCenterLog.debug("EnergyNetViewModel", "loadEnergyDetailData...");
        // Each detail load sends a null last operation time and a page size of six, the same cap
        // that onEnergyDetailLoaded applies.
        detailRepository.loadDetail(request -> {
            request.setLastOpTime(null);
            request.setPageSize(6);
        }, this::onEnergyDetailLoaded);
    }

    private void loadCache() {
        setEnergyInfo(ClientCfgService.getGrowthGradeDesc(),
                ClientCfgService.getGrowthGradeImage());
        // Description and image are set synchronously before the asynchronous level read, so they
        // are already on the card when onCacheRead triggers the refresh.
        StaticLevelUtil.loadEnergyLevels(this::onCacheRead);
    }

    private void refreshCard() {
        MyCenterLog.debug("EnergyNetViewModel", "refreshCardData");
        // A missing card is replaced with an empty one, and nothing is posted this round.
        if (cardData == null) {
            cardData = new CardDataInfo();
            MyCenterLog.debug("EnergyNetViewModel", "refreshCardData mCardData is null");
            return;
        }
        // Without a value info the card is incomplete and is not posted.
        if (cardData.getValueInfo() == null) {
            MyCenterLog.debug("EnergyNetViewModel", "refreshCardData valueInfo is null");
            return;
        }
        cardLiveData.postValue(cardData);
    }

    /**
     * 设置学分卡其他信息：等级描述、等级图片
     */
    private void setEnergyInfo(String energyDesc, String energyImg) {
        if (cardData != null) {
            cardData.setEnergyDesc(energyDesc);
            cardData.setEnergyImg(energyImg);
        }
    }

    public MutableLiveData<CardDataInfo> getCardLiveData() {
        return cardLiveData;
    }

    public SafeLiveData<List<GrowthHistoryInfo>> getDetailLiveData() {
        return detailLiveData;
    }

    public SafeLiveData<EnergyValueResponse> getValueLiveData() {
        return valueLiveData;
    }

    /**
     * 检查是否有缓存
     *
     * @return true 有缓存， false 无缓存
     */
    public Boolean hasCache() {
        // Any non-empty string under "key_privileges" counts as a cache; a missing key falls back
        // to the empty default and gives false.
        String privilegeInfo = PreferenceManager.getInstance().getString("key_privileges", "");
        MyCenterLog.debug("EnergyNetViewModel", "getCache");
        return !TextUtils.isEmpty(privilegeInfo);
    }

    /**
     * 加载学分卡所有数据
     */
    public void loadEnergyPage() {
        MyCenterLog.debug("EnergyNetViewModel", "loadEnergyPageData");
        changeGrowthToEnergy();
        loadEnergyValue();
        loadEnergyDetail();
    }

    /**
     * 加载用户等级信息
     */
    public void loadEnergyValue() {
        MyCenterLog.debug("EnergyNetViewModel", "loadEnergyValueData...");
        valueRepository.sendRequest(2, null, response -> onEnergyValueLoaded(response));
    }
}
