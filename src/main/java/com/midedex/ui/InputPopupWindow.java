package com.midedex.ui;

import android.app.Activity;

import com.midedex.response.TaskNoteList;
import com.midedex.ui.main.InputNotePopupWindow;

/**
 * The text input popup of InputNotePopupWindow for a new text: the sent text goes to
 * PriorityListener.refreshPriorityUI.
 */
public class InputPopupWindow extends InputNotePopupWindow {

    public interface PriorityListener {
        void refreshPriorityUI(String priority);
    }

    public InputPopupWindow(Activity activity, final PriorityListener listener) {
        super(new TaskNoteList(), activity, new InputNoteListener() {
            @Override
            public void refreshNoteUI(TaskNoteList item) {
                listener.refreshPriorityUI(item.getNoteText());
            }
        });
    }
}
