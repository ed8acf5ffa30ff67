/*
 * Robolectric tests of the player screen. Names are entered through the Screens helpers, the list
 * is read back by laying out the ListView and collecting each row's name field, and Play is
 * checked through the intent it starts and the preferences it writes. The tests pin the rules for
 * blank names, the cap of twenty names, seats past seven, resetting saved scores, and default
 * names for a game of zero or one name.
 */
package pellanor.truthordarekids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddPlayersTest {

    /**
     * Seats one to seven use spelled-out keys; nameKey switches to "player" plus the number from
     * seat eight on, so seat 9 reads "player9".
     */
    private static final String[] NAME_KEYS = {"playerOne", "playerTwo", "playerThree", "playerFour",
            "playerFive", "playerSix", "playerSeven"};

    /**
     * A fresh activity per test; a test that seeds preferences must build it again so onCreate
     * sees them.
     */
    private AddPlayers activity = Robolectric.setupActivity(AddPlayers.class);

    private static String nameKey(int seat) {
        return seat <= 7 ? NAME_KEYS[seat - 1] : "player" + seat;
    }

    private void add(String name) {
        Screens.add(activity, name);
    }

    private List<TextView> rows() {
        ListView listView = activity.findViewById(R.id.myList);
        // Without an explicit measure and layout the ListView has no children to read; the 20000
        // px height leaves room for all twenty rows.
        listView.measure(0, 0);
        listView.layout(0, 0, 1080, 20000);
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < listView.getChildCount(); i++) {
            rows.add((TextView) listView.getChildAt(i).findViewById(R.id.name));
        }
        return rows;
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (TextView row : rows()) {
            names.add(row.getText().toString());
        }
        return names;
    }

    private Intent play() {
        return Screens.play(activity);
    }

    @Test
    public void addedNameShowsAsARowInTheListFontAndClearsTheField() {
        add("Sam");

        EditText field = activity.findViewById(R.id.editText);
        List<TextView> rows = rows();
        assertEquals(1, rows.size());
        assertEquals("Sam", rows.get(0).getText().toString());
        // The same Typeface object as the entry field, so the rows use the font set on the field.
        assertSame(field.getTypeface(), rows.get(0).getTypeface());
        assertEquals("", field.getText().toString());
    }

    @Test
    public void emptyNameGetsErrorAndToastBlankNameOnlyTheToast() {
        EditText field = activity.findViewById(R.id.editText);
        String enterNameFirst = activity.getString(R.string.enternamefirst);

        add("");
        assertNotNull(field.getError());
        assertEquals(enterNameFirst, ShadowToast.getTextOfLatestToast());

        // Clearing the error and the toast first lets the next case show that spaces alone raise
        // only the toast, with no field error.
        field.setError(null);
        ShadowToast.reset();
        add("   ");
        assertNull(field.getError());
        assertEquals(enterNameFirst, ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows().size());
    }

    @Test
    public void removeControlTakesOutItsRowOnly() {
        add("Ann");
        add("Ben");
        add("Cat");

        ((View) rows().get(1).getParent()).findViewById(R.id.remove).performClick();

        // Ben sat at position 1; removing it leaves Ann and Cat in their order.
        assertEquals(Arrays.asList("Ann", "Cat"), names());
    }

    @Test
    public void savedGameOfTwoToTenIsListedAgain() {
        // noPlayers "9" with names saved only for seats 1, 2, 7, 8 and 9; the empty seats come
        // back as spelled-out default names.
        Screens.prefs().edit().putString("noPlayers", "9").putString("playerOne", "Ann").putString("playerTwo", "Ben")
                .putString("playerSeven", "Gus").putString("player8", "Hal").putString("player9", "Ida").commit();

        activity = Robolectric.setupActivity(AddPlayers.class);

        assertEquals(Arrays.asList("Ann", "Ben", "Player Three", "Player Four", "Player Five", "Player Six", "Gus",
                "Hal", "Ida"), names());
    }

    @Test
    public void twentyFirstNameIsRefusedAndPlaySavesAllTwenty() {
        // A leftover score for seat 20, expected back at 0 after Play.
        Screens.prefs().edit().putInt("player20-score", 4).commit();
        for (int seat = 1; seat <= 21; seat++) {
            add("Kid " + seat);
        }
        // The 21st add is refused with the max7 toast, which leaves twenty rows.
        assertEquals(20, rows().size());
        assertEquals(activity.getString(R.string.max7), ShadowToast.getTextOfLatestToast());

        Intent game = play();

        assertEquals(Game.class.getName(), game.getComponent().getClassName());
        assertEquals("20", Screens.prefs().getString("noPlayers", ""));
        // With twenty players scores is saved as the string "true"; with one name it is "false",
        // as below.
        assertEquals("true", Screens.prefs().getString("scores", ""));
        for (int seat = 1; seat <= 20; seat++) {
            assertEquals("Kid " + seat, Screens.prefs().getString(nameKey(seat), null));
        }
        assertEquals(0, Screens.prefs().getInt("player20-score", -1));
    }

    @Test
    public void playWithNoNameOrOneNamePadsWithDefaultNames() {
        Intent game = play();
        assertEquals(Game.class.getName(), game.getComponent().getClassName());
        assertEquals("Player One", Screens.prefs().getString("playerOne", null));
        assertEquals("Player Two", Screens.prefs().getString("playerTwo", null));
        assertEquals("false", Screens.prefs().getString("scores", null));
        // With no name entered, noPlayers is still saved as "1" while both default names are
        // written.
        assertEquals("1", Screens.prefs().getString("noPlayers", null));

        // A leftover score for seat one, expected back at 0 once Play runs again.
        Screens.prefs().edit().putInt("playerone-score", 3).commit();
        add("Sam");
        game = play();
        assertEquals(Game.class.getName(), game.getComponent().getClassName());
        assertEquals("Sam", Screens.prefs().getString("playerOne", null));
        assertEquals("Player Two", Screens.prefs().getString("playerTwo", null));
        assertEquals("false", Screens.prefs().getString("scores", null));
        assertEquals("1", Screens.prefs().getString("noPlayers", null));
        assertEquals(0, Screens.prefs().getInt("playerone-score", -1));
    }
}
