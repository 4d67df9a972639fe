/*
 * Plays the 1P death match on a 1080x1920 screen through Device. Taps reach the game's touch
 * handler, waits let its real timer tick, and private fields are read or set by reflection. As the
 * assertions show, gameStatus is -2 on the title, 0 after the start press, 1 in the duel and 2 on
 * the result. winner has one entry per inning: -1 for unplayed, 0 for a player win and 1 for a
 * loss. Every test begins on the title, reached through the start screen's 1P button.
 */
package com.selvalin.onesecduel;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 1P death match, played from the start screen through its own touch handler and frames. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class OnePlayerTest {
    /**
     * The 360x640 dp qualifiers at xxhdpi (3 px per dp) give this pixel size.
     */
    static final int DW = 1080, DH = 1920;
    Device device;
    main1DeathNew game;

    @Before
    public void openDeathMatch() {
        device = new Device().home();
        // The point (540, 1050) lies inside the start screen's 1P button, whose top is at 960.
        device.tap(540, 1050);
        game = (main1DeathNew) device.top();
        assertEquals(-2, status());
    }

    int status() {
        return Device.get(game, "gameStatus");
    }

    int inning() {
        return Device.get(game, "inning");
    }

    int[] winner() {
        return Device.get(game, "winner");
    }

    int[] times() {
        return Device.get(game, "shootTimeResult");
    }

    /** The next inning's button: START on the title, the start button on the result screen. */
    void pressStart() {
        device.tap(540, status() == -2 ? 1670 : 1750);
    }

    /** Waits out the countdown until the enemy stands; it then waits delay ticks to fire. */
    Rect duel(int delay) {
        // It waits at most 400 times 20 ms, about 8 s of real time, for the duel to begin and the
        // enemy to be placed.
        for (int i = 0; i < 400 && !(status() == 1 && (boolean) Device.get(game, "initEnemyFlag")); i++) {
            device.waitMs(Device.FRAME_MS);
        }
        // Overwriting the enemy's remaining delay fixes when it fires, so the result depends only
        // on the test's shot.
        Device.set(game, "remainingMSecForShoot", delay);
        int x = Device.get(game, "enemyPosX"), y = Device.get(game, "enemyPosY");
        return new Rect(x, y, x + (int) Device.get(game, "enemyWidth"), y + (int) Device.get(game, "enemyHeight"));
    }

    /** Draws the result until its buttons show. */
    void untilButtons() {
        // The loop is capped at 400 frames, because the result buttons advance with drawn frames
        // rather than with time.
        for (int i = 0; i < 400 && !game.onePDeathView.resultButtonsShown(); i++) device.frame();
    }

    void untilResult() {
        for (int i = 0; i < 400 && status() != 2; i++) device.waitMs(Device.FRAME_MS);
        // The assertion sits here so a stalled inning fails at once rather than in a later step.
        assertEquals(2, status());
    }

    /** One inning: shot at (x, y) of the enemy's box after waitMs. */
    void inning(int waitMs, float fx, float fy) {
        // A delay of 1000 keeps the enemy from firing first, since callers wait at most 400 ms
        // before the shot.
        Rect enemy = duel(1000);
        device.waitMs(waitMs);
        // fx and fy are fractions of the box: (0.5, 0.5) is its centre and (0.02, 0.02) is near
        // its top-left corner, off the figure.
        device.tap(enemy.left + (int) (enemy.width() * fx), enemy.top + (int) (enemy.height() * fy));
        untilResult();
    }

    boolean yellowIn(Bitmap screen, int left, int top, int right, int bottom) {
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) if (screen.getPixel(x, y) == Color.YELLOW) return true;
        }
        return false;
    }

    @Test
    public void matchFromStartScreenToFinalPanelAndPlayAgain() throws Exception {
        pressStart();
        assertEquals(0, status());
        // The tracker's log is polled for up to 2 s (100 sleeps of 20 ms), since the hit may not
        // be logged yet.
        for (int i = 0; i < 100 && Device.hits().isEmpty(); i++) Thread.sleep(20);
        assertTrue(Device.hits().get(0).contains("ea=Play Btn, ec=1P Death, el=0"));

        inning(400, 0.5f, 0.5f);             // a slow win
        assertEquals(0, winner()[0]);
        untilButtons();
        pressStart();
        inning(0, 0.02f, 0.02f);              // beside the enemy: lost
        assertEquals(1, winner()[1]);
        untilButtons();
        pressStart();
        inning(0, 0.5f, 0.5f);                // the fastest win
        untilButtons();
        pressStart();
        inning(400, 0.5f, 0.5f);              // the third win decides the match
        // Three wins to one settle the match after four innings, so the fifth entry stays -1.
        assertArrayEquals(new int[] {0, 1, 0, 0, -1}, winner());
        // The zero-wait third inning must have the shortest time of the three wins.
        assertTrue(times()[2] < times()[0] && times()[2] < times()[3]);

        untilButtons();
        assertEquals(0, game.finalWinner);
        Bitmap panel = device.frame();
        for (int i = 0; i <= 3; i++) {
            // For game 1, 1920*305/690 gives 848 and 1920*39/690 gives 108, so the row is at
            // y=956. Each scan covers x 410..517 and runs from 36 px (DW/30) above the row to 4 px
            // below it.
            int row = DH * 305 / 690 + DH * 39 * (i + 1) / 690;
            // Yellow may show only on the fastest game, game 3.
            assertEquals("Best on game " + (i + 1), i == 2, yellowIn(panel, DW * 38 / 100, row - DW / 30, DW * 48 / 100, row + 4));
        }

        pressStart();                         // play again
        assertEquals(-2, status());
        assertArrayEquals(new int[] {-1, -1, -1, -1, -1}, winner());
        assertEquals(0, inning());
    }

    @Test
    public void tapInsideTheBoxButOffTheShapeMisses() {
        pressStart();
        Rect enemy = duel(1000);
        // One pixel inside the corner is inside the box but off the figure, so the shot loses at
        // once and the result keeps the loss.
        device.tap(enemy.left + 1, enemy.top + 1);
        assertEquals(1, winner()[0]);
        untilResult();
        assertEquals(1, winner()[0]);
    }

    @Test
    public void enemyFiresWhenItsDelayRunsOut() {
        pressStart();
        // A 15-tick delay lets the enemy fire before any tap.
        duel(15);
        untilResult();
        assertEquals(1, winner()[0]);
        assertTrue(times()[0] >= 15);
    }

    @Test
    public void jacketAndHostageCountAsMissesTheRestAsHits() {
        // Points of the drawn figure: on the jacket/hostage mask, and on the body off it
        float[][] cases = {{2, 0.5f, 0.61f}, {2, 0.5f, 0.85f}, {3, 0.3f, 0.8f}, {3, 0.65f, 0.5f}};
        for (int i = 0; i < cases.length; i++) {
            // The type is set before the start press so the coming inning uses it.
            game.enemyType = (int) cases[i][0];
            if (i > 0) {
                untilButtons();
            }
            pressStart();
            inning(0, cases[i][1], cases[i][2]);
            // The cases alternate: even indices hit the mask and lose, and odd ones hit the body
            // and win.
            boolean onMask = i % 2 == 0;
            assertEquals("case " + i, onMask ? 1 : 0, winner()[i]);
            // hitShield marks a mask hit on type 2 and hitLady one on type 3, and neither is set
            // by a body hit.
            assertEquals("case " + i, onMask && cases[i][0] == 2, game.hitShield);
            assertEquals("case " + i, onMask && cases[i][0] == 3, game.hitLady);
        }
    }

    @Test
    public void tapBeforeTheEnemyIsSetCountsForNothing() throws Exception {
        pressStart();
        // The main looper runs one task at a time, 2 ms apart, so status 1 is caught before the
        // enemy is placed.
        for (int i = 0; i < 5000 && status() != 1; i++) {   // tick by tick into the duel
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(2);
        }
        assertEquals(1, status());
        assertFalse((boolean) Device.get(game, "initEnemyFlag"));
        // A press in this gap neither fires nor decides the inning, and the normal shot afterwards
        // still wins.
        device.down(540, 1200);
        assertFalse((boolean) Device.get(game, "fired"));
        assertEquals(-1, winner()[0]);

        Rect enemy = duel(1000);
        device.tap(enemy.centerX(), enemy.centerY());
        untilResult();
        assertEquals(0, winner()[0]);
    }

    @Test
    public void noInningAfterTheMatchIsDecided() {
        for (int i = 0; i < 3; i++) {
            pressStart();
            // A delay of 1 lets the enemy fire almost at once, so every inning is lost.
            duel(1);
            untilResult();
            // 60 frames are too few for the result buttons, so this start press must be ignored.
            device.frames(60);                // the buttons are not shown yet
            pressStart();
            assertEquals(2, status());
            if (i < 2) untilButtons();
        }
        assertEquals(1, game.finalWinner);
        device.frames(100);                    // an open match would show its buttons by now
        pressStart();
        assertEquals(2, status());
        // inning stays at 2, so no fourth inning began.
        assertEquals(2, inning());
    }
}
