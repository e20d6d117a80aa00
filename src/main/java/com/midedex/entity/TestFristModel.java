/*
 * Describes one training entry with its ID, name and test state, all as Strings.
 */
package com.midedex.entity;

import java.io.Serializable;

public class TestFristModel implements Serializable {
    private String TrainingID;
    private String TrainingName;
    /**
     * The state codes are kept as a string, so checks must compare with string values such as "1",
     * not ints; null means no state was set.
     */
    private String TestState;//-1未开始 1考试中 2已完成

    public String getTrainingID() {
        return TrainingID;
    }

    public void setTrainingID(String trainingID) {
        TrainingID = trainingID;
    }

    public String getTrainingName() {
        return TrainingName;
    }

    public void setTrainingName(String trainingName) {
        TrainingName = trainingName;
    }

    public String getTestState() {
        return TestState;
    }

    public void setTestState(String testState) {
        TestState = testState;
    }
}
