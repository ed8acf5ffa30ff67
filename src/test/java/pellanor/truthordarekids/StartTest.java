/*
 * Launches the app through the package manager's launch intent, so the manifest decides which
 * activity opens, and checks the first screen's title, its empty list and its Play button. It then
 * prints the visible view tree: text views with their text and hint, other views with their
 * content description, and list views as a row count.
 */
package pellanor.truthordarekids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does: the launcher activity named by the manifest. The README's start
 * command runs this test alone, and it prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensThePlayerScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null here would mean the manifest names no launcher activity, and the next line would
        // throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(activity instanceof AddPlayers);
        assertEquals("Who is playing?", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // A fresh start lists no players yet.
        assertEquals(0, ((ListView) activity.findViewById(R.id.myList)).getAdapter().getCount());
        Button play = activity.findViewById(R.id.play);
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals("Play", play.getText().toString());
        System.out.println("Screen of " + launcher.getSimpleName() + ":");
        print(activity.getWindow().getDecorView(), "  ");
    }

    /**
     * Returns at any view that is not VISIBLE, so a hidden parent keeps its whole subtree out of
     * the printout.
     */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(indent + view.getClass().getSimpleName() + ": " + text.getText() + (text.getHint() == null ? "" : " (hint: " + text.getHint() + ")"));
        } else if (view.getContentDescription() != null) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + view.getContentDescription());
        } else if (view instanceof ListView) {
            System.out.println(indent + "ListView: " + ((ListView) view).getAdapter().getCount() + " rows");
        }
        // List rows are not walked, because the row count already stands for them.
        if (view instanceof ViewGroup && !(view instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
