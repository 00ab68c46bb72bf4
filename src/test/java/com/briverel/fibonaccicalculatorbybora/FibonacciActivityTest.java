/*
 * Drives the calculator's main screen and its two result screens under Robolectric, checking
 * labels, thousands grouping while typing, the sixteen level strings, the error toasts and the
 * Back button. The helpers chain together. launch resolves the package's launcher intent and sets
 * up FibonacciActivity. calculate types into both fields, clicks a button and takes the intent it
 * started. show checks that intent's target and sets that screen up. assertLevels reads the
 * sixteen text views. Each test builds its own activities, so the only state they share is the
 * application context.
 */
package com.briverel.fibonaccicalculatorbybora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FibonacciActivityTest {

    /**
     * Order matters: seven retracement views, then nine extension views. This matches
     * LEVELS_200_100 index by index and the mapping in withLevels, where Retracement0..6 go to
     * indexes 0-6 and Extension1..9 to indexes 7-15.
     */
    private static final int[] LEVEL_VIEWS = {
            R.id.txtRetracement0, R.id.txtRetracement1, R.id.txtRetracement2, R.id.txtRetracement3,
            R.id.txtRetracement4, R.id.txtRetracement5, R.id.txtRetracement6,
            R.id.txtExt1, R.id.txtExt2, R.id.txtExt3, R.id.txtExt4, R.id.txtExt5,
            R.id.txtExt6, R.id.txtExt7, R.id.txtExt8, R.id.txtExt9};

    /**
     * Expected strings for high 200 and low 100, for both Calculate up and Calculate down. With a
     * range of 100 each level reads as its ratio, e.g. 176.4 = 100 + 0.764 × 100. Whole results
     * such as "150" and "400" are expected without decimals.
     */
    private static final String[] LEVELS_200_100 = {
            "176.4", "161.8", "150", "138.2", "123.6", "61.8", "38.2",
            "461.8", "400", "361.8", "338.2", "300", "261.8", "250", "238.2", "223.6"};

    private final Context context = RuntimeEnvironment.getApplication();

    private FibonacciActivity launch() {
        // Asserting the component ties the test to the manifest's launcher entry; a package with
        // no launcher would fail on getComponent here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(FibonacciActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(FibonacciActivity.class, launch).setup().get();
    }

    /** Types the text one key at a time, as the thousands watcher sees a user's typing. */
    private static void type(EditText field, String text) {
        // Appending one character at a time fires the text watcher after every key, so grouping is
        // applied step by step; a single setText would fire it once.
        for (char key : text.toCharArray()) {
            field.append(String.valueOf(key));
        }
    }

    /** Fills both fields, presses the button and returns the intent that it started, if any. */
    private static Intent calculate(FibonacciActivity activity, int button, String high, String low) {
        type(activity.FibHigh, high);
        type(activity.FibLow, low);
        activity.findViewById(button).performClick();
        // Returns null when nothing was started, which the error tests rely on. Taking the intent
        // also removes it, so a later call sees only newer starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T show(Class<T> screen, Intent intent) {
        // Checks the target class first, so a wrong screen fails here rather than as a missing
        // view.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void assertLevels(Activity results, String... expected) {
        for (int i = 0; i < LEVEL_VIEWS.length; i++) {
            // expected must hold at least sixteen entries, or the loop throws
            // ArrayIndexOutOfBoundsException.
            assertEquals(expected[i], ((TextView) results.findViewById(LEVEL_VIEWS[i])).getText().toString());
        }
    }

    private String latestToast() {
        // Reads the text from the latest toast's view, so it assumes that view is a TextView.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void launcherAndCreateIntentOpenTheMainScreen() {
        FibonacciActivity fromCreateIntent = Robolectric.buildActivity(FibonacciActivity.class,
                FibonacciActivity.createIntent(context)).setup().get();
        // Both entry paths must produce the same labels and hints.
        for (FibonacciActivity activity : new FibonacciActivity[] {launch(), fromCreateIntent}) {
            assertEquals("High", activity.FibHigh.getHint().toString());
            assertEquals("Low", activity.FibLow.getHint().toString());
            assertEquals("Calculate up", activity.btn_FibCalUp.getText().toString());
            assertEquals("Calculate down", activity.btn_FibCalDown.getText().toString());
            assertEquals("Back", ((TextView) activity.findViewById(R.id.btn_Back)).getText().toString());
        }
    }

    @Test
    public void typingGroupsThousandsInEachFieldAlone() {
        FibonacciActivity activity = launch();
        type(activity.FibHigh, "1234567.89");
        assertEquals("1,234,567.89", activity.FibHigh.getText().toString());
        assertEquals("", activity.FibLow.getText().toString());
        // A leading "." is expected to become "0.", while the other field keeps its grouped text.
        type(activity.FibLow, ".");
        assertEquals("0.", activity.FibLow.getText().toString());
        assertEquals("1,234,567.89", activity.FibHigh.getText().toString());
        activity.FibHigh.setText("");
        // After clearing, a lone "0" is expected to be removed, so the field stays empty.
        type(activity.FibHigh, "0");
        assertEquals("", activity.FibHigh.getText().toString());
    }

    @Test
    public void calculateUpShowsTheLevels() {
        assertLevels(show(FibonacciResults.class, calculate(launch(), R.id.btn_FibCalUp, "200", "100")), LEVELS_200_100);

        // Range 234.5. By the ratios in the first table, Retracement0 is 1000 + 0.764 × 234.5 =
        // 1179.158, shown as 1,179.16. Ext1 is 1000 + 3.618 × 234.5 = 1848.421, shown as 1,848.42.
        // So results are rounded to two places and grouped.
        Activity grouped = show(FibonacciResults.class, calculate(launch(), R.id.btn_FibCalUp, "1234.5", "1000"));
        assertEquals("1,179.16", ((TextView) grouped.findViewById(R.id.txtRetracement0)).getText().toString());
        assertEquals("1,848.42", ((TextView) grouped.findViewById(R.id.txtExt1)).getText().toString());
    }

    @Test
    public void calculateDownShowsTheLevelsOnItsOwnScreen() {
        Activity results = show(FibonacciResultsDown.class, calculate(launch(), R.id.btn_FibCalDown, "200", "100"));
        // Only the down layout has this ad view, which confirms the down screen was opened.
        assertNotNull(results.findViewById(R.id.adView_Fib_Down));
        assertLevels(results, LEVELS_200_100);
    }

    @Test
    public void anEmptyFieldAsksToFillTheBlanksAndOpensNothing() {
        FibonacciActivity activity = launch();
        // Typing "" into low leaves it empty, so no intent is expected.
        assertNull(calculate(activity, R.id.btn_FibCalUp, "200", ""));
        assertEquals(context.getString(R.string.Please_Fill_Blanks), latestToast());
    }

    @Test
    public void lowAboveHighWarnsAndOpensNothing() {
        // Low above high must be refused with the Fib_Error_Txt toast.
        assertNull(calculate(launch(), R.id.btn_FibCalUp, "100", "200"));
        assertEquals(context.getString(R.string.Fib_Error_Txt), latestToast());
    }

    @Test
    public void backFinishesEachScreen() {
        FibonacciActivity main = launch();
        Intent up = calculate(main, R.id.btn_FibCalUp, "200", "100");
        // Clicks again on the same screen, whose fields still hold 200 and 100. calculate already
        // took the up intent, so the next started intent is the down one.
        main.findViewById(R.id.btn_FibCalDown).performClick();
        Intent down = shadowOf(main).getNextStartedActivity();
        for (Activity screen : new Activity[] {main, show(FibonacciResults.class, up), show(FibonacciResultsDown.class, down)}) {
            screen.findViewById(R.id.btn_Back).performClick();
            // The message names the screen that failed to finish.
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void eachResultsScreenShowsTheExtrasOfItsCreateIntentOrNone() {
        // A distinct string per index makes any swapped view mapping fail.
        String[] levels = new String[LEVEL_VIEWS.length];
        for (int i = 0; i < levels.length; i++) {
            levels[i] = "level " + i;
        }
        assertLevels(show(FibonacciResults.class, withLevels(FibonacciResults.createIntent(context), levels)), levels);
        assertLevels(show(FibonacciResultsDown.class, withLevels(FibonacciResultsDown.createIntent(context), levels)), levels);

        String[] empty = new String[LEVEL_VIEWS.length];
        Arrays.fill(empty, "");
        // With no extras, every level view is expected to show "" rather than text such as "null".
        assertLevels(show(FibonacciResults.class, FibonacciResults.createIntent(context)), empty);
        assertLevels(show(FibonacciResultsDown.class, FibonacciResultsDown.createIntent(context)), empty);
    }

    private static Intent withLevels(Intent intent, String[] levels) {
        // The extra keys must match the ones the result screens read.
        for (int i = 0; i < 7; i++) {
            intent.putExtra("Retracement" + i, levels[i]);
        }
        for (int i = 1; i <= 9; i++) {
            intent.putExtra("Extension" + i, levels[6 + i]);
        }
        return intent;
    }
}
