/*
 * Opens the pickers on a built activity and works them as a user would: it finds the wheel views
 * under the latest dialog's window, sets their positions and presses the confirm button. The
 * option helper builds trees where a leaf has null subs. The option tests check that the second
 * wheel follows the first, that the interceptor runs once per wheel, and that an empty level is
 * reported as -1 and null. The city picker is stepped through three list taps, and the time picker
 * is checked for its day count and the chosen date.
 */
package com.meltenex.qhzgyz.widght.select.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.meltenex.qhzgyz.widght.select.jdcity.JDCityPicker;
import com.meltenex.qhzgyz.widght.select.jdcity.bean.CityBean;
import com.meltenex.qhzgyz.widght.select.jdcity.bean.DistrictBean;
import com.meltenex.qhzgyz.widght.select.jdcity.bean.ProvinceBean;
import com.meltenex.qhzgyz.widght.select.jdcity.listener.OnCityItemClickListener;
import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * The option picker offers the given options level by level and reports the chosen ones; the
 * time picker reports the chosen date; the city picker gives a province's city's district.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OptionPickerTest {

    /**
     * Value and display text are both the name, so the assertions read getValue to see what was
     * chosen.
     */
    private static OptionDataSet option(final String name, final OptionDataSet... subs) {
        return new OptionDataSet() {
            @Override
            public CharSequence getCharSequence() {
                return name;
            }

            @Override
            public String getValue() {
                return name;
            }

            @Override
            public List<? extends OptionDataSet> getSubs() {
                // No subs gives null rather than an empty list, and that is what the pickers see
                // for a leaf.
                return subs.length == 0 ? null : Arrays.asList(subs);
            }
        };
    }

    /**
     * The walk is depth-first in child order, so the wheels come out first level first.
     */
    private static void collectPickers(View view, List<PickerView> out) {
        if (view instanceof PickerView) out.add((PickerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectPickers(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<PickerView> shownPickers() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<PickerView> pickers = new ArrayList<>();
        // It searches the whole decor view, so the wheels are found wherever the dialog places
        // them.
        collectPickers(dialog.getWindow().getDecorView(), pickers);
        return pickers;
    }

    @Test
    public void reportsChosenOptionOfEveryLevel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // One-element arrays let the anonymous listeners hand results back to the test.
        final int[][] positions = new int[1][];
        final OptionDataSet[][] options = new OptionDataSet[1][];
        final int[] intercepted = {0};
        // The 2 matches the two wheels asserted below.
        OptionPicker picker = new OptionPicker.Builder(activity, 2, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker p, int[] selectedPosition, OptionDataSet[] selectedOptions) {
                positions[0] = selectedPosition;
                options[0] = selectedOptions;
            }
        }).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                intercepted[0]++;
            }
        }).create();
        picker.setData(Arrays.asList(
                option("A区", option("1栋"), option("2栋")),
                option("B区", option("3栋"), option("4栋"), option("5栋")),
                option("C区")));
        picker.show();

        List<PickerView> wheels = shownPickers();
        assertEquals(2, wheels.size());
        // The interceptor ran once for each of the two wheels.
        assertEquals(2, intercepted[0]);
        assertEquals(3, wheels.get(0).getItemCount());
        assertEquals(2, wheels.get(1).getItemCount());

        wheels.get(0).setSelectedPosition(1);
        assertEquals("second wheel shows the subs of B区", 3, wheels.get(1).getItemCount());
        wheels.get(1).setSelectedPosition(2);
        // Confirm reports positions 1 and 2, meaning B区 and its third sub 5栋, and closes the
        // dialog.
        picker.getTopBar().getBtnConfirm().performClick();

        assertEquals("[1, 2]", Arrays.toString(positions[0]));
        assertEquals("B区", options[0][0].getValue());
        assertEquals("5栋", options[0][1].getValue());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void emptySubLevelReportsMinusOneAndNull() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[][] positions = new int[1][];
        final OptionDataSet[][] options = new OptionDataSet[1][];
        OptionPicker picker = new OptionPicker.Builder(activity, 2, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker p, int[] selectedPosition, OptionDataSet[] selectedOptions) {
                positions[0] = selectedPosition;
                options[0] = selectedOptions;
            }
        }).create();
        // C区 has no subs, so choosing it leaves the second level empty.
        picker.setData(Arrays.asList(option("A区", option("1栋")), option("C区")));
        picker.show();
        shownPickers().get(0).setSelectedPosition(1);
        picker.getTopBar().getBtnConfirm().performClick();

        // The empty level comes back as position -1 and a null option, not as the sub of A区 that
        // was shown first.
        assertEquals("[1, -1]", Arrays.toString(positions[0]));
        assertNull(options[0][1]);
    }

    /** Taps the row showing name in the list of the open city picker. */
    private static void chooseInCityPicker(String name) {
        // The picker's layout is the first child of the content view, and its second child is the
        // list of names.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(1);
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(list.getItemAtPosition(i))) {
                // A null view is enough to fire the item listener; the index is passed as both the
                // position and the id.
                list.performItemClick(null, i, i);
                return;
            }
        }
        // Fails at once if the name is not among the current level's rows.
        throw new AssertionError("not in the list: " + name);
    }

    @Test
    public void cityPickerGivesADistrictOfAnyProvince() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] chosen = new String[1];
        JDCityPicker picker = new JDCityPicker();
        picker.init(activity);
        picker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                chosen[0] = province.getName() + city.getName() + district.getName() + " " + district.getId();
            }
        });
        // Each tap moves the list to the next level, and the third tap reports the choice and
        // closes the dialog.
        picker.showCityPicker();
        chooseInCityPicker("四川省");
        chooseInCityPicker("成都市");
        chooseInCityPicker("武侯区");
        // The province, city and district names are joined, followed by the district id from the
        // picker's data.
        assertEquals("四川省成都市武侯区 510107", chosen[0]);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void timePickerReportsChosenDayWithinRange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar cal = Calendar.getInstance();
        // clear zeroes every field, so each date is at midnight and the confirmed date can be
        // compared exactly.
        cal.clear();
        cal.set(2024, Calendar.FEBRUARY, 10);
        long selected = cal.getTimeInMillis();
        cal.set(2020, Calendar.JANUARY, 1);
        long start = cal.getTimeInMillis();
        cal.set(2030, Calendar.JANUARY, 1);
        long end = cal.getTimeInMillis();

        final Date[] chosen = new Date[1];
        // The type value 7 gives the three year, month and day wheels asserted below.
        TimePicker picker = new TimePicker.Builder(activity, 7, new TimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimePicker p, Date date) {
                chosen[0] = date;
            }
        }).setRangDate(start, end).setTimeMinuteOffset(1).setSelectedDate(selected).create();
        picker.show();

        List<PickerView> wheels = shownPickers();
        assertEquals("year, month, day", 3, wheels.size());
        assertEquals("February 2024 has 29 days", 29, wheels.get(2).getItemCount());
        // Index 28 is the 29th day, the last of that month.
        wheels.get(2).setSelectedPosition(28);
        picker.getTopBar().getBtnConfirm().performClick();

        cal.clear();
        cal.set(2024, Calendar.FEBRUARY, 29);
        assertEquals(cal.getTime(), chosen[0]);
    }
}
