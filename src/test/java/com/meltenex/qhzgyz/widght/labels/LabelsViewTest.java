/*
 * Fills a LabelsView with three text labels, preselects the first, and taps the third while
 * recording each select-change callback. The order of the events checks that the old label's
 * deselect is reported before the new label's select. The final selection holds only the tapped
 * label.
 */
package com.meltenex.qhzgyz.widght.labels;

import android.app.Application;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Single choice: selecting a label reports the previous one as deselected first, which the spec
 * dialogs rely on to keep one spec per group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LabelsViewTest {

    @Test
    public void singleChoiceReportsDeselectThenSelect() {
        LabelsView labels = new LabelsView(RuntimeEnvironment.getApplication(), null);
        labels.setLabels(Arrays.asList("红色", "蓝色", "绿色"), new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
        // The label is preselected before the listener is set, so this selection produces no
        // event.
        labels.setSelects(0);
        final List<String> events = new ArrayList<>();
        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                events.add(data + (isSelect ? "+" : "-"));
            }
        });

        // Child index matches label position, so child 2 is the third label.
        labels.getChildAt(2).performClick();

        assertEquals("[红色-, 绿色+]", events.toString());
        assertEquals(Arrays.asList("绿色"), labels.<String>getSelectLabelDatas());
    }
}
