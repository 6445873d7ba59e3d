package com.sina.weibo.sdk.api;

/*
 * Stand-in for the Weibo SDK's MediaObject (no registry serves the SDK): a shared item's id, title,
 * description, link and thumbnail.
 */

public class MediaObject {
    public String identify;

    public String title;

    public String description;

    public String actionUrl;

    public byte[] thumbData;
}
