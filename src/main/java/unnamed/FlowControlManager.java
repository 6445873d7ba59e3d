/*
 * Builds named multi-step flows from fixed step tables and starts each one through a
 * FlowControlHandler. getInstance returns a lazily created singleton. startFlow and
 * startFlowWithParams both call startFlowInternal, which returns null for an empty name or an
 * unknown flow, starts the handler, and may record the handler's listener in the static flows map.
 * When startFlow records a new run under a name already in the map, the earlier run is destroyed.
 * Each handler gets a FlowDestroyCallback that removes its name from the map when the flow
 * finishes, and isRunning reads that map.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.appinit.api.AppInitLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 对外的流程控制接口操作类
 */
public class FlowControlManager {
    /**
     * volatile, so that the double-checked creation in getInstance publishes a fully built
     * instance to threads that read the field outside the lock.
     */
    private static volatile FlowControlManager instance;
    /**
     * An empty array used only as the monitor for creating the instance.
     */
    private static final byte[] lock = new byte[0];

    /**
     * One logger is shared by all calls; startFlowInternal logs even its normal start message at
     * error level.
     */
    private static final AppInitLogger logger = new AppInitLogger();

    /**
     * 当前正在执行的所有任务
     */
    private static Map<String, MessageCallback> flows = new HashMap<>();

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private FlowControlManager() {}

    /**
     * 单例
     */
    public static FlowControlManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // lock, ensures that two threads racing past the outer check create only one instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new FlowControlManager();
                }
            }
        }
        return instance;
    }

    /**
     * 创建流程
     *
     * @param flowName 流程名称
     * @return 流程对应的步骤列表，未知流程返回空列表
     */
    private List<FlowStepItem> createStepList(String flowName) {
        // Each call builds new step objects, so runs never share step instances. The names are
        // distinct, so at most one block below fills the list. The third argument rises through
        // each table, with repeats such as 6 three times in guideMulti and 20 three times in main.
        // The list keeps the order of the add calls.
        List<FlowStepItem> list = new ArrayList<>();
        /**
         * 出端启动流程
         */
        if ("guideMulti".equals(flowName)) {
            // 检查是否走出端启动协议
            list.add(new FlowStepItem(new MultiPreLoginProtocolStep(), "MultiPreLoginProtocolStep", 1, "", "出端启动协议检查（登录前）", "guideMulti", 1, "false", "false"));

            // 检查HMS版本
            list.add(new FlowStepItem(new HmsInstallInit(), "HmsInstallInit", 2, "", "检查HMS版本", "guideMulti", 1, "false", "false"));
            // HMS 登录
            list.add(new FlowStepItem(new MultiHmsSignInStep(), "MultiHmsSignInStep", 3, "", "MultiHmsSignInStep", "guideMulti", 1, "false", "true"));
            // 获取服务国家码是否支持
            list.add(new FlowStepItem(new CountrySupportedInit(), "CountrySupportedInit", 4, "", "服务国家码是否支持", "guideMulti", 1, "true", "false"));
            // 启动协议申请
            list.add(new FlowStepItem(new FlowProtocolStep(), "FlowProtocolStep", 5, "", "启动协议申请", "guideMulti", 1, "false", "false"));
            // 登录成功的处理
            list.add(new FlowStepItem(new LoginSuccessStep(), "LoginSuccessInit", 6, "", "登录成功后相应的处理", "guideMulti", 1, "false", "false"));
            // JS接口加载
            list.add(new FlowStepItem(new JsInitStep(), "JSInitStep", 6, "", "JS接口初始化", "guideMulti", 1, "false", "false"));
            // 获取ClientCfg配置文件
            list.add(new FlowStepItem(new ClientCfgInit(), "ClientCfgInit", 6, "", "", "guideMulti", 4, "true", "false"));
            // 三方跳转处理scheme跳转
            list.add(new FlowStepItem(new SimpleConfig(), "OriginalHandleSchemeStep", 7, "", "三方跳转处理scheme跳转", "guideMulti", 1, "false", "false"));
        }

        /**
         * 登录流程
         */
        if ("FLOW_LOGIN".equals(flowName)) {
            // 检查HMS版本
            list.add(new FlowStepItem(new HmsInstallInit(), "HmsInstallInit", 10, "", "检查HMS版本", "FLOW_LOGIN", 1, "false", "false"));
            // HMS签入获取账号信息
            list.add(new FlowStepItem(new HmsLoginStep(), "HmsLoginInit", 20, "", "登录流程HMS签入获取账号信息", "FLOW_LOGIN", 1, "false", "false"));
            // 联网通知页
            list.add(new FlowStepItem(new NetworkAccessStep(), "NetworkAccessStep", 30, "", "联网通知页", "FLOW_LOGIN", 1, "false", "false"));
            // 获取服务国家码是否支持
            list.add(new FlowStepItem(new CountrySupportedInit(), "CountrySupportedInit", 40, "", "服务国家码是否支持", "FLOW_LOGIN", 1, "true", "false"));
            // 增值服务
            list.add(new FlowStepItem(new ValueAddedServiceStep(), "ValueAddedServiceStep", 50, "", "增值服务弹框", "FLOW_LOGIN", 1, "false", "false"));
            // 协议申请
            list.add(new FlowStepItem(new FlowProtocolStep(), "FlowProtocolStep", 60, "", "启动协议申请", "FLOW_LOGIN", 1, "false", "false"));
            // 获取ClientCfg文件
            list.add(new FlowStepItem(new ClientCfgInit(), "ClientCfgInit", 70, "", "", "FLOW_LOGIN", 4, "true", "false"));
            // 获取SysCfg文件
            list.add(new FlowStepItem(new SysCfgInit(), "SysCfgInit", 70, "", "", "FLOW_LOGIN", 2, "true", "true"));
            // 登录成功的处理
            list.add(new FlowStepItem(new LoginSuccessStep(), "LoginSuccessInit", 80, "", "登录成功后相应的处理", "FLOW_LOGIN", 1, "false", "false"));

            // 判断运行时权限
            list.add(new FlowStepItem(new PermissionsStep(), "PermissionsInit", 90, "", "权限判断", "FLOW_LOGIN", 1, "false", "false"));
        }

        /**
         * 主流程
         */
        if ("main".equals(flowName)) {
            // 检查状态
            list.add(new FlowStepItem(new CheckStatusStep(), "CheckStatusStep", 10, "", "", "main", 1, "false", "false"));
            // JS接口加载
            list.add(new FlowStepItem(new JsInitStep(), "JSInitStep", 20, "", "JS接口初始化", "main", 1, "false", "false"));
            // 获取ClientCfg配置文件. It reports its end as SysCfgInit does: HomeActivity builds its tabs once both
            // have ended, whichever ends last.
            list.add(new FlowStepItem(new ClientCfgInit(), "ClientCfgInit", 20, "", "", "main", 4, "true", "true"));
            // 获取SysCfg文件
            list.add(new FlowStepItem(new SysCfgInit(), "SysCfgInit", 20, "", "", "main", 2, "true", "true"));
        }

        /**
         * 三方跳转流程
         */
        if ("thirdInvoke".equals(flowName)) {
            // 起始步骤检测
            list.add(new FlowStepItem(new CheckStatusStep(), "CheckStatusStep", 10, "", "", "thirdInvoke", 1, "false", "false"));
            // 优化的三方跳转处理scheme跳转
            list.add(new FlowStepItem(new AccountPickerBase(), "OptimumHandleSchemeStep", 20, "", "优化的三方跳转处理scheme跳转", "thirdInvoke", 1, "false", "false"));
            // HMS签入
            list.add(new FlowStepItem(new HmsLoginStep(), "HmsSignInStep", 20, "", "HmsSignInStep", "thirdInvoke", 1, "false", "true"));
            // 优化区域HMS签入
            list.add(new FlowStepItem(new ThirdOptimumHmsSignInStep(), "ThirdOptimumHmsSignInStep", 20, "", "ThirdOptimumHmsSignInStep", "thirdInvoke", 1, "false", "true"));
            // 增值服务
            list.add(new FlowStepItem(new ValueAddedServiceStep(), "ValueAddedServiceStep", 30, "", "增值服务弹框", "thirdInvoke", 1, "false", "false"));
            // Post-login handling. It shares the number 40 with the JS and ClientCfg items that
            // follow.
            list.add(new FlowStepItem(new LoginSuccessStep(), "LoginSuccessInit", 40, "", "登录成功后相应的处理", "thirdInvoke", 1, "false", "false"));
            // JS接口加载
            list.add(new FlowStepItem(new JsInitStep(), "JSInitStep", 40, "", "JS接口初始化", "thirdInvoke", 1, "false", "false"));
            // Fetches the ClientCfg file. The last argument is "false" here, while the main flow
            // passes "true" for this step.
            list.add(new FlowStepItem(new ClientCfgInit(), "ClientCfgInit", 40, "", "", "thirdInvoke", 4, "true", "false"));
            // 三方跳转处理scheme跳转
            list.add(new FlowStepItem(new SimpleConfig(), "OriginalHandleSchemeStep", 50, "", "三方跳转处理scheme跳转", "thirdInvoke", 1, "false", "false"));
        }

        /**
         * beta升级流程
         */
        if ("flowTypeBetaAppUpdate".equals(flowName)) {
            //beta升级参数校验，条件判断
            list.add(new FlowStepItem(new BetaUpdateConditionStep(), "BetaUpdateConditionStep", 10, "", "beta升级参数校验，条件判断", "flowTypeBetaAppUpdate", 1, "false", "false"));
            // 联网通知页
            list.add(new FlowStepItem(new NetworkAccessStep(), "NetworkAccessStep", 20, "", "联网通知页", "flowTypeBetaAppUpdate", 1, "false", "false"));
            // 是否走出端启动协议
            list.add(new FlowStepItem(new MultiPreLoginProtocolStep(), "MultiPreLoginProtocolStep", 20, "", "出端启动协议检查（登录前）", "flowTypeBetaAppUpdate", 1, "false", "false"));
            // 华为账号检查
            list.add(new FlowStepItem(new BetaUpdateCheckLoginStep(), "BetaUpdateCheckLoginStep", 30, "", "beta升级检查账号登录", "flowTypeBetaAppUpdate", 1, "false", "true"));
            // 华为账号登录
            list.add(new FlowStepItem(new BetaUpdateLoginStep(), "BetaUpdateLoginStep", 40, "", "beta升级获取账号信息", "flowTypeBetaAppUpdate", 1, "false", "true"));
            // 增值服务
            list.add(new FlowStepItem(new ValueAddedServiceStep(), "ValueAddedServiceStep", 50, "", "增值服务弹框", "flowTypeBetaAppUpdate", 1, "false", "false"));
            // 启动协议申请
            list.add(new FlowStepItem(new FlowProtocolStep(), "FlowProtocolStep", 60, "", "启动协议申请", "flowTypeBetaAppUpdate", 1, "false", "false"));
            // beta升级最后一步，处理个性化开关及页面跳转问题
            list.add(new FlowStepItem(new BetaUpdateFinalStep(), "BetaUpdateFinalStep", 70, "", "beta升级最后一步，处理个性化开关及页面跳转问题", "flowTypeBetaAppUpdate", 1, "false", "false"));
        }

        /**
         *  单端启动协议流程
         */
        if ("guide".equals(flowName)) {
            // 联网通知页
            list.add(new FlowStepItem(new NetworkAccessStep(), "NetworkAccessStep", 10, "", "联网通知页", "guide", 1, "false", "false"));
            // HMS sign-in. The step is an HmsLoginStep registered under the tag HmsSignInStep, as
            // in thirdInvoke; FLOW_LOGIN registers the same class as HmsLoginInit.
            list.add(new FlowStepItem(new HmsLoginStep(), "HmsSignInStep", 20, "", "HmsSignInStep", "guide", 1, "false", "true"));

            // Checks whether the service country code is supported. It passes "true" then "false"
            // as its last two arguments, as CountrySupportedInit does in every flow that lists it.
            list.add(new FlowStepItem(new CountrySupportedInit(), "CountrySupportedInit", 30, "", "服务国家码是否支持", "guide", 1, "true", "false"));
            // 增值服务
            list.add(new FlowStepItem(new ValueAddedServiceStep(), "ValueAddedServiceStep", 40, "", "增值服务弹框", "guide", 1, "false", "false"));
            // 启动协议申请
            list.add(new FlowStepItem(new FlowProtocolStep(), "FlowProtocolStep", 50, "", "启动协议申请", "guide", 1, "false", "false"));
            // 判断运行时权限
            list.add(new FlowStepItem(new PermissionsStep(), "PermissionsInit", 60, "", "权限判断", "guide", 1, "false", "false"));
            // 登录成功后相应的处理
            list.add(new FlowStepItem(new LoginSuccessStep(), "LoginSuccessInit", 70, "", "登录成功后相应的处理", "guide", 1, "false", "false"));
            // JS接口加载
            list.add(new FlowStepItem(new JsInitStep(), "JSInitStep", 70, "", "JS接口初始化", "guide", 1, "false", "false"));
            // Fetches the ClientCfg file at number 70, the same as the two items before it.
            list.add(new FlowStepItem(new ClientCfgInit(), "ClientCfgInit", 70, "", "", "guide", 4, "true", "false"));
            // 三方跳转处理scheme跳转
            list.add(new FlowStepItem(new SimpleConfig(), "OriginalHandleSchemeStep", 80, "", "三方跳转处理scheme跳转", "guide", 1, "false", "false"));
        }
        // An unknown name returns an empty list, never null.
        return list;
    }

    /**
     * 启动流程，并将其加入当前正在执行的流程缓存
     *
     * @param context
     * @param flowName 流程名称
     * @param noticeListener
     * @return 流程回调，流程为空时返回null
     */
    @Nullable
    public MessageCallback startFlow(Context context, @NonNull String flowName, AttributeSink noticeListener) {
        // Cached launch: no preset attributes and no skipped steps. The new run replaces any
        // cached run with the same name.
        return startFlowInternal(context, flowName, null, null, noticeListener, true);
    }

    /**
     * 带参数启动流程，此流程不加入缓存
     *
     * @param context
     * @param flowName     流程名称
     * @param params       流程中需要提前填入的属性
     * @param ignoreSteps 流程中需要跳过的step
     * @param noticeListener
     * @return 流程回调，流程为空时返回null
     */
    @Nullable
    public MessageCallback startFlowWithParams(Context context, @NonNull String flowName, Map<String, Object> params, ArrayList<String> ignoreSteps, AttributeSink noticeListener) {
        // Passes false for the cache flag. This run is therefore never put in flows, isRunning
        // cannot see it, and it leaves a cached run of the same name alone.
        return startFlowInternal(context, flowName, params, ignoreSteps, noticeListener, false);
    }

    /**
     * 启动流程
     *
     * @param context
     * @param flowName           流程名称
     * @param initAttrs          流程中需要提前填入的属性
     * @param ignoreStepTags     流程中需要跳过的step
     * @param noticeListener
     * @param immutableFlowTasks 为true时将流程加入缓存，并销毁缓存中同名的流程
     * @return 流程回调，流程为空时返回null
     */
    @Nullable
    public MessageCallback startFlowInternal(Context context, @NonNull String flowName, Map<String, Object> initAttrs, ArrayList<String> ignoreStepTags, AttributeSink noticeListener, boolean immutableFlowTasks) {
        logger.logError("MCenter_FlowControlManager", "start execute. flow: " + flowName);
        // TextUtils.isEmpty also treats null as empty, so a null name returns null here before any
        // step is built.
        if (TextUtils.isEmpty(flowName)) {
            logger.logError("MCenter_FlowControlManager", "flow cant empty.");
            return null;
        }

        // An unknown name such as "foo" yields an empty list, so the guard below returns null.
        List<FlowStepItem> stepList = createStepList(flowName);

        // 数据为空防护
        if (stepList == null || stepList.isEmpty()) {
            logger.logError("MCenter_FlowControlManager", "flow injectFlowStepItemList cant empty.");
            return null;
        }
        // A fresh FlowDestroyCallback goes to each handler, so when this flow finishes, its name
        // is removed from flows.
        FlowControlHandler flowControlHandler = new FlowControlHandler(context, flowName, stepList, initAttrs, ignoreStepTags, noticeListener, new FlowDestroyCallback());
        // start is called before the cache is touched, so an earlier run of the same name is
        // destroyed only after the new one has been started.
        flowControlHandler.start();

        if (immutableFlowTasks) {
            // 如果此流程正在执行，就先销毁
            if (flows.containsKey(flowName)) {
                // The earlier run's listener is destroyed before its entry is dropped, so two runs
                // with one name are never both cached.
                flows.get(flowName).destroy();
                flows.remove(flowName);
            }
            // 当前启动的流程，添加到临时流程中，当流程结束时，会自行移除
            flows.put(flowName, flowControlHandler.getFlowListener());
        }
        // The listener is returned whether or not it was cached, and callers hold the only handle
        // to uncached runs.
        return flowControlHandler.getFlowListener();
    }

    /**
     * 流程结束后从flows中移除自身
     */
    private class FlowDestroyCallback implements FlowControlHandler.FlowFinishListener {
        /**
         * Removal is by name, so once it runs, isRunning returns false for that name until
         * startFlow is called again.
         */
        @Override
        public void onFlowFinished(String flowName) {
            // 流程完成后，将缓存flow信息销毁
            if (flows.containsKey(flowName)) {
                flows.remove(flowName);
            }
        }
    }

    /**
     * Whether a flow started with startFlow under this name is still cached, that is, not yet
     * finished or destroyed.
     */
    public boolean isRunning(String flowName) {
        // True only between a startFlow call for this name and that run finishing or being
        // replaced.
        return flows.containsKey(flowName);
    }
}
