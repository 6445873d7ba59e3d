package com.sina.weibo.sdk.api;

/*
 * Stand-in for the Weibo SDK's WeiboMultiMessage (no registry serves the SDK): what one share sends.
 */

public class WeiboMultiMessage {
    public ImageObject imageObject;

    public MediaObject mediaObject;
}
