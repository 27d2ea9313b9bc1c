/*
 * Lets the host screen start a reply, given the post id and the comment id the reply attaches to.
 */
package com.meltenex.qhzgyz.ui.home.neigh.adapter;

public interface CircleNeighCommentsListener {
    void replyComment(String article_id, String parent_comment_id);
}
