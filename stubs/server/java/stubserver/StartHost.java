/*
 * Starts the stub server, points the app at it through a system property, runs the launch activity
 * and each activity it opens under Robolectric, then prints the last screen's texts and saves a
 * screenshot.
 */
package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.core2.ServerSetting;
import me.majiajie.mygithub.activities.start.StartActivity;

/**
 * The start command's host (README): brings the stub server up, points the app at it, starts the
 * manifest's launcher activity under Robolectric the way Android would, follows the screens it opens,
 * then prints what the last screen shows and saves a screenshot to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {

    private static GitHubStubServer server;

    /** Runs before Robolectric creates the application, so that the app starts against the server. */
    @BeforeClass
    public static void startServer() {
        server = GitHubStubServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.url());
        System.out.println("stub server: " + server.url());
    }

    @Test
    public void start() throws Exception {
        try {
            Activity activity = Robolectric.buildActivity(StartActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
            for (int hops = 0; hops < 5; hops++) {
                Intent next = null;
                // Unlike Android, which starts each requested activity itself, here a requested
                // activity runs only when this loop builds it: at most five in a row, and each
                // must be requested within 250 polls of 20 ms.
                for (int i = 0; i < 250 && next == null; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    next = shadowOf(activity).getNextStartedActivity();
                    if (next == null) {
                        Thread.sleep(20);
                    }
                }
                if (next == null) {
                    break;
                }
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().visible().get();
            }
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            System.out.println("screen: " + activity.getClass().getName());
            print(root);
            int w = 480, h = 800;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/start.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("screenshot: " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
