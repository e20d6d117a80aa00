/*
 * Represents one test question: its ID, the ID of the chosen answer, a question link, a time limit
 * and the answer options as TestWentiModelList items. Values pass through accessors unchanged, and
 * the option list is null until set.
 */
package com.midedex.entity;

import java.io.Serializable;
import java.util.List;

public class TestWentiModel implements Serializable {
    private int TrainingQuestionID;
    private int TrainingTestUserAnswerID;//已选择答案ID，为0是未作答
    private String TrainingQuestionLink;
    /**
     * An int count of seconds that reads 0 when no value was stored.
     */
    private int TimeLimitSeconds;
    /**
     * Each option also carries a TrainingQuestionID; nothing here checks that it matches this
     * question's ID.
     */
    private List<TestWentiModelList> AnswerList;

    public int getTrainingQuestionID() {
        return TrainingQuestionID;
    }

    public void setTrainingQuestionID(int trainingQuestionID) {
        TrainingQuestionID = trainingQuestionID;
    }

    public int getTrainingTestUserAnswerID() {
        return TrainingTestUserAnswerID;
    }

    public void setTrainingTestUserAnswerID(int trainingTestUserAnswerID) {
        TrainingTestUserAnswerID = trainingTestUserAnswerID;
    }

    public String getTrainingQuestionLink() {
        return TrainingQuestionLink;
    }

    public void setTrainingQuestionLink(String trainingQuestionLink) {
        TrainingQuestionLink = trainingQuestionLink;
    }

    public int getTimeLimitSeconds() {
        return TimeLimitSeconds;
    }

    public void setTimeLimitSeconds(int timeLimitSeconds) {
        TimeLimitSeconds = timeLimitSeconds;
    }

    public List<TestWentiModelList> getAnswerList() {
        return AnswerList;
    }

    public void setAnswerList(List<TestWentiModelList> answerList) {
        AnswerList = answerList;
    }
}
