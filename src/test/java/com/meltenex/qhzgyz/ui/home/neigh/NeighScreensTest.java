/*
 * Exercises the neighbour circle screens on Robolectric: the circle tab, a circle's post list, one
 * post, and writing a post. Each test signs in, registers canned answers for the coterie paths,
 * opens a screen and checks that a follow, like or new post is sent with the right id in its form
 * body. Where a screen depends on stored values, the test puts them into the default shared
 * preferences before opening it.
 */
package com.meltenex.qhzgyz.ui.home.neigh;

import android.content.Intent;
import android.view.ViewGroup;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;
import com.meltenex.qhzgyz.ui.home.HomeActivity;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The neighbour circle tab, a circle's posts, one post and putting a post.
 */
public class NeighScreensTest extends ScreenTest {

    @Test
    public void theNeighbourCircleFollowsAnotherCircle() throws Exception {
        signIn();
        // The is_area_token flag is stored before the home screen opens, so it is already in place
        // when the tabs load.
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "is_area_token", true);
        answerOk("api/proprietor/coterie/user_follow/index_list", "{\"list\":[]}");
        answerOk("api/proprietor/coterie/list",
                "{\"list\":[{\"id\":\"6\",\"coterie_category_name\":\"Pets club\",\"article_count\":\"3\"}]}");
        answerOk("api/proprietor/coterie/add_follow", "{}");
        HomeActivity home = open(HomeActivity.class);
        ((ViewGroup) home.findViewById(R.id.bbl_home_tab)).getChildAt(1).performClick();
        untilShown(home, "Pets club");
        inList(home, R.id.neigh_list_item_follow).performClick();
        // A follow sends the circle's id in the form body, not in the query.
        assertEquals("6", untilSent("/api/proprietor/coterie/add_follow").form.get("coterie_id"));
    }

    @Test
    public void aCirclesPostsAreListedAndLiked() throws Exception {
        signIn();
        answerOk("api/proprietor/coterie/article/list",
                "{\"list\":[{\"id\":\"41\",\"nick_name\":\"Lin\",\"content\":\"Lost cat\",\"is_like\":\"0\"}]}");
        answerOk("api/proprietor/coterie/article/add_like", "{}");
        NeighListActivity posts = open(NeighListActivity.class,
                new Intent().putExtra("coterie_id", "6").putExtra("coterie_name", "Pets club"));
        untilShown(posts, "Lost cat");
        // The coterie_id extra is carried into the list request's query.
        assertTrue(sent("/api/proprietor/coterie/article/list").query.contains("coterie_id=6"));
        inList(posts, R.id.circle_neigh_item_like).performClick();
        assertEquals("41", untilSent("/api/proprietor/coterie/article/add_like").form.get("article_id"));
    }

    @Test
    public void aPostShowsItsContentAndCanBeLiked() throws Exception {
        signIn();
        // This user_id equals the answer's release_id (7), which makes the viewer the post's
        // author, and the author is shown the delete text.
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "user_id", "7");
        answerOk("api/proprietor/coterie/article/info", "{\"info\":{\"content\":\"Lost cat\",\"nick_name\":\"Lin\","
                + "\"add_time\":\"09:30\",\"release_id\":\"7\"},\"is_like\":\"0\"}");
        answerOk("api/proprietor/coterie/article/add_like", "{}");
        CoterieNeighActivity post = open(CoterieNeighActivity.class, new Intent().putExtra("c_id", "41"));
        untilShown(post, "Lost cat");
        assertTrue("the author without a photo may delete", shown(post).contains("删除"));
        post.findViewById(R.id.iv_coterie_info_like).performClick();
        assertEquals("41", untilSent("/api/proprietor/coterie/article/add_like").form.get("article_id"));
    }

    @Test
    public void aPostIsPutIntoTheCircle() throws Exception {
        signIn();
        answerOk("api/proprietor/coterie/article/add", "{}");
        PutCoterieActivity put = open(PutCoterieActivity.class, new Intent().putExtra("c_id", "6"));
        // Only text is typed here, and both it and the c_id extra, sent as coterie_id, must reach
        // the add request's form.
        type(put, R.id.et_put_coterie, "Found keys");
        put.findViewById(R.id.put_coterie_submit).performClick();
        assertEquals("Found keys", untilSent("/api/proprietor/coterie/article/add").form.get("content"));
        assertEquals("6", sent("/api/proprietor/coterie/article/add").form.get("coterie_id"));
    }
}
