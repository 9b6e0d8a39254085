/*
 * Drives MainActivity's home buttons, navigation drawer, toolbar options menu and back handling,
 * and checks each action by the intent it starts. nextStarted and nextStartedClass read that
 * intent from the application's shadow queue, and the other test classes reuse them. The drawer is
 * opened without animation. It is closed by settleDrawer, which steps its scroll by hand while
 * advancing the paused main looper.
 */
package com.calbelor.magnet_arabic_grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The store page address that both the rate and share actions must carry.
     */
    private static final String STORE_LINK =
            "https://play.google.com/store/apps/details?id=com.calbelor.magnet_arabic_grammar";

    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
        // Runs tasks posted during setup, so each test starts from a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the drawer's slide to its end: the host draws no frames, so computeScroll is called here. */
    private void settleDrawer() {
        // 60 steps of 16 ms advance about 0.96 s of looper time, and each computeScroll moves the
        // drawer's drag helper one step.
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The intent of the next screen started from anywhere in the app. */
    static Intent nextStarted() {
        // getNextStartedActivity removes and returns the oldest queued intent, or null when none
        // was started, so each call consumes one start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextStartedClass() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void buttonsAndDrawerItemsOpenTheirScreens() {
        // buttons, items and screens line up by index; buttons has three entries, so only the
        // fourth item, developed_by, reaches DevelopedByActivity.
        int[] buttons = {R.id.grammar_id, R.id.application_id, R.id.author_id};
        int[] items = {R.id.nav_grammar, R.id.nav_application, R.id.nav_author, R.id.developed_by};
        Class<?>[] screens = {GrammarPartActivity.class, ApplicationActivity.class,
                AuthorActivity.class, DevelopedByActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextStartedClass());
        }
        Menu drawerMenu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < items.length; i++) {
            // animate=false opens the drawer at once, so the item runs on a drawer that is already
            // open.
            drawer.openDrawer(GravityCompat.START, false);
            // Invokes the NavigationView's item selection listener as a tap would.
            drawerMenu.performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), nextStartedClass());
            // Closing after an item is animated, so the slide must finish before the closed state
            // is checked.
            settleDrawer();
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void optionsMenuRatesMoreAppsAboutAndShares() {
        // The menu is read from the toolbar because the toolbar serves as the action bar.
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();

        menu.performIdentifierAction(R.id.action_rate, 0);
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_LINK, rate.getDataString());

        menu.performIdentifierAction(R.id.action_more_apps, 0);
        assertEquals(MoreAppsActivity.class.getName(), nextStartedClass());
        menu.performIdentifierAction(R.id.action_about_app, 0);
        assertEquals(AboutAppActivity.class.getName(), nextStartedClass());

        // Share wraps an ACTION_SEND intent in a chooser, and the inner intent travels in
        // EXTRA_INTENT.
        menu.performIdentifierAction(R.id.action_share_app, 0);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Magnet Arabic Grammar"));
        assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateShowsToastWhenNoAppCanOpenTheStore() {
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent; the rate action must catch it and show the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(R.id.action_rate, 0);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No application can handle"));
    }

    @Test
    public void backClosesOpenDrawerBeforeLeaving() {
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, the first back press only closes it and must not finish the
        // activity.
        activity.onBackPressed();
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        // With the drawer closed, back falls through to the default handling, which finishes the
        // activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
