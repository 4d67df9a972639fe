/*
 * Runs a single-player best-of-five quick-draw match on one custom view, moving through an intro
 * screen, a countdown for each game, the duel, a result for each game and a final results panel. A
 * Timer fires every 20 ms and posts to a main-thread Handler, which advances the shared tick
 * counter gameCount, moves gameStatus forward (-2 intro, 0 countdown, 1 duel, 2 result) and
 * invalidates the view. onDraw renders whatever state that leaves, and it also advances some
 * animation and result counters itself. Touches record shots and button presses into the same
 * fields. initGame resets them for each game and gameRestart resets them for each match. Enemy
 * sprites are decoded once per view, rescaled for each game in initEnemy, and hit-tested through
 * regions built from their non-zero pixels.
 */
package com.selvalin.onesecduel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity that hosts the match. Its fields are shared by the timer tick, OnePDeathView's drawing
 * and its touch handling, and all three run on the main thread because the tick body is posted
 * through handler.
 */
public class main1DeathNew extends AppCompatActivity
{
    /**
     * The banner shows only while gameStatus is -2 or 0. The tick hides it during the duel and the
     * results, and it stays hidden whenever GameVa.unlimitedHearts is set.
     */
    private AdView adView;
    /**
     * Started with a 20 ms period in the view constructor and cancelled in onDestroy.
     */
    private Timer timer;
    /**
     * Created on the main thread in the view constructor, so every Runnable the tick posts runs on
     * the same thread as onDraw and onTouchEvent.
     */
    private Handler handler;
    /**
     * Counts result-screen frames. The game's win or lose message and its draw time appear once
     * this passes 50, which is about one second of 20 ms redraws.
     */
    private int showTimeCnt;
    /**
     * Counts frames after the message appears. Next-game buttons are drawn once this passes 100
     * and accept taps once it passes 101.
     */
    private int showButtonCnt;
    private boolean showResultFlag;
    OnePDeathView onePDeathView;
    Tracker mTracker;
    /**
     * Tick counter used for the countdown phases and for timing shots. initGame resets it to 0,
     * and on the intro screen it does not advance.
     */
    private int gameCount;
    /**
     * Screen state: -2 intro, 0 countdown, 1 duel until a shot decides the game, 2 per-game result
     * followed by the final panel.
     */
    private int gameStatus;
    /**
     * Top-left corner of the enemy sprite in view pixels, chosen in initEnemy. Touches are turned
     * into sprite-local coordinates by subtracting this corner before hit-testing.
     */
    private int enemyPosX;
    private int enemyPosY;
    /**
     * Size of the scaled sprite, read back from the resized bitmap in initEnemy. It sets the
     * drawing rectangle and the blood-mark anchor points.
     */
    private int enemyHeight;
    private int enemyWidth;
    /**
     * Ticks (20 ms each) left before the enemy fires. initGame sets it to -1, and it counts down
     * only in state 1 after initEnemy has set a delay. A missed shot cuts it to at most 10.
     */
    private int remainingMSecForShoot;
    /**
     * Short and long display sides, swapped in the view constructor when needed so that all layout
     * is computed for portrait.
     */
    private int DW;
    private int DH;
    /**
     * 1 when the long side is under 1.5 times the short side, else 0. For 1536x2048, 2048*100/1536
     * is 133, giving 1; for 1080x1920 the value is 177, giving 0. When it is 1 the enemy, title
     * and header are drawn smaller.
     */
    int DR;
    /**
     * Raw display metrics, used for the full-screen background rectangles. In portrait they equal
     * DW and DH.
     */
    private int displayHeight;
    private int displayWidth;

    /**
     * Row of imgShoot and imgGunned and index into GameImages.imgPoster, from 0 to 4. Type 2 is
     * hit-tested with the shield masks, type 3 with the lady masks, and type 4 is drawn at 80%
     * scale.
     */
    int enemyType;
    /**
     * Set by a shot that lands on the shield or lady mask. Such a shot loses the game, and the
     * result screen shows an extra line for it.
     */
    boolean hitShield;
    boolean hitLady;

    /**
     * gameCount at the first state-1 tick of a game and at the shot that decided it. Their
     * difference in ticks times 0.02 is the draw time in seconds.
     */
    private int countS;
    private int countE;
    /**
     * One slot per game, indexed by inning: -1 undecided, 0 player won, 1 enemy won.
     */
    private int[] winner;
    private int[] myScore;
    /**
     * False until initEnemy has sized and placed this game's enemy. While it is false the tick
     * calls initEnemy, onDraw draws nothing in state 1, and touches do not count as shots.
     */
    private boolean initEnemyFlag;

    private boolean showReplayBtn;
    private boolean pressedReplayBtn;

    private int shootTime;
    /**
     * Next imgGunnedResized frame to draw after a player hit. onDraw advances it once per redraw
     * and switches to state 2 after frame 9.
     */
    private int gunnedCnt;

    /**
     * Zero-based game index. playAgain increments it, gameRestart sets it back to 0, and next-game
     * buttons are only offered while it is below 4.
     */
    private int inning = 0;

    boolean inningFlag = false;
    boolean logFlag = true;
    /**
     * Ensures countS is captured only on the first state-1 tick of a game. initGame sets it true
     * again.
     */
    boolean tmpFlag = true;


    /**
     * Game index at which one side reached three wins. The final panel lists games 0 through this
     * one.
     */
    int finalInning;
    /**
     * -1 while the match is open, then 0 or 1 once a side has three wins. While it is set,
     * next-game buttons are hidden and the final countdown runs.
     */
    int finalWinner;
    /**
     * Redraws still to wait in state 2 before the final panel, starting at 80. It decreases once
     * the match is decided or the fifth game is showing, and playAgain uses it to choose between
     * the next game and a new match.
     */
    int finalResultCount;
    /**
     * Redraws since finalResultCount reached 0. The per-game view stops at 100 and the final panel
     * starts after that.
     */
    int finalResultShowCnt;

    boolean finalResult;

    private boolean pressedExitBtn;

    /**
     * Blood-mark position from 0 to 7 for drawBloodMark, rerolled by initGame for each game.
     */
    private int p;

    int moneyX1;
    int moneyY1;
    int moneyX2;
    int moneyY2;

    /**
     * True after the player's single shot of the game. firedX and firedY keep the touch point,
     * where imgFail is drawn for the rest of the game.
     */
    private boolean fired;
    private int firedX;
    private int firedY;

    /**
     * Row of GameVa.quotes shown on the intro screen, chosen once per match in gameRestart.
     */
    int quotesIndex;

    /**
     * Final-panel button, 8% of DH tall and 3.6 times as wide, centred, with its top at 88% of DH.
     * This is the same rectangle as the start-short button on result screens.
     */
    int playAgainBtnW;
    int playAgainBtnH;
    int playAgainBtnX;
    int playAgainBtnY;

    /**
     * Square back button 8% of DH wide. It is drawn at leftArrBtnY_init (83% of DH) on the intro
     * and at leftArrBtnY (88%) on result screens, and touch tests use the matching Y.
     */
    int leftArrBtnW;
    int leftArrBtnH;
    int leftArrBtnX;
    int leftArrBtnY;
    int leftArrBtnY_init;

    int startBtnW;
    int startBtnH;
    int startBtnX;
    int startBtnY;

    /**
     * Start and next-game button, with the same size and X as the play-again button. Its Y is 83%
     * of DH on the intro and 88% on result screens.
     */
    int startShortBtnW;
    int startShortBtnH;
    int startShortBtnX;
    int startShortBtnY;
    int startShortBtnY_init;

    int watchAdBtnW;
    int watchAdBtnH;
    int watchAdBtnX;
    int watchAdBtnY;

    int showWinOrLoseCnt;
    /**
     * False while the win or lose message plays its intro tables, true after the first hold. From
     * then on the loop tables are used until initGame clears it.
     */
    boolean winnerLoop;
    /**
     * Frame counter for showWinnerMessage. The stop counter and flag drive the 51-frame hold that
     * follows each animated pass.
     */
    int winnerMsgCnt;
    int winnerMsgStopCnt;
    boolean winnerMsgStopFlag;

    /**
     * One-stream SoundPool for the gunshot. shotID is its loaded sample, and the pool is released
     * in onDestroy.
     */
    SoundPool sndShot2;
    int shotID;


    /**
     * The current enemy's ten frames, rescaled for each game by initEnemy. Shooting frame 0 is
     * drawn while waiting, and frames 0 to 9 play over the last ten ticks before the enemy fires.
     */
    Bitmap[] imgShootResized;
    Bitmap[] imgGunnedResized;
    /**
     * Shield and lady composites scaled to the sprite size. They serve as hit-test regions for
     * types 2 and 3.
     */
    Bitmap imgBulletResized;
    Bitmap imgLadyResized;

    /**
     * Decoded sources indexed [enemyType][frame], five types by ten frames. loadEnemyImages fills
     * them and freeEnemyImages recycles them.
     */
    Bitmap[][] imgShoot;
    Bitmap[][] imgGunned;


    /**
     * Guards loadEnemyImages against decoding twice. initGame also sets it false, so the guard
     * only holds between a load and the next initGame.
     */
    boolean loadedEnemyImages = false;
    /**
     * Shared paint whose alpha is rewritten for each character in drawYouWin and drawYouLose.
     */
    Paint paint_alpha = new Paint();

    /**
     * Ticks taken by each game's deciding shot. The final panel shows each value times 0.02 as
     * seconds and marks the smallest among the games the player won.
     */
    private int shootTimeResult[];


    @Override
    public void onBackPressed() {
        // On the intro screen back leaves as usual. In any other state it abandons the match and
        // returns to the intro. initEnemy runs before gameRestart, so it scales the sprite using
        // the current inning and enemyType.
        if (gameStatus == -2) {
            super.onBackPressed();
        }
        else {
            initGame();
            onePDeathView.initEnemy();
            gameRestart();
            gameStatus = -2;
            onePDeathView.invalidate();
        }
    }


    /**
     * Runs gameRestart before the activity has a context, so the per-match arrays already exist
     * when onCreate builds the view and starts the timer.
     */
    public main1DeathNew() { // 생성자
        gameRestart();
    }


    @Override
    protected void onDestroy() {


        // freeEnemyImages indexes imgShoot and imgGunned directly, so it relies on the view
        // constructor's loadEnemyImages having filled them.
        freeEnemyImages();
        GameImages.free1PDImages();
        // Start-screen images are loaded back into GameImages after this screen's images are
        // freed, ahead of the return to the start screen.
        GameImages.loadInitImages();
        GameVa.doNotShowMainScreen = false;

        // Cancelling the timer ends its thread; the timer task checks handler before posting, so
        // clearing it here stops further frames from reaching the view.
        timer.cancel();
        timer = null;
        handler = null;
        // Releasing the pool frees its native resources; shotID is not valid after this.
        sndShot2.release();
        onePDeathView = null;

        System.gc();

        super.onDestroy();
    }


    /**
     * Resets everything for a new match: the per-game arrays, inning and final-result counters,
     * then the first game through initGame. It leaves the intro screen showing (state -2),
     * overriding the countdown state that initGame sets.
     */
    void gameRestart() {
        // One quote per match. The index ranges over the rows of GameVa.quotes.
        quotesIndex = new Random().nextInt(GameVa.quotes.length);

        // Fresh arrays of five, one per game. winner starts at -1, so the scoreboard shows no
        // marks and the three-win check counts nothing.
        winner = new int[5];
        shootTimeResult = new int[5];
        myScore = new int[5];

        for (int i = 0 ; i < 5 ; i++) {
            winner[i] = -1;
            shootTimeResult[i] = 0;
            myScore[i] = 0;
        }

        finalResult = false;
        // 80 redraws in state 2, about 1.6 s at the 20 ms tick, between the deciding result and
        // the final panel.
        finalResultCount = 80;
        inning = 0;
        initGame();

        finalInning = 0;
        finalWinner = -1;
        // Must follow initGame, which sets state 0; otherwise the tick would start the countdown
        // straight away.
        gameStatus  = -2;

        finalResultShowCnt = 0;


        try {
            // A file named 1pdm in app storage selects the enemy: when it is absent a random type
            // is drawn, and when it is present type 0 is used.
            File f = new File(this.getFilesDir(), "1pdm");
            if (!f.exists()) {
                // nextInt(imgShoot.length) is nextInt(5), giving types 0 to 4. When this runs from
                // the constructor there is no base context and imgShoot is not loaded yet, so the
                // catch sets type 0. enemyType is assigned only in gameRestart.
                enemyType = (new Random().nextInt(imgShoot.length));
            }
            else {
                enemyType = 0;
            }
        }
        catch(Exception e) {
            enemyType = 0;
        }
    }


    /**
     * Recycles and nulls all 100 source frames and the four shared shield and lady bitmaps. The
     * null checks let it run on slots that are already empty.
     */
    public void freeEnemyImages() {
        int i, j;

        for (i = 0 ; i < 5 ; i++) {
            for (j = 0 ; j < 10 ; j++) {
                if (imgShoot[i][j] != null) {
                    imgShoot[i][j].recycle();
                    imgShoot[i][j] = null;
                }

                if (imgGunned[i][j] != null) {
                    imgGunned[i][j].recycle();
                    imgGunned[i][j] = null;
                }
            }
        }

        // After this the shared GameImages shield and lady bitmaps are null until loadEnemyImages
        // decodes them again.
        if (GameImages.imgShield != null) {
            GameImages.imgShield.recycle();
            GameImages.imgShield = null;
        }

        if (GameImages.imgShieldOnly != null) {
            GameImages.imgShieldOnly.recycle();
            GameImages.imgShieldOnly = null;
        }

        if (GameImages.imgLady != null) {
            GameImages.imgLady.recycle();
            GameImages.imgLady = null;
        }

        if (GameImages.imgLadyOnly != null) {
            GameImages.imgLadyOnly.recycle();
            GameImages.imgLadyOnly = null;
        }
    }


    /**
     * Decodes the 100 enemy frames and the four shield and lady images once. inSampleSize 2 halves
     * each dimension during decoding, and each frame is then scaled to a 180-pixel square (360 for
     * type 0 frame 0) as the source for initEnemy's rescale in each game.
     */
    public void loadEnemyImages() {
        if (!loadedEnemyImages) {
            BitmapFactory.Options opt2 = new BitmapFactory.Options();
            // Sample size 2 decodes at half width and half height, a quarter of the pixels, before
            // any scaling.
            opt2.inSampleSize = 2;

            Resources r = this.getApplicationContext().getResources();
            Bitmap tmpBitmap;


            imgShoot = new Bitmap[5][10]; // 5명의 적, 총누르고,쏘고
            imgGunned = new Bitmap[5][10]; // 5명의 적, 총맞고, 죽은후

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s000, opt2);
            imgShoot[0][0] = Bitmap.createScaledBitmap(tmpBitmap, 360, 360, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s001, opt2);
            imgShoot[0][1] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s002, opt2);
            imgShoot[0][2] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s003, opt2);
            imgShoot[0][3] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s004, opt2);
            imgShoot[0][4] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s005, opt2);
            imgShoot[0][5] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s006, opt2);
            imgShoot[0][6] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s007, opt2);
            imgShoot[0][7] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s008, opt2);
            imgShoot[0][8] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s009, opt2);
            imgShoot[0][9] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);


            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s100, opt2);
            imgShoot[1][0] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s101, opt2);
            imgShoot[1][1] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s102, opt2);
            imgShoot[1][2] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s103, opt2);
            imgShoot[1][3] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s104, opt2);
            imgShoot[1][4] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s105, opt2);
            imgShoot[1][5] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s106, opt2);
            imgShoot[1][6] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s107, opt2);
            imgShoot[1][7] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s108, opt2);
            imgShoot[1][8] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s109, opt2);
            imgShoot[1][9] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);


            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s200, opt2);
            imgShoot[2][0] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s201, opt2);
            imgShoot[2][1] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s202, opt2);
            imgShoot[2][2] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s203, opt2);
            imgShoot[2][3] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s204, opt2);
            imgShoot[2][4] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s205, opt2);
            imgShoot[2][5] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s206, opt2);
            imgShoot[2][6] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s207, opt2);
            imgShoot[2][7] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s208, opt2);
            imgShoot[2][8] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s209, opt2);
            imgShoot[2][9] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);


            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s300, opt2);
            imgShoot[3][0] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s301, opt2);
            imgShoot[3][1] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s302, opt2);
            imgShoot[3][2] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s303, opt2);
            imgShoot[3][3] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s304, opt2);
            imgShoot[3][4] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s305, opt2);
            imgShoot[3][5] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s306, opt2);
            imgShoot[3][6] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s307, opt2);
            imgShoot[3][7] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s308, opt2);
            imgShoot[3][8] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s309, opt2);
            imgShoot[3][9] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);


            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s400, opt2);
            imgShoot[4][0] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s401, opt2);
            imgShoot[4][1] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s402, opt2);
            imgShoot[4][2] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s403, opt2);
            imgShoot[4][3] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s404, opt2);
            imgShoot[4][4] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s405, opt2);
            imgShoot[4][5] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s406, opt2);
            imgShoot[4][6] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s407, opt2);
            imgShoot[4][7] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s408, opt2);
            imgShoot[4][8] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s409, opt2);
            imgShoot[4][9] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);


            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g000, opt2);
            imgGunned[0][0] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g001, opt2);
            imgGunned[0][1] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g002, opt2);
            imgGunned[0][2] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g003, opt2);
            imgGunned[0][3] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g004, opt2);
            imgGunned[0][4] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g005, opt2);
            imgGunned[0][5] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g006, opt2);
            imgGunned[0][6] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g007, opt2);
            imgGunned[0][7] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g008, opt2);
            imgGunned[0][8] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g009, opt2);
            imgGunned[0][9] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);


            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g100, opt2);
            imgGunned[1][0] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g101, opt2);
            imgGunned[1][1] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g102, opt2);
            imgGunned[1][2] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g103, opt2);
            imgGunned[1][3] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g104, opt2);
            imgGunned[1][4] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g105, opt2);
            imgGunned[1][5] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g106, opt2);
            imgGunned[1][6] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g107, opt2);
            imgGunned[1][7] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g108, opt2);
            imgGunned[1][8] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g109, opt2);
            imgGunned[1][9] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);


            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g200, opt2);
            imgGunned[2][0] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g201, opt2);
            imgGunned[2][1] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g202, opt2);
            imgGunned[2][2] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g203, opt2);
            imgGunned[2][3] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g204, opt2);
            imgGunned[2][4] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g205, opt2);
            imgGunned[2][5] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g206, opt2);
            imgGunned[2][6] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g207, opt2);
            imgGunned[2][7] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g208, opt2);
            imgGunned[2][8] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g209, opt2);
            imgGunned[2][9] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);


            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g300, opt2);
            imgGunned[3][0] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g301, opt2);
            imgGunned[3][1] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g302, opt2);
            imgGunned[3][2] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g303, opt2);
            imgGunned[3][3] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g304, opt2);
            imgGunned[3][4] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g305, opt2);
            imgGunned[3][5] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g306, opt2);
            imgGunned[3][6] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g307, opt2);
            imgGunned[3][7] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g308, opt2);
            imgGunned[3][8] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g309, opt2);
            imgGunned[3][9] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);


            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g400, opt2);
            imgGunned[4][0] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g401, opt2);
            imgGunned[4][1] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g402, opt2);
            imgGunned[4][2] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g403, opt2);
            imgGunned[4][3] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g404, opt2);
            imgGunned[4][4] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g405, opt2);
            imgGunned[4][5] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g406, opt2);
            imgGunned[4][6] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g407, opt2);
            imgGunned[4][7] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g408, opt2);
            imgGunned[4][8] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.g409, opt2);
            imgGunned[4][9] = Bitmap.createScaledBitmap(tmpBitmap, 180, 180, false);

            // Shield and lady images keep their decoded size. initEnemy scales them to the sprite
            // size in each game.
            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s_enemy_bullet, opt2);
            GameImages.imgShield = Bitmap.createScaledBitmap(tmpBitmap, tmpBitmap.getWidth(), tmpBitmap.getHeight(), false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s_shield_only, opt2);
            GameImages.imgShieldOnly = Bitmap.createScaledBitmap(tmpBitmap, tmpBitmap.getWidth(), tmpBitmap.getHeight(), false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s_enemy_lady, opt2);
            GameImages.imgLady = Bitmap.createScaledBitmap(tmpBitmap, tmpBitmap.getWidth(), tmpBitmap.getHeight(), false);

            tmpBitmap = BitmapFactory.decodeResource(r, R.drawable.s_lady_only, opt2);
            GameImages.imgLadyOnly = Bitmap.createScaledBitmap(tmpBitmap, tmpBitmap.getWidth(), tmpBitmap.getHeight(), false);

            // Set only after every slot is filled, so a failure part way through leaves the guard
            // open.
            loadedEnemyImages = true;
        }
    }


    /**
     * Resets one game: starts the countdown (state 0) at tick 0, clears the shot, enemy and
     * message state, and rerolls the blood mark. winner, shootTimeResult, inning and the
     * final-result fields are left for gameRestart.
     */
    public void initGame() {
        gameCount = 0;
        gameStatus = 0;
        // -1 keeps the enemy from firing before initEnemy sets a real delay. The tick only counts
        // it down once initEnemyFlag is true.
        remainingMSecForShoot = -1;

        fired = false;
        gunnedCnt = 0;
        showReplayBtn = false;
        pressedReplayBtn = false;
        pressedExitBtn = false;
        shootTime = 0;

        // nextInt(8) gives 0 to 7, one of drawBloodMark's eight anchor points.
        p = new Random().nextInt(8);

        showTimeCnt = 0;
        showButtonCnt = 0;

        // Clearing this makes the next state-1 tick call initEnemy, which rescales the sprites for
        // the new inning and enemyType.
        initEnemyFlag = false;
        showResultFlag = false;

        tmpFlag = true;
        logFlag = true;

        inningFlag = false;

        winnerMsgCnt = 0;
        winnerMsgStopCnt = 0;
        winnerMsgStopFlag = false;
        showWinOrLoseCnt = 0;

        winnerLoop = false;

        // This does not reload anything by itself, because loadEnemyImages is called from the view
        // constructor.
        loadedEnemyImages = false;
        hitLady = false;
        hitShield = false;
    }


    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout math assumes portrait, so orientation is locked before the view is built.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Tracker used by sendAnalytics for button events.
        AnalyticsApplication application = (AnalyticsApplication)getApplication();
        mTracker = application.getDefaultTracker();

        // 애드몹
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The game view fills the layout, and the banner is added after it, so it draws on top at
        // the bottom centre.
        RelativeLayout layout = new RelativeLayout(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(layoutParams);

        AdRequest adRequest = new  AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The platform requires window features to be requested before setContentView, which comes
        // later in this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Building the view loads sprites, computes the layout and starts the 20 ms timer, so
        // ticks are already running before setContentView.
        onePDeathView = new OnePDeathView(this);

        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        layout.addView(onePDeathView);
        layout.addView(adView, adParams);

        setContentView(layout);

        // Hides the banner at once; the tick then keeps it hidden on every frame.
        if (GameVa.unlimitedHearts) {
            adView.setVisibility(View.GONE);
        }


        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        displayWidth = dm.widthPixels;
        displayHeight = dm.heightPixels;
        Log.d("Display size A :", displayWidth + " X " + displayHeight);

        // With one stream, a new shot sound takes over the stream of one that is still playing.
        sndShot2 = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        shotID = sndShot2.load(this, R.raw.shot_pistol, 1);

        // Cleared once the screen is built, after the view and sound are set up.
        GameVa.loadingFlag = false;
    }


    /**
     * Draws every screen and handles every touch. Its constructor also computes the button layout,
     * loads sprites and starts the timer, so it is built once per activity in onCreate.
     */
    public class OnePDeathView extends View {
        /**
         * Single text paint reused across screens. Each draw path sets the size and colour it
         * needs, while drawQuotes relies on the centre alignment and colour set just before it.
         */
        Paint pnt;

        /**
         * Pressed-look flags for the start, back and play-again buttons. They are set on press or
         * while dragging over a button and cleared on release.
         */
        boolean startTab;
        boolean backTab;
        boolean playAgainTab;

        public OnePDeathView(Context context) {
            super(context);

            DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
            displayWidth = dm.widthPixels;
            displayHeight = dm.heightPixels;
            Log.d("Display size B :", displayWidth + " X " + displayHeight);

            DW = displayWidth;
            DH = displayHeight;

            // Swapping makes DW the short side and DH the long one, so every fraction below is
            // taken from portrait dimensions.
            if (DW > DH) {
                int tmp = DH;
                DH = DW;
                DW = tmp;
            }

            if ((DH*100/DW) < 150) {
                DR = 1;
            }
            else {
                DR = 0;
            }

            // 결과창 플레이어게인 버튼
            playAgainBtnH = DH*8/100;
            // Width is 3.6 times the height. With DH 1920 and DW 1080 that is 153 by 550 px, at X
            // 265 and Y 1689.
            playAgainBtnW = (int)(playAgainBtnH * 3.6);
            playAgainBtnX  = DW/2 - playAgainBtnW/2;
            playAgainBtnY  = DH*88/100;

            // < 버튼
            leftArrBtnH = DH*8/100;
            leftArrBtnW = leftArrBtnH;
            // DW/22 is 49 px on a 1080-wide screen.
            leftArrBtnX  = DW/22;
            leftArrBtnY_init = DH*83/100;
            leftArrBtnY = DH*88/100;

            // 게임시작 버튼
            startBtnH = DH*1/9;
            startBtnW = (int)(startBtnH * 2.78);
            startBtnX  = DW/2  - startBtnW/2;
            startBtnY  = DH*86/100;

            // 게임시작 버튼
            startShortBtnH = DH*8/100;
            startShortBtnW = (int)(startShortBtnH * 3.6);
            startShortBtnX  = DW/2  - startShortBtnW/2;
            startShortBtnY_init  = DH*83/100;
            startShortBtnY  = DH*88/100;

            startTab = false;
            backTab = false;
            playAgainTab = false;

            int tmpResize = (DW*GameImages.headerH/GameImages.headerW);
            moneyX1 = DW*60/100;
            moneyY1 = tmpResize/2 - (int)(tmpResize*0.6/2);

            moneyX2 = moneyX1 + DW/14;
            moneyY2 = moneyY1 + DW/14;


            Resources r;
            r = context.getResources();
            Log.d("Display size BOO :", getWidth() + "");


            pnt = new Paint();

            // The font asset is loaded once per view and used for all text on this screen.
            Typeface plain =  Typeface.createFromAsset(getAssets(), "HVD_Comic_Serif_Pro.otf");
            pnt.setTypeface(plain);

            // Sprites must exist before the timer starts, because the first state-1 tick calls
            // initEnemy, which scales them.
            loadEnemyImages();

            // 프레임처리
            timer = new Timer(); // 타이머 생성
            // Created on the main thread, so the posted tick bodies run on the same thread as
            // onDraw and onTouchEvent.
            handler = new Handler(); // 사용자 UI를 제어하는 핸들러 생성

            // First run immediately, then every 20 ms, or 50 ticks a second. That rate is the
            // source of the 0.02 factors used to show seconds.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (handler != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                                // Runs before the intro check, so banner visibility follows
                                // gameStatus on every tick, including the intro.
                                if (gameStatus > 0) adView.setVisibility(View.GONE);
                                else adView.setVisibility(View.VISIBLE);
                                if (GameVa.unlimitedHearts) adView.setVisibility(View.GONE);

                                // On the intro screen nothing advances and the view redraws only
                                // on touch.
                                if (gameStatus != -2) {
                                    if (gameCount > 1000000) { // 카운트 오버플로 대비
                                        gameCount = 0;
                                    }

                                    if (gameStatus == 0) { // 카운트다운
                                        // The countdown lasts 145 ticks, about 2.9 s.
                                        // drawCounting's phase is gameCount/4, which reaches its
                                        // cap of 35 at tick 140.
                                        if (gameCount > 144) { // 게임스타트
                                            gameStatus = 1;
                                        }

                                        invalidate();
                                        gameCount++;
                                    } else if (gameStatus == 1) {    // 레디, 셋, 고까지 끝남
                                        // The duel clock starts at the first state-1 tick, which
                                        // is also the tick that calls initEnemy.
                                        if (tmpFlag) {
                                            countS = gameCount;
                                            tmpFlag = false;
                                        }

                                        // The tick that runs initEnemy neither counts nor redraws,
                                        // so gameCount pauses for one tick.
                                        if (!initEnemyFlag) {
                                            initEnemy();
                                        }
                                        else {
                                            gameCount++;
                                            remainingMSecForShoot--;
                                            if (remainingMSecForShoot <= 0) { // 스스로 쏨
                                                // The enemy fires unless the player already hit.
                                                // After a miss, winner is already 1, and the time
                                                // recorded here is the enemy's firing tick.
                                                if (winner[inning] != 0) {
                                                    countE = gameCount;
                                                    shootTimeResult[inning] = (countE-countS);

                                                    winner[inning] = 1;
                                                    Log.d("시간지나서 졌다.:", inning + "이닝,  gameCount:" + countE);
                                                    // State 2 stops the countdown. onDraw's result
                                                    // screen takes over from the next redraw.
                                                    gameStatus = 2;

                                                    soundShoot();
                                                }
                                            }
                                            invalidate();   // 총누른 이후 쏘는거, 네가 졌다 메시지

                                        }
                                    } else {    // 총 쏘고 나서 이후
                                        // After the shot the tick only counts and redraws. onDraw
                                        // drives the result and final screens from its own
                                        // counters.
                                        gameCount++;
                                        invalidate();
                                    }
                                }
                            }
                        });
                    }
                }
            }, 0, 20);
        }


        /**
         * Chooses this game's firing delay, position and scale, then builds the resized frames and
         * hit masks from the shared sources.
         */
        void initEnemy() {
            int tmpIndex = 0;

            // Games 2 to 4 use delay column 0 after a player win in the previous game and column 1
            // after a loss. Games 1 and 5 use column 0.
            if (inning > 0 && inning < 4) {
                tmpIndex = winner[inning-1] == 0 ? 0 : 1;
            }

            // Converts the delay range from seconds to ticks. For example, bounds of 0.5 and 1.0 s
            // give 50 - 25 = 25 ticks, so the delay lands in 25 to 49. nextInt needs a positive
            // width, so re2p must exceed rs2p by at least one tick.
            int tmp = (int)(GameVa.re2p[inning][tmpIndex] / 0.02) - (int)(GameVa.rs2p[inning][tmpIndex] / 0.02);

            tmp = new Random().nextInt(tmp);
            remainingMSecForShoot = (int)(GameVa.rs2p[inning][tmpIndex] / 0.02) + tmp;

            Log.d("remainingMSecForShoot= ", remainingMSecForShoot+"");

            int tmpEnemyW;
            // The enemy box is a third of DW, or a quarter when DR is 1.
            if (DR == 0) tmpEnemyW = DW / 3;
            else tmpEnemyW = DW / 4;

            // Y lies in [30% of DH, DH - tmpEnemyW) and X in [0, DW - tmpEnemyW), so the unscaled
            // box fits on screen. For 1080x1920 with DR 0, tmpEnemyW is 360 and Y spans 576 to
            // 1559.
            enemyPosY = new Random().nextInt(DH*70/100 - tmpEnemyW) + DH*30/100;
            enemyPosX = new Random().nextInt(DW - tmpEnemyW);

            Log.d("x.y", enemyPosX + ", " + enemyPosY);
            Log.d("enemy size: " , enemyWidth+ ", " + enemyHeight);

            double ratio = 0.5 + 0.5*enemyPosY/(displayHeight - enemyHeight);

            imgShootResized = new Bitmap[10];
            imgGunnedResized = new Bitmap[10];

            // Lower enemies are drawn larger. In the example, Y 576 gives a ratio near 0.68, a 246
            // px sprite, and Y 1559 gives nearly 1.0, a 359 px sprite.
            ratio = 0.5 + 0.5*enemyPosY/(DH - tmpEnemyW);

            // Type 4 is drawn a fifth smaller than the others at the same height.
            if (enemyType == 4) ratio *= 0.8;

            // Shooting and gunned frames share one square size, so the single rectangle built in
            // onDraw fits all of them.
            for (int i = 0 ; i < 10 ; i++) {
                imgShootResized[i] = Bitmap.createScaledBitmap(imgShoot[enemyType][i], (int)(tmpEnemyW*ratio), (int)(tmpEnemyW*ratio), false);
                imgGunnedResized[i] = Bitmap.createScaledBitmap(imgGunned[enemyType][i], (int)(tmpEnemyW*ratio), (int)(tmpEnemyW*ratio), false);
            }

            // Shield and lady composites get the same size, so a sprite-local touch point
            // addresses the same pixel in every mask.
            imgBulletResized = Bitmap.createScaledBitmap(GameImages.imgShield, (int)(tmpEnemyW*ratio), (int)(tmpEnemyW*ratio), false);
            imgLadyResized = Bitmap.createScaledBitmap(GameImages.imgLady, (int)(tmpEnemyW*ratio), (int)(tmpEnemyW*ratio), false);

            // The sprite size is read back from the bitmap, so the drawing rectangle matches what
            // was actually created after the int truncation.
            enemyWidth = imgShootResized[0].getWidth() ;
            enemyHeight = imgShootResized[0].getHeight();

            // Set last, after all bitmaps exist, because onDraw and shots test it before touching
            // them.
            initEnemyFlag = true;
        }


        /**
         * Layout numbers come from a 1080-wide design scaled by DW: a panel 154 high and marks
         * centred at 190 + 175*i. For DW 1080 the centres are 190, 365, 540, 715 and 890, and
         * games still at -1 get no mark.
         */
        void drawScoreBoard(Canvas g) {
            g.drawBitmap(GameImages.imgScorePanel1p, null, new Rect(0, 0, DW, (DW*154/1080)), null);

            for (int i = 0 ; i < 5 ; i++) {
                Rect tmpRect = new Rect((DW*190/1080) - GameImages.oxW/2 + ((DW*175/1080)*i),
                                        ((DW*154/1080)/2) - GameImages.oxW/2,
                                        (DW*190/1080) + GameImages.oxW/2 + ((DW*175/1080)*i),
                                        ((DW*154/1080)/2) + GameImages.oxW/2);

                if (winner[i] == 0) {
                    g.drawBitmap(GameImages.imgO2, null, tmpRect, null);
                }
                else if (winner[i] == 1) {
                    g.drawBitmap(GameImages.imgX2, null, tmpRect, null);
                }
            }
        }


        /**
         * Countdown phases come from gameCount/4: phases 10-22 show Ready, 23-31 Set and 32-35
         * Go!. The number shown is 3 up to phase 11, 2 for 12-24 and 1 from 25 on.
         */
        void drawCounting(Canvas g) {
            g.drawBitmap(GameImages.imgReadyBg, null, new Rect(0, 0, displayWidth, displayHeight), null);

            pnt.setTextAlign(Paint.Align.CENTER);
            pnt.setColor(Color.rgb(124, 79, 44));

            pnt.setTextSize(DW/10);
            String tmpMessage;
            tmpMessage = "Game " + (inning + 1);
            g.drawText(tmpMessage, DW/2, DH*16/100, pnt);

            int tmp;

            // Capping at 35 keeps Go! and the final number showing until the tick switches to
            // state 1 at tick 145.
            tmp = gameCount / 4;
            if (gameCount / 4 >= 35) tmp = 35;

            int i;
            // Image 2 flashes at phases 10, 23 and 26 and image 1 at 12, 22 and 25. Every other
            // phase uses image 0.
            if (tmp == 10 || tmp == 23 || tmp == 26) {
                i = 2;
            }
            else if (tmp == 12 || tmp == 22 || tmp == 25) {
                i = 1;
            }
            else {
                i = 0;
            }

            g.drawBitmap(GameImages.imgCountdown[i], null,
                    new Rect(DW / 2 - DH / 6, DH / 2 - DH / 6, DW / 2 + DH / 6, DH / 2 + DH / 6), null);

            pnt.setTextSize(DW/10);
            if (tmp >= 10 && tmp <= 22) {
                g.drawText("Ready", DW/2, DH*4/5, pnt);
            }
            else if (tmp >= 23 && tmp <= 31) {
                g.drawText("Set", DW/2, DH*4/5, pnt);
            }
            else if (tmp >= 32 && tmp <= 35) {
                g.drawText("Go!", DW/2, DH*4/5, pnt);
            }

            int tmpNum = 3;

            pnt.setColor(Color.BLACK);
            pnt.setTextSize(DW/8);

            if (tmp >= 12 && tmp <= 24) tmpNum = 2;
            else if (tmp >= 25) tmpNum = 1;

            g.drawText(""+tmpNum, DW/2, DH/2 + DW/16, pnt);

        }


        /**
         * Lays out one quote centred at DW/2, with the line count picking the vertical spacing.
         * Rows of four or more lines show only the first four. Alignment and colour come from the
         * intro branch of onDraw, its only caller.
         */
        void drawQuotes(Canvas g) {

            if (GameVa.quotes[quotesIndex].length == 1) {
                pnt.setTextSize(DW/25);
                g.drawText(GameVa.quotes[quotesIndex][0], DW/2, DH*75/100, pnt);
            }
            else if (GameVa.quotes[quotesIndex].length == 2) {
                pnt.setTextSize(DW/25);
                g.drawText(GameVa.quotes[quotesIndex][0], DW/2, DH*72/100, pnt);
                g.drawText(GameVa.quotes[quotesIndex][1], DW/2, DH*77/100, pnt);
            }
            else if (GameVa.quotes[quotesIndex].length == 3) {
                pnt.setTextSize(DW/25);
                g.drawText(GameVa.quotes[quotesIndex][0], DW/2, DH*71/100, pnt);
                g.drawText(GameVa.quotes[quotesIndex][1], DW/2, DH*75/100, pnt);
                g.drawText(GameVa.quotes[quotesIndex][2], DW/2, DH*79/100, pnt);
            }
            else {
                pnt.setTextSize(DW/25);
                g.drawText(GameVa.quotes[quotesIndex][0], DW/2, DH*69/100, pnt);
                g.drawText(GameVa.quotes[quotesIndex][1], DW/2, DH*72/100, pnt);
                g.drawText(GameVa.quotes[quotesIndex][2], DW/2, DH*75/100, pnt);
                g.drawText(GameVa.quotes[quotesIndex][3], DW/2, DH*78/100, pnt);
            }

        }

        /**
         * Plays the win or lose banner: an animated pass, a 51-frame hold on a fixed frame, then
         * the same with the loop tables, repeating for as long as it is called. winnerIndex 0
         * draws the win art and any other value the lose art.
         */
        public void showWinnerMessage(Canvas g, int winnerIndex) {
            // Parsed as (winnerMsgCnt++ % 68) / 4 == 16, which is true when the count before the
            // increment, mod 68, is 64 to 67. From a reset, the 65th call (count 64) starts the
            // hold.
            if (winnerMsgCnt++ % 68/4 == 16) {
                winnerMsgStopFlag = true;
            }

            // The hold counter advances on the same call that sets the flag, so the held frame
            // replaces the animation from that call on.
            if (winnerMsgStopFlag) winnerMsgStopCnt++;


            if (winnerMsgStopCnt == 0) {
                if (!winnerLoop) {
                    if (winnerIndex == 0) drawYouWin(g, winnerMsgCnt);
                    else drawYouLose(g, winnerMsgCnt);
                }
                else {
                    if (winnerIndex == 0) drawYouWinLoop(g, winnerMsgCnt);
                    else drawYouLoseLoop(g, winnerMsgCnt);
                }
            }
            else {
                if (!winnerLoop) {
                    // Held frame is 64 for the intro tables and 56 for the loop tables. Each table
                    // row lasts four counts.
                    if (winnerIndex == 0) drawYouWin(g, 64);
                    else drawYouLose(g, 64);
                }
                else {
                    if (winnerIndex == 0) drawYouWinLoop(g, 56);
                    else drawYouLoseLoop(g, 56);
                }
            }

            // After 51 held frames the counters reset and winnerLoop switches to the loop tables.
            // Only initGame turns it back.
            if (winnerMsgStopCnt > 50) {
                winnerMsgStopCnt = 0;
                winnerMsgCnt = 0;
                winnerMsgStopFlag = false;
                winnerLoop = true;
            }

        }

        /**
         * Plays the shot only when sound is on in GameVa and the ringer is in normal mode, so
         * silent and vibrate modes mute it.
         */
        void soundShoot() {
            if (GameVa.soundOn) {
                AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

                if (mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    sndShot2.play(shotID, 1.0F, 1.0F, 0, 0, 1.0F);
                }
            }

        }


        /**
         * Renders the state left by the tick and touches. In states 1 and 2 it also moves the game
         * forward (gunned animation, final countdown, three-win check), so those steps advance
         * once per redraw.
         */
        @SuppressWarnings("deprecation")
        @Override
        protected void onDraw(Canvas g) {

            String tmpStr;

            int i;

            // The intro is drawn in its own if, before the state chain below, and the chain draws
            // nothing for state -2.
            if (gameStatus == -2) {
                g.drawBitmap(GameImages.imgBg, null, new Rect(0, 0, DW, DH), null);

                // On DR 1 screens the header is cut to 80% of its scaled height.
                if (DR == 0) {
                    g.drawBitmap(GameImages.imgHeader, null, new Rect(0, 0, DW, (DW*GameImages.headerH/GameImages.headerW)), null);
                }
                else {
                    g.drawBitmap(GameImages.imgHeader, null, new Rect(0, 0, DW, (DW*GameImages.headerH/GameImages.headerW)*8/10), null);
                }


                pnt.setTextAlign(Paint.Align.CENTER);
                pnt.setColor(Color.rgb(124, 79, 44));

                pnt.setTextSize((DR == 0) ? DW/10 : DW/13);
                g.drawText("DEATH MATCH", DW/2, DH*14/100, pnt);

                pnt.setTextSize(DW/25);
                g.drawText("3 Wins out of 5 Games", DW/2, DH*19/100, pnt);


                double tmpH2, ratio;
                // The poster background is 45% of DH tall, its width follows the
                // posterBgW:posterBgH aspect, and its top is at 20% of DH.
                tmpH2 = DH*45/100;
                ratio = GameImages.posterBgW/GameImages.posterBgH;

                g.drawBitmap(GameImages.imgPosterBg, null, new Rect((int)(DW/2 - (GameImages.posterBgW*tmpH2/GameImages.posterBgH)/2), DH*20/100,
                        (int)(DW/2 + (GameImages.posterBgW*tmpH2/GameImages.posterBgH)/2), (int)(DH*20/100 + tmpH2)), null);


                // The enemy poster is 20% of DH tall, its width follows its own aspect, and it is
                // centred at 40% of DH.
                int tmpH = DH*20/100;
                int tmpW = ((GameImages.imgPoster[enemyType].getWidth()) * tmpH) / (GameImages.imgPoster[enemyType].getHeight());

                g.drawBitmap(GameImages.imgPoster[enemyType], null, new Rect(
                        DW/2 - tmpW/2, (DH/2 - DH/10) - tmpH/2, DW/2 + tmpW/2, (DH/2 - DH/10) + tmpH/2), null);

                // 명언
                drawQuotes(g);

                // 스타트 버튼
                if (!startTab) {
                    // Intro buttons use the _init Y positions, and the state -2 touch tests use
                    // the same Y.
                    g.drawBitmap(GameImages.imgStartShort1, null, new Rect(startShortBtnX, startShortBtnY_init, startShortBtnX+startShortBtnW, startShortBtnY_init+startShortBtnH), null);
                }
                else {
                    g.drawBitmap(GameImages.imgStartShort2, null, new Rect(startShortBtnX, startShortBtnY_init, startShortBtnX+startShortBtnW, startShortBtnY_init+startShortBtnH), null);
                }


                // < 메인으로 버튼
                if (!backTab) {
                    g.drawBitmap(GameImages.imgLeftArrow1, null, new Rect(leftArrBtnX, leftArrBtnY_init, leftArrBtnX+leftArrBtnW, leftArrBtnY_init+leftArrBtnH), null);
                }
                else {
                    g.drawBitmap(GameImages.imgLeftArrow2, null, new Rect(leftArrBtnX, leftArrBtnY_init, leftArrBtnX+leftArrBtnW, leftArrBtnY_init+leftArrBtnH), null);
                }


            }

            if (gameStatus == 0) { // 카운트다운
                drawCounting(g);
            }

            else if (gameStatus == 1) {    // 레디, 셋, 고까지 끝남, 총 누르기전
                // Until initEnemy runs, r and the resized frames do not belong to this game, so
                // nothing is drawn on this frame.
                if (!initEnemyFlag) {
                    return;
                }

                Rect r = new Rect(enemyPosX, enemyPosY, enemyPosX + enemyWidth, enemyPosY + enemyHeight);
                g.drawBitmap(GameImages.imgBg, null, new Rect(0, 0, displayWidth, displayHeight), null);

                drawScoreBoard(g);

                // While the game is undecided or lost, the enemy holds frame 0 until fewer than 10
                // ticks remain. It then plays frame 9 - remaining, so 9 maps to frame 0 and 0 to
                // frame 9. Negative values fall back to frame 0.
                if (winner[inning] != 0) {
                    if (remainingMSecForShoot >= 10) {
                        g.drawBitmap(imgShootResized[0], null, r, null);
                    }
                    else {
                        if (remainingMSecForShoot >= 0) {
                            g.drawBitmap(imgShootResized[9 - remainingMSecForShoot], null, r, null);
                        }
                        else {
                            g.drawBitmap(imgShootResized[0], null, r, null);
                        }
                    }
                }

                // The enemy's shot has landed: draw the blood mark and enter the result state. The
                // tick may already have set state 2 on the same tick.
                if (winner[inning] == 1 && remainingMSecForShoot <= 0) {
                    drawBloodMark(g);

                    gameStatus = 2;
                }


                // Player hit: one gunned frame per redraw. After all ten have been shown it holds
                // the last frame and switches to state 2.
                if (winner[inning] == 0) {
                    g.drawBitmap(imgGunnedResized[gunnedCnt], null, r, null);
                    gunnedCnt ++;
                    if (gunnedCnt == imgGunnedResized.length) {
                        gunnedCnt = imgGunnedResized.length-1;
                        gameStatus = 2;
                    }
                }

                // The shot marker stays at the touch point whether the shot hit or missed.
                if (fired) {
                    g.drawBitmap(GameImages.imgFail, null,
                            new Rect(firedX - GameImages.failW / 2, firedY - GameImages.failH / 2
                                    , firedX + GameImages.failW / 2, firedY + GameImages.failH / 2), null);
                }

            }

            else if (gameStatus == 2) {

                // The final countdown starts once the match is decided or the fifth game's result
                // is showing, and it decreases by one on every redraw.
                if (inning == 4 || finalWinner != -1) {
                    finalResultCount--;
                }

                // The per-game result view stays until finalResultShowCnt reaches 100, and then
                // the final panel takes over.
                if (finalResultShowCnt < 100) {

                    Rect r = new Rect(enemyPosX, enemyPosY, enemyPosX + enemyWidth, enemyPosY + enemyHeight);
                    g.drawBitmap(GameImages.imgBg, null, new Rect(0, 0, displayWidth, displayHeight), null);


                    if (fired) {
                        g.drawBitmap(GameImages.imgFail, null,
                                new Rect(firedX - GameImages.failW / 2, firedY - GameImages.failH / 2
                                        , firedX + GameImages.failW / 2, firedY + GameImages.failH / 2), null);
                    }

                    drawScoreBoard(g);

                    // Last gunned frame after a player win; otherwise the last shooting frame with
                    // the blood mark.
                    if (winner[inning] == 0) {
                        g.drawBitmap(imgGunnedResized[imgGunnedResized.length - 1], null, r, null);
                    } else {
                        g.drawBitmap(imgShootResized[imgShootResized.length - 1], null, r, null);

                        drawBloodMark(g);

                        if (fired) {
                            g.drawBitmap(GameImages.imgFail, null,
                                    new Rect(firedX - GameImages.failW / 2, firedY - GameImages.failH / 2
                                            , firedX + GameImages.failW / 2, firedY + GameImages.failH / 2), null);
                        }
                    }

                    if (fired) {
                        g.drawBitmap(GameImages.imgFail, null,
                                new Rect(firedX - GameImages.failW / 2, firedY - GameImages.failH / 2
                                        , firedX + GameImages.failW / 2, firedY + GameImages.failH / 2), null);

                    }

                    // Message and time appear after 51 result frames. The post-increment keeps
                    // showTimeCnt counting on every frame.
                    if (showTimeCnt++ > 50) {

                        showWinnerMessage(g, winner[inning]);

                        pnt.setTextSize(DW/25);

                        tmpStr = (winner[inning] == 0) ? "My draw & fire time: " : "Enemy's draw & fire time: ";
                        pnt.setColor((winner[inning] == 0) ? Color.rgb(0, 162, 232) : Color.RED);
                        // Ticks to seconds rounded to two places: 23 ticks times 0.02 is 0.46.
                        tmpStr += Math.round((countE-countS)*0.02*100)/100.0;
                        tmpStr += " Sec. ";

                        g.drawText(tmpStr, DW/2, DH*45/100, pnt);
                        // The same text is drawn again as a 4 px black stroke to outline the fill.
                        // Style is set back to FILL for the text that follows.
                        pnt.setStyle(Paint.Style.STROKE);
                        pnt.setStrokeWidth(4);
                        pnt.setColor(Color.BLACK);
                        g.drawText(tmpStr, DW/2, DH*45/100, pnt);
                        pnt.setStyle(Paint.Style.FILL);

                        i = 0;
                        // Both messages use the 52% line. hitShield is set only for type 2 and
                        // hitLady only for type 3, and initGame clears both, so at most one of
                        // them shows.
                        if (hitShield) {
                            pnt.setColor(Color.RED);
                            tmpStr = "Bulletproof Jacket!";
                            g.drawText(tmpStr, DW/2, DH*52/100, pnt);

                            pnt.setStyle(Paint.Style.STROKE);
                            pnt.setStrokeWidth(4);
                            pnt.setColor(Color.BLACK);
                            g.drawText(tmpStr, DW/2, DH*52/100, pnt);
                            pnt.setStyle(Paint.Style.FILL);

                            i++;
                        }

                        if (hitLady) {
                            pnt.setColor(Color.RED);
                            tmpStr = "Don't shoot the hostage.";
                            g.drawText(tmpStr, DW/2, DH*52/100, pnt);

                            pnt.setStyle(Paint.Style.STROKE);
                            pnt.setStrokeWidth(4);
                            pnt.setColor(Color.BLACK);
                            g.drawText(tmpStr, DW/2, DH*52/100, pnt);
                            pnt.setStyle(Paint.Style.FILL);

                            i++;
                        }


                        // 버튼표시
                        if (showButtonCnt++ > 100) {
                            Rect destS = new Rect(startShortBtnX, startShortBtnY, startShortBtnX+startShortBtnW, startShortBtnY+startShortBtnH);
                            Rect destQ = new Rect(leftArrBtnX, leftArrBtnY, leftArrBtnX+leftArrBtnW, leftArrBtnY+leftArrBtnH);

                            // Next-game buttons appear only while the match is open and another
                            // game remains. The final panel has its own buttons.
                            if (inning < 4 && finalWinner == -1) {
                                if (!startTab) {
                                    g.drawBitmap(GameImages.imgStartShort1, null, destS, null);
                                } else {
                                    g.drawBitmap(GameImages.imgStartShort2, null, destS, null);
                                }

                                if (!backTab) {
                                    g.drawBitmap(GameImages.imgLeftArrow1, null, destQ, null);
                                } else {
                                    g.drawBitmap(GameImages.imgLeftArrow2, null, destQ, null);
                                }
                            }
                        }
                    }

                    // Counts wins and losses across all five slots, where -1 counts for neither.
                    // Once a side reaches three, finalInning and finalWinner are fixed and this
                    // check stops running.
                    if (finalWinner == -1) {  // 3승 했는지
                        int winCount = 0;
                        int loseCount = 0;
                        for (i = 0; i < 5; i++) {
                            if (winner[i] == 0) winCount++;
                            if (winner[i] == 1) loseCount++;
                        }

                        if (winCount >= 3) {
                            finalInning = inning;
                            finalWinner = 0;
                        } else if (loseCount >= 3) {
                            finalInning = inning;
                            finalWinner = 1;
                        }
                    }
                }

                // 최종 결과 화면
                if (finalResultCount <= 0) {
                    // The final panel starts after 101 more redraws once the countdown hits 0. The
                    // per-game view has stopped by then.
                    if (finalResultShowCnt++ > 100) {

                        g.drawBitmap(GameImages.imgCover, null, new Rect(0, 0, DW, DH), null);

                        if (DR == 0) {
                            g.drawBitmap(GameImages.imgHeader, null, new Rect(0, 0, DW, (DW*GameImages.headerH/GameImages.headerW)), null);
                        }
                        else {
                            g.drawBitmap(GameImages.imgHeader, null, new Rect(0, 0, DW, (DW*GameImages.headerH/GameImages.headerW)*8/10), null);
                        }

                        g.drawBitmap(GameImages.imgBlood, null, new Rect(DW/2 - GameImages.bloodW*2, DH/2 - GameImages.bloodH*2,
                                DW/2 + GameImages.bloodW*2, DH/2 + GameImages.bloodH*2), null);


                        // The banner animation restarts for the match result through the same
                        // counters used for the game result.
                        showWinnerMessage(g, finalWinner);


                        pnt.setAntiAlias(true);
                        pnt.setColor(Color.BLACK);
                        pnt.setTextSize(DW/25);
                        pnt.setTextAlign(Paint.Align.CENTER);

                        // Best time is the smallest tick count among the games the player won up
                        // to finalInning. If none were won, gameA_Index stays -1 and no Best label
                        // is drawn.
                        int gameA = 10000000;
                        int gameA_Index = -1;

                        for (i = 0 ; i <= finalInning ; i++) {
                            if (winner[i] == 0 && gameA > shootTimeResult[i]) {
                                gameA = shootTimeResult[i];
                                gameA_Index = i;
                            }
                        }

                        int tmpTall, tmpTall2;
                        // The panel is a third of DH tall and 836/676 as wide, about 1.24 times
                        // the height. On DR 1 screens the width is 1.4 times that.
                        tmpTall = DH/3;

                        tmpTall2 = (836*tmpTall)/676;

                        if (DR == 0) {
                            g.drawBitmap(GameImages.imgResultPanel, null, new Rect(
                                    DW / 2 - tmpTall2 / 2, (DH / 2 + DH / 10) - tmpTall / 2, DW / 2 + tmpTall2 / 2, (DH / 2 + DH / 10) + tmpTall / 2), null);
                        }
                        else {
                            g.drawBitmap(GameImages.imgResultPanel, null, new Rect(
                                    DW / 2 - tmpTall2*7/10, (DH / 2 + DH / 10) - tmpTall / 2, DW / 2 + tmpTall2*7/10, (DH / 2 + DH / 10) + tmpTall / 2), null);
                        }


                        pnt.setTextSize(DW/30);
                        for (i = 0 ; i <= finalInning ; i++) {
                            pnt.setColor(Color.rgb(255, 182, 0));
                            // Rows use a 690-high design: text baselines at 305 + 39*(i+1) units,
                            // icons at 287 + 39*(i+1), each DH/30 square. For DH 1920 the first
                            // row's text sits at 848 + 108 = 956 px.
                            g.drawText("Game " + (i + 1), DW*30/100, DH*305/690 + DH*39*(i+1)/690, pnt);

                            if (winner[i] == 0) {
                                g.drawBitmap(GameImages.imgO1, null, new Rect(
                                        DW*53/100, DH*287/690 + DH*39*(i+1)/690, DW*53/100 + DH/30, DH*287/690 + DH*39*(i+1)/690 + DH/30), null);
                            } else {
                                g.drawBitmap(GameImages.imgX1, null, new Rect(
                                        DW*53/100, DH*287/690 + DH*39*(i+1)/690, DW*53/100 + DH/30, DH*287/690 + DH*39*(i+1)/690 + DH/30), null);
                            }

                            pnt.setColor(Color.rgb(231, 218, 188));
                            // Each game's ticks converted to seconds with two decimals, the same
                            // rounding as the per-game result line.
                            tmpStr = Math.round(shootTimeResult[i]*0.02*100) / 100.0 + " Sec";
                            g.drawText(tmpStr, DW*70/100, DH*305/690 + DH*39*(i+1)/690, pnt);

                            pnt.setColor(Color.YELLOW);

                            if (i == gameA_Index) {
                                g.drawText("Best", DW*43/100, DH*305/690 + DH*39*(i+1)/690, pnt);
                            }
                        }


                        // On the final panel the play-again button takes the place where
                        // start-short sits on per-game results.
                        Rect destS = new Rect(playAgainBtnX, playAgainBtnY, playAgainBtnX+playAgainBtnW, playAgainBtnY+playAgainBtnH);
                        Rect destQ = new Rect(leftArrBtnX, leftArrBtnY, leftArrBtnX+leftArrBtnW, leftArrBtnY+leftArrBtnH);

                        if (!playAgainTab) {
                            g.drawBitmap(GameImages.imgPlayAgain1, null, destS, null);
                        }
                        else {
                            g.drawBitmap(GameImages.imgPlayAgain2, null, destS, null);
                        }

                        if (!backTab) {
                            g.drawBitmap(GameImages.imgLeftArrow1, null, destQ, null);
                        }
                        else {
                            g.drawBitmap(GameImages.imgLeftArrow2, null, destQ, null);
                        }

                    }
                }
            }
            super.onDraw(g);
        }

        /**
         * Positions come from a youWinW by youWinH design scaled to DW and DH. The animation row
         * is (cnt mod (rows*4))/4, so each row lasts four calls and the table wraps. A Y of -1
         * hides that character for the row, and an alpha of 0 draws with a null paint, which is
         * fully opaque rather than invisible.
         */
        void drawYouWin(Canvas g, int cnt) {
            g.drawBitmap(GameImages.imgYouWinBg, null, new Rect(DW*GameVa.youWinBgX/GameVa.youWinW,
                    DH*GameVa.youWinBgY/GameVa.youWinH,
                    DW*(GameVa.youWinBgX+GameVa.youWinBgW)/GameVa.youWinW,
                    DH*(GameVa.youWinBgY+GameVa.youWinBgH)/GameVa.youWinH), null);


            for (int i = 0 ; i < GameVa.youWinX.length ; i++) {

                if (GameVa.youWinY[(cnt % (GameVa.youWinY.length*4))/4][i] == -1) continue;

                paint_alpha.setAlpha(GameVa.youWinAlpha[(cnt % (GameVa.youWinY.length*4))/4][i]);

                g.drawBitmap(GameImages.imgYouWinChar[i], null, new Rect(DW*GameVa.youWinX[i]/GameVa.youWinW,
                        DH*GameVa.youWinY[(cnt % (GameVa.youWinY.length*4))/4][i]/GameVa.youWinH,
                        DW*GameVa.youWinX[i]/GameVa.youWinW+DW*GameVa.youWinCharW[i]/GameVa.youWinW,
                        DH*GameVa.youWinY[(cnt % (GameVa.youWinY.length*4))/4][i]/GameVa.youWinH+DH*GameVa.youWinCharH[i]/GameVa.youWinH), (GameVa.youWinAlpha[(cnt % (GameVa.youWinY.length*4))/4][i] == 0) ? null : paint_alpha);
            }
        }


        /**
         * Loop variant: no hidden characters or alpha, with Y taken from youWinLoopY on the same
         * four-call row timing.
         */
        void drawYouWinLoop(Canvas g, int cnt) {
            g.drawBitmap(GameImages.imgYouWinBg, null, new Rect(DW*GameVa.youWinBgX/GameVa.youWinW,
                    DH*GameVa.youWinBgY/GameVa.youWinH,
                    DW*(GameVa.youWinBgX+GameVa.youWinBgW)/GameVa.youWinW,
                    DH*(GameVa.youWinBgY+GameVa.youWinBgH)/GameVa.youWinH), null);


            for (int i = 0 ; i < GameVa.youWinX.length ; i++) {
                g.drawBitmap(GameImages.imgYouWinChar[i], null, new Rect(DW*GameVa.youWinX[i]/GameVa.youWinW,
                        DH*GameVa.youWinLoopY[(cnt % (GameVa.youWinLoopY.length*4))/4][i]/GameVa.youWinH,
                        DW*GameVa.youWinX[i]/GameVa.youWinW+DW*GameVa.youWinCharW[i]/GameVa.youWinW,
                        DH*GameVa.youWinLoopY[(cnt % (GameVa.youWinLoopY.length*4))/4][i]/GameVa.youWinH+DH*GameVa.youWinCharH[i]/GameVa.youWinH), null);

            }
        }



        /**
         * Same scheme as drawYouWin, using the lose tables and art, including the -1 skip and the
         * null paint for alpha 0.
         */
        void drawYouLose(Canvas g, int cnt) {
            g.drawBitmap(GameImages.imgYouLoseBg, null, new Rect(DW*GameVa.youLoseBgX/GameVa.youLoseW,
                    DH*GameVa.youLoseBgY/GameVa.youLoseH,
                    DW*(GameVa.youLoseBgX+GameVa.youLoseBgW)/GameVa.youLoseW,
                    DH*(GameVa.youLoseBgY+GameVa.youLoseBgH)/GameVa.youLoseH), null);

            for (int i = 0 ; i < GameVa.youLoseX.length ; i++) {
                if (GameVa.youLoseY[(cnt % (GameVa.youLoseY.length*4))/4][i] == -1) continue;

                paint_alpha.setAlpha(GameVa.youLoseAlpha[(cnt % (GameVa.youLoseY.length*4))/4][i]);

                g.drawBitmap(GameImages.imgYouLoseChar[i], null, new Rect(DW*GameVa.youLoseX[i]/GameVa.youLoseW,
                        DH*GameVa.youLoseY[(cnt % (GameVa.youLoseY.length*4))/4][i]/GameVa.youLoseH,
                        DW*GameVa.youLoseX[i]/GameVa.youLoseW+DW*GameVa.youLoseCharW[i]/GameVa.youLoseW,
                        DH*GameVa.youLoseY[(cnt % (GameVa.youLoseY.length*4))/4][i]/GameVa.youLoseH+DH*GameVa.youLoseCharH[i]/GameVa.youLoseH), (GameVa.youLoseAlpha[(cnt % (GameVa.youLoseY.length*4))/4][i] == 0) ? null : paint_alpha);
            }
        }

        /**
         * Lose loop variant: every character drawn opaque, with Y from youLoseLoopY.
         */
        void drawYouLoseLoop(Canvas g, int cnt) {
            g.drawBitmap(GameImages.imgYouLoseBg, null, new Rect(DW*GameVa.youLoseBgX/GameVa.youLoseW,
                    DH*GameVa.youLoseBgY/GameVa.youLoseH,
                    DW*(GameVa.youLoseBgX+GameVa.youLoseBgW)/GameVa.youLoseW,
                    DH*(GameVa.youLoseBgY+GameVa.youLoseBgH)/GameVa.youLoseH), null);

            for (int i = 0 ; i < GameVa.youLoseX.length ; i++) {
                g.drawBitmap(GameImages.imgYouLoseChar[i], null, new Rect(DW*GameVa.youLoseX[i]/GameVa.youLoseW,
                        DH*GameVa.youLoseLoopY[(cnt % (GameVa.youLoseLoopY.length*4))/4][i]/GameVa.youLoseH,
                        DW*GameVa.youLoseX[i]/GameVa.youLoseW+DW*GameVa.youLoseCharW[i]/GameVa.youLoseW,
                        DH*GameVa.youLoseLoopY[(cnt % (GameVa.youLoseLoopY.length*4))/4][i]/GameVa.youLoseH+DH*GameVa.youLoseCharH[i]/GameVa.youLoseH), null);

            }
        }

        /**
         * Centres the blood image at one of eight points on the sprite box chosen by p. Values 0-2
         * are the top edge left, middle and right; 3 and 4 the left and right middles; 5-7 the
         * bottom edge left, middle and right. The box centre is never used.
         */
        void drawBloodMark(Canvas g) {
            Rect destRect;

            if (p == 0) {
                destRect = new Rect(enemyPosX - GameImages.bloodW/2, enemyPosY - GameImages.bloodH/2,
                        enemyPosX - GameImages.bloodW/2 + GameImages.bloodW, enemyPosY - GameImages.bloodH/2 + GameImages.bloodH);
            }
            else if (p == 1) {
                destRect = new Rect(enemyPosX - GameImages.bloodW/2 + enemyWidth/2, enemyPosY - GameImages.bloodH/2,
                        enemyPosX - GameImages.bloodW/2 + enemyWidth/2 + GameImages.bloodW, enemyPosY - GameImages.bloodH/2 + GameImages.bloodH);
            }
            else if (p == 2) {
                destRect = new Rect(enemyPosX - GameImages.bloodW/2 + enemyWidth, enemyPosY - GameImages.bloodH/2,
                        enemyPosX - GameImages.bloodW/2 + enemyWidth + GameImages.bloodW, enemyPosY - GameImages.bloodH/2 + GameImages.bloodH);
            }
            else if (p == 3) {
                destRect = new Rect(enemyPosX - GameImages.bloodW/2, enemyPosY - GameImages.bloodH/2 + enemyHeight/2,
                        enemyPosX - GameImages.bloodW/2 + GameImages.bloodW, enemyPosY - GameImages.bloodH/2 + enemyHeight/2 + GameImages.bloodH);
            }
            else if (p == 4) {
                destRect = new Rect(enemyPosX - GameImages.bloodW/2 + enemyWidth, enemyPosY - GameImages.bloodH/2 + enemyHeight/2,
                        enemyPosX - GameImages.bloodW/2 + enemyWidth + GameImages.bloodW, enemyPosY - GameImages.bloodH/2 + enemyHeight/2 + GameImages.bloodH);
            }
            else if (p == 5) {
                destRect = new Rect(enemyPosX - GameImages.bloodW/2, enemyPosY - GameImages.bloodH/2 + enemyHeight,
                        enemyPosX - GameImages.bloodW/2 + GameImages.bloodW, enemyPosY - GameImages.bloodH/2 + enemyHeight + GameImages.bloodH);
            }
            else if (p == 6) {
                destRect = new Rect(enemyPosX - GameImages.bloodW/2 + enemyWidth/2, enemyPosY - GameImages.bloodH/2 + enemyHeight,
                        enemyPosX - GameImages.bloodW/2 + enemyWidth/2 + GameImages.bloodW, enemyPosY - GameImages.bloodH/2 + enemyHeight + GameImages.bloodH);
            }
            else {  // 7
                destRect = new Rect(enemyPosX - GameImages.bloodW/2 + enemyWidth, enemyPosY - GameImages.bloodH/2 + enemyHeight,
                        enemyPosX - GameImages.bloodW/2 + enemyWidth + GameImages.bloodW, enemyPosY - GameImages.bloodH/2 + enemyHeight + GameImages.bloodH);
            }

            g.drawBitmap(GameImages.imgBlood, null, destRect, null);
        }


        /**
         * Dispatches by action and state: a press records a shot or a pressed look, a release runs
         * the button's action, and a move updates the pressed looks.
         */
        @Override
        public boolean onTouchEvent(MotionEvent me) {

            if (me.getAction() == MotionEvent.ACTION_DOWN) { // 마우스 눌렀을때 - 총누르기
                if (gameStatus == -2) {
                    int touchPosX_cur = (int) me.getX();
                    int touchPosY_cur = (int) me.getY();

                    // On the intro, start gets its pressed look only if it is not already pressed;
                    // otherwise the back button is tested.
                    if (touchPosX_cur >= startShortBtnX
                            && touchPosY_cur >= startShortBtnY_init
                            && touchPosX_cur <= startShortBtnX+startShortBtnW
                            && touchPosY_cur <= startShortBtnY_init+startShortBtnH
                            && !startTab) {
                        startTab = true;
                    }
                    else if (touchPosX_cur >= leftArrBtnX
                            && touchPosY_cur >= leftArrBtnY_init
                            && touchPosX_cur <= leftArrBtnX+leftArrBtnW
                            && touchPosY_cur <= leftArrBtnY_init+leftArrBtnH) {
                        backTab = true;
                    }

                    invalidate();
                }
                else if (gameStatus == 1) {
                    // Only the first touch in an inning counts as a shot; fired is cleared only by
                    // initGame. A touch before initEnemy has placed the enemy counts for nothing.
                    if (fired == false && initEnemyFlag) {
                        // Coordinates are kept for the hit test and for drawing imgFail at the
                        // touch point.
                        firedX = (int) me.getX();
                        firedY = (int) me.getY();

                        soundShoot();

                        // The player's time is taken at the touch, before the hit is known. After
                        // a miss, the tick overwrites countE when the enemy fires.
                        countE = gameCount;
                        showResultFlag = true;

                        boolean tmpb = false;

                        if (enemyType == 2) {
                            // The shield mask is scaled to the drawn sprite. Touching it sets
                            // hitShield and counts as a miss; only the rest of the shielded sprite
                            // counts as a hit.
                            Bitmap tmpImgShieldOnly = Bitmap.createScaledBitmap(GameImages.imgShieldOnly, imgBulletResized.getWidth(), imgBulletResized.getHeight(), false);

                            // Each tap scans whole sprite-sized bitmaps into Regions, so the cost
                            // grows with sprite area. Coordinates are shifted to sprite-local
                            // before contains.
                            if (getBitmapRegion(tmpImgShieldOnly).contains(firedX - enemyPosX, firedY - enemyPosY)) {
                                hitShield = true;
                            }
                            else if (getBitmapRegion(imgBulletResized).contains(firedX - enemyPosX, firedY - enemyPosY)) tmpb = true;
                        }
                        else if (enemyType == 3) {
                            // The lady mask is scaled to the lady composite. Touching the mask
                            // loses the game and sets hitLady; touching the rest of the composite
                            // is a hit.
                            Bitmap tmpImgLadyOnly = Bitmap.createScaledBitmap(GameImages.imgLadyOnly, imgLadyResized.getWidth(), imgLadyResized.getHeight(), false);

                            if (getBitmapRegion(tmpImgLadyOnly).contains(firedX - enemyPosX, firedY - enemyPosY)) {
                                hitLady = true;
                            }
                            else if (getBitmapRegion(imgLadyResized).contains(firedX - enemyPosX, firedY - enemyPosY)) {
                                tmpb = true;
                            }
                        }
                        else {
                            // Other types are hit-tested against frame 1's non-zero pixels in
                            // sprite-local coordinates. A touch outside the box cannot fall in the
                            // region.
                            tmpb = getBitmapRegion(imgShootResized[1]).contains(firedX - enemyPosX, firedY - enemyPosY);
                        }

                        if (tmpb) {

                            // Hit: the player wins this game with the time measured at the touch.
                            winner[inning] = 0;
                            shootTimeResult[inning] = (countE - countS);
                        } else {

                            // A miss loses the game now, and the enemy fires within 10 more ticks.
                            // If fewer than 10 remain, the delay is kept.
                            if (remainingMSecForShoot >= 10) remainingMSecForShoot = 10;

                            winner[inning] = 1;
                        }

                        fired = true;
                    }
                }

                else if (gameStatus == 2) {
                    // Presses on result screens count only once the matching buttons are drawn.
                    if (resultButtonsShown()) {
                        int touchPosX_cur = (int) me.getX();
                        int touchPosY_cur = (int) me.getY();

                        if (touchPosX_cur >= startShortBtnX
                                && touchPosY_cur >= startShortBtnY
                                && touchPosX_cur <= startShortBtnX+startShortBtnW
                                && touchPosY_cur <= startShortBtnY+startShortBtnH) {
                            if (!startTab) startTab = true;
                        }

                        if (touchPosX_cur >= playAgainBtnX
                                && touchPosY_cur >= playAgainBtnY
                                && touchPosX_cur <= playAgainBtnX+playAgainBtnW
                                && touchPosY_cur <= playAgainBtnY+playAgainBtnH) {
                            // The play-again pressed look applies only once the match is decided.
                            // The start-short and play-again rectangles coincide: both are 8% of
                            // DH tall, 3.6 times as wide, centred, at 88% of DH.
                            if (finalWinner != -1) playAgainTab = true;
                        }
                        if (touchPosX_cur >= leftArrBtnX
                                && touchPosY_cur >= leftArrBtnY
                                && touchPosX_cur <= leftArrBtnX+leftArrBtnW
                                && touchPosY_cur <= leftArrBtnY+leftArrBtnH) {
                            backTab = true;
                        }

                        invalidate();
                    }
                }
            }
            else if (me.getAction() == MotionEvent.ACTION_UP) { // 마우스 눌렀다가 뗄 때
                int touchPosX_cur = (int) me.getX();
                int touchPosY_cur = (int) me.getY();

                if (gameStatus == 2) {
                    if (resultButtonsShown()) {
                        // Any release inside the shared start and play-again rectangle calls
                        // playAgain: the first branch when start was pressed, otherwise the
                        // second, which needs no earlier press.
                        if (touchPosX_cur >= startShortBtnX
                                && touchPosY_cur >= startShortBtnY
                                && touchPosX_cur <= startShortBtnX+startShortBtnW
                                && touchPosY_cur <= startShortBtnY+startShortBtnH
                                && startTab) {
                            startTab = false;
                            playAgainTab = false;
                            playAgain();
                        }
                        else if (touchPosX_cur >= playAgainBtnX
                                && touchPosY_cur >= playAgainBtnY
                                && touchPosX_cur <= playAgainBtnX+playAgainBtnW
                                && touchPosY_cur <= playAgainBtnY+playAgainBtnH) {

                            playAgainTab = false;
                            playAgain();
                        }
                        else if (touchPosX_cur >= leftArrBtnX
                                    && touchPosY_cur >= leftArrBtnY
                                    && touchPosX_cur <= leftArrBtnX + leftArrBtnW
                                    && touchPosY_cur <= leftArrBtnY + leftArrBtnH) {

                            backTab = false;

                            // Same reset as onBackPressed, returning to the intro with a new
                            // match.
                            initGame();
                            initEnemy();

                            gameRestart();
                            gameStatus = -2;
                            invalidate();
                        }
                    }
                }
                else if (gameStatus == -2) {
                    touchPosX_cur = (int) me.getX();
                    touchPosY_cur = (int) me.getY();


                    // Releasing on start begins the countdown. gameCount is already 0 because
                    // initGame ran for this game and the intro does not advance it.
                    if (touchPosX_cur >= startShortBtnX
                            && touchPosY_cur >= startShortBtnY_init
                            && touchPosX_cur <= startShortBtnX+startShortBtnW
                            && touchPosY_cur <= startShortBtnY_init+startShortBtnH) {

                        startTab = false;
                        // The analytics label is the current inning, normally 0 on the intro.
                        sendAnalytics("1P Death", "Play Btn", "" + inning);

                        gameStatus = 0;

                    }
                    else if (touchPosX_cur >= leftArrBtnX
                            && touchPosY_cur >= leftArrBtnY_init
                            && touchPosX_cur <= leftArrBtnX+leftArrBtnW
                            && touchPosY_cur <= leftArrBtnY_init+leftArrBtnH) {

                        backTab = false;

                        GameVa.doNotShowMainScreen = false;

                        // With CLEAR_TOP plus SINGLE_TOP, an existing start activity below this
                        // one is brought forward instead of a new one being created, and finish
                        // closes this screen, whose onDestroy frees the sprites.
                        Intent intentHome = new Intent(main1DeathNew.this, start.class);
                        intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intentHome.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intentHome);
                        finish();
                    }


                    invalidate();
                }
            }
            else if (me.getAction() == MotionEvent.ACTION_MOVE) { // 이동중
                int touchPosX_cur = (int) me.getX();
                int touchPosY_cur = (int) me.getY();

                // Dragging updates all three pressed looks without checking resultButtonsShown.
                // The tick's redraw every 20 ms shows the change.
                if (gameStatus == 2) {
                    if (touchPosX_cur >= playAgainBtnX
                            && touchPosY_cur >= playAgainBtnY
                            && touchPosX_cur <= playAgainBtnX+playAgainBtnW
                            && touchPosY_cur <= playAgainBtnY+playAgainBtnH) {
                        playAgainTab = true;
                    }
                    else {
                        playAgainTab = false;
                    }

                    if (touchPosX_cur >= startShortBtnX
                            && touchPosY_cur >= startShortBtnY
                            && touchPosX_cur <= startShortBtnX+startShortBtnW
                            && touchPosY_cur <= startShortBtnY+startShortBtnH) {
                        startTab = true;
                    }
                    else {
                        startTab = false;
                    }

                    if (touchPosX_cur >= leftArrBtnX
                            && touchPosY_cur >= leftArrBtnY
                            && touchPosX_cur <= leftArrBtnX+leftArrBtnW
                            && touchPosY_cur <= leftArrBtnY+leftArrBtnH) {
                        backTab = true;
                    }
                    else {
                        backTab = false;
                    }

                }
                else if (gameStatus == -2) {
                    // On the intro the view is idle, so the invalidate below is what makes the
                    // pressed look appear.
                    if (touchPosX_cur >= startShortBtnX
                            && touchPosY_cur >= startShortBtnY_init
                            && touchPosX_cur <= startShortBtnX+startShortBtnW
                            && touchPosY_cur <= startShortBtnY_init+startShortBtnH) {
                        startTab = true;
                    }
                    else {
                        startTab = false;
                    }


                    if (touchPosX_cur >= leftArrBtnX
                            && touchPosY_cur >= leftArrBtnY_init
                            && touchPosX_cur <= leftArrBtnX+leftArrBtnW
                            && touchPosY_cur <= leftArrBtnY_init+leftArrBtnH) {
                        backTab = true;
                    }
                    else {
                        backTab = false;
                    }

                    invalidate();
                }
            }

            return true; // 이벤트를 여기서 삼킨다. 아래로 전파되지 않음
        }


        /**
         * Result taps act only on buttons that are shown: the next-inning buttons while the match
         * is open (drawn once showButtonCnt passes 101), then the final panel's.
         */
        boolean resultButtonsShown() {
            // showButtonCnt only starts once showTimeCnt passes 50, so next-game taps open about
            // 150 redraws, roughly three seconds, into a result.
            return (showButtonCnt > 101 && inning < 4 && finalWinner == -1) || finalResultShowCnt > 101;
        }


        /**
         * Moves to the next game while the final countdown has not finished (finalResultCount
         * above 0), and otherwise starts a new match on the intro. initGame keeps winner and the
         * times, so the scoreboard still shows earlier games.
         */
        public void playAgain() {
            inning++;

            if (finalResultCount > 0) {
                initGame();
            }
            else {
                // gameRestart sets inning back to 0 after the increment above.
                gameRestart();
                invalidate();
            }
        }



        /**
         * Sends one event hit through the app's default tracker obtained in onCreate.
         */
        public void sendAnalytics(String category, String action, String label) {

            mTracker.send(new HitBuilders.EventBuilder().setCategory(category)
                    .setAction(action).setLabel(label).build());
        }



        // 투명하지 않은 픽셀들로 충돌 판정용 Region을 만든다
        public Region getBitmapRegion(Bitmap bitmap) {
            boolean bMask = false; // currently masking (pixel != 0)?
            Region rgn = null;

            final int width = bitmap.getWidth();
            final int height = bitmap.getHeight();
            // Builds the region row by row from the bottom. Each horizontal run of non-zero pixels
            // becomes a one-pixel-tall rectangle XORed into the region. Runs never overlap, so XOR
            // acts as union. A pixel counts if its whole ARGB value is non-zero, so zero-alpha
            // pixels with colour bits still count.
            final int pixelCount = width * height;
            int pixels[];
            int start = 0;
            int end = 0;

            try {
                pixels = new int[pixelCount];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                rgn = new Region(0, 0, 0, 0);

                for (int y = height - 1; y >= 0; --y) {
                    for (int x = 0; x < width; ++x) {
                        final int pixel = pixels[(width * y) + x];
                        // For a row reading 0 c c 0 c, the runs [1,3) and [4,5) are added.
                        if (pixel != 0) {
                            if (bMask) {
                                end = x + 1;
                            } else {
                                start = x;
                                end = x + 1;
                                bMask = true;
                            }
                        } else {
                            // A zero pixel closes the open run, if any, before moving on.
                            if (bMask) {
                                rgn.op(new Region(start, y, end, y + 1), Region.Op.XOR);
                            }
                            bMask = false;
                        }
                    }

                    // Closes a run that reaches the right edge, and resets the mask so runs never
                    // carry across rows.
                    if (bMask) {
                        rgn.op(new Region(start, y, end, y + 1), Region.Op.XOR);
                    }
                    bMask = false;
                }
            } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException ignore) {
                // 실패하면 그때까지 만든 영역을 돌려준다
            }
            return rgn;
        }

    }
}
