package com.selvalin.onesecduel;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the phone under Robolectric: keeps the activity stack (start, what it opens, what
 * finishes), runs the games' timer ticks on the main looper, draws the front screen every frame
 * (the game views advance in onDraw) and delivers taps, the back key and pushes.
 */
class Device {
    static final int FRAME_MS = 20;

    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    Bitmap screen;

    Device launch() {
        ShadowLog.setLoggable("GAv4", android.util.Log.DEBUG);   // hits() reads the tracker's log
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(context(), start.class);
        open(intent);
        frame();
        return this;
    }

    /** The start screen, the splash over it waited out (it closes itself after 3 s). */
    Device home() {
        launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        frame();
        return this;
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Opens what the app started and closes what finished, as the system would. */
    void follow() {
        for (boolean changed = true; changed; ) {
            changed = false;
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                open(next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    ActivityController<? extends Activity> gone = stack.remove(i);
                    if (wasTop) gone.pause();
                    gone.stop().destroy();
                    if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                    changed = true;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() != cls) continue;
                while (stack.size() > i + 1) {
                    ActivityController<? extends Activity> gone = stack.remove(stack.size() - 1);
                    gone.get().finish();
                    gone.pause().stop().destroy();
                }
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    stack.get(i).newIntent(intent).restart().resume();
                    return;
                }
                ActivityController<? extends Activity> old = stack.remove(i);
                old.get().finish();
                old.pause().stop().destroy();
                break;
            }
        }
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /** One frame: due ticks and posts run, then the front screen is drawn. */
    Bitmap frame() {
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        Activity a = top();
        if (a == null) return screen;
        View decor = a.getWindow().getDecorView();
        if (decor.getWidth() == 0) {
            int w = a.getResources().getDisplayMetrics().widthPixels;
            int h = a.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        if (screen == null || screen.getWidth() != decor.getWidth() || screen.getHeight() != decor.getHeight()) {
            screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        }
        decor.draw(new Canvas(screen));
        return screen;
    }

    /** Lets ms of real time pass (the games' java.util.Timer is real), frame by frame. */
    void waitMs(long ms) {
        long end = System.currentTimeMillis() + ms;
        for (long last = System.currentTimeMillis(), now; (now = System.currentTimeMillis()) < end; last = now) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            frame();
            try {
                Thread.sleep(Math.max(0, FRAME_MS - (System.currentTimeMillis() - now)));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** n frames drawn at once: what counts draws moves on, real-time ticks do not. */
    void frames(int n) {
        for (int i = 0; i < n; i++) frame();
    }

    /** A private field of a screen: what the player reads off it, or what a test sets. */
    @SuppressWarnings("unchecked")
    static <T> T get(Object o, String name) {
        try {
            return (T) field(o, name).get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object o, String name, Object value) {
        try {
            field(o, name).set(o, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static java.lang.reflect.Field field(Object o, String name) throws NoSuchFieldException {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** The timer threads still running, each given a moment to end (a cancelled one ends). */
    static Set<Thread> timers() throws InterruptedException {
        Set<Thread> running = new HashSet<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!t.getName().startsWith("Timer-")) continue;
            t.join(50);
            if (t.isAlive()) running.add(t);
        }
        return running;
    }

    void down(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
    }

    void up(int x, int y) {
        touch(MotionEvent.ACTION_UP, x, y);
    }

    void tap(int x, int y) {
        down(x, y);
        up(x, y);
    }

    private void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        top().getWindow().getDecorView().dispatchTouchEvent(e);
        e.recycle();
        frame();
    }

    void back() {
        top().onBackPressed();
        frame();
    }

    /** The host's part of a push: starts the app's messaging service with the message. */
    void push(String from, String body) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", from).putExtra("body", body);
        Robolectric.buildService(FirebaseMessagingService.class, intent).create().startCommand(0, 1).destroy();
    }

    List<Notification> notifications() {
        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    /** Taps the newest notification: its content intent is started. */
    void openNotification() {
        List<Notification> all = notifications();
        Intent intent = shadowOf(all.get(all.size() - 1).contentIntent).getSavedIntent();
        open(intent);
        frame();
    }

    /** Analytics hits the real tracker processed, as its log reports them. */
    static List<String> hits() {
        List<String> hits = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
            if (item.msg.startsWith("Hit delivery requested")) hits.add(item.msg);
        }
        return hits;
    }

    /** The user stays away: every close time the app recorded moves days back. */
    static void away(long days) throws IOException {
        File f = new File(context().getFilesDir(), "AppClosedTime");
        if (!f.exists()) return;
        StringBuilder moved = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new FileReader(f))) {
            for (String s; (s = in.readLine()) != null; ) moved.append(Long.parseLong(s) - days * 86400000L).append('\n');
        }
        try (FileWriter out = new FileWriter(f)) {
            out.write(moved.toString());
        }
    }

    void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
