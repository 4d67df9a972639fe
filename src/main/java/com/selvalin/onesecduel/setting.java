/*
 * Activity that precomputes a grid of layout rectangles for a 1080 x 1920 reference screen and
 * shows a custom view that is redrawn about thirty times a second. A Timer thread posts each
 * redraw to the main thread through the shared handler. The view's drawing adds nothing beyond the
 * default, and touches are consumed without action. Destroying the activity cancels the shared
 * timer, which ends the redraw loop.
 */
package com.selvalin.onesecduel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

public class setting extends AppCompatActivity {
    Timer timer = new Timer();
    private Handler handler = new Handler();
    /**
     * Fixed reference size used for every rectangle; the real display size does not change these
     * values.
     */
    int w=1080,h=1920;
    int rangeS[]=new int[6],rangeE[]=new int[6];
    Rect rect[][],rct[],defaultVal;
    public setting() {
        int x[] = {2,4,6,8,10,12,14,16};
        int y[] = {9,12,15,18,21,24};
        for(int i=0;i<6;i++)rangeE[i]=rangeS[i]=0;
        // Rows follow y and columns follow x, each cell two grid units square; rect[0][0] is
        // (1080*2/18, 1920*9/32, 1080*4/18, 1920*11/32) = (120, 540, 240, 660).
        rect=new Rect[6][8];
        rct=new Rect[2];
        // Positions use an 18 x 32 grid over the w x h reference screen
        for(int j=0;j<y.length;j++)
        for(int i=0;i<x.length;i++)
            rect[j][i]=new Rect(w*x[i]/18,h*y[j]/32,w*(x[i]+2)/18,h*(y[j]+2)/32);
        // Evaluates to (240, 240, 360, 360).
        rct[0]=new Rect(w*4/18,h*4/32,w*6/18,h*6/32);
        rct[1]=new Rect(w*8/18,h*4/32,w*10/18,h*6/32);
        // Five grid units wide and two tall: (240, 1620, 540, 1740).
        defaultVal = new Rect(w * 4 / 18, h * 27 / 32, w * 9 / 18, h * 29 / 32);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(new MyView(this));
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

    }
    public class MyView extends View{
        Context context;
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
        }
        @Override
        public boolean onTouchEvent(MotionEvent me) {
            // Returning true keeps delivering the rest of each gesture to this view.
            return true;
        }
        public MyView(Context context) {
            super(context);
            this.context = context;
            // The task runs on the timer's own thread, so invalidate is posted to the handler
            // instead of called directly; it starts immediately and repeats every 33 ms.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            invalidate();
                        }
                    });
                }
            }, 0, 33);
        }

    }
    @Override
    protected void onDestroy() {
        // Stops the repeating task so it no longer posts redraws once the activity is gone.
        timer.cancel();
        super.onDestroy();
    }
    /**
     * Opens the start activity; the View parameter fits the onClick handler signature.
     */
    public void start(View v){
        Intent intent = new Intent(this, start.class);
        startActivity(intent);
    }
}
