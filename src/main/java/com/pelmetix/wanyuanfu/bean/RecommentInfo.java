/*
 * Holds one flat set of display values, with no nested types, no Code or Message pair and no list.
 * Every field is a String apart from progress and bg, which are ints, and each accessor reads or
 * writes its field with no check or conversion.
 */
package com.pelmetix.wanyuanfu.bean;

public class RecommentInfo {
    private String time;
    private String tendName;
    private String tendType;
    private String tend;
    private String profit;
    private String alreadyProgress;
    /**
     * No range is enforced: values such as -5 or 250 are stored as given, and an unset object
     * reports 0.
     */
    private int progress;
    private String recommentTime;
    private String unit;
    /**
     * An int that defaults to 0 when never set; the class does nothing with it beyond storing it.
     */
    private int bg;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAlreadyProgress() {
        return alreadyProgress;
    }

    public void setAlreadyProgress(String alreadyProgress) {
        this.alreadyProgress = alreadyProgress;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getTendName() {
        return tendName;
    }

    public void setTendName(String tendName) {
        this.tendName = tendName;
    }

    public String getTend() {
        return tend;
    }

    public void setTend(String tend) {
        this.tend = tend;
    }

    public String getTendType() {
        return tendType;
    }

    public void setTendType(String tendType) {
        this.tendType = tendType;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getRecommentTime() {
        return recommentTime;
    }

    public void setRecommentTime(String recommentTime) {
        this.recommentTime = recommentTime;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }
}
