/*
 * Drives the feedback screens against primed replies. Each test primes the paths a screen will
 * call, opens the screen and waits for text from the reply to appear. It then taps or types, and
 * checks either the intent the screen starts or the form and query it sends.
 */
package com.meltenex.qhzgyz.ui.home.hom.feedback;

import android.app.Activity;
import android.content.Intent;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Feedback surveys, answering one, and the history. */
public class FeedBackScreensTest extends ScreenTest {

    /**
     * Runs before every test, so each screen opens as a signed-in user.
     */
    @Before
    public void user() {
        signIn();
    }

    @Test
    public void surveyListOpensTheSurvey() throws Exception {
        answerOk("api/proprietor/survey/list", "{\"list\":[{\"id\":\"3\",\"title\":\"物业满意度\",\"start_date\":\"2026-12-01\"}]}");
        Activity screen = open(FeedBackActivity.class);
        untilShown(screen, "物业满意度");

        tap(screen, "物业满意度");
        Intent next = next(screen);
        // The tapped row must start the survey detail screen and pass the row's id "3" as the
        // "f_id" extra, the same key the answer test hands in.
        assertEquals(FeedBackInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("f_id"));
    }

    @Test
    public void openSurveySendsTheOpinion() throws Exception {
        answerOk("api/proprietor/survey/info", "{\"data\":{\"title\":\"物业满意度\",\"is_submit\":\"1\"},\"list\":[]}");
        answerOk("api/proprietor/survey/send", "{}");
        // The detail screen is opened with the same extras the list would pass, plus status "1".
        // The reply sets is_submit "1", and with these the opinion box and submit button are
        // usable.
        Activity screen = open(FeedBackInfoActivity.class,
                new Intent().putExtra("f_id", "3").putExtra("status", "1"));
        untilShown(screen, "物业满意度");

        type(screen, R.id.et_feed_back_info, "保洁很好");
        click(screen, R.id.feed_back_info_submit);
        // untilSent waits for the send request to arrive, so the later sent call can read that
        // same request without waiting. The survey id travels in the form as "id", not as "f_id".
        assertEquals("保洁很好", untilSent("/api/proprietor/survey/send").form.get("opinion"));
        assertEquals("3", sent("/api/proprietor/survey/send").form.get("id"));
    }

    @Test
    public void historyListsPastSurveys() throws Exception {
        answerOk("api/proprietor/survey/history", "{\"list\":[{\"id\":\"2\",\"title\":\"绿化调查\",\"start_date\":\"2026-10-01\"}]}");
        Activity screen = open(FeedBackHistoryActivity.class);
        untilShown(screen, "绿化调查");
        // The history screen asks for page "1" on its first load.
        assertEquals("1", param(sent("/api/proprietor/survey/history"), "page"));
    }
}
