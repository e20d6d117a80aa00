package com.midedex.ui.main.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.midedex.response.MessageNote;
import com.midedex.ui.R;
import com.midedex.utils.DateUtils;

/**
 * A task note message: mainSourceDate is the note as a JSON object (MessageNote), shown with its
 * time. detailSourceDate carries nothing this view shows.
 */
public class MessageTypeTwoView {
    public View view;

    public MessageTypeTwoView(Activity activity, String mainSourceDate, String detailSourceDate) {
        view = View.inflate(activity, R.layout.w_message_type_two, null);
        MessageNote note = new Gson().fromJson(mainSourceDate, MessageNote.class);
        if (note != null) {
            ((TextView) view.findViewById(R.id.w_note_time)).setText(DateUtils.formatDate(note.getNoteDateTime(), "yyyy-MM-dd HH:mm"));
            ((TextView) view.findViewById(R.id.w_note_text)).setText(note.getNoteText());
        }
    }
}
