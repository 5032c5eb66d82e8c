package com.zenvira.family;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Plays the device for the start and the tests, and nothing more: launches the manifest's launcher
 * activity, opens the activities that the app starts, answers permission requests as a user who
 * allows them, lets the main looper and the network settle, and reads what the screen shows.
 */
public final class Device {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<Object> answeredRequests = new ArrayList<>();
    /** The activities that were opened for a result. */
    private final List<ActivityController<? extends Activity>> forResult = new ArrayList<>();

    private Device() {
    }

    /** Starts the backend replacement and the launcher activity, and lets it settle. */
    public static Device launch() throws ClassNotFoundException, InterruptedException {
        BackendStarter.start();
        // the device's player takes any address and plays it as a one-second sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Device device = new Device();
        device.open(launch);
        device.settle();
        return device;
    }

    public Activity current() {
        return stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** Runs the main looper until the app and the network have been quiet for a while. */
    public void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1500) {
            boolean busy = !looper.isIdle();
            looper.idle();
            busy |= answerPermissions();
            busy |= followActivities();
            if (busy) {
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private boolean answerPermissions() {
        ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
        if (request == null || answeredRequests.contains(request)) {
            return false;
        }
        answeredRequests.add(request);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    private boolean followActivities() {
        boolean moved = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                continue;
            }
            ShadowActivity.IntentForResult asked = shadowOf(current()).getNextStartedActivityForResult();
            try {
                open(next);
                if (asked != null && asked.requestCode >= 0 && asked.intent.filterEquals(next)) {
                    forResult.add(stack.peek());
                }
                moved = true;
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        while (stack.size() > 1 && current().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            ShadowActivity finished = shadowOf(done.get());
            done.pause().stop().destroy();
            // the one that opened it for a result gets the result, as the system hands it on
            if (forResult.remove(done)) {
                shadowOf(stack.peek().get()).receiveResult(done.getIntent(), finished.getResultCode(), finished.getResultIntent());
            }
            stack.peek().restart().resume();
            moved = true;
        }
        return moved;
    }

    public <T extends View> T view(int id) {
        T view = current().findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + id + " on " + current().getClass().getSimpleName());
        }
        return view;
    }

    public void type(int id, String text) {
        EditText edit = view(id);
        edit.requestFocus();
        edit.setText(text);
        settle();
    }

    public void click(int id) {
        tap(view(id));
    }

    /** Taps a view as a finger would: one that isn't shown, or has no width or height, can't be tapped. */
    public void tap(View v) {
        if (!v.isShown()) {
            throw new AssertionError("view " + name(v) + " is not shown");
        }
        if (v.getWidth() <= 0 || v.getHeight() <= 0) {
            throw new AssertionError("view " + name(v) + " has no size to tap: " + v.getWidth() + "x" + v.getHeight());
        }
        v.performClick();
        settle();
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return v.getClass().getSimpleName() + " " + v.getId();
        }
    }

    /** The latest toast's text, or null. */
    public String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /** The texts that show on the screen, hints of empty fields in brackets, and a showing dialog's. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(current().getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.add("[dialog]");
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                out.add(text.getText().toString());
            } else if (text instanceof EditText && text.getHint() != null) {
                out.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public String screen() {
        return current().getClass().getName() + "\n  " + String.join("\n  ", texts());
    }

    /** Draws the window into a PNG (needs @GraphicsMode(NATIVE) on the test class). */
    public void screenshot(File file) throws IOException {
        View decor = current().getWindow().getDecorView();
        DisplayMetrics metrics = current().getResources().getDisplayMetrics();
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
