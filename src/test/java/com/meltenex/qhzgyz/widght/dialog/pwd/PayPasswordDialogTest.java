/*
 * Types on the pay password dialog's number pad by creating and binding each key's view holder by
 * hand and clicking it, then checks what reaches DialogClick. doConfirm fires once, when the sixth
 * digit lands. The delete key removes the last digit before that, and presses after completion add
 * nothing.
 */
package com.meltenex.qhzgyz.widght.dialog.pwd;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.meltenex.qhzgyz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PayPasswordDialogTest {

    @Test
    public void handsOnThePasswordOnlyOnceSixDigitsAreTyped() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final List<String> confirmed = new ArrayList<>();
        PayPasswordDialog dialog = new PayPasswordDialog(activity, R.style.pwd_input_dialog);
        dialog.setDialogClick(new PayPasswordDialog.DialogClick() {
            @Override
            public void doConfirm(String password) {
                confirmed.add(password);
            }
        });
        dialog.show();
        RecyclerView keys = dialog.findViewById(R.id.dialog_pay_password_keys);

        // Keys: indexes 0-8 are "1"-"9", 9 is "0", 10 deletes.
        press(keys, 0, 1, 2, 3, 4, 10, 5);
        assertEquals(0, confirmed.size());
        press(keys, 9);
        // Trace: 1, 2, 3, 4, 5, then delete, then 6 gives 12346; the 0 makes six digits, 123460.
        assertEquals("[123460]", confirmed.toString());
        press(keys, 9);
        assertEquals("[123460]", confirmed.toString());
    }

    private static void press(RecyclerView keys, int... indexes) {
        RecyclerView.Adapter adapter = keys.getAdapter();
        for (int index : indexes) {
            // Holders are created and bound directly, so any index can be pressed without the
            // RecyclerView laying out or scrolling; view type 0 is passed for every key.
            RecyclerView.ViewHolder key = adapter.createViewHolder(keys, 0);
            adapter.bindViewHolder(key, index);
            // The delete key answers on a different child view than the digit keys.
            int id = index == 10 ? R.id.number_input_dialog_item_del : R.id.number_input_dialog_item_tv;
            key.itemView.findViewById(id).performClick();
        }
    }
}
