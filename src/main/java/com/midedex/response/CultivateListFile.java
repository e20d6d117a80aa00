/*
 * Describes one training detail entry: id, name, path, text, type, group training id, link and
 * data source, plus two edit markers. It implements Serializable so it can be written to a stream
 * or passed between Android components, which requires every field's type to be serializable too;
 * here all are primitives or Strings.
 */
package com.midedex.response;

import java.io.Serializable;

public class CultivateListFile implements Serializable {


    /**
     * isEdited is a separate boolean from the int IsEdit field; setting one never updates the
     * other.
     */
    private boolean isEdited;
    private int TrainingDetailID;
    private String DetailName;
    private String DetailPath;
    private String DetailText;
    /**
     * DetailType is an integer code; its meanings are not defined in this class.
     */
    private int DetailType;
    private int GroupTrainingID;
    private int IsEdit;
    /**
     * TrainingDetailLink : ""
     *
     */

    private String TrainingDetailLink,DataSource;

    /**
     * DataSource is declared on the same line as TrainingDetailLink and, like it, stays null until
     * set.
     */
    public String getDataSource() {
        return DataSource;
    }

    public void setDataSource(String dataSource) {
        DataSource = dataSource;
    }

    public int getIsEdit() {
        return IsEdit;
    }

    public void setIsEdit(int isEdit) {
        IsEdit = isEdit;
    }

    public int getGroupTrainingID() {
        return GroupTrainingID;
    }

    public void setGroupTrainingID(int groupTrainingID) {
        GroupTrainingID = groupTrainingID;
    }

    public boolean isEdited() {
        return isEdited;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    public int getTrainingDetailID() {
        return TrainingDetailID;
    }

    public void setTrainingDetailID(int trainingDetailID) {
        TrainingDetailID = trainingDetailID;
    }

    public String getDetailName() {
        return DetailName;
    }

    public void setDetailName(String detailName) {
        DetailName = detailName;
    }

    public String getDetailPath() {
        return DetailPath;
    }

    public void setDetailPath(String detailPath) {
        DetailPath = detailPath;
    }

    public String getDetailText() {
        return DetailText;
    }

    public void setDetailText(String detailText) {
        DetailText = detailText;
    }

    public int getDetailType() {
        return DetailType;
    }

    public void setDetailType(int detailType) {
        DetailType = detailType;
    }

    public String getTrainingDetailLink() {
        return TrainingDetailLink;
    }

    public void setTrainingDetailLink(String trainingDetailLink) {
        TrainingDetailLink = trainingDetailLink;
    }
}
