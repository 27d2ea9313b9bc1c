package com.meltenex.qhzgyz.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.select.picker.widget.TopBar;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the screen tests of door access, charging, fees, electricity and water share: tapping a
 * row of a list, choosing a way in the pay dialog, the payment apps installed, the next screen.
 */
public final class ScreenSteps {
    private ScreenSteps() {
    }

    /** Taps row pos (a child view of it when childId is not 0) as a user would. */
    public static void tapRow(RecyclerView list, int pos, int childId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(pos).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    /** Taps row pos of the list in the open dialog fragment (tag), e.g. a bottom choice list. */
    public static void tapDialogRow(AppCompatActivity screen, String tag, int listId, int pos) {
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        tapRow((RecyclerView) dialog.getView().findViewById(listId), pos, 0);
    }

    /** Whether the screen started the activity class, with the extra name of this value. */
    public static boolean started(Activity screen, Class<?> activity, String extra, String value) {
        Intent intent = next(screen);
        return intent != null && activity.getName().equals(intent.getComponent().getClassName())
                && value.equals(intent.getStringExtra(extra));
    }

    /** The WeChat and Alipay apps are on the phone. */
    public static void installPayApps() {
        for (String name : new String[]{"com.tencent.mm", "com.eg.android.AlipayGphone"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /** In the open pay dialog (fragment tag), chooses the way (R.id.dialog_pay_way_*) and confirms. */
    public static void pay(AppCompatActivity screen, String tag, int way) {
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        ((RadioButton) dialog.getView().findViewById(way)).setChecked(true);
        dialog.getView().findViewById(R.id.dialog_pay_submit).performClick();
    }

    /** Types the six digits on the open pay password dialog's keypad. */
    public static void typePassword(String digits) {
        RecyclerView keys = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pay_password_keys);
        for (char c : digits.toCharArray()) {
            tapRow(keys, c == '0' ? 9 : c - '1', R.id.number_input_dialog_item_tv);
        }
    }

    /** Confirms the open option picker with the option it shows selected (the first). */
    public static void confirmPicker() {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        findTopBar(root).getBtnConfirm().performClick();
    }

    private static TopBar findTopBar(View view) {
        if (view instanceof TopBar) {
            return (TopBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TopBar found = findTopBar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the OK button of the open message dialog. */
    public static void confirmMessage() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_ok).performClick();
    }

    /** The screen the activity started last, or null. */
    public static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The texts of the dialog shown last (tips, messages), one per line. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        if (dialog != null && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
