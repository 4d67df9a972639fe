/*
 * Runs the launcher screen. onCreate sets up a full-screen portrait window, loads the shared
 * images, installs a StartView and then opens the splash on top of it. StartView lays out a logo
 * and three buttons from the display size and draws each button in its pressed or plain image. It
 * turns a touch sequence into starting the 1P game, the 2P game or the settings screen. On destroy
 * the activity appends the current time to a file in its private files directory.
 */
package com.selvalin.onesecduel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The launcher screen: the 1P death match, 2P duel and settings buttons. A press shows the
 * button's second image; the action runs on release over the same button.
 */
public class start extends AppCompatActivity {
    StartView startView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The title feature has to be requested before setContentView adds content, so these
        // window calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Resources for every GameImages loader, then the images this screen and 1P's final panel draw
        GameImages gameImages = new GameImages(this);
        gameImages.loadImages();
        GameImages.loadInitImages();

        startView = new StartView(this);
        setContentView(startView);

        // 스플래쉬는 3초 후 스스로 닫힌다
        startActivity(new Intent(this, splash.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Touch-up clears the pressed flags before a mode opens, so redrawing on return shows
        // every button in its plain image.
        startView.invalidate();
    }

    /**
     * Records when the app closes, one time in ms a line: the push handler reads the last line.
     */
    @Override
    protected void onDestroy() {
        try {
            // The true argument opens the file for appending, so each close adds one line and
            // earlier times are kept.
            FileWriter writer = new FileWriter(new File(getFilesDir(), "AppClosedTime"), true);
            writer.write(System.currentTimeMillis() + "\n");
            writer.close();
        } catch (IOException e) {
            // A failed write is only logged, and destroy still goes on.
            Log.d("A413 ", "" + e);
        }
        super.onDestroy();
    }

    public class StartView extends View {
        int DW, DH;
        Rect logoRect, onePRect, twoPRect, settingRect;
        boolean onePTab, twoPTab, settingTab;

        public StartView(Context context) {
            super(context);
            DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
            // DW takes the shorter side and DH the longer, so the layout is portrait even if the
            // metrics arrive in landscape.
            DW = Math.min(dm.widthPixels, dm.heightPixels);
            DH = Math.max(dm.widthPixels, dm.heightPixels);

            // 로고와 버튼은 원래 비율을 지킨다
            int logoW = DW * 80 / 100;
            int logoH = logoW * GameImages.logoH / GameImages.logoW;
            // At 1080x1920 the logo is 864 px wide, with its left edge at x=108 and its top at
            // y=230 (1920*12/100 truncated).
            logoRect = new Rect(DW / 2 - logoW / 2, DH * 12 / 100, DW / 2 + logoW / 2, DH * 12 / 100 + logoH);

            // The image width is scaled by DW/1080, so on a 1080 px wide screen the button keeps
            // its natural width, and its height follows the image's ratio.
            int btnW = DW * GameImages.initButtonW / 1080;
            int btnH = btnW * GameImages.initButtonH / GameImages.initButtonW;
            // At DH=1920 the 1P button's top is at 960 and the 2P button's at 1209 (1920*63/100
            // truncated).
            onePRect = new Rect(DW / 2 - btnW / 2, DH * 50 / 100, DW / 2 + btnW / 2, DH * 50 / 100 + btnH);
            twoPRect = new Rect(DW / 2 - btnW / 2, DH * 63 / 100, DW / 2 + btnW / 2, DH * 63 / 100 + btnH);

            // The settings button is square and 1.5 times the scaled image width, with its right
            // edge DW/22 in from the side: at 1080x1920 that edge is x=1031 and the top is y=1593.
            int setW = DW * GameImages.settingW * 3 / 2 / 1080;
            settingRect = new Rect(DW - DW / 22 - setW, DH * 83 / 100, DW - DW / 22, DH * 83 / 100 + setW);
        }

        @Override
        protected void onDraw(Canvas g) {
            // The background is stretched over the whole DW x DH area, and each button uses its
            // second image while its pressed flag is set.
            g.drawBitmap(GameImages.imgBgStart, null, new Rect(0, 0, DW, DH), null);
            g.drawBitmap(GameImages.imgLogo, null, logoRect, null);
            g.drawBitmap(onePTab ? GameImages.img1pDeath2 : GameImages.img1pDeath1, null, onePRect, null);
            g.drawBitmap(twoPTab ? GameImages.img2pDeath2 : GameImages.img2pDeath1, null, twoPRect, null);
            g.drawBitmap(settingTab ? GameImages.imgSettingBtn2 : GameImages.imgSettingBtn1, null, settingRect, null);
            super.onDraw(g);
        }

        @Override
        public boolean onTouchEvent(MotionEvent me) {
            int x = (int) me.getX();
            int y = (int) me.getY();

            // Down and move recompute every flag from the current point, so sliding off a button
            // drops its highlight and sliding onto another lights that one.
            if (me.getAction() == MotionEvent.ACTION_DOWN || me.getAction() == MotionEvent.ACTION_MOVE) {
                onePTab = onePRect.contains(x, y);
                twoPTab = twoPRect.contains(x, y);
                settingTab = settingRect.contains(x, y);
            }
            else if (me.getAction() == MotionEvent.ACTION_UP) {
                // A button fires only if it was pressed before the lift and the finger lifts
                // inside it, and the images a mode needs are loaded before its activity starts.
                if (onePTab && onePRect.contains(x, y)) {
                    GameImages.load1PDImages();
                    startActivity(new Intent(start.this, main1DeathNew.class));
                }
                else if (twoPTab && twoPRect.contains(x, y)) {
                    GameImages.load2PDImages();
                    startActivity(new Intent(start.this, main2Players.class));
                }
                else if (settingTab && settingRect.contains(x, y)) {
                    startActivity(new Intent(start.this, setting.class));
                }
                // The flags are cleared on every release, including one that opened nothing.
                onePTab = twoPTab = settingTab = false;
            }

            invalidate();
            // Consuming the down event is what lets this view receive the move and up events that
            // follow.
            return true;
        }
    }
}
