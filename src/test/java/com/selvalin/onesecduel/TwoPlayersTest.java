package com.selvalin.onesecduel;

import android.graphics.Bitmap;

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

/** The 2P duel (B on top, A at the bottom), played from the start screen through its own touch handler and frames. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TwoPlayersTest {
    static final int DW = 1080, DH = 1920;
    Device device;
    main2Players game;

    @Before
    public void openDuel() {
        device = new Device().home();
        device.tap(540, 1300);
        game = (main2Players) device.top();
        assertEquals(0, status());
    }

    int status() {
        return Device.get(game, "gameStatus");
    }

    <T> T get(String name) {
        return Device.get(game, name);
    }

    /** Both players press their button: the ready screen's or the result screen's. */
    void bothPress() {
        device.tap(540, 170);
        device.tap(540, status() == 0 ? 1670 : 1800);
    }

    void untilDuel() {
        for (int i = 0; i < 400 && status() != 1; i++) device.waitMs(Device.FRAME_MS);
        assertEquals(1, status());
    }

    /** A shot at the figure of the top (B) or bottom (A) half: its middle, or the corner of its box. */
    void shoot(String who, boolean onFigure) {
        int size = game.enemyWidth;
        int x = get(who + "PosX"), y = get(who + "PosY");
        device.tap(onFigure ? x + size / 2 : x + 1, onFigure ? y + size / 2 : y + 1);
    }

    /** Plays one round to its result screen and its buttons. */
    void round(String who, boolean onFigure, int waitMs) {
        bothPress();
        untilDuel();
        device.waitMs(waitMs);
        shoot(who, onFigure);
        for (int i = 0; i < 400 && (status() != 2 || (int) get("showButtonCnt") <= 101); i++) device.frame();
    }

    @Test
    public void matchFromStartScreenWithFoulBestAndAverage() throws Exception {
        round("A", true, 400);                        // the bottom figure hit: a clean round
        for (int i = 0; i < 100 && Device.hits().isEmpty(); i++) Thread.sleep(20);
        assertTrue(Device.hits().get(0).contains("ea=Play Btn, ec=2P Death,"));
        assertEquals(1, (int) get("winner"));
        round("B", false, 0);                         // a miss in the top half: foul
        assertEquals(1, (int) get("winner"));
        round("A", true, 0);                          // the fastest clean round ends it, 3 to 0
        assertArrayEquals(new boolean[] {true, true, true, false, false}, get("myScore"));
        assertArrayEquals(new boolean[] {false, true, false, false, false}, get("isFoul"));
        assertEquals(1, game.finalWinner2);

        for (int i = 0; i < 400 && (int) get("finalResultShowCnt") <= 152; i++) device.frame();
        int[] t = get("shootTimeResult");
        assertEquals(Math.min(t[0], t[2]), game.highA);
        assertEquals((t[0] + t[2]) / 2.0, game.avgA, 1e-9);
        assertTrue(Double.isNaN(game.avgB));         // no clean round for the top: its lines hide
    }

    @Test
    public void hitOrFoulInEachHalfAndTheMatchEndsAtThreeWins() {
        round("B", true, 0);                          // the top figure hit
        assertEquals(0, (int) get("winner"));
        round("A", false, 0);                         // a miss in the bottom half: foul, to the top
        assertEquals(0, (int) get("winner"));
        assertArrayEquals(new boolean[] {false, true, false, false, false}, get("isFoul"));
        assertEquals(-1, game.finalWinner2);
        round("B", true, 0);
        assertArrayEquals(new boolean[] {true, true, true, false, false}, get("yourScore"));
        assertEquals(0, game.finalWinner2);

        bothPress();                                  // again: a new match
        assertEquals(-1, status());
        assertEquals(0, (int) get("inning"));
        assertArrayEquals(new boolean[5], get("yourScore"));
    }

    @Test
    public void bulletMarkStaysAtTheShotsPoint() {
        bothPress();
        untilDuel();
        int shotX = (int) get("APosX") + game.enemyWidth / 2, shotY = (int) get("APosY") + game.enemyWidth / 2;
        shoot("A", true);
        int otherX = (int) get("BPosX") > DW / 2 ? 150 : DW - 150;
        device.tap(otherX, 150);                      // the other player's late tap
        assertEquals(1, status());
        Bitmap screen = device.frame();
        assertTrue(hasMark(screen, shotX, shotY));
        assertFalse(hasMark(screen, otherX, 150));
    }

    boolean hasMark(Bitmap screen, int cx, int cy) {
        Bitmap mark = GameImages.imgFail;
        int color = 0;
        for (int i = 0; (color >>> 24) != 0xff && i < mark.getWidth(); i++) color = mark.getPixel(i, mark.getHeight() / 2);
        for (int x = cx - mark.getWidth() / 2; x < cx + mark.getWidth() / 2; x++) {
            for (int y = cy - mark.getHeight() / 2; y < cy + mark.getHeight() / 2; y++) {
                if (screen.getPixel(x, y) == color) return true;
            }
        }
        return false;
    }
}
