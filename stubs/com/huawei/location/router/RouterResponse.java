package com.huawei.location.router;

/*
 * Stand-in for the location kit (RouterResponse), which no registry serves: only the members that this app
 * calls.
 */

public class RouterResponse {
}
