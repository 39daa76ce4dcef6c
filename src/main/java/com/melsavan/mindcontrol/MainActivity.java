/*
 * Plays rock-paper-scissors against a random bot each time the play button is tapped, keeps a
 * running score for both sides, and also shows a fixed three-line list and a banner ad. All wiring
 * happens in onCreate: it zeroes the scores, fills the list adapter, requests the ad, then
 * attaches two click listeners. Both listeners share the score fields and the four text views,
 * which are captured as final locals. The play listener relies on onCreate having set score1 and
 * score2 first, and the reset listener puts counters and labels back to their starting values.
 */
package com.melsavan.mindcontrol;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
    private ListView listView;
    /**
     * Codes 0, 1 and 2 mean rock, paper and scissors; choice1 is the player's pick and choice2 the
     * bot's, and both are drawn again on every play tap.
     */
    private Integer choice1,choice2;
    /**
     * Win counters for player and bot; a tie adds to neither, and after onCreate only the reset
     * listener sets them back to zero.
     */
    private Integer score1,score2;
    private ArrayList<String> items;


    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        items = new ArrayList<>();
        listView = findViewById(R.id.liste);


        Button resetButton = findViewById(R.id.start2);
        Button playButton = findViewById(R.id.start);
        final TextView scoreView1 = findViewById(R.id.skor1);
        final TextView scoreView2 = findViewById(R.id.skor2);
        final TextView resultView1 = findViewById(R.id.sonuc1);
        final TextView resultView2 = findViewById(R.id.sonuc2);
       // These boxed fields start as null, so they must be set here before any play tap, or
       // score1++ would throw a NullPointerException when unboxing.
       score1=0;
       score2=0;

        items.add("Forex Earn USD and EURO");
        items.add("Bitcoin : 3.997,0$");
        items.add("Casino, Shopping and more...");
       // Each string is shown with the platform's single-text-line layout; the list is not changed
       // after this point.
       ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);


/**
 *
 * ADMOB
 */
        adView = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // A failed load only logs the numeric error code; every other ad callback is left
                // empty.
                Log.d("ADMOB_ERROR_CODE", "admob error code: " + i);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
            }

        });
/**
 *
 * KAZANMA KONTROLÜ
 */
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //you
                Random rastgeleSayi = new Random();
                // nextInt(3) returns 0, 1 or 2, so exactly one branch of each display chain below
                // always runs.
                choice1 = rastgeleSayi.nextInt(3);

                //bot
                Random rastgeleSayi2 = new Random();
                choice2 = rastgeleSayi2.nextInt(3);

                if(choice1==0) { //You:Rock
                    resultView1.setText("ROCK");
                }else if (choice1==1) {//You:Paper
                    resultView1.setText("PAPER");
                }else if (choice1==2) {//You:Scissors
                    resultView1.setText("SCISSORS");
                }

                //BOT
                if (choice2==0) {//BOT:Rock
                    resultView2.setText("ROCK");
                } else if (choice2==1) {//BOT:Paper
                    resultView2.setText("PAPER");
                }else if (choice2==2) {//BOT:Scissors
                    resultView2.setText("SCISSORS");
                }



                /**
                 * CHECK WINNER
                 *
                 * KAZANM DURUMU
                 *
                 * 1. YOU(0) KAZANMA DURUMLARI
                 */
                if (choice1==0) { //YOU(Rock)
                    // Each code beats the code one below it, modulo 3: paper beats rock, scissors
                    // beats paper, and rock beats scissors. For example, player 0 against bot 2 is
                    // rock over scissors, so score1 goes from 0 to 1.
                    if (choice2 == 0) {//BOT(Rock)--> NO Score
                    }

                    if (choice1 == 0 && choice2 == 1) {//BOT(Paper)--> BOT WINNER
                        score2++;
                    }

                    if (choice1 == 0 && choice2 == 2) {//BOT(Scissors)--> YOU WINNER
                        score1++;
                    }
                }
                /**
                 * 2. YOU(1) KAZANMA DURUMLARI
                 */
                if (choice1==1) { //YOU(Paper)
                    if (choice2 == 1) {//BOT(Paper)--> NO SCORE
                    }

                    if (choice1 == 1 && choice2 == 0) {//BOT(Rock)--> YOU WINNER
                        score1++;
                    }

                    if (choice1 == 1 && choice2 == 2) {//BOT(Scissors)--> BOT WINNER
                        score2++;
                    }
                }

                /**
                 * 3. YOU(2) KAZANMA DURUMLARI
                 */
                if (choice1==2) { //YOU(Scissors)
                    if (choice2 == 2) {//BOT(Scissors)--> NO SCORE
                    }

                    if (choice1 == 2 && choice2 == 1) {//BOT(Paper)--> YOU WINNER
                        score1++;
                    }

                    if (choice1 == 2 && choice2 == 0) {//BOT(Rock)--> BOT WINNER
                        score2++;
                    }
                }
                /**
                 * YOU and BOT SCORE
                 */
                scoreView1.setText("YOU("+String.valueOf(score1)+")");
                // Both labels are rebuilt from the counters after every round, so two player wins
                // and one bot win read YOU(2) and BOT(1).
                scoreView2.setText("BOT("+String.valueOf(score2)+")");
            }
        });
        /**
         * RESET BUTON ONCLICK
         */
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labels and counters are reset together, so the next play tap counts up from zero
                // and both result views show START until then.
                scoreView1.setText("YOU(0)");
                scoreView2.setText("BOT(0)");
                score1=0;
                score2=0;
                resultView1.setText("START");
                resultView2.setText("START");
            }
        });
    }
}
