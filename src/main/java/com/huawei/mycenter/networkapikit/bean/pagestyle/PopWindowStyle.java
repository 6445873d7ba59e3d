/*
 * Holds two extra style strings for a pop-up window, a background picture and an animation for a
 * grade rise. They sit on top of whatever BasePageStyle already carries, and are read and written
 * only through plain getters and setters.
 */
package com.huawei.mycenter.networkapikit.bean.pagestyle;

public class PopWindowStyle extends BasePageStyle {
    /**
     * 等级提升背景图片
     */
    private String gradeRiseBgPic;

    /**
     * 等级提升动效
     */
    private String gradeRiseAnimation;

    public String getGradeRiseAnimation() {
        return gradeRiseAnimation;
    }

    public String getGradeRiseBgPic() {
        return gradeRiseBgPic;
    }

    public void setGradeRiseAnimation(String gradeRiseAnimation) {
        this.gradeRiseAnimation = gradeRiseAnimation;
    }

    public void setGradeRiseBgPic(String gradeRiseBgPic) {
        this.gradeRiseBgPic = gradeRiseBgPic;
    }
}
