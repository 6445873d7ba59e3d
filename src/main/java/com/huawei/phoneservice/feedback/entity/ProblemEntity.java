/*
 * Stores a problem id as a row of table_feedback_problem, with an integer primary-key column "id".
 * It also lets the id travel between Android components as a Parcelable.
 */
package com.huawei.phoneservice.feedback.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.xutilsfaqedition.db.annotation.Column;
import org.xutilsfaqedition.db.annotation.Table;

/**
 * 工单实体类
 */
@Table(name = "table_feedback_problem")
public class ProblemEntity implements Parcelable {
    @Column(name = "id", isId = true)
    private int id;
    @Column(name = "problemId")
    private String problemId;

    public ProblemEntity() {

    }

    /**
     * Reads back only the single string that writeToParcel writes, so the two must keep the same
     * order. id is not parcelled, so a rebuilt copy has id 0.
     */
    protected ProblemEntity(Parcel in) {
        problemId = in.readString();
    }

    public ProblemEntity(String mProblemId) {
        this.problemId = mProblemId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(problemId);
    }

    /**
     * Android uses this to recreate entities from a Parcel; newArray returns an array of nulls of
     * the given size.
     */
    public static final Parcelable.Creator<ProblemEntity> CREATOR = new Parcelable.Creator<ProblemEntity>() {
        @Override
        public ProblemEntity createFromParcel(Parcel in) {
            return new ProblemEntity(in);
        }

        @Override
        public ProblemEntity[] newArray(int size) {
            return new ProblemEntity[size];
        }
    };


    public String getProblemId() {
        return this.problemId;
    }

    public void setProblemId(String problemId) {
        this.problemId = problemId;
    }


}
