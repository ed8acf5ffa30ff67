/*
 * Lets players type names into an on-screen list and hands them to the Game activity through the
 * "MyPref" shared preferences. On creation it zeroes twenty score keys, refills the list from
 * names saved under the stored count "noPlayers", and sets up an adaptive banner that only
 * requests an ad when the "kids" preference is false. The list field is the shared state: the add
 * button appends to it (capped at twenty), click(int) removes from it, and the play button reads
 * it after a 250 ms delay. It then writes the names, the count and a "scores" flag, and starts
 * Game. Name keys run "playerOne" to "playerSeven", then "player8" to "player20"; score keys run
 * "playerone-score" to "playereight-score", then "player9-score" to "player20-score".
 */
package pellanor.truthordarekids;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Implements Listner so that its click(int) callback can remove a row; the activity passes itself
 * to ListAdapter as that listener when it builds the adapter.
 */
public class AddPlayers extends AppCompatActivity implements Listner{

    /**
     * Built in onCreate over list. Every change to list here is followed by notifyDataSetChanged
     * on this adapter so the ListView redraws.
     */
    ListAdapter adapter;
    EditText etTitle;
    ListView listview;
    /**
     * The names entered so far, in play order. Index 0 is saved as "playerOne", index 7 as
     * "player8", and so on, so the position in this list decides which preference key a name lands
     * in.
     */
    ArrayList<String> list;
    /**
     * Set to false in onCreate.
     */
    public boolean hasAddedPlayer;
    ImageButton btnAdd;
    public ArrayList myItems = new ArrayList();
    public Typeface fontRobo, mouse;
    public boolean person;

    /**
     * Starts true and is overwritten from the "kids" preference, which also defaults to true.
     * While true, the AppLovin user is flagged as age restricted and loadBanner builds the banner
     * but sends no ad request.
     */
    public boolean kids = true;
    /**
     * Created in loadBanner, which onCreate always calls, and destroyed in onDestroy.
     */
    private AdView adView;
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the layout, and the bottom margin worked out from display
        // metrics below, uses the full screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the soft keyboard closed when the screen opens, even though the layout contains an
        // EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_add_players);
        SharedPreferences prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        // Final because the play button's delayed Runnable captures it; that later code reuses
        // this same editor for all of its writes.
        final SharedPreferences.Editor editor = prefs.edit();
        prefs.getBoolean("removeAds",false);
        person = prefs.getBoolean("person", true);
        // A missing "kids" key is treated as true, so ads stay off until the preference is set to
        // false.
        kids = prefs.getBoolean("kids",true);

        // Only sets the flag when kids is true; when kids is false nothing here clears a flag set
        // on an earlier launch.
        if(kids){
            AppLovinPrivacySettings.setIsAgeRestrictedUser(true,this);
        }
        // The container must be found before loadBanner, which clears it and adds the new AdView
        // to it.
        adContainerView = findViewById(R.id.ad_view);
            loadBanner();

        TextView title = (TextView) findViewById(R.id.title);
        Typeface love = Typeface.createFromAsset(getAssets(), "fonts/love.ttf");
        mouse = Typeface.createFromAsset(getAssets(), "fonts/ch.ttf");
        title.setTypeface(love);
        // Reset on every creation of the activity.
        hasAddedPlayer = false;

        // All twenty score keys go back to zero each time this screen is created, so every visit
        // starts a fresh set of scores. The key names change style at nine: words up to
        // "playereight-score", digits from "player9-score".
        editor.putInt("playerone-score", 0);
        editor.putInt( "playertwo-score", 0);
        editor.putInt( "playerthree-score", 0);
        editor.putInt("playerfour-score", 0);
        editor.putInt("playerfive-score", 0);
        editor.putInt("playersix-score", 0);
        editor.putInt("playerseven-score", 0);
        editor.putInt("playereight-score", 0);
        editor.putInt("player9-score", 0);
        editor.putInt( "player10-score", 0);
        editor.putInt("player11-score", 0);
        editor.putInt( "player12-score", 0);
        editor.putInt( "player13-score", 0);
        editor.putInt("player14-score", 0);
        editor.putInt("player15-score", 0);
        editor.putInt("player16-score", 0);
        editor.putInt( "player17-score", 0);
        editor.putInt("player18-score", 0);
        editor.putInt("player19-score", 0);
        editor.putInt( "player20-score", 0);
        // commit writes synchronously, so the zeroed scores are on disk before the saved count is
        // read below.
        editor.commit();
        // Empty when no count has ever been saved, which skips the restore block. Otherwise it
        // holds the count string written by the play button, "1" to "20".
        final String noPlayers = prefs.getString("noPlayers", "");
        btnAdd = (ImageButton) findViewById(R.id.imageButton);
        etTitle = (EditText) findViewById(R.id.editText);


        listview = (ListView) findViewById(R.id.myList);

        list = new ArrayList<>();
        Typeface tfr = Typeface.createFromAsset(getAssets(), "fonts/ch.ttf");
        // The adapter receives the list, this activity as its Listner, and the "ch.ttf" typeface
        // for its rows.
        adapter = new ListAdapter(AddPlayers.this, list, this, tfr);

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Marks the field with an error and moves focus to it when the raw text is empty.
                // The result is ignored; the trimmed check on the next line decides whether a name
                // is added.
                valid (etTitle);

                // Trimming makes a name of only spaces count as empty, so "   " shows the toast
                // even though valid() accepted it.
                if(etTitle.getText().toString().trim().equals("")){
                    Toast.makeText(getApplicationContext(), R.string.enternamefirst, Toast.LENGTH_LONG).show();
                }
                else{
                    // Caps the list at twenty names: with 20 already present, size() is 20 > 19
                    // and the new name is rejected; with 19 it is added and the list reaches 20.
                    if(list.size() > 19) {
                        Toast.makeText(getApplicationContext(), R.string.max7, Toast.LENGTH_LONG).show();
                    }
                    else {
                    // Stores the text untrimmed, so " Ann " keeps its spaces when saved.
                    list.add(etTitle.getText().toString());
                    etTitle.setText("");
                    // Clearing the field and refreshing the adapter here means a second tap with
                    // the same text is rejected as empty.
                    adapter.notifyDataSetChanged();
                    // Closes the keyboard using the add button's window token; any view attached
                    // to the same window works for this call.
                    hideKeyboard(view);
                    }
                }


            }
        });

        // Set once; later changes reach the screen through notifyDataSetChanged alone.
        listview.setAdapter(adapter);

        //if noPlayers is not empty, then there were players previously saved, load them
        if(!noPlayers.equals("")){
            // Stored counts "2" through "20" put names back. Each branch reads the first N
            // name keys and falls back to "Player One" and so on when a key is absent. A stored
            // "1" matches no branch, so the list starts empty.
            if(noPlayers.equals("2")){
                // Keys missing from the preferences fall back to the default shown, so a count of
                // "2" with no saved names restores "Player One" and "Player Two".
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));

            }
            if(noPlayers.equals("3")){
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));

            }
            if(noPlayers.equals("4")){
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
            }

            if(noPlayers.equals("5")){
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));

            }
            if(noPlayers.equals("6")){
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
                list.add(prefs.getString("playerSix", "Player Six"));

            }
            if(noPlayers.equals("7")){
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
                list.add(prefs.getString("playerSix", "Player Six"));
                list.add(prefs.getString("playerSeven", "Player Seven"));

            }
            if(noPlayers.equals("8")){
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
                list.add(prefs.getString("playerSix", "Player Six"));
                list.add(prefs.getString("playerSeven", "Player Seven"));
                // From the eighth player onward the name keys use digits ("player8"), matching the
                // keys the play button writes.
                list.add(prefs.getString("player8", "Player Eight"));

            }
            if(noPlayers.equals("9")){
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
                list.add(prefs.getString("playerSix", "Player Six"));
                list.add(prefs.getString("playerSeven", "Player Seven"));
                list.add(prefs.getString("player8", "Player Eight"));
                list.add(prefs.getString("player9", "Player Nine"));
            }
            // Requires noPlayers to be a decimal number, as written by the play button. For "2" to
            // "9" this test is false, so those lists are not filled a second time.
            if(Integer.parseInt(noPlayers) >= 10){
                list.add(prefs.getString("playerOne", "Player One"));
                list.add(prefs.getString("playerTwo", "Player Two"));
                list.add(prefs.getString("playerThree", "Player Three"));
                list.add(prefs.getString("playerFour", "Player Four"));
                list.add(prefs.getString("playerFive", "Player Five"));
                list.add(prefs.getString("playerSix", "Player Six"));
                list.add(prefs.getString("playerSeven", "Player Seven"));
                list.add(prefs.getString("player8", "Player Eight"));
                list.add(prefs.getString("player9", "Player Nine"));
                list.add(prefs.getString("player10", "Player Ten"));
                // Reads keys "player11" up to the stored count. For "12" it adds the ten fixed
                // names, then "player11" and "player12", defaulting to "Player 11" and "Player 12"
                // when those keys are absent.
                for (int i = 11; i <= Integer.parseInt(noPlayers); i++) {
                    list.add(prefs.getString("player" + i, "Player " + i));
                }
            }
            // One refresh after the whole list is filled instead of one per name.
            adapter.notifyDataSetChanged();
        }

        // Only the play button uses this face; the title uses "love.ttf" and the name field and
        // rows use "ch.ttf".
        fontRobo = Typeface.createFromAsset(getAssets(), "fonts/cool.ttf");
        final Button play = (Button) findViewById(R.id.play);

        play.setTypeface(fontRobo);

        etTitle.setTypeface(tfr);

        // The margin is in pixels and includes the banner height, so the play button sits above
        // the ad container.
        int marginBottomInDp = getMarginBottom();
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) play.getLayoutParams();
        params.setMargins(0, 0, 0, marginBottomInDp);
        play.setLayoutParams(params);
        // Asks for a new layout pass so the changed margin is applied.
        play.requestLayout();

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Created in the click handler on the UI thread, so the Runnable runs on that
                // thread's looper after the delay.
                final Handler handler = new Handler();
                final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // The size is read when the Runnable runs, 250 ms after the tap, so a row
                        // removed or added in that gap is counted.
                        final int size = list.size();
                        // With no names, two default names are saved. The count is stored as "1",
                        // not "0", and "scores" is "false".
                        if(size==0){
                            editor.putString("playerOne", "Player One");
                            editor.putString("playerTwo", "Player Two");
                            editor.putString("scores", "false");

                            // Only the first eight score keys are zeroed on this path; keys nine
                            // to twenty were already zeroed in onCreate.
                            editor.putInt("playerone-score", 0);
                            editor.putInt( "playertwo-score", 0);
                            editor.putInt( "playerthree-score", 0);
                            editor.putInt("playerfour-score", 0);
                            editor.putInt("playerfive-score", 0);
                            editor.putInt("playersix-score", 0);
                            editor.putInt("playerseven-score", 0);
                            editor.putInt("playereight-score", 0);

                            // On the next visit a count of "1" matches none of the restore
                            // branches, so the list starts empty again.
                            editor.putString("noPlayers", "1");
                            editor.commit();
                            Intent intent = new Intent(AddPlayers.this, Game.class); //navigate to Game Activity
                            startActivity(intent);

                        }
                        else if(size==1){
                            editor.putString("playerOne", list.get(0).toString());
                            editor.putString("playerTwo", "Player Two");
                            editor.putString("scores", "false");

                            editor.putInt("playerone-score", 0);
                            editor.putInt( "playertwo-score", 0);
                            editor.putInt( "playerthree-score", 0);
                            editor.putInt("playerfour-score", 0);
                            editor.putInt("playerfive-score", 0);
                            editor.putInt("playersix-score", 0);
                            editor.putInt("playerseven-score", 0);
                            editor.putInt("playereight-score", 0);

                            editor.putString("noPlayers", "1");
                            editor.commit();
                            Intent intent = new Intent(AddPlayers.this, Game.class); //navigate to Game Activity
                            startActivity(intent);

                        }
                        else if(size != 0) {
                            editor.putString("scores", "true");
                            editor.putString("noPlayers", size + "");
                            // The count and flag are committed before the scores are reset; a
                            // second commit below saves the zeroed scores.
                            editor.commit();
                            editor.putInt("playerone-score", 0);
                            editor.putInt( "playertwo-score", 0);
                            editor.putInt( "playerthree-score", 0);
                            editor.putInt("playerfour-score", 0);
                            editor.putInt("playerfive-score", 0);
                            editor.putInt("playersix-score", 0);
                            editor.putInt("playerseven-score", 0);
                            editor.putInt("playereight-score", 0);
                            // Unlike the one-player paths, all twenty score keys are zeroed here.
                            editor.putInt("player9-score", 0);
                            editor.putInt( "player10-score", 0);
                            editor.putInt("player11-score", 0);
                            editor.putInt( "player12-score", 0);
                            editor.putInt( "player13-score", 0);
                            editor.putInt("player14-score", 0);
                            editor.putInt("player15-score", 0);
                            editor.putInt("player16-score", 0);
                            editor.putInt( "player17-score", 0);
                            editor.putInt("player18-score", 0);
                            editor.putInt("player19-score", 0);
                            editor.putInt( "player20-score", 0);
                            editor.commit();
                            // Writes one key per name, from index 0 up to size-1. For size 3:
                            // playerOne=list[0], playerTwo=list[1], playerThree=list[2]. Keys past
                            // the count keep any older value; the restore code in onCreate reads
                            // only as many keys as the stored count.
                            if (size == 2) {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.commit();

                            } else if (size == 3) {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.commit();

                            } else if (size == 4) {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.commit();

                            } else if (size == 5) {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.commit();

                            } else if (size == 6) {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.commit();

                            } else if (size == 7) {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.commit();

                            } else if (size == 8) {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                // From the eighth name the key switches to the digit form,
                                // matching what the restore code reads.
                                editor.putString("player8", list.get(7).toString());
                                editor.commit();

                            } else if (size == 9) {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.commit();

                            } else if (size == 10) {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.commit();

                            } else if (size == 11) {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.putString("player11", list.get(10).toString());
                                editor.commit();

                            } else if (size == 12) {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.putString("player11", list.get(10).toString());
                                editor.putString("player12", list.get(11).toString());
                                editor.commit();

                            } else if (size == 13) {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.putString("player11", list.get(10).toString());
                                editor.putString("player12", list.get(11).toString());
                                editor.putString("player13", list.get(12).toString());
                                editor.commit();

                            } else if (size == 14) {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.putString("player11", list.get(10).toString());
                                editor.putString("player12", list.get(11).toString());
                                editor.putString("player13", list.get(12).toString());
                                editor.putString("player14", list.get(13).toString());
                                editor.commit();

                            } else if (size == 15) {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.putString("player11", list.get(10).toString());
                                editor.putString("player12", list.get(11).toString());
                                editor.putString("player13", list.get(12).toString());
                                editor.putString("player14", list.get(13).toString());
                                editor.putString("player15", list.get(14).toString());
                                editor.commit();

                            } else if (size == 16) {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.putString("player11", list.get(10).toString());
                                editor.putString("player12", list.get(11).toString());
                                editor.putString("player13", list.get(12).toString());
                                editor.putString("player14", list.get(13).toString());
                                editor.putString("player15", list.get(14).toString());
                                editor.putString("player16", list.get(15).toString());
                                editor.commit();

                            } else if (size == 17) {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.putString("player11", list.get(10).toString());
                                editor.putString("player12", list.get(11).toString());
                                editor.putString("player13", list.get(12).toString());
                                editor.putString("player14", list.get(13).toString());
                                editor.putString("player15", list.get(14).toString());
                                editor.putString("player16", list.get(15).toString());
                                editor.putString("player17", list.get(16).toString());
                                editor.commit();

                            } else if (size == 18) {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.putString("player11", list.get(10).toString());
                                editor.putString("player12", list.get(11).toString());
                                editor.putString("player13", list.get(12).toString());
                                editor.putString("player14", list.get(13).toString());
                                editor.putString("player15", list.get(14).toString());
                                editor.putString("player16", list.get(15).toString());
                                editor.putString("player17", list.get(16).toString());
                                editor.putString("player18", list.get(17).toString());
                                editor.commit();

                            } else if (size == 19) {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.putString("player11", list.get(10).toString());
                                editor.putString("player12", list.get(11).toString());
                                editor.putString("player13", list.get(12).toString());
                                editor.putString("player14", list.get(13).toString());
                                editor.putString("player15", list.get(14).toString());
                                editor.putString("player16", list.get(15).toString());
                                editor.putString("player17", list.get(16).toString());
                                editor.putString("player18", list.get(17).toString());
                                editor.putString("player19", list.get(18).toString());
                                editor.commit();

                            } else if (size == 20) {
                                editor.putString("playerOne", list.get(0).toString());
                                editor.putString("playerTwo", list.get(1).toString());
                                editor.putString("playerThree", list.get(2).toString());
                                editor.putString("playerFour", list.get(3).toString());
                                editor.putString("playerFive", list.get(4).toString());
                                editor.putString("playerSix", list.get(5).toString());
                                editor.putString("playerSeven", list.get(6).toString());
                                editor.putString("player8", list.get(7).toString());
                                editor.putString("player9", list.get(8).toString());
                                editor.putString("player10", list.get(9).toString());
                                editor.putString("player11", list.get(10).toString());
                                editor.putString("player12", list.get(11).toString());
                                editor.putString("player13", list.get(12).toString());
                                editor.putString("player14", list.get(13).toString());
                                editor.putString("player15", list.get(14).toString());
                                editor.putString("player16", list.get(15).toString());
                                editor.putString("player17", list.get(16).toString());
                                editor.putString("player18", list.get(17).toString());
                                editor.putString("player19", list.get(18).toString());
                                editor.putString("player20", list.get(19).toString());
                                editor.commit();

                            }


                            // The names are committed before Game starts, so Game can read them
                            // from "MyPref".
                            Intent intent = new Intent(AddPlayers.this, Game.class); //navigate to Game Activity
                            startActivity(intent);
                        }
                        else{
                            editor.putString("playerOne", "Player One");
                            editor.putString("playerTwo", "Player Two");
                            editor.putInt("playerone-score", 0);
                            editor.putInt( "playertwo-score", 0);
                            editor.putInt( "playerthree-score", 0);
                            editor.putInt("playerfour-score", 0);
                            editor.putInt("playerfive-score", 0);
                            editor.putInt("playersix-score", 0);
                            editor.putInt("playerseven-score", 0);
                            editor.putInt("playereight-score", 0);
                            editor.putString("scores", "false");
                            editor.putString("noPlayers", "2");
                            editor.commit();

                            Intent intent = new Intent(AddPlayers.this, Game.class); //navigate to Game Activity
                            startActivity(intent);
                        }

                        editor.commit();

                    }
                };


                // The 250 ms delay postpones saving and starting Game after the tap.
                handler.postDelayed(runnable, 250);
            }

        });

        // Hides the keyboard whenever the add button loses focus.
        btnAdd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b){
                    hideKeyboard(view);
                }
            }
        });

    }

    /**
     * Needs a view whose window is attached, because the keyboard is dismissed through that view's
     * window token; flags 0 means no extra hide options.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Checks the raw length, so text of only spaces passes. On failure it shows the error on the
     * field and moves focus there.
     */
    private boolean valid(EditText editText) {
        if (editText.getText().length() < 1) {
            editText.setError("Please Enter A Players Name First");
            editText.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Listner callback that removes one name by its list position and refreshes the list.
     */
    @Override
    public void click(int index) {
        if (index < list.size()) {
            // Removal is by position, so with two equal names the row at index is the one removed.
            // Callers must pass a non-negative index. An index at or past the end removes nothing,
            // but the adapter is still told to refresh.
            list.remove(index);
        }

        // Runs even when nothing was removed, so the ListView is redrawn either way.
        adapter.notifyDataSetChanged();
    }

    /**
     * Frees the banner before the activity is torn down; adView is set because onCreate always
     * calls loadBanner.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }


    /**
     * Builds a new banner, puts it in the container and gives it an adaptive size. The AdView is
     * created and shown even when kids is true, but only a non-kids user triggers loadAd.
     */
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Clearing the container first leaves the new AdView as its only child.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // The size must be set before loadAd; the same size also feeds the play button margin in
        // getMarginBottom.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build(); //build the request for the ad
        // With kids true, no ad request is ever sent from this screen.
        if (!kids) {
            adView.loadAd(adRequest);
        }
    }
    /**
     * Converts the display width from pixels to dp and asks for an anchored adaptive banner of
     * that width. A screen 1080 pixels wide with density 3.0 gives an ad width of 360 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates, so 1080 / 2.75 = 392.7 gives 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Returns the play button's bottom margin in pixels: a spacing step chosen from the screen's
     * smaller dp side, plus the banner height in dp, then converted to pixels.
     */
    private int getMarginBottom() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        float density = displayMetrics.density;
        float dpWidth = widthPixels/density;
        float dpHeight = heightPixels/density;
        // Takes the smaller of the two sides, so the result is the same in portrait and landscape.
        float smallestWidth = Math.min(dpWidth, dpHeight);
        final int BOTTOM_MARGIN = 25;
        int toAdd = BOTTOM_MARGIN;
        // At 720 dp or more the gap is 40 dp, at 600 dp or more 33 dp, otherwise 25 dp. A
        // 1080x2340 screen at density 3.0 is 360x780 dp, so it gets 25.
        if (smallestWidth >= 720) {
            toAdd = 40;
        } else if (smallestWidth >= 600) {
            toAdd = 33;
        }
        // The banner height is added even when no ad is requested, so the space under the play
        // button stays reserved. For example, 25 dp plus a 50 dp banner gives 75 dp.
        int heightAdd = toAdd + getAdSize().getHeight();
        // Converts the dp total to pixels with the resource display metrics; at density 3.0, 75 dp
        // becomes 225 pixels.
        return  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightAdd, getResources().getDisplayMetrics());
    }
}
