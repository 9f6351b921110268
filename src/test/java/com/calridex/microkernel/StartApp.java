/*
 * Launches the app under Robolectric from its manifest launcher intent while the TestBackend rule
 * runs. It then drives the main looper, opening each activity the app starts, until the text
 * snapshot stays unchanged for SETTLE_MS or MAX_MS has passed. describe builds that snapshot from
 * the activity's decor view and each showing dialog fragment, walking them with texts. dialogs
 * feeds both describe and save, and save renders the last activity and its dialogs into a PNG.
 */
package com.calridex.microkernel;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README, "Start"): {@code mvn -B -o test -Dtest=StartApp}. Starts the stand-in
 * backend and the app (MicroKernelApp, from the manifest) at its launcher activity, lets it run
 * until the screen settles, then prints the screen that shows (activity, dialogs, visible texts)
 * and saves it as target/start-screen.png. Not part of the default test run (its name is no test
 * name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Quiet period that counts as settled; MAX_MS caps the whole run, so a screen whose texts keep
     * changing still ends after thirty seconds.
     */
    private static final long SETTLE_MS = 2_000;
    private static final long MAX_MS = 30_000;

    /**
     * The rule's backend is up before start() runs, so its base URL can be printed first.
     */
    @Rule
    public TestBackend server = new TestBackend();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("backend: " + server.backend().baseUrl());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launcher);
        Activity activity = open(launcher);

        // Run the app until nothing new has happened for a while: follow the activities it starts.
        long start = System.currentTimeMillis();
        // lastChange moves forward on every new activity or changed snapshot; with a last change
        // at 500 ms and none after, the loop exits at about 2500 ms.
        long lastChange = start;
        String lastScreen = describe(activity);
        while (System.currentTimeMillis() - lastChange < SETTLE_MS && System.currentTimeMillis() - start < MAX_MS) {
            // Runs the queued main-looper tasks, so posted callbacks reach the views before the
            // next snapshot is taken.
            shadowOf(Looper.getMainLooper()).idle();
            // Takes one started intent per pass; a second intent started in the same step is
            // picked up on the next pass. Only the newest activity is kept for the snapshot and
            // screenshot.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                activity = open(next);
            }
            String screen = describe(activity);
            if (next != null || !screen.equals(lastScreen)) {
                lastScreen = screen;
                lastChange = System.currentTimeMillis();
            }
            // Real sleeping lets work on other threads advance between passes.
            Thread.sleep(20);
        }

        System.out.println("---- screen ----");
        System.out.print(lastScreen);
        File png = new File("target/start-screen.png");
        save(activity, png);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * The intent must name an explicit component, and its class must be loadable, or this throws;
     * setup() takes the activity through create, start, resume and visible.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Lists only DialogFragments whose dialog exists and is showing, in the fragment manager's
     * order; any other activity type yields an empty list.
     */
    private static List<DialogFragment> dialogs(Activity activity) {
        List<DialogFragment> dialogs = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    dialogs.add((DialogFragment) f);
                }
            }
        }
        return dialogs;
    }

    /**
     * One "activity:" line, marked when finishing, then its texts, then a "dialog:" line and texts
     * for each showing dialog.
     */
    private static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder();
        sb.append("activity: ").append(activity.getClass().getName())
                .append(activity.isFinishing() ? " (finishing)" : "").append('\n');
        texts(activity.getWindow().getDecorView(), sb, "  ");
        for (DialogFragment dialog : dialogs(activity)) {
            sb.append("dialog: ").append(dialog.getClass().getName()).append('\n');
            texts(dialog.getDialog().getWindow().getDecorView(), sb, "  ");
        }
        return sb.toString();
    }

    /**
     * Hidden views prune their whole subtree; every depth uses the same indent, so the output is a
     * flat list in tree order.
     */
    private static void texts(View view, StringBuilder sb, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text.length() > 0) {
                // Newlines become spaces, so each text takes exactly one line and snapshots
                // compare line for line.
                sb.append(indent).append(text.toString().replace('\n', ' ')).append('\n');
            } else if (view instanceof EditText && textView.getHint() != null) {
                // Only an empty EditText shows its hint, bracketed to set it apart from typed
                // text.
                sb.append(indent).append('[').append(textView.getHint()).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), sb, indent);
            }
        }
    }

    /** Draws the activity's window and, dimmed behind them, the dialogs over it (centred). */
    private static void save(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Clamped to 1 because Bitmap.createBitmap rejects zero sizes, which a decor view that was
        // never laid out would report.
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (DialogFragment dialog : dialogs(activity)) {
            View dialogDecor = dialog.getDialog().getWindow().getDecorView();
            // A translucent black fill is drawn before each dialog, so every further dialog
            // darkens everything painted beneath it again.
            canvas.drawColor(0x99000000);
            canvas.save();
            // Centres the dialog: a 720 px wide window and a 600 px wide dialog give an x offset
            // of 60.
            canvas.translate((width - dialogDecor.getWidth()) / 2f, (height - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        // The path is relative, so the file lands under the working directory's target folder.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
