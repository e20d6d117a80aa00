package com.midedex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.main.activity.SelectUserViewActivity;
import com.midedex.ui.main.taskdetails.activity.RelevanceUserActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** J49–J55: team management, resignations and reports, from the main screen's drawer. */
public class TeamTest extends AppTest {

    @Test
    public void directorLinksMemberToLeader() {
        MainActivity main = login("director1", "dir123");
        main.findViewById(R.id.guanlian_user_layout).performClick();
        RelevanceUserActivity rel = next(RelevanceUserActivity.class);
        waitFor("leader1's members", () -> screenText(rel).contains("Liu Yang"));
        rel.findViewById(R.id.add_member).performClick();
        SelectUserViewActivity pick = next(SelectUserViewActivity.class);
        waitFor("all staff", () -> screenText(pick).contains("Zhou Lei"));
        tapItem(pick.findViewById(R.id.gv_all_layout), "Zhou Lei", R.id.user_layout);
        pick.findViewById(R.id.actionbar_right_text_click).performClick();
        returnResult(pick, rel);
        waitFor("crew3 linked", () -> "2001".equals(row("users", "ContactID", "3003").get("LeaderID").getAsString()));
        waitFor("reloaded", () -> screenText(rel).contains("Zhou Lei"));
    }

    /** Clicks the view (clickId) inside the item of a grid or list that shows the text. */
    private static void tapItem(AdapterView<?> list, String shown, int clickId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (textOf(item).contains(shown)) {
                item.findViewById(clickId).performClick();
                return;
            }
        }
        throw new AssertionError("no item shows " + shown);
    }

    private static String textOf(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.widget.TextView) sb.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(textOf(((android.view.ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** Hands the result a finished picker set back to the activity that started it. */
    private static void returnResult(Activity picker, Activity caller) {
        ShadowActivity s = shadowOf(picker);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(started, s.getResultCode(), s.getResultIntent());
    }
}
