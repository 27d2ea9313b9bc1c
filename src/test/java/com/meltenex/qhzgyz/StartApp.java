/*
 * Boots the app under Robolectric with a local Backend serving a data directory, builds the
 * manifest's launcher activity and prints a text sketch of its visible views, then prints every
 * request the Backend recorded. start owns the Backend for the whole run and stops it in a finally
 * block. print walks the view tree depth first and writes one indented line for each view that
 * shows text or a control. The host property is set before the activity is built, so anything the
 * screen sends during startup is aimed at the Backend's url.
 */
package com.meltenex.qhzgyz;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.meltenex.qhzgyz.backend.Backend;
import com.meltenex.qhzgyz.network.HostSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the backend stand-in on a free loopback port with stubs/backend/data (or
 * -Dbackend.data=DIR), the app's server addresses pointed at it, the Application and the launcher
 * activity of the manifest under Robolectric, and what the screen shows printed.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The backend.data system property, when present, replaces the default stubs/backend/data
        // directory; start() yields the running Backend whose url() is used below.
        Backend backend = new Backend(new File(System.getProperty("backend.data", "stubs/backend/data"))).start();
        System.setProperty(HostSetting.KEY, backend.url());
        // The finally block releases the Backend's port even when building the activity or
        // printing throws.
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application " + app.getClass().getName() + " started; server stand-in at " + backend.url());

            // getLaunchIntentForPackage gives null when the manifest declares no launcher
            // activity, and that case is reported instead of failing the run.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher = null;
            if (launch != null) {
                try {
                    // A class that is not compiled is caught and reported, but asSubclass throws
                    // an uncaught ClassCastException if the named class is not an Activity.
                    launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    System.out.println("Launcher " + launch.getComponent().getClassName() + " is not in the build yet.");
                }
            } else {
                System.out.println("The manifest names no launcher activity.");
            }
            if (launcher != null) {
                // The launch intent is passed so the activity sees the same component and extras
                // as a real launch; setup() drives it through create, start, resume and making it
                // visible.
                Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
                // Idling the main looper runs tasks posted during startup before the screen is
                // read.
                shadowOf(getMainLooper()).idle();
                System.out.println("Screen " + activity.getClass().getSimpleName() + ":");
                print(activity.getWindow().getDecorView(), 1);
            }
            // Requests are listed after the screen so that calls made during startup are included.
            for (Backend.Received request : backend.requests()) {
                System.out.println("server received: " + request);
            }
        } finally {
            backend.stop();
        }
    }

    /** The shown texts and controls, indented by depth. */
    private static void print(View view, int depth) {
        // Returning here skips the whole subtree of a hidden or gone view, since recursion comes
        // later.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = null;
        // EditText and CompoundButton both extend TextView, so they must be tested before the
        // TextView branch. For example, a checked box labelled Remember prints "[x] Remember".
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            line = "[input] " + edit.getText() + (edit.getHint() != null ? " (" + edit.getHint() + ")" : "");
        } else if (view instanceof CompoundButton) {
            CompoundButton box = (CompoundButton) view;
            line = "[" + (box.isChecked() ? "x" : " ") + "] " + box.getText();
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                line = (view.isClickable() ? "[button] " : "") + text;
            }
        } else if (view.isClickable() && !(view instanceof ViewGroup)) {
            line = "[" + view.getClass().getSimpleName() + "]";
        }
        if (line != null) {
            // Two spaces per level, so depth 2 gives four spaces.
            StringBuilder indent = new StringBuilder();
            for (int i = 0; i < depth; i++) {
                indent.append("  ");
            }
            System.out.println(indent + line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children go one level deeper only under a view that printed a line. Silent
                // containers add no indentation, so two text views inside a bare layout at depth 1
                // both print at depth 1.
                print(group.getChildAt(i), line != null ? depth + 1 : depth);
            }
        }
    }
}
