/*
 * Checks the ads, the review prompt and the analytics of both screens by counting log lines per
 * tag: the interstitial and privacy classes log each load, show and flag, and the banner view logs
 * each request. Game.counter is static and counts picks across games, so each test resets it
 * first. The tests cover the banner margin, kids mode against ordinary ads, the interstitial
 * schedule, retry waits after failures, and when the review is asked.
 */
package pellanor.truthordarekids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pellanor.truthordarekids.Screens.startGame;
import static pellanor.truthordarekids.Screens.tap;
import static pellanor.truthordarekids.Screens.text;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.microsoft.appcenter.AppCenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Ads through the stand-ins in stubs/ (seen in what they log), review and analytics through the real packages. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The tag the interstitial logs under; counts below match messages within it.
     */
    private static final String INTERSTITIAL = "MaxInterstitialAd";

    @Before
    public void noPicksYet() {
        Game.counter = 0;
    }

    /**
     * Counts only this tag's lines that contain the text, so separate calls can test different
     * messages of one tag.
     */
    private static int logs(String tag, String containing) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(containing)) {
                count++;
            }
        }
        return count;
    }

    /** Checks that the banner slot holds one 50 dp AdView; returns the margin that clears it. */
    private static int bannerMargin(Activity activity) {
        FrameLayout slot = activity.findViewById(R.id.ad_view);
        assertEquals(1, slot.getChildCount());
        AdView banner = (AdView) slot.getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        // 50 dp rounded to pixels, while the returned margin is 75 dp truncated: at density 2.0
        // the banner is 100 px and the margin 150 px.
        assertEquals(Math.round(50 * density), banner.getLayoutParams().height);
        return (int) (75 * density);
    }

    private static int bottomMargin(Activity activity, int id) {
        return ((ViewGroup.MarginLayoutParams) activity.findViewById(id).getLayoutParams()).bottomMargin;
    }

    private static void pick(Game game, int times) {
        for (int i = 0; i < times; i++) {
            // Turns alternate Next and Completed within one call; a call with times 1 always ends
            // with Next.
            Screens.turn(game, R.id.imageButton5, i % 2 == 0 ? R.id.next : R.id.completed);
        }
    }

    @Test
    public void bannerSitsUnderTheButtonsOnBothScreens() {
        AddPlayers players = Robolectric.setupActivity(AddPlayers.class);
        assertEquals(bannerMargin(players), bottomMargin(players, R.id.play));

        Game game = startGame("ann", "ben");
        int margin = bannerMargin(game);
        // Every bottom control of the game screen must clear the banner by the same margin.
        for (int id : new int[]{R.id.next, R.id.completed, R.id.Continue, R.id.marker}) {
            assertEquals(margin, bottomMargin(game, id));
        }
    }

    @Test
    public void adsAreRequestedOnlyOutsideKidsMode() {
        startGame("ann", "ben");
        // Kids mode is the default: no banner request, the age-restricted flag set true, and the
        // interstitial loaded from the kids unit.
        assertEquals(0, logs("AdView", "ad request sent"));
        assertEquals(1, logs("AppLovinPrivacySettings", "age-restricted user: true"));
        assertEquals(1, logs(INTERSTITIAL, "loading interstitial for unit YOUR_MAX_AD_UNIT_ID_KIDS"));

        ShadowLog.reset();
        // Turning kids mode off takes effect for a new game, which sends two banner requests
        // across the player screen and the game.
        Screens.prefs().edit().putBoolean("kids", false).commit();
        startGame("ann", "ben");
        assertEquals(2, logs("AdView", "ad request sent"));
        assertEquals(0, logs("AppLovinPrivacySettings", "age-restricted"));
        // This check keeps the next count from including the kids unit, whose name begins with the
        // ordinary one.
        assertEquals(0, logs(INTERSTITIAL, "_KIDS"));
        assertEquals(1, logs(INTERSTITIAL, "loading interstitial for unit YOUR_MAX_AD_UNIT_ID"));
    }

    @Test
    public void interstitialShowsAtPicksTwoSixAndTenAndLoadsAgainAfterClosing() {
        Game game = startGame("sam");
        Integer[] shown = new Integer[10];
        for (int pick = 0; pick < 10; pick++) {
            pick(game, 1);
            shown[pick] = logs(INTERSTITIAL, "showing");
        }
        // Shows land on picks 2, 6 and 10, four picks apart; each show triggers one reload, so the
        // loads are the first one plus three.
        assertEquals(Arrays.asList(0, 1, 1, 1, 1, 2, 2, 2, 2, 3), Arrays.asList(shown));
        assertEquals(1 + 3, logs(INTERSTITIAL, "loading"));
        assertEquals("Sam's turn", text(game, R.id.turn));
    }

    @Test
    public void failedLoadsRetryAfterGrowingWaitsAndAFailedShowReloads() {
        Game game = startGame("sam");
        ShadowLog.reset();
        // Two failures at once: tracing the waits below, nothing loads at 1999 ms, the first retry
        // loads at 2000, still one at 3999, and the second at 4000, twice the first wait.
        game.onAdLoadFailed("YOUR_MAX_AD_UNIT_ID_KIDS", null);
        game.onAdLoadFailed("YOUR_MAX_AD_UNIT_ID_KIDS", null);

        List<Integer> loads = Arrays.asList(0, 0, 0, 0);
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i % 2 == 0 ? 1999 : 1));
            loads.set(i, logs(INTERSTITIAL, "loading"));
        }
        assertEquals(Arrays.asList(0, 1, 1, 2), loads);

        // A failed show loads again at once, without waiting on the looper.
        game.onAdDisplayFailed(null, null);
        assertEquals(3, logs(INTERSTITIAL, "loading"));
    }

    @Test
    public void reviewIsAskedAtPickFiveOnceAndAgainAtPickFortyFour() {
        AppCenter.setLogLevel(Log.ERROR);
        Game game = startGame("sam");
        pick(game, 4);
        // Baseline count of analytics lines before the fifth pick.
        int analytics = logs("AppCenter", "Analytics");
        assertEquals(0, logs("PlayCore", "requestInAppReview"));

        pick(game, 1);
        // The fifth pick asks for a review once and stores rate3 as true.
        assertTrue(Screens.prefs().getBoolean("rate3", false));
        assertEquals(1, logs("PlayCore", "requestInAppReview"));
        assertEquals("RateShown goes to App Center's Analytics", analytics + 1, logs("AppCenter", "Analytics"));
        assertEquals("Sam's turn", text(game, R.id.turn));

        // A new game with the counter at zero reaches pick five again, but the stored rate3 keeps
        // the review from being asked a second time.
        Game.counter = 0;
        pick(startGame("sam"), 5);
        assertEquals(1, logs("PlayCore", "requestInAppReview"));

        // Counter 43 makes the next pick number 44, where the review is asked again despite rate3.
        Game.counter = 43;
        pick(game, 1);
        assertEquals(2, logs("PlayCore", "requestInAppReview"));
    }
}
