/*
 * Describes one display rule as a string ID plus integer codes for page, position, element type,
 * hit state and status, and is Java-serializable. The two public constants name single code
 * values: PAGE_TYPE_RECOMMEND for pageType and POSITION_TYPE_POST for positionType. The int fields
 * start at 0, so a rule whose pageType was never set equals PAGE_TYPE_RECOMMEND.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;

/**
 * 创作者规则.
 */
public class CreatorRule implements Serializable {
    /** 推荐页.*/
    public static final int PAGE_TYPE_RECOMMEND = 0;

    /** 发帖.*/
    public static final int POSITION_TYPE_POST = 1;

    /**
     * Keep this value unchanged unless the field layout changes incompatibly, or stored forms will
     * fail to load.
     */
    private static final long serialVersionUID = -606125604047647470L;

    /** 规则ID. */
    private String ruleID;

    /** 页面类型，页签为 广场、关注，挂件为 全部帖子、热门帖子、新人帖子 0-推荐页，1-页签" 关注"，2-类型挂件（类型为"65536"），3-类型挂件（类型为"131072"），4-类型挂件（类型为"196612"）.*/
    private int pageType;

    /** 元素显示位置 元素显示位置，页签的为投票广场贴偏移量， 如1-活动广场贴显示位置；挂件为 0-推荐页小卡片部件，1-发帖按钮，2-发投票按钮，3-发问卷按钮(灰度用).*/
    private int position;

    /** 元素类型，页签、挂件或者push等入口 元素类型 0-展示 1-发帖按钮 2-挂件 3-自定义links 5-话题 6-我的页.*/
    private int positionType;

    /** 规则是否已命中 1-未命中2-已命中.*/
    private int provisionType;

    /** 0-无效 1-生效.*/
    private int status;

    /**
     * Returns the raw code. Nothing here checks it against the listed values, so any int passed to
     * setPageType comes back unchanged.
     */
    public int getPageType() {
        return pageType;
    }

    public int getPosition() {
        return position;
    }

    public int getPositionType() {
        return positionType;
    }

    public int getProvisionType() {
        return provisionType;
    }

    public String getRuleID() {
        return ruleID;
    }

    /**
     * An unset status reads as 0, the int default.
     */
    public int getStatus() {
        return status;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public void setProvisionType(int provisionType) {
        this.provisionType = provisionType;
    }

    public void setRuleID(String ruleID) {
        this.ruleID = ruleID;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
