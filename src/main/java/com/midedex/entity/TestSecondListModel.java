/*
 * Holds per-detail training results: an int detail ID, a name, the question total, a score
 * percent, a correct count, an answer number and a correct rate. Only getters and setters exist;
 * nothing derives one value from another.
 */
package com.midedex.entity;

import java.io.Serializable;

public class TestSecondListModel implements Serializable {

    private int TrainingDetailID;
    private String DetailName;
    private int TotalQuestions;
    /**
     * ScorePercent and CorrectRate are ints stored as given; no rounding or range check happens
     * here.
     */
    private int ScorePercent;
    /**
     * CorrectCount is the only String among these counts, so it can't be used in arithmetic with
     * TotalQuestions or AnswerNumber without parsing.
     */
    private String CorrectCount;
    private int AnswerNumber;
    private int CorrectRate;

    public int getTrainingDetailID() {
        return TrainingDetailID;
    }

    public void setTrainingDetailID(int TrainingDetailID) {
        this.TrainingDetailID = TrainingDetailID;
    }

    public String getDetailName() {
        return DetailName;
    }

    public void setDetailName(String DetailName) {
        this.DetailName = DetailName;
    }

    public int getTotalQuestions() {
        return TotalQuestions;
    }

    public void setTotalQuestions(int TotalQuestions) {
        this.TotalQuestions = TotalQuestions;
    }

    public int getScorePercent() {
        return ScorePercent;
    }

    public void setScorePercent(int ScorePercent) {
        this.ScorePercent = ScorePercent;
    }

    public String getCorrectCount() {
        return CorrectCount;
    }

    public void setCorrectCount(String CorrectCount) {
        this.CorrectCount = CorrectCount;
    }

    public int getAnswerNumber() {
        return AnswerNumber;
    }

    public void setAnswerNumber(int answerNumber) {
        AnswerNumber = answerNumber;
    }

    public int getCorrectRate() {
        return CorrectRate;
    }

    public void setCorrectRate(int correctRate) {
        CorrectRate = correctRate;
    }
}
