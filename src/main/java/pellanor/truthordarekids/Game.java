/*
 * Runs a pass-and-play truth-or-dare game for a set number of players inside one activity, which
 * moves between its choice, card and score screens only by changing view visibility. onCreate
 * reads settings from the "MyPref" preferences, builds and shuffles the built-in truth and dare
 * decks, and appends custom entries from the two database helpers. It then wires five buttons:
 * truth and dare show the next entry, completed scores a point and moves on, next moves on without
 * a point, and continue leaves the score screen. Passing the last player wraps to player 1 and,
 * when scores are on, shows names and totals read back from preferences. The static count of picks
 * drives when LoadAds asks for a rating or shows an interstitial, which reloads with exponential
 * backoff alongside a banner.
 */
package pellanor.truthordarekids;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.microsoft.appcenter.analytics.Analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Implements MaxAdListener so the interstitial built in createInterstitialAd reports its load,
 * display and hide events back to this activity, which starts the next load after each hide or
 * display failure.
 */
public class Game extends AppCompatActivity implements MaxAdListener
{
    /**
     * Opened on the "MyPref" file in onCreate; LoadAds, GetNextPlayerName, playerNames and
     * getScores all read through it, so it must be set before any click handler can run.
     */
    SharedPreferences pref;
    /**
     * One editor kept for the life of the activity; LoadAds writes the rate3 flag through it and
     * commits at once.
     */
    public SharedPreferences.Editor editor;
    private AdView adView;
    /**
     * Only the exact string "true" turns on the score screen at the end of each round; any other
     * stored value skips it.
     */
    public String scores;
    /**
     * Static, so the number of truth and dare picks outlives this activity instance within the
     * process; LoadAds compares it with fixed values, so a new game in the same process carries on
     * from the old count.
     */
    public static int counter = 0;
    /**
     * 1-based slot of the player whose turn it is; GetNextPlayerNo advances it, and updateScore
     * and GetNextPlayerName use it to choose preference keys.
     */
    public int playerNumber;
    public String hasUpgraded;
    /**
     * Chooses between the two interstitial units and decides whether the banner requests an ad;
     * onCreate overwrites this default from preferences before either use.
     */
    public boolean kids = true;
    public boolean person;
    /**
     * Parsed from a stored string; it bounds the turn rotation and the number of rows on the score
     * screen.
     */
    public int noPlayers;
    private FrameLayout adContainerView;
    /**
     * Index of the truth shown last: -1 before the first pick and right after a wrap. dareCounter
     * follows the same rule for dares, so the two decks advance independently.
     */
    public int truthCounter;
    public int dareCounter;
    /**
     * Only the exact string "true" adds the database entries to both decks.
     */
    public String custom;
    /**
     * The decks are replaced by new shuffled lists on each wrap, so nothing else should hold on to
     * an old list expecting it to change.
     */
    public List<Truth> truths;
    public List<Dares> dares;
    public DBHelper2 mydb;
    public DBHelper3 mydb2;
    private MaxInterstitialAd interstitialAd;
    /**
     * Failed loads since the last success; sets the backoff delay and is reset to 0 by onAdLoaded.
     */
    private int retryAttempt;




    /**
     * Asks the Play in-app review API for a review token and launches the review flow only if that
     * request succeeds. Both steps run asynchronously, so this method returns before anything
     * appears. The context is cast to Activity inside the callback, so callers must pass an
     * activity; LoadAds passes this one. Failures of either task are ignored, and the analytics
     * event fires whenever the launch task completes, whether or not a review was actually shown.
     */
    public void RateApp(Context mContext){
    try{
        final ReviewManager manager = ReviewManagerFactory.create(mContext);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                @Override
                public void onComplete(@NonNull Task<ReviewInfo> task) {
                    if (task.isSuccessful()) {
                        // We can get the ReviewInfo object
                        ReviewInfo reviewInfo = task.getResult();
                        Task<Void> flow = manager.launchReviewFlow((Activity) mContext, reviewInfo);//pass context here
                        flow.addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // There was some problem, continue regardless of the result.
                            }
                        }).addOnCompleteListener(new OnCompleteListener() {
                            @Override
                            public void onComplete(@NonNull Task task) {
                                // The flow has finished.
                                Analytics.trackEvent("NewestRate");
                            }
                        });
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // There was some problem, continue regardless of the result.
                }
            });
    } catch(ActivityNotFoundException e){
        e.printStackTrace();
    }
}
    /**
     * Picks the ad unit by the kids flag, registers this activity as listener before the load
     * starts so no callback is missed, then starts the first load. It must run after kids has been
     * read from preferences, as onCreate does.
     */
    void createInterstitialAd()
    {
        if(kids)
        {
            interstitialAd = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID_KIDS", this);}
        else
            {
                interstitialAd = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", this);
            }
        interstitialAd.setListener(this);
        interstitialAd.loadAd();

    }


    @Override
    public void onAdLoaded(MaxAd maxAd)
    {
        // A success ends the backoff, so the next failure waits 2 seconds again.
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError)
    {
        retryAttempt++;
        // Delay is 2 to the power of the attempt, capped at attempt 6: attempt 1 waits 2 s,
        // attempt 3 waits 8 s, and attempt 6 or any later one waits 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

        // Handler() binds to the looper of the thread running this callback, and the retry load
        // runs there after the delay.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd)
    {
        // A shown interstitial is used up, so the next one starts loading as soon as this one
        // closes, ready for the next slot in LoadAds.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError)
    {
        // A failed display also leaves no ad ready, so a fresh load starts here too.
        interstitialAd.loadAd();
    }

    /**
     * Steps run in a needed order: kids is read before loadBanner and createInterstitialAd because
     * both depend on it, adContainerView is found before loadBanner fills it, and both decks exist
     * before the click listeners that index into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake while the phone is passed between players, and hides the status
        // bar.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_game);
        // pref uses the application context and preferences below uses the activity, but both name
        // the same file, so they read the same values.
        pref = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        editor = pref.edit();
        SharedPreferences preferences = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // With nothing stored the default "2" gives two players; parseInt throws
        // NumberFormatException if the stored string is not a whole number.
        noPlayers = Integer.parseInt(preferences.getString("noPlayers","2"));
        kids = preferences.getBoolean("kids", true);
        person = preferences.getBoolean("person", true);
        // The scroller wraps the score views; during play it is GONE and it is shown only on the
        // score screen.
        final ScrollView scroller = (ScrollView) findViewById(R.id.ScrollView);
        // The scrollbar stays visible so a long score list shows that it can scroll.
        scroller.setScrollbarFadingEnabled(false);
        hasUpgraded = preferences.getString("upgrade123", "false");
        adContainerView = findViewById(R.id.ad_view);
        loadBanner();
        createInterstitialAd();
        mydb = new DBHelper2(this);
        mydb2 = new DBHelper3(this);


        // Each font is loaded from assets once and shared by every text view that uses it;
        // createFromAsset throws if the asset file is missing.
        final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/cool.ttf");
        final Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/ch.ttf");
        final Button nxt = (Button) findViewById(R.id.next);
        final Button comp = (Button) findViewById(R.id.completed);


        // One bottom margin is given to the four buttons and the score marker so they all sit
        // above the banner; getMarginBottom explains how it is sized.
        int margin = getMarginBottom();
        RelativeLayout.LayoutParams CompletedParams =
                (RelativeLayout.LayoutParams) comp.getLayoutParams();
        CompletedParams.setMargins(0, 0, 0, margin); // left, top, right, bottom
        comp.setLayoutParams(CompletedParams);
        comp.requestLayout();

        RelativeLayout.LayoutParams NextParams =
                (RelativeLayout.LayoutParams) nxt.getLayoutParams();
        NextParams.setMargins(0, 0, 0, margin); // left, top, right, bottom
        nxt.setLayoutParams(NextParams);
        nxt.requestLayout();

        // board shows the picked text and turn shows whose go it is; the screens are switched only
        // by the visibility changes in the listeners below.
        final TextView board = (TextView) findViewById(R.id.maintext);
        final Button truth   = (Button)  findViewById(R.id.imageButton5);
        final Button dare    = (Button)  findViewById(R.id.imageButton6);
        final Button cont  = (Button)  findViewById(R.id.Continue);
        final TextView turn  = (TextView) (findViewById(R.id.turn));
        final TextView or = (TextView)(findViewById(R.id.or));
        final TextView title = (TextView) (findViewById(R.id.imageView));
        final TextView score  = (TextView) (findViewById(R.id.marker));

        RelativeLayout.LayoutParams ScoreParams =
                (RelativeLayout.LayoutParams) score.getLayoutParams();
        ScoreParams.setMargins(0, 0, 0, margin); // left, top, right, bottom
        score.setLayoutParams(ScoreParams);
        score.requestLayout();

        RelativeLayout.LayoutParams ContParams =
                (RelativeLayout.LayoutParams) cont.getLayoutParams();
        ContParams.setMargins(0, 0,0, margin); // left, top, right, bottom
        cont.setLayoutParams(ContParams);
        cont.requestLayout();

        final TextView scoretitle = (TextView) (findViewById(R.id.currentscores));

        final TextView actualScores = (TextView) (findViewById(R.id.actualscores));
        final Typeface fontLove   = Typeface.createFromAsset(getAssets(), "fonts/love.ttf");
        title.setTypeface(fontLove);
        Animation animationTwo    = inFromLeftAnimation(); //loads the buttons from the left and right of the screen
        truth.startAnimation(animationTwo);
        Animation animationThree  = inFromRightAnimation();
        dare.startAnimation(animationThree);

        truthCounter = -1; //initialize truth and dare counters to -1 so the first click shows index 0
        dareCounter  = -1;

        custom = preferences.getString("custom", "true");
        // Read as strings, so only the exact value "true" counts as on, for scores here and custom
        // above.
        scores = preferences.getString("scores", "true");
        final String review = preferences.getString("review", "false");

        // Both decks are shuffled before custom entries are appended, so in the first pass the
        // built-in entries come up first and the custom ones follow in database order; they mix in
        // only after the first wrap. Shuffling also turns the LinkedList from GetTruths and
        // GetDares into an ArrayList, which keeps the indexed get calls in the click handlers
        // fast.
        truths = GetTruths("kids");
        dares = GetDares("kids", review);
        dares = ShuffleDares(dares);
        truths = ShuffleTruths(truths);

        if(custom.equals("true")) //if custom questions are on, load them from the database
        {
            ArrayList<String> array_list = mydb.getAllQuestions();
            for (int i = 0; i < array_list.size(); i++)
            {
                // Custom entries get category "c", which the truth and dare handlers check to show
                // the custom title instead of the plain one.
                Truth t = new Truth("115", array_list.get(i),"c");
                truths.add(t);
            }

            ArrayList<String> array_list2 = mydb2.getAllQuestions();
            for (int i = 0; i < array_list2.size(); i++)
            {
                Dares t = new Dares("115", array_list2.get(i),"c");
                dares.add(t);

            }
        }


            // The first turn label is built here because no listener has run yet; the first
            // character is upper-cased, so a stored "sam" becomes "Sam's turn".
            String name1 = preferences.getString("playerOne", "Player One's");
            name1 = name1.toUpperCase().charAt(0) + name1.substring(1)+"'s turn";
            turn.setText(name1);
            turn.setTypeface(font2);
            board.setTypeface(font2);
            truth.setTypeface(font);
            dare.setTypeface(font);
            nxt.setTypeface(font);
            comp.setTypeface(font);
            or.setTypeface(font);
            scoretitle.setTypeface(font2);
            cont.setTypeface(font);
            actualScores.setTypeface(font2);
            // Play starts with player 1; the listeners below advance this field in place.
            playerNumber = 1;
            final Map<String, String> properties = new HashMap<String, String>();
            properties.put("NumPlayers", "" + noPlayers);
            Analytics.trackEvent("NumPlayers", properties);

        // Next moves to the following player without adding a point for the current one. LoadAds
        // runs first, so a rating prompt or interstitial can appear at the turn change.
        nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                LoadAds();
                playerNumber = GetNextPlayerNo(playerNumber, noPlayers);
                title.setText(R.string.Truth);//change the title to truth

                // With 3 players, pressing next on player 3 sets playerNumber to 1, so the score
                // screen replaces the choice screen; continue then shows player 1's turn.
                if (playerNumber == 1 && scores.equals("true"))//if the next player is player 1, this means we have been all the way round so we need to show the scores unless turned off
                {
                    scoretitle.setText(playerNames(noPlayers)); //all of this code replaces text visibility etc.
                    actualScores.setText(getScores(noPlayers));
                    scoretitle.setVisibility(View.VISIBLE);
                    scroller.setVisibility(View.VISIBLE);
                    title.setText(R.string.CurrentScores);
                    actualScores.setVisibility(View.VISIBLE);
                    cont.setVisibility(View.VISIBLE);
                    nxt.setVisibility(View.INVISIBLE);
                    comp.setVisibility(View.INVISIBLE);
                    board.setVisibility(View.INVISIBLE);
                }
                else
                {
                    actualScores.setVisibility(View.INVISIBLE);

                    scoretitle.setVisibility(View.INVISIBLE);
                    title.setText("Truth Or Dare");
                    cont.setVisibility(View.INVISIBLE);
                    // GONE rather than INVISIBLE, so the hidden scroller takes no space in the
                    // layout.
                    scroller.setVisibility(View.GONE);
                    turn.setVisibility(View.VISIBLE); //which hides the button and shows the player that has the go to pick truth and dare
                    turn.setText(GetNextPlayerName(playerNumber));
                    truth.setVisibility(View.VISIBLE);
                    dare.setVisibility(View.VISIBLE);
                    or.setVisibility(View.VISIBLE);
                    Animation truth1 = inFromLeftAnimation();
                    truth.startAnimation(truth1);
                    Animation animation3 = inFromRightAnimation();
                    dare.startAnimation(animation3);
                    nxt.setVisibility(View.INVISIBLE);
                    comp.setVisibility(View.INVISIBLE);
                    board.setVisibility(View.INVISIBLE);
                }
            }});





        // Completed awards one point before advancing, so the point goes to the player who did the
        // truth or dare; after that it shows the same two screens as next.
        comp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                LoadAds();
                title.setText("Truth Or Dare");      //set the title text to truth or dare
                // Must stay before GetNextPlayerNo; swapping the two lines would credit the next
                // player instead.
                updateScore(playerNumber); //update the score for the player in SharedPreferences
                playerNumber = GetNextPlayerNo(playerNumber, noPlayers);
                //determine whether we should show the scores or keep going
                if ( playerNumber == 1 && scores.equals("true"))
                {
                    scoretitle.setText(playerNames(noPlayers)); //make all of the scores visible again and make the main select buttons invisisble
                    actualScores.setText(getScores(noPlayers));
                    scroller.setVisibility(View.VISIBLE);
                    scoretitle.setVisibility(View.VISIBLE);
                    title.setText(R.string.CurrentScores);
                    actualScores.setVisibility(View.VISIBLE);
                    cont.setVisibility(View.VISIBLE);
                    nxt.setVisibility(View.INVISIBLE);
                    comp.setVisibility(View.INVISIBLE);
                    board.setVisibility(View.INVISIBLE);
                }
                else
                {
                    actualScores.setVisibility(View.INVISIBLE);        //otherwise change the text back to truth or dare
                    scoretitle.setVisibility(View.INVISIBLE);
                    title.setText("Truth Or Dare");
                    scroller.setVisibility(View.GONE);
                    cont.setVisibility(View.INVISIBLE);
                    turn.setVisibility(View.VISIBLE);
                    turn.setText(GetNextPlayerName(playerNumber));  // make the button to choose truth or dare visible and hide the complete text
                    truth.setVisibility(View.VISIBLE);
                    dare.setVisibility(View.VISIBLE);
                    or.setVisibility(View.VISIBLE);
                    Animation truthanimation = inFromLeftAnimation();
                    truth.startAnimation(truthanimation);
                    Animation dareanimation = inFromRightAnimation();
                    dare.startAnimation(dareanimation);
                    nxt.setVisibility(View.INVISIBLE);
                    comp.setVisibility(View.INVISIBLE);
                    board.setVisibility(View.INVISIBLE);
                }

            }});
        // Shows the next truth and swaps the choice buttons for next and completed. The index is
        // raised before it is read, so with truthCounter at -1 the first pick reads index 0.
        truth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                board.setTextColor(Color.WHITE); //makes the main text white
                board.setVisibility(View.VISIBLE);
                turn.setVisibility(View.INVISIBLE); //make the turn disappear and the truth available
                truth.setVisibility(View.INVISIBLE);
                dare.setVisibility(View.INVISIBLE);
                or.setVisibility(View.INVISIBLE);
                nxt.setVisibility(View.VISIBLE);
                comp.setVisibility(View.VISIBLE);

                // This count covers both decks and drives the rating and ad schedule that LoadAds
                // checks when next or completed is pressed afterwards.
                counter++;//update button press
                truthCounter = truthCounter + 1;
                if(truths.get(truthCounter).cat.equals("c"))
                {
                    title.setText(R.string.CustomTruth);
                }
                else{ title.setText(R.string.Truth);} //make the title truth

                board.setText(truths.get(truthCounter).details); //set the main text to the truth
                requestAd();
                // After the last index is shown, the list is reshuffled into a new order and the
                // counter restarts at -1, so the next pick shows index 0 and play never runs past the end.
                if(truthCounter == truths.size()-1){truths = ShuffleTruths(truths); truthCounter = -1; Analytics.trackEvent("Completed All Truths");} //if all the truths have been looked at we need to start again and reset truth counter
            }});

        // Mirrors the truth handler for the dares deck, using its own counter and wrap.
        dare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                board.setTextColor(Color.WHITE); //make the text white
                board.setVisibility(View.VISIBLE); //make the next buttons visible
                turn.setVisibility(View.INVISIBLE);
                truth.setVisibility(View.INVISIBLE);
                dare.setVisibility(View.INVISIBLE);
                or.setVisibility(View.INVISIBLE);
                nxt.setVisibility(View.VISIBLE);
                comp.setVisibility(View.VISIBLE);
                counter++; //update counter
                // With 60 dares, the pick that raises dareCounter to 59 shows the last entry, and
                // the wrap below then sets it back to -1.
                dareCounter = dareCounter + 1;
                board.setText(dares.get(dareCounter).details); //set the dares text to the main text
                if ( dares.get(dareCounter).cat.equals("c"))
                {
                    title.setText(R.string.CustomDare);
                }
                else { title.setText(R.string.Dare);} //make the text say dare
                requestAd();
                // Same wrap as for truths: reshuffle and restart the counter so the next pick shows
                // index 0 once the last index has been shown.
                if(dareCounter == dares.size()-1){dares = ShuffleDares(dares); dareCounter = -1; Analytics.trackEvent("Completed All Dares");} //if all dares have been completed reset the counter and shuffle the dares
            }});

        // Leaves the score screen. playerNumber was already moved to 1 by next or completed, so
        // the label shows that player's turn, and no score or ad logic runs here.
        cont.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        actualScores.setVisibility(View.INVISIBLE); //make the true or dare buttons visisble again instead of the scores
                        scoretitle.setVisibility(View.INVISIBLE);
                        title.setText("Truth Or Dare");
                        scroller.setVisibility(View.GONE);
                        cont.setVisibility(View.INVISIBLE);
                        turn.setVisibility(View.VISIBLE);
                        turn.setText(GetNextPlayerName(playerNumber));  //load the new player name
                        truth.setVisibility(View.VISIBLE);
                        dare.setVisibility(View.VISIBLE);
                        or.setVisibility(View.VISIBLE);
                        Animation animation2 = inFromLeftAnimation();  //command animate the buttons onscreen
                        truth.startAnimation(animation2);
                        Animation animation3 = inFromRightAnimation();
                        dare.startAnimation(animation3);
                        nxt.setVisibility(View.INVISIBLE);
                        comp.setVisibility(View.INVISIBLE);
                        board.setVisibility(View.INVISIBLE);
                    } });

    }
    /**
     * Schedule keyed on the static count of picks, checked whenever a turn ends. At count 5 the
     * rating prompt appears once for the install, guarded by the stored rate3 flag; at 44 the Play
     * review is asked for again on API 21 and up; an interstitial is shown at 2 and then at 6, 10,
     * 14 and every fourth pick after. Each test is an exact match on the count, so a value passed
     * without a call to this method is not checked later.
     */
    public void LoadAds()//this sets up the ad and also the rating system
    {
             if(!pref.getBoolean("rate3",false) && counter == 5)
             {
                    // The flag is committed before the prompt shows, so the prompt is not offered
                    // again even if the user dismisses it or the app closes right away.
                    editor.putBoolean("rate3",true);//update shared preferences
                    editor.commit();
                    Analytics.trackEvent("RateShown");

                        // API 21 and up use the Play review flow; older devices get a RatingDialog
                        // built with a threshold of 3, whose form listener logs an event when
                        // feedback is submitted.
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) //using plugin : Play store in app rating
                        RateApp(Game.this);
                        else
                        {
                            //for lower versions too
                            RatingDialog ratingDialog = new RatingDialog.Builder(this)
                                    .threshold(3)
                                    .title("How are you enjoying the game?")
                                    .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                                        @Override
                                        public void onFormSubmitted(String feedback) {
                                            Analytics.trackEvent("RateLessThen3");
                                        }
                                    }).build();
                            ratingDialog.show();
                        }
             }
             if(counter == 44 && Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) { RateApp(Game.this);} //after a few plays we attempt once again to get the user to rate
            // (counter-2) % 4 == 0 matches 2, 6, 10, 14 and so on; the counter > 5 part only
            // removes 2 from that series, which the first test already covers.
            if(counter == 2 || (counter > 5 && (counter-2) % 4 == 0)) //only load an ad the first time and and then every 4 more turns
                {
         // If the interstitial is still loading or waiting on a retry, this slot is skipped rather
         // than waited for, and only an analytics event records it.
         if(interstitialAd.isReady())//if the ad is loaded show it
             {
            interstitialAd.showAd();
            Analytics.trackEvent("MAX");
             }
         else
         {
             Analytics.trackEvent("NoAd");
         }
        }
    }

    public void requestAd()
{
    hasUpgraded.equals("false");
}
    /**
     * Player numbers outside 1 to 20 get an empty label. The first character of the stored name is
     * upper-cased, so an empty stored name makes charAt(0) throw StringIndexOutOfBoundsException.
     */
    public String GetNextPlayerName(int NextPlayerNo)
    {
        String name1;

        if(NextPlayerNo == 1) {
            name1 = pref.getString("playerOne", "Player One's");
            name1 = name1.toUpperCase().charAt(0) + name1.substring(1)+"'s turn";
            return name1;
        }
        else if(NextPlayerNo == 2) {
            name1 = pref.getString("playerTwo", "Player Twos's");
            name1 = name1.toUpperCase().charAt(0) + name1.substring(1)+"'s turn";
            return name1;
        }
        else if(NextPlayerNo == 3) {
            name1 = pref.getString("playerThree", "Player Threes's");
            name1 = name1.toUpperCase().charAt(0) + name1.substring(1)+"'s turn";
            return name1;
        }
        else if(NextPlayerNo == 4) {
            name1 = pref.getString("playerFour", "Player Four's");
            name1 = name1.toUpperCase().charAt(0) + name1.substring(1)+"'s turn";
            return name1;
        }
        else if(NextPlayerNo == 5) {
            name1 = pref.getString("playerFive", "Player Fives's");
            name1 = name1.toUpperCase().charAt(0) + name1.substring(1)+"'s turn";
            return name1;
        }
        else if(NextPlayerNo == 6) {
            name1 = pref.getString("playerSix", "Player Sixes's");
            name1 = name1.toUpperCase().charAt(0) + name1.substring(1)+"'s turn";
            return name1;
        }
        else if(NextPlayerNo == 7) {
            name1 = pref.getString("playerSeven", "Player Sevens's");
            name1 = name1.toUpperCase().charAt(0) + name1.substring(1)+"'s turn";
            return name1;
        }
        else if(NextPlayerNo >= 8 && NextPlayerNo <= 20) {
            name1 = pref.getString("player" + NextPlayerNo, "Player " + NextPlayerNo);
            name1 = name1.toUpperCase().charAt(0) + name1.substring(1)+"'s turn";
            return name1;
        }
        else return ("");
    }
    /**
     * Slides a view in from one parent width to the right over 600 ms; the accelerate interpolator
     * starts it slowly and ends it fast. Each call builds a new Animation, so the truth and dare
     * buttons never share one.
     */
    private Animation inFromRightAnimation() {

        Animation inFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,  +1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
                Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        inFromRight.setDuration(600);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }
    /**
     * Mirror of inFromRightAnimation that starts one parent width to the left.
     */
    private Animation inFromLeftAnimation() {
        Animation inFromLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,  -1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
                Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        inFromLeft.setDuration(600);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }
    /**
     * Each player slot has its own key. A playerNumber outside 1 to 20 writes nothing and returns
     * 0. The incremented score is returned, and commit writes it synchronously.
     */
    public int updateScore(int playerNumber)
    {
        int score = 0;
        SharedPreferences preferences = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if(playerNumber == 1)
        {
            score = preferences.getInt("playerone-score", 0);
            score = score + 1;
            editor.putInt("playerone-score", score);
        }
        else if(playerNumber == 2)
        {
            score = preferences.getInt("playertwo-score", 0);
            score = score + 1;
            editor.putInt("playertwo-score", score);
        }
        else if(playerNumber == 3)
        {
            score = preferences.getInt("playerthree-score", 0);
            score = score + 1;
            editor.putInt("playerthree-score", score);
        }
        else if(playerNumber == 4)
        {
            score = preferences.getInt("playerfour-score", 0);
            score = score + 1;
            editor.putInt("playerfour-score", score);
        }
        else if(playerNumber == 5)
        {
            score = preferences.getInt("playerfive-score", 0);
            score = score + 1;
            editor.putInt("playerfive-score", score);
        }
        else if(playerNumber == 6)
        {
            score = preferences.getInt("playersix-score", 0);
            score = score + 1;
            editor.putInt("playersix-score", score);
        }
        else if(playerNumber == 7)
        {
            score = preferences.getInt("playerseven-score", 0);
            score = score + 1;
            editor.putInt("playerseven-score", score);
        }
        else if(playerNumber == 8)
        {
            // Slot 8 uses a spelled-out key while slots 9 to 20 use the numbered pattern;
            // getScores reads exactly these keys, so the two methods must change together.
            score = preferences.getInt("playereight-score", 0);
            score = score + 1;
            editor.putInt("playereight-score", score);
        }
        else if(playerNumber >= 9 && playerNumber <= 20)
        {
            score = preferences.getInt("player" + playerNumber + "-score", 0);
            score = score + 1;
            editor.putInt("player" + playerNumber + "-score", score);
        }

        editor.commit();

        return score;

    }
    /**
     * Builds one name per line in slot order for the score screen; each line matches the same line
     * in getScores. Player one's name is always present, even when noPlayers is below 1, and no
     * more than 20 names are listed.
     */
    public String playerNames(int noPlayers)
    {
        String names = pref.getString("playerOne", "Player One");

        if (noPlayers >= 2)
        {names =               names + "\n"+ pref.getString("playerTwo", "Player Two");}
        if (noPlayers >= 3)
        {names = names + "\n"+ pref.getString("playerThree", "Player Three");}
        if (noPlayers >= 4)
        {names = names + "\n"+ pref.getString("playerFour", "Player Four");}
        if (noPlayers >= 5)
        {names = names + "\n"+ pref.getString("playerFive", "Player Five");}
        if (noPlayers >= 6)
        {names = names + "\n"+ pref.getString("playerSix", "Player Six");}
        if (noPlayers >= 7)
        {names = names + "\n"+ pref.getString("playerSeven", "Player Seven");}
        // From slot 8 on, names come from the numbered keys that GetNextPlayerName also reads.
        for (int i = 8; i <= noPlayers && i <= 20; i++)
        {names = names + "\n"+ pref.getString("player" + i, "Player " + i);}

        return names;
    }
    /**
     * Returns newline-separated totals that match playerNames row for row; with noPlayers below 1
     * it returns an empty string. A missing key reads as 0, so a player who has never completed a
     * turn shows 0.
     */
    public String getScores(int noPlayers)
    {
        String scores = "";
        if (noPlayers >= 1)
        {scores =               scores + ""+ pref.getInt("playerone-score", 0);}
        if (noPlayers >= 2)
        {scores =               scores + "\n"+ pref.getInt("playertwo-score", 0);}
        if (noPlayers >= 3)
        {scores =               scores + "\n"+ pref.getInt("playerthree-score", 0);}
        if (noPlayers >= 4)
        {scores =               scores + "\n"+ pref.getInt("playerfour-score", 0);}
        if (noPlayers >= 5)
        {scores =               scores + "\n"+ pref.getInt("playerfive-score", 0);}
        if (noPlayers >= 6)
        {scores =               scores + "\n"+ pref.getInt("playersix-score", 0);}
        if (noPlayers >= 7)
        {scores =               scores + "\n"+ pref.getInt("playerseven-score", 0);}
        if (noPlayers >= 8)
        {scores =               scores + "\n"+ pref.getInt("playereight-score", 0);}
        for (int i = 9; i <= noPlayers && i <= 20; i++)
        {scores =               scores + "\n"+ pref.getInt("player" + i + "-score", 0);}
        return scores;
    }
    /**
     * Builds a fresh LinkedList on each call: five entries are added only when check is "kids",
     * followed by the shared entries, mixing string resources with inline English text. Every
     * entry gets category "k". Many id strings repeat, such as "71", so ids do not tell entries
     * apart, and the shuffle methods compare entries by object identity.
     */
    public List<Truth> GetTruths(String check) //THE TRUTH QUESTIONS
    {

        List<Truth> list  = new LinkedList<Truth>();
        if(check.equals("kids"))
        {
            list.add(new Truth("11",getString(R.string.InvisibleWhatToDo),"k"));
            list.add(new Truth("109",getString(R.string.OneDay10000Dollars),"k"));
            list.add(new Truth("3",getString(R.string.TimeMachine),"k"));
            list.add(new Truth("9",getString(R.string.MusicEmbrassed),"k"));
            list.add(new Truth("71",getString(R.string.PeedBed),"k"));
        }
        list.add(new Truth("71","What is the last book you've read?","k"));
        list.add(new Truth("71","What would you like to get for Christmas this year?","k"));
        list.add(new Truth("71","What do you want to do when you are older?","k"));
        list.add(new Truth("71","What is your biggest dream?","k"));
        list.add(new Truth("71","Who is your favourite TV character?","k"));
        list.add(new Truth("71","Who is the best cook you know?","k"));
        list.add(new Truth("71","What's your most embarrassing nickname?","k"));
        list.add(new Truth("71","What is your dream job?","k"));
        list.add(new Truth("71","Who's your favourite singer?","k"));
        list.add(new Truth("1", getString(R.string.EmbrassingMemory),"k"));
        list.add(new Truth("3",getString(R.string.WorstFear),"k"));
        list.add(new Truth("4",getString(R.string.MeanestThing) , "k"));
        list.add(new Truth("5",getString(R.string.BestThingGottenAwayWith),"k"));
        list.add(new Truth("6",getString(R.string.WerdiestThingEaten),"k"));
        list.add(new Truth("7", getString(R.string.WorstThingAboutGender), "k"));
        list.add(new Truth("8", getString(R.string.LastLie),"k"));
        list.add(new Truth("10",getString(R.string.StolenAnything),"k"));
        list.add(new Truth("16",getString(R.string.EmbrassedTVShow) ,"k"));
        list.add(new Truth("21", getString(R.string.InaproiateFart) ,"k"));
        list.add(new Truth("22", getString(R.string.StupiestThing),"k"));
        list.add(new Truth("23",getString(R.string.NeverToldAnyone) ,"k"));
        list.add(new Truth("24",getString(R.string.DigustingHabit),"k"));
        list.add(new Truth("71","If you could be any animal, which one would it be and why?","k"));
        list.add(new Truth("28",getString(R.string.WorstSin),"k"));
        list.add(new Truth("32",getString(R.string.OneObject),"k"));
        list.add(new Truth("36", getString(R.string.BestFriend), "k"));

        list.add(new Truth("38",getString(R.string.MoneyPowerFame) ,"k"));
        list.add(new Truth("39",getString(R.string.GoogleName),"k"));

        list.add(new Truth("41",getString(R.string.DumbRecently),"k"));
        list.add(new Truth("43",getString(R.string.BulliedSomeone),"k"));
        list.add(new Truth("44",getString(R.string.AloneIsland),"k"));

        list.add(new Truth("45",getString(R.string.ParentNeverKnow),"k"));
        list.add(new Truth("46",getString(R.string.StuckOnABoat),"k"));
        list.add(new Truth("47",getString(R.string.SwapLives) , "k"));
        list.add(new Truth("49",getString(R.string.LeastFavPersonLeft) ,"k"));
        list.add(new Truth("49",getString(R.string.FavThingPersonLeft) , "k"));
        list.add(new Truth("50", getString(R.string.SmelliestPerson), "k"));
        list.add(new Truth("51", getString(R.string.WorstOutfit), "k"));
        list.add(new Truth("52", getString(R.string.BestHair), "k"));

        list.add(new Truth("55", getString(R.string.LeastFavThingRight), "k"));
        list.add(new Truth("56", getString(R.string.FavThingPersonRight), "k")); //FAV THING PERSON ON RIGHT LIKES TO DO
        list.add(new Truth("57", getString(R.string.DoYouLikeThisApp), "k"));
        list.add(new Truth("60", getString(R.string.GuiltyPleasure), "k")); //GUILTY PLEASURE
        list.add(new Truth("62", getString(R.string.EmbrassingTalent), "k"));
        list.add(new Truth("71","What is your favourite thing to do on the weekends?", "k"));
        list.add(new Truth("71","What animal are you most afraid of?","k"));
        list.add(new Truth("71","What is your favourite food?","k"));
        list.add(new Truth("71","What is your favourite song?","k"));
        list.add(new Truth("71","What is your favourite hobby?","k"));
           list.add(new Truth("71","What do you get into trouble for most often?","k"));
        list.add(new Truth("68", getString(R.string.PersonalHero),"k"));

        list.add(new Truth("72", getString(R.string.MostAfriadOff), "k"));
        list.add(new Truth("73", getString(R.string.BestDressed), "k"));
        list.add(new Truth("74", getString(R.string.SecretScared), "k"));

        list.add(new Truth("76", getString(R.string.Gift1000), "k"));
        list.add(new Truth("79", getString(R.string.HateMost), "k"));
        list.add(new Truth("81", getString(R.string.EmbrassingStory), "k"));
        list.add(new Truth("89", getString(R.string.FirstImpressionPersonRight), "k"));
        list.add(new Truth("90", getString(R.string.CheatedExam), "k"));
        list.add(new Truth("92", getString(R.string.LongestWithoutShowering), "k"));
        list.add(new Truth("94", getString(R.string.NotHereWhatDoing), "k"));
        list.add(new Truth("95", getString(R.string.SuperheroPower), "k"));
        list.add(new Truth("96", getString(R.string.MoveHowPlayYou), "k"));
        list.add(new Truth("98", getString(R.string.LastTimeYouShowered), "k"));
        list.add(new Truth("100", getString(R.string.CraziestThingDone), "k"));
        list.add(new Truth("104", getString(R.string.TwoWishes), "k"));
        list.add(new Truth("108", getString(R.string.FirstImpressionPersonOppositeYou), "k"));
        list.add(new Truth("110", getString(R.string.BucketList), "k"));
        list.add(new Truth("111", getString(R.string.DaredYouStupid), "k"));
        list.add(new Truth("115", getString(R.string.SpillSecret), "k"));
        list.add(new Truth("119", getString(R.string.DareNeverDo), "k"));
        list.add(new Truth("120", getString(R.string.BestLookkingFriend), "k"));
        list.add(new Truth("93", getString(R.string.GoogleNewPeople), "k"));
        list.add(new Truth("93", getString(R.string.RateYourself), "k"));
        list.add(new Truth("93", getString(R.string.LockedInRoom), "k"));

        list.add(new Truth("71","What is the most embarrassing thing in your bedroom?","k"));
        list.add(new Truth("71","What one person do you text most?","k"));
        list.add(new Truth("71","What is one thing about you that nobody here knows?","k"));
        list.add(new Truth("71","What question would you like to ask another player?","k"));
        list.add(new Truth("71","What is one talent you wished you possessed?","k"));
        list.add(new Truth("71","When was the last time you faked being sick to get out of something?","k"));





        return list;
    }
    /**
     * Same shape as GetTruths: a block added only when check is "kids", then the shared entries,
     * all with category "k".
     */
    public List<Dares> GetDares(String check, String review)
    {
        List<Dares> list  = new LinkedList<Dares>();


        if(check.equals("kids"))
        {

            list.add(new Dares("146","Try to make the player opposite you laugh","k"));
            list.add(new Dares("146","Stay completely still for 2 minutes","k"));
            list.add(new Dares("71","Spill a glass of water on your head","k"));
            list.add(new Dares("71","Smell someone's shoes","k"));
            list.add(new Dares("71","Massage another players shoulders","k"));
            list.add(new Dares("71","Eat something without using your hands","k"));
            list.add(new Dares("71","Create a new dance move","k"));
            list.add(new Dares("71","Hug every person in the room","k"));
            list.add(new Dares("71","Do the chicken dance","k"));
            list.add(new Dares("71", "Pretend you're a cheerleader for 30 seconds!", "k"));

            list.add(new Dares("112", getString(R.string.TwoNiceThingsEveryPlayer), "k"));
            list.add(new Dares("3",getString(R.string.Conversation),  "k"));
            list.add(new Dares("38", getString(R.string.TouchDownDance), "k"));
            list.add(new Dares("11",getString(R.string.BreakDance),  "k"));
            list.add(new Dares("27",getString(R.string.ActLikeDog) , "k"));
            list.add(new Dares("59",getString(R.string.CarryTeddyBear) ,"k"));
            list.add(new Dares("107", getString(R.string.kissanimal), "k"));
            list.add(new Dares("80", getString(R.string.AnimalNoises),"k"));
            list.add(new Dares("172", getString(R.string.HiFive), "k"));
            list.add(new Dares("156", getString(R.string.DanceLikBallarina),  "k"));
            list.add(new Dares("81",getString(R.string.Alphabet),  "k"));
            list.add(new Dares("56", getString(R.string.RobotDance),  "k"));
            list.add(new Dares("151",getString(R.string.macarena), "k"));
            list.add(new Dares("41",getString(R.string.LargeGroupHug),  "k"));
            list.add(new Dares("71","Give a 3 minute stand-up comedy routine","k"));
            list.add(new Dares("71","Spin around 10 times and then try to walk in a straight line","k"));
            list.add(new Dares("67", getString(R.string.ImitateAnimal),  "k"));
            list.add(new Dares("146", getString(R.string.Moonwalk),  "k"));
            list.add(new Dares("57","Whistle your favorite song","k"));
            list.add(new Dares("57","Yell out the first word that comes into your head","k"));
            list.add(new Dares("57","Continuously talk for 3 minutes without stopping","k"));
            list.add(new Dares("57","Act like a pig for 10 seconds","k"));

        }




        list.add(new Dares("57","Dance like crazy to your favorite song","k"));
        list.add(new Dares("57","Do your best lion roar","k"));
        list.add(new Dares("57","Pretend to be T-Rex","k"));
        list.add(new Dares("1",getString(R.string.danceplayerfront),  "k"));
        list.add(new Dares("1",getString(R.string.LetGroupDecideDare), "k"));
        list.add(new Dares("2",getString(R.string.PersonNextToYouText), "k"));
        list.add(new Dares("4",getString(R.string.SmellFeet), "k"));
        list.add(new Dares("7",getString(R.string.DanceNoMusic),  "k"));
        list.add(new Dares("18",getString(R.string.MixSaucesEat), "k")); // Mix a few sauces and have to eat a spoonful
        list.add(new Dares("24",getString(R.string.ClothesInsideOut), "k"));
        list.add(new Dares("30",getString(R.string.ImprovisedDance), "k"));
        list.add(new Dares("32",getString(R.string.PushUps), "k"));
        list.add(new Dares("39",getString(R.string.SitUps), "k"));
        list.add(new Dares("43",getString(R.string.AnotherPlayPutMakeUp), "k"));
        list.add(new Dares("44",getString(R.string.BestJoke), "k"));
        list.add(new Dares("47",getString(R.string.LiftSmallestPerson), "k"));
        list.add(new Dares("49",getString(R.string.ReadLastText), "k"));
        list.add(new Dares("51",getString(R.string.FakeAccent), "k"));
        list.add(new Dares("52", getString(R.string.SpinCircle), "k"));
        list.add(new Dares("53",getString(R.string.Beatbox),"k"));
        list.add(new Dares("54",getString(R.string.Impression), "k"));
        list.add(new Dares("146","Impersonate a famous character and let the guess who you are", "k"));
        list.add(new Dares("146","Compliment the person on your left", "k"));
        list.add(new Dares("146","Do not move for one minute", "k"));
        list.add(new Dares("146","Try balancing a spoon on you nose for 60 seconds", "k"));
        list.add(new Dares("146","Pretend to be the person on your right for 2 minutes", "k"));
        list.add(new Dares("71","Act like a gorilla for one minute", "k"));

        list.add(new Dares("57", getString(R.string.PlayerDrawSomethingOnYou), "k")); //let the player draw something on you
        list.add(new Dares("60", getString(R.string.Rap),  "k"));
        list.add(new Dares("61",getString(R.string.ScareSomeone), "k")); //try your hardest to scare the other players
        list.add(new Dares("66", getString(R.string.NewHairStyle),  "k"));
        list.add(new Dares("68", getString(R.string.GroupLookAtPhone),  "k"));
        list.add(new Dares("69", getString(R.string.Juggle),"k"));
        list.add(new Dares("84", getString(R.string.Sing2Minutes),  "k"));
        list.add(new Dares("85", getString(R.string.Handstand),  "k"));
        list.add(new Dares("93", getString(R.string.IceBucket),  "k"));
        list.add(new Dares("99", getString(R.string.GroupDecideDare),  "k"));
        list.add(new Dares("100", getString(R.string.RapPersonleft), "k"));
        list.add(new Dares("104", getString(R.string.Massage), "k"));
        list.add(new Dares("115", getString(R.string.MakeUpSong), "k"));
        list.add(new Dares("116",getString(R.string.Tshirts),  "k"));
        list.add(new Dares("120", getString(R.string.PillowFight),  "k"));
        list.add(new Dares("121", getString(R.string.ImitatePlayer),  "k"));
        list.add(new Dares("122", getString(R.string.Cartwheel),  "k"));
        list.add(new Dares("124", getString(R.string.WrapPlayerToiletPlayer),  "k"));
        list.add(new Dares("129", getString(R.string.Blindflod),  "k"));
        list.add(new Dares("130", getString(R.string.FunnyGroup),  "k"));
        list.add(new Dares("107", "Describe everyone in the group in 3 words", "k"));
        list.add(new Dares("136", getString(R.string.WorstBreath),  "k"));
        list.add(new Dares("138", getString(R.string.GuessAge),  "k"));
        list.add(new Dares("139", getString(R.string.DrawGoatee), "k"));
        list.add(new Dares("140", getString(R.string.SockHands), "k"));
        list.add(new Dares("141", getString(R.string.SmallestPlayerPiggyback), "k"));
        list.add(new Dares("142", getString(R.string.Splits), "k"));
        list.add(new Dares("144", getString(R.string.FootMassage),  "k"));
        list.add(new Dares("155", getString(R.string.MilkHead),  "k"));
        list.add(new Dares("157", getString(R.string.NewNickname),  "k"));
        list.add(new Dares("158", getString(R.string.Lipstick),  "k"));
        list.add(new Dares("161", getString(R.string.AppleInWater),  "k"));
        list.add(new Dares("163", getString(R.string.DanceTable), "k"));
        list.add(new Dares("164", getString(R.string.BrushTeeth), "k"));
        list.add(new Dares("107", getString(R.string.ArmWrestle),  "k"));
        list.add(new Dares("107", getString(R.string.PushupFriendBack),  "k"));
        list.add(new Dares("107", getString(R.string.TickledPlayer),  "k"));

        list.add(new Dares("71","Do not blink for 30 seconds", "k"));
        list.add(new Dares("107", getString(R.string.doeverythingask),  "k"));
        list.add(new Dares("107", getString(R.string.singrest),  "k"));

        return list;
    }

    /**
     * Truth and Dares do not override equals or hashCode, so the HashSet removes only the same
     * object added twice; two entries with identical text both stay. The order of the HashSet is
     * thrown away by the shuffle. A new ArrayList is returned and the input is left unchanged, so
     * callers must assign the result.
     */
    public static List<Dares> ShuffleDares(List<Dares> OldArray) { //drops repeated entries and returns the list in a new random order
        Set<Dares> set = new HashSet<Dares>(OldArray.size());
        set.addAll(OldArray);
        List<Dares> listWithoutDuplicates = new ArrayList<Dares>(set.size());
        listWithoutDuplicates.addAll(set);
        Collections.shuffle(listWithoutDuplicates);
        return listWithoutDuplicates;
    }

    /**
     * Same approach as ShuffleDares; the wrap in the truth handler passes the current deck, so
     * each cycle gets a new order over the same Truth objects.
     */
    public static List<Truth> ShuffleTruths(List<Truth> OldArray) {
        Set<Truth> set = new HashSet<Truth>(OldArray.size());
        set.addAll(OldArray);
        List<Truth> listWithoutDuplicates = new ArrayList<Truth>(set.size());
        listWithoutDuplicates.addAll(set);
        Collections.shuffle(listWithoutDuplicates);
        return listWithoutDuplicates;
    }


    /**
     * Back does not call super, so instead of closing the game it shows custom_dialog.
     */
    @Override
    public void onBackPressed() {

        custom_dialog cdd = new custom_dialog(this);
        cdd.show();
    }

    @Override
    protected void onDestroy()
    {
        // A destroyed interstitial ignores loads and makes no callbacks, so a retry already posted is the last.
        interstitialAd.destroy();
        adView.destroy();
        super.onDestroy();
    }
    /**
     * Creates the banner view, sizes it to the adaptive width and adds it to the container even in
     * kids mode. An ad is requested only when kids is false.
     */
    private void loadBanner()
    {
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Clearing the container first means a second call leaves one banner, not two.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        if (kids == false){adView.loadAd(adRequest);}}
    /**
     * Converts the screen width from pixels to dp (1080 px at density 3.0 gives 360 dp) and asks
     * for the anchored adaptive banner size at that width for the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Game.this, adWidth);
    }
    /**
     * Picks a base margin from the screen's shorter side in dp, adds the banner height in dp and
     * converts the sum to pixels. For example, a 1080 by 2340 px screen at density 3.0 is 360 dp
     * on its short side, so the base is 25 dp; with a 50 dp banner, 75 dp becomes 225 px.
     */
    private int getMarginBottom()
    {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width =  metrics.widthPixels;
        int height = metrics.heightPixels;
        float density = metrics.density;


        float dpWidth = width / density;
        float dpHeight = height / density;
        // Using the shorter side gives the same base margin in portrait and landscape.
        float dp = Math.min(dpWidth,dpHeight);
        int marginDp = (dp >= 720 ? 40 : (dp >=600 ? 33 : 25));
        // the higher the screen size the higher the margin as the banner is bigger
        //the extra dp plus the banner height is converted to pixels so the buttons sit above the ad


        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp+getAdSize().getHeight(), getResources().getDisplayMetrics());
    }
    /**
     * Holder for one truth: details is the text shown and cat is "k" for built-in or "c" for
     * database entries. Fields are set only by the constructor in the code here.
     */
    public static class Truth //class used so we can file the truth and the category
    {

        String Id = "";
        public String details = "";
        public String cat = "";
        public Truth(String id,String Details, String Cat) {
             details = Details;
             cat = Cat;
             Id = id;

        }
        public String getId(){
            return Id;
        }



    }


    /**
     * Counts up and wraps after the last player: with 3 players, 1 goes to 2, 2 to 3 and 3 to 1.
     * With noOfPlayers of 1 or less every call returns 1, so each turn ends a round.
     */
    public int GetNextPlayerNo(int CurrentPlayer, int noOfPlayers)
    {
        int NextPlayerNo = CurrentPlayer + 1;
        if(NextPlayerNo > noOfPlayers){
            NextPlayerNo = 1;
        }
        return NextPlayerNo;


    }


    /**
     * Same holder as Truth, used for dares; the dare handler reads details and cat the same way.
     */
    public static class Dares
    {

        public String details = "";
        public String cat = "";
        String Id = "";

        public Dares(String id, String Details, String Cat) {
            details = Details;
            cat = Cat;
            Id = id;

        }

        public String getId(){
            return Id;
        }

    }

}
