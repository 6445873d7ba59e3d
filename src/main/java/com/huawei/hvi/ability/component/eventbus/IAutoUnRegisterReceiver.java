/*
 * Lets a listener ask BaseSubscriber to unregister instead of receiving a matched message.
 */
package com.huawei.hvi.ability.component.eventbus;

interface IAutoUnRegisterReceiver {
    boolean shouldUnRegister();
}
