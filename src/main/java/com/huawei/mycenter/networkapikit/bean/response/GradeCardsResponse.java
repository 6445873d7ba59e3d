/*
 * Lists the membership cards tied to grades, together with the user's own card and a default-card
 * value. defaultCards is a plain string rather than a GradeCard, so relating it to entries in
 * cardList is left to the caller. userCard is null unless set.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.GradeCard;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 获取等级对应的会员卡
 *
 *
 */
public class GradeCardsResponse extends BaseResponse {

    /**
     * 卡列表
     */
    private List<GradeCard> cardList;
    /**
     * 默认卡
     */
    private String defaultCards;
    /**
     * 用户卡
     */
    private GradeCard userCard;

    public List<GradeCard> getCardList() {
        return cardList;
    }

    public String getDefaultCards() {
        return defaultCards;
    }

    public GradeCard getUserCard() {
        return userCard;
    }

    public void setCardList(List<GradeCard> cardList) {
        this.cardList = cardList;
    }

    public void setDefaultCards(String defaultCards) {
        this.defaultCards = defaultCards;
    }

    public void setUserCard(GradeCard userCard) {
        this.userCard = userCard;
    }
}
