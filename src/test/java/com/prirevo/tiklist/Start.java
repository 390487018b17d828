package com.prirevo.tiklist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, as a phone's launcher does it, with Robolectric as the host:
 * {@code mvn -B -q test -Dtest=Start}. It starts the replacement of the app's web services on
 * loopback and points the app at it, asks the package manager for the launcher activity,
 * starts it with the launcher's intent, follows it on to the screen it starts, lets that settle,
 * writes the window with its dialogs to {@code target/start.png} and prints the texts shown.
 * Surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws IOException {
        // The server is stopped in finally, so a failing launch still releases it.
        LocalServer server = LocalServer.start(0);
        try {
            start(launch());
        } finally {
            server.stop();
        }
    }

    private static void start(Activity screen) throws IOException {
        File picture = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality of 100 has no effect.
            picture(screen).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + screen.getClass().getName() + "; its window is in " + picture.getAbsolutePath());
        for (String text : texts(screen)) System.out.println("  " + text);
    }

    /** Starts the launcher activity and gives the screen it goes on to, settled. */
    public static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // When the package has no launcher activity, resolveActivity returns null and this line
        // throws.
        ActivityInfo found = context.getPackageManager().resolveActivity(launcher, 0).activityInfo;
        // The intent is given the resolved component because start reads the class name from it.
        Activity first = start(launcher.setClassName(found.packageName, found.name));
        // Only one hop is followed: the first activity the launcher screen started.
        Intent next = shadowOf(first).getNextStartedActivity();
        return next == null ? first : start(next);
    }

    private static Activity start(Intent intent) {
        try {
            // Throws ClassCastException when the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // five seconds of the screen's clock, over as many of the host's, so the answers of
            // its threads and web calls come in too
            for (int i = 0; i < 50; i++) {
                // The real sleep lets background threads progress while the paused main looper's
                // clock is moved ahead. 50 rounds of 100 ms give the five seconds.
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            return activity;
        } catch (ClassNotFoundException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dialogs showing over the screen, the newest last. */
    private static List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        // Only dialogs that are still showing are kept, not every dialog ever shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) showing.add(dialog);
        return showing;
    }

    /** The screen's window, each showing dialog drawn centred over it on a dimmed layer. */
    private static Bitmap picture(Activity screen) {
        View window = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        window.draw(canvas);
        // A black layer at alpha 100 out of 255 dims the screen once, however many dialogs there
        // are.
        if (!dialogs().isEmpty()) canvas.drawColor(Color.argb(100, 0, 0, 0));
        for (Dialog dialog : dialogs()) {
            // sized as its window asks, which the host leaves to the screen's size
            View view = dialog.getWindow().getDecorView();
            WindowManager.LayoutParams size = dialog.getWindow().getAttributes();
            // MATCH_PARENT takes the full picture size exactly, and any other size is capped at
            // it.
            view.measure(View.MeasureSpec.makeMeasureSpec(picture.getWidth(), size.width == WindowManager.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(picture.getHeight(), size.height == WindowManager.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            canvas.save();
            // Centres the dialog. For example, a 300 px wide dialog on a 1080 px picture is
            // shifted 390 px to the right.
            canvas.translate((picture.getWidth() - view.getWidth()) / 2f, (picture.getHeight() - view.getHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
        return picture;
    }

    /** The texts shown, the newest dialog's first. */
    private static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        List<Dialog> dialogs = dialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) texts(dialogs.get(i).getWindow().getDecorView(), texts);
        texts(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void texts(View view, List<String> texts) {
        // A hidden view is skipped together with all of its children.
        if (!view.isShown()) return;
        // Empty texts are left out, so only text that is actually shown is printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), texts);
    }
}
