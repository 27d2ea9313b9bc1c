package com.meltenex.qhzgyz.ui.ezkit;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The community cameras: the list from the server, the first one played, another chosen. The
 * Ezviz player here is a stand-in that cannot reach a camera, so each play ends in its failure tip.
 */
public class EzMonitorScreenTest extends ScreenTest {

    @Test
    public void camerasAreListedAndTheChosenOneIsPlayed() throws Exception {
        signIn();
        answerOk("api/proprietor/equipment/list", "{\"access_token\":\"at\",\"app_key\":\"ak\","
                + "\"list\":[{\"b_url\":\"ezopen://cam/1\"},{\"b_url\":\"ezopen://cam/2\"}]}");

        EzMonitorPlayActivity play = open(EzMonitorPlayActivity.class, new Intent().putExtra("type", "1"));
        // Rows are titled by their position, and the second camera shows as "监控2".
        untilShown(play, "监控2");
        // The intent's type is the list request's only query parameter.
        assertEquals("type=1", sent("/api/proprietor/equipment/list").query);
        // The first camera plays on its own, and its failure tip shows that the play was
        // attempted.
        until(() -> dialogs().contains("监控播放失败"));

        RecyclerView cameras = play.findViewById(R.id.rv_ezmonitor_play);
        tapRow(cameras, 1, 0);
        idle();
        // A second tap on the camera already chosen changes nothing; it lays the list out again.
        tapRow(cameras, 1, 0);
        // The chosen row's name stays selected after the repeated tap.
        assertTrue(cameras.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.monit_list_item_name).isSelected());
    }
}
