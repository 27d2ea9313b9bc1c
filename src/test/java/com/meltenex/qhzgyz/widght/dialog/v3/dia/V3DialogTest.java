/*
 * Checks the v3 dialogs through the platform dialog that Robolectric records as most recently
 * shown. A button listener's return value decides whether the message dialog stays: true keeps it
 * open and false lets it close. A tip dialog replaces a showing wait dialog and closes itself
 * after SHOW_TIME milliseconds on the main looper, firing its dismiss listener once. A wait dialog
 * has no such timer and closes only on WaitDialog.dismiss.
 */
package com.meltenex.qhzgyz.widght.dialog.v3.dia;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class V3DialogTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void messageDialogReportsThePressedButtonAndClosesUnlessTheListenerKeepsIt() {
        final List<String> pressed = new ArrayList<>();
        // show returns the dialog, so the listeners are attached after it is already up.
        MessageDialog.show(activity, "提示", "是否确定结束充电", "确定", "取消")
                .setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        pressed.add("ok");
                        return true;
                    }
                })
                .setOnCancelButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        pressed.add("cancel");
                        return false;
                    }
                });
        // The test finds views by id on the platform Dialog behind the latest show.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否确定结束充电", ((TextView) dialog.findViewById(R.id.dialog_message_text)).getText().toString());

        dialog.findViewById(R.id.dialog_message_ok).performClick();
        // The OK listener returned true, and that keeps the dialog open.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_message_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[ok, cancel]", pressed.toString());
    }

    @Test
    public void tipTakesTheWaitDialogsPlaceAndGoesAwayAfterItsTime() {
        WaitDialog.show(activity, "正在请求...");
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());

        final int[] dismissed = {0};
        // Showing the tip is what closes the wait dialog; no dismiss call is made in between.
        TipDialog.show(activity, "提交成功", TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                // An array element lets the anonymous listener change a count that the test reads.
                dismissed[0]++;
            }
        });
        Dialog tip = ShadowDialog.getLatestDialog();
        assertFalse(wait.isShowing());
        assertEquals("提交成功", ((TextView) tip.findViewById(R.id.dialog_tip_message)).getText().toString());

        // Idling 100 ms short of SHOW_TIME and then 200 ms more means the timer can only fire in
        // the second window.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(TipDialog.SHOW_TIME - 100));
        assertTrue(tip.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(tip.isShowing());
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void waitDialogStaysUntilDismissed() {
        WaitDialog.show(activity, "正在加载...");
        Dialog wait = ShadowDialog.getLatestDialog();
        // Ten seconds of idling shows that no timer closes the wait dialog.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(wait.isShowing());

        WaitDialog.dismiss();
        assertFalse(wait.isShowing());
    }
}
