package com.brabedor.hongdoushopping;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/**
 * The start command's host (mvn test -Dtest=AppHost): runs the app against the server stand-in
 * as a phone would, from the launcher activity through every activity the app starts, with no
 * taps. Each screen is drawn to target/screens/NN_Activity.png and its texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {

    @Test
    public void run() throws Exception {
        ShopServer server = ShopServer.start(Integer.getInteger("shop.port", 0));
        System.setProperty("shop.server", "http://127.0.0.1:" + server.getPort());
        System.out.println("shop server on port " + server.getPort());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        Dialog drawn = null;
        for (int n = 1; intent != null; n++) {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            rest(10);
            String name = String.format("%02d_%s", n, cls.getSimpleName());
            // A first frame starts the image fade-ins; the second, half a second on, shows them done.
            draw(activity.getWindow().getDecorView(), null);
            rest(5);
            Bitmap bitmap = draw(activity.getWindow().getDecorView(), null);
            List<String> texts = new ArrayList<>();
            texts(activity.getWindow().getDecorView(), texts);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != drawn && dialog.isShowing()) {
                drawn = dialog;
                draw(dialog.getWindow().getDecorView(), bitmap);
                texts.add("[dialog]");
                texts(dialog.getWindow().getDecorView(), texts);
            }
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== " + name);
            System.out.println("   " + String.join(" | ", texts));
            rest(30);
            intent = shadowOf(app).getNextStartedActivity();
        }
        server.stop();
    }

    /** Lets replies and timers (the splash's 3 s jump) happen, in tenths of real and looper seconds. */
    private static void rest(int tenths) throws InterruptedException {
        for (int i = 0; i < tenths; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Draws a view; onto the given bitmap, centred, or onto a new one of the view's size. */
    private static Bitmap draw(View view, Bitmap onto) {
        Bitmap bitmap = onto != null ? onto
                : Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (onto != null) {
            canvas.drawARGB(120, 0, 0, 0);
            canvas.translate((bitmap.getWidth() - view.getWidth()) / 2f,
                    (bitmap.getHeight() - view.getHeight()) / 2f);
        }
        view.draw(canvas);
        return bitmap;
    }

    private static void texts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
