/*
 * Holds one card entry: a cardID, picture strings for across, vertical and list forms plus newer
 * across and vertical variants, a raw extension string, a typed GradeCardExtension, and a last
 * update time. Each field is read and written through a plain accessor with no checks. extension
 * and gradeCardExtension are stored independently, so setting one leaves the other unchanged.
 */
package com.huawei.mycenter.networkapikit.bean;

public class GradeCard {
    private String acrossCard;
    private String cardID;
    private String cardPicInlist;
    /**
     * Both the raw extension string and the typed GradeCardExtension are kept, so a caller that
     * converts one into the other must set both.
     */
    private String extension;
    private GradeCardExtension gradeCardExtension;
    /**
     * lastUpdateTime is a plain string and is not parsed or compared here.
     */
    private String lastUpdateTime;
    /**
     * newAcrossCard and newVerticalCard are separate from acrossCard and verticalCard; none falls
     * back to another when it is null.
     */
    private String newAcrossCard;
    private String newVerticalCard;
    private String verticalCard;

    public String getAcrossCard() {
        return this.acrossCard;
    }

    public String getCardID() {
        return this.cardID;
    }

    public String getCardPicInlist() {
        return this.cardPicInlist;
    }

    public String getExtension() {
        return this.extension;
    }

    public GradeCardExtension getGradeCardExtension() {
        return this.gradeCardExtension;
    }

    public String getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public String getNewAcrossCard() {
        return this.newAcrossCard;
    }

    public String getNewVerticalCard() {
        return this.newVerticalCard;
    }

    public String getVerticalCard() {
        return this.verticalCard;
    }

    public void setAcrossCard(String acrossCard) {
        this.acrossCard = acrossCard;
    }

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public void setCardPicInlist(String cardPicInlist) {
        this.cardPicInlist = cardPicInlist;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setGradeCardExtension(GradeCardExtension gradeCardExtension) {
        this.gradeCardExtension = gradeCardExtension;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setNewAcrossCard(String newAcrossCard) {
        this.newAcrossCard = newAcrossCard;
    }

    public void setNewVerticalCard(String newVerticalCard) {
        this.newVerticalCard = newVerticalCard;
    }

    public void setVerticalCard(String verticalCard) {
        this.verticalCard = verticalCard;
    }
}
