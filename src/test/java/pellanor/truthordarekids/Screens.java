package pellanor.truthordarekids;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Drives the two screens as a person would. */
final class Screens {

    private Screens() {
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    static void add(AddPlayers players, String name) {
        ((EditText) players.findViewById(R.id.editText)).setText(name);
        tap(players, R.id.imageButton);
    }

    /** Taps Play and lets its 250 ms delay pass; returns the intent of the screen it opened. */
    static Intent play(AddPlayers players) {
        tap(players, R.id.play);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        return shadowOf(players).getNextStartedActivity();
    }

    /** Enters the names on the player screen, taps Play and opens the game it starts. */
    static Game startGame(String... names) {
        AddPlayers players = Robolectric.setupActivity(AddPlayers.class);
        for (String name : names) {
            add(players, name);
        }
        return Robolectric.buildActivity(Game.class, play(players)).setup().get();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One turn: the player picks Truth or Dare, then the turn ends with Next or Completed. */
    static void turn(Game game, int choice, int ending) {
        tap(game, choice);
        tap(game, ending);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }
}
