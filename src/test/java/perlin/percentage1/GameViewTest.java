/*
 * Runs the real MainActivity under Robolectric and drives its GameView with synthetic taps at grid
 * positions, then reads the view's fields to check the game rules. Each test gets a freshly
 * laid-out activity, so cardW and cardH split the view into COL columns by SCREEN_PART rows. The
 * helpers turn a cell or button position into a tap, and sideCard scans only the two outer
 * columns, where the answer cards sit.
 */
package perlin.percentage1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class GameViewTest {

    private ActivityController<MainActivity> controller;
    private ViewGroup content;
    private GameView view;
    private int cardW, cardH;

    @Before
    public void startApp() {
        // Registers the gong resource with a 300 ms duration and no preparation delay, so the
        // shadow media player has info for that source when the view loads it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://perlin.percentage1/" + R.raw.gong),
                new ShadowMediaPlayer.MediaInfo(300, 0));
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // view is laid out before its size is read.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        content = controller.get().findViewById(android.R.id.content);
        view = (GameView) content.getChildAt(0);
        // Positions in the tap helpers are multiples of these sizes, so 4.5 columns hits the
        // centre of column 4.
        cardW = view.getWidth() / view.COL;
        cardH = view.getHeight() / view.SCREEN_PART;
    }

    private void tap(double x, double y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (float) x, (float) y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, (float) x, (float) y, 0));
    }

    private void tapCard(int i, int j) {
        // Centre of row i and column j: with cardW 96 and cardH 100, tapCard(1, 2) taps at (240,
        // 150).
        tap(cardW * j + cardW / 2, cardH * i + cardH / 2);
    }

    /** Row and column of a side card that holds the answer (want true) or doesn't (want false). */
    private int[] sideCard(boolean want) {
        // Stepping j by COL - 1 visits only the first and last columns, and the first matching
        // card found top to bottom wins.
        for (int i = 0; i < view.ROW; i++)
            for (int j = 0; j < view.COL; j += view.COL - 1)
                if ((view.borde[i][j].tocha == view.pitaron) == want) return new int[] {i, j};
        // Fails the calling test when no side card matches.
        throw new AssertionError("no such card");
    }

    private void tapAnswer() {
        int[] card = sideCard(true);
        tapCard(card[0], card[1]);
    }

    private void tapLevels() {
        tap(cardW * 4.5, cardH * 3.5);
    }

    private void tapHelp() {
        tap(cardW * 0.5, cardH * 3.5);
    }

    private void tapInstructions() {
        // Column 2, three quarters of the way down row 3.
        tap(cardW * 2.5, cardH * 3.875);
    }

    @Test
    public void startShowsGameViewWithExerciseOnSideCards() {
        assertEquals(1, content.getChildCount());
        assertEquals(content.getWidth(), view.getWidth());
        assertEquals(content.getHeight(), view.getHeight());
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        // The answer is num1 minus num2 percent of num1: num1 200 and num2 10 give 200 - 20 = 180.
        assertEquals(view.num1 - view.num1 * view.num2 / 100, view.pitaron);
        int holding = 0;
        for (int i = 0; i < view.ROW; i++) {
            for (int j = 0; j < view.COL; j++) {
                if (j == 0 || j == view.COL - 1) {
                    assertTrue(view.borde[i][j].tocha >= 0);
                    if (view.borde[i][j].tocha == view.pitaron) holding++;
                }
                else assertNull(view.borde[i][j]);
            }
        }
        assertTrue(holding >= 1);

        // Tearing the activity down must leave the player in the END state.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(view.mAudio).getState());
    }

    @Test
    public void rightCardCountsAndWrongCardOrPictureDoesNot() {
        int[] wrong = sideCard(false);
        tapCard(wrong[0], wrong[1]);
        // Centre of column 2, row 1, which is not a card.
        tap(cardW * 2.5, cardH * 1.5);
        assertEquals(0, view.num_targil);

        // A nonzero help stage and a zero num1 make a counted answer visible: help must drop to 0
        // and num1 must be redrawn above 0.
        view.help_on_off = 2;
        view.num1 = 0;
        tapAnswer();
        assertEquals(1, view.num_targil);
        assertEquals(0, view.help_on_off);
        assertTrue(view.num1 > 0);
        assertEquals(view.num1 - view.num1 * view.num2 / 100, view.pitaron);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(view.mAudio).getState());
    }

    @Test
    public void eighthAnswerShowsEndScreenAndNextTapRestarts() {
        for (int n = 1; n <= 8; n++) {
            tapAnswer();
            assertEquals(n, view.num_targil);
        }
        // After the eighth answer, a tap in the middle resets the count to 0.
        tap(cardW * 2.5, cardH * 1.5);
        assertEquals(0, view.num_targil);
    }

    @Test
    public void levelsButtonStepsToNineAndWrapsWithNewExercise() {
        int[] percent = {50, 10, 1};
        // Each tap moves up one level from level 1, and the ninth tap wraps 9 back to 1; help is
        // set to 1 first to show that the tap clears it.
        for (int expected = 2; expected <= 10; expected++) {
            view.help_on_off = 1;
            tapLevels();
            int level = expected == 10 ? 1 : expected;
            assertEquals(level, view.level);
            assertEquals(0, view.help_on_off);
            if (level <= 3) assertEquals(percent[level - 1], view.num2);
        }
    }

    @Test
    public void helpButtonCyclesFourStagesAndThreeOnLevelNine() {
        int[] stages = {1, 2, 3, 0};
        for (int stage : stages) {
            tapHelp();
            assertEquals(stage, view.help_on_off);
        }
        // Eight level taps from level 1 reach level 9, where help skips stage 3.
        for (int n = 0; n < 8; n++) tapLevels();
        assertEquals(9, view.level);
        int[] stagesNine = {1, 2, 0};
        for (int stage : stagesNine) {
            tapHelp();
            assertEquals(stage, view.help_on_off);
        }
    }

    @Test
    public void instructionsCycleBlockAnswersAndCloseOnTapAbove() {
        for (int lng = 1; lng <= 8; lng++) {
            tapInstructions();
            assertEquals(lng, view.flag_lng);
        }
        tapInstructions();
        assertEquals(0, view.flag_lng);

        // With flag_lng at 1, level, help and answer taps are ignored, but the answer tap resets
        // flag_lng to 0.
        tapInstructions();
        tapLevels();
        tapHelp();
        assertEquals(1, view.flag_lng);
        assertEquals(1, view.level);
        assertEquals(0, view.help_on_off);
        tapAnswer();
        assertEquals(0, view.num_targil);
        assertEquals(0, view.flag_lng);
    }

    @Test
    public void everyLevelDrawsExactAnswerInItsBandOnASideCard() {
        // level: num1 from, to, step; num2 from, to, step
        int[][] ranges = {
                {2, 100, 2, 50, 50, 1}, {10, 1000, 10, 10, 10, 1}, {100, 10000, 100, 1, 1, 1},
                {10, 100, 10, 10, 100, 10}, {10, 500, 10, 10, 100, 10}, {20, 1000, 20, 5, 5, 1},
                {20, 400, 20, 5, 100, 5}, {4, 100, 4, 25, 25, 1}, {100, 10000, 100, 1, 100, 1}};
        for (int level = 1; level <= 9; level++) {
            int[] r = ranges[level - 1];
            view.level = level;
            for (int draw = 0; draw < 300; draw++) {
                view.rand_targil_mult();
                String at = "level " + level + ": " + view.num1 + " - " + view.num2 + "%";
                assertTrue(at, view.num1 >= r[0] && view.num1 <= r[1] && view.num1 % r[2] == 0);
                assertTrue(at, view.num2 >= r[3] && view.num2 <= r[4] && view.num2 % r[5] == 0);
                // A whole percentage needs num1 * num2 divisible by 100: level 6 with num1 40 and
                // num2 5 gives 200, so pitaron is 40 - 2 = 38.
                assertEquals(at, 0, view.num1 * view.num2 % 100);
                assertEquals(at, view.num1 - view.num1 * view.num2 / 100, view.pitaron);
                // The answer's digit band is 0-99, 100-999 or 1000-9999, and every side card must
                // fall in the same band: pitaron 380 gives low 100 and high 999.
                int low = view.pitaron < 100 ? 0 : view.pitaron < 1000 ? 100 : 1000;
                int high = low == 0 ? 99 : low * 10 - 1;
                // Called only for its check that the answer is on some side card.
                sideCard(true);
                for (int i = 0; i < view.ROW; i++) {
                    for (int j = 0; j < view.COL; j += view.COL - 1) {
                        int tocha = view.borde[i][j].tocha;
                        assertTrue(at + " card " + tocha, tocha >= low && tocha <= high);
                    }
                }
            }
        }
    }
}
