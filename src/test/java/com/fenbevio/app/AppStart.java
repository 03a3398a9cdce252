/*
 * Starts the package's launcher activity under Robolectric and prints its view tree to standard
 * output. start finds the launch intent, loads its target class, runs the activity through setup
 * and passes the content root to print, which walks the tree depth-first. It asserts nothing.
 */
package com.fenbevio.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would and prints its screen; run with -Dtest=AppStart, not part
 * of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when no activity declares the launcher filter, so the next line fails
        // straight away.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup runs create through resume and makes the window visible, and passing launch makes
        // getIntent return the launcher intent.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("Started " + screen.getName());
        // The content frame holds the layout that setContentView installed, so the dump starts one
        // level above the app's own root.
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String visibility = view.getVisibility() == View.VISIBLE ? "visible"
                : view.getVisibility() == View.INVISIBLE ? "invisible" : "gone";
        // Each line gives the indent, the simple class name, an optional #id, optional quoted text
        // and the visibility.
        System.out.println(indent + view.getClass().getSimpleName() + id + text + " " + visibility);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of depth adds two spaces.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
