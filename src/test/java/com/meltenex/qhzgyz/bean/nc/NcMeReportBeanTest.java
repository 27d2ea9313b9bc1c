package com.meltenex.qhzgyz.bean.nc;

import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The report list picks its row layout from the number of photos; the vote list shows a whole
 * percentage.
 */
public class NcMeReportBeanTest {

    private final Gson gson = new Gson();

    @Test
    public void itemTypeFollowsPhotoCount() {
        // A body with no photo field gives layout 0; one photo gives 1 and two photos give 2.
        assertEquals(0, gson.fromJson("{\"content\":\"c\"}", NcMeReportBean.class).getItemType());
        assertEquals(1, gson.fromJson("{\"photo\":[\"a\"]}", NcMeReportBean.class).getItemType());
        assertEquals(2, gson.fromJson("{\"photo\":[\"a\",\"b\"]}", NcMeReportBean.class).getItemType());
    }

    @Test
    public void votePercentageIsCutToAnInt() {
        // "37.5" is cut, not rounded, so it gives 37.
        assertEquals(37, gson.fromJson("{\"vote_percentage\":\"37.5\"}", CommitteePersonnelBean.class).getVote_percentage_Int());
        // A value that does not parse as a number, such as "-", gives 0 and does not throw.
        assertEquals(0, gson.fromJson("{\"vote_percentage\":\"-\"}", CommitteePersonnelBean.class).getVote_percentage_Int());
    }
}
