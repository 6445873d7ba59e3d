/*
 * Gives H5 pages the user's grade, grade icon, energy value, cached home page privilege column and
 * coupon display. Values come from GradeHelper, StaticLevelUtil and stored preferences; the JSON
 * methods return "[]" or "{}" when nothing is found, and getEnergyValue returns -1. showCoupon is
 * gated by the optional JsPermissionCheckListener and goes to a PrivilegeListener: the one the
 * host set, or otherwise one found on the engine's WebView.
 */
package com.huawei.mycenter.module.base.js;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.WorkerThread;

import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.JSPrivilege;
import com.huawei.mycenter.module.base.view.widget.ProgressWebView;
import com.huawei.mycenter.networkapikit.bean.GradeInfos;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.networkapikit.bean.response.McGradeInfo;
import com.huawei.mycenter.util.JsonUtil;

import java.util.List;

import unnamed.PreferenceManager;
import unnamed.GradeHelper;
import unnamed.JsPermissionCheckListener;
import unnamed.MyCenterLog;
import unnamed.PreferenceManager;
import unnamed.PrivilegeListener;
import unnamed.Route;
import unnamed.StaticLevelUtil;

@Route(uri = JSPrivilege.class)
public class JSPrivilegeImp implements JSPrivilege {
    private static final String TAG = "JSPrivilegeImp";

    private JsEngine mJsEngine;

    private PrivilegeListener mPrivilegeListener;

    private JsPermissionCheckListener mJsPermissionCheckListener;

    @WorkerThread
    @Override
    @JavascriptInterface
    public void showCoupon(String item) {
        MyCenterLog.d(TAG, "showCoupon, JS interface enter");
        if (mJsPermissionCheckListener != null && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.i(TAG, "mJsPermissionCheckListener is not.");
            return;
        }
        // Resolution order: the listener set through setPrivilegeListener wins; otherwise the JS
        // API adapter of a ProgressWebView is used if it implements PrivilegeListener; in every
        // other case the call is dropped without a log.
        PrivilegeListener listener = null;
        if (mPrivilegeListener != null) {
            listener = mPrivilegeListener;
        } else if (mJsEngine != null && mJsEngine.getWebView() != null) {
            if (mJsEngine.getWebView() instanceof ProgressWebView) {
                Object object = ((ProgressWebView) mJsEngine.getWebView()).getJsApiAdapt();
                if (object instanceof PrivilegeListener) {
                    listener = (PrivilegeListener) object;
                } else {
                    return;
                }
            } else {
                return;
            }
        } else {
            return;
        }
        listener.showCoupon(item);
    }

    @Override
    public int getHwLevel() {
        return GradeHelper.getGrade();
    }

    @Override
    public String getPagePrivilege() {
        // Reads the cached home page config JSON; an empty cache, a null parse result, no column
        // list or no column with id pagePrivilege all give "[]".
        String homePageCache = PreferenceManager.getInstance().getString("home_page_efg_cache", "");
        if(!TextUtils.isEmpty(homePageCache)){
            HomePageCfgResponse response = JsonUtil.parseObjectAs(homePageCache, HomePageCfgResponse.class);
            List<HomePageCfgResponse.ColumInfo> pageClomun = response == null ? null : response.getPageClomun();
            if (pageClomun != null) {
                for (HomePageCfgResponse.ColumInfo info : pageClomun){
                    // The first column whose id is pagePrivilege wins, and its child infos are
                    // written out as the result.
                    if("pagePrivilege".equals(info.getColumnId())){
                        return JsonUtil.toJsonString(info.getChildInfos());
                    }
                }
            }
        }
        return "[]";
    }
    @Override
    public int getEnergyValue() {
        // -1 is returned when no energy value has been stored.
        return PreferenceManager.getInstance().getInt("energy_value", -1);
    }

    public void setJsEngine(JsEngine jsEngine) {
        this.mJsEngine = jsEngine;
    }

    public void setPrivilegeListener(PrivilegeListener privilegeListener) {
        this.mPrivilegeListener = privilegeListener;
    }

    public void setJsPermissionCheckListener(JsPermissionCheckListener listener) {
        mJsPermissionCheckListener = listener;
    }

    @Override
    public String getMcGradeInfo() {
        McGradeInfo mcGradeInfo = GradeHelper.getCurrentGrade();
        String mcGradeInfoStr = null;
        if (mcGradeInfo != null) {
            // The icon URL is replaced by the one matching the current grade, which is null when
            // no saved level matches.
            mcGradeInfo.setIconURL(getLvIcon());
            mcGradeInfoStr = JsonUtil.toJsonString(mcGradeInfo);
        }
        // Null grade info and an empty serialization both give "{}".
        return TextUtils.isEmpty(mcGradeInfoStr) ? "{}" : mcGradeInfoStr;
    }

    /**
     * Scans the saved grade levels for the current grade: with grade 3, it returns the icon URL of
     * the first non-null entry whose grade is 3, and null when the list is absent or no entry
     * matches.
     */
    public static String getLvIcon() {
        List<GradeInfos> gradeInfo = StaticLevelUtil.getSavedGradeLevels();
        if (gradeInfo != null) {
            int grade = GradeHelper.getGrade();
            for (GradeInfos info : gradeInfo) {
                if (info != null && info.getGrade() == grade) {
                    return info.getIconURL();
                }
            }
        }
        return null;
    }
}
