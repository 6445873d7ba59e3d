/*
 * Holds a system message as an ID plus a content string, and defines the nested Content class with
 * the fields that content carries: the message type, terminal type, grade and grade name, growth
 * values and energy grade. Nothing in this file converts between the two: SystemMessage keeps
 * content as unparsed text, and Content is a separate plain bean.
 */
package com.huawei.mycenter.networkapikit.bean;

/**
 * 系统消息
 *
 */

public class SystemMessage {
    /**
     * {
     * "messageID": "1",
     * "content":
     * "{\"type\":\"4000\",\"terminalType\":\"P30\",\"grade\":\"2\",
     * \"gradeName\":\"...\",\"awardValue\":\"100\",
     * \"newGrowth\":\"120\",\"energyGrade\":\"1\"}"
     * }
     */

    private String messageID;
    /**
     * Kept as a raw String, so callers have to parse it to reach the Content fields; it is null
     * until set.
     */
    private String content;

    /**
     * Returns the text exactly as stored, without unescaping or parsing.
     */
    public String getContent() {
        return content;
    }

    public String getMessageID() {
        return messageID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    /**
     * {
     * "type":"4000",
     * "terminalType":"P30",
     * "grade":"2",
     * "gradeName":"...",
     * "awardValue":"100",
     * "newGrowth":"120"，
     * "energyGrade":"1"
     * }
     */
    public static class Content {
        /**
         * 消息类型
         */
        private int type;
        /**
         * 终端类型
         */
        private String terminalType;
        /**
         * 等级
         */
        private int grade;
        /**
         * 等级名称
         */
        private String gradeName;
        /**
         * 本次发放成长值
         */
        private int awardValue;
        /**
         * 新增成长值
         */
        private int newGrowth;
        /**
         * 能量等级
         */
        private int energyGrade;

        /**
         * Content is static, so it can be created without a SystemMessage instance; its int fields
         * default to 0 and its strings to null until set.
         */
        public int getAwardValue() {
            return awardValue;
        }

        public int getEnergyGrade() {
            return energyGrade;
        }

        public int getGrade() {
            return grade;
        }

        public String getGradeName() {
            return gradeName;
        }

        /**
         * newGrowth and awardValue are separate fields, with no arithmetic between them here.
         */
        public int getNewGrowth() {
            return newGrowth;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public int getType() {
            return type;
        }

        public void setAwardValue(int awardValue) {
            this.awardValue = awardValue;
        }

        public void setEnergyGrade(int energyGrade) {
            this.energyGrade = energyGrade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setNewGrowth(int newGrowth) {
            this.newGrowth = newGrowth;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
