/*
 * Describes one document entry with its name, ID, sub-entry ID, suffix, download path, a folder
 * flag, a read flag and two counts. It has a no-argument constructor and a two-argument one, and
 * the latter fills only the ID and name. The folder and read flags are ints rather than booleans,
 * so callers compare them as numbers.
 */
package com.midedex.entity;

import java.io.Serializable;

public class FielItemMode implements Serializable {
    /**
     * CreateDateTimeStamp : 1544695651
     * SuffixType : 0
     * SuffixName : .docx
     * DownloadPath : /studyfile/Resource/136422275.docx
     * DocumentationID : 45304333-5228-4182-92b5-7cfb3c8bd7c0
     * DocumentationName : 关于加点流传的关键与不足
     * SubDocumentationID : 45304333-5228-4182-92b5-7cfb3c8bd7c0
     * isFolder : 0
     * isRead : 0
     * SubDocumentationCount : 0
     * NotReadCount : 5
     */

    private String CreateDateTimeStamp;
    /**
     * An int type code kept alongside the text suffix in SuffixName. The two are set
     * independently, and nothing here keeps them consistent.
     */
    private int SuffixType;
    private String SuffixName;
    private String DownloadPath;
    private String DocumentationID;
    private String DocumentationName;
    private String SubDocumentationID;
    /**
     * Held as an int rather than a boolean, so any value is stored as given. The class does no
     * mapping to true or false.
     */
    private int isFolder;
    private int isRead;
    private int SubDocumentationCount;
    private int NotReadCount;

    public String getCreateDateTimeStamp() {
        return CreateDateTimeStamp;
    }

    /**
     * Declaring the two-argument constructor removes Java's implicit no-argument constructor, so
     * this one must be written out.
     */
    public FielItemMode() {

    }

    /**
     * Sets only the ID and name. Strings left unset stay null and the ints stay 0, so getters on
     * such an item return those defaults.
     */
    public FielItemMode(String documentationID, String documentationName) {
        DocumentationID = documentationID;
        DocumentationName = documentationName;
    }

    public void setCreateDateTimeStamp(String createDateTimeStamp) {
        CreateDateTimeStamp = createDateTimeStamp;
    }

    public int getSuffixType() {
        return SuffixType;
    }

    public void setSuffixType(int suffixType) {
        SuffixType = suffixType;
    }

    public String getSuffixName() {
        return SuffixName;
    }

    public void setSuffixName(String suffixName) {
        SuffixName = suffixName;
    }

    public String getDownloadPath() {
        return DownloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        DownloadPath = downloadPath;
    }

    public String getDocumentationID() {
        return DocumentationID;
    }

    public void setDocumentationID(String documentationID) {
        DocumentationID = documentationID;
    }

    public String getDocumentationName() {
        return DocumentationName;
    }

    public void setDocumentationName(String documentationName) {
        DocumentationName = documentationName;
    }

    public String getSubDocumentationID() {
        return SubDocumentationID;
    }

    public void setSubDocumentationID(String subDocumentationID) {
        SubDocumentationID = subDocumentationID;
    }

    public int getIsFolder() {
        return isFolder;
    }

    public void setIsFolder(int isFolder) {
        this.isFolder = isFolder;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getSubDocumentationCount() {
        return SubDocumentationCount;
    }

    public void setSubDocumentationCount(int subDocumentationCount) {
        SubDocumentationCount = subDocumentationCount;
    }

    public int getNotReadCount() {
        return NotReadCount;
    }

    public void setNotReadCount(int notReadCount) {
        NotReadCount = notReadCount;
    }
}
