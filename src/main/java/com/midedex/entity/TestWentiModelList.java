/*
 * Describes one answer option of a test question: a detail ID, the owning question's ID, an answer
 * ID and the answer text. All values pass through plain accessors, and the int fields read 0 until
 * set.
 */
package com.midedex.entity;

import java.io.Serializable;

public class TestWentiModelList implements Serializable {

    private int TrainingQuestionDetailID;
    /**
     * Links the option back to a TestWentiModel by its TrainingQuestionID; the link is by value
     * only, not by object reference.
     */
    private int TrainingQuestionID;
    private int AnswerID;
    private String AnswerDetail;

    public int getTrainingQuestionDetailID() {
        return TrainingQuestionDetailID;
    }

    public void setTrainingQuestionDetailID(int trainingQuestionDetailID) {
        TrainingQuestionDetailID = trainingQuestionDetailID;
    }

    public int getTrainingQuestionID() {
        return TrainingQuestionID;
    }

    public void setTrainingQuestionID(int trainingQuestionID) {
        TrainingQuestionID = trainingQuestionID;
    }

    public int getAnswerID() {
        return AnswerID;
    }

    public void setAnswerID(int answerID) {
        AnswerID = answerID;
    }

    public String getAnswerDetail() {
        return AnswerDetail;
    }

    public void setAnswerDetail(String answerDetail) {
        AnswerDetail = answerDetail;
    }
}
