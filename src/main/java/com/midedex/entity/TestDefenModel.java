/*
 * Carries a score and a total score as Strings, so any percentage or comparison needs parsing
 * first and a null check when unset.
 */
package com.midedex.entity;

import java.io.Serializable;

public class TestDefenModel implements Serializable {
    private String Score;
    private String TotalScore;

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

    public String getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(String totalScore) {
        TotalScore = totalScore;
    }
}
