/*
 * Runs a two-player quick-draw duel on one portrait screen, with a player at each end. The upper
 * half uses copies of the art rotated 180 degrees so it reads the right way up for the far player.
 * A 20 ms Timer posts to a Handler that advances gameCount, picks figure positions, ends the
 * countdown and invalidates the inner view, so all game state lives in the activity's fields and
 * is changed on the main thread. The view's onDraw renders by gameStatus (0 start screen, -1
 * countdown, 1 duel, 2 round result), and onTouchEvent moves between those states and records each
 * shot in per-round arrays. restartGame clears the five-round match and initGame clears a single
 * round; a match ends after five rounds or as soon as one side has won three.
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
import android.graphics.Matrix;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity that owns every piece of duel state; the inner MyView2Player reads and writes these
 * fields directly and keeps no copies of its own.
 */
public class main2Players extends AppCompatActivity {
    /**
     * Display width and height in pixels, read once in onCreate; every layout size and position
     * below is a fraction of one of them.
     */
    private int DW, DH;
    /**
     * Top-left corners of the two figures' enemyWidth-square boxes: A lies in the lower half and B
     * in the upper half. The timer task picks both at random on its first non-countdown tick after
     * initGame.
     */
    private int APosX, APosY, BPosX, BPosY;
    /**
     * Blood-mark anchor index 0..7, drawn by nextInt(8) in initGame; onDraw maps each value to a
     * corner or edge midpoint of the figure box it marks.
     */
    int p;
    private int touchedX, touchedY;
    /**
     * Lower start button. startBY is its position on the result screen, while startBY_init places
     * it higher on the start screen; the touch tests use the same pair, so drawing and hit areas
     * agree.
     */
    int startBX, startBY, startBW, startBH;
    int readyAX, readyAY, readyAW, readyAH;
    int readyBX, readyBY, readyBW, readyBH;
    int readyBY_init;
    /**
     * Upper start button, drawn with the rotated start art; its Y of DH/20 is the same on the
     * start and result screens.
     */
    int startAX, startAY, startAW, startAH;
    /**
     * Square back arrow in the lower-left. Like the lower start button, it has a result-screen Y
     * here and a start-screen Y in leftArrY_init.
     */
    int leftArrX, leftArrY, leftArrW, leftArrH;
    int leftArrY_init, startBY_init;
    /**
     * Side of each square figure box, DW/6. loadEnemyImages sets it before scaling, and onCreate
     * sets it again after building the view; both give the same value.
     */
    int enemyWidth, enemyHeight;
    /**
     * Start-screen confirmation: each side sets its flag on releasing over its own start button,
     * and the countdown begins only once both are true.
     */
    private boolean startA, startB;
    /**
     * Result-screen counterparts of startA/startB: once a side taps its button, its half shows
     * Ready, and the next round starts when both flags are set.
     */
    private boolean restartA, restartB;
    /**
     * Pressed-state flags that only choose between normal and pressed button art; touch down or
     * move over a button sets them, and release clears them.
     */
    boolean startATab, startBTab, backTab;
    boolean playAgainATab, playAgainBTab;
    boolean againATab, againBTab;
    /**
     * Frames left to show the foul banner on the result screen; a miss sets it to 30 and each
     * state-2 onDraw decrements it.
     */
    private int foul;
    /**
     * Rounds already shot, 0..5. It is also the index where the next shot is recorded, so once a
     * shot lands the current round's data sits at inning-1.
     */
    private int inning;
    /**
     * Where the deciding tap landed, kept so drawBulletMark can keep drawing the hole there after
     * later touches overwrite touchedX/touchedY.
     */
    private int finalFiredX, finalFiredY;
    boolean finalResult;
    /**
     * Reaction time of each round in 20 ms timer ticks, counted from the end of the countdown to
     * the tap.
     */
    private int[] shootTimeResult;
    /**
     * gameCount value at the tick the countdown switched to play; gameCount minus this at the tap
     * gives the reaction time in ticks.
     */
    int shootTimeS;
    /**
     * Per-round outcome: myScore[i] is true when round i put the O mark on the lower scoreboard
     * row, and yourScore[i] when it put the O on the upper row. Exactly one is set for each round
     * played.
     */
    private boolean[] myScore;
    private boolean[] yourScore;
    /**
     * Marks rounds decided by tapping outside the target figure; the round goes to the other side,
     * and the time is left out of the statistics.
     */
    boolean[] isFoul;
    /**
     * Average reaction in ticks over the non-foul rounds each side won, filled once per match by
     * getAvgTime.
     */
    double avgA;
    double avgB;
    /**
     * Fewest ticks among each side's non-foul wins; 100000 means none recorded.
     */
    int highA, highB;
    /**
     * SoundPool with a single stream for the shot sound; shotID is the loaded sample, and
     * onDestroy releases the pool.
     */
    SoundPool sndShot2;
    int shotID;
    private Bitmap imgStart1R, imgStart2R, imgReadyR, imgPlayR, imgFoulR, imgFoul2R, imgFailR, imgSucceedR,imgAgain1R,imgAgain2R;
    Bitmap imgPlayer2LargeR,imgPlayer2SmallR;
    /**
     * Rotated figure frames for the upper half, built in the view's constructor from imgShoot[1]
     * with a 180-degree matrix.
     */
    private Bitmap[] imgShootR;
    /**
     * Upright box-sized shoot frames; frame 0 is also the hit shape for the lower figure.
     */
    private Bitmap[] imgShootResized;
    /**
     * Rotated box-sized shoot frames; frame 0 is also the hit shape for the upper figure.
     */
    private Bitmap[] imgShootRevResized;
    /**
     * Rotated copies of the three countdown images for the upper half.
     */
    private Bitmap[] imgCountR;
    /**
     * initEnemy tells the timer task that positions still need picking; initEnemyFlag tells onDraw
     * that positions are valid, so state 1 may draw.
     */
    private boolean initEnemy;
    private boolean initEnemyFlag;
    /**
     * Set by the first counted tap of a round; from then on onDraw plays the shoot and hit
     * animations instead of the idle pose.
     */
    private boolean fired;
    private int gunnedCnt;
    /**
     * Raw figure frames indexed [row][frame]; row 1 refers to the same Bitmap objects as row 0
     * (see loadEnemyImages).
     */
    Bitmap[][] imgShoot;
    Bitmap[][] imgGunned;
    /**
     * Rotated 17-frame win and lose animations for the upper half, copied from the GameImages
     * frames.
     */
    private Bitmap[] imgYouLoseR;
    private Bitmap[] imgYouWinR;
    private Bitmap[] imgGunnedResized;
    private Bitmap[] imgGunnedRevResized;
    /**
     * Rotated 15-frame looping win and lose animations for the upper half.
     */
    private Bitmap[] imgYouWinLoopR;
    private Bitmap[] imgYouLoseLoopR;
    private Bitmap imgBulletR;
    private Bitmap[] imgGunnedR;
    /**
     * Switches showWinnerMessage from the one-shot animation to the looping one after the first
     * has played out.
     */
    boolean winnerLoop;
    private boolean showReplayBtn;
    /**
     * Frames counted in state 2 before each half shows its round message; each count must pass 50.
     */
    int showWinnerMessageBCnt, showWinnerMessageACnt;
    /**
     * Round winner: -1 before the shot, 0 or 1 after it. It chooses which figure gets the shoot
     * frames and which the hit frames, and after round five it is replaced by finalWinner.
     */
    private int winner;
    /**
     * finalWinner comes from getFinalWinner after round five. finalWinner2 is set in state 1 once
     * either side has three round wins (1 for myScore, 0 for yourScore) and ends the match; -1
     * means undecided.
     */
    int finalWinner = -1, finalWinner2 = -1, finalInning = 0;
    /**
     * Frames counted in state 2 before the match statistics replace the round result; the count
     * must pass 150.
     */
    int finalResultShowCnt;
    /**
     * Makes getHighTime and getAvgTime run once per match rather than every frame.
     */
    boolean getResultFlag;
    private TextView youLost, youWon;
    /**
     * Drives the 20 ms tick; onDestroy cancels it.
     */
    private Timer timer;
    /**
     * Main-thread handler the timer posts to; onDestroy sets it to null, and the timer task checks
     * for that before posting.
     */
    private Handler handler = new Handler();
    private int remainingSec;
    /**
     * Frame countdown for the shot animation: set to 9 when a round starts and, after the shot,
     * lowered each onDraw so the frame index runs 0..9 before state 2.
     */
    private int remainingMSecForShoot;
    Paint pnt;
    /**
     * Timer ticks since the current phase began. initGame and the countdown start reset it to 0,
     * and it wraps to 0 past one million.
     */
    private int gameCount;
    /**
     * Screen state: 0 start screen, -1 countdown, 1 duel, 2 round or match result.
     */
    private int gameStatus;
    /**
     * Frames in state 2 before the buttons appear; the count must pass 100.
     */
    private int showButtonCnt;
    /**
     * Frame counters and hold state for the win and lose animations. The unsuffixed set serves
     * showWinnerMessage, showFinalWinnerMessage and showWinnerMessageA; the set ending in 2 serves
     * showWinnerMessageB.
     */
    int winnerMsgCnt, winnerMsgCnt2;
    int winnerMsgStopCnt, winnerMsgStopCnt2;
    boolean winnerMsgStopFlag, winnerMsgStopFlag2;
    Tracker mTracker;
    AdView adView;
    MyView2Player view2P;
    private Bitmap imgBgR;
    /**
     * On the start screen, back behaves normally and leaves the activity. In any other state it
     * abandons the match and redraws the start screen instead.
     */
    @Override
    public void onBackPressed() {
        if(gameStatus==0)
            super.onBackPressed();
        else{
            // restartGame clears scores and calls initGame itself; gameStatus 0 then shows the
            // start screen on the next draw.
            restartGame(); initGame();
            gameStatus = 0;
            view2P.invalidate();
        }
    }
    /**
     * Recycles and nulls every bitmap this activity built, using the same array sizes the view
     * constructor allocated; the null checks skip entries already freed. Images owned by
     * GameImages are left to GameImages.
     */
    void freeEnemyImages(){
        for(int i=0; i<3; i++) if(imgCountR[i]!=null) {
            imgCountR[i].recycle(); imgCountR[i]=null;
        }
        for(int i=0; i<17; i++){
            if(imgYouLoseR[i]!=null) {
                imgYouLoseR[i].recycle(); imgYouLoseR[i]=null;
            }
            if(imgYouWinR[i]!=null) {
                imgYouWinR[i].recycle(); imgYouWinR[i]=null;
            }
        }
        for(int i=0; i<10; i++){
            if(imgShootRevResized[i]!=null) {imgShootRevResized[i].recycle(); imgShootRevResized[i]=null;}
            if(imgGunnedR[i]!=null) {imgGunnedR[i].recycle(); imgGunnedR[i]=null;}
            if(imgShootR[i]!=null) {imgShootR[i].recycle(); imgShootR[i]=null;}
            if(imgGunnedRevResized[i]!=null) {imgGunnedRevResized[i].recycle(); imgGunnedRevResized[i]=null;}
            if(imgShootResized[i]!=null) {imgShootResized[i].recycle(); imgShootResized[i]=null;}
            if(imgGunnedResized[i]!=null) {imgGunnedResized[i].recycle(); imgGunnedResized[i]=null;}
        }
        if(imgPlayR!=null) {imgPlayR.recycle(); imgPlayR=null;}
        if(imgStart2R!=null) {imgStart2R.recycle(); imgStart2R=null;}
        if(imgFoulR!=null) {imgFoulR.recycle(); imgFoulR=null;}
        if(imgFailR!=null) {imgFailR.recycle(); imgFailR=null;}
        if(imgSucceedR!=null) {imgSucceedR.recycle(); imgSucceedR=null;}
        if(imgStart1R!=null) {imgStart1R.recycle(); imgStart1R=null;}
        if(imgAgain1R!=null) {imgAgain1R.recycle(); imgAgain1R=null;}
        if(imgAgain2R!=null) {imgAgain2R.recycle(); imgAgain2R=null;}
        if(imgPlayer2LargeR!=null) {imgPlayer2LargeR.recycle(); imgPlayer2LargeR=null;}
        if(imgPlayer2SmallR!=null) {imgPlayer2SmallR.recycle(); imgPlayer2SmallR=null;}
        if(imgFoul2R!=null) {imgFoul2R.recycle(); imgFoul2R=null;}
        // Row 1 holds the same Bitmap objects as row 0, so its entries point to the bitmaps just
        // recycled in row 0.
        for(int i=0; i<2; i++) for(int j=0; j<10; j++){
            if(imgShoot[i][j]!=null) {imgShoot[i][j].recycle(); imgShoot[i][j]=null;}
            if(imgGunned[i][j]!=null) {imgGunned[i][j].recycle(); imgGunned[i][j]=null;}
        }
        if(imgBgR!=null) {imgBgR.recycle(); imgBgR=null;}
        for(int i=0; i<15; i++){
            if(imgYouWinLoopR[i]!=null) {imgYouWinLoopR[i].recycle(); imgYouWinLoopR[i]=null;}
            if(imgYouLoseLoopR[i]!=null) {imgYouLoseLoopR[i].recycle(); imgYouLoseLoopR[i]=null;}
        }
    }
    /**
     * Bitmaps are freed first, then the timer is stopped and the handler dropped so no further
     * frame is posted, and finally the sound pool is released.
     */
    @Override
    protected void onDestroy() {
        freeEnemyImages(); GameImages.free2PDImages();
        GameImages.loadInitImages(); GameVa.doNotShowMainScreen = false;
        // Nulling handler makes any timer run still in flight skip its post, and nulling view2P
        // drops the reference to the view.
        timer.cancel(); timer = null; handler = null; view2P =null;
        sndShot2.release();
        System.gc();
        Log.d("***Destroy**  2P DEATH ***", "*");
        super.onDestroy();
    }
    /**
     * Fixes portrait full-screen mode, stacks the game view under a bottom-centred banner ad, then
     * computes all button geometry from the display size.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        // The banner sits over the game view; the timer task hides it during states 1 and 2.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        RelativeLayout layout = new RelativeLayout(this);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The view constructor computes enemyWidth from display metrics itself. Drawing, touches
        // and timer callbacks run on the main thread only after onCreate returns, when DW, DH and
        // the button sizes are set.
        view2P = new MyView2Player(this);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The view is added first and the ad second, so the ad draws on top at the bottom centre.
        layout.addView(view2P);
        layout.addView(adView, adParams);
        setContentView(layout);
        // Example for 1080x1920: startBH = 153, startBW = (int)(153*3.6) = 550, startBX = 540-275
        // = 265, startBY = 1728 and startBY_init = 1593. The upper button is 153 high,
        // (int)(153*4.89) = 748 wide, at x 166 and y 96.
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        DW = dm.widthPixels;
        DH = dm.heightPixels;
        startBH = DH*8/100;
        startBW = (int)(startBH*3.6);
        startBX = DW/2-startBW/2;
        startBY = DH*90/100;
        startBY_init = DH*83/100;
        // The back arrow is a square as tall as the lower button, DW/22 from the left edge (49 px
        // at 1080 wide), and shares the lower button's two Y positions.
        leftArrH = DH*8/100;
        leftArrW = leftArrH;
        leftArrX = DW/22;
        leftArrY = DH*90/100;
        leftArrY_init = DH*83/100;
        startAH = DH*8/100;
        startAW = (int)(startAH*4.89);
        startAX = DW/2-startAW/2;
        startAY = DH/20;
        readyBH = DH*6/100;
        readyBW = (int)(readyBH*4.26);
        readyBX = DW/2-readyBW/2;
        readyBY = DH*90/100;
        readyBY_init = DH*83/100;
        readyAH = DH*6/100;
        readyAW = (int)(readyAH*4.26);
        readyAX = DW/2-readyAW/2;
        readyAY = DH/20;
        enemyWidth = DW/6;
        enemyHeight = DW/6;
        // At most one sound plays at a time; load returns the sample id that soundShoot passes to
        // play.
        sndShot2 = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        shotID = sndShot2.load(this, R.raw.shot_pistol, 1);
        GameVa.loadingFlag = false;
    }
    /**
     * Full-screen view that draws every state of the duel and turns touches into state changes.
     * Its constructor builds all rotated and resized art, then starts the tick timer.
     */
    public class MyView2Player extends View {
        /**
         * Decodes the ten shoot and ten hit frames, scales each to an enemyWidth square without
         * filtering, and stores them in row 0. Row 1 is filled with references to the same
         * bitmaps, not copies; the constructor's rotation loops read row 1 and must run after
         * this.
         */
        public void loadEnemyImages() {
            int i;
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // inSampleSize 2 decodes every other pixel in each direction, a quarter of the memory,
            // before the scale to box size.
            opt.inSampleSize = 2;
            Bitmap tmpBitmap;
            Resources resources = getApplicationContext().getResources();
            imgShoot = new Bitmap[2][10];
            imgGunned = new Bitmap[2][10];
            // image loading
            DisplayMetrics dm = getApplicationContext().getResources()
                    .getDisplayMetrics();
            // Computed here because onCreate constructs the view before it sets enemyWidth.
            enemyWidth = dm.widthPixels / 6;
            enemyHeight = enemyWidth;
            tmpBitmap = BitmapFactory.decodeResource(resources, R.drawable.s000,opt);
            imgShoot[0][0] = Bitmap.createScaledBitmap(tmpBitmap,
                    enemyWidth, enemyWidth, false);
            tmpBitmap=BitmapFactory.decodeResource(resources, R.drawable.s001,opt);
            imgShoot[0][1] = Bitmap.createScaledBitmap(tmpBitmap,
                    enemyWidth, enemyWidth, false);
            tmpBitmap=BitmapFactory.decodeResource(resources, R.drawable.s002,opt);
            imgShoot[0][2] = Bitmap.createScaledBitmap(tmpBitmap,
                    enemyWidth, enemyWidth, false);
            tmpBitmap=BitmapFactory.decodeResource(resources, R.drawable.s003,opt);
            imgShoot[0][3] = Bitmap.createScaledBitmap(tmpBitmap,
                    enemyWidth, enemyWidth, false);
            tmpBitmap=BitmapFactory.decodeResource(resources, R.drawable.s004,opt);
            imgShoot[0][4] = Bitmap.createScaledBitmap(tmpBitmap,
                    enemyWidth, enemyWidth, false);
            tmpBitmap=BitmapFactory.decodeResource(resources, R.drawable.s005,opt);
            imgShoot[0][5] = Bitmap.createScaledBitmap(tmpBitmap,
                    enemyWidth, enemyWidth, false);
            tmpBitmap=BitmapFactory.decodeResource(resources, R.drawable.s006,opt);
            imgShoot[0][6] = Bitmap.createScaledBitmap(tmpBitmap,
                    enemyWidth, enemyWidth, false);
            tmpBitmap=BitmapFactory.decodeResource(resources, R.drawable.s007,opt);
            imgShoot[0][7] = Bitmap.createScaledBitmap(tmpBitmap,
                    enemyWidth, enemyWidth, false);
            tmpBitmap=BitmapFactory.decodeResource(resources, R.drawable.s008,opt);
            imgShoot[0][8] = Bitmap.createScaledBitmap(tmpBitmap,
                    enemyWidth, enemyWidth, false);
            tmpBitmap=BitmapFactory.decodeResource(resources, R.drawable.s009,opt);
            imgShoot[0][9] = Bitmap.createScaledBitmap(tmpBitmap,
                    enemyWidth, enemyWidth, false);
            tmpBitmap=BitmapFactory.decodeResource(resources, R.drawable.g000,opt);
            imgGunned[0][0] = Bitmap.createScaledBitmap(tmpBitmap,
                    enemyWidth, enemyWidth, false);
            tmpBitmap=BitmapFactory.decodeResource(resources, R.drawable.g001,opt);
            imgGunned[0][1] = Bitmap.createScaledBitmap(tmpBitmap,
                    enemyWidth, enemyWidth, false);
            tmpBitmap=BitmapFactory.decodeResource(resources, R.drawable.g002,opt);
            imgGunned[0][2] = Bitmap.createScaledBitmap(tmpBitmap,
                    enemyWidth, enemyWidth, false);
            tmpBitmap=BitmapFactory.decodeResource(resources, R.drawable.g003,opt);
            imgGunned[0][3] = Bitmap.createScaledBitmap(tmpBitmap,
                    enemyWidth, enemyWidth, false);
            tmpBitmap=BitmapFactory.decodeResource(resources, R.drawable.g004,opt);
            imgGunned[0][4] = Bitmap.createScaledBitmap(tmpBitmap,
                    enemyWidth, enemyWidth, false);
            tmpBitmap=BitmapFactory.decodeResource(resources, R.drawable.g005,opt);
            imgGunned[0][5] = Bitmap.createScaledBitmap(tmpBitmap,
                    enemyWidth, enemyWidth, false);
            tmpBitmap=BitmapFactory.decodeResource(resources, R.drawable.g006,opt);
            imgGunned[0][6] = Bitmap.createScaledBitmap(tmpBitmap,
                    enemyWidth, enemyWidth, false);
            tmpBitmap=BitmapFactory.decodeResource(resources, R.drawable.g007,opt);
            imgGunned[0][7] = Bitmap.createScaledBitmap(tmpBitmap,
                    enemyWidth, enemyWidth, false);
            tmpBitmap=BitmapFactory.decodeResource(resources, R.drawable.g008,opt);
            imgGunned[0][8] = Bitmap.createScaledBitmap(tmpBitmap,
                    enemyWidth, enemyWidth, false);
            tmpBitmap=BitmapFactory.decodeResource(resources, R.drawable.g009,opt);
            imgGunned[0][9] = Bitmap.createScaledBitmap(tmpBitmap,
                    enemyWidth, enemyWidth, false);
            // Shares the bitmaps between the rows, so both rows show the same figure art.
            for(i=0; i<10; i++){
                imgShoot[1][i] = imgShoot[0][i];
                imgGunned[1][i] = imgGunned[0][i];
            }
        }
        /**
         * Draws the score panel across the centre line, then a mark pair for each round shot.
         * Lower marks sit at x = DW*300/1080 + DW*122/1080*(i-1), and upper marks are mirrored at
         * DW minus that. On a 1080-wide screen, rounds 1..5 sit at x 300, 422, 544, 666 and 788
         * below and 780, 658, 536, 414 and 292 above. The panel is DW*172/1080 high, 172 px at
         * that width.
         */
        void drawScoreBoard(Canvas canvas){
            canvas.drawBitmap(GameImages.imgScorePanel2p,	null,
                    new Rect(0, DH/2-DW*172/1080/2,	DW, DH/2+DW*172/1080/2), null);
            // i runs from 1 to inning, so only rounds already shot get marks, and the data index
            // is i-1.
            for(int i=1; i<=inning; i++){
                // Non-foul round: myScore true puts O on the lower row and X on the upper row,
                // otherwise the reverse. Lower marks start at DH/2 and extend down, and upper
                // marks sit above it.
                if (isFoul[i - 1] == false)	{// not FOUL
                    if (myScore[i - 1]) {
                        canvas.drawBitmap(GameImages.imgO1, null, new Rect(
                                DW * 300 / 1080+ DW * 122 / 1080 * (i - 1)-GameImages.oxW/2*3/4, DH/2,
                                DW * 300 / 1080+ DW * 122 / 1080 * (i - 1)+GameImages.oxW/2*3/4,
                                DH/2+GameImages.oxH/2*6/4), null);
                        canvas.drawBitmap(GameImages.imgX2, null,
                                new Rect((DW - (DW * 300 / 1080+ DW * 122 / 1080 * (i - 1)))-GameImages.oxW/2*3/4, DH/2-GameImages.oxH/2*6/4,
                                        (DW - (DW * 300 / 1080+ DW * 122 / 1080 * (i - 1)))+GameImages.oxW/2*3/4, DH/2-GameImages.oxH/2*6/4+GameImages.oxW/2*6/4), null);

                    } else {
                        canvas.drawBitmap(GameImages.imgX1, null, new Rect(
                                DW * 300 / 1080+ DW * 122 / 1080 * (i - 1)-GameImages.oxW/2*3/4, DH/2,
                                DW * 300 / 1080+ DW * 122 / 1080 * (i - 1)+GameImages.oxW/2*3/4,
                                DH/2+GameImages.oxH/2*6/4), null);
                        canvas.drawBitmap(GameImages.imgO2, null,
                                new Rect((DW - (DW * 300 / 1080+ DW * 122 / 1080 * (i - 1)))-GameImages.oxW/2*3/4, DH/2-GameImages.oxH/2*6/4,
                                        (DW - (DW * 300 / 1080+ DW * 122 / 1080 * (i - 1)))+GameImages.oxW/2*3/4, DH/2-GameImages.oxH/2*6/4+GameImages.oxW/2*6/4), null);
                    }
                }else {// FOUL
                    // Foul round: the same O/X pair plus a foul badge over whichever row got the
                    // X. It is offset by DW/50 and DH/50: the rotated imgFoul2R shifts up-left on
                    // the upper row, and imgFoul1 shifts down-right on the lower row.
                    if(myScore[i-1]){
                        canvas.drawBitmap(GameImages.imgO1, null, new Rect(
                                DW * 300 / 1080+ DW * 122 / 1080 * (i - 1)-GameImages.oxW/2*3/4, DH/2,
                                DW * 300 / 1080+ DW * 122 / 1080 * (i - 1)+GameImages.oxW/2*3/4,
                                DH/2+GameImages.oxH/2*6/4), null);
                        canvas.drawBitmap(GameImages.imgX2, null,
                                new Rect((DW - (DW * 300 / 1080+ DW * 122 / 1080 * (i - 1)))-GameImages.oxW/2*3/4, DH/2-GameImages.oxH/2*6/4,
                                        (DW - (DW * 300 / 1080+ DW * 122 / 1080 * (i - 1)))+GameImages.oxW/2*3/4, DH/2-GameImages.oxH/2*6/4+GameImages.oxW/2*6/4), null);
                        canvas.drawBitmap(imgFoul2R, null,
                                new Rect((DW - (DW * 300 / 1080+ DW * 122 / 1080 * (i - 1)))-GameImages.oxW/2*3/4-DW/50, DH/2-GameImages.oxH/2*6/4-DH/50,
                                        (DW - (DW * 300 / 1080+ DW * 122 / 1080 * (i - 1)))+GameImages.oxW/2*3/4-DW/50, DH/2-GameImages.oxH/2*6/4+GameImages.oxW/2*6/4-DH/50), null);
                    }
                    else {
                        canvas.drawBitmap(GameImages.imgX1, null, new Rect(
                                DW * 300 / 1080+ DW * 122 / 1080 * (i - 1)-GameImages.oxW/2*3/4, DH/2,
                                DW * 300 / 1080+ DW * 122 / 1080 * (i - 1)+GameImages.oxW/2*3/4,
                                DH/2+GameImages.oxH/2*6/4), null);
                        canvas.drawBitmap(GameImages.imgFoul1, null,
                                new Rect(DW / 50+DW * 300 / 1080+ DW * 122 / 1080 * (i - 1)-GameImages.oxW/2*3/4, DH/50+DH/2,
                                        DW / 50+DW * 300 / 1080+ DW * 122 / 1080 * (i - 1)+GameImages.oxW/2*3/4, DH/50+DH/2+GameImages.oxH/2*6/4), null);
                        canvas.drawBitmap(GameImages.imgO2, null,
                                new Rect((DW - (DW * 300 / 1080+ DW * 122 / 1080 * (i - 1)))-GameImages.oxW/2*3/4, DH/2-GameImages.oxH/2*6/4,
                                        (DW - (DW * 300 / 1080+ DW * 122 / 1080 * (i - 1)))+GameImages.oxW/2*3/4, DH/2-GameImages.oxH/2*6/4+GameImages.oxW/2*6/4), null);
                    }
                }
            }
        }
        /**
         * Sets up the shared Paint, builds every rotated and resized bitmap, and starts the 20 ms
         * timer last, so the images exist before the first tick draws.
         */
        public MyView2Player(Context context) {
            super(context);
            // The press flags start cleared so the first frame shows every button in its normal
            // state.
            startATab = false; startBTab = false;  backTab = false;
            playAgainATab = false; playAgainBTab = false;
            againATab = false; againBTab = false;
            pnt = new Paint();
            pnt.setTextAlign(Paint.Align.CENTER);
            pnt.setColor(Color.rgb(124, 79, 44));
            pnt.setAntiAlias(true);
            // The typeface comes from an asset file. This one Paint serves all text, so callers
            // set size, colour and style before drawing.
            pnt.setTypeface(Typeface.createFromAsset(getAssets(),
                    "HVD_Comic_Serif_Pro.otf"));

            Resources resources = context.getResources();
            loadEnemyImages();
            imgShootR = new Bitmap[10];
            imgGunnedR = new Bitmap[10];
            imgCountR = new Bitmap[3];
            imgYouLoseR = new Bitmap[17];
            imgYouWinR = new Bitmap[17];
            imgShootResized = new Bitmap[10];
            imgGunnedResized = new Bitmap[10];
            imgGunnedRevResized = new Bitmap[10];
            imgShootRevResized = new Bitmap[10];
            imgYouWinLoopR = new Bitmap[15];
            imgYouLoseLoopR = new Bitmap[15];
            DisplayMetrics dm = getApplicationContext().getResources()
                    .getDisplayMetrics();

            // Same DW/6 box as loadEnemyImages, so the createScaledBitmap calls below keep the
            // size unchanged.
            enemyWidth = dm.widthPixels / 6;
            enemyHeight = enemyWidth;
            Log.d("imgShoot[0][0]", "" + imgShoot[0][0].getWidth());
            Log.d("enemyWidth", "" + enemyWidth);
            // Upright box-sized copies for the lower figure; index i matches frame i of the raw
            // arrays.
            for (int i = 0; i < imgShootResized.length; i++) {
                imgShootResized[i] = Bitmap.createScaledBitmap(imgShoot[0][i],
                        enemyWidth, enemyHeight, false);
                imgGunnedResized[i] = Bitmap.createScaledBitmap(imgGunned[0][i], enemyWidth, enemyHeight, false);
            }
            // One 180-degree matrix serves every rotated copy; a 180-degree turn keeps width and
            // height, so a 180x180 frame stays 180x180.
            Matrix rotateMatrix = new Matrix();
            rotateMatrix.postRotate(180);
            for (int i = 0; i < imgGunnedR.length; i++) {
                // The source region is the full enemyWidth square of row 1, which holds the same
                // bitmaps as row 0.
                imgGunnedR[i] = Bitmap.createBitmap(imgGunned[1][i], 0, 0, enemyWidth, enemyHeight, rotateMatrix, false);
                imgGunnedRevResized[i] = Bitmap.createScaledBitmap(imgGunnedR[i], enemyWidth, enemyHeight, false);
            }
            for (int i = 0; i < imgShootR.length; i++) {
                imgShootR[i] = Bitmap.createBitmap(imgShoot[1][i], 0, 0, enemyWidth, enemyHeight, rotateMatrix, false);
                imgShootRevResized[i] = Bitmap.createScaledBitmap(imgShootR[i], enemyWidth, enemyHeight, false);

            }
            // The win and lose animations have 17 frames each; each frame is rotated at its own
            // size.
            for (int i = 0; i < imgYouWinR.length; i++) {
                imgYouWinR[i] = Bitmap.createBitmap(GameImages.imgYouWin[i], 0, 0,
                        GameImages.imgYouWin[i].getWidth(), GameImages.imgYouWin[i].getHeight(), rotateMatrix, false);
                imgYouLoseR[i] = Bitmap.createBitmap(GameImages.imgYouLose[i], 0, 0,
                        GameImages.imgYouLose[i].getWidth(), GameImages.imgYouLose[i].getHeight(), rotateMatrix, false);
            }
            for (int i = 0; i < imgYouWinLoopR.length; i++) {
                imgYouWinLoopR[i] = Bitmap.createBitmap(GameImages.imgYouWinLoop[i], 0, 0,
                        GameImages.imgYouWin[i].getWidth(), GameImages.imgYouWin[i].getHeight(), rotateMatrix, false);
                imgYouLoseLoopR[i] = Bitmap.createBitmap(GameImages.imgYouLoseLoop[i], 0, 0,
                        GameImages.imgYouLose[i].getWidth(), GameImages.imgYouLose[i].getHeight(), rotateMatrix, false);
            }
            // Each single image the upper player sees is rotated once here; imgPlayR and
            // imgStart1R are built from the same source image.
            imgPlayR = Bitmap.createBitmap(GameImages.imgStart1, 0, 0, GameImages.imgStart1.getWidth(), GameImages.imgStart1.getHeight(), rotateMatrix, false);
            imgStart1R = Bitmap.createBitmap(GameImages.imgStart1, 0, 0, GameImages.imgStart1.getWidth(), GameImages.imgStart1.getHeight(), rotateMatrix, false);
            imgStart2R = Bitmap.createBitmap(GameImages.imgStart2, 0, 0, GameImages.imgStart2.getWidth(), GameImages.imgStart2.getHeight(), rotateMatrix, false);
            imgFoulR = Bitmap.createBitmap(GameImages.imgFoul, 0, 0, GameImages.imgFoul.getWidth(), GameImages.imgFoul.getHeight(), rotateMatrix, false);
            imgFailR = Bitmap.createBitmap(GameImages.imgFail, 0, 0, GameImages.imgFail.getWidth(), GameImages.imgFail.getHeight(), rotateMatrix, false);
            imgSucceedR = Bitmap.createBitmap(GameImages.imgSucceed, 0, 0, GameImages.imgSucceed.getWidth(), GameImages.imgSucceed.getHeight(), rotateMatrix, false);
            imgAgain1R = Bitmap.createBitmap(GameImages.imgAgain1, 0, 0, GameImages.imgAgain1.getWidth(), GameImages.imgAgain1.getHeight(), rotateMatrix, false);
            imgAgain2R = Bitmap.createBitmap(GameImages.imgAgain2, 0, 0, GameImages.imgAgain2.getWidth(), GameImages.imgAgain2.getHeight(), rotateMatrix, false);
            imgPlayer2LargeR = Bitmap.createBitmap(GameImages.imgPlayer2Large, 0, 0, GameImages.imgPlayer1Large.getWidth(), GameImages.imgPlayer1Large.getHeight(), rotateMatrix, false);
            imgPlayer2SmallR = Bitmap.createBitmap(GameImages.imgPlayer2Small, 0, 0,GameImages.imgPlayer1Small.getWidth(), GameImages.imgPlayer1Small.getHeight(), rotateMatrix, false);
            imgFoul2R = Bitmap.createBitmap(GameImages.imgFoul2, 0, 0, GameImages.imgFoul2.getWidth(), GameImages.imgFoul2.getHeight(), rotateMatrix, false);
            imgBgR = Bitmap.createBitmap(GameImages.imgBg, 0, 0, GameImages.imgBg.getWidth(), GameImages.imgBg.getHeight(), rotateMatrix, false);
            // The three countdown images rotated for the upper half, indexed like
            // GameImages.imgCountdown.
            for(int i=0; i<3; i++){
                imgCountR[i] = Bitmap.createBitmap(GameImages.imgCountdown[i], 0, 0, GameImages.imgCountdown[i].getWidth(), GameImages.imgCountdown[i].getHeight(), rotateMatrix, false);
            }
            // A period of 20 ms gives 50 ticks per second, which is why the code converts ticks to
            // seconds with 0.02.
            timer = new Timer();
            handler = new Handler();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The TimerTask runs on the Timer's own thread, so it only posts. The Runnable
                    // does the work on the main thread, where the view and fields are used.
                    if(handler!=null) handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The ad shows on the start screen and during the countdown, is hidden
                            // in play and on results, and stays hidden whenever
                            // GameVa.unlimitedHearts is set.
                            if(gameStatus>0) adView.setVisibility(View.GONE);
                            else adView.setVisibility(View.VISIBLE);
                            if(GameVa.unlimitedHearts) adView.setVisibility(View.GONE);
                            // Wrapping bounds the counter; at 20 ms a tick, one million ticks is
                            // about 5.5 hours.
                            if(gameCount > 1000000) gameCount = 0;
                            // The countdown lasts 144 ticks, 2.88 s. The check runs before
                            // gameCount++, so play begins on the tick that reads 144, and
                            // shootTimeS records that value as time zero for the round.
                            if(gameStatus == -1) {
                                if(gameCount >= 144) { gameStatus = 1; shootTimeS = gameCount;
                                    Log.d("시작카운트:"," " + shootTimeS);
                                }
                            }else {
                                // Positions are picked on the first tick after initGame that is
                                // not in the countdown. On 1080x1920 with a 180 box, both X values
                                // fall in 0..899, BPosY in 0..683 and APosY in 1056..1739. Each
                                // box stays on screen with at least a DH/20 gap from the centre
                                // line.
                                if (!initEnemy) {
                                    BPosX = new Random().nextInt(DW - enemyWidth);
                                    BPosY = new Random().nextInt(DH / 2 - enemyHeight - DH/20);
                                    APosX = new Random().nextInt(DW - enemyWidth);
                                    APosY = DH/2+DH/20 + new Random().nextInt((DH-DH/2-DH/20) - enemyHeight);
                                    Log.d("A pos", APosX + ", " + APosY);
                                    Log.d("B pos", BPosX + ", " + BPosY);
                                    Log.d("dis", "dis size : "+DW+", "+DH);
                                    // initEnemyFlag lets state 1 draw, and initEnemy stops
                                    // positions being picked again until the next initGame.
                                    initEnemy = true; initEnemyFlag = true;
                                }
                            }
                            MyView2Player.this.invalidate();
                            gameCount++;
                        }
                    });
                }
            }, 0, 20);
        }

        /**
         * Plays the shot only when the game's sound setting is on and the ringer mode is normal,
         * so silent and vibrate modes mute it.
         */
        void soundShoot() {
            if (GameVa.soundOn == true) {
                AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                if (mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    sndShot2.play(shotID, 1, 1, 0, 0, 1);
                }
            }
        }
        /**
         * Draws one frame for the current gameStatus. Drawing also advances state: the shot
         * animation in state 1 and the foul, message, result and button counters in state 2 move
         * once per draw, so they count frames rather than timer ticks.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            // Figure boxes and button rectangles for this frame: rB and rC use result-screen Ys,
            // and the _init rectangles use start-screen Ys.
            Rect rectA = new Rect(APosX, APosY, APosX + enemyWidth, APosY
                    + enemyHeight);
            Rect rectB = new Rect(BPosX, BPosY, BPosX + enemyWidth, BPosY
                    + enemyHeight);
            Rect rA = new Rect(startAX, startAY, startAX + startAW, startAY
                    + startAH);
            Rect rB = new Rect(startBX, startBY, startBX + startBW, startBY
                    + startBH);
            Rect rB_init = new Rect(startBX, startBY_init, startBX + startBW, startBY_init
                    + startBH);
            Rect rC = new Rect(leftArrX, leftArrY, leftArrX + leftArrW,
                    leftArrY + leftArrH);
            Rect rC_init = new Rect(leftArrX, leftArrY_init, leftArrX + leftArrW,
                    leftArrY_init + leftArrH);
            // Countdown screen: c = gameCount/4, capped at 35, is the step. For example, gameCount
            // 100 gives c 25, which shows Set, the digit 1 and countdown image 1.
            if(gameStatus==-1) {
                canvas.drawBitmap(GameImages.imgReadyBg, null, new Rect(0, 0,
                        DW, DH), null);
                drawScoreBoard(canvas);
                int showCountBmp = 0;
                int c = gameCount/4;
                if(gameCount/4 >= 35) c = 35;
                // Image 2 flashes at steps 10, 23 and 26 and image 1 at steps 12, 22 and 25; every
                // other step shows image 0. Both halves show the same index, with the upper one
                // rotated.
                if(c==10 || c==23 || c==26) showCountBmp = 2;
                else if(c==12 || c==22 || c==25 ) showCountBmp = 1;
                canvas.drawBitmap(imgCountR[showCountBmp], null, new Rect(DW/2-DH/12, DH/4-DH/12, DW/2+DH/12, DH/4+DH/12), null);
                canvas.drawBitmap(GameImages.imgCountdown[showCountBmp], null, new Rect(DW/2-DH/12, DH/100*75-DH/12, DW/2+DH/12, DH/100*75+DH/12), null);
                pnt.setTextSize(DW/10);
                pnt.setColor(Color.rgb(124, 79, 44));
                // Ready shows for steps 10 to 22 (gameCount 40 to 91), Set for 23 to 31 and Go!
                // for 32 to 35; steps 0 to 9 show no word.
                if(c>=10 && c<=22)
                    canvas.drawText("Ready", DW/2, DH*9/10, pnt);
                else if(c>=23 && c<=31)
                    canvas.drawText("Set", DW/2, DH*9/10, pnt);
                else if(c>=32 && c<=35)
                    canvas.drawText("Go!", DW/2, DH*9/10, pnt);
                // The digit is 3 through step 11, 2 for steps 12 to 24 and 1 from step 25.
                int showTimerNum = 3;
                pnt.setColor(Color.rgb(0x0, 0x0, 0x0));
                pnt.setTextSize(DW / 10);
                if(c>=12 && c<=24) showTimerNum = 2;
                else if(c>=25) showTimerNum = 1;
                canvas.drawText(showTimerNum+"", DW/2, DH/100*75+DW*4/100, pnt);
                // Rotating 180 degrees about the text anchor turns the copy upside down in place
                // for the upper player; save and restore keep the rotation off later draws.
                canvas.save();
                canvas.rotate(180f, DW/2, DH/4-DW*4/100);
                canvas.drawText(showTimerNum+"", DW/2, DH/4-DW*4/100, pnt);
                canvas.restore();
                canvas.save();
                // The upper half's Ready/Set/Go at DH/12 follows the same step ranges as the lower
                // one.
                canvas.rotate(180f, DW/2, DH*1/12);
                pnt.setTextSize(DW/10);
                pnt.setColor(Color.rgb(124, 79, 44));
                if(c>=10 && c<=22)
                    canvas.drawText("Ready", DW/2, DH*1/12, pnt);
                else if(c>=23 && c<=31)
                    canvas.drawText("Set", DW/2, DH*1/12, pnt);
                else if(c>=32 && c<=35)
                    canvas.drawText("Go!", DW/2, DH*1/12, pnt);
                canvas.restore();
            }
            else if (gameStatus == 0) {
                // start screen
                canvas.drawBitmap(GameImages.imgReadyBg, null, new Rect(0, 0,
                        DW, DH), null);
                // The start screen draws only the empty panel, without round marks.
                canvas.drawBitmap(GameImages.imgScorePanel2p, null,
                        new Rect(0, DH / 2 - DW * 172 / 1080 / 2, DW, DH / 2 + DW * 172 / 1080
                                / 2), null);

                // Each side shows either its start button, with pressed art while its press flag
                // is set, or the word Ready once it has confirmed.
                if(startA) {
                    canvas.save();
                    canvas.rotate(180f, DW/2, DH*1/12);
                    pnt.setTextSize(DW/10);
                    pnt.setColor(Color.rgb(124, 79, 44));
                    canvas.drawText("Ready", DW/2, DH*1/12, pnt);
                    canvas.restore();
                }
                else {
                    if (startATab == false)// start btnA
                        canvas.drawBitmap(imgStart1R, null, rA, null);
                    else
                        canvas.drawBitmap(imgStart2R, null, rA, null);
                }
                if(startB) {
                    pnt.setTextSize(DW/10);
                    pnt.setColor(Color.rgb(124, 79, 44));
                    canvas.drawText("Ready", DW/2, DH*9/10, pnt);
                }
                else {
                    if(startBTab==false)	// start btnB
                        canvas.drawBitmap(GameImages.imgStartShort1, null, rB_init, null);
                    else
                        canvas.drawBitmap(GameImages.imgStartShort2, null, rB_init, null);
                }// arrows
                // The back arrow uses the start-screen rectangle, matching the touch test for
                // state 0.
                if(backTab==false) canvas.drawBitmap(GameImages.imgLeftArrow1, null, rC_init, null);
                else canvas.drawBitmap(GameImages.imgLeftArrow2, null, rC_init, null);
                // Demo figures in fixed DW/4 boxes, at 4/20 and 13/20 of the height, cycle through
                // the shoot frames. At one frame per 5 ticks, the 10-frame cycle takes one second.
                rectA = new Rect(DW/8*3, DH/20*4, DW/8*5, DH/20*4+DW/4);
                rectB = new Rect(DW/8*3, DH/20*13, DW/8*5, DH/20*13+DW/4);
                // The upper figure uses rotated frames and the lower one raw row-0 frames; the
                // modulo keeps the index within 0..9.
                canvas.drawBitmap(imgShootR[(gameCount/5)%imgShootR.length], null, rectA, null);
                canvas.drawBitmap(imgShoot[0][(gameCount/5)%imgShootR.length], null, rectB, null);
            } else if (gameStatus == 1) {
                // State 1 skips its drawing until the timer has picked positions; the rotated
                // background covers the upper half and the upright one the lower half.
                if (initEnemyFlag == true) {
                    canvas.drawBitmap(imgBgR, null, new Rect(0, 0, DW, DH / 2), null);
                    canvas.drawBitmap(GameImages.imgBg, null, new Rect(0, DH / 2, DW, DH), null);
                    drawScoreBoard(canvas);
                    // Before the shot, both figures hold frame 0 at their random positions.
                    if (fired == false) {
                        Log.d("RectA"," h = "+rectA.height()+", w = "+rectA.width());
                        canvas.drawBitmap(imgShootResized[0], null, rectA,
                                null);
                        canvas.drawBitmap(imgShootRevResized[0], null, rectB,
                                null);
                    } else {if (winner == 0) { // winner is A - draw me
                        if (isFoul[inning-1]==false) {
                            canvas.drawBitmap(imgGunnedRevResized[imgGunned[0].length
                                    - remainingMSecForShoot-1], null, rectB, null);
                        }else{
                            canvas.drawBitmap(imgGunnedRevResized[0], null, rectB,
                                    null);
                        }if (isFoul[inning-1]==false) {
                            canvas.drawBitmap(imgShootResized[imgShoot[0].length
                                    - remainingMSecForShoot-1], null, rectA, null);
                        } else {
                            canvas.drawBitmap(imgShootResized[0], null, rectA, null);
                        }
                    } else { // winner is B - draw you
                        if (isFoul[inning-1]==false) {
                            canvas.drawBitmap(imgShootRevResized[imgShoot[0].length
                                    - remainingMSecForShoot-1], null, rectB, null);
                        }else{
                            canvas.drawBitmap(imgShootRevResized[0], null, rectB,
                                    null);
                        }
                        if (isFoul[inning-1]==false) {
                            canvas.drawBitmap(imgGunnedResized[imgGunned[0].length
                                    - remainingMSecForShoot-1], null, rectA, null);
                        } else {
                            canvas.drawBitmap(imgGunnedResized[0], null, rectA, null);
                        }
                    }
                        // The bullet hole is drawn at the deciding tap over the figures.
                        drawBulletMark(canvas);
                        // One animation step per draw; going below 0 clamps the counter and moves
                        // to state 2, which then draws the last frame.
                        remainingMSecForShoot--;
                        if (remainingMSecForShoot < 0) {
                            remainingMSecForShoot = 0;
                            gameStatus = 2;
                        }
                    }
                    // Checked every state-1 frame until decided: three round wins out of five
                    // settle the match. For example, myScore true in rounds 1, 2 and 4 gives
                    // finalWinner2 1. Unplayed rounds are false and count for neither side.
                    if(finalWinner2 == -1) {
                        int myScoreCnt = 0, yourScoreCnt = 0;
                        for (int i = 0; i < 5; i++) {
                            if (myScore[i] == true) myScoreCnt++;
                            if (yourScore[i] == true) yourScoreCnt++;
                        }
                        if (myScoreCnt >= 3) finalWinner2 = 1;
                        else if (yourScoreCnt >= 3) finalWinner2 = 0;
                    }
                }
            } else if (gameStatus == 2) {
                // The result screen holds the figures on their final frames. A side that has
                // tapped restart stops one figure being drawn: restartB hides the one at rectA,
                // and restartA the one at rectB.
                canvas.drawBitmap(imgBgR, null, new Rect(0, 0, DW, DH / 2), null);
                canvas.drawBitmap(GameImages.imgBg, null, new Rect(0, DH / 2, DW, DH), null);
                if (winner == 0) { // winner is A - draw me
                    if (restartB ==false) {
                        if (isFoul[inning-1]==false) {
                            canvas.drawBitmap(imgShootResized[imgShoot[0].length - 1],
                                    null, rectA, null);
                        } else {
                            canvas.drawBitmap(imgShootResized[0], null, rectA, null);
                        }} if (restartA == false) {
                        if (isFoul[inning-1]==false) {
                            canvas.drawBitmap(imgGunnedRevResized[imgGunned[0].length - 1],
                                    null, rectB, null);
                        } else {
                            canvas.drawBitmap(imgGunnedRevResized[0], null, rectB, null);
                        }
                    }
                } else { // winner is B - draw you
                    if (restartB ==false) {
                        if (isFoul[inning-1]==false) {
                            canvas.drawBitmap(imgGunnedResized[imgGunned[0].length - 1],
                                    null, rectA, null);
                        }else{
                            canvas.drawBitmap(imgGunnedResized[0], null,
                                    rectA, null);
                        }
                    }
                    if (restartA == false) {
                        if (isFoul[inning-1]==false) {
                            canvas.drawBitmap(imgShootRevResized[imgShoot[0].length - 1],
                                    null, rectB, null);
                        }else{
                            canvas.drawBitmap(imgShootRevResized[0], null, rectB, null);
                        }
                    }
                }
                // The blood mark goes on the box at APos when winner is 0 and at BPos otherwise.
                int enemyPosX, enemyPosY;
                if(winner==0){ enemyPosX = APosX; enemyPosY = APosY; }
                else { enemyPosX = BPosX; enemyPosY = BPosY; }

                Rect r;
                // p picks the anchor: 0 to 2 are top-left, top-middle and top-right, 3 and 4 are
                // the left and right middles, and 5, 6 and any other value are bottom-left,
                // bottom-middle and bottom-right. The blood image is centred on that point, so p 4
                // with a 180 box at (100,200) centres it at (280,290).
                if(p==0)
                    r = new Rect(enemyPosX - GameImages.bloodW/2, enemyPosY - GameImages.bloodH/2, enemyPosX - GameImages.bloodW/2 + GameImages.bloodW, enemyPosY - GameImages.bloodH/2 + GameImages.bloodH);
                else if(p==1)
                    r = new Rect(enemyPosX - GameImages.bloodW/2 + enemyWidth/2, enemyPosY - GameImages.bloodH/2, enemyPosX - GameImages.bloodW/2 + enemyWidth/2 + GameImages.bloodW, enemyPosY - GameImages.bloodH/2 + GameImages.bloodH);
                else if(p==2)
                    r = new Rect(enemyPosX - GameImages.bloodW/2 + enemyWidth, enemyPosY - GameImages.bloodH/2, enemyPosX - GameImages.bloodW/2 + enemyWidth + GameImages.bloodW, enemyPosY - GameImages.bloodH/2 + GameImages.bloodH);
                else if(p==3)
                    r = new Rect(enemyPosX - GameImages.bloodW/2, enemyPosY - GameImages.bloodH/2 + enemyHeight/2, enemyPosX - GameImages.bloodW/2 + GameImages.bloodW, enemyPosY - GameImages.bloodH/2 + enemyHeight/2 + GameImages.bloodH);
                else if(p==4)
                    r = new Rect(enemyPosX - GameImages.bloodW/2 + enemyWidth, enemyPosY - GameImages.bloodH/2 + enemyHeight/2, enemyPosX - GameImages.bloodW/2 + enemyWidth + GameImages.bloodW, enemyPosY - GameImages.bloodH/2 + enemyHeight/2 + GameImages.bloodH);
                else if(p==5)
                    r = new Rect(enemyPosX - GameImages.bloodW/2, enemyPosY - GameImages.bloodH/2 + enemyHeight, enemyPosX - GameImages.bloodW/2 + GameImages.bloodW, enemyPosY - GameImages.bloodH/2 + enemyHeight + GameImages.bloodH);
                else if(p==6)
                    r = new Rect(enemyPosX - GameImages.bloodW/2 + enemyWidth/2, enemyPosY - GameImages.bloodH/2 + enemyHeight, enemyPosX - GameImages.bloodW/2 + enemyWidth/2 + GameImages.bloodW, enemyPosY - GameImages.bloodH/2 + enemyHeight + GameImages.bloodH);
                else
                    r = new Rect(enemyPosX - GameImages.bloodW/2 + enemyWidth, enemyPosY - GameImages.bloodH/2 + enemyHeight, enemyPosX - GameImages.bloodW/2 + enemyWidth + GameImages.bloodW, enemyPosY - GameImages.bloodH/2 + enemyHeight + GameImages.bloodH);

                // No blood after a foul. Once restartA is set, blood shows only when winner is 0;
                // once restartB alone is set, only when winner is 1.
                if(isFoul[inning-1]==false){
                    if(restartA) { if (winner == 0)  canvas.drawBitmap(GameImages.imgBlood, null, r, null);   }
                    else if(restartB) { if (winner == 1) canvas.drawBitmap(GameImages.imgBlood, null, r, null);  }
                    else canvas.drawBitmap(GameImages.imgBlood, null, r, null);
                }
                drawBulletMark(canvas);
                // For the first 30 result frames, the foul banner shows over the scoreboard. It is
                // upright at 60% of the height when winner is 0, and rotated at 30% otherwise; the
                // rotated rectangle spans twice the bitmap's own size.
                if(foul > 0){
                    drawScoreBoard(canvas);
                    if(winner==0) { // me- winner
                        canvas.drawBitmap(GameImages.imgFoul, null, new Rect(DW/2-GameImages.foulW, DH/10*6-GameImages.foulH, DW/2+GameImages.foulW, DH/10*6+GameImages.foulH), null);
                    }
                    else {// you winner
                        canvas.drawBitmap(imgFoulR, null, new Rect(DW/2-imgFoulR.getWidth(), DH/10*3-imgFoulR.getHeight(), DW/2+imgFoulR.getWidth(), DH/10*3+imgFoulR.getHeight()), null);
                    }
                    foul--;
                }else {
                    // After round five, the round winner is replaced by the match winner, so the
                    // messages below announce the match result.
                    if (inning == 5) {
                        getFinalWinner();
                        winner = finalWinner;
                    }
                    if(restartA == false) {
                        // Each half waits until its counter passes 50; because the old value is
                        // compared, the first message appears on the 52nd frame.
                        if(showWinnerMessageACnt++>50){
                            // When both halves show it, showWinnerMessage runs twice per frame and
                            // so advances winnerMsgCnt by two.
                            showWinnerMessage(canvas, winner);
                            String timeMessageA;
                            if (winner == 0) timeMessageA = "Player 2's Draw & fire time: ";
                            else timeMessageA = "Player 1's Draw & fire time: ";
                            // Seconds rounded to two decimals: 37 ticks gives 0.02*37*100 = 74,
                            // shown as 0.74 Sec. Index inning-1 is the round just played, since
                            // inning advanced at the shot.
                            timeMessageA += (Math.round(0.02 * shootTimeResult[inning-1] * 100) / 100.0)+" Sec";
                            pnt.setTextSize(DW/25);
                            pnt.setColor(0xffff0000);
                            canvas.save();
                            // The upper text is rotated, filled red, then outlined in black with a
                            // 4-pixel stroke over the same glyphs; the style goes back to FILL so
                            // later text is not outlined.
                            canvas.rotate(180f, DW/2, DH/100*22);
                            canvas.drawText(timeMessageA, DW/2, DH/100*22, pnt);
                            pnt.setStyle(Paint.Style.STROKE);
                            pnt.setStrokeWidth(4);
                            pnt.setColor(0xff000000);
                            canvas.drawText(timeMessageA, DW/2, DH/100*22, pnt);
                            pnt.setStyle(Paint.Style.FILL);
                            canvas.restore();
                        }
                    }
                    if(restartB == false) {
                        if(showWinnerMessageBCnt++>50){
                            showWinnerMessage(canvas, winner);
                            String timeMessageB;
                            if (winner == 1) timeMessageB = "Player 1's draw & fire time: ";
                            else timeMessageB = "Player 2's draw & fire time: ";
                            // The lower text uses the same time as the upper one, drawn upright in
                            // yellow with the same black outline.
                            timeMessageB += (Math.round(0.02 * shootTimeResult[inning-1] * 100) / 100.0)+" Sec";
                            pnt.setTextSize(DW/25);
                            pnt.setColor(0xffffff00);
                            canvas.drawText(timeMessageB, DW/2, DH/100*77, pnt);
                            pnt.setStyle(Paint.Style.STROKE);
                            pnt.setStrokeWidth(4);
                            pnt.setColor(0xff000000);
                            canvas.drawText(timeMessageB, DW/2, DH/100*77, pnt);
                            pnt.setStyle(Paint.Style.FILL);
                        }
                    }
                    // At match end, the statistics screen waits 150 frames after the round result,
                    // then repaints both backgrounds over it.
                    if(inning==5 || finalWinner2 != -1) {
                        if(finalResultShowCnt++>150){
                            canvas.drawBitmap(imgBgR, null, new Rect(0, 0, DW, DH / 2), null);
                            canvas.drawBitmap(GameImages.imgBg, null, new Rect(0, DH / 2, DW, DH), null);
                            // getResultFlag makes the best and average times be computed once, on
                            // the first frame of this screen.
                            if(getResultFlag == false){  // show final result
                                getHighTime();
                                getAvgTime();
                                getResultFlag = true;
                            }
                            // All four strings round ticks the same way; an average of 36.5 ticks
                            // shows as 0.73 Sec.
                            String aTime1 = "Best Draw & Fire Time: "+ Math.round(0.02 * highA * 100) / 100.0+" Sec";
                            String aTime2 = "Average Draw & Fire Time: "+ Math.round(0.02 * avgA * 100) / 100.0+" Sec";
                            String bTime1 = "Best Draw & Fire Time: "+ Math.round(0.02 * highB * 100) / 100.0+" Sec";
                            String bTime2 = "Average Draw & Fire Time: "+ Math.round(0.02 * avgB * 100) / 100.0+" Sec";
                            pnt.setTextSize(DW/25);
                            pnt.setColor(Color.rgb(124, 79, 44));
                            showWinnerMessage(canvas, finalWinner2);
                            // A side with no non-foul wins has count 0, so its average is 0/0,
                            // NaN, which fails this test and hides its lines. The upper rotated
                            // lines show the yourScore side at 25% and 20% of the height; the
                            // lower lines show the myScore side at 75% and 80%.
                            if(avgB >= 0.001) {
                                pnt.setColor(0xffff0000);
                                canvas.save();
                                canvas.rotate(180f, DW/2, DH/100*25);
                                canvas.drawText(bTime1, DW/2, DH/100*25, pnt);
                                pnt.setStyle(Paint.Style.STROKE);
                                pnt.setStrokeWidth(4);
                                pnt.setColor(0xff000000);
                                canvas.drawText(bTime1, DW/2, DH/100*25, pnt);
                                pnt.setStyle(Paint.Style.FILL);
                                pnt.setColor(0xffff0000);
                                canvas.restore();
                                canvas.save();
                                canvas.rotate(180f, DW/2, DH/100*20);
                                canvas.drawText(bTime2, DW/2, DH/100*20, pnt);
                                pnt.setStyle(Paint.Style.STROKE);
                                pnt.setStrokeWidth(4);
                                pnt.setColor(0xff000000);
                                canvas.drawText(bTime2, DW/2, DH/100*20, pnt);
                                pnt.setStyle(Paint.Style.FILL);
                                canvas.restore();
                            }
                            if(avgA >= 0.001 ) {
                                pnt.setColor(0xffffff00);
                                canvas.drawText(aTime1, DW/2, DH/100*75, pnt);
                                canvas.drawText(aTime2, DW/2, DH/100*80, pnt);
                                pnt.setStyle(Paint.Style.STROKE);
                                pnt.setStrokeWidth(4);
                                pnt.setColor(0xff000000);
                                canvas.drawText(aTime1, DW/2, DH/100*75, pnt);
                                canvas.drawText(aTime2, DW/2, DH/100*80, pnt);
                                pnt.setStyle(Paint.Style.FILL);
                            }
                        }}
                    // The scoreboard is drawn last so the round marks stay visible, including over
                    // the statistics screen.
                    drawScoreBoard(canvas);
                    // Buttons appear after 100 frames. A side that has already tapped shows Ready
                    // instead; otherwise it gets Start while the match is open and Again once
                    // finalWinner2 is set.
                    if(showButtonCnt++>100){
                        if(restartA)	{ canvas.save();
                            canvas.rotate(180f, DW/2, DH*1/12);
                            pnt.setTextSize(DW/10);
                            pnt.setColor(Color.rgb(124, 79, 44));
                            canvas.drawText("Ready", DW/2, DH*1/12, pnt);
                            canvas.restore(); }else
                        {
                            if(finalWinner2 == -1) {
                                if (startATab == false) {
                                    canvas.drawBitmap(imgStart1R, null, rA, null);
                                } else {
                                    canvas.drawBitmap(imgStart2R, null, rA, null);
                                }
                            }else{
                                if(againATab == false) canvas.drawBitmap(imgAgain1R, null, rA, null);
                                else canvas.drawBitmap(imgAgain2R, null, rA, null);
                            }
                        }
                        // The lower button uses rB at startBY, the same rectangle the touch
                        // handler tests in state 2.
                        if(restartB) {
                            pnt.setTextSize(DW/10);
                            pnt.setColor(Color.rgb(124, 79, 44));
                            canvas.drawText("Ready", DW/2, DH*9/10, pnt);
                        }
                        else{
                            if(finalWinner2 == -1) {
                                if(startBTab==false)
                                    canvas.drawBitmap(GameImages.imgStartShort1, null, rB, null);
                                else
                                    canvas.drawBitmap(GameImages.imgStartShort2, null, rB, null);
                            }else{
                                if(againBTab == false) canvas.drawBitmap(GameImages.imgAgain1, null, rB, null);
                                else canvas.drawBitmap(GameImages.imgAgain2, null, rB, null);
                            }
                        }
                        // The back arrow here uses the result-screen rectangle rC, again matching
                        // the state-2 touch test.
                        if(backTab==false) canvas.drawBitmap(GameImages.imgLeftArrow1, null, rC, null);
                        else canvas.drawBitmap(GameImages.imgLeftArrow2, null, rC, null);
                    }

                }
            }
            super.onDraw(canvas);
        }
        /**
         * Plays the 17-frame win and lose animation, holds its last frame, then switches to the
         * 15-frame loop. The stop flag is set when the count before the increment, taken mod 136,
         * is 128 to 135. From then on the last frame shows until winnerMsgStopCnt passes 50. After
         * that the counters reset, and winnerLoop stays true until initGame. winnerType 0 puts the
         * win art on the top half, rotated, and the lose art on the bottom half.
         */
        void showWinnerMessage(Canvas canvas, int winnerType){
            // The old count is tested, but the frame index below uses the new one, so frames run
            // 0..16 over 136 calls at 8 calls per frame.
            if(winnerMsgCnt++%136/8==16) winnerMsgStopFlag = true;
            if(winnerMsgStopFlag) winnerMsgStopCnt++;
            if(winnerMsgStopCnt==0){
                if(winnerLoop == false) {
                    if (winnerType == 0) { // you win
                        // Winner art is drawn larger (half-extent 8/10 of winW) than loser art
                        // (2/3 of winW); the upper image centres at 40% of the height and the
                        // lower at 62%.
                        canvas.drawBitmap(imgYouWinR[(winnerMsgCnt % 136) / 8], null,
                                new Rect((DW / 2) - GameImages.winW * 8 / 10, DH / 100 * 40 - GameImages.winH * 8 / 10,
                                        (DW / 2) + GameImages.winW * 8 / 10, DH / 100 * 40 + GameImages.winH * 8 / 10), null);
                        canvas.drawBitmap(GameImages.imgYouLose[(winnerMsgCnt % 136) / 8], null,
                                new Rect(DW / 2 - GameImages.winW / 3 * 2, DH / 100 * 62 - GameImages.winH / 3 * 2,
                                        DW / 2 + GameImages.winW / 3 * 2, DH / 100 * 62 + GameImages.winH / 3 * 2), null);

                    } else {//me win
                        canvas.drawBitmap(imgYouLoseR[(winnerMsgCnt % 136) / 8], null,
                                new Rect(DW / 2 - GameImages.winW / 3 * 2, DH / 100 * (40) - GameImages.winH / 3 * 2,
                                        DW / 2 + GameImages.winW / 3 * 2, DH / 100 * (40) + GameImages.winH / 3 * 2), null);
                        canvas.drawBitmap(GameImages.imgYouWin[(winnerMsgCnt % 136) / 8], null,
                                new Rect(DW / 2 - GameImages.winW * 8 / 10, DH / 100 * (62) - GameImages.winH * 8 / 10,
                                        DW / 2 + GameImages.winW * 8 / 10, DH / 100 * (62) + GameImages.winH * 8 / 10), null);
                    }
                }else{
                    // In loop mode, (winnerMsgCnt%120)/8 covers the 15 loop frames, index 0..14.
                    if (winnerType == 0) { // you win
                        canvas.drawBitmap(imgYouWinLoopR[(winnerMsgCnt%120) / 8], null,
                                new Rect((DW / 2) - GameImages.winW * 8 / 10, DH / 100 * 40 - GameImages.winH * 8 / 10,
                                        (DW / 2) + GameImages.winW * 8 / 10, DH / 100 * 40 + GameImages.winH * 8 / 10), null);
                        canvas.drawBitmap(GameImages.imgYouLoseLoop[(winnerMsgCnt%120) / 8], null,
                                new Rect(DW / 2 - GameImages.winW / 3 * 2, DH / 100 * 62 - GameImages.winH / 3 * 2,
                                        DW / 2 + GameImages.winW / 3 * 2, DH / 100 * 62 + GameImages.winH / 3 * 2), null);

                    } else {//me win
                        canvas.drawBitmap(imgYouLoseLoopR[(winnerMsgCnt%120) / 8], null,
                                new Rect(DW / 2 - GameImages.winW / 3 * 2, DH / 100 * (40) - GameImages.winH / 3 * 2,
                                        DW / 2 + GameImages.winW / 3 * 2, DH / 100 * (40) + GameImages.winH / 3 * 2), null);
                        canvas.drawBitmap(GameImages.imgYouWinLoop[(winnerMsgCnt%120) / 8], null,
                                new Rect(DW / 2 - GameImages.winW * 8 / 10, DH / 100 * (62) - GameImages.winH * 8 / 10,
                                        DW / 2 + GameImages.winW * 8 / 10, DH / 100 * (62) + GameImages.winH * 8 / 10), null);

                    }
                }
            }
            else{
                // While held, each side shows the last frame of whichever animation is current: 16
                // for the one-shot set, 14 for the loop.
                if(winnerLoop == false) {
                    if (winnerType == 0) { // you win me lost
                        canvas.drawBitmap(imgYouWinR[16], null,
                                new Rect((DW / 2) - GameImages.winW * 8 / 10, DH / 100 * 40 - GameImages.winH * 8 / 10,
                                        (DW / 2) + GameImages.winW * 8 / 10, DH / 100 * 40 + GameImages.winH * 8 / 10), null);
                        canvas.drawBitmap(GameImages.imgYouLose[16], null,
                                new Rect(DW / 2 - GameImages.winW / 3 * 2, DH / 100 * 62 - GameImages.winH / 3 * 2,
                                        DW / 2 + GameImages.winW / 3 * 2, DH / 100 * 62 + GameImages.winH / 3 * 2), null);

                    } else {//me win you lost
                        canvas.drawBitmap(imgYouLoseR[16], null,
                                new Rect(DW / 2 - GameImages.winW / 3 * 2, DH / 100 * (40) - GameImages.winH / 3 * 2,
                                        DW / 2 + GameImages.winW / 3 * 2, DH / 100 * (40) + GameImages.winH / 3 * 2), null);
                        canvas.drawBitmap(GameImages.imgYouWin[16], null,
                                new Rect(DW / 2 - GameImages.winW * 8 / 10, DH / 100 * (62) - GameImages.winH * 8 / 10,
                                        DW / 2 + GameImages.winW * 8 / 10, DH / 100 * (62) + GameImages.winH * 8 / 10), null);

                    }
                }else {
                    if (winnerType == 0) { // you win me lost
                        canvas.drawBitmap(imgYouWinLoopR[14], null,
                                new Rect((DW / 2) - GameImages.winW * 8 / 10, DH / 100 * 40 - GameImages.winH * 8 / 10,
                                        (DW / 2) + GameImages.winW * 8 / 10, DH / 100 * 40 + GameImages.winH * 8 / 10), null);
                        canvas.drawBitmap(GameImages.imgYouLoseLoop[14], null,
                                new Rect(DW / 2 - GameImages.winW / 3 * 2, DH / 100 * 62 - GameImages.winH / 3 * 2,
                                        DW / 2 + GameImages.winW / 3 * 2, DH / 100 * 62 + GameImages.winH / 3 * 2), null);

                    } else {//me win you lost
                        canvas.drawBitmap(imgYouLoseLoopR[14], null,
                                new Rect(DW / 2 - GameImages.winW / 3 * 2, DH / 100 * (40) - GameImages.winH / 3 * 2,
                                        DW / 2 + GameImages.winW / 3 * 2, DH / 100 * (40) + GameImages.winH / 3 * 2), null);
                        canvas.drawBitmap(GameImages.imgYouWinLoop[14], null,
                                new Rect(DW / 2 - GameImages.winW * 8 / 10, DH / 100 * (62) - GameImages.winH * 8 / 10,
                                        DW / 2 + GameImages.winW * 8 / 10, DH / 100 * (62) + GameImages.winH * 8 / 10), null);

                    }
                }
            }
            // After 50 held calls, the counters restart from 0 and the loop animation takes over.
            if(winnerMsgStopCnt>50){
                winnerMsgStopCnt = 0; winnerMsgCnt = 0;
                winnerMsgStopFlag = false;
                winnerLoop = true;
            }
        }
        /**
         * Same play-then-hold pattern at twice the speed: 68 calls at 4 per frame, holding when
         * the old count mod 68 is 64 to 67. It shares winnerMsgCnt and the hold state with
         * showWinnerMessage. finalWinner2 0 puts the win art on top; the lower image's frame index
         * comes from winnerMsgCnt2.
         */
        void showFinalWinnerMessage(Canvas canvas){
            if(winnerMsgCnt++%68/4==16) winnerMsgStopFlag = true;
            if(winnerMsgStopFlag) winnerMsgStopCnt++;
            if(winnerMsgStopCnt==0){
                if(finalWinner2==0) {
                    canvas.drawBitmap(imgYouWinR[(winnerMsgCnt%68)/4], null,
                            new Rect(DW/2-GameImages.winW*8/10, DH/100*40-GameImages.winH*8/10, DW/2+GameImages.winW*8/10, DH/100*40+GameImages.winH*8/10), null);
                    canvas.drawBitmap(GameImages.imgYouLose[(winnerMsgCnt2%68)/4], null,
                            new Rect(DW/2-GameImages.winW/3*2, DH/100*62-GameImages.winH/3*2, DW/2+GameImages.winW/3*2, DH/100*62+GameImages.winH/3*2), null);

                }else{//me lost you won
                    canvas.drawBitmap(imgYouLoseR[(winnerMsgCnt%68)/4], null,
                            new Rect(DW/2-GameImages.winW/3*2, DH/100*(40)-GameImages.winH/3*2, DW/2+GameImages.winW/3*2, DH/100*(40)+GameImages.winH/3*2), null);
                    canvas.drawBitmap(GameImages.imgYouWin[(winnerMsgCnt2%68)/4], null,
                            new Rect(DW/2-GameImages.winW*8/10, DH/100*(62)-GameImages.winH*8/10, DW/2+GameImages.winW*8/10, DH/100*(62)+GameImages.winH*8/10), null);
                }
            }
            else{
                if(finalWinner2==0){
                    canvas.drawBitmap(imgYouWinR[16], null,
                            new Rect(DW/2-GameImages.winW*8/10, DH/100*40-GameImages.winH*8/10, DW/2+GameImages.winW*8/10, DH/100*40+GameImages.winH*8/10), null);
                    canvas.drawBitmap(GameImages.imgYouLose[16], null,
                            new Rect(DW/2-GameImages.winW/3*2, DH/100*62-GameImages.winH/3*2, DW/2+GameImages.winW/3*2, DH/100*62+GameImages.winH/3*2), null);

                }else{//me lost you won
                    canvas.drawBitmap(imgYouLoseR[16], null,
                            new Rect(DW/2-GameImages.winW/3*2, DH/100*(40)-GameImages.winH/3*2, DW/2+GameImages.winW/3*2, DH/100*(40)+GameImages.winH/3*2), null);
                    canvas.drawBitmap(GameImages.imgYouWin[16], null,
                            new Rect(DW/2-GameImages.winW*8/10, DH/100*(62)-GameImages.winH*8/10, DW/2+GameImages.winW*8/10, DH/100*(62)+GameImages.winH*8/10), null);

                }
            }
            // After 50 held calls, the animation restarts from frame 0; no loop phase follows
            // here.
            if(winnerMsgStopCnt>50){ winnerMsgStopCnt = 0; winnerMsgCnt = 0; winnerMsgStopFlag = false; }
        }
        /**
         * Upper-half version only: rotated win art at 40% height when winner is 0, rotated lose
         * art otherwise, with the same 4-calls-per-frame timing on winnerMsgCnt.
         */
        void showWinnerMessageA(Canvas canvas){
            if(winnerMsgCnt++%68/4==16) winnerMsgStopFlag = true;
            if(winnerMsgStopFlag) winnerMsgStopCnt++;
            if(winnerMsgStopCnt==0){
                if(winner==0)
                    canvas.drawBitmap(imgYouWinR[(winnerMsgCnt%68)/4], null,
                            new Rect(DW/2-GameImages.winW*8/10, DH/100*40-GameImages.winH*8/10, DW/2+GameImages.winW*8/10, DH/100*40+GameImages.winH*8/10), null);
                else // youLose
                    canvas.drawBitmap(imgYouLoseR[(winnerMsgCnt%68)/4], null,
                            new Rect(DW/2-GameImages.winW/3*2, DH/100*40-GameImages.winH/3*2, DW/2+GameImages.winW/3*2, DH/100*40+GameImages.winH/3*2), null);
            }
            else{
                if(winner==0)
                    canvas.drawBitmap(imgYouWinR[16], null,
                            new Rect(DW/2-GameImages.winW*8/10, DH/100*40-GameImages.winH*8/10, DW/2+GameImages.winW*8/10, DH/100*40+GameImages.winH*8/10), null);
                else
                    canvas.drawBitmap(imgYouLoseR[16], null,
                            new Rect(DW/2-GameImages.winW/3*2, DH/100*40-GameImages.winH/3*2, DW/2+GameImages.winW/3*2, DH/100*40+GameImages.winH/3*2), null);
            }
            if(winnerMsgStopCnt>50){
                winnerMsgStopCnt = 0; winnerMsgCnt = 0;
                winnerMsgStopFlag = false;
            }
        }
        /**
         * Lower-half counterpart with its own counter set, so the two halves can animate
         * independently; the upright lose art shows when winner is 0 and the win art otherwise, at
         * 62% height.
         */
        void showWinnerMessageB(Canvas canvas){
            if(winnerMsgCnt2++%68/4==16) winnerMsgStopFlag2 = true;
            if(winnerMsgStopFlag2) winnerMsgStopCnt2++;
            if(winnerMsgStopCnt2==0){
                if(winner==0)
                    canvas.drawBitmap(GameImages.imgYouLose[(winnerMsgCnt2%68)/4], null,
                            new Rect(DW/2-GameImages.winW/3*2, DH/100*62-GameImages.winH/3*2, DW/2+GameImages.winW/3*2, DH/100*62+GameImages.winH/3*2), null);
                else
                    canvas.drawBitmap(GameImages.imgYouWin[(winnerMsgCnt2%68)/4], null,
                            new Rect(DW/2-GameImages.winW*8/10, DH/100*62-GameImages.winH*8/10, DW/2+GameImages.winW*8/10, DH/100*62+GameImages.winH*8/10), null);
            }
            else{
                if(winner==0)
                    canvas.drawBitmap(GameImages.imgYouLose[16], null,
                            new Rect(DW/2-GameImages.winW/3*2, DH/100*62-GameImages.winH/3*2, DW/2+GameImages.winW/3*2, DH/100*62+GameImages.winH/3*2), null);
                else
                    canvas.drawBitmap(GameImages.imgYouWin[16], null,
                            new Rect(DW/2-GameImages.winW*8/10, DH/100*62-GameImages.winH*8/10, DW/2+GameImages.winW*8/10, DH/100*62+GameImages.winH*8/10), null);
            }
            if(winnerMsgStopCnt2>50){
                winnerMsgStopCnt2 = 0; winnerMsgCnt2 = 0;
                winnerMsgStopFlag2 = false;
            }
        }
        /**
         * Counts myScore true against every other entry, unplayed rounds included, and gives the
         * match to 1 when myScore has at least as many. For example, true, false, true, true,
         * false is 3 to 2, so finalWinner is 1.
         */
        void getFinalWinner(){
            int myScoreCnt = 0, yourScoreCnt = 0;
            for(int i=0; i<5; i++){
                if(myScore[i]==true) myScoreCnt++;
                else yourScoreCnt++;
            }
            if(myScoreCnt>=yourScoreCnt) finalWinner = 1;
            else finalWinner = 0;
            Log.d("FianlWinner: ",finalWinner+"");
        }
        /**
         * Finds the fewest ticks among each side's non-foul wins, starting from 100000, which
         * remains when a side has none. For example, myScore rounds of 40 and 33 ticks give highA
         * 33, shown as 0.66 Sec.
         */
        void getHighTime(){
            highA = 100000; highB = 100000;
            for (int i = 0; i < 5; i++) {
                if (myScore[i] == true && isFoul[i] == false) {
                    if (shootTimeResult[i] < highA)
                        highA = shootTimeResult[i];
                }
                if (yourScore[i] == true && isFoul[i] == false) {
                    if (shootTimeResult[i] < highB)
                        highB = shootTimeResult[i];
                }
            }
        }

        /**
         * Averages ticks over the same non-foul wins: 40 and 33 give 73/2 = 36.5 ticks. A side
         * that won only on the other side's fouls ends with count 0.
         */
        void getAvgTime(){
            int sumA = 0, sumB = 0, countA = 0, countB = 0;
            Log.d("FinalWinner2 : ", finalWinner2+"");
            for (int i = 0; i < 5; i++) {
                if (myScore[i] == true && isFoul[i] == false) {
                    sumA += shootTimeResult[i];
                    countA++;
                }
                if(yourScore[i] == true && isFoul[i] == false){
                    sumB+=shootTimeResult[i];
                    countB++;
                }
                Log.d("파울:",isFoul[i]+",  myScore :"+myScore[i] + ",   yourScore :" + yourScore[i]+",  shootingTime:"+shootTimeResult[i]);
            }
            avgA = (double)sumA/countA;
            avgB = (double)sumB/countB;
        }
        /**
         * Handles down, move and up separately. Down and move only light buttons, except in state
         * 1, where down is the shot itself; up carries out button actions. It returns true on
         * every path, so the view keeps receiving the rest of each gesture.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchedX = (int) event.getX();
                touchedY = (int)event.getY();
                Log.d("touched xy : ", touchedX + ", " + touchedY);
                if (gameStatus == 0) {
                    // Button hits are inclusive rectangle tests in screen pixels; on the start
                    // screen, the lower button and arrow use their _init Ys.
                    if (touchedX >= startAX && touchedX <= startAX + startAW && touchedY >= startAY
                            && touchedY <= startAY + startAH) {
                        startATab=true;
                    }
                    if(touchedX >= startBX && touchedX <= startBX + startBW && touchedY >= startBY_init
                            && touchedY <= startBY_init + startBH){
                        startBTab = true;
                    }
                    if(touchedX >= leftArrX && touchedX <= leftArrX + leftArrW && touchedY >= leftArrY_init
                            && touchedY <= leftArrY_init + leftArrH ){
                        backTab = true;
                    }
                } else if (gameStatus == 1) {
                    // Every down in state 1 plays the sound, including taps after the round is
                    // decided.
                    soundShoot();
                    // Only the first tap of a round counts.
                    if (winner == 0 || winner == 1)
                        return true; // No more shooting
                    // The tap's half of the screen decides the target: above DH/2 it is tested
                    // against B, below against A. The point is shifted into the bitmap's own
                    // coordinates, so only non-zero pixels of frame 0 count as a hit, not the
                    // whole box.
                    if(touchedY<DH/2){
                        // A shoot B
                        boolean r = getBitmapRegion(imgShootRevResized[0], false)
                                .contains(touchedX - BPosX,
                                        touchedY - BPosY);
                        Log.d("상대방getBitmapRegion:",imgShootRevResized[0].getWidth()+"x"+imgShootRevResized[0].getHeight());
                        // Upper-half hit: winner 0 and the round to yourScore. A miss is a foul
                        // that gives the round to myScore with winner 1 and a 30-frame banner.
                        if (r) {winner = 0;
                            myScore[inning]=false; yourScore[inning]=true;
                        } else {
                            winner = 1;foul = 30;
                            myScore[inning] = true; yourScore[inning] = false;
                            isFoul[inning]=true;
                        }
                        // Reaction time counts from the start of play: shootTimeS 144 and a tap at
                        // gameCount 181 record 37 ticks, 0.74 s.
                        shootTimeResult[inning] = gameCount - shootTimeS;
                        Log.d("상대방 gameCount:", gameCount+" ,  시간:"+shootTimeResult[inning]);
                        // inning advances here, so all later reads of this round use inning-1.
                        inning++;
                    }else{
                        // B shoot A
                        boolean r = getBitmapRegion(imgShootResized[0], false)
                                .contains(touchedX - APosX,
                                        touchedY - APosY);
                        // Lower-half hit: winner 1 and the round to myScore. A miss gives the
                        // round to yourScore with winner 0 and a foul.
                        if (r) {winner = 1;
                            myScore[inning]=true; yourScore[inning]=false;
                        } else {winner = 0;foul = 30;
                            myScore[inning] = false; yourScore[inning] = true;
                            isFoul[inning]=true;
                        }
                        shootTimeResult[inning] = gameCount - shootTimeS;
                        Log.d("내 gameCount:", gameCount+" ,  시간:"+shootTimeResult[inning]);
                        inning++;
                    }
                    // fired starts the shot animation in onDraw. After a normal start,
                    // remainingMSecForShoot is 9 here, so the animation is what normally reaches
                    // state 2.
                    fired = true; finalFiredX = touchedX;
                    finalFiredY = touchedY;
                    if (remainingMSecForShoot == 0)
                        gameStatus = 2;
                } else if (gameStatus == 2) {
                    // On the result screen, both press flags are lit, because whether Start or
                    // Again shows depends on finalWinner2.
                    if(touchedX >= startAX && touchedX <= startAX + startAW && touchedY >= startAY
                            && touchedY <= startAY + startAH){
                        againATab = true; startATab = true;
                    }
                    if(touchedX >= startBX && touchedX <= startBX + startBW && touchedY >= startBY
                            && touchedY <= startBY + startBH){
                        againBTab = true; startBTab = true;
                    }

                    // The back arrow uses the result-screen Y here.
                    if(touchedX >= leftArrX && touchedX <= leftArrX + leftArrW && touchedY >= leftArrY
                            && touchedY <= leftArrY + leftArrH){
                        backTab = true;
                    }
                }
                invalidate();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                touchedX = (int) event.getX();
                touchedY = (int) event.getY();
                // Start screen release: a side confirms by lifting over its own button. Once both
                // have, the countdown starts from gameCount 0 with the shot animation set to 9.
                if(gameStatus == 0){
                    if (touchedX >= startAX && touchedX <= startAX + startAW && touchedY >= startAY
                            && touchedY <= startAY + startAH) {
                        startA=true; startATab=false;
                        againATab = false;
                    }
                    if(touchedX >= startBX && touchedX <= startBX + startBW && touchedY >= startBY_init
                            && touchedY <= startBY_init + startBH){
                        startB=true; startBTab=false; againBTab = false;
                    }
                    if(startA && startB){
                        gameStatus = -1; gameCount = 0;
                        remainingMSecForShoot = 9;
                        // Logged only when no round has been played.
                        if(inning==0) 	sendAnalytics("2P Death", "Play Btn");
                    }
                    // Back returns to the start activity. CLEAR_TOP with SINGLE_TOP reuses an
                    // existing instance below this one, and finish removes this screen.
                    if(touchedX >= leftArrX && touchedX <= leftArrX + leftArrW && touchedY >= leftArrY_init
                            && touchedY <= leftArrY_init + leftArrH){
                        GameVa.doNotShowMainScreen = false;
                        backTab = false;
                        Intent intentHome = new Intent(main2Players.this, start.class);
                        intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intentHome.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intentHome);
                        finish();
                    }
                }
                else if (gameStatus == 2) {
                    // start btn
                    if (touchedX >= startAX && touchedX <= startAX + startAW && touchedY >= startAY
                            && touchedY <= startAY + startAH) {
                        // Release over a button marks that side ready for the next round and
                        // clears its pressed art.
                        restartA = true; againATab = false; startATab = false;
                    }
                    if(touchedX >= startBX && touchedX <= startBX + startBW && touchedY >= startBY
                            && touchedY <= startBY + startBH){
                        restartB = true; againBTab = false; startBTab = false;
                    }
                    // Both sides ready. initGame resets round state, including gameStatus 0 and
                    // startA/startB false, so the lines after it set state again. The final
                    // gameStatus = -1 is the value that takes effect, so every new round opens
                    // with the countdown.
                    if (restartA && restartB) {
                        initGame();
                        gameStatus = 1; startA = true; startB = true;
                        startATab = false; startBTab = false; backTab = false;
                        againATab = false; againBTab = false;
                        againATab = false; againBTab = false;
                        remainingMSecForShoot = 9;
                        // FINISH THE 2P GAME
                        if ((inning > 4) || finalWinner2 != -1) {
                            inning = 0;
                            shootTimeResult = new int[5];
                            finalResult = true; restartGame();
                        }
                        gameStatus = -1;
                    }
                    // Back on the result screen resets the match and the round, which leaves
                    // gameStatus 0, the start screen.
                    if(touchedX >= leftArrX && touchedX <= leftArrX + leftArrW && touchedY >= leftArrY
                            && touchedY <= leftArrY + leftArrH){
                        backTab = false;
                        restartGame(); initGame();
                    }
                    invalidate();
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // The press flags follow the finger, so sliding off a button drops its pressed
                // look. Release then retests the position, so lifting away does not trigger the
                // button.
                touchedX = (int) event.getX();
                touchedY = (int) event.getY();
                if (gameStatus == 0) {
                    if (touchedX >= startAX && touchedX <= startAX + startAW && touchedY >= startAY
                            && touchedY <= startAY + startAH) {
                        startATab=true; againATab = true;
                    }else{ startATab = false; againATab = false; }
                    if(touchedX >= startBX && touchedX <= startBX + startBW && touchedY >= startBY_init
                            && touchedY <= startBY_init + startBH){
                        startBTab = true; againBTab = true;
                    }else { startBTab = false;againBTab = false; }
                    if(touchedX >= leftArrX && touchedX <= leftArrX + leftArrW && touchedY >= leftArrY_init
                            && touchedY <= leftArrY_init + leftArrH){
                        backTab = true;
                    }else backTab = false;
                }
                else if (gameStatus == 2) {
                    // The same tracking on the result screen, using the result-screen rectangles.
                    if (touchedX >= startAX && touchedX <= startAX + startAW && touchedY >= startAY
                            && touchedY <= startAY + startAH) {
                        againATab = true; startATab = true;
                    }else {againATab = false; startATab = false; }
                    if(touchedX >= startBX && touchedX <= startBX + startBW && touchedY >= startBY
                            && touchedY <= startBY + startBH){
                        againBTab = true;
                        startBTab = true;
                    }else { againBTab = false;  startBTab = false;}
                    if(touchedX >= leftArrX && touchedX <= leftArrX + leftArrW && touchedY >= leftArrY
                            && touchedY <= leftArrY + leftArrH){
                        backTab = true;
                    }else backTab = false;
                }
                invalidate();
            }
            return true;
        }
        /**
         * Draws the bullet-hole image centred on the deciding tap once fired, or on the latest
         * touch point before that.
         */
        void drawBulletMark(Canvas canvas) {
            pnt.setAntiAlias(true);
            pnt.setColor(Color.RED);
            if(fired == false)
                canvas.drawBitmap(GameImages.imgFail, null, new Rect(touchedX - GameImages.failW / 2, touchedY - GameImages.failH / 2, touchedX + GameImages.failW / 2, touchedY + GameImages.failH / 2), null);
            else {
                canvas.drawBitmap(GameImages.imgFail, null, new Rect(finalFiredX - GameImages.failW / 2, finalFiredY - GameImages.failH / 2, finalFiredX + GameImages.failW / 2, finalFiredY + GameImages.failH / 2), null);

            }
        }
        /**
         * Sends one analytics event through the tracker set in onCreate; the two-argument form
         * below leaves out the label.
         */
        public void sendAnalytics(String c, String a, String l){
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(c)
                    .setAction(a)
                    .setLabel(l)
                    .build());
        }
        public void sendAnalytics(String c, String a){
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(c)
                    .setAction(a)
                    .build());
        }
        /**
         * Builds a Region of the bitmap's non-zero pixels in its own coordinates, used as the
         * exact hit shape of a figure. Rows are scanned bottom to top, and each horizontal run of
         * non-zero pixels is XORed in as a one-pixel-high rectangle. The runs never overlap, so
         * the XOR acts as a union. Any pixel not exactly 0 counts, including partly transparent
         * ones.
         */
        public Region getBitmapRegion(Bitmap bitmap, boolean reversed) {
            Region rgn = null;
            int[] pixels;
            int width, height, i, j, start = 0, end = 0;
            boolean bstarted = false;
            height = bitmap.getHeight();
            width = bitmap.getWidth();
            Log.d("크기 ", height+" * "+width);
            try {
                // One int per pixel; a 180x180 box needs 32,400 entries.
                pixels = new int[width * height];
                int [] tmp = new int[width * height];
                bitmap.getPixels(tmp, 0, width, 0, 0, width, height);
                // Reading the pixel array backwards gives the same result as rotating the image
                // 180 degrees.
                if(reversed==false)
                    pixels=tmp;
                else
                    for(i=0; i<tmp.length; i++) pixels[i] = tmp[tmp.length-i-1];
                // If one of the caught exceptions happens before this line, the method returns
                // null; after it, the method returns the region built so far.
                rgn = new Region(0, 0, 0, 0);
                for (j = height - 1; j >= 0; j--) {
                    for (i = 0; i < width; i++) {
                        // A non-zero pixel opens a run or extends it, so end is always one past
                        // the last non-zero pixel.
                        if (pixels[width * j + i] != 0) {
                            if (!bstarted) {
                                start = i;
                                end = i + 1;
                                bstarted = true;
                            } else {
                                end = i + 1;
                            }
                        } else if (bstarted) {

                            // A zero pixel closes the open run; [start,end) on row j joins the
                            // region.
                            rgn.op(new Region(start, j, end, j + 1), Region.Op.XOR);
                            bstarted = false;
                        }
                    }
                    // Closes a run that reaches the right edge, so rows never carry a run into the
                    // next one.
                    if (bstarted) {
                        rgn.op(new Region(start, j, end, j + 1), Region.Op.XOR);
                        bstarted = false;
                    }
                }
            } catch (IllegalArgumentException e) {} catch (ArrayIndexOutOfBoundsException e) {}
            return rgn;
        }
    }
    /**
     * The constructor runs before onCreate, so the score arrays and round fields exist before the
     * view is built or any touch arrives.
     */
    public  main2Players(){
        restartGame();
    }
    /**
     * Clears the whole match: fresh five-entry arrays, inning 0, both winners -1 and the
     * statistics back to their start values, then a round reset through initGame.
     */
    public void restartGame(){
        inning = 0;
        myScore = new boolean[5];
        yourScore = new boolean[5];
        shootTimeResult = new  int[5];
        isFoul = new boolean[5];
        for(int i=0; i<5; i++)
            myScore[i]=yourScore[i]=isFoul[i]=false;
        initGame();
        finalWinner = finalWinner2 = -1;
        finalInning = 0;
        finalResultShowCnt = 0;
        // 100000 ticks is the same "no time yet" value getHighTime starts from.
        highA = highB = 100000;
        avgA = avgB = 0;
        getResultFlag = false;
    }
    /**
     * Clears one round: gameStatus 0 with gameCount 0, positions to be picked on the next tick,
     * all button and restart flags, the message and frame counters, and a new blood anchor.
     * Scores, inning and remainingMSecForShoot are left alone, so callers that start a round set
     * those themselves.
     */
    public void initGame(){
        gameCount = gameStatus = 0;
        initEnemy = false;
        fired = false;
        winner = -1;
        gunnedCnt = 0;
        showReplayBtn = false;
        startA =false; startB =false; restartA =false; restartB =false;
        foul = 0; shootTimeS = 0; finalResult = false;
        finalFiredX = finalFiredY = 0;
        initEnemyFlag = false;
        startATab = false;
        startBTab = false;
        backTab = false;
        playAgainATab = false;
        playAgainBTab = false;
        againATab = false;
        againBTab = false;
        showButtonCnt = 0;
        winnerMsgCnt = 0;
        winnerMsgStopCnt = 0;
        winnerMsgStopFlag = false;
        winnerMsgCnt2 = 0;
        winnerMsgStopCnt2 = 0;
        winnerMsgStopFlag2 = false;
        // nextInt(8) yields 0..7, one value for each of onDraw's eight anchor cases.
        p = new Random().nextInt(8);
        showWinnerMessageBCnt = showWinnerMessageACnt = 0;
        winnerLoop = false;

    }

}
