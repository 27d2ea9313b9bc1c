/*
 * Builds each input widget with the application context and no attributes, then drives it through
 * its setters and child buttons. The bank card field regroups its text in fours as digits arrive
 * and returns the digits without spaces. The code view truncates input to six digits. The two
 * quantity views clamp to their stock: the first has a minimum of 1, and the cart one goes down to
 * 0 and reports each change.
 */
package com.meltenex.qhzgyz.widght.input;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.meltenex.qhzgyz.widght.input.car.CarAddSubAmountView;
import com.meltenex.qhzgyz.widght.input.car.ShopinfoCarAddSubAmountView;
import com.meltenex.qhzgyz.widght.input.pwd.VerificationCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Rules the input widgets keep: card number grouping, code length, quantity bounds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bankCardIsGroupedByFourAndReadWithoutSpaces() {
        BandCardEditText card = new BandCardEditText(app, null);
        card.setText("6222021234567890123");
        // The 19 digits become four groups of four and a trailing group of three.
        assertEquals("6222 0212 3456 7890 123", card.getText().toString());
        assertEquals("6222021234567890123", card.getBankCardText());

        // Appending to the Editable, as typing does, also regroups the text, so the last group
        // reaches four digits.
        card.getText().append("4");
        assertEquals("6222 0212 3456 7890 1234", card.getText().toString());
    }

    @Test
    public void codeViewKeepsAtMostSixDigits() {
        VerificationCodeView code = new VerificationCodeView(app, null);
        code.setText("12345678");
        assertEquals("123456", code.getInputContent());
    }

    @Test
    public void amountStaysWithinMinimumAndStock() {
        CarAddSubAmountView amount = new CarAddSubAmountView(app, null);
        amount.setGoods_storage(3);
        // A value of 5 above the stock of 3 is clamped to 3, and 0 below the minimum is raised to
        // 1.
        amount.setCurrentValue(5);
        assertEquals(3, amount.getInputNumber());
        amount.setCurrentValue(0);
        assertEquals(1, amount.getInputNumber());

        ((ViewGroup) amount).getChildAt(2).performClick();
        ((ViewGroup) amount).getChildAt(2).performClick();
        ((ViewGroup) amount).getChildAt(2).performClick();
        // Child 2 raises the amount; three taps from 1 stop at the stock of 3.
        assertEquals(3, amount.getInputNumber());
    }

    @Test
    public void cartAmountGoesToZeroAndReportsTaps() {
        ShopinfoCarAddSubAmountView amount = new ShopinfoCarAddSubAmountView(app, null);
        final List<Integer> reported = new ArrayList<>();
        amount.setOnAmountChangeListener(new ShopinfoCarAddSubAmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int value) {
                reported.add(value);
            }
        });
        amount.setGoods_storage(5);
        amount.setCurrentValue(1);
        // Child 0 lowers the amount from 1 to 0, the second tap at 0 reports nothing, and child 2
        // raises it back to 1.
        amount.getChildAt(0).performClick();
        amount.getChildAt(0).performClick();
        amount.getChildAt(2).performClick();

        assertEquals("[0, 1]", reported.toString());
        assertEquals(1, amount.getInputNumber());
    }
}
