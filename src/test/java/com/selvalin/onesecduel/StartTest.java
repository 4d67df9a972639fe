package com.selvalin.onesecduel;

import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher: splash over it, each button opens its screen, and each mode comes back to it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartTest {

    @Test
    public void startOpensSplashThenEachScreenAndComesBack() throws Exception {
        Device device = new Device().launch();
        assertTrue(device.top() instanceof splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the splash closes itself
        device.frame();
        start home = (start) device.top();
        Set<Thread> timers = Device.timers();        // each screen's ticks end with it

        device.tap(540, 1050);
        assertTrue(device.top() instanceof main1DeathNew);
        device.tap(125, 1670);                       // its home arrow
        assertEquals(home, device.top());
        assertEquals(timers, Device.timers());

        device.tap(540, 1300);
        assertTrue(device.top() instanceof main2Players);
        device.tap(125, 1670);
        assertEquals(home, device.top());
        assertEquals(timers, Device.timers());

        device.tap(540, 1050);
        device.back();                               // the back key leaves the title too
        assertEquals(home, device.top());

        device.tap(960, 1660);
        assertTrue(device.top() instanceof setting);
        device.back();
        assertEquals(home, device.top());
        assertEquals(1, device.stack.size());
        assertEquals(timers, Device.timers());

        // the start screen is drawn whole again: its 1P button sits at (178, 960), 724 x 196
        Bitmap screen = device.frame();
        Bitmap button = GameImages.img1pDeath1;
        for (int x = 60; x < button.getWidth() - 60; x += 60) {
            assertEquals(button.getPixel(x, 20), screen.getPixel(178 + x, 960 + 20));
        }
    }

    @Test
    public void statsAndStoreImagesTakeTheirOwnSizes() {
        new Device().home();
        GameImages.loadStatImages();
        assertEquals(GameImages.statBgH, GameImages.imgStatBg.getHeight());
        GameImages.loadStoreImages(0);
        assertEquals(GameImages.txtDoubleHeartH, GameImages.txtDoubleHeart.getHeight());
    }
}
