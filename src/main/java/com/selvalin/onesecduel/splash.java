/*
 * Splash screen that shows its layout full-screen in portrait and closes itself three seconds
 * later; it starts no other activity, so finishing returns to whatever lies beneath it.
 */
package com.selvalin.onesecduel;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;

public class splash extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The fullscreen flag is set before setContentView so the layout is shown without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams. FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        Log.e("*******************", "SplashActivity income!!");
        Handler hd = new Handler();
        // The delayed runnable runs on the main thread after 3000 ms.
        hd.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("스플래쉬에서 타이머 불림", "");
                finish();
            }
        }, 3000);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
