package com.meltenex.qhzgyz.ui.home.hom.news;

import android.app.Activity;

import com.meltenex.qhzgyz.ScreenTest;
import com.meltenex.qhzgyz.ui.share_web.ShareWebPageActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** News and notices: the list, and a notice opened and shown read. */
public class NewsScreensTest extends ScreenTest {

    @Test
    public void tappingAnUnreadNoticeOpensItAndShowsItRead() throws Exception {
        signIn();
        // is_read "1" marks the first notice unread. The second lacks the field and shows no
        // marker, so opening the first clears every "未读".
        answerOk("api/proprietor/notice/list",
                "{\"list\":[{\"id\":\"8\",\"title\":\"停水通知\",\"depict\":\"明日停水\",\"is_read\":\"1\"},{\"id\":\"9\",\"title\":\"停电通知\"}]}");
        answerOk("api/proprietor/notice/read_details", "{}");
        Activity screen = open(NewsListActivity.class);
        untilShown(screen, "停水通知");
        // Each row is as high as its text, so the next one shows below it.
        untilShown(screen, "停电通知");

        assertTrue(shown(screen).contains("未读"));

        tap(screen, "停水通知");
        assertFalse(shown(screen).contains("未读"));
        assertTrue(started(screen, ShareWebPageActivity.class, "web_url",
                "http://portal.example/html/show.html?id=8&url=http://portal.example/api/proprietor/article_web/notice/details"));
        // The read call may arrive after the screen has updated, so it is waited for.
        assertEquals("8", param(untilSent("/api/proprietor/notice/read_details"), "id"));
    }
}
