/*
 * Serializable wrapper around one list of selected members, exposed read-only through a single
 * getter.
 */
package com.midedex.ui.main.taskdetails.response;

import com.midedex.response.SelectedMembers;
import java.io.Serializable;
import java.util.List;

public class AddCarUserResponse implements Serializable {
    private List<SelectedMembers> AllList;

    public List<SelectedMembers> getAllList() {
        return AllList;
    }
}
