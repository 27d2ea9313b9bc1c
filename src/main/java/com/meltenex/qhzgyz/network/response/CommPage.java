package com.meltenex.qhzgyz.network.response;

import java.util.List;

/**
 * One page of a paged list: the "data" of a list answer, {"list": [...]}.
 */
public class CommPage<T> {
    /**
     * Null, not empty, when the answer has no "list" key.
     */
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
