/*
 * Serializable holder for a training folder: group training id, site, skill level, training id and
 * name, plus an edit marker.
 */
package com.midedex.response;

import java.io.Serializable;

public class CultivateListFolder implements Serializable{
    /**
     * TrainingID : 14
     * SiteID : 1
     * TrainingName : 猫科动物
     */

    private boolean isEdited;
    /**
     * Int ids default to 0 and the name to null when absent; the sample above shows TrainingID,
     * SiteID and TrainingName only.
     */
    private int GroupTrainingID;
    private int SiteID;
    private int SkillLevel;
    private int TrainingID;
    private String TrainingName;

    public int getGroupTrainingID() {
        return GroupTrainingID;
    }

    public void setGroupTrainingID(int groupTrainingID) {
        GroupTrainingID = groupTrainingID;
    }

    /**
     * Like CultivateListFile, exposes the edit flag as isEdited/setEdited; the two classes share
     * no code.
     */
    public boolean isEdited() {
        return isEdited;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    public int getSiteID() {
        return SiteID;
    }

    public void setSiteID(int siteID) {
        SiteID = siteID;
    }

    public int getSkillLevel() {
        return SkillLevel;
    }

    public void setSkillLevel(int skillLevel) {
        SkillLevel = skillLevel;
    }

    public int getTrainingID() {
        return TrainingID;
    }

    public void setTrainingID(int trainingID) {
        TrainingID = trainingID;
    }

    public String getTrainingName() {
        return TrainingName;
    }

    public void setTrainingName(String trainingName) {
        TrainingName = trainingName;
    }
}
