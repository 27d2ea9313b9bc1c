/*
 * Drives the payment dialog fragments inside an activity built by Robolectric and records which
 * listener callback each tap reaches. The show helper packs the order type, balance, amount and
 * optional pay modes into the arguments, shows the fragment, and drains the main looper so the
 * view exists before any click. Each test compares the shared calls list as a string, which checks
 * both the order and the count of callbacks.
 */
package com.meltenex.qhzgyz.widght.dialog.pay;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.meltenex.qhzgyz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayFragmentTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * JUnit makes a new instance for each test, so every test starts with this list empty.
     */
    private final List<String> calls = new ArrayList<>();

    private final PayDialogListener listener = new PayDialogListener() {
        @Override
        public void payNextAli() {
            calls.add("ali");
        }

        @Override
        public void payNextWchat() {
            calls.add("wchat");
        }

        @Override
        public void payNextMe() {
            calls.add("me");
        }

        @Override
        public void payCancel() {
            calls.add("cancel");
        }
    };

    private View show(DialogFragment fragment, double balance, double money, String... payMode) {
        Bundle bundle = new Bundle();
        bundle.putString("good_order_type", "充电订单");
        bundle.putDouble("owner_balance", balance);
        bundle.putDouble("pay_money", money);
        // The amount also goes in as text built by concatenating a double, so 20 becomes "20.0"
        // and 12.5 stays "12.5".
        bundle.putString("real_pay_money", money + "");
        // With no pay modes the key is left out entirely rather than stored as an empty list.
        if (payMode.length > 0) {
            bundle.putStringArrayList("pay_mode", new ArrayList<>(Arrays.asList(payMode)));
        }
        fragment.setArguments(bundle);
        fragment.show(activity.getSupportFragmentManager(), "pay");
        // The show transaction is still queued until the looper idles, and getView would be null
        // before then.
        shadowOf(getMainLooper()).idle();
        return fragment.getView();
    }

    @Test
    public void detailHandsTheBalanceWayToTheListenerWhenTheBalanceCoversTheAmount() {
        PayDetailFragment fragment = new PayDetailFragment();
        fragment.setPayDialogListener(listener);
        View view = show(fragment, 50, 20);

        view.findViewById(R.id.dialog_pay_submit).performClick();
        // No way is chosen first; with a balance of 50 against 20, submit alone leads to
        // payNextMe.
        assertEquals("[me]", calls.toString());
    }

    @Test
    public void balanceShortOfTheAmountCannotBeChosen() {
        PayDetailFragment fragment = new PayDetailFragment();
        fragment.setPayDialogListener(listener);
        View view = show(fragment, 5, 20);

        // A balance of 5 against 20 leaves the balance row disabled, so ali is chosen explicitly
        // before submit.
        assertFalse(view.findViewById(R.id.dialog_pay_way_me).isEnabled());
        view.findViewById(R.id.dialog_pay_way_ali).performClick();
        view.findViewById(R.id.dialog_pay_submit).performClick();
        assertEquals("[ali]", calls.toString());
    }

    @Test
    public void payModeLimitsTheWaysOffered() {
        PayDetailFragment fragment = new PayDetailFragment();
        fragment.setPayDialogListener(listener);
        // As ChargeBeginActivity splits "[3, 1]": the second entry keeps its space.
        View view = show(fragment, 5, 20, "3", " 1");

        // With these two modes and a short balance, ali is hidden and submit alone goes to
        // payNextWchat.
        assertEquals(View.GONE, view.findViewById(R.id.dialog_pay_way_ali).getVisibility());
        view.findViewById(R.id.dialog_pay_submit).performClick();
        assertEquals("[wchat]", calls.toString());
    }

    @Test
    public void closingTheBalanceFragmentReportsCancelToTheShortListener() {
        PayBalanceFragment fragment = new PayBalanceFragment();
        fragment.setPayDialogListener(new PayDialogShortListener() {
            @Override
            public void payNextAli() {
                calls.add("ali");
            }

            @Override
            public void payNextWchat() {
                calls.add("wchat");
            }

            @Override
            public void payCancel() {
                calls.add("cancel");
            }
        });
        View view = show(fragment, 0, 12.5);

        // Against a balance of 0 and an amount of 12.5, the short dialog hides the balance row,
        // and its close button maps to payCancel.
        assertEquals(View.GONE, view.findViewById(R.id.dialog_pay_way_me).getVisibility());
        view.findViewById(R.id.dialog_pay_close).performClick();
        assertEquals("[cancel]", calls.toString());
    }
}
