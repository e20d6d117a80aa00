/*
 * Callback that receives the list of SelectedMembers a user picked.
 */
package com.midedex.ui.main;

import com.midedex.response.SelectedMembers;

import java.util.List;

public interface SelectionUserInterface {
    public void chooseUser(List<SelectedMembers> selectedMembers);
}
