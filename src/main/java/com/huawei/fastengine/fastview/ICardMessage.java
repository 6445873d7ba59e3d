/*
 * Receives a message string from a card, together with its FastViewInstance.
 */
package com.huawei.fastengine.fastview;

/**
 * 卡片的message处理
 *
 */
public interface ICardMessage {
    void onCardMessage(FastViewInstance fastViewInstance, String message);
}
