package com.meltenex.qhzgyz.ui.home.hom.news;

import android.app.Activity;

import com.meltenex.qhzgyz.ScreenTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** News and notices: the list, and an unread notice marked read when opened. */
public class NewsScreensTest extends ScreenTest {

    @Test
    public void tappingAnUnreadNoticeMarksItRead() throws Exception {
        signIn();
        answerOk("api/proprietor/notice/list",
                "{\"list\":[{\"id\":\"8\",\"title\":\"停水通知\",\"depict\":\"明日停水\",\"is_read\":\"1\"},{\"id\":\"9\",\"title\":\"停电通知\"}]}");
        answerOk("api/proprietor/notice/read_details", "{}");
        Activity screen = open(NewsListActivity.class);
        untilShown(screen, "停水通知");
        // Each row is as high as its text, so the next one shows below it.
        untilShown(screen, "停电通知");

        tap(screen, "停水通知");
        assertEquals("8", param(untilSent("/api/proprietor/notice/read_details"), "id"));
    }
}
