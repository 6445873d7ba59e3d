/*
 * Holds the circle data that CircleClick subclasses read through getOwner(). Each setter stores
 * one value under a package-visible key, and the handlers fetch it by the same key. getSwitchIcon
 * picks an icon URL from the stored extension map.
 */
package com.huawei.mycenter.community.fragment.click;

import com.huawei.mycenter.community.fragment.BaseCircleFragment;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;

import java.util.Map;

import unnamed.CircleDetailViewModel;
import unnamed.ClickOwner;

public class CircleClickHandler<C extends BaseCircleFragment> extends ClickOwner<C> {
    /**
     * Key names shared with CircleClick; changing one breaks the matching getter.
     */
    static final String DATA_CIRCLE = "data_circle";
    static final String DATA_CIRCLE_OWNER = "data_circle_owner";
    static final String DATA_CIRCLE_PROFILE = "data_circle_profile";
    static final String DATA_VIEW_MODEL = "data_view_model";
    static final String DATA_EXTENSION = "data_extension";
    static final String DATA_ACCOUNT_DISABLED = "data_account_disabled";

    public CircleClickHandler(C owner) {
        super(owner);
    }

    public void setCircleId(String circleId) {
        put(DATA_CIRCLE, circleId);
    }

    public void setCircleOwner(UserGradeInfo circleOwner) {
        put(DATA_CIRCLE_OWNER, circleOwner);
    }

    public void setViewModel(CircleDetailViewModel viewModel) {
        put(DATA_VIEW_MODEL, viewModel);
    }

    public void setExtension(Map<String, String> extension) {
        put(DATA_EXTENSION, extension);
    }

    public void setAccountDisabled(boolean disabled) {
        // The boolean is stored boxed; isAccountDisabled reads it back through an instanceof
        // Boolean check.
        put(DATA_ACCOUNT_DISABLED, disabled);
    }

    public void setCircleProfile(CircleProfile circleProfile) {
        put(DATA_CIRCLE_PROFILE, circleProfile);
    }

    public String getSwitchIcon(String flowMode) {
        // Reads the map that setExtension stored.
        Map<String, String> extension = (Map<String, String>) get(DATA_EXTENSION);
        String doubleFlowIcon = extension.get("doubleFlowIcon");
        String singleFlowIcon = extension.get("singleFlowIcon");
        // "0" selects the double-flow icon
        if (flowMode.equals("0")) {
            return doubleFlowIcon;
        } else {
            return singleFlowIcon;
        }
    }
}
