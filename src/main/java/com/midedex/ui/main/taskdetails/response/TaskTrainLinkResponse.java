/*
 * Serializable bean for one training-detail entry linked to a group training, holding IDs, a name,
 * a path, text, a type, a data source, an edit flag and a link, each behind a plain getter and
 * setter. Being Serializable, an instance can be carried in an Intent or Bundle extra as a whole.
 */
package com.midedex.ui.main.taskdetails.response;

import java.io.Serializable;

public class TaskTrainLinkResponse implements Serializable {
    /**
     * Pairs with TrainingDetailID: this one names the group training, that one the single detail
     * entry inside it.
     */
    private int GroupTrainingID;
    private int TrainingDetailID;
    /**
     * 文件名称
     */
    private String DetailName;
    /**
     * 文件地址
     */
    private String DetailPath;
    /**
     * 图文内容
     */
    private String DetailText;
    /**
     * 类型
     */
    private int DetailType;
    /**
     * 数据来源
     */
    private String DataSource;

    /**
     * Kept as an int rather than a boolean, so callers compare it against numeric values.
     */
    private int IsEdit;

    /**
     * Held separately from DetailPath, so an entry can carry both a path and a link at once.
     */
    private String TrainingDetailLink;

    public int getGroupTrainingID() {
        return GroupTrainingID;
    }

    public void setGroupTrainingID(int GroupTrainingID) {
        this.GroupTrainingID = GroupTrainingID;
    }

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

    public String getDetailPath() {
        return DetailPath;
    }

    public void setDetailPath(String DetailPath) {
        this.DetailPath = DetailPath;
    }

    public String getDetailText() {
        return DetailText;
    }

    public void setDetailText(String DetailText) {
        this.DetailText = DetailText;
    }

    public int getDetailType() {
        return DetailType;
    }

    public void setDetailType(int DetailType) {
        this.DetailType = DetailType;
    }

    public String getDataSource() {
        return DataSource;
    }

    public void setDataSource(String DataSource) {
        this.DataSource = DataSource;
    }

    public int getIsEdit() {
        return IsEdit;
    }

    public void setIsEdit(int IsEdit) {
        this.IsEdit = IsEdit;
    }

    public String getTrainingDetailLink() {
        return TrainingDetailLink;
    }

    public void setTrainingDetailLink(String TrainingDetailLink) {
        this.TrainingDetailLink = TrainingDetailLink;
    }
}
