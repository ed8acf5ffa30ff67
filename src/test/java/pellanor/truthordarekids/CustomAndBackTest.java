/*
 * Tests that stored custom truths and dares enter a game and that the back key asks before
 * quitting. Rows are written straight into the two helpers' tables, then a game is started and
 * played until a stored text comes up, reading the title shown with it. With the custom preference
 * set to "false", neither list holds a question of category "c".
 */
package pellanor.truthordarekids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pellanor.truthordarekids.Screens.startGame;
import static pellanor.truthordarekids.Screens.tap;
import static pellanor.truthordarekids.Screens.text;

import android.app.Dialog;
import android.content.ContentValues;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CustomAndBackTest {

    @Before
    public void noPicksYet() {
        Game.counter = 0;
    }

    /**
     * Inserts one row per text and closes the helper after the last insert.
     */
    private static void store(DBHelper2 db, String... texts) {
        for (String text : texts) {
            ContentValues row = new ContentValues();
            row.put(DBHelper2.COLUMN_TEXT, text);
            db.getWritableDatabase().insert(DBHelper2.TABLE, null, row);
        }
        db.close();
    }

    /** Picks with the given button until the board shows the text; returns the title it had then. */
    private static String pickUntil(Game game, int button, String wanted) {
        // Each try picks with the button and, if the text differs, skips with Next; after 200
        // tries it fails with an AssertionError.
        for (int pick = 0; pick < 200; pick++) {
            tap(game, button);
            if (text(game, R.id.maintext).equals(wanted)) {
                return text(game, R.id.imageView);
            }
            tap(game, R.id.next);
        }
        throw new AssertionError(wanted + " never came up");
    }

    @Test
    public void customTruthsAndDaresJoinTheGameUnderTheirOwnTitles() {
        store(new DBHelper2(RuntimeEnvironment.getApplication()), "Sing your own truth", "Name a friend");
        store(new DBHelper3(RuntimeEnvironment.getApplication()), "Hop on one leg");
        // Rows come back in the order they were inserted.
        assertEquals(Arrays.asList("Sing your own truth", "Name a friend"),
                new DBHelper2(RuntimeEnvironment.getApplication()).getAllQuestions());

        Game game = startGame("ann", "ben");

        assertEquals("Custom Truth", pickUntil(game, R.id.imageButton5, "Name a friend"));
        // Next ends the truth turn before the dare search begins.
        tap(game, R.id.next);
        assertEquals("Custom Dare", pickUntil(game, R.id.imageButton6, "Hop on one leg"));
    }

    @Test
    public void withCustomOffTheStoredQuestionsStayOut() {
        store(new DBHelper2(RuntimeEnvironment.getApplication()), "Sing your own truth");
        store(new DBHelper3(RuntimeEnvironment.getApplication()), "Hop on one leg");
        // The preference is kept as a string, so "false" is written as text.
        Screens.prefs().edit().putString("custom", "false").commit();

        Game game = startGame("ann", "ben");

        for (Game.Truth truth : game.truths) {
            // Custom rows carry category "c", which neither list may hold here.
            assertFalse(truth.cat.equals("c"));
        }
        for (Game.Dares dare : game.dares) {
            assertFalse(dare.cat.equals("c"));
        }
    }

    @Test
    public void backAsksFirstStayKeepsTheGameQuitEndsIt() {
        Game game = startGame("ann", "ben");

        game.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back alone must not finish the game; only the dialog's yes button does.
        assertFalse(game.isFinishing());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());

        game.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // The yes button dismisses the dialog and finishes the game.
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(game.isFinishing());
    }
}
