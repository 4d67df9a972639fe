package com.selvalin.onesecduel;

import android.app.Activity;
import android.app.Notification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command, not a test: runs the app on a 1080x1920 phone and replays the steps of
 * -Dplay, separated by ';':
 *   wait MS | tap X Y | down X Y | up X Y | aim [A|B] | back | away DAYS | push [BODY] | notification
 * "aim" waits for the duel and taps the middle of the figure (1P: the enemy; 2P: A's or B's);
 * "away" moves the recorded close times DAYS back (the user stays away); "push" delivers a push
 * as the host would; "notification" taps the newest notification. After each step the screen
 * is saved to target/screens/NN-step.png and the screen in front, the analytics events and the
 * notifications are printed. Without steps: start, wait out the splash, save the start screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Phone {

    @Test
    public void play() throws Exception {
        String play = System.getProperty("play", "");
        if (play.trim().isEmpty()) play = "wait 3500";
        Device device = new Device().launch();
        report(device, 0, "launch");
        int step = 0, hitsShown = 0, notificationsShown = 0;
        for (String raw : play.split(";")) {
            String[] a = raw.trim().split("\\s+", 2);
            String[] n = a.length > 1 ? a[1].split("\\s+") : new String[0];
            if (a[0].isEmpty()) continue;
            switch (a[0]) {
                case "wait": device.waitMs(Long.parseLong(n[0])); break;
                case "tap": device.tap(Integer.parseInt(n[0]), Integer.parseInt(n[1])); break;
                case "down": device.down(Integer.parseInt(n[0]), Integer.parseInt(n[1])); break;
                case "up": device.up(Integer.parseInt(n[0]), Integer.parseInt(n[1])); break;
                case "aim": aim(device, n.length > 0 ? n[0] : ""); break;
                case "back": device.back(); break;
                case "away": Device.away(Long.parseLong(n[0])); break;
                case "push": device.push("phone", a.length > 1 ? a[1] : "push"); break;
                case "notification": device.openNotification(); break;
                default: throw new IllegalArgumentException("unknown step: " + raw);
            }
            step++;
            report(device, step, raw.trim());
            for (String hit : Device.hits().subList(hitsShown, Device.hits().size())) System.out.println("  analytics: " + hit);
            hitsShown = Device.hits().size();
            for (Notification no : device.notifications().subList(notificationsShown, device.notifications().size())) {
                System.out.println("  notification: " + no.extras.getString(Notification.EXTRA_TITLE) + " - " + no.extras.getString(Notification.EXTRA_TEXT));
            }
            notificationsShown = device.notifications().size();
        }
    }

    private static void report(Device device, int step, String what) throws Exception {
        Activity top = device.top();
        File file = new File("target/screens", String.format("%02d-%s.png", step, what.replaceAll("[^A-Za-z0-9]+", "_")));
        if (top != null) device.save(file);
        System.out.println("[" + step + "] " + what + " -> " + (top == null ? "(app closed)" : top.getClass().getSimpleName() + ", " + file));
    }

    private static void aim(Device device, String who) {
        Activity top = device.top();
        // the player waits until the duel is on and the figure shows
        for (int i = 0; i < 500 && !((int) Device.get(top, "gameStatus") == 1 && (boolean) Device.get(top, "initEnemyFlag")); i++) {
            device.waitMs(Device.FRAME_MS);
        }
        int size = Device.get(top, "enemyWidth");
        int x = Device.get(top, who.isEmpty() ? "enemyPosX" : who + "PosX");
        int y = Device.get(top, who.isEmpty() ? "enemyPosY" : who + "PosY");
        System.out.println("  aim at " + (x + size / 2) + " " + (y + size / 2));
        device.tap(x + size / 2, y + size / 2);
    }
}
