/*
 * Smoke tests for the secondary screens. Each screen is built by start() and checked through its
 * views, the intents it starts and its action bar's up arrow and parent. Started intents are read
 * with MainActivityTest's helpers, and each read consumes one.
 */
package com.calbelor.magnet_arabic_grammar;

import static com.calbelor.magnet_arabic_grammar.MainActivityTest.nextStarted;
import static com.calbelor.magnet_arabic_grammar.MainActivityTest.nextStartedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Runs create, start and resume and returns the typed instance, so callers need no cast.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void grammarPartButtonsOpenPartOneAndTwo() {
        GrammarPartActivity activity = start(GrammarPartActivity.class);
        activity.findViewById(R.id.grammar_id_one).performClick();
        assertEquals(GrammarOneActivity.class.getName(), nextStartedClass());
        activity.findViewById(R.id.grammar_id_two).performClick();
        assertEquals(GrammarTwoActivity.class.getName(), nextStartedClass());
    }

    @Test
    public void moreAppsRowsShowIconAndNameAndOpenTheirLink() {
        // images, names and url_array are read straight from the activity and must hold at least
        // four entries that line up by index.
        MoreAppsActivity activity = start(MoreAppsActivity.class);
        ListView list = activity.findViewById(R.id.listViewItems);
        assertEquals(4, list.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            View row = list.getAdapter().getView(i, null, list);
            ImageView image = row.findViewById(R.id.image);
            // getCreatedFromResId gives the resource id the row's drawable was loaded from, which
            // must equal images[i].
            assertEquals(activity.images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            assertEquals(activity.names[i], ((TextView) row.findViewById(R.id.imageName)).getText());
            // Each tap must start a view intent whose data is url_array[i].
            shadowOf(list).performItemClick(i);
            Intent open = nextStarted();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(activity.url_array[i], open.getDataString());
        }
    }

    @Test
    public void aboutAppLogoOpensDevelopedBy() {
        start(AboutAppActivity.class).findViewById(R.id.developed_by_logo).performClick();
        assertEquals(DevelopedByActivity.class.getName(), nextStartedClass());
    }

    @Test
    public void developedByLoadsPageWithJavaScriptAndHidesSpinnerWhenFinished() {
        DevelopedByActivity activity = start(DevelopedByActivity.class);
        WebView web = activity.findViewById(R.id.developed_by);
        View spinner = activity.findViewById(R.id.developed_by_progressBar);
        ShadowWebView shadow = shadowOf(web);
        // getLastLoadedUrl reports the argument of the screen's last loadUrl call.
        assertEquals("https://developer.example/", shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The spinner is visible while the page is loading.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // Robolectric loads no page, so onPageFinished is called by hand on the client the screen
        // installed, and that client must hide the spinner.
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        assertEquals(View.GONE, spinner.getVisibility());
    }

    @Test
    public void authorShowsTextAndBanner() {
        AuthorActivity activity = start(AuthorActivity.class);
        assertEquals(activity.getString(R.string.author_text),
                ((TextView) activity.findViewById(R.id.author_text)).getText().toString());
        // Only the banner view's presence in the layout is checked.
        assertNotNull(activity.findViewById(R.id.adView));
    }

    @Test
    public void upArrowShowsAndLeadsToDeclaredParent() {
        // Each row pairs a screen with its expected parent: both grammar parts lead back to
        // GrammarPartActivity, and the rest lead to MainActivity.
        Class<?>[][] screenAndParent = {
                {GrammarPartActivity.class, MainActivity.class},
                {GrammarOneActivity.class, GrammarPartActivity.class},
                {GrammarTwoActivity.class, GrammarPartActivity.class},
                {ApplicationActivity.class, MainActivity.class},
                {AuthorActivity.class, MainActivity.class},
                {DevelopedByActivity.class, MainActivity.class},
                {MoreAppsActivity.class, MainActivity.class},
                {AboutAppActivity.class, MainActivity.class},
        };
        for (Class<?>[] pair : screenAndParent) {
            AppCompatActivity activity = start(pair[0].asSubclass(AppCompatActivity.class));
            ActionBar bar = activity.getSupportActionBar();
            // The DISPLAY_HOME_AS_UP bit is what setDisplayHomeAsUpEnabled(true) sets, so a
            // nonzero mask means the up arrow shows.
            assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            // getSupportParentActivityIntent builds its intent from the parent declared in the
            // manifest.
            assertEquals(pair[1].getName(),
                    activity.getSupportParentActivityIntent().getComponent().getClassName());
        }
    }
}
