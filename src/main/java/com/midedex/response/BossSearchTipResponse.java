/*
 * Plain data holder for one search suggestion: row index, id, display name and type code.
 */
package com.midedex.response;

public class BossSearchTipResponse {

    /**
     * Rowindex : 1
     * ID : 1
     * ShowName : 益阳
     * Type : 1
     */

    private int Rowindex;
    /**
     * Field names keep the capitalised keys of the sample record above, so any name-based mapping
     * depends on that exact spelling.
     */
    private int ID;
    private String ShowName;
    private int Type;

    public int getRowindex() {
        return Rowindex;
    }

    public void setRowindex(int Rowindex) {
        this.Rowindex = Rowindex;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getShowName() {
        return ShowName;
    }

    public void setShowName(String ShowName) {
        this.ShowName = ShowName;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

}
