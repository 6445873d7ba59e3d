package com.huawei.appmarket.service.externalservice.distribution.protocol.request;

/*
 * Stand-in for the app-market SDK (ProtocolRequest), which no registry serves: only the members that this
 * app calls.
 */

public class ProtocolRequest {
}
