/*
 * Runs the app from its launcher intent under Robolectric with native graphics, moves from the
 * first screen to the consent screen, accepts it, and waits for the home list to fill. At each
 * stop, show lays the window out at a fixed 1080x1920 size, prints every visible non-empty text in
 * tree order and saves a PNG of the drawn window under target/. The backend must be running before
 * the launch, because the screens ask it for data as they open.
 */
package com.privetor.llooaa;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privetor.llooaa.databinding.CashbusmainActivityBinding;
import com.privetor.llooaa.ui.activity.CashBusPermissionActivity;
import com.privetor.llooaa.ui.fragment.CashBusMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command: starts the backend stand-in, then the app through its launcher
 * intent, as on a first open. It prints what each screen shows and writes its picture to target/:
 * the consent screen, then, after Accept, the home list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started first because the screens reached from the launcher send requests as soon as
        // they open.
        AppRunner.backend();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launch intent rather than being named here, so the
        // run starts at whichever activity the app declares as its entry.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        CashBusPermissionActivity consent = AppRunner.follow(splash, CashBusPermissionActivity.class);
        show(consent, "start-1-consent");

        // Both permissions are granted before Accept is tapped, so the app finds them already held
        // when it moves on.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
        // The box is ticked before the tap; StartJobTest shows that Accept stays disabled until it
        // is.
        consent.id_check.setChecked(true);
        consent.btn_accept.performClick();
        CashBusMainActivity home = AppRunner.follow(consent, CashBusMainActivity.class);
        CashbusmainActivityBinding binding = home.binding;
        // Home fills its list from an asynchronous request, so the picture is taken only once the
        // adapter holds at least one item.
        AppRunner.waitFor(() -> binding.recyclerView.getAdapter().getItemCount() > 0);
        show(home, "start-2-home");
    }

    private static void show(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at a fixed size gives every view its bounds before drawing, so
        // each run's picture has the same frame as the 1080x1920 bitmap below.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + activity.getClass().getSimpleName());
        printText(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws if target/ does not exist. PNG is lossless, so the quality value
        // of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(picture: target/" + name + ".png)");
    }

    private static void printText(View view) {
        // An invisible or gone view ends the walk for its whole subtree, so text on hidden parts
        // of the screen is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Parents print before their children, so lines follow the layout tree's order; buttons
        // and edit fields count too, because they are TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
