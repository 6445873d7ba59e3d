package com.huawei.mycenter.networkapikit.bean.search;

/**
 * A member-centre theme suggested for a search word; the app reads none of its fields.
 */
public class MemberCenterAssocInfo {
}
