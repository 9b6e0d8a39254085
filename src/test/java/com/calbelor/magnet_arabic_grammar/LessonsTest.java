/*
 * Checks the three lesson lists: grammar part one, part two and application. list() builds a fresh
 * list screen. open() taps a row, reads the intent that tap started through
 * MainActivityTest.nextStarted, and builds the details screen from that intent. The tests check
 * row counts, each row's own title and description, up navigation, and row text size on a dense
 * screen.
 */
package com.calbelor.magnet_arabic_grammar;

import static com.calbelor.magnet_arabic_grammar.MainActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {

    /**
     * LISTS, LIST_IDS and ROWS are parallel arrays: index i of each describes the same screen, so
     * adding a list needs an entry in all three.
     */
    private static final Class<?>[] LISTS =
            {GrammarOneActivity.class, GrammarTwoActivity.class, ApplicationActivity.class};
    private static final int[] LIST_IDS = {R.id.grammar_one_lession_list,
            R.id.grammar_two_lession_list, R.id.application_lession_list};
    /**
     * Expected adapter row counts, for example 25 rows in grammar part one.
     */
    private static final int[] ROWS = {25, 33, 12};

    private static ListView list(int which) {
        // setup() runs create, start and resume, so each call returns a new, resumed screen;
        // asSubclass is needed because LISTS holds Class<?>.
        AppCompatActivity activity = Robolectric.buildActivity(
                LISTS[which].asSubclass(AppCompatActivity.class)).setup().get();
        return activity.findViewById(LIST_IDS[which]);
    }

    /** Taps the row and opens the details screen with the intent that the tap started. */
    private static AppCompatActivity open(ListView list, int row) {
        // Fires the list's item click listener as a tap would; any activity it starts is queued on
        // the application's shadow.
        shadowOf(list).performItemClick(row);
        Intent intent = nextStarted();
        // The details class is picked by list id: the application list leads to
        // ApplicationDetailsActivity, and both grammar lists lead to GrammarDetailsActivity.
        Class<? extends AppCompatActivity> details = list.getId() == R.id.application_lession_list
                ? ApplicationDetailsActivity.class : GrammarDetailsActivity.class;
        assertEquals(details.getName(), intent.getComponent().getClassName());
        // Building with the captured intent hands its extras to the details screen as on a device.
        return Robolectric.buildActivity(details, intent).setup().get();
    }

    private static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void everyRowOpensItsOwnTitleAndDescription() {
        for (int which = 0; which < LISTS.length; which++) {
            ListView list = list(which);
            // Checking the count first makes sure the loop bound ROWS covers exactly the adapter's
            // rows.
            assertEquals(ROWS[which], list.getAdapter().getCount());
            Set<String> descriptions = new HashSet<>();
            for (int row = 0; row < ROWS[which]; row++) {
                AppCompatActivity details = open(list, row);
                assertEquals(list.getAdapter().getItem(row), text(details, R.id.title_text));
                // Set.add returns false for a duplicate, so two rows showing the same description
                // fail here.
                assertTrue(descriptions.add(text(details, R.id.description_text)));
            }
        }
    }

    @Test
    public void detailsUpArrows() {
        AppCompatActivity grammar = open(list(0), 3);
        // Pressing home on grammar details must finish that screen.
        shadowOf(grammar).clickMenuItem(android.R.id.home);
        assertTrue(grammar.isFinishing());

        AppCompatActivity application = open(list(2), 3);
        // For application details, the test checks only the declared parent rather than finishing.
        assertEquals(ApplicationActivity.class.getName(),
                application.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void rowTextSizeIsTheDimenInPixelsOnDenseScreens() {
        for (int which = 0; which < LISTS.length; which++) {
            ListView list = list(which);
            // A null convertView makes the adapter inflate a new row, and the cast requires the
            // row's root to be a TextView.
            TextView row = (TextView) list.getAdapter().getView(0, null, list);
            assertEquals(list.getResources().getDimension(R.dimen.text_size), row.getTextSize(), 0.01f);
        }
    }
}
