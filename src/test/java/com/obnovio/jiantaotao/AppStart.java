/*
 * Points the network client at a local shop server, then drives the splash screen into the main
 * activity. It waits for the home lists to fill and gives image loads time to finish. It then
 * dumps the visible texts and a screenshot.
 */
package com.obnovio.jiantaotao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnovio.jiantaotao.activity.SplashActivity;
import com.obnovio.jiantaotao.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.util.RetrofitClient;
import stub.shop.ShopServer;

/**
 * The start (README): the stand-in shop server, then the launcher activity under Robolectric,
 * followed to the first screen, which is printed and saved as target/start-screen.png.
 * Run by name only: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Integer.getInteger gives 0 when shop.port is unset or not a number.
        ShopServer server = new ShopServer(Integer.getInteger("shop.port", 0));
        server.start();
        try {
            // Must run before any activity is built, so the client reads this address.
            System.setProperty("shop.api", server.baseUrl());
            // Drops the shared client so that one built before shop.api was set is not reused.
            RetrofitClient.instance = null;
            // setup drives the activity through create, start and resume.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // the user allows what the splash screen asks for
            ShopTestBase.answerPermissions(splash, PackageManager.PERMISSION_GRANTED);
            // The splash screen starts the next screen itself, so its intent is taken from the
            // shadow and replayed, giving MainActivity the same extras.
            Intent next = shadowOf(splash).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
            // Index 0 is taken as the home tab, and the cast fails if the factory returns another
            // type there.
            HomeFragment home = (HomeFragment) main.tabFragmentFactory.getFragment(0);
            // Blocks until all three home lists have content, which needs the server's responses
            // to have arrived.
            ShopTestBase.waitFor(() -> !home.goodsList.isEmpty() && !home.bannerList.isEmpty() && !home.textBannerList.isEmpty());
            // the pictures come from the server through Glide's threads
            for (int i = 0; i < 40; i++) {
                // Forty rounds of 50ms real sleep plus 50ms of looper time give background loads
                // about two seconds to post their results to the main thread.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            print(main);
            // Only the most recent dialog is checked, and only if it is still showing.
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            if (prompt != null && prompt.isShowing()) {
                System.out.println("dialog: " + shadowOf(prompt).getTitle() + " / " + shadowOf(prompt).getMessage());
            }
        } finally {
            // Stopped in finally, so a failed wait or cast still shuts the server down.
            server.stop();
        }
    }

    /**
     * Idles the main looper first so pending layout and posted work run. It then walks the decor
     * view for texts and draws it into a bitmap of the same size. A zero width or height makes
     * createBitmap throw.
     */
    public static void print(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("screen: " + activity.getClass().getName());
        texts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory, so under Maven it lands in the module's target
        // folder, and an existing file is overwritten.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }

    /**
     * Depth-first walk that stops at any view that is not shown or has no visible area on screen.
     * A hidden child of a visible parent is skipped along with its whole subtree.
     */
    public static void texts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are skipped, and buttons print too because they are TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
