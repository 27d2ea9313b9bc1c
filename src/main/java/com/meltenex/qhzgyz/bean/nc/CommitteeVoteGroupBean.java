package com.meltenex.qhzgyz.bean.nc;

import java.util.List;

/**
 * The committee vote page: the vote's info and its candidates.
 */
public class CommitteeVoteGroupBean {

    private CommitteeVoteInfoBean info;
    /**
     * The candidates may be null when the vote has none.
     */
    private List<CommitteePersonnelBean> list;

    public CommitteeVoteInfoBean getInfo() {
        return info;
    }

    public List<CommitteePersonnelBean> getList() {
        return list;
    }
}
