/*
 * Pairs a click kind with the id of the clicked item; the two factories fix the kind to post or
 * comment, and the two type checks compare against those same private codes.
 */
package com.huawei.mycenter.bundle.community.bean;

public class ClickInfo
{
    private static final int POST = 1;

    private static final int COMMENT = 2;

    private int type;

    private String relatedId;

    /**
     * Any int is accepted here, so a value other than 1 or 2 makes both isPostType and
     * isCommentType return false.
     */
    public ClickInfo(int type, String relatedId)
    {
        this.type = type;
        this.relatedId = relatedId;
    }

    public static ClickInfo getPostClickInfo(String relatedId)
    {
        return new ClickInfo(POST, relatedId);
    }

    public static ClickInfo getCommentClickInfo(String relatedId)
    {
        return new ClickInfo(COMMENT, relatedId);
    }

    public String getRelatedId()
    {
        return relatedId;
    }

    public boolean isPostType()
    {
        return POST == type;
    }

    public boolean isCommentType()
    {
        return COMMENT == type;
    }
}
