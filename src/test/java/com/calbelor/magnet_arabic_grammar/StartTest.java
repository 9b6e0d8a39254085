/*
 * Finds the launch intent through the package manager and builds whatever activity it names. It
 * then checks that this activity is MainActivity, with a toolbar set as its action bar, the rate
 * item in the toolbar's menu and the three home buttons.
 */
package com.calbelor.magnet_arabic_grammar;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its host does: the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensWithToolbarAsActionBarAndThreeButtons() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's package manager reads the app's manifest; this returns null when no
        // launcher activity is declared.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        AppCompatActivity activity =
                (AppCompatActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs any work posted during setup before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(activity.getSupportActionBar());
        assertNotNull(toolbar.getMenu().findItem(R.id.action_rate));
        assertSame(MainActivity.class, activity.getClass());
        for (int id : new int[] {R.id.grammar_id, R.id.application_id, R.id.author_id}) {
            assertNotNull(activity.findViewById(id));
        }
    }
}
