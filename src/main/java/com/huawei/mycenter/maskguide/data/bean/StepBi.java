/*
 * Carries three strings for a step (pagename, popName, pageid), which a StepInfo holds through its
 * stepBi field.
 */
package com.huawei.mycenter.maskguide.data.bean;

public class StepBi {
    /**
     * All three fields stay null until their setter is called.
     */
    private String pagename;
    private String popName;
    private String pageid;

    public String getPageid(){
        return pageid;
    }

    public String getPagename(){
        return pagename;
    }

    public String getPopName(){
        return popName;
    }

    public void setPageid(String pageid){
        this.pageid = pageid;
    }

    public void setPagename(String pagename){
        this.pagename = pagename;
    }

    public void setPopName(String popName){
        this.popName = popName;
    }
}
