/*
 * Static checks for which features the client shows, combining system config flags, the client
 * config module list and the account mode.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.syscfg.Module;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FeatureSupport {
    /**
     * Returns 0 for a null or empty map, a missing key or a null value.
     */
    public static int getMapInt(Map<String, Integer> map, String key) {
        int value = 0;
        if (map == null || map.isEmpty()) {
            return value;
        }

        if (!map.containsKey(key)) {
            return value;
        }

        Integer v = map.get(key);
        if (v != null) {
            value = v.intValue();
        }

        return value;
    }

    public static boolean isCommentSupported() {
        SysCfgManager instance = SysCfgManager.getInstance();
        boolean commentAct = instance.isSupport("sns_commentAct");
        boolean community = instance.isSupport("sns_community");
        boolean questionAndAnswer = instance.isSupport("questionAndAnswer");
        // Comments count as supported if any one of the three flags is on.
        return commentAct || community || questionAndAnswer;
    }

    public static boolean isCommunityMsgLikeVisible() {
        return isModuleVisible("community_msg_like", true);
    }

    public static boolean isModuleVisible(String module, boolean def) {
        List<Module> list = (List) ClientCfgService.getClientCfgArrayData("moduleSupportList", null, Module.class);
        if (list != null) {
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                Module moduleObj = (Module) iterator.next();
                // The first non-null module whose name matches decides; visible only when
                // getVisible is 1; no list or no match returns def.
                if (moduleObj != null && module.equals(moduleObj.getModuleName())) {
                    return moduleObj.getVisible() == 1;
                }
            }
        }

        return def;
    }

    public static boolean isSysMsgSupported() {
        // Child accounts and kid mode hide system messages even when the flag is on.
        return !AccountService.getInstance().isChildAccountOrKidMode()
                && SysCfgManager.getInstance().isSupport("sns_sysMsg");
    }
}
