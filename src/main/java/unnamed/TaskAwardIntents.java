/*
 * Builds intents that open the task award popup. Two entry points turn an experience-score
 * response or a receive-all response into a TaskAwardPopInfo. Both hand off to
 * buildAwardPopIntent, which rejects empty or all-zero award info, formats petals and packs the
 * info with a third-party flag under the given action. Every rejection logs an error and returns
 * null, so callers must handle a null intent.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.networkapikit.R;
import com.huawei.mycenter.networkapikit.bean.response.BaseReceiveAllAwardResponse;
import com.huawei.mycenter.networkapikit.bean.response.ReceiveExpScoreResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskAwardPopInfo;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.util.NumberUtil;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.StringUtils;
import com.huawei.secure.android.common.intent.SafeIntent;

public class TaskAwardIntents {
    @Nullable
    public static SafeIntent buildExperiencePopIntent(String tag,
                                                      String taskRewardActivityIAction, TaskInfo item, ReceiveExpScoreResponse response) {
        String info;
        // The response is only null-checked; the experience comes from item, so item must be
        // non-null whenever response is.
        if (response == null) {
            info = "getIntent4TaskAwardPop, ReceiveExpScoreResponse is null";
        } else if (item.getExperience() > 0){
            TaskAwardPopInfo taskAwardPopInfo = new TaskAwardPopInfo();
            taskAwardPopInfo.setExperience(String.valueOf(item.getExperience()));
            // A single task award counts as one, and isThird is always false on this path.
            taskAwardPopInfo.setTotal(1);
            return buildAwardPopIntent(tag, taskRewardActivityIAction, false, taskAwardPopInfo);
        } else {
            info = "getIntent4TaskAwardPop, experience is 0 ";
        }
        MyCenterLog.error(tag, info);
        return null;
    }

    @Nullable
    public static SafeIntent buildReceiveAllPopIntent(String tag,
                                                      String taskRewardActivityIAction, boolean isThird, BaseReceiveAllAwardResponse response) {
        String info;
        if (response == null) {
            info = "getIntent4TaskAwardPop, BaseReceiveAllAwardResponse is null";
        } else {
            int total = response.getTotal();
            // Failed awards are subtracted from the total. Example: total 5 with 2 failures gives
            // 3; total 2 with 2 failures gives 0 and is rejected below.
            if (response.getFailAwards() != null) {
                int fail = response.getFailAwards().size();
                MyCenterLog.info(tag, "getIntent4TaskAwardPop, getFailAwards size: " + fail);
                total = total - fail;
            }
            if (total > 0) {
                // Totals become strings, so a zero turns into "0". That passes the emptiness check
                // later and is caught by the all-zero check instead.
                String point = String.valueOf(response.getTotalPoint());
                String lottTimes = String.valueOf(response.getTotalLuckDraw());
                String growth = String.valueOf(response.getTotalGrowth());
                String petal = String.valueOf(response.getTotalPetal());
                String experience = String.valueOf(response.getTotalExperience());
                TaskAwardPopInfo taskAwardPopInfo = new TaskAwardPopInfo();
                taskAwardPopInfo.setTotal(total);
                taskAwardPopInfo.setGrowth(growth);
                taskAwardPopInfo.setPoint(point);
                taskAwardPopInfo.setPetal(petal);
                taskAwardPopInfo.setExperience(experience);
                taskAwardPopInfo.setLottTimes(lottTimes);
                taskAwardPopInfo.setLottUrl(response.getLuckyDrawUrl());
                taskAwardPopInfo.setExpReceiveStatus(response.getExpReceiveStatus());
                return buildAwardPopIntent(tag, taskRewardActivityIAction, isThird, taskAwardPopInfo);
            }
            info = "getIntent4TaskAwardPop, total is " + total;
        }
        MyCenterLog.error(tag, info);
        return null;
    }

    @Nullable
    public static SafeIntent buildAwardPopIntent(String tag, String taskRewardActivityIAction,
                                                 boolean isThird, TaskAwardPopInfo taskAwardPopInfo) {
        String info = "getIntent4TaskAwardPop, taskAwardPopInfo is null";
        if (taskAwardPopInfo != null) {
            MyCenterLog.info(tag, "getIntent4TaskAwardPop, taskAwardPopInfo: " + taskAwardPopInfo);
        } else {
            MyCenterLog.error(tag, info);
            return null;
        }

        // Both content checks run only when there is no error message; info that carries an error
        // message goes straight to petal formatting and intent building.
        if (TextUtils.isEmpty(taskAwardPopInfo.getErrorMes())) {
            // The emptiness test looks at the lottery URL but not lottTimes; null comes back only
            // when all five fields are empty.
            if (TextUtils.isEmpty(taskAwardPopInfo.getPoint()) && TextUtils.isEmpty(taskAwardPopInfo.getPetal())
                    && TextUtils.isEmpty(taskAwardPopInfo.getGrowth()) && TextUtils.isEmpty(taskAwardPopInfo.getLottUrl())
                    && TextUtils.isEmpty(taskAwardPopInfo.getExperience())) {
                info = "getIntent4TaskAwardPop, Petal、Growth、LottUrl、Experience is null.";
                MyCenterLog.error(tag, info);
                return null;
            }

            // This test uses lottTimes instead of lottUrl. Info with a lottery URL but all-zero
            // counts is still rejected here.
            if (StringUtils.allEmptyOrZero(taskAwardPopInfo.getGrowth(), taskAwardPopInfo.getPoint(),
                    taskAwardPopInfo.getPetal(), taskAwardPopInfo.getExperience(), taskAwardPopInfo.getLottTimes())) {
                MyCenterLog.error(tag, "getIntent4TaskAwardPop, isAllZero");
                // 1: daily experience limit reached, 2: monthly experience limit reached
                if (taskAwardPopInfo.getExpReceiveStatus() == 1) {
                    ToastUtils.showLongToastById(R.string.mc_experience_value_day_limit_tip);
                } else if (taskAwardPopInfo.getExpReceiveStatus() == 2) {
                    ToastUtils.showLongToastById(R.string.mc_experience_value_month_limit_tip);
                } else {
                    return null;
                }
                return null;
            }
        }

        // A petal value that cannot be parsed is left as it is and logged, and the intent is still
        // built.
        Integer petal = StringParseUtil.parseIntObject(taskAwardPopInfo.getPetal(), null);
        if (petal != null) {
            // The parsed petal count is rewritten through NumberUtil.formatRatio with 100.
            taskAwardPopInfo.setPetal(NumberUtil.formatRatio(petal, 100));
        } else {
            MyCenterLog.error(tag, "getIntent4TaskAwardPop, petal NumberFormatException: " + taskAwardPopInfo.getPetal());
        }

        SafeIntent intent = new SafeIntent(new Intent());
        intent.setAction(taskRewardActivityIAction);
        // The receiving screen reads these two extra keys: isThirdAward and award_info.
        intent.putExtra("isThirdAward", isThird);
        intent.putExtra("award_info", taskAwardPopInfo);
        return intent;
    }
}
