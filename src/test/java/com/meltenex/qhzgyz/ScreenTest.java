package com.meltenex.qhzgyz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.meltenex.qhzgyz.backend.Backend;
import com.meltenex.qhzgyz.network.HostSetting;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: the app's Application, the backend stand-in on a loopback port with
 * answers the test writes, a screen built from an Intent as the app starts it, what it shows and
 * the steps a user takes on it (clicks, list rows, typing, dialogs, pickers, paying).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        // A click disables ButterKnife's clicks until the main looper runs; a test that ends right
        // after a click would leave them off for the next one.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is not public, so reflection has to open it first.
        enabled.setAccessible(true);
        // The receiver is null because the field is static, and the flag is shared by every
        // listener in the process.
        enabled.setBoolean(null, true);
        backend = new Backend(data.getRoot()).start();
        System.setProperty(HostSetting.KEY, backend.url());
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Clearing the property keeps a later test from pointing at a stopped server.
        System.clearProperty(HostSetting.KEY);
    }

    /** The server answers path (e.g. "api/proprietor/login") with this JSON text. */
    protected void answer(String path, String json) throws Exception {
        // "api/proprietor/login" becomes <root>/api/proprietor/login.json; mkdirs creates the
        // nested folders, and writing the same path again replaces the answer.
        File file = new File(data.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The server answers path with code 200 and this data (JSON text). */
    protected void answerOk(String path, String dataJson) throws Exception {
        // dataJson goes in unquoted, so it must be JSON on its own: a string needs its quotes,
        // e.g. "\"x\"".
        answer(path, "{\"code\":200,\"msg\":\"ok\",\"data\":" + dataJson + "}");
    }

    /** A signed-in user, as the login screen leaves it. */
    protected void signIn() {
        // The stored value includes the "Bearer " prefix.
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "access_token", "Bearer test-token");
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "user_islogin", true);
    }

    protected <A extends Activity> A open(Class<A> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected <A extends Activity> A open(Class<A> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        // setup() runs create, start and resume and makes the window visible; idle() then runs
        // what those steps posted.
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    protected void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    protected void until(BooleanSupplier condition) throws InterruptedException {
        // The limit is 10 seconds of wall-clock time, and fail() throws, which ends the loop.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    /** Waits until the screen shows the text. */
    protected void untilShown(Activity activity, String text) throws InterruptedException {
        until(() -> shown(activity).contains(text));
    }

    /** The last request the server received on path ("/api/..."), or null. */
    protected Backend.Received sent(String path) {
        // When a path was requested more than once, the latest request wins.
        Backend.Received last = null;
        for (Backend.Received r : backend.requests()) {
            if (r.path.equals(path)) {
                last = r;
            }
        }
        return last;
    }

    /** Waits until the server has received a request on path, and returns it. */
    protected Backend.Received untilSent(String path) throws InterruptedException {
        until(() -> sent(path) != null);
        // sent() is asked again here, so it may return a request newer than the one that met the
        // condition.
        return sent(path);
    }

    /** A query parameter of a request as the stand-in received it (decoded), or null. */
    protected static String param(Backend.Received request, String name) {
        if (request.query == null) {
            return null;
        }
        // Pairs without '=' or with an empty name are skipped, and the value is everything after
        // the first '=', e.g. "a=b=c" gives "b=c". Unlike sent(), the first match wins.
        for (String pair : request.query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && decode(pair.substring(0, eq)).equals(name)) {
                return decode(pair.substring(eq + 1));
            }
        }
        return null;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this is not reached in practice.
            throw new AssertionError(e);
        }
    }

    /** The screen the activity started last, or null. */
    protected static Intent next(Activity screen) {
        // Robolectric removes the intent it returns, so a second call gives the next started
        // screen or null; started() consumes it too.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Whether the screen started the activity class, with the extra name of this value. */
    protected static boolean started(Activity screen, Class<?> activity, String extra, String value) {
        Intent intent = next(screen);
        // Only the string extra is compared; a null value throws here instead of matching.
        return intent != null && activity.getName().equals(intent.getComponent().getClassName())
                && value.equals(intent.getStringExtra(extra));
    }

    /** Clicks the view with this id and lets the screen handle it. */
    protected void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    protected void click(View parent, int id) {
        // A missing id throws a NullPointerException. The looper runs afterwards so that the
        // click's posted work is done.
        parent.findViewById(id).performClick();
        idle();
    }

    /** Taps the view showing text (or the nearest parent that takes clicks, e.g. a list row). */
    protected void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view showing text in the dialog shown last (a dialog's button, a choice). */
    protected void tapInDialog(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private void tap(View root, String text) {
        // Waits for the text: a list row may still be loading while a tab already shows it.
        View view = find(root, text);
        // Polls for up to 10 seconds; on interrupt it restores the flag, stops waiting and lets
        // the assertion report the text.
        for (long end = System.currentTimeMillis() + 10000; view == null && System.currentTimeMillis() < end; view = find(root, text)) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        assertNotNull("not shown: " + text, view);
        // Climbs to the nearest ancestor with a click listener; when none has one, the root gets
        // the click.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Pulls the layout (a SmartRefreshLayout) up from near its bottom, as a user loads more. */
    protected void pullUp(View layout) {
        // Starts 10 px above the bottom, then makes ten moves of 30 px each (300 px up in all)
        // over 11 ms. An unmeasured layout gives y = -10.
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 10;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x, y - 30 * i, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, x, y - 300, 0));
        idle();
    }

    /**
     * Only sets the text and does not run the looper; a later click or idle() lets the screen
     * react.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps row pos (a child view of it when childId is not 0) as a user would. */
    protected static void tapRow(RecyclerView list, int pos, int childId) {
        // A 1080x1920 measure and layout makes the list create its view holders; rows outside that
        // window still have no holder and throw below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Nothing here runs the looper; the caller idles when the tap should take effect.
        View row = list.findViewHolderForAdapterPosition(pos).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    /** Taps row pos of the list in the open dialog fragment (tag), e.g. a bottom choice list. */
    protected static void tapDialogRow(AppCompatActivity screen, String tag, int listId, int pos) {
        // The tag must be the one the screen used to show the fragment, or the cast is applied to
        // null and getView() throws.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        tapRow((RecyclerView) dialog.getView().findViewById(listId), pos, 0);
    }

    /**
     * The view with this id in the screen's lists, in the rows that show data; rows a list is still
     * animating away (such as its empty view) are skipped.
     */
    protected static View inList(Activity activity, int id) {
        View found = inList(activity.getWindow().getDecorView(), id, false);
        assertNotNull("no list row holds id " + id, found);
        return found;
    }

    private static View inList(View view, int id, boolean inRow) {
        // An id matches only below a RecyclerView, so the same id outside any list is ignored.
        if (inRow && view.getId() == id) {
            return view;
        }
        boolean list = view instanceof RecyclerView;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (list) {
                    RecyclerView.ViewHolder holder = ((RecyclerView) view).getChildViewHolder(child);
                    // A negative adapter position marks a row being removed; the adapter's empty
                    // view is skipped as well.
                    if (holder.getAdapterPosition() < 0 || holder.getItemViewType() == BaseQuickAdapter.EMPTY_VIEW) {
                        continue;
                    }
                }
                // Once inside a list, inRow stays true for the whole subtree.
                View found = inList(child, id, inRow || list);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The message of the tip dialog last shown, or null. */
    protected static String tip() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog counts even when dismissed; null comes back when no dialog exists or
        // it has no tip message.
        if (dialog == null || dialog.findViewById(R.id.dialog_tip_message) == null) {
            return null;
        }
        return ((TextView) dialog.findViewById(R.id.dialog_tip_message)).getText().toString();
    }

    /** Every visible text of the dialogs that are showing, one per line. */
    protected static String dialogs() {
        StringBuilder out = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The shown-dialog list keeps dismissed dialogs, so only those still showing are read.
            if (d.isShowing()) {
                collect(d.getWindow().getDecorView(), out);
            }
        }
        return out.toString();
    }

    /** Taps the OK button of the open message dialog. */
    protected void confirmMessage() {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_message_ok);
    }

    /** Confirms the open option picker with the option it shows selected (the first). */
    protected static void confirmPicker() {
        String confirm = RuntimeEnvironment.getApplication().getString(R.string.widget_picker_confirm);
        // The first view with the confirm text is clicked; when none shows it, this throws. The
        // looper is not run afterwards.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), confirm).performClick();
    }

    /** The first wheel of the open option picker (turn it with setSelectedPosition). */
    protected static PickerView pickerWheel() {
        return wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static PickerView wheel(View view) {
        if (view instanceof PickerView) {
            return (PickerView) view;
        }
        // Depth-first: the first PickerView in child order is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            PickerView found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The WeChat and Alipay apps are on the phone. */
    protected static void installPayApps() {
        // Only the package names are registered as installed; no activities come with them.
        for (String name : new String[]{"com.tencent.mm", "com.eg.android.AlipayGphone"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /** In the open pay dialog (fragment tag), chooses the way (R.id.dialog_pay_way_*) and confirms. */
    protected static void pay(AppCompatActivity screen, String tag, int way) {
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getView();
        ((RadioButton) dialog.findViewById(way)).setChecked(true);
        dialog.findViewById(R.id.dialog_pay_submit).performClick();
    }

    /** Types the digits on the open pay password dialog's keypad. */
    protected static void typePassword(String digits) {
        RecyclerView keys = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pay_password_keys);
        for (char c : digits.toCharArray()) {
            // The keypad rows are '1'..'9' at positions 0..8 and '0' at 9, e.g. "105" taps 0, 9,
            // 4.
            tapRow(keys, c == '0' ? 9 : c - '1', R.id.number_input_dialog_item_tv);
        }
    }

    /** Every visible text on the screen, one per line. */
    protected static String shown(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    /** Every visible text in the view (e.g. a popup's content), one per line. */
    protected static String shown(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /** The first visible view showing exactly text (or, while empty, as its hint), or null. */
    private static View find(View view, String text) {
        // An invisible or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            TextView word = (TextView) view;
            // The hint counts only while the text is empty.
            if (TextUtils.equals(text, word.length() > 0 ? word.getText() : word.getHint())) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and hints are never collected, unlike find().
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
