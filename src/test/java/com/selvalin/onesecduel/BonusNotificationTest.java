/*
 * Checks the bonus notification that a push posts. Closing the app from the start screen records a
 * close time. Device.away ages that record, and localHour sets the local time of day. A later push
 * posts a OneSecDuel notification whose text starts with Bonus only when the record is old enough,
 * the hour is daytime and no bonus was posted yet. Tapping it brings up the start screen.
 */
package com.selvalin.onesecduel;

import android.app.Notification;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The bonus notification a push posts after two days away, once. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class BonusNotificationTest {
    /**
     * The zone is saved before each test and restored after it, because localHour replaces the JVM
     * default time zone.
     */
    TimeZone zone;
    Device device;

    @Before
    public void launch() {
        zone = TimeZone.getDefault();
        device = new Device().home();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** A default time zone in which it is now the given hour. */
    static void localHour(int hour) {
        // The offset is the wanted hour minus the current UTC hour, folded into -12..+14 so a real
        // GMT zone exists. For example, UTC 23 and hour 3 give -20, which folds to +4, and at
        // GMT+4 the clock reads 3.
        int offset = hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        if (offset > 14) offset -= 24;
        if (offset < -12) offset += 24;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
    }

    /** The user leaves the app from the start screen. */
    void close() throws Exception {
        // Back on start finishes the last activity, so the stack empties and onDestroy writes the
        // close time.
        device.back();
        assertNull(device.top());
    }

    @Test
    public void pushAfterTwoDaysAwayPostsTheBonusThatOpensStart() throws Exception {
        long before = System.currentTimeMillis();
        close();
        List<String> lines = Files.readAllLines(new File(Device.context().getFilesDir(), "AppClosedTime").toPath());
        // The newest line is the close just made, so it must lie between the times taken around
        // the close.
        long closed = Long.parseLong(lines.get(lines.size() - 1));
        assertTrue(closed >= before && closed <= System.currentTimeMillis());

        // This moves the recorded close three days earlier, as if the user stayed away that long.
        Device.away(3);
        localHour(12);
        device.push("server", "hello");
        assertEquals(1, device.notifications().size());
        Notification bonus = device.notifications().get(0);
        assertEquals("OneSecDuel", bonus.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(bonus.extras.getString(Notification.EXTRA_TEXT).startsWith("Bonus"));

        // The notification's saved intent is started, and start ends up at the bottom of the
        // stack.
        device.openNotification();
        assertTrue(device.stack.get(0).get() instanceof start);   // with its splash over it
    }

    @Test
    public void noBonusWithoutCloseTimeUnderTwoDaysOutsideHoursOrTwice() throws Exception {
        localHour(12);
        device.push("server", "no close time yet");
        assertEquals(0, device.notifications().size());

        close();
        // Close times shift cumulatively: this day plus the two below leave the close three days
        // back, so the refusal at hour 3 comes from the hour alone.
        Device.away(1);
        device.push("server", "one day away");
        assertEquals(0, device.notifications().size());

        Device.away(2);
        localHour(3);
        device.push("server", "at night");
        assertEquals(0, device.notifications().size());

        localHour(12);
        device.push("server", "first");
        // With every condition met, the second push still adds no notification.
        device.push("server", "second");
        assertEquals(1, device.notifications().size());
    }
}
