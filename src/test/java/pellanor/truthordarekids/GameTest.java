/*
 * Tests the game screen's turn flow through taps. Each turn shows the player's name with Truth and
 * Dare; a pick shows one question with Next and Completed, and Completed scores a point. After the
 * last seat a game with scores on shows the score screen, whose Continue returns to seat one,
 * while a one-player game wraps straight back to the same turn.
 */
package pellanor.truthordarekids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pellanor.truthordarekids.Screens.shown;
import static pellanor.truthordarekids.Screens.startGame;
import static pellanor.truthordarekids.Screens.tap;
import static pellanor.truthordarekids.Screens.text;
import static pellanor.truthordarekids.Screens.turn;

import android.graphics.Color;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Before
    public void noPicksYet() {
        Game.counter = 0;
    }

    /**
     * The turn state: the name and both choice buttons shown, the question board and its two
     * buttons hidden.
     */
    private static void assertTurn(Game game, String turn) {
        assertEquals(turn, text(game, R.id.turn));
        assertTrue(shown(game, R.id.turn) && shown(game, R.id.imageButton5) && shown(game, R.id.or)
                && shown(game, R.id.imageButton6));
        assertFalse(shown(game, R.id.next) || shown(game, R.id.completed) || shown(game, R.id.maintext));
    }

    /** The board shows a question of the given list under the given title, with Next and Completed. */
    private static void assertQuestion(Game game, String title, String details) {
        TextView board = game.findViewById(R.id.maintext);
        assertTrue(board.isShown());
        // The question text is drawn in white.
        assertEquals(Color.WHITE, board.getCurrentTextColor());
        assertEquals(details, board.getText().toString());
        assertEquals(title, text(game, R.id.imageView));
        assertTrue(shown(game, R.id.next) && shown(game, R.id.completed));
        assertFalse(shown(game, R.id.turn) || shown(game, R.id.imageButton5) || shown(game, R.id.imageButton6));
    }

    @Test
    public void turnNamesThePlayerWithACapitalFirstLetter() {
        assertTurn(startGame("ann", "ben"), "Ann's turn");
    }

    @Test
    public void truthShowsTheFirstShuffledTruth() {
        Game game = startGame("ann", "ben");
        tap(game, R.id.imageButton5);
        // Compared with the first entry of the game's list, so the test holds whatever order the
        // list is in.
        assertQuestion(game, "Truth", game.truths.get(0).details);
    }

    @Test
    public void dareShowsTheFirstShuffledDare() {
        Game game = startGame("ann", "ben");
        tap(game, R.id.imageButton6);
        assertQuestion(game, "Dare", game.dares.get(0).details);
    }

    @Test
    public void roundOfThreeEndsOnTheScoreScreenAndContinueGoesBackToPlayerOne() {
        Game game = startGame("Ann", "Ben", "Cat");

        // Completed scores a point and Next does not, so Ann, Ben and Cat end with 1, 0 and 1.
        turn(game, R.id.imageButton5, R.id.completed);
        assertTurn(game, "Ben's turn");
        turn(game, R.id.imageButton6, R.id.next);
        assertTurn(game, "Cat's turn");
        turn(game, R.id.imageButton5, R.id.completed);

        assertEquals("Current Scores", text(game, R.id.imageView));
        // Names and scores are two newline-joined columns, one line per seat in seat order.
        assertEquals("Ann\nBen\nCat", text(game, R.id.currentscores));
        assertEquals("1\n0\n1", text(game, R.id.actualscores));
        assertTrue(shown(game, R.id.currentscores) && shown(game, R.id.actualscores) && shown(game, R.id.Continue));
        assertFalse(shown(game, R.id.imageButton5) || shown(game, R.id.next));

        tap(game, R.id.Continue);
        assertTurn(game, "Ann's turn");
        // Continue also hides the scroll view that held the scores.
        assertFalse(shown(game, R.id.ScrollView));
    }

    @Test
    public void playersEightToTwentyGetTheirTurnsAndPoints() {
        // Nine players reach the number-keyed seats eight and nine; seats one to seven take Dare
        // and Next for no points.
        Game game = startGame("p1", "p2", "p3", "p4", "p5", "p6", "p7", "hal", "ida");
        for (int seat = 1; seat <= 7; seat++) {
            turn(game, R.id.imageButton6, R.id.next);
        }
        // The lowercase name hal shows capitalised in the turn line.
        assertTurn(game, "Hal's turn");
        turn(game, R.id.imageButton6, R.id.completed);
        assertTurn(game, "Ida's turn");
        turn(game, R.id.imageButton6, R.id.completed);

        assertEquals("p1\np2\np3\np4\np5\np6\np7\nhal\nida", text(game, R.id.currentscores));
        assertEquals("0\n0\n0\n0\n0\n0\n0\n1\n1", text(game, R.id.actualscores));
    }

    @Test
    public void withScoresOffTheTurnWrapsWithoutTheScoreScreen() {
        // One name leaves scores "false", so Completed goes straight back to Sam's turn.
        Game game = startGame("sam");
        turn(game, R.id.imageButton5, R.id.completed);

        assertTurn(game, "Sam's turn");
        assertFalse(shown(game, R.id.Continue) || shown(game, R.id.ScrollView));
    }
}
