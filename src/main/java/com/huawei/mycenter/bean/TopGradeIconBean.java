/*
 * Picks the top-area style for the user's current grade from client configuration stored under the
 * key topGradeIcons. getGradesBean reads the grade from GradeHelper, loads the configured list and
 * returns the first entry whose level equals that grade; GradesBean adds the level and a
 * dark-background test to the common colours.
 */
package com.huawei.mycenter.bean;

import java.util.List;

import unnamed.ClientCfgService;
import unnamed.GradeHelper;

public class TopGradeIconBean {
    private static final String TOP_GRADE_ICONS = "topGradeIcons";

    private List<GradesBean> grades;

    /**
     * Returns null in three cases: the configuration is missing, it has no grades list, or no
     * entry matches. With the grade 3 and entries at levels 1, 3 and 3, the first level-3 entry is
     * returned.
     */
    public static GradesBean getGradesBean() {
        int level = GradeHelper.getGrade();
        TopGradeIconBean topGradeIconBean = ClientCfgService.getClientCfgData(TOP_GRADE_ICONS, null, TopGradeIconBean.class);
        if (topGradeIconBean == null) {
            return null;
        }
        List<GradesBean> gradesBeanList = topGradeIconBean.getGrades();
        if (gradesBeanList == null) {
            return null;
        }
        for (int i = 0; i < gradesBeanList.size(); i++) {
            if (level == gradesBeanList.get(i).getLevel()) {
                return gradesBeanList.get(i);
            }
        }
        return null;
    }

    public List<GradesBean> getGrades() {
        return grades;
    }

    public void setGrades(List<GradesBean> grades) {
        this.grades = grades;
    }

    public static class GradesBean extends TopCommonBean {
        private int level;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        /**
         * 背景是否为深色
         *
         * @return true 深色背景
         */
        public boolean isDark() {
            // Reads the inherited field directly; only 1 means a dark background.
            return isBgDark == 1;
        }
    }
}
