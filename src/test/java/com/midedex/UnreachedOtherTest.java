/*
 * Opens two screens directly under Robolectric. The questionnaire's OK button finishes it and
 * starts the answer screen. That screen steps through five questions on one instance, ends with
 * Submit and a closing dialog, and counts trimmed answer text. The PDF screen must load the
 * bundled pdfjs viewer with the file path given in Base64 in its query. open and tap come from
 * UnreachedBossTest.
 */
package com.midedex;

import static com.midedex.UnreachedBossTest.open;
import static com.midedex.UnreachedBossTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;

import com.midedex.ui.R;
import com.midedex.ui.main.activity.PdfActivity;
import com.midedex.ui.main.activity.QuestionnaireActivity;
import com.midedex.ui.main.activity.QuestionnaireAnswerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Screens that nothing in the app opens, opened directly. */
public class UnreachedOtherTest extends AppTest {

    @Test
    public void questionnaireOfFiveAnswers() {
        launch();
        QuestionnaireActivity q = open(QuestionnaireActivity.class);
        tap(q.findViewById(R.id.tv_questionnaire_ok));
        assertTrue(q.isFinishing());
        // The answer screen is built from the Intent the questionnaire started, taken from the
        // application's queue of started activities.
        ActivityController<QuestionnaireAnswerActivity> c = Robolectric.buildActivity(QuestionnaireAnswerActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        QuestionnaireAnswerActivity a = c.get();
        // Questions 1 to 4 are answered here; the fifth, whose button reads Submit, is handled
        // after the loop.
        for (int i = 1; i < 5; i++) {
            assertTrue(screenText(a).startsWith("No. " + i + "  Total: 5"));
            // " answer 1 " is 10 characters, yet the counter must read 8/200. This holds only if
            // the surrounding spaces are trimmed before counting, leaving "answer 1".
            type(a, R.id.ed_test_answer, " answer " + i + " ");
            assertEquals("8/200", text(a.getWindow().getDecorView(), R.id.tv_ednum));
            tap(a.findViewById(R.id.tv_test_next));
            // Next starts the screen again. newIntent delivers that Intent to the live instance,
            // so a keeps pointing at the screen that is showing.
            c.newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // single top: the same screen
        }
        assertEquals("Submit", text(a.getWindow().getDecorView(), R.id.tv_test_next));
        tap(a.findViewById(R.id.tv_test_next));
        // Submit shows a closing dialog, and its OK is what finishes the screen.
        Dialog end = ShadowDialog.getLatestDialog();
        assertTrue(end.isShowing());
        tap(end.findViewById(R.id.tv_dialog_test_ok));
        assertTrue(a.isFinishing());
    }

    @Test
    public void pdfScreenLoadsItsViewer() {
        launch();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class).putExtra("filePath", "/sdcard/Download/rules.pdf");
        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, i).setup().get();
        // NO_WRAP keeps the encoded path on one line with no trailing newline, as it must be
        // inside the URL.
        String file = Base64.encodeToString("/sdcard/Download/rules.pdf".getBytes(), Base64.NO_WRAP);
        assertEquals("file:///android_asset/pdfjs/web/viewer.html?file=" + file,
                shadowOf((WebView) pdf.findViewById(R.id.web_pdf_content)).getLastLoadedUrl());
        assertTrue(screenText(pdf).contains("PDF阅读"));
    }
}
