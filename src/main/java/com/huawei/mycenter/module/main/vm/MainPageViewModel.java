/*
 * Queries ad rules through a repository and publishes each response through adRuleResult. When ads
 * are disabled, nothing is requested or posted. On status "0" the rule config JSON is parsed. If
 * its screen-open rule has status 1 and at least one config, that first config's placement, limit
 * flag and number values are saved through AdExposureRecorder before the response is posted.
 */
package com.huawei.mycenter.module.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.advertise.AdDisplayChecker;
import com.huawei.mycenter.networkapikit.bean.AdRuleConfig;
import com.huawei.mycenter.networkapikit.bean.response.AdRuleResponse;
import com.huawei.mycenter.util.JsonUtil;

import unnamed.AdExposureRecorder;
import unnamed.AdRuleRepository;
import unnamed.MyCenterLog;

/**
 *
 * 页面的viewModel子类
 *
 */
public class MainPageViewModel extends AndroidViewModel {
    private static final String TAG = "MainPageViewModel";

    /**
     * adrule Repository.
     */
    private AdRuleRepository adRuleLoader;

    private MutableLiveData<AdRuleResponse> adRuleResult = new MutableLiveData<>();

    /**
     * @param application application.
     */
    public MainPageViewModel(@NonNull Application application) {
        super(application);
        adRuleLoader = new AdRuleRepository();
    }

    public MutableLiveData<AdRuleResponse> getAdRuleResult() {
        return adRuleResult;
    }

    /**
     * 查询广告规则
     *
     * @param ruleTypes 广告规则类型
     * @param checked   是否强制
     */
    public void queryAdRules(String[] ruleTypes, boolean checked) {
        // Returning here means no request is made and observers receive no value.
        if (AdDisplayChecker.isAdDisabled()) {
            return;
        }
        MyCenterLog.info(TAG, "queryAdrule -- ");
        adRuleLoader.queryAdRule(request -> {
            // With null ruleTypes the request is sent with its rule types left unset.
            if (ruleTypes != null) {
                request.setRuleTypes(ruleTypes);
            }
        }, response -> {
            // The force flag is set on every response, whether it succeeded or failed.
            response.setForce(checked);
            if ("0".equals(response.getStatusCode())) {
                MyCenterLog.info(TAG, "queryAdrule success");
                AdRuleConfig adRuleConfig = JsonUtil.fromJson(response.getRuleConfig(),
                        AdRuleConfig.class);
                // The chain of checks guards a null parse result, a missing screen-open rule and
                // an empty config list; if any fails, nothing is saved.
                if (adRuleConfig != null && adRuleConfig.getScreenOpen() != null && adRuleConfig.
                        getScreenOpen().getConfig() != null && adRuleConfig.getScreenOpen().
                        getConfig().size() > 0 && adRuleConfig.getScreenOpen().getStatus() == 1) {
                    // Only the first config is used; any later entries are ignored.
                    AdRuleConfig.ScreenOpen.Config ruleDat = adRuleConfig.getScreenOpen().
                            getConfig().get(0);
                    // The rule's num goes into interval and its duration into count. With no
                    // number rule, both are 0.
                    int interval = ruleDat.getNumRule() == null ? 0 :
                            ruleDat.getNumRule().getNum();
                    int count = ruleDat.getNumRule() == null ? 0 :
                            ruleDat.getNumRule().getDuration();
                    AdExposureRecorder.saveScreenOpenConfig(ruleDat.getAdPlaceId(), adRuleConfig.getScreenOpen().
                            getStatus(), ruleDat.isNumLimited(), interval, count);
                }
            } else {
                MyCenterLog.error(TAG, "queryAdrule fail");
            }
            // Posted whatever the status, and only after the config is saved, so on success
            // observers run after the config has been stored.
            adRuleResult.postValue(response);
        });
    }
}
