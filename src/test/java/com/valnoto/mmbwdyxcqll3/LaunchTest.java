/*
 * Walks through two launches the way a launcher would. Each one resolves the launch intent to the
 * splash activity, builds it and prints whether the ad view was added. It then lets 11 seconds
 * pass on the main looper, starts whatever activity came next and asserts that it is the game.
 */
package com.valnoto.mmbwdyxcqll3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.valnoto.mmbwdyxcqll3.constant.Constants;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

/** The start: opens the app twice from the launcher, printing each screen (-Dgamemeng.adshow). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LaunchTest {

    @Test
    public void eachStartEndsOnTheGame() throws Exception {
        Constants.isShowAd = false; // a new process
        Application app = RuntimeEnvironment.getApplication();
        start(app); // cold start: the ad switch may not have answered yet
        Thread.sleep(1000); // the user goes home, then opens the app again
        start(app);
    }

    private static void start(Application app) throws Exception {
        // The first activity is taken from the launcher intent rather than named, so the test
        // follows whatever the manifest declares as the entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> splash = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(splash, launch).setup().get();
        ViewGroup container = activity.findViewById(R.id.splash_container);
        System.out.println(splash.getName() + (container.getChildCount() > 0 ? ", showing the splash ad" : ""));
        // Eleven seconds covers the stub's 5 s ad countdown with room to spare, so starts with and
        // without the ad have both moved on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println(next.getComponent().getClassName());
        // The game activity is set up as well, so its onCreate must run without error.
        Robolectric.buildActivity(AppActivity.class, next).setup();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
    }
}
