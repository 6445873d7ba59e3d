/*
 * Carries one search hit: identifying and display fields (id, title, content, image and redirect
 * addresses), counters, a status code, and optional linked objects for an app, a post, share data
 * and a user. Only imgUrl carries a RemoteFieldName annotation, which gives it the remote name
 * imgURL. The extension data is held as a plain String rather than an ExtensionInfo object, and
 * this class does no parsing of it.
 */
package com.huawei.mycenter.networkapikit.bean.search;

import com.huawei.mycenter.commonkit.bean.ShareInfo;
import com.huawei.mycenter.networkapikit.bean.common.Post;
import com.huawei.mycenter.networkapikit.bean.common.UserInfo;
import com.huawei.mycenter.servicekit.bean.AppInfo;

import unnamed.RemoteFieldName;

/**
 * 搜索结果
 */
public class SearchResultInfo {
    /**
     * 应用信息
     */
    private AppInfo appInfo;

    /**
     * 内容
     */
    private String content;

    /**
     * 搜索结果条数
     */
    private int countNum;

    /**
     * 页面元素扩展
     */
    private String extensionInfo;

    /**
     * 页面元素id
     */
    private String id;

    /**
     * 图片链接地址
     */
    @RemoteFieldName(name = "imgURL")
    private String imgUrl;

    /**
     * 成员数
     */
    private int membersCount;

    /**
     * 帖子
     */
    private Post post;

    /**
     * 链接地址
     */
    private String redirectURL;

    /**
     * 分享信息
     */
    private ShareInfo shareInfo;

    /**
     * 状态
     */
    private int staus;

    /**
     * 标题
     */
    private String title;

    /**
     * 用户等级信息
     */
    private String userGradeInfo;

    /**
     * 用户信息(UserInfo)
     */
    private UserInfo userInfo;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getContent() {
        return content;
    }

    /**
     * countNum and membersCount are ints, so they read 0 when never set.
     */
    public int getCountNum() {
        return countNum;
    }

    /**
     * Returns the raw string; turning it into structured data is left to the caller.
     */
    public String getExtensionInfo() {
        return extensionInfo;
    }

    public String getId() {
        return id;
    }

    /**
     * The annotation names this field imgURL, which differs in case from the Java field name
     * imgUrl.
     */
    public String getImgUrl() {
        return imgUrl;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public Post getPost() {
        return post;
    }

    /**
     * redirectURL keeps an upper-case URL in its name and, unlike imgUrl, has no annotation.
     */
    public String getRedirectURL() {
        return redirectURL;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    /**
     * The field, its getter and its setter all use the spelling staus.
     */
    public int getStaus() {
        return staus;
    }

    public String getTitle() {
        return title;
    }

    public String getUserGradeInfo() {
        return userGradeInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Object setters store the given reference without copying; null is accepted and simply
     * stored.
     */
    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public void setExtensionInfo(String extensionInfo) {
        this.extensionInfo = extensionInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMembersCount(int membersCount) {
        this.membersCount = membersCount;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setStaus(int staus) {
        this.staus = staus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserGradeInfo(String userGradeInfo) {
        this.userGradeInfo = userGradeInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
