/*
 * Wraps a Post for display, adding page and column names, the creator's UserInfo, banner data, its
 * own UserGradeInfo and two visibility flags. Most getters walk the chain from postInfo to profile
 * to postContent to imageList, returning null (or -1 for grades) at the first missing link instead
 * of throwing, so callers need not check the intermediate objects. The grade getters read this
 * wrapper's own userGradeInfo field, not the one inside Post, so only setUserGradeInfo on the
 * wrapper affects them.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import com.huawei.mycenter.networkapikit.bean.BannerPicInfo;

import java.util.List;
import java.util.Map;

public class PostWrapper {

    private Post postInfo;

    /**
     * Both flags start false and change only through their setters.
     */
    private boolean isRecommendUserVisible = false;
    private boolean isCommentDialogVisible = false;

    private String pageName;
    private String columnName;
    private UserInfo creatorUserInfo;
    private UserGradeInfo userGradeInfo;

    private BannerPicInfo bannerPicInfo;

    public PostWrapper() {
    }

    public BannerPicInfo getBannerPicInfo() {
        return bannerPicInfo;
    }

    public CircleProfile getCircle() {
        if (getProfile() != null) {
            return getProfile().getCircle();
        }
        return null;
    }

    public String getColumnName() {
        return columnName;
    }

    public UserInfo getCreatorUserInfo() {
        return creatorUserInfo;
    }

    /**
     * Returns -1 when there is no energy grade info, so -1 marks an absent grade; any grade the
     * descriptor reports, including 0, is passed through unchanged.
     */
    public int getEnergyGrade() {
        if (getEnergyGradeInfo() != null) {
            return getEnergyGradeInfo().getGrade();
        }
        return -1;
    }

    public UserGradeDesc getEnergyGradeInfo() {
        return userGradeInfo != null ? userGradeInfo.getGradeEnergyGradeInfo() : null;
    }

    public String getEnergyGradeName() {
        if (getEnergyGradeInfo() != null) {
            return getEnergyGradeInfo().getGradeName();
        }
        return null;
    }

    public Map<String, String> getExtensions() {
        return getPostContent() != null ? getPostContent().getExtensions() : null;
    }

    public List<Image> getImageList() {
        return getPostContent() != null ? getPostContent().getImageList() : null;
    }

    /**
     * 获取帖子第一张图片地址
     *
     * @return 图片地址
     */
    public String[] getImageUrls() {
        List<Image> list = this.getImageList();
        // The array always has length 2: index 0 holds the first image's original URL and index 1
        // its preview URL. Either entry stays null if that file is missing, and both are null when
        // there is no usable first image. For example, an image with only a preview file yields
        // {null, previewURL}.
        String[] pic = new String[2];
        // Only the first image is considered, and a null first entry is handled like an empty
        // list.
        if (list != null && list.size() > 0 && list.get(0) != null) {

            Image image = list.get(0);

            ImageFile imageFile = image.getOriginalImageFile();
            ImageFile previewFile = image.getPreviewImageFile();

            pic[0] = imageFile != null ? imageFile.getDownloadURL() : null;
            pic[1] = previewFile != null ? previewFile.getDownloadURL() : null;
        }
        return pic;
    }

    /**
     * Uses the same -1-when-absent rule as getEnergyGrade, but reads the other grade descriptor in
     * userGradeInfo.
     */
    public int getMcGrade() {
        if (getMcGradeInfo() != null) {
            return getMcGradeInfo().getGrade();
        }
        return -1;
    }

    public UserGradeDesc getMcGradeInfo() {
        return userGradeInfo != null ? userGradeInfo.getGradeMcGradeInfo() : null;
    }

    public String getMcGradeName() {
        if (getMcGradeInfo() != null) {
            return getMcGradeInfo().getGradeName();
        }
        return null;
    }

    public String getOriginalImageUrl() {
        List<Image> list = this.getImageList();
        // Only the first image's original file is used; later images are never consulted, even
        // when the first has no original file.
        if (list != null && list.size() > 0) {
            ImageFile imageFile = list.get(0).getOriginalImageFile();
            if (imageFile != null) {
                return imageFile.getDownloadURL();
            }
        }
        return null;
    }

    public String getPageName() {
        return pageName;
    }

    public PostContent getPostContent() {
        return getProfile() != null ? getProfile().getPostContent() : null;
    }

    public String getPostID() {
        return getProfile() != null ? getProfile().getPostID() : null;
    }

    public Post getPostInfo() {
        return postInfo;
    }

    /**
     * 获取帖子第一张图片预览图地址
     *
     * @return 图片地址
     */
    public String getPreviewImageUrl() {
        List<Image> list = this.getImageList();
        if (list != null && list.size() > 0) {
            ImageFile imageFile = list.get(0).getPreviewImageFile();
            if (imageFile != null) {
                return imageFile.getDownloadURL();
            }
        }
        return null;
    }

    /**
     * Every profile-based getter and setCircle pass through here, so a wrapper with no Post
     * behaves as though the post had no profile.
     */
    public PostProfile getProfile() {
        return postInfo != null ? postInfo.getProfile() : null;
    }

    /**
     * 获取帖子第一张图片缩略图地址
     *
     * @return 图片地址
     */
    public String getThumbImageUrl() {
        List<Image> list = this.getImageList();
        if (list != null && list.size() > 0) {
            // Takes the first thumbnail of the first image; a null or empty thumbnail list, or a
            // null first thumbnail, gives null.
            List<ImageFile> imageFileList = list.get(0).getThumbImageFiles();
            if (imageFileList != null && imageFileList.size() > 0) {
                ImageFile imageFile = imageFileList.get(0);
                if (imageFile != null) {
                    return imageFile.getDownloadURL();
                }
            }
        }
        return null;
    }

    /**
     * Returns only the first topic ID. It returns null when there is no content, no topic list or
     * an empty list.
     */
    public String getTopicID() {
        PostContent postContent = getPostContent();
        if (postContent == null) {
            return null;
        }

        List<String> topicList = postContent.getTopicIDList();
        if (topicList != null && topicList.size() > 0) {
            return topicList.get(0);
        }
        return null;
    }

    public String getType() {
        return getProfile() != null ? getProfile().getType() : null;
    }

    public UserGradeInfo getUserGradeInfo() {
        return userGradeInfo;
    }

    public boolean isCommentDialogVisible() {
        return isCommentDialogVisible;
    }

    public boolean isRecommendUserVisible() {
        return isRecommendUserVisible;
    }

    public void setBannerPicInfo(BannerPicInfo bannerPicInfo) {
        this.bannerPicInfo = bannerPicInfo;
    }

    /**
     * Does nothing when there is no profile, so a circle set before setPostInfo is dropped, and
     * getCircle still returns null afterwards.
     */
    public void setCircle(CircleProfile circle) {
        if (getProfile() != null) {
            getProfile().setCircle(circle);
        }
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setCommentDialogVisible(boolean commentDialogVisible) {
        isCommentDialogVisible = commentDialogVisible;
    }

    public void setCreatorUserInfo(UserInfo creatorUserInfo) {
        this.creatorUserInfo = creatorUserInfo;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPostInfo(Post postInfo) {
        this.postInfo = postInfo;
    }

    public void setRecommendUserVisible(boolean recommendUserVisible) {
        isRecommendUserVisible = recommendUserVisible;
    }

    public void setUserGradeInfo(UserGradeInfo userGradeInfo) {
        this.userGradeInfo = userGradeInfo;
    }
}
