/*
 * Mutable bean for a user's score data, with one plain getter and setter per field and no
 * validation, copying or derived values.
 */
package unnamed;

/**
 * MC score information.
 *
 */
public class UserMcScoreInfo {
    private int mcscore;
    /**
     * Defaults to 1, not 0, so an instance never given a rank reads 1; the other ints default to 0
     * and references to null.
     */
    private int currentRankPercent = 1;
    private McGrade currentGrade;
    private McGrade nextGrade;
    private String areaCode;
    /**
     * Times are held as raw strings; nothing here parses them or checks their format.
     */
    private String startTime;
    private String endTime;
    private int status;
    private String registTime;
    private String adjustTime;
    /**
     * Stored on its own; nothing in this class applies it to mcscore.
     */
    private int adjustValue;
    private String terminalBrand;

    public int getMcscore() {
        return mcscore;
    }

    /**
     * Any int is stored as given, including negative values.
     */
    public void setMcscore(int score) {
        mcscore = score;
    }

    public McGrade getCurrentGrade() {
        return currentGrade;
    }

    public void setCurrentGrade(McGrade grade) {
        currentGrade = grade;
    }

    public McGrade getNextGrade() {
        return nextGrade;
    }

    public void setNextGrade(McGrade grade) {
        nextGrade = grade;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String code) {
        this.areaCode = code;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String time) {
        this.startTime = time;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String time) {
        this.endTime = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRegistTime() {
        return registTime;
    }

    public void setRegistTime(String time) {
        this.registTime = time;
    }

    public String getAdjustTime() {
        return adjustTime;
    }

    public void setAdjustTime(String adjustTime) {
        this.adjustTime = adjustTime;
    }

    public int getAdjustValue() {
        return adjustValue;
    }

    public void setAdjustValue(int adjustValue) {
        this.adjustValue = adjustValue;
    }

    public int getCurrentRankPercent() {
        return currentRankPercent;
    }

    /**
     * No range check: values outside 0 to 100 are kept as they are.
     */
    public void setCurrentRankPercent(int percent) {
        currentRankPercent = percent;
    }

    public String getTerminalBrand() {
        return terminalBrand;
    }

    public void setTerminalBrand(String terminalBrand) {
        this.terminalBrand = terminalBrand;
    }
}
