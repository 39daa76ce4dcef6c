/*
 * Robolectric tests that drive MainActivity only through its views, clicking the PLAY and RESET
 * buttons by id and reading TextViews back as strings. Each test gets a fresh, fully set up
 * activity from start(). play() clicks once and turns the two shown picks into an outcome code,
 * which the scoring tests add up and compare with the score labels. The ad test advances the main
 * looper's clock, then checks the log tag before playing on.
 */
package com.melsavan.mindcontrol;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The app's jobs, each through MainActivity as Robolectric creates it from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The order matters: each pick beats the one before it, cyclically, which is what lets play()
     * derive the winner from index differences.
     */
    private static final List<String> PICKS = Arrays.asList("ROCK", "PAPER", "SCISSORS");
    private MainActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // any test reads them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Plays one round and returns (you - bot + 3) % 3 of the picks shown: 1 you win, 2 the bot wins. */
    private int play() {
        activity.findViewById(R.id.start).performClick();
        int you = PICKS.indexOf(text(R.id.sonuc1));
        int bot = PICKS.indexOf(text(R.id.sonuc2));
        // indexOf gives -1 for any label outside PICKS, for example "START" left by a click that
        // changed nothing.
        assertTrue(you >= 0 && bot >= 0);
        // The +3 keeps the result non-negative, because Java's % keeps the sign of its left
        // operand. ROCK(0) against SCISSORS(2) gives (0-2+3)%3 = 1, a win for you; 0 is a tie.
        return (you - bot + 3) % 3;
    }

    @Test
    public void startShowsScoresButtonsListAndBanner() {
        assertEquals("Rock Paper Scissors", activity.getSupportActionBar().getTitle());
        assertEquals("YOU(0)", text(R.id.skor1));
        assertEquals("BOT(0)", text(R.id.skor2));
        assertEquals("START", text(R.id.sonuc1));
        assertEquals("START", text(R.id.sonuc2));
        assertEquals("PLAY", text(R.id.start));
        assertEquals("RESET", text(R.id.start2));
        ListAdapter list = ((ListView) activity.findViewById(R.id.liste)).getAdapter();
        assertEquals(3, list.getCount());
        assertEquals("Forex Earn USD and EURO", list.getItem(0));
        assertEquals("Bitcoin : 3.997,0$", list.getItem(1));
        assertEquals("Casino, Shopping and more...", list.getItem(2));
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void everyPairOfPicksScoresItsWinner() {
        Set<String> pairs = new HashSet<>();
        int you = 0, bot = 0;
        // The loop stops once all 9 ordered pairs have appeared. The 1000-round cap turns a pair
        // that never appears into a failure at the final assert instead of an endless loop.
        for (int round = 0; round < 1000 && pairs.size() < 9; round++) {
            int outcome = play();
            pairs.add(text(R.id.sonuc1) + text(R.id.sonuc2));
            // A tie adds to neither counter, and both labels must match after every round.
            you += outcome == 1 ? 1 : 0;
            bot += outcome == 2 ? 1 : 0;
            assertEquals("YOU(" + you + ")", text(R.id.skor1));
            assertEquals("BOT(" + bot + ")", text(R.id.skor2));
        }
        assertEquals(9, pairs.size());
    }

    @Test
    public void resetZeroesScoresAndTheNextRoundCountsFromZero() {
        for (int round = 0; round < 20; round++) {
            play();
        }
        activity.findViewById(R.id.start2).performClick();
        assertEquals("YOU(0)", text(R.id.skor1));
        assertEquals("BOT(0)", text(R.id.skor2));
        assertEquals("START", text(R.id.sonuc1));
        assertEquals("START", text(R.id.sonuc2));
        int outcome = play();
        // After the reset, one round can move a score only from 0 to 1.
        assertEquals("YOU(" + (outcome == 1 ? 1 : 0) + ")", text(R.id.skor1));
        assertEquals("BOT(" + (outcome == 2 ? 1 : 0) + ")", text(R.id.skor2));
    }

    @Test
    public void failedAdLoadIsLoggedAndPlayGoesOn() {
        // The loop runs main-thread work scheduled within 61 seconds of simulated time; the test
        // expects the ad load to have failed and logged by then.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ADMOB_ERROR_CODE");
        assertFalse(logs.isEmpty());
        // Only the first entry's format is checked: the fixed prefix followed by digits.
        assertTrue(logs.get(0).msg.matches("admob error code: \\d+"));
        play();
    }
}
