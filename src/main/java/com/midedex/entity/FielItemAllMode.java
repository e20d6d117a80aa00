/*
 * Groups two lists of the same item type, one for all documents and one for recent ones. Each
 * setter stores the caller's list itself, not a copy, so later edits to that list show through the
 * getter.
 */
package com.midedex.entity;

import java.io.Serializable;
import java.util.List;

public class FielItemAllMode implements Serializable {

    private List<FielItemMode> DocumentationsList;
    private List<FielItemMode> RecentDocumentList;

    public List<FielItemMode> getRecentDocumentList() {
        return RecentDocumentList;
    }

    public void setRecentDocumentList(List<FielItemMode> recentDocumentList) {
        RecentDocumentList = recentDocumentList;
    }

    public List<FielItemMode> getDocumentationsList() {
        return DocumentationsList;
    }

    public void setDocumentationsList(List<FielItemMode> documentationsList) {
        DocumentationsList = documentationsList;
    }
}
