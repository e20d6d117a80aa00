/*
 * Callback that receives one SelectedMembers entry when a user is chosen.
 */
package com.midedex.ui.main.ViewHolderItme;

import com.midedex.response.SelectedMembers;

public interface SelectionUserInterface2 {
    void chooseUser(SelectedMembers selectedMembers);
}
