/*
 * Opens four web screens through ScreenTest's helpers and checks what each WebView was last told
 * to load, read through Robolectric's WebView shadow. Addresses passed in the intent are expected
 * back with their host replaced by the Backend's url, keeping path and query. The share screen
 * keeps its share button hidden until its WebViewClient reports the page finished, and shows the
 * no-details text on a load error. The editor receives its content only after onload, as a
 * javascript: call.
 */
package com.meltenex.qhzgyz.ui;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.webkit.WebView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;
import com.meltenex.qhzgyz.ui.home.web.WebPageActivity;
import com.meltenex.qhzgyz.ui.share_web.ShareWebPageActivity;
import com.meltenex.qhzgyz.ui.web_edit.HtmlCreateActivity;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web pages: the privacy page, a plain web page, a shared web page and the HTML editor.
 */
public class WebScreensTest extends ScreenTest {

    @Test
    public void privacyPageLoadsThePolicy() {
        PrivacyActivity privacy = open(PrivacyActivity.class);
        assertTrue(shown(privacy).contains("用户隐私"));
        // The privacy page takes no intent; its address is built from the Backend url.
        assertEquals(backend.url() + "/html/schoolcontractvivo.html", loaded(privacy, R.id.web_privacy));
    }

    @Test
    public void webPageLoadsItsAddressFromTheServer() {
        Intent intent = new Intent()
                .putExtra("web_title", "Guide")
                .putExtra("web_url", "http://portal.example/api/proprietor/article_web/notice/details?id=3");
        WebPageActivity page = open(WebPageActivity.class, intent);

        assertTrue(shown(page).contains("Guide"));
        assertEquals(backend.url() + "/api/proprietor/article_web/notice/details?id=3", loaded(page, R.id.web_view));
    }

    @Test
    public void sharedPageLoadsThenOffersShareThatNeedsWeChat() {
        Intent intent = new Intent()
                .putExtra("web_title", "Notice")
                .putExtra("web_url", "http://shop.example/share/notice.html?id=5")
                .putExtra("web_share_title", "Water off Friday");
        ShareWebPageActivity page = open(ShareWebPageActivity.class, intent);
        assertEquals(backend.url() + "/share/notice.html?id=5", loaded(page, R.id.web_share_web_page));
        // The share button is hidden until the page has finished loading.
        assertEquals(View.GONE, page.findViewById(R.id.common_right).getVisibility());
        WebView web = page.findViewById(R.id.web_share_web_page);
        // The shadow loads nothing, so the client's onPageFinished is called directly to simulate
        // a finished page.
        shadowOf(web).getWebViewClient().onPageFinished(web, loaded(page, R.id.web_share_web_page));
        assertEquals(View.VISIBLE, page.findViewById(R.id.common_right).getVisibility());

        click(page, R.id.common_right);
        DialogFragment share = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("ShareBottomDialog");
        // Sharing to a friend is expected to fail here: the tip shows the failure text and no
        // share type is stored.
        click(share.getView(), R.id.dialog_good_share_friend);
        assertEquals("分享失败", tip());
        // The read default is "", so this passes whether the key is absent or stored empty.
        assertEquals("", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "wchat_share_type", ""));
    }

    @Test
    public void sharedPageThatFailsShowsNoDetailsAndNoShare() {
        ShareWebPageActivity page = open(ShareWebPageActivity.class, new Intent().putExtra("web_url", "http://shop.example/share/notice.html?id=5"));
        WebView web = page.findViewById(R.id.web_share_web_page);
        // The client's error callback is called directly with an error code and description,
        // simulating an offline page.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "offline", loaded(page, R.id.web_share_web_page));

        assertTrue(shown(page).contains("暂无详情"));
        assertEquals(View.GONE, page.findViewById(R.id.common_right).getVisibility());
    }

    @Test
    public void editorGetsTheTextOnceLoaded() {
        HtmlCreateActivity editor = open(HtmlCreateActivity.class, new Intent().putExtra("web_content", "It's <b>new</b>"));
        // Before onload the editor only loads the Backend's /edit/ page, without the content.
        assertEquals(backend.url() + "/edit/", loaded(editor, R.id.web_webt_create));

        editor.onload();
        idle();
        // The apostrophe is escaped with a backslash so it does not end the JavaScript string; in
        // the Java literal "\\'" is one backslash.
        assertEquals("javascript:setHtml('It\\'s <b>new</b>')", loaded(editor, R.id.web_webt_create));
    }

    private static String loaded(android.app.Activity screen, int webId) {
        // getLastLoadedUrl returns the most recent loadUrl argument, including javascript: calls.
        return shadowOf((WebView) screen.findViewById(webId)).getLastLoadedUrl();
    }
}
