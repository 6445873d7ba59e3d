package com.sina.weibo.sdk.api;

/*
 * Stand-in for the Weibo SDK's WebpageObject (no registry serves the SDK): a shared web page.
 */

public class WebpageObject extends MediaObject {
}
